/*
 * Binds the item_card layout to six typed fields. The view IDs and types are the same as those
 * used by the two banner bindings, but they are looked up in the item_card layout. Callers inflate
 * through inflate, which hands the new root to bind, or call bind on a root they already have.
 * Construction happens only after all six lookups succeed.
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
 * The root is kept private and exposed only through getRoot, which returns it typed as
 * ConstraintLayout.
 */
public final class ItemCardBinding implements ViewBinding {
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

  private ItemCardBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCardView cardLay,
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
   * Convenience form that inflates with a null parent and no attachment. The caller must add
   * getRoot() to a container before the card is shown.
   */
  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches directly; the parent, when given, is used for layout parameters,
    // and addView attaches afterwards. A null parent combined with attachToParent true fails with
    // a NullPointerException.
    View root = inflater.inflate(R.layout.item_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Each required child is checked in turn. An absent child stops the checks at once, leaving
    // its ID in id for the error message after the block.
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

      // The returned binding depends on the root view being a ConstraintLayout; otherwise this
      // cast throws ClassCastException.
      return new ItemCardBinding((ConstraintLayout) rootView, cardLay, clDescription, imgBanner,
          tvBody, tvSend, tvTitle);
    }
    // Example: if tv_body is absent but the three IDs before it were found, id equals R.id.tv_body
    // and the exception text ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
