/*
 * Holds typed references to the views of the item_small_product layout, so callers reach each
 * child without their own id lookups. inflate builds the layout and hands its root to bind. bind
 * looks up all eighteen child views by id and passes them, with the root, to the private
 * constructor. A binding exists only when every lookup succeeds; otherwise bind throws
 * NullPointerException naming the first id it could not find.
 */
package info.melvanix.newshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.melvanix.newshop.R;

public final class ItemSmallProductBinding implements ViewBinding {
  /**
   * The layout's top view, returned by getRoot; bind casts the view it receives to
   * ConstraintLayout, so a root of another type fails with ClassCastException once the child
   * lookups pass.
   */
  private final ConstraintLayout rootView;

  public final Guideline gul50V;

  public final ImageView imgAddPart;

  public final ImageView imgAddShow;

  public final ImageView imgAddUnit;

  public final ImageView imgDeletedCount;

  public final ImageView imgMinusPart;

  public final ImageView imgMinusUnit;

  public final ImageView imgProduct;

  public final ConstraintLayout layoutCounter;

  public final View line;

  public final TextView tvCountPart;

  public final TextView tvCountUnit;

  public final TextView tvDiscount;

  public final TextView tvNewPrice;

  public final TextView tvOldPrice;

  public final TextView tvPart;

  public final TextView tvStock;

  public final TextView tvUnit;

  /**
   * Private so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ItemSmallProductBinding(ConstraintLayout rootView, Guideline gul50V,
      ImageView imgAddPart, ImageView imgAddShow, ImageView imgAddUnit,
      ImageView imgDeletedCount, ImageView imgMinusPart,
      ImageView imgMinusUnit, ImageView imgProduct,
      ConstraintLayout layoutCounter, View line, TextView tvCountPart,
      TextView tvCountUnit, TextView tvDiscount, TextView tvNewPrice,
      TextView tvOldPrice, TextView tvPart, TextView tvStock,
      TextView tvUnit) {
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
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the layout parameters on the XML root have no container to resolve
   * against; use the three-argument form when the view will sit inside a parent.
   */
  public static ItemSmallProductBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemSmallProductBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that the returned view is the layout's own root rather
    // than the parent, which bind needs; attaching, when asked, happens by hand below.
    View root = inflater.inflate(R.layout.item_small_product, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that already holds this layout's hierarchy, such as a reused item view; each
   * lookup searches below rootView.
   */
  public static ItemSmallProductBinding bind(View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Every break skips the return and falls through to the throw, with id still holding the id
    // that failed. Lookups run in a fixed order, so only the first missing view is reported.
    // Example: if only tv_stock is absent, the sixteen earlier lookups succeed, id is
    // R.id.tv_stock, and the message names that id.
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

      // Reaching this point means all eighteen children were found; the cast on the root is the
      // last check.
      return new ItemSmallProductBinding((ConstraintLayout) rootView, gul50V, imgAddPart,
          imgAddShow, imgAddUnit, imgDeletedCount, imgMinusPart, imgMinusUnit, imgProduct,
          layoutCounter, line, tvCountPart, tvCountUnit, tvDiscount, tvNewPrice, tvOldPrice,
          tvPart, tvStock, tvUnit);
    }
    // Turns the numeric id into a readable name such as "info.melvanix.newshop:id/tv_unit" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers need no try block; it surfaces a mismatch between the
    // layout and the views this class expects.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
