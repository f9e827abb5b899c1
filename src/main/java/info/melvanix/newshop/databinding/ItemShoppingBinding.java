/*
 * Binds the item_shopping layout, a ConstraintLayout root with twenty-eight required children, to
 * typed final fields so callers can use those views without searching the tree. The two inflate
 * overloads create the view tree and hand it to bind, and bind may also be called alone with a
 * root inflated elsewhere. bind looks up each child id in a fixed sequence and stops at the first
 * one that is absent, throwing with that id's resource name. Only when every lookup succeeds does
 * it call the private constructor. Unlike in the other children's case, the root has no public
 * field and is reached only through getRoot.
 */
package info.melvanix.newshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.melvanix.newshop.R;

public final class ItemShoppingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The three Guideline fields are checked first in bind, so a layout lacking one of them fails
   * before any image or text view is looked up.
   */
  @NonNull
  public final Guideline gl33V;

  @NonNull
  public final Guideline gl66V;

  @NonNull
  public final Guideline gul50V;

  @NonNull
  public final ImageView imgAddPart;

  @NonNull
  public final ImageView imgAddUnit;

  @NonNull
  public final ImageView imgDeletedProduct;

  @NonNull
  public final ImageView imgMinusPart;

  @NonNull
  public final ImageView imgMinusUnit;

  @NonNull
  public final ImageView imgProduct;

  @NonNull
  public final TextView labCustomerPrice;

  @NonNull
  public final TextView labPricePart;

  @NonNull
  public final TextView labProfit;

  @NonNull
  public final TextView labTotal;

  @NonNull
  public final LinearLayout layoutCounter;

  /**
   * Typed as plain View, so bind accepts any view class with this id; the same holds for
   * viewLine1.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCountPart;

  @NonNull
  public final TextView tvCountUnit;

  @NonNull
  public final TextView tvCustomerPrice;

  @NonNull
  public final TextView tvPart;

  @NonNull
  public final TextView tvPricePartNew;

  @NonNull
  public final TextView tvPricePartOld;

  @NonNull
  public final TextView tvPriceProfit;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProfitMargin;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final View viewLine1;

  /**
   * Takes twenty-nine parameters, one per field, and the argument order in bind's return must
   * match this list exactly. Many neighbouring parameters share a type, so swapping tvPricePartNew
   * and tvPricePartOld, for example, would still compile but bind each field to the other's view.
   */
  private ItemShoppingBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline gl33V,
      @NonNull Guideline gl66V, @NonNull Guideline gul50V, @NonNull ImageView imgAddPart,
      @NonNull ImageView imgAddUnit, @NonNull ImageView imgDeletedProduct,
      @NonNull ImageView imgMinusPart, @NonNull ImageView imgMinusUnit,
      @NonNull ImageView imgProduct, @NonNull TextView labCustomerPrice,
      @NonNull TextView labPricePart, @NonNull TextView labProfit, @NonNull TextView labTotal,
      @NonNull LinearLayout layoutCounter, @NonNull View line, @NonNull TextView tvCountPart,
      @NonNull TextView tvCountUnit, @NonNull TextView tvCustomerPrice, @NonNull TextView tvPart,
      @NonNull TextView tvPricePartNew, @NonNull TextView tvPricePartOld,
      @NonNull TextView tvPriceProfit, @NonNull TextView tvProductName,
      @NonNull TextView tvProfitMargin, @NonNull TextView tvStock, @NonNull TextView tvTotal,
      @NonNull TextView tvUnit, @NonNull View viewLine1) {
    this.rootView = rootView;
    this.gl33V = gl33V;
    this.gl66V = gl66V;
    this.gul50V = gul50V;
    this.imgAddPart = imgAddPart;
    this.imgAddUnit = imgAddUnit;
    this.imgDeletedProduct = imgDeletedProduct;
    this.imgMinusPart = imgMinusPart;
    this.imgMinusUnit = imgMinusUnit;
    this.imgProduct = imgProduct;
    this.labCustomerPrice = labCustomerPrice;
    this.labPricePart = labPricePart;
    this.labProfit = labProfit;
    this.labTotal = labTotal;
    this.layoutCounter = layoutCounter;
    this.line = line;
    this.tvCountPart = tvCountPart;
    this.tvCountUnit = tvCountUnit;
    this.tvCustomerPrice = tvCustomerPrice;
    this.tvPart = tvPart;
    this.tvPricePartNew = tvPricePartNew;
    this.tvPricePartOld = tvPricePartOld;
    this.tvPriceProfit = tvPriceProfit;
    this.tvProductName = tvProductName;
    this.tvProfitMargin = tvProfitMargin;
    this.tvStock = tvStock;
    this.tvTotal = tvTotal;
    this.tvUnit = tvUnit;
    this.viewLine1 = viewLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the object bind received, already cast to ConstraintLayout; this is the only public
    // way to reach it.
    return rootView;
  }

  @NonNull
  public static ItemShoppingBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created without a parent, is not
    // attached, and its own layout_ attributes are not resolved.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, which bind requires.
    // Attaching, when requested, happens next through addView, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_shopping, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here after attaching, the parent keeps the unbound root.
    return bind(root);
  }

  @NonNull
  public static ItemShoppingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; leaves the block with the id of the first one missing.
    int id;
    missingId: {
      id = R.id.gl_33_V;
      // Each assignment narrows the found view to the field's type, so a view with the right id
      // but a different class ends in ClassCastException, not the missing-view message.
      Guideline gl33V = ViewBindings.findChildViewById(rootView, id);
      if (gl33V == null) {
        break missingId;
      }

      id = R.id.gl_66_V;
      Guideline gl66V = ViewBindings.findChildViewById(rootView, id);
      if (gl66V == null) {
        break missingId;
      }

      id = R.id.gul_50_v;
      Guideline gul50V = ViewBindings.findChildViewById(rootView, id);
      if (gul50V == null) {
        break missingId;
      }

      id = R.id.img_add_part;
      ImageView imgAddPart = ViewBindings.findChildViewById(rootView, id);
      if (imgAddPart == null) {
        break missingId;
      }

      id = R.id.img_add_unit;
      ImageView imgAddUnit = ViewBindings.findChildViewById(rootView, id);
      if (imgAddUnit == null) {
        break missingId;
      }

      id = R.id.img_deleted_product;
      ImageView imgDeletedProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgDeletedProduct == null) {
        break missingId;
      }

      id = R.id.img_minus_part;
      ImageView imgMinusPart = ViewBindings.findChildViewById(rootView, id);
      if (imgMinusPart == null) {
        break missingId;
      }

      id = R.id.img_minus_unit;
      ImageView imgMinusUnit = ViewBindings.findChildViewById(rootView, id);
      if (imgMinusUnit == null) {
        break missingId;
      }

      id = R.id.img_product;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.lab_customer_price;
      TextView labCustomerPrice = ViewBindings.findChildViewById(rootView, id);
      if (labCustomerPrice == null) {
        break missingId;
      }

      id = R.id.lab_price_part;
      TextView labPricePart = ViewBindings.findChildViewById(rootView, id);
      if (labPricePart == null) {
        break missingId;
      }

      id = R.id.lab_profit;
      TextView labProfit = ViewBindings.findChildViewById(rootView, id);
      if (labProfit == null) {
        break missingId;
      }

      id = R.id.lab_total;
      TextView labTotal = ViewBindings.findChildViewById(rootView, id);
      if (labTotal == null) {
        break missingId;
      }

      // layoutCounter is typed LinearLayout, so a view with this id that is some other ViewGroup
      // fails at this assignment.
      id = R.id.layout_counter;
      LinearLayout layoutCounter = ViewBindings.findChildViewById(rootView, id);
      if (layoutCounter == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_count_part;
      TextView tvCountPart = ViewBindings.findChildViewById(rootView, id);
      if (tvCountPart == null) {
        break missingId;
      }

      id = R.id.tv_count_unit;
      TextView tvCountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvCountUnit == null) {
        break missingId;
      }

      id = R.id.tv_customer_price;
      TextView tvCustomerPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerPrice == null) {
        break missingId;
      }

      id = R.id.tv_part;
      TextView tvPart = ViewBindings.findChildViewById(rootView, id);
      if (tvPart == null) {
        break missingId;
      }

      id = R.id.tv_price_part_new;
      TextView tvPricePartNew = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePartNew == null) {
        break missingId;
      }

      id = R.id.tv_price_part_old;
      TextView tvPricePartOld = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePartOld == null) {
        break missingId;
      }

      id = R.id.tv_price_profit;
      TextView tvPriceProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceProfit == null) {
        break missingId;
      }

      // tv_product_name is also used by the order-details layout. Each lookup searches only under
      // its own rootView, so the shared id resolves to this layout's view.
      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_profit_margin;
      TextView tvProfitMargin = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitMargin == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      // Reached only after all twenty-eight lookups succeed. The ConstraintLayout cast happens
      // here, last, so a root of the wrong type that still holds every child fails only at this
      // point, with ClassCastException.
      return new ItemShoppingBinding((ConstraintLayout) rootView, gl33V, gl66V, gul50V, imgAddPart,
          imgAddUnit, imgDeletedProduct, imgMinusPart, imgMinusUnit, imgProduct, labCustomerPrice,
          labPricePart, labProfit, labTotal, layoutCounter, line, tvCountPart, tvCountUnit,
          tvCustomerPrice, tvPart, tvPricePartNew, tvPricePartOld, tvPriceProfit, tvProductName,
          tvProfitMargin, tvStock, tvTotal, tvUnit, viewLine1);
    }
    // The full resource name, for example "info.melvanix.newshop:id/tv_stock", names the first
    // missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the first missing id only; any later ones are reported only after that
    // view is added and bind runs again.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
