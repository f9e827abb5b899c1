/*
 * Binds the item_rec_factor_details layout: a ConstraintLayout root holding a CardView and ten
 * TextViews, each kept in a final field. inflate builds the view tree and passes it to bind, which
 * resolves all eleven children in field order, stops at the first absent id and throws with that
 * id's name. The private constructor runs only when every child has been found, so no field is
 * ever null.
 */
package info.melvanix.newshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.melvanix.newshop.R;

public final class ItemRecFactorDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardProduct;

  @NonNull
  public final TextView labelPricePart;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvPricePartNew;

  @NonNull
  public final TextView tvPricePartOld;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProfit;

  @NonNull
  public final TextView tvProfitLabel;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalLabel;

  /**
   * Private, so an instance comes only from bind, directly or through inflate, after all eleven
   * children have been checked. The parameter order must stay aligned with the argument list in
   * bind.
   */
  private ItemRecFactorDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardProduct, @NonNull TextView labelPricePart, @NonNull TextView tvCount,
      @NonNull TextView tvPricePartNew, @NonNull TextView tvPricePartOld,
      @NonNull TextView tvProductName, @NonNull TextView tvProfit, @NonNull TextView tvProfitLabel,
      @NonNull TextView tvQuantity, @NonNull TextView tvTotal, @NonNull TextView tvTotalLabel) {
    this.rootView = rootView;
    this.cardProduct = cardProduct;
    this.labelPricePart = labelPricePart;
    this.tvCount = tvCount;
    this.tvPricePartNew = tvPricePartNew;
    this.tvPricePartOld = tvPricePartOld;
    this.tvProductName = tvProductName;
    this.tvProfit = tvProfit;
    this.tvProfitLabel = tvProfitLabel;
    this.tvQuantity = tvQuantity;
    this.tvTotal = tvTotal;
    this.tvTotalLabel = tvTotalLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecFactorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout_ attributes are not turned into
    // LayoutParams until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecFactorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true the view is added afterward, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_rec_factor_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecFactorDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Eleven lookups, each of which either succeeds or sets id and breaks out. For example, if
    // label_price_part and tv_total are both missing, the second check breaks first, and the
    // exception names label_price_part.
    missingId: {
      CardView cardProduct = ViewBindings.findChildViewById(rootView, R.id.card_product);
      if (cardProduct == null) {
        id = R.id.card_product;
        break missingId;
      }

      TextView labelPricePart = ViewBindings.findChildViewById(rootView, R.id.label_price_part);
      if (labelPricePart == null) {
        id = R.id.label_price_part;
        break missingId;
      }

      // tv_count is also an id in the item_product_shimmer layout. The search is limited to this
      // root's subtree, so the shared constant resolves to this layout's own view.
      TextView tvCount = ViewBindings.findChildViewById(rootView, R.id.tv_count);
      if (tvCount == null) {
        id = R.id.tv_count;
        break missingId;
      }

      // The generic lookup casts the result to TextView at this assignment; a different widget
      // type under tv_price_part_new throws ClassCastException here.
      TextView tvPricePartNew = ViewBindings.findChildViewById(rootView, R.id.tv_price_part_new);
      if (tvPricePartNew == null) {
        id = R.id.tv_price_part_new;
        break missingId;
      }

      TextView tvPricePartOld = ViewBindings.findChildViewById(rootView, R.id.tv_price_part_old);
      if (tvPricePartOld == null) {
        id = R.id.tv_price_part_old;
        break missingId;
      }

      // tv_product_name is likewise shared with other layouts, and the subtree search keeps it to
      // this one.
      TextView tvProductName = ViewBindings.findChildViewById(rootView, R.id.tv_product_name);
      if (tvProductName == null) {
        id = R.id.tv_product_name;
        break missingId;
      }

      TextView tvProfit = ViewBindings.findChildViewById(rootView, R.id.tv_profit);
      if (tvProfit == null) {
        id = R.id.tv_profit;
        break missingId;
      }

      TextView tvProfitLabel = ViewBindings.findChildViewById(rootView, R.id.tv_profit_label);
      if (tvProfitLabel == null) {
        id = R.id.tv_profit_label;
        break missingId;
      }

      TextView tvQuantity = ViewBindings.findChildViewById(rootView, R.id.tv_quantity);
      if (tvQuantity == null) {
        id = R.id.tv_quantity;
        break missingId;
      }

      TextView tvTotal = ViewBindings.findChildViewById(rootView, R.id.tv_total);
      if (tvTotal == null) {
        id = R.id.tv_total;
        break missingId;
      }

      TextView tvTotalLabel = ViewBindings.findChildViewById(rootView, R.id.tv_total_label);
      if (tvTotalLabel == null) {
        id = R.id.tv_total_label;
        break missingId;
      }

      // The root must be a ConstraintLayout; this cast happens only after every child lookup has
      // passed.
      return new ItemRecFactorDetailsBinding((ConstraintLayout) rootView, cardProduct,
          labelPricePart, tvCount, tvPricePartNew, tvPricePartOld, tvProductName, tvProfit,
          tvProfitLabel, tvQuantity, tvTotal, tvTotalLabel);
    }
    // Only the first missing id is reported; any later missing ones surface only after it is
    // restored and bind runs again.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
