/*
 * Wraps the item_rec_orders layout, whose root is a MaterialCardView, and exposes its children as
 * typed final fields. Both inflate overloads lead into bind, which resolves each child by id in a
 * fixed order. bind either returns a fully populated holder or throws, naming the first id it
 * could not find. Callers may also hand bind a root they inflated themselves. The root is
 * reachable both through getRoot and through the public cardLay field, which hold the same object.
 */
package info.melvanix.newshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import info.melvanix.newshop.R;

public final class ItemRecOrdersBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView btnShowFactor;

  @NonNull
  public final ImageView btnShowPerFactor;

  /**
   * Not a child: bind assigns the root view here, so changing this card's properties changes what
   * getRoot returns.
   */
  @NonNull
  public final MaterialCardView cardLay;

  /**
   * gul31, gul54 and gul78 are required like every other child, and a layout lacking any one of
   * them makes bind throw.
   */
  @NonNull
  public final Guideline gul31;

  @NonNull
  public final Guideline gul54;

  @NonNull
  public final Guideline gul78;

  @NonNull
  public final LinearLayoutCompat lyTitleRec;

  @NonNull
  public final LinearLayoutCompat lyTitleRec2;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvInvoiceNumber;

  @NonNull
  public final TextView tvPreInvoiceNumber;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final View viewLineCenter;

  /**
   * Private; bind is its only caller and checks every argument before passing it in.
   */
  private ItemRecOrdersBinding(@NonNull MaterialCardView rootView, @NonNull ImageView btnShowFactor,
      @NonNull ImageView btnShowPerFactor, @NonNull MaterialCardView cardLay,
      @NonNull Guideline gul31, @NonNull Guideline gul54, @NonNull Guideline gul78,
      @NonNull LinearLayoutCompat lyTitleRec, @NonNull LinearLayoutCompat lyTitleRec2,
      @NonNull TextView tvDate, @NonNull TextView tvInvoiceNumber,
      @NonNull TextView tvPreInvoiceNumber, @NonNull TextView tvStatus,
      @NonNull TextView tvTotalPrice, @NonNull View viewLineCenter) {
    this.rootView = rootView;
    this.btnShowFactor = btnShowFactor;
    this.btnShowPerFactor = btnShowPerFactor;
    this.cardLay = cardLay;
    this.gul31 = gul31;
    this.gul54 = gul54;
    this.gul78 = gul78;
    this.lyTitleRec = lyTitleRec;
    this.lyTitleRec2 = lyTitleRec2;
    this.tvDate = tvDate;
    this.tvInvoiceNumber = tvInvoiceNumber;
    this.tvPreInvoiceNumber = tvPreInvoiceNumber;
    this.tvStatus = tvStatus;
    this.tvTotalPrice = tvTotalPrice;
    this.viewLineCenter = viewLineCenter;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument overload with no parent and no attaching; the caller must add the
    // returned root to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the card itself rather than the parent;
    // bind needs the card, and attaching is done separately by addView, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_rec_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // When attachToParent is true, the root is already in the parent before bind runs, so a
    // missing child throws after the card has been added.
    return bind(root);
  }

  @NonNull
  public static ItemRecOrdersBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // The two button lookups run before the root is cast, so a root of the wrong type that lacks
      // btn_show_factor reports that id. A root of the wrong type that holds both buttons fails at
      // the cast with ClassCastException instead.
      id = R.id.btn_show_factor;
      ImageView btnShowFactor = ViewBindings.findChildViewById(rootView, id);
      if (btnShowFactor == null) {
        break missingId;
      }

      id = R.id.btn_show_per_factor;
      ImageView btnShowPerFactor = ViewBindings.findChildViewById(rootView, id);
      if (btnShowPerFactor == null) {
        break missingId;
      }

      // The return statement casts rootView again; both casts give the same object.
      MaterialCardView cardLay = (MaterialCardView) rootView;

      id = R.id.gul_31;
      Guideline gul31 = ViewBindings.findChildViewById(rootView, id);
      if (gul31 == null) {
        break missingId;
      }

      id = R.id.gul_54;
      Guideline gul54 = ViewBindings.findChildViewById(rootView, id);
      if (gul54 == null) {
        break missingId;
      }

      id = R.id.gul_78;
      Guideline gul78 = ViewBindings.findChildViewById(rootView, id);
      if (gul78 == null) {
        break missingId;
      }

      id = R.id.ly_title_rec;
      LinearLayoutCompat lyTitleRec = ViewBindings.findChildViewById(rootView, id);
      if (lyTitleRec == null) {
        break missingId;
      }

      id = R.id.ly_title_rec2;
      LinearLayoutCompat lyTitleRec2 = ViewBindings.findChildViewById(rootView, id);
      if (lyTitleRec2 == null) {
        break missingId;
      }

      // The order of these checks, not the layout, decides the message: if tv_date and tv_status
      // are both absent, only tv_date is reported.
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_invoice_number;
      TextView tvInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.tv_pre_invoice_number;
      TextView tvPreInvoiceNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPreInvoiceNumber == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.view_line_center;
      View viewLineCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewLineCenter == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups pass, so every argument here is non-null.
      return new ItemRecOrdersBinding((MaterialCardView) rootView, btnShowFactor, btnShowPerFactor,
          cardLay, gul31, gul54, gul78, lyTitleRec, lyTitleRec2, tvDate, tvInvoiceNumber,
          tvPreInvoiceNumber, tvStatus, tvTotalPrice, viewLineCenter);
    }
    // Lookups stop at the first gap, so only that id is named, for example
    // "info.melvanix.newshop:id/btn_show_factor".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
