/*
 * Wraps the loading_simple layout: a ConstraintLayout root holding a ProgressBar and a TextView,
 * exposed as fields. inflate builds the layout and delegates to bind, which checks that both
 * children exist and throws NullPointerException naming the first missing id.
 */
package info.melvanix.newshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import info.melvanix.newshop.R;

public final class LoadingSimpleBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView: bind reuses the root itself rather than looking it up by id.
   */
  public final ConstraintLayout clMain;

  public final ProgressBar loading;

  public final TextView tvMessage;

  private LoadingSimpleBinding(ConstraintLayout rootView, ConstraintLayout clMain,
      ProgressBar loading, TextView tvMessage) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.loading = loading;
    this.tvMessage = tvMessage;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static LoadingSimpleBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LoadingSimpleBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading_simple, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static LoadingSimpleBinding bind(View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      // No null check here because the root is the view passed in; a root of another type throws
      // ClassCastException before any child lookup.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      return new LoadingSimpleBinding((ConstraintLayout) rootView, clMain, loading, tvMessage);
    }
    // Reached only through a break, so id names whichever of the two children was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
