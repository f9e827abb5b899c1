/*
 * Gives typed access to the views of the fragment_group layout. Both inflate methods inflate
 * R.layout.fragment_group and pass the root to bind, which finds each required id beneath it in a
 * fixed order and creates an instance only when all are present. The view at R.id.loading is not
 * stored directly; it is wrapped by LoadingSimpleBinding.bind and reached through the loading
 * field. The three ShimmerRecyclerView fields recGroup, recGroupParent and recProduct sit side by
 * side, and the root is cast to ConstraintLayout.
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
import com.todkars.shimmer.ShimmerRecyclerView;

import info.melvanix.newshop.R;

public final class FragmentGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardImage;

  @NonNull
  public final ConstraintLayout clCategory;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView imgCategory;

  /**
   * Filled from LoadingSimpleBinding.bind, called on the view with id loading only after that view
   * was found.
   */
  @NonNull
  public final LoadingSimpleBinding loading;

  @NonNull
  public final ShimmerRecyclerView recGroup;

  @NonNull
  public final ShimmerRecyclerView recGroupParent;

  @NonNull
  public final ShimmerRecyclerView recProduct;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvNameCategory;

  /**
   * Called only from bind, after every argument has passed its null check.
   */
  private FragmentGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardImage, @NonNull ConstraintLayout clCategory,
      @NonNull ConstraintLayout clContainer, @NonNull ImageView imgCategory,
      @NonNull LoadingSimpleBinding loading, @NonNull ShimmerRecyclerView recGroup,
      @NonNull ShimmerRecyclerView recGroupParent, @NonNull ShimmerRecyclerView recProduct,
      @NonNull TextView tvEmpty, @NonNull TextView tvNameCategory) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.clCategory = clCategory;
    this.clContainer = clContainer;
    this.imgCategory = imgCategory;
    this.loading = loading;
    this.recGroup = recGroup;
    this.recGroupParent = recGroupParent;
    this.recProduct = recProduct;
    this.tvEmpty = tvEmpty;
    this.tvNameCategory = tvNameCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root itself rather than parent.
    // parent, when given, only supplies layout params, and attaching is done by the next step.
    View root = inflater.inflate(R.layout.fragment_group, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException, so callers asking
    // to attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A null lookup leaves this block with id still set to the view that failed, so the exception
    // below names the first missing id in this order.
    missingId: {
      id = R.id.card_image;
      MaterialCardView cardImage = ViewBindings.findChildViewById(rootView, id);
      if (cardImage == null) {
        break missingId;
      }

      id = R.id.cl_category;
      ConstraintLayout clCategory = ViewBindings.findChildViewById(rootView, id);
      if (clCategory == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.img_category;
      ImageView imgCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgCategory == null) {
        break missingId;
      }

      id = R.id.loading;
      // Kept as a plain View because it becomes the root passed to LoadingSimpleBinding.bind.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      LoadingSimpleBinding binding_loading = LoadingSimpleBinding.bind(loading);

      id = R.id.rec_group;
      ShimmerRecyclerView recGroup = ViewBindings.findChildViewById(rootView, id);
      if (recGroup == null) {
        break missingId;
      }

      id = R.id.rec_group_parent;
      ShimmerRecyclerView recGroupParent = ViewBindings.findChildViewById(rootView, id);
      if (recGroupParent == null) {
        break missingId;
      }

      id = R.id.rec_product;
      ShimmerRecyclerView recProduct = ViewBindings.findChildViewById(rootView, id);
      if (recProduct == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_name_category;
      TextView tvNameCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCategory == null) {
        break missingId;
      }

      // Only reached when all ten lookups succeeded. The cast throws ClassCastException if the
      // bound root is not a ConstraintLayout.
      return new FragmentGroupBinding((ConstraintLayout) rootView, cardImage, clCategory,
          clContainer, imgCategory, binding_loading, recGroup, recGroupParent, recProduct, tvEmpty,
          tvNameCategory);
    }
    // getResourceName turns the numeric id into a package:type/name string so the message names
    // the view, for example info.melvanix.newshop:id/rec_product.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
