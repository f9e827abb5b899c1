/*
 * Gives typed access to the views of the fragment_home layout, including four ShimmerRecyclerView
 * lists and a nested LoadingSimpleBinding for the view at R.id.loading. Both inflate methods
 * inflate R.layout.fragment_home with attachToRoot false and pass the resulting root to bind. bind
 * finds each required id beneath that root in a fixed order. If any id is absent, it throws
 * NullPointerException naming that id; otherwise it calls the private constructor, so an instance
 * exists only with every field non-null.
 */
package info.melvanix.newshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.todkars.shimmer.ShimmerRecyclerView;

import info.melvanix.newshop.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUser;

  /**
   * The field type is AppCompatTextView, so code using it through this field gets TextView methods
   * only, not EditText ones.
   */
  @NonNull
  public final AppCompatTextView etSearch;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgSupport;

  /**
   * Set from LoadingSimpleBinding.bind on the view with id loading, not found directly like the
   * neighbouring fields.
   */
  @NonNull
  public final LoadingSimpleBinding loading;

  @NonNull
  public final ShimmerRecyclerView recBanner;

  @NonNull
  public final ShimmerRecyclerView recCard;

  @NonNull
  public final ShimmerRecyclerView recGroup;

  @NonNull
  public final ShimmerRecyclerView recProductCategory;

  @NonNull
  public final TextView tvCompanyName;

  /**
   * Private so that bind, which rejects any null view first, is the only way to create an
   * instance.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clUser,
      @NonNull AppCompatTextView etSearch, @NonNull ImageView imgLogo, @NonNull ImageView imgSupport,
      @NonNull LoadingSimpleBinding loading, @NonNull ShimmerRecyclerView recBanner,
      @NonNull ShimmerRecyclerView recCard, @NonNull ShimmerRecyclerView recGroup,
      @NonNull ShimmerRecyclerView recProductCategory, @NonNull TextView tvCompanyName) {
    this.rootView = rootView;
    this.clUser = clUser;
    this.etSearch = etSearch;
    this.imgLogo = imgLogo;
    this.imgSupport = imgSupport;
    this.loading = loading;
    this.recBanner = recBanner;
    this.recCard = recCard;
    this.recGroup = recGroup;
    this.recProductCategory = recProductCategory;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same object bind received, cast to ConstraintLayout once during bind.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not parent, is returned and handed to bind.
    // parent only contributes layout params here.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Needs a non-null parent when true; otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step records its id before searching, and a null result jumps past the return with id
    // still naming that view. With several views absent, only the first in this order is reported.
    missingId: {
      id = R.id.cl_user;
      ConstraintLayout clUser = ViewBindings.findChildViewById(rootView, id);
      if (clUser == null) {
        break missingId;
      }

      id = R.id.et_search;
      AppCompatTextView etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.img_support;
      ImageView imgSupport = ViewBindings.findChildViewById(rootView, id);
      if (imgSupport == null) {
        break missingId;
      }

      id = R.id.loading;
      // Kept as a plain View because it is the root passed to LoadingSimpleBinding.bind just
      // below, after the null check.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      LoadingSimpleBinding binding_loading = LoadingSimpleBinding.bind(loading);

      id = R.id.rec_banner;
      ShimmerRecyclerView recBanner = ViewBindings.findChildViewById(rootView, id);
      if (recBanner == null) {
        break missingId;
      }

      id = R.id.rec_card;
      ShimmerRecyclerView recCard = ViewBindings.findChildViewById(rootView, id);
      if (recCard == null) {
        break missingId;
      }

      id = R.id.rec_group;
      ShimmerRecyclerView recGroup = ViewBindings.findChildViewById(rootView, id);
      if (recGroup == null) {
        break missingId;
      }

      id = R.id.rec_product_category;
      ShimmerRecyclerView recProductCategory = ViewBindings.findChildViewById(rootView, id);
      if (recProductCategory == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      // Reached only if all ten lookups succeeded. The cast throws ClassCastException if the root
      // of fragment_home is not a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, clUser, etSearch, imgLogo,
          imgSupport, binding_loading, recBanner, recCard, recGroup, recProductCategory,
          tvCompanyName);
    }
    // Converts the id to its resource name for a readable message, e.g.
    // info.melvanix.newshop:id/rec_banner.
    String missingId = rootView.getResources().getResourceName(id);
    // If the layout drops or renames any id above, binding fails here, not later through a null
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
