/*
 * Binds the item_product_group layout: a ConstraintLayout root holding a MaterialCardView, two
 * ImageViews and a TextView, each looked up once by id and kept in a final field. inflate creates
 * the tree, optionally attaches it to a parent, and passes it to bind. bind resolves the four
 * children in a fixed order and either builds the binding or throws, naming the first id it could
 * not find.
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

public final class ItemProductGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardImage;

  @NonNull
  public final ImageView imgCategory;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final TextView tvName;

  private ItemProductGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardImage, @NonNull ImageView imgCategory,
      @NonNull ImageView imgSelect, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.cardImage = cardImage;
    this.imgCategory = imgCategory;
    this.imgSelect = imgSelect;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build LayoutParams here; attaching happens below, after
    // inflation, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_product_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductGroupBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Any lookup that returns null records its id and leaves the block. Lookups run in field
    // order, so if both img_select and tv_name are absent, the message names img_select. When all
    // four are found, the return skips the throw.
    missingId: {
      MaterialCardView cardImage = ViewBindings.findChildViewById(rootView, R.id.card_image);
      if (cardImage == null) {
        id = R.id.card_image;
        break missingId;
      }

      ImageView imgCategory = ViewBindings.findChildViewById(rootView, R.id.img_category);
      if (imgCategory == null) {
        id = R.id.img_category;
        break missingId;
      }

      ImageView imgSelect = ViewBindings.findChildViewById(rootView, R.id.img_select);
      if (imgSelect == null) {
        id = R.id.img_select;
        break missingId;
      }

      TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
      if (tvName == null) {
        id = R.id.tv_name;
        break missingId;
      }

      // The cast requires the inflated root to be a ConstraintLayout; any other root type ends in
      // ClassCastException rather than the missing-view message.
      return new ItemProductGroupBinding((ConstraintLayout) rootView, cardImage, imgCategory,
          imgSelect, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
