/*
 * Holds typed references to the views of the item_rec_order_details layout, so callers need no id
 * lookups of their own. A caller either inflates the layout through one of the inflate overloads
 * or passes an already inflated root to bind. Both paths end in bind, which finds every child by
 * id and only then builds the holder. Once built, every field is final and non-null, and getRoot
 * returns the same ConstraintLayout the fields were found under.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.melvanix.newshop.R;

public final class ItemRecOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clContainer is never looked up: bind sets it to the root itself, so this field and getRoot
   * refer to one view.
   */
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final LinearLayoutCompat lyTitleRec;

  @NonNull
  public final LinearLayoutCompat lyTitleRec1;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPricePart;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvSumLine;

  @NonNull
  public final TextView tvTotalPrice;

  @NonNull
  public final View viewLine;

  /**
   * Private, so instances come only from bind, which has already checked that every child argument
   * is non-null.
   */
  private ItemRecOrderDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clContainer,
      @NonNull LinearLayoutCompat lyTitleRec, @NonNull LinearLayoutCompat lyTitleRec1,
      @NonNull TextView tvCount, @NonNull TextView tvPricePart, @NonNull TextView tvProductName,
      @NonNull TextView tvSumLine, @NonNull TextView tvTotalPrice, @NonNull View viewLine) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.lyTitleRec = lyTitleRec;
    this.lyTitleRec1 = lyTitleRec1;
    this.tvCount = tvCount;
    this.tvPricePart = tvPricePart;
    this.tvProductName = tvProductName;
    this.tvSumLine = tvSumLine;
    this.tvTotalPrice = tvTotalPrice;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has no ViewGroup to build layout params against, so the root's
    // own layout_ attributes are not applied and the returned view is attached to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets its layout params apply while the call still
    // returns the inflated root rather than the parent; the addView below does any attaching, and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_rec_order_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecOrderDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException rather than the missing-view message.
      ConstraintLayout clContainer = (ConstraintLayout) rootView;

      // Lookups search only the views under rootView, and their order fixes which id is reported:
      // with both ly_title_rec1 and tv_count absent, the message names ly_title_rec1.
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

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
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

      id = R.id.tv_sum_line;
      TextView tvSumLine = ViewBindings.findChildViewById(rootView, id);
      if (tvSumLine == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; rootView is cast a second time here,
      // yielding the same object as clContainer.
      return new ItemRecOrderDetailsBinding((ConstraintLayout) rootView, clContainer, lyTitleRec,
          lyTitleRec1, tvCount, tvPricePart, tvProductName, tvSumLine, tvTotalPrice, viewLine);
    }
    // The full resource name, such as "info.melvanix.newshop:id/tv_count", makes the message name
    // the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
