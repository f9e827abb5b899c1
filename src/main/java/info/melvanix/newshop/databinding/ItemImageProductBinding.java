/*
 * Binds the item_image_product layout, whose root view is itself the only bound view. No child
 * lookup happens, so bind only checks for null and casts the root to ImageView.
 */
package info.melvanix.newshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import info.melvanix.newshop.R;

public final class ItemImageProductBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  /**
   * imgProduct refers to the same object as rootView.
   */
  @NonNull
  public final ImageView imgProduct;

  private ItemImageProductBinding(@NonNull ImageView rootView, @NonNull ImageView imgProduct) {
    this.rootView = rootView;
    this.imgProduct = imgProduct;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent with attachToParent true makes the addView call below throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_image_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageProductBinding bind(@NonNull View rootView) {
    // This explicit check replaces the missing-ID check of the other bindings, so a null root
    // fails with the message rootView instead of a resource name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is not an ImageView; the same object
    // then fills both constructor slots.
    ImageView imgProduct = (ImageView) rootView;

    return new ItemImageProductBinding((ImageView) rootView, imgProduct);
  }
}
