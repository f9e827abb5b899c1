/*
 * Binds the item_product layout: a ConstraintLayout root with eighteen required children,
 * including a Guideline, a nested ConstraintLayout, a plain View, seven image views and eight text
 * views. inflate inflates the layout and passes it to bind. bind looks up each child in
 * alphabetical order of the field names and stops at the first one missing. Only when all eighteen
 * are found does it call the private constructor, which stores each view in a final field.
 */
package info.melvanix.newshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.melvanix.newshop.R;

/**
 * Callers reach views only through the public final fields and getRoot. There are no setters, so a
 * binding is fixed to the views of one root.
 */
public final class ItemProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline sits in the view hierarchy like any child, so it is found by ID the same way as
   * the visible views.
   */
  @NonNull
  public final Guideline gul50V;

  @NonNull
  public final ImageView imgAddPart;

  @NonNull
  public final ImageView imgAddShow;

  @NonNull
  public final ImageView imgAddUnit;

  @NonNull
  public final ImageView imgDeletedCount;

  @NonNull
  public final ImageView imgMinusPart;

  @NonNull
  public final ImageView imgMinusUnit;

  @NonNull
  public final ImageView imgProduct;

  /**
   * A nested ConstraintLayout, looked up by ID under the root like the others rather than reached
   * through a parent field.
   */
  @NonNull
  public final ConstraintLayout layoutCounter;

  /**
   * Typed as plain View, so any view type carrying the line ID is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCountPart;

  @NonNull
  public final TextView tvCountUnit;

  @NonNull
  public final TextView tvDiscount;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPart;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvUnit;

  /**
   * Takes nineteen parameters in field order. Many share the type ImageView or TextView, so two
   * swapped arguments still compile, and the bug only shows when the wrong view reacts.
   */
  private ItemProductBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline gul50V,
      @NonNull ImageView imgAddPart, @NonNull ImageView imgAddShow, @NonNull ImageView imgAddUnit,
      @NonNull ImageView imgDeletedCount, @NonNull ImageView imgMinusPart,
      @NonNull ImageView imgMinusUnit, @NonNull ImageView imgProduct,
      @NonNull ConstraintLayout layoutCounter, @NonNull View line, @NonNull TextView tvCountPart,
      @NonNull TextView tvCountUnit, @NonNull TextView tvDiscount, @NonNull TextView tvNewPrice,
      @NonNull TextView tvOldPrice, @NonNull TextView tvPart, @NonNull TextView tvStock,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.gul50V = gul50V;
    this.imgAddPart = imgAddPart;
    this.imgAddShow = imgAddShow;
    this.imgAddUnit = imgAddUnit;
    this.imgDeletedCount = imgDeletedCount;
    this.imgMinusPart = imgMinusPart;
    this.imgMinusUnit = imgMinusUnit;
    this.imgProduct = imgProduct;
    this.layoutCounter = layoutCounter;
    this.line = line;
    this.tvCountPart = tvCountPart;
    this.tvCountUnit = tvCountUnit;
    this.tvDiscount = tvDiscount;
    this.tvNewPrice = tvNewPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvPart = tvPart;
    this.tvStock = tvStock;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent or attachment, leaving placement of getRoot() to the caller.
   */
  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, and attaching is left to addView. attachToParent
    // true with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.item_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Eighteen lookups run in sequence. If, say, both img_add_part and tv_unit are absent, the
    // exception names only img_add_part, because it is checked second and tv_unit last.
    missingId: {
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

      id = R.id.img_add_show;
      ImageView imgAddShow = ViewBindings.findChildViewById(rootView, id);
      if (imgAddShow == null) {
        break missingId;
      }

      id = R.id.img_add_unit;
      ImageView imgAddUnit = ViewBindings.findChildViewById(rootView, id);
      if (imgAddUnit == null) {
        break missingId;
      }

      id = R.id.img_deleted_count;
      ImageView imgDeletedCount = ViewBindings.findChildViewById(rootView, id);
      if (imgDeletedCount == null) {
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

      // This ID, like tvDiscount, tvNewPrice and tvOldPrice below, is written in camel case while
      // the others use underscores. The R.id field has to match the layout's ID exactly, so
      // renaming either side breaks the lookup.
      id = R.id.imgProduct;
      ImageView imgProduct = ViewBindings.findChildViewById(rootView, id);
      if (imgProduct == null) {
        break missingId;
      }

      id = R.id.layout_counter;
      ConstraintLayout layoutCounter = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tvDiscount;
      TextView tvDiscount = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscount == null) {
        break missingId;
      }

      id = R.id.tvNewPrice;
      TextView tvNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_part;
      TextView tvPart = ViewBindings.findChildViewById(rootView, id);
      if (tvPart == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout, which throws ClassCastException for any other root
      // type. The arguments follow the constructor's parameter order exactly.
      return new ItemProductBinding((ConstraintLayout) rootView, gul50V, imgAddPart, imgAddShow,
          imgAddUnit, imgDeletedCount, imgMinusPart, imgMinusUnit, imgProduct, layoutCounter, line,
          tvCountPart, tvCountUnit, tvDiscount, tvNewPrice, tvOldPrice, tvPart, tvStock, tvUnit);
    }
    // The failed ID is turned into its resource name so the exception identifies which of the
    // eighteen children is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
