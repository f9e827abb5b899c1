/*
 * Binds the delete-product dialog layout, a MaterialCardView root holding two buttons and two text
 * views, to typed fields. inflate() creates the view tree from R.layout.dialog_delete_product, and
 * bind() looks up each child by id. A missing child aborts with a NullPointerException naming its
 * id. cardLay and the private rootView refer to the same card.
 */
package info.melvanix.newshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import info.melvanix.newshop.R;

public final class DialogDeleteProductBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton btnCancel;

  @NonNull
  public final MaterialButton btnDelete;

  @NonNull
  public final MaterialCardView cardLay;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Reachable only from bind(), so every field is guaranteed to be non-null.
   */
  private DialogDeleteProductBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton btnCancel, @NonNull MaterialButton btnDelete,
      @NonNull MaterialCardView cardLay, @NonNull TextView tvMessage, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.cardLay = cardLay;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDeleteProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that neither resolves layout params against a parent nor attaches the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false to the inflater, and attachment happens afterwards
    // through addView. A true flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_delete_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteProductBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing id is reported.
    int id;
    // Lookups run in a fixed order: btn_cancel, btn_delete, tv_message, then tv_title. If several
    // ids are missing, only the first in this order is reported.
    missingId: {
      id = R.id.btn_cancel;
      MaterialButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      MaterialButton btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      // The card is the root view itself, so this step is a cast with no lookup and no null check.
      // A different root type throws ClassCastException.
      MaterialCardView cardLay = (MaterialCardView) rootView;

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogDeleteProductBinding((MaterialCardView) rootView, btnCancel, btnDelete,
          cardLay, tvMessage, tvTitle);
    }
    // Reached only through a break. id holds the lookup that returned null, and its resource name
    // becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
