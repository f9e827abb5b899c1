/*
 * Gives typed access to the item_banner layout's views: a card, a description container, an image
 * and three text views, each held in a final field. Both inflate methods inflate the layout and
 * pass the root to bind, and bind can also take a root that was inflated elsewhere. bind finds
 * every required child before it builds anything, so a returned instance has all its fields set; a
 * missing child ends the call with an exception.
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
 * The constructor is private, so instances come only from bind, and each one refers to the views
 * under a single root.
 */
public final class ItemBannerBinding implements ViewBinding {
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

  private ItemBannerBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cardLay,
      @NonNull ConstraintLayout clDescription, @NonNull ImageView imgBanner,
      @NonNull TextView tvBody, @NonNull TextView tvSend, @NonNull TextView tvTitle) {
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
   * With no parent, the root's layout_ attributes get no container to become layout parameters,
   * and the root stays detached until the caller adds getRoot() to a hierarchy.
   */
  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout parameters and the
    // addView below does the attaching. Passing attachToParent true with a null parent therefore
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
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

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException even after all six children were found.
      return new ItemBannerBinding((ConstraintLayout) rootView, cardLay, clDescription, imgBanner,
          tvBody, tvSend, tvTitle);
    }
    // id still holds the ID whose lookup failed. For example, if card_lay and cl_description are
    // found but img_banner is not, the message names the img_banner resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
