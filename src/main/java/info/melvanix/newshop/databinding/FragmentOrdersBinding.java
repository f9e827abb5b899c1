/*
 * Gives typed access to the views of the orders layout: sixteen named children and the root.
 * inflate builds R.layout.fragment_orders and passes the new tree to bind, which can also be
 * called directly on an existing tree. bind looks up each child by id in a fixed order and throws
 * a NullPointerException naming the first absent id, so a returned instance has every field set.
 * The view at the loading id is wrapped in a nested LoadingSimpleBinding, and that binding, not
 * the view, is what this class holds.
 */
package info.melvanix.newshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import info.melvanix.newshop.R;

public final class FragmentOrdersBinding implements ViewBinding {
    /**
     * Kept private; reachable only through getRoot, which returns it typed as a ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnSearch;

    @NonNull
    public final ConstraintLayout clContainer;

    @NonNull
    public final TextView lblFromDate;

    @NonNull
    public final TextView lblToDate;

    /**
     * A nested binding built by bind from the view at the loading id, so code reaches that part of
     * the screen through this object rather than through a raw view.
     */
    @NonNull
    public final LoadingSimpleBinding loading;

    @NonNull
    public final LinearLayoutCompat lyDate;

    @NonNull
    public final LinearLayoutCompat lyTitleRec;

    /**
     * Handed out as found; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView recOrders;

    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvFromDate;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvToDate;

    @NonNull
    public final TextView tvTotalPrice;

    /**
     * The three line fields are typed as plain View, so any view class at their ids passes bind
     * without a cast failure.
     */
    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLine2;

    @NonNull
    public final View viewLine3;

    /**
     * Only bind calls this, once every lookup has succeeded; the argument order must match the
     * fields, since several TextView arguments in a row could be swapped without a compile error.
     */
    private FragmentOrdersBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialButton btnSearch, @NonNull ConstraintLayout clContainer,
            @NonNull TextView lblFromDate, @NonNull TextView lblToDate,
            @NonNull LoadingSimpleBinding loading, @NonNull LinearLayoutCompat lyDate,
            @NonNull LinearLayoutCompat lyTitleRec, @NonNull RecyclerView recOrders,
            @NonNull TextView tvEmpty, @NonNull TextView tvFromDate, @NonNull TextView tvStatus,
            @NonNull TextView tvToDate, @NonNull TextView tvTotalPrice, @NonNull View viewLine1,
            @NonNull View viewLine2, @NonNull View viewLine3) {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.clContainer = clContainer;
        this.lblFromDate = lblFromDate;
        this.lblToDate = lblToDate;
        this.loading = loading;
        this.lyDate = lyDate;
        this.lyTitleRec = lyTitleRec;
        this.recOrders = recOrders;
        this.tvEmpty = tvEmpty;
        this.tvFromDate = tvFromDate;
        this.tvStatus = tvStatus;
        this.tvToDate = tvToDate;
        this.tvTotalPrice = tvTotalPrice;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only lets the inflater build layout params for the root; the third argument
        // stays false because attaching happens by hand below.
        View root = inflater.inflate(R.layout.fragment_orders, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every freshly inflated tree goes through bind, so a layout missing an expected id fails
        // here.
        return bind(root);
    }

    @NonNull
    public static FragmentOrdersBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id, which is reported in the exception below.
        int id;
        // Lookups run in field order and stop at the first absent view, so with btn_search and
        // rec_orders both missing, only btn_search is reported.
        missingId: {
            id = R.id.btn_search;
            // The result is cast to the declared type on assignment, so a view of another class at
            // this id throws ClassCastException instead of breaking out.
            MaterialButton btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.cl_container;
            ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
            if (clContainer == null) {
                break missingId;
            }

            id = R.id.lbl_from_date;
            TextView lblFromDate = ViewBindings.findChildViewById(rootView, id);
            if (lblFromDate == null) {
                break missingId;
            }

            id = R.id.lbl_to_date;
            TextView lblToDate = ViewBindings.findChildViewById(rootView, id);
            if (lblToDate == null) {
                break missingId;
            }

            id = R.id.loading;
            // Looked up as a plain View, so any class passes here; typed access comes from the
            // nested binding built next.
            View loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }
            // Created before the remaining lookups, so it exists even if a later id is missing and
            // the method then throws.
            LoadingSimpleBinding binding_loading = LoadingSimpleBinding.bind(loading);

            id = R.id.ly_date;
            LinearLayoutCompat lyDate = ViewBindings.findChildViewById(rootView, id);
            if (lyDate == null) {
                break missingId;
            }

            id = R.id.ly_title_rec;
            LinearLayoutCompat lyTitleRec = ViewBindings.findChildViewById(rootView, id);
            if (lyTitleRec == null) {
                break missingId;
            }

            id = R.id.rec_orders;
            RecyclerView recOrders = ViewBindings.findChildViewById(rootView, id);
            if (recOrders == null) {
                break missingId;
            }

            id = R.id.tv_empty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tv_from_date;
            TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
            if (tvFromDate == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_to_date;
            TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
            if (tvToDate == null) {
                break missingId;
            }

            id = R.id.tv_total_price;
            TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            id = R.id.view_line1;
            View viewLine1 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine1 == null) {
                break missingId;
            }

            id = R.id.view_line2;
            View viewLine2 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine2 == null) {
                break missingId;
            }

            id = R.id.view_line3;
            View viewLine3 = ViewBindings.findChildViewById(rootView, id);
            if (viewLine3 == null) {
                break missingId;
            }

            // The cast requires the given view to be a ConstraintLayout; another root class throws
            // ClassCastException here, after all sixteen lookups have passed.
            return new FragmentOrdersBinding((ConstraintLayout) rootView, btnSearch, clContainer,
                    lblFromDate, lblToDate, binding_loading, lyDate, lyTitleRec, recOrders, tvEmpty,
                    tvFromDate, tvStatus, tvToDate, tvTotalPrice, viewLine1, viewLine2, viewLine3);
        }
        // getResourceName gives the id's name in the form package:id/entry, for example
        // info.melvanix.newshop:id/btn_search, so the message names the missing view rather than a
        // raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
