/*
 * Binds the main activity layout to typed fields. It inflates R.layout.activity_main or takes an
 * existing root, then resolves each required child by id in bind(). If any child is absent, the
 * bind fails with a NullPointerException that names the missing id. The root ConstraintLayout is
 * stored twice: in rootView for getRoot(), and in the public main field.
 */
package info.melvanix.newshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import info.melvanix.newshop.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final BottomAppBar mainBottomAppbar;

  @NonNull
  public final BottomNavigationView mainBottomNav;

  @NonNull
  public final View navBarView;

  @NonNull
  public final FragmentContainerView navHost;

  @NonNull
  public final View statusBarView;

  /**
   * Private, so the only way to get an instance is through inflate() or bind(). That guarantees
   * every field was found and is non-null.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull ConstraintLayout main, @NonNull BottomAppBar mainBottomAppbar,
      @NonNull BottomNavigationView mainBottomNav, @NonNull View navBarView,
      @NonNull FragmentContainerView navHost, @NonNull View statusBarView) {
    this.rootView = rootView;
    this.line = line;
    this.main = main;
    this.mainBottomAppbar = mainBottomAppbar;
    this.mainBottomNav = mainBottomNav;
    this.navBarView = navBarView;
    this.navHost = navHost;
    this.statusBarView = statusBarView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can resolve the root's layout params; attachment
    // is done manually just below. When attachToParent is true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing id is reported.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // just tried. For example, if mainBottomNav is absent, id equals R.id.mainBottomNav when the
    // error path runs.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // main is the root itself, so it needs no lookup and cannot be missing. A root that is not a
      // ConstraintLayout fails this cast with a ClassCastException instead.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.mainBottomAppbar;
      BottomAppBar mainBottomAppbar = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomAppbar == null) {
        break missingId;
      }

      id = R.id.mainBottomNav;
      BottomNavigationView mainBottomNav = ViewBindings.findChildViewById(rootView, id);
      if (mainBottomNav == null) {
        break missingId;
      }

      id = R.id.nav_bar_view;
      View navBarView = ViewBindings.findChildViewById(rootView, id);
      if (navBarView == null) {
        break missingId;
      }

      id = R.id.navHost;
      FragmentContainerView navHost = ViewBindings.findChildViewById(rootView, id);
      if (navHost == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      return new ActivityMainBinding((ConstraintLayout) rootView, line, main, mainBottomAppbar,
          mainBottomNav, navBarView, navHost, statusBarView);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the error message.
    // This runs only after a break, never after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
