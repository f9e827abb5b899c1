/*
 * Binds the fragment_search_product layout: the inflate overloads build it, and bind resolves the
 * search field, the included loading view and the list by ID before handing them to the private
 * constructor. The loading view is wrapped by LoadingSimpleBinding.bind, and any absent ID ends
 * bind with an exception naming it.
 */
package info.melvanix.newshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.todkars.shimmer.ShimmerRecyclerView;

import info.melvanix.newshop.R;

public final class FragmentSearchProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText etSearch;

  @NonNull
  public final LoadingSimpleBinding loading;

  /**
   * Typed as ShimmerRecyclerView from the com.todkars.shimmer library rather than a plain
   * RecyclerView, so the element with ID rec_product must be that class.
   */
  @NonNull
  public final ShimmerRecyclerView recProduct;

  private FragmentSearchProductBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText etSearch, @NonNull LoadingSimpleBinding loading,
      @NonNull ShimmerRecyclerView recProduct) {
    this.rootView = rootView;
    this.etSearch = etSearch;
    this.loading = loading;
    this.recProduct = recProduct;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches by hand below so the returned view is the layout root; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchProductBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing leaves the block
    // with its ID in "id" for the error message.
    int id;
    missingId: {
      id = R.id.et_search;
      AppCompatEditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      // Looked up only after et_search is found; if both are missing, the exception names
      // et_search.
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      LoadingSimpleBinding binding_loading = LoadingSimpleBinding.bind(loading);

      id = R.id.rec_product;
      ShimmerRecyclerView recProduct = ViewBindings.findChildViewById(rootView, id);
      if (recProduct == null) {
        break missingId;
      }

      return new FragmentSearchProductBinding((ConstraintLayout) rootView, etSearch,
          binding_loading, recProduct);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
