/*
 * Binds the item_product_shimmer layout, exposing sixteen children of its ConstraintLayout root as
 * final fields: a MaterialButton, five ImageViews, two AppCompatEditText fields, a Guideline, a
 * MaterialCardView and six TextViews. inflate creates the tree and always ends in bind, which
 * looks up every child in the order the fields are declared and builds the binding only when all
 * sixteen are present. The first absent id stops the lookups and becomes the text of a
 * NullPointerException, so a layout that drops any one id fails at bind time rather than on later
 * field access.
 */
package info.melvanix.newshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import info.melvanix.newshop.R;

public final class ItemProductShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnLogin;

  /**
   * Declared as ImageView despite its btn prefix. Its id is btnMinus in camel case, unlike the
   * snake_case ids of its neighbours.
   */
  @NonNull
  public final ImageView btnMinus;

  @NonNull
  public final AppCompatEditText edCountProduct;

  @NonNull
  public final AppCompatEditText edCountUnit;

  /**
   * A Guideline is a ConstraintLayout positioning helper rather than a drawn widget, yet bind
   * still requires it under gul_50_v just like the visible children.
   */
  @NonNull
  public final Guideline gul50V;

  @NonNull
  public final ImageView imgMinusUnit;

  @NonNull
  public final ImageView imgPlus;

  @NonNull
  public final ImageView imgPlusUnit;

  @NonNull
  public final ImageView recipeImg;

  @NonNull
  public final MaterialCardView recipeImgCard;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountPart;

  @NonNull
  public final TextView tvCountUnit;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameter order matches both the field order and the argument list in bind, so adding a
   * view means changing all three together.
   */
  private ItemProductShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnLogin, @NonNull ImageView btnMinus,
      @NonNull AppCompatEditText edCountProduct, @NonNull AppCompatEditText edCountUnit,
      @NonNull Guideline gul50V, @NonNull ImageView imgMinusUnit, @NonNull ImageView imgPlus,
      @NonNull ImageView imgPlusUnit, @NonNull ImageView recipeImg,
      @NonNull MaterialCardView recipeImgCard, @NonNull TextView tvCount,
      @NonNull TextView tvCountPart, @NonNull TextView tvCountUnit, @NonNull TextView tvGroupName,
      @NonNull TextView tvPrice, @NonNull TextView tvProductName) {
    this.rootView = rootView;
    this.btnLogin = btnLogin;
    this.btnMinus = btnMinus;
    this.edCountProduct = edCountProduct;
    this.edCountUnit = edCountUnit;
    this.gul50V = gul50V;
    this.imgMinusUnit = imgMinusUnit;
    this.imgPlus = imgPlus;
    this.imgPlusUnit = imgPlusUnit;
    this.recipeImg = recipeImg;
    this.recipeImgCard = recipeImgCard;
    this.tvCount = tvCount;
    this.tvCountPart = tvCountPart;
    this.tvCountUnit = tvCountUnit;
    this.tvGroupName = tvGroupName;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no LayoutParams from a container, so layout_
    // attributes on the root element are ignored until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; the layout resource fixed here must contain all sixteen ids that bind
    // checks.
    View root = inflater.inflate(R.layout.item_product_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductShimmerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Sixteen lookups each either succeed or set id and break out. For example, if ed_count_unit
    // and tv_price are both absent, the loop stops at ed_count_unit, the fourth check, and the
    // later ids are never searched.
    missingId: {
      MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, R.id.btn_login);
      if (btnLogin == null) {
        id = R.id.btn_login;
        break missingId;
      }

      // Uses the camel-case constant R.id.btnMinus, so renaming that id in the layout means
      // changing both the lookup and the assignment in the branch below.
      ImageView btnMinus = ViewBindings.findChildViewById(rootView, R.id.btnMinus);
      if (btnMinus == null) {
        id = R.id.btnMinus;
        break missingId;
      }

      AppCompatEditText edCountProduct = ViewBindings.findChildViewById(rootView, R.id.ed_count_product);
      if (edCountProduct == null) {
        id = R.id.ed_count_product;
        break missingId;
      }

      AppCompatEditText edCountUnit = ViewBindings.findChildViewById(rootView, R.id.ed_count_unit);
      if (edCountUnit == null) {
        id = R.id.ed_count_unit;
        break missingId;
      }

      // findChildViewById is generic, so the found view is cast to the declared type at this
      // assignment. A different widget under this id gives ClassCastException instead of the
      // missing-view message.
      Guideline gul50V = ViewBindings.findChildViewById(rootView, R.id.gul_50_v);
      if (gul50V == null) {
        id = R.id.gul_50_v;
        break missingId;
      }

      ImageView imgMinusUnit = ViewBindings.findChildViewById(rootView, R.id.img_minus_unit);
      if (imgMinusUnit == null) {
        id = R.id.img_minus_unit;
        break missingId;
      }

      ImageView imgPlus = ViewBindings.findChildViewById(rootView, R.id.img_plus);
      if (imgPlus == null) {
        id = R.id.img_plus;
        break missingId;
      }

      ImageView imgPlusUnit = ViewBindings.findChildViewById(rootView, R.id.img_plus_unit);
      if (imgPlusUnit == null) {
        id = R.id.img_plus_unit;
        break missingId;
      }

      ImageView recipeImg = ViewBindings.findChildViewById(rootView, R.id.recipeImg);
      if (recipeImg == null) {
        id = R.id.recipeImg;
        break missingId;
      }

      MaterialCardView recipeImgCard = ViewBindings.findChildViewById(rootView, R.id.recipeImgCard);
      if (recipeImgCard == null) {
        id = R.id.recipeImgCard;
        break missingId;
      }

      TextView tvCount = ViewBindings.findChildViewById(rootView, R.id.tv_count);
      if (tvCount == null) {
        id = R.id.tv_count;
        break missingId;
      }

      TextView tvCountPart = ViewBindings.findChildViewById(rootView, R.id.tv_count_part);
      if (tvCountPart == null) {
        id = R.id.tv_count_part;
        break missingId;
      }

      TextView tvCountUnit = ViewBindings.findChildViewById(rootView, R.id.tv_count_unit);
      if (tvCountUnit == null) {
        id = R.id.tv_count_unit;
        break missingId;
      }

      TextView tvGroupName = ViewBindings.findChildViewById(rootView, R.id.tv_group_name);
      if (tvGroupName == null) {
        id = R.id.tv_group_name;
        break missingId;
      }

      TextView tvPrice = ViewBindings.findChildViewById(rootView, R.id.tv_price);
      if (tvPrice == null) {
        id = R.id.tv_price;
        break missingId;
      }

      TextView tvProductName = ViewBindings.findChildViewById(rootView, R.id.tv_product_name);
      if (tvProductName == null) {
        id = R.id.tv_product_name;
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the inflated tree; it is separate
      // from the sixteen child checks above.
      return new ItemProductShimmerBinding((ConstraintLayout) rootView, btnLogin, btnMinus,
          edCountProduct, edCountUnit, gul50V, imgMinusUnit, imgPlus, imgPlusUnit, recipeImg,
          recipeImgCard, tvCount, tvCountPart, tvCountUnit, tvGroupName, tvPrice, tvProductName);
    }
    // Only one id is ever reported per call, even when several children are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
