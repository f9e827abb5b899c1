/*
 * Binds the item_card_shimmer layout, which has two required children, a card and a description
 * view, beneath a ConstraintLayout root. inflate builds the layout and passes it to bind. bind
 * checks card_lay and then cl_description before constructing the binding, and throws if either is
 * absent.
 */
package info.melvanix.newshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import info.melvanix.newshop.R;

public final class ItemCardShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardLay;

  /**
   * Typed as plain View, so any view type with the cl_description ID satisfies the lookup here,
   * unlike the ConstraintLayout field of the same name in the other card and banner bindings.
   */
  @NonNull
  public final View clDescription;

  private ItemCardShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardLay, @NonNull View clDescription) {
    this.rootView = rootView;
    this.cardLay = cardLay;
    this.clDescription = clDescription;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout parameters here. Attaching happens in the addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_card_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardShimmerBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.card_lay;
      MaterialCardView cardLay = ViewBindings.findChildViewById(rootView, id);
      if (cardLay == null) {
        break missingId;
      }

      // Reached only after card_lay was found, so a failure here always reports cl_description.
      id = R.id.cl_description;
      View clDescription = ViewBindings.findChildViewById(rootView, id);
      if (clDescription == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemCardShimmerBinding((ConstraintLayout) rootView, cardLay, clDescription);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
