/*
 * Binds the item_product_category layout: a ConstraintLayout root holding a Lottie animation view,
 * a ShimmerRecyclerView, two text views and a plain tag view. inflate creates the layout and hands
 * the root to bind. bind resolves the five children in a fixed order and returns a binding only
 * when all are present; otherwise it throws, naming the first missing ID.
 */
package info.melvanix.newshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.todkars.shimmer.ShimmerRecyclerView;

import info.melvanix.newshop.R;

public final class ItemProductCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held as a LottieAnimationView, so the view with the img_bell ID must be of that class or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final LottieAnimationView imgBell;

  /**
   * A ShimmerRecyclerView from the imported shimmer library. The binding only stores it; its
   * adapter and any loading state are set up elsewhere.
   */
  @NonNull
  public final ShimmerRecyclerView recHome;

  @NonNull
  public final TextView tvTag;

  @NonNull
  public final TextView tvTitleRec;

  /**
   * A plain View, so any view type carrying the view_tag ID is accepted.
   */
  @NonNull
  public final View viewTag;

  private ItemProductCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView imgBell, @NonNull ShimmerRecyclerView recHome,
      @NonNull TextView tvTag, @NonNull TextView tvTitleRec, @NonNull View viewTag) {
    this.rootView = rootView;
    this.imgBell = imgBell;
    this.recHome = recHome;
    this.tvTag = tvTag;
    this.tvTitleRec = tvTitleRec;
    this.viewTag = viewTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static ItemProductCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the explicit addView below controls attachment. A null parent with
    // attachToParent true throws a NullPointerException at that call.
    View root = inflater.inflate(R.layout.item_product_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCategoryBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // Lookup order runs from img_bell to view_tag. If rec_home and tv_tag are both absent, only
    // rec_home is reported.
    missingId: {
      id = R.id.img_bell;
      LottieAnimationView imgBell = ViewBindings.findChildViewById(rootView, id);
      if (imgBell == null) {
        break missingId;
      }

      id = R.id.rec_home;
      ShimmerRecyclerView recHome = ViewBindings.findChildViewById(rootView, id);
      if (recHome == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_title_rec;
      TextView tvTitleRec = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRec == null) {
        break missingId;
      }

      id = R.id.view_tag;
      View viewTag = ViewBindings.findChildViewById(rootView, id);
      if (viewTag == null) {
        break missingId;
      }

      // The cast needs the layout's top-level view to be a ConstraintLayout; otherwise
      // ClassCastException is thrown instead of the missing-view error.
      return new ItemProductCategoryBinding((ConstraintLayout) rootView, imgBell, recHome, tvTag,
          tvTitleRec, viewTag);
    }
    // id is the last ID assigned before the break, so the name given in the message is the child
    // whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
