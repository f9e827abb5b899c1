/*
 * Gives typed access to the views of the order details layout: twenty-nine named children plus the
 * root. inflate builds the layout from R.layout.fragment_order_details and hands the new tree to
 * bind; bind can also be called on a tree inflated elsewhere. bind fetches each child by id in a
 * fixed order, stopping at the first one it cannot find and throwing a NullPointerException that
 * names it, so every field of a returned instance is set. The child at the loading id is not kept
 * as a view but wrapped in a LoadingSimpleBinding, which this class holds in place of the raw
 * view.
 */
package info.melvanix.newshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.melvanix.newshop.R;

public final class FragmentOrderDetailsBinding implements ViewBinding {
    /**
     * Kept private; callers reach the top of the tree only through getRoot, typed as a
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout looked up by id inside the tree; it is held apart from rootView, which is
     * reached only through getRoot.
     */
    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final LinearLayout layTitleFactor;

    @NonNull
    public final TextView lblDate;

    @NonNull
    public final TextView lblRawPrice;

    @NonNull
    public final TextView lblShippingCost;

    @NonNull
    public final TextView lblStatus;

    @NonNull
    public final TextView lblTax;

    @NonNull
    public final TextView lblTotalPrice;

    /**
     * Holds a LoadingSimpleBinding rather than a view: bind finds the view at the loading id and
     * builds this nested binding from it, so code reaches that part of the screen through this
     * object.
     */
    @NonNull
    public final LoadingSimpleBinding loading;

    @NonNull
    public final LinearLayoutCompat lyTitleRec;

    @NonNull
    public final LinearLayoutCompat lyTitleRec1;

    /**
     * Handed out as found; no adapter or layout manager is set on it in this class, so callers
     * must do that before it shows anything.
     */
    @NonNull
    public final RecyclerView recOrdersDetails;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvPreInvoice;

    @NonNull
    public final TextView tvPricePart;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvRawPrice;

    @NonNull
    public final TextView tvShippingCost;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvSumLine;

    @NonNull
    public final TextView tvTax;

    @NonNull
    public final TextView tvTotalPrice;

    @NonNull
    public final TextView tvTotalPrice1;

    /**
     * The four line fields are typed as plain View, so the layout may use any view class at their
     * ids without a cast failure in bind.
     */
    @NonNull
    public final View viewLine;

    @NonNull
    public final View viewLine12;

    @NonNull
    public final View viewLine2;

    @NonNull
    public final View viewLineCenter;

