/*
 * Binds the item_product_category_shimmer layout to its ConstraintLayout root and the single child
 * with id rec_home, so callers reach both without their own lookups. Either inflate method builds
 * the view tree and hands it to bind, which finds the child or throws naming its id. bind can also
 * be called directly on a tree inflated elsewhere.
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

import info.melvanix.newshop.R;

public final class ItemProductCategoryShimmerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View recHome;

  private ItemProductCategoryShimmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull View recHome) {
    this.rootView = rootView;
    this.recHome = recHome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductCategoryShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductCategoryShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false and adds the view by hand below, so the root still takes
    // its LayoutParams from parent when one is given. Passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.item_product_category_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductCategoryShimmerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      View recHome = ViewBindings.findChildViewById(rootView, R.id.rec_home);
      if (recHome == null) {
        id = R.id.rec_home;
        break missingId;
      }

      return new ItemProductCategoryShimmerBinding((ConstraintLayout) rootView, recHome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
