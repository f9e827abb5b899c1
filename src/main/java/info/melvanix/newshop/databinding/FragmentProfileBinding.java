/*
 * Gives typed access to the views of the fragment_profile layout so callers don't have to look
 * them up by ID themselves. Both inflate overloads turn the layout into a view tree and pass its
 * root to bind. bind finds each required child by ID and hands them all to the private
 * constructor, which stores them in final fields. getRoot returns the tree's root. If any required
 * view is absent, bind throws and no binding object is created, so a binding that exists always
 * has every field set.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import info.melvanix.newshop.R;

/**
 * A binding is tied to one inflated view tree and can't be re-pointed: every field is final and
 * set once in the constructor. Obtain one through inflate or bind, since the constructor is
 * private.
 */
public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot. It is a ConstraintLayout because bind casts the root
   * to that type, so a layout whose top element is another type fails at that cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Save buttons found in bind under R.id.btn_save_change and R.id.btn_save_password. Each field
   * keeps the reference to the view already in the tree, so listeners set here act on what is on
   * screen.
   */
  @NonNull
  public final MaterialButton btnSaveChange;

  @NonNull
  public final MaterialButton btnSavePassword;

  /**
   * Unlike the other edit fields, this one starts with edit rather than edt, matching its ID
   * R.id.edit_first_name. Renaming the field or the ID means updating the lookup in bind as well.
   */
  @NonNull
  public final TextInputEditText editFirstName;

  @NonNull
  public final TextInputEditText edtAddress;

  @NonNull
  public final TextInputEditText edtLandline;

  @NonNull
  public final TextInputEditText edtLastName;

  @NonNull
  public final TextInputEditText edtMobile;

  @NonNull
  public final TextInputEditText edtNewPassword;

  @NonNull
  public final TextInputEditText edtOldPassword;

  @NonNull
  public final TextInputEditText edtRepeatNewPassword;

  @NonNull
  public final TextInputEditText edtSecondLandline;

  /**
   * Image views looked up in bind; each must exist in the layout or bind throws before any binding
   * is returned.
   */
  @NonNull
  public final ImageView imgCustomerOperation;

  @NonNull
  public final ImageView imgFavorite;

  @NonNull
  public final ImageView imgMessage;

  @NonNull
  public final ImageView imgOrder;

  @NonNull
  public final ImageView imgPayments;

  /**
   * Both scroll containers are NestedScrollView. If the layout declares these IDs with another
   * view type, the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final NestedScrollView scrollDetailsProfile;

  @NonNull
  public final NestedScrollView scrollMenuProfile;

  /**
   * Holds a TextInputLayout, not a TextView, despite the tv prefix. The same is true of the other
   * tv fields typed TextInputLayout, so check the declared type before calling TextView methods on
   * a tv field.
   */
  @NonNull
  public final TextInputLayout tvAddress;

  /**
   * Plain TextViews, unlike the tv fields typed TextInputLayout.
   */
  @NonNull
  public final TextView tvCustomerOperation;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvFavorite;

  @NonNull
  public final TextInputLayout tvFirstName;

  @NonNull
  public final TextInputLayout tvLandline;

  @NonNull
  public final TextInputLayout tvLastName;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextInputLayout tvMobile;

  @NonNull
  public final TextInputLayout tvNewPassword;

  @NonNull
  public final TextInputLayout tvOldPassword;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPayments;

  @NonNull
  public final TextInputLayout tvRepeatNewPassword;

  @NonNull
  public final TextInputLayout tvSecondLandline;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Typed as plain View, so bind accepts any view class under the view_line IDs; only their
   * presence is checked.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLine5;

  @NonNull
  public final View viewLine6;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share a type, so
   * swapping two arguments in the call in bind would still compile and silently wire a field to
   * the wrong view. Keep this parameter order and that call in step.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSaveChange, @NonNull MaterialButton btnSavePassword,
      @NonNull TextInputEditText editFirstName, @NonNull TextInputEditText edtAddress,
      @NonNull TextInputEditText edtLandline, @NonNull TextInputEditText edtLastName,
      @NonNull TextInputEditText edtMobile, @NonNull TextInputEditText edtNewPassword,
      @NonNull TextInputEditText edtOldPassword, @NonNull TextInputEditText edtRepeatNewPassword,
      @NonNull TextInputEditText edtSecondLandline, @NonNull ImageView imgCustomerOperation,
      @NonNull ImageView imgFavorite, @NonNull ImageView imgMessage, @NonNull ImageView imgOrder,
      @NonNull ImageView imgPayments, @NonNull NestedScrollView scrollDetailsProfile,
      @NonNull NestedScrollView scrollMenuProfile, @NonNull TextInputLayout tvAddress,
      @NonNull TextView tvCustomerOperation, @NonNull TextView tvExit, @NonNull TextView tvFavorite,
      @NonNull TextInputLayout tvFirstName, @NonNull TextInputLayout tvLandline,
      @NonNull TextInputLayout tvLastName, @NonNull TextView tvMessage,
      @NonNull TextInputLayout tvMobile, @NonNull TextInputLayout tvNewPassword,
      @NonNull TextInputLayout tvOldPassword, @NonNull TextView tvOrder,
      @NonNull TextView tvPayments, @NonNull TextInputLayout tvRepeatNewPassword,
      @NonNull TextInputLayout tvSecondLandline, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName, @NonNull View viewLine1, @NonNull View viewLine2,
      @NonNull View viewLine3, @NonNull View viewLine4, @NonNull View viewLine5,
      @NonNull View viewLine6) {
    this.rootView = rootView;
    this.btnSaveChange = btnSaveChange;
    this.btnSavePassword = btnSavePassword;
    this.editFirstName = editFirstName;
    this.edtAddress = edtAddress;
    this.edtLandline = edtLandline;
    this.edtLastName = edtLastName;
    this.edtMobile = edtMobile;
    this.edtNewPassword = edtNewPassword;
    this.edtOldPassword = edtOldPassword;
    this.edtRepeatNewPassword = edtRepeatNewPassword;
    this.edtSecondLandline = edtSecondLandline;
    this.imgCustomerOperation = imgCustomerOperation;
    this.imgFavorite = imgFavorite;
    this.imgMessage = imgMessage;
    this.imgOrder = imgOrder;
    this.imgPayments = imgPayments;
    this.scrollDetailsProfile = scrollDetailsProfile;
    this.scrollMenuProfile = scrollMenuProfile;
    this.tvAddress = tvAddress;
    this.tvCustomerOperation = tvCustomerOperation;
    this.tvExit = tvExit;
    this.tvFavorite = tvFavorite;
    this.tvFirstName = tvFirstName;
    this.tvLandline = tvLandline;
    this.tvLastName = tvLastName;
    this.tvMessage = tvMessage;
    this.tvMobile = tvMobile;
    this.tvNewPassword = tvNewPassword;
    this.tvOldPassword = tvOldPassword;
    this.tvOrder = tvOrder;
    this.tvPayments = tvPayments;
    this.tvRepeatNewPassword = tvRepeatNewPassword;
    this.tvSecondLandline = tvSecondLandline;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
    this.viewLine6 = viewLine6;
  }

  /**
   * Returns the ConstraintLayout stored at construction, which is the view a fragment hands back
   * as its content.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching. The root gets no layout parameters from a
   * container, and the caller must add it to a hierarchy itself if needed.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the root is added to it with
   * addView. When it is false, parent is only used during inflation.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for the root from the
    // parent, while leaving the actual attach to the explicit addView below. The tree is then
    // complete before bind searches it.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // The attach happens before bind runs. If bind then throws on a missing view, the root stays
    // attached to parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Delegates to bind, so every lookup and the missing-view error come from one place.
    return bind(root);
  }

  /**
   * Accepts any root already holding the layout's views, such as one inflated elsewhere, and wraps
   * it without inflating again. Each call searches the tree anew, so callers usually keep the
   * returned binding rather than calling bind repeatedly.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Set to each ID just before that view is looked up. When a lookup fails and the block is
    // left, id still holds the ID that was not found, and the message after the block reports it.
    int id;
    // Labelled block used as a single exit for every failure: a break skips straight past the
    // return to the error code. Lookups run in a fixed order, so if several views are missing,
    // only the first in that order is named.
    missingId: {
      id = R.id.btn_save_change;
      // findChildViewById is generic and returns null when no view with the ID is found. Its
      // result is cast to the declared type on assignment, so a view of the wrong class fails here
      // with a ClassCastException rather than with the missing-view message.
      MaterialButton btnSaveChange = ViewBindings.findChildViewById(rootView, id);
      // A null here means the ID is absent from this tree; leaving the block skips every later
      // lookup.
      if (btnSaveChange == null) {
        break missingId;
      }

      id = R.id.btn_save_password;
      MaterialButton btnSavePassword = ViewBindings.findChildViewById(rootView, id);
      if (btnSavePassword == null) {
        break missingId;
      }

      id = R.id.edit_first_name;
      TextInputEditText editFirstName = ViewBindings.findChildViewById(rootView, id);
      if (editFirstName == null) {
        break missingId;
      }

      id = R.id.edt_address;
      TextInputEditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edt_landline;
      TextInputEditText edtLandline = ViewBindings.findChildViewById(rootView, id);
      if (edtLandline == null) {
        break missingId;
      }

      id = R.id.edt_last_name;
      TextInputEditText edtLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.edt_mobile;
      TextInputEditText edtMobile = ViewBindings.findChildViewById(rootView, id);
      if (edtMobile == null) {
        break missingId;
      }

      id = R.id.edt_new_password;
      TextInputEditText edtNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtNewPassword == null) {
        break missingId;
      }

      id = R.id.edt_old_password;
      TextInputEditText edtOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtOldPassword == null) {
        break missingId;
      }

      id = R.id.edt_repeat_new_password;
      TextInputEditText edtRepeatNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtRepeatNewPassword == null) {
        break missingId;
      }

      id = R.id.edt_second_landline;
      TextInputEditText edtSecondLandline = ViewBindings.findChildViewById(rootView, id);
      if (edtSecondLandline == null) {
        break missingId;
      }

      id = R.id.img_customer_operation;
      ImageView imgCustomerOperation = ViewBindings.findChildViewById(rootView, id);
      if (imgCustomerOperation == null) {
        break missingId;
      }

      id = R.id.img_favorite;
      ImageView imgFavorite = ViewBindings.findChildViewById(rootView, id);
      if (imgFavorite == null) {
        break missingId;
      }

      id = R.id.img_message;
      ImageView imgMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgMessage == null) {
        break missingId;
      }

      id = R.id.img_order;
      ImageView imgOrder = ViewBindings.findChildViewById(rootView, id);
      if (imgOrder == null) {
        break missingId;
      }

      id = R.id.img_payments;
      ImageView imgPayments = ViewBindings.findChildViewById(rootView, id);
      if (imgPayments == null) {
        break missingId;
      }

      id = R.id.scroll_details_profile;
      NestedScrollView scrollDetailsProfile = ViewBindings.findChildViewById(rootView, id);
      if (scrollDetailsProfile == null) {
        break missingId;
      }

      id = R.id.scroll_menu_profile;
      NestedScrollView scrollMenuProfile = ViewBindings.findChildViewById(rootView, id);
      if (scrollMenuProfile == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextInputLayout tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_customer_operation;
      TextView tvCustomerOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerOperation == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_favorite;
      TextView tvFavorite = ViewBindings.findChildViewById(rootView, id);
      if (tvFavorite == null) {
        break missingId;
      }

      id = R.id.tv_first_name;
      TextInputLayout tvFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstName == null) {
        break missingId;
      }

      id = R.id.tv_landline;
      TextInputLayout tvLandline = ViewBindings.findChildViewById(rootView, id);
      if (tvLandline == null) {
        break missingId;
      }

      id = R.id.tv_last_name;
      TextInputLayout tvLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastName == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextInputLayout tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_new_password;
      TextInputLayout tvNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPassword == null) {
        break missingId;
      }

      id = R.id.tv_old_password;
      TextInputLayout tvOldPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPassword == null) {
        break missingId;
      }

      id = R.id.tv_order;
      TextView tvOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvOrder == null) {
        break missingId;
      }

      id = R.id.tv_payments;
      TextView tvPayments = ViewBindings.findChildViewById(rootView, id);
      if (tvPayments == null) {
        break missingId;
      }

      id = R.id.tv_repeat_new_password;
      TextInputLayout tvRepeatNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatNewPassword == null) {
        break missingId;
      }

      id = R.id.tv_second_landline;
      TextInputLayout tvSecondLandline = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondLandline == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Declared as View, so any view type with this ID passes, and only a null result triggers
      // the error.
      id = R.id.view_line1;
      View viewLine1 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine1 == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      id = R.id.view_line3;
      View viewLine3 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine3 == null) {
        break missingId;
      }

      id = R.id.view_line4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      id = R.id.view_line5;
      View viewLine5 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine5 == null) {
        break missingId;
      }

      id = R.id.view_line6;
      View viewLine6 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine6 == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null, which is what lets the
      // constructor's parameters all be NonNull. The cast of rootView is unchecked until runtime:
      // a root that is not a ConstraintLayout throws a ClassCastException here even though all the
      // children were found.
      return new FragmentProfileBinding((ConstraintLayout) rootView, btnSaveChange,
          btnSavePassword, editFirstName, edtAddress, edtLandline, edtLastName, edtMobile,
          edtNewPassword, edtOldPassword, edtRepeatNewPassword, edtSecondLandline,
          imgCustomerOperation, imgFavorite, imgMessage, imgOrder, imgPayments, scrollDetailsProfile,
          scrollMenuProfile, tvAddress, tvCustomerOperation, tvExit, tvFavorite, tvFirstName,
          tvLandline, tvLastName, tvMessage, tvMobile, tvNewPassword, tvOldPassword, tvOrder,
          tvPayments, tvRepeatNewPassword, tvSecondLandline, tvTitle, tvUserName, viewLine1,
          viewLine2, viewLine3, viewLine4, viewLine5, viewLine6);
    }
    // Turns the numeric ID left by the failed lookup into its resource name. For example, if
    // R.id.tv_exit was absent, the message names that resource instead of printing a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch only that type see missing views.
    // The error is raised before any binding exists, so no partly filled object can escape.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