    /**
     * Only bind calls this, after every lookup has succeeded. The argument order must match the
     * field list, and since many arguments share the TextView type, swapping two of them would
     * still compile but would put the wrong view in a field.
     */
    private FragmentOrderDetailsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clContainer, @NonNull LinearLayout layTitleFactor,
            @NonNull TextView lblDate, @NonNull TextView lblRawPrice, @NonNull TextView lblShippingCost,
            @NonNull TextView lblStatus, @NonNull TextView lblTax, @NonNull TextView lblTotalPrice,
            @NonNull LoadingSimpleBinding loading, @NonNull LinearLayoutCompat lyTitleRec,
            @NonNull LinearLayoutCompat lyTitleRec1, @NonNull RecyclerView recOrdersDetails,
            @NonNull TextView tvCount, @NonNull TextView tvDate, @NonNull TextView tvEmpty,
            @NonNull TextView tvPreInvoice, @NonNull TextView tvPricePart, @NonNull TextView tvProductName,
            @NonNull TextView tvRawPrice, @NonNull TextView tvShippingCost, @NonNull TextView tvStatus,
            @NonNull TextView tvSumLine, @NonNull TextView tvTax, @NonNull TextView tvTotalPrice,
            @NonNull TextView tvTotalPrice1, @NonNull View viewLine, @NonNull View viewLine12,
            @NonNull View viewLine2, @NonNull View viewLineCenter) {
        this.rootView = rootView;
        this.clContainer = clContainer;
        this.layTitleFactor = layTitleFactor;
        this.lblDate = lblDate;
        this.lblRawPrice = lblRawPrice;
        this.lblShippingCost = lblShippingCost;
        this.lblStatus = lblStatus;
        this.lblTax = lblTax;
        this.lblTotalPrice = lblTotalPrice;
        this.loading = loading;
        this.lyTitleRec = lyTitleRec;
        this.lyTitleRec1 = lyTitleRec1;
        this.recOrdersDetails = recOrdersDetails;
        this.tvCount = tvCount;
        this.tvDate = tvDate;
        this.tvEmpty = tvEmpty;
        this.tvPreInvoice = tvPreInvoice;
        this.tvPricePart = tvPricePart;
        this.tvProductName = tvProductName;
        this.tvRawPrice = tvRawPrice;
        this.tvShippingCost = tvShippingCost;
        this.tvStatus = tvStatus;
        this.tvSumLine = tvSumLine;
        this.tvTax = tvTax;
        this.tvTotalPrice = tvTotalPrice;
        this.tvTotalPrice1 = tvTotalPrice1;
        this.viewLine = viewLine;
        this.viewLine12 = viewLine12;
        this.viewLine2 = viewLine2;
        this.viewLineCenter = viewLineCenter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching is always left to the step below, so the view is never added twice.
        View root = inflater.inflate(R.layout.fragment_order_details, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind is applied to every freshly inflated tree, so a layout that lacks any of the
        // expected ids fails here rather than later.
        return bind(root);
    }

    @NonNull
    public static FragmentOrderDetailsBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id, which is reported in the exception below.
        int id;
        // Lookups run in field order and stop at the first absent view, so if lbl_tax and tv_count
        // are both missing, only lbl_tax is reported.
        missingId: {
            id = R.id.cl_container;
            // Each typed lookup is also a class check: the result is cast to the declared type on
            // assignment, so a view of another class at that id throws ClassCastException rather
            // than breaking out.
            ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
            if (clContainer == null) {
                break missingId;
            }

            id = R.id.lay_title_factor;
            LinearLayout layTitleFactor = ViewBindings.findChildViewById(rootView, id);
            if (layTitleFactor == null) {
                break missingId;
            }

            id = R.id.lbl_date;
            TextView lblDate = ViewBindings.findChildViewById(rootView, id);
            if (lblDate == null) {
                break missingId;
            }

            id = R.id.lbl_raw_price;
            TextView lblRawPrice = ViewBindings.findChildViewById(rootView, id);
            if (lblRawPrice == null) {
                break missingId;
            }

            id = R.id.lbl_shipping_cost;
            TextView lblShippingCost = ViewBindings.findChildViewById(rootView, id);
            if (lblShippingCost == null) {
                break missingId;
            }

            id = R.id.lbl_status;
            TextView lblStatus = ViewBindings.findChildViewById(rootView, id);
            if (lblStatus == null) {
                break missingId;
            }

            id = R.id.lbl_tax;
            TextView lblTax = ViewBindings.findChildViewById(rootView, id);
            if (lblTax == null) {
                break missingId;
            }

            id = R.id.lbl_total_price;
            TextView lblTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (lblTotalPrice == null) {
                break missingId;
            }

            id = R.id.loading;
            // Looked up as a plain View so that any class passes this step; typed access to its
            // parts comes from the nested binding built on the next line.
            View loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            // Built before the remaining lookups run, so it is created even when a later id turns
            // out to be missing and the method throws without using it.
            LoadingSimpleBinding binding_loading = LoadingSimpleBinding.bind(loading);

            id = R.id.ly_title_rec;
            LinearLayoutCompat lyTitleRec = ViewBindings.findChildViewById(rootView, id);
            if (lyTitleRec == null) {
                break missingId;
            }

            id = R.id.ly_title_rec1;
            LinearLayoutCompat lyTitleRec1 = ViewBindings.findChildViewById(rootView, id);
            if (lyTitleRec1 == null) {
                break missingId;
            }

            id = R.id.rec_orders_details;
            // Matched by the rec_orders_details id; a RecyclerView subclass at that id also passes
            // the cast.
            RecyclerView recOrdersDetails = ViewBindings.findChildViewById(rootView, id);
            if (recOrdersDetails == null) {
                break missingId;
            }

            id = R.id.tv_count;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tv_date;
            TextView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tv_pre_invoice;
            TextView tvPreInvoice = ViewBindings.findChildViewById(rootView, id);
            if (tvPreInvoice == null) {
                break missingId;
            }

            id = R.id.tv_price_part;
            TextView tvPricePart = ViewBindings.findChildViewById(rootView, id);
            if (tvPricePart == null) {
                break missingId;
            }

            id = R.id.tv_product_name;
            TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
            if (tvProductName == null) {
                break missingId;
            }

            id = R.id.tv_raw_price;
            TextView tvRawPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvRawPrice == null) {
                break missingId;
            }

            id = R.id.tv_shipping_cost;
            TextView tvShippingCost = ViewBindings.findChildViewById(rootView, id);
            if (tvShippingCost == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_sum_line;
            TextView tvSumLine = ViewBindings.findChildViewById(rootView, id);
            if (tvSumLine == null) {
                break missingId;
            }

            id = R.id.tv_tax;
            TextView tvTax = ViewBindings.findChildViewById(rootView, id);
            if (tvTax == null) {
                break missingId;
            }

            id = R.id.tv_total_price;
            TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            id = R.id.tv_total_price1;
            TextView tvTotalPrice1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice1 == null) {
                break missingId;
            }

            id = R.id.view_line;
            // The View-typed lookups from here on carry no class check; only an absent view stops
            // the binding.
            View viewLine = ViewBindings.findChildViewById(rootView, id);
            if (viewLine == null) {
                break missingId;
            }

            id = R.id.view_line12;
            View viewLine12 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine12 == null) {
                break missingId;
            }

            id = R.id.view_line2;
            View viewLine2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine2 == null) {
                break missingId;
            }

            id = R.id.view_line_center;
            View viewLineCenter = ViewBindings.findChildViewById(rootView, id);
            if (viewLineCenter == null) {
                break missingId;
            }

            // The cast requires the given view to be a ConstraintLayout; another root class throws
            // ClassCastException here, only after all twenty-nine lookups have passed.
            return new FragmentOrderDetailsBinding((ConstraintLayout) rootView, clContainer,
                    layTitleFactor, lblDate, lblRawPrice, lblShippingCost, lblStatus, lblTax, lblTotalPrice,
                    binding_loading, lyTitleRec, lyTitleRec1, recOrdersDetails, tvCount, tvDate, tvEmpty,
                    tvPreInvoice, tvPricePart, tvProductName, tvRawPrice, tvShippingCost, tvStatus,
                    tvSumLine, tvTax, tvTotalPrice, tvTotalPrice1, viewLine, viewLine12, viewLine2,
                    viewLineCenter);
        }
        // getResourceName turns the int id into a name of the form package:id/entry, for example
        // info.melvanix.newshop:id/lbl_tax, so the message names the view rather than a raw
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        // The failure surfaces at bind time with the view's name instead of as a null field met
        // later while the screen is in use.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
