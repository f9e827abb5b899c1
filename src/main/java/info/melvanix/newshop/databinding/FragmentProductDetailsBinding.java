/*
 * Binds the views of the product details layout to typed fields, so callers can reach them without
 * their own lookups. Either inflate overload builds the view tree from
 * R.layout.fragment_product_details and hands its root to bind. bind looks up 32 child views by id
 * and passes them, with the root, to the private constructor. A binding exists only once every
 * lookup has succeeded; the first id not found ends bind with a NullPointerException instead. All
 * fields are final and set once, so a binding always refers to the tree it was made from.
 */
package info.melvanix.newshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import info.melvanix.newshop.R;

public final class FragmentProductDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout. It is kept private and handed out only through getRoot, and bind
   * fills it by casting the view it is given to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field below, this is final and non-null, set once from a successful lookup
   * in bind. The binding only holds these references and attaches no listeners or values of its
   * own.
   */
  @NonNull
  public final ConstraintLayout contentLay;

  @NonNull
  public final DotsIndicator dotsIndicator;

  /**
   * Bound from the id gl_50_V, whose capital V is part of the resource name that bind looks up,
   * since ids must match exactly.
   */
  @NonNull
  public final Guideline gl50V;

  @NonNull
  public final Guideline gul50V;

  @NonNull
  public final ImageView imgAddPart;

  @NonNull
  public final ImageView imgAddUnit;

  @NonNull
  public final ImageView imgMinusPart;

  @NonNull
  public final ImageView imgMinusUnit;

  @NonNull
  public final TextView labBrand;

  @NonNull
  public final TextView labCategory;

  @NonNull
  public final TextView labContentUnit;

  @NonNull
  public final TextView labCustomerPrice;

  @NonNull
  public final TextView labPricePart;

  @NonNull
  public final TextView labPriceUnit;

  @NonNull
  public final ConstraintLayout layoutCounter;

  @NonNull
  public final View line;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final ViewPager2 pagerImage;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvContentUnit;

  @NonNull
  public final TextView tvCountPart;

  @NonNull
  public final TextView tvCountUnit;

  @NonNull
  public final TextView tvCustomerPrice;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPart;

  @NonNull
  public final TextView tvPricePart;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProfitMargin;

  @NonNull
  public final TextView tvStock;

  @NonNull
  public final TextView tvUnit;

  /**
   * Only bind calls this, passing arguments in the same order as its lookups. A new field needs a
   * parameter here, an assignment below and a lookup in bind, all kept in that order.
   */
  private FragmentProductDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout contentLay, @NonNull DotsIndicator dotsIndicator,
      @NonNull Guideline gl50V, @NonNull Guideline gul50V, @NonNull ImageView imgAddPart,
      @NonNull ImageView imgAddUnit, @NonNull ImageView imgMinusPart,
      @NonNull ImageView imgMinusUnit, @NonNull TextView labBrand, @NonNull TextView labCategory,
      @NonNull TextView labContentUnit, @NonNull TextView labCustomerPrice,
      @NonNull TextView labPricePart, @NonNull TextView labPriceUnit,
      @NonNull ConstraintLayout layoutCounter, @NonNull View line, @NonNull ProgressBar loading,
      @NonNull ViewPager2 pagerImage, @NonNull TextView tvBrand, @NonNull TextView tvCategory,
      @NonNull TextView tvContentUnit, @NonNull TextView tvCountPart, @NonNull TextView tvCountUnit,
      @NonNull TextView tvCustomerPrice, @NonNull TextView tvMore, @NonNull TextView tvPart,
      @NonNull TextView tvPricePart, @NonNull TextView tvPriceUnit, @NonNull TextView tvProductName,
      @NonNull TextView tvProfitMargin, @NonNull TextView tvStock, @NonNull TextView tvUnit) {
    // Nothing here checks for null, so the non-null guarantee on the fields rests entirely on the
    // checks in bind.
    this.rootView = rootView;
    this.contentLay = contentLay;
    this.dotsIndicator = dotsIndicator;
    this.gl50V = gl50V;
    this.gul50V = gul50V;
    this.imgAddPart = imgAddPart;
    this.imgAddUnit = imgAddUnit;
    this.imgMinusPart = imgMinusPart;
    this.imgMinusUnit = imgMinusUnit;
    this.labBrand = labBrand;
    this.labCategory = labCategory;
    this.labContentUnit = labContentUnit;
    this.labCustomerPrice = labCustomerPrice;
    this.labPricePart = labPricePart;
    this.labPriceUnit = labPriceUnit;
    this.layoutCounter = layoutCounter;
    this.line = line;
    this.loading = loading;
    this.pagerImage = pagerImage;
    this.tvBrand = tvBrand;
    this.tvCategory = tvCategory;
    this.tvContentUnit = tvContentUnit;
    this.tvCountPart = tvCountPart;
    this.tvCountUnit = tvCountUnit;
    this.tvCustomerPrice = tvCustomerPrice;
    this.tvMore = tvMore;
    this.tvPart = tvPart;
    this.tvPricePart = tvPricePart;
    this.tvPriceUnit = tvPriceUnit;
    this.tvProductName = tvProductName;
    this.tvProfitMargin = tvProfitMargin;
    this.tvStock = tvStock;
    this.tvUnit = tvUnit;
  }

  /**
   * Returns the same view bind received on every call, the one a fragment would give back as its
   * content view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the layout's root gets no LayoutParams from a container and
   * nothing is attached anywhere.
   */
  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With a parent, the inflater can build LayoutParams for the root that suit the parent's type.
   * Passing true for attachToParent requires a non-null parent, because parent.addView is then
   * called on it.
   */
  @NonNull
  public static FragmentProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, which is the view bind needs to cast to ConstraintLayout. Attaching, when asked for,
    // is done afterwards by addView.
    View root = inflater.inflate(R.layout.fragment_product_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A failure in bind surfaces here as an exception only after the tree has been inflated, and
    // possibly already added to the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailsBinding bind(@NonNull View rootView) {
    // On the first missing view, 'id' holds its id for the error message below.
    int id;
    // The labeled block has only two exits: the return at its end when all 32 views are found, or
    // a break on the first null. The break skips the return and falls through to the error below.
    missingId: {
      id = R.id.content_lay;
      // Lookups run in field order and stop at the first miss. If both tv_more and tv_unit were
      // absent, only tv_more would be reported, since it is checked earlier.
      ConstraintLayout contentLay = ViewBindings.findChildViewById(rootView, id);
      if (contentLay == null) {
        break missingId;
      }

      id = R.id.dots_indicator;
      DotsIndicator dotsIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dotsIndicator == null) {
        break missingId;
      }

      id = R.id.gl_50_V;
      Guideline gl50V = ViewBindings.findChildViewById(rootView, id);
      if (gl50V == null) {
        break missingId;
      }

      // gul_50_v is a separate id from gl_50_V above, so both must be present in the layout for
      // bind to succeed.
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

      id = R.id.lab_brand;
      TextView labBrand = ViewBindings.findChildViewById(rootView, id);
      if (labBrand == null) {
        break missingId;
      }

      id = R.id.lab_category;
      TextView labCategory = ViewBindings.findChildViewById(rootView, id);
      if (labCategory == null) {
        break missingId;
      }

      id = R.id.lab_content_unit;
      TextView labContentUnit = ViewBindings.findChildViewById(rootView, id);
      if (labContentUnit == null) {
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

      id = R.id.lab_price_unit;
      TextView labPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (labPriceUnit == null) {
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

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.pager_image;
      ViewPager2 pagerImage = ViewBindings.findChildViewById(rootView, id);
      if (pagerImage == null) {
        break missingId;
      }

      id = R.id.tv_brand;
      TextView tvBrand = ViewBindings.findChildViewById(rootView, id);
      if (tvBrand == null) {
        break missingId;
      }

      id = R.id.tv_category;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_content_unit;
      TextView tvContentUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvContentUnit == null) {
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

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_part;
      TextView tvPart = ViewBindings.findChildViewById(rootView, id);
      if (tvPart == null) {
        break missingId;
      }

      id = R.id.tv_price_part;
      TextView tvPricePart = ViewBindings.findChildViewById(rootView, id);
      if (tvPricePart == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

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

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast relies on rootView being the ConstraintLayout at the top of
      // fragment_product_details. Any other type of view fails here with a ClassCastException, and
      // only after all 32 lookups have succeeded.
      return new FragmentProductDetailsBinding((ConstraintLayout) rootView, contentLay,
          dotsIndicator, gl50V, gul50V, imgAddPart, imgAddUnit, imgMinusPart, imgMinusUnit, labBrand,
          labCategory, labContentUnit, labCustomerPrice, labPricePart, labPriceUnit, layoutCounter,
          line, loading, pagerImage, tvBrand, tvCategory, tvContentUnit, tvCountPart, tvCountUnit,
          tvCustomerPrice, tvMore, tvPart, tvPricePart, tvPriceUnit, tvProductName, tvProfitMargin,
          tvStock, tvUnit);
    }
    // The id is turned into its full resource name for the message, for example
    // "info.melvanix.newshop:id/tv_stock" when the stock label is the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null keeps the @NonNull promise of bind and of both inflate
    // overloads. Callers see a NullPointerException that names the missing id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
