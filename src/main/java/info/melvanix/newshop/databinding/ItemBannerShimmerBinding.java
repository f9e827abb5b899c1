/*
 * Binds the item_banner_shimmer layout to typed fields. It uses the same six view IDs and field
 * types as ItemBannerBinding, so code written against one binding's fields reads the same on the
 * other. inflate inflates the layout and ends in bind. bind either returns a binding with every
 * child found or throws, naming the first ID in lookup order that is absent.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import info.melvanix.newshop.R;

/**
 * Every field is final and set once by the private constructor, so a binding keeps pointing at the
 * views it was built from.
 */
public final class ItemBannerShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardLay;

  @NonNull
  public final ConstraintLayout clDescription;

  @NonNull
  public final ImageView imgBanner;

  @NonNull
  public final TextView tvBody;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final TextView tvTitle;

  private ItemBannerShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardLay, @NonNull ConstraintLayout clDescription,
      @NonNull ImageView imgBanner, @NonNull TextView tvBody, @NonNull TextView tvSend,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cardLay = cardLay;
    this.clDescription = clDescription;
    this.imgBanner = imgBanner;
    this.tvBody = tvBody;
    this.tvSend = tvSend;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument overload with a null parent and no attach. The root then has no
   * parent-derived layout parameters until the caller places it.
   */
  @NonNull
  public static ItemBannerShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached even when attachToParent is true, so one code path builds
    // the view and the explicit addView attaches it. Calling with attachToParent true and a null
    // parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_banner_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerShimmerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // The lookups run in a fixed order, card_lay first and tv_title last. When several children
    // are missing, only the earliest in this order is reported.
    missingId: {
      id = R.id.card_lay;
      MaterialCardView cardLay = ViewBindings.findChildViewById(rootView, id);
      if (cardLay == null) {
        break missingId;
      }

      id = R.id.cl_description;
      ConstraintLayout clDescription = ViewBindings.findChildViewById(rootView, id);
      if (clDescription == null) {
        break missingId;
      }

      id = R.id.img_banner;
      ImageView imgBanner = ViewBindings.findChildViewById(rootView, id);
      if (imgBanner == null) {
        break missingId;
      }

      id = R.id.tv_body;
      TextView tvBody = ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is cast rather than looked up, so the layout's top-level view itself must be a
      // ConstraintLayout, or a ClassCastException is thrown.
      return new ItemBannerShimmerBinding((ConstraintLayout) rootView, cardLay, clDescription,
          imgBanner, tvBody, tvSend, tvTitle);
    }
    // getResourceName turns the numeric ID kept in id into its resource name, so the exception
    // text names the child that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
