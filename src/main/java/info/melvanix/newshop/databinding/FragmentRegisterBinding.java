/*
 * Holds typed references to the views of the fragment_register layout, so calling code can reach
 * the registration form without its own findViewById calls. The inflate overloads build the view
 * tree from that layout and hand its root to bind. bind looks up every required child by ID, wraps
 * the included loading view in its own LoadingSimpleBinding, and passes them all to the private
 * constructor. Every public field is final and assigned once, so an instance keeps pointing at the
 * one view tree it was built from. A missing child makes bind throw instead of returning a partly
 * filled binding.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import info.melvanix.newshop.R;

public final class FragmentRegisterBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot. bind casts the
   * given root view to ConstraintLayout, so a layout whose root has another type fails there with
   * a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final ConstraintLayout clContainer;

  /**
   * Backed by the ID edit_first_name, so this one field uses the edit prefix while the other
   * inputs use edt.
   */
  @NonNull
  public final TextInputEditText editFirstName;

  @NonNull
  public final TextInputEditText edtAddress;

  @NonNull
  public final TextInputEditText edtDescription;

  @NonNull
  public final TextInputEditText edtLandline;

  @NonNull
  public final TextInputEditText edtLastName;

  @NonNull
  public final TextInputEditText edtMobile;

  @NonNull
  public final TextInputEditText edtNationalID;

  @NonNull
  public final TextInputEditText edtPassword;

  @NonNull
  public final TextInputEditText edtRepeatPassword;

  @NonNull
  public final TextInputEditText edtSecondLandline;

  @NonNull
  public final TextInputEditText edtUserName;

  @NonNull
  public final Guideline gl50V;

  @NonNull
  public final ImageView imgGif;

  /**
   * Built in bind by LoadingSimpleBinding.bind from the found child view rather than stored as a
   * raw View, so callers reach the included layout through that binding object.
   */
  @NonNull
  public final LoadingSimpleBinding loading;

  /**
   * The tv-prefixed fields are TextInputLayout wrappers, while the typed text lives in the
   * matching edt-prefixed TextInputEditText fields; wrapper-level state such as an error message
   * is set on the tv fields.
   */
  @NonNull
  public final TextInputLayout tvAddress;

  @NonNull
  public final TextInputLayout tvDescription;

  @NonNull
  public final TextInputLayout tvFirstName;

  @NonNull
  public final TextInputLayout tvLandline;

  @NonNull
  public final TextInputLayout tvLastName;

  @NonNull
  public final TextInputLayout tvMobile;

  @NonNull
  public final TextInputLayout tvNationalID;

  @NonNull
  public final TextInputLayout tvPassword;

  @NonNull
  public final TextInputLayout tvRepeatPassword;

  @NonNull
  public final TextInputLayout tvSecondLandline;

  @NonNull
  public final TextView tvTitleRegister;

  @NonNull
  public final TextInputLayout tvUserName;

  /**
   * Private so that instances come only from bind, which guarantees that every argument was found
   * in the tree; the constructor itself does no checks and only stores references.
   */
  private FragmentRegisterBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnRegister, @NonNull ConstraintLayout clContainer,
      @NonNull TextInputEditText editFirstName, @NonNull TextInputEditText edtAddress,
      @NonNull TextInputEditText edtDescription, @NonNull TextInputEditText edtLandline,
      @NonNull TextInputEditText edtLastName, @NonNull TextInputEditText edtMobile,
      @NonNull TextInputEditText edtNationalID, @NonNull TextInputEditText edtPassword,
      @NonNull TextInputEditText edtRepeatPassword, @NonNull TextInputEditText edtSecondLandline,
      @NonNull TextInputEditText edtUserName, @NonNull Guideline gl50V, @NonNull ImageView imgGif,
      @NonNull LoadingSimpleBinding loading, @NonNull TextInputLayout tvAddress,
      @NonNull TextInputLayout tvDescription, @NonNull TextInputLayout tvFirstName,
      @NonNull TextInputLayout tvLandline, @NonNull TextInputLayout tvLastName,
      @NonNull TextInputLayout tvMobile, @NonNull TextInputLayout tvNationalID,
      @NonNull TextInputLayout tvPassword, @NonNull TextInputLayout tvRepeatPassword,
      @NonNull TextInputLayout tvSecondLandline, @NonNull TextView tvTitleRegister,
      @NonNull TextInputLayout tvUserName) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.clContainer = clContainer;
    this.editFirstName = editFirstName;
    this.edtAddress = edtAddress;
    this.edtDescription = edtDescription;
    this.edtLandline = edtLandline;
    this.edtLastName = edtLastName;
    this.edtMobile = edtMobile;
    this.edtNationalID = edtNationalID;
    this.edtPassword = edtPassword;
    this.edtRepeatPassword = edtRepeatPassword;
    this.edtSecondLandline = edtSecondLandline;
    this.edtUserName = edtUserName;
    this.gl50V = gl50V;
    this.imgGif = imgGif;
    this.loading = loading;
    this.tvAddress = tvAddress;
    this.tvDescription = tvDescription;
    this.tvFirstName = tvFirstName;
    this.tvLandline = tvLandline;
    this.tvLastName = tvLastName;
    this.tvMobile = tvMobile;
    this.tvNationalID = tvNationalID;
    this.tvPassword = tvPassword;
    this.tvRepeatPassword = tvRepeatPassword;
    this.tvSecondLandline = tvSecondLandline;
    this.tvTitleRegister = tvTitleRegister;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the same root view passed to bind, which after inflate is the freshly inflated layout
   * root, not the parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's own layout_ attributes get no layout params from a
   * container and the view is left unattached until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root rather than the parent, while
    // the parent still supplies layout params; attaching is then done by hand below, so bind
    // receives the layout root in both cases.
    View root = inflater.inflate(R.layout.fragment_register, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly and a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, as long as that tree contains every ID looked
   * up below and its root is a ConstraintLayout.
   */
  @NonNull
  public static FragmentRegisterBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing leaves the block
    // with its ID in "id" for the error message.
    int id;
    // Lookups run in the order below, so the reported ID is the earliest missing one: if both
    // edt_address and tv_user_name are absent, the message names edt_address and the later lookups
    // never run.
    missingId: {
      id = R.id.btn_register;
      MaterialButton btnRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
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

      id = R.id.edt_description;
      TextInputEditText edtDescription = ViewBindings.findChildViewById(rootView, id);
      if (edtDescription == null) {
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

      id = R.id.edt_national_ID;
      TextInputEditText edtNationalID = ViewBindings.findChildViewById(rootView, id);
      if (edtNationalID == null) {
        break missingId;
      }

      id = R.id.edt_password;
      TextInputEditText edtPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.edt_repeat_password;
      TextInputEditText edtRepeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtRepeatPassword == null) {
        break missingId;
      }

      id = R.id.edt_second_landline;
      TextInputEditText edtSecondLandline = ViewBindings.findChildViewById(rootView, id);
      if (edtSecondLandline == null) {
        break missingId;
      }

      id = R.id.edt_user_name;
      TextInputEditText edtUserName = ViewBindings.findChildViewById(rootView, id);
      if (edtUserName == null) {
        break missingId;
      }

      id = R.id.gl_50_V;
      Guideline gl50V = ViewBindings.findChildViewById(rootView, id);
      if (gl50V == null) {
        break missingId;
      }

      id = R.id.img_gif;
      ImageView imgGif = ViewBindings.findChildViewById(rootView, id);
      if (imgGif == null) {
        break missingId;
      }

      // The loading child is fetched as a plain View because it is handed to
      // LoadingSimpleBinding.bind, which does the lookups inside that included layout; that call
      // runs only after this ID is found.
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      LoadingSimpleBinding binding_loading = LoadingSimpleBinding.bind(loading);

      id = R.id.tv_address;
      TextInputLayout tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextInputLayout tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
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

      id = R.id.tv_mobile;
      TextInputLayout tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_national_ID;
      TextInputLayout tvNationalID = ViewBindings.findChildViewById(rootView, id);
      if (tvNationalID == null) {
        break missingId;
      }

      id = R.id.tv_password;
      TextInputLayout tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
        break missingId;
      }

      id = R.id.tv_repeat_password;
      TextInputLayout tvRepeatPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvRepeatPassword == null) {
        break missingId;
      }

      id = R.id.tv_second_landline;
      TextInputLayout tvSecondLandline = ViewBindings.findChildViewById(rootView, id);
      if (tvSecondLandline == null) {
        break missingId;
      }

      id = R.id.tv_title_register;
      TextView tvTitleRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleRegister == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextInputLayout tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only after all lookups succeed, so no argument here is null. The argument order
      // must match the constructor's parameter order: many neighbours share a type, and a swap
      // would still compile.
      return new FragmentRegisterBinding((ConstraintLayout) rootView, btnRegister, clContainer,
          editFirstName, edtAddress, edtDescription, edtLandline, edtLastName, edtMobile,
          edtNationalID, edtPassword, edtRepeatPassword, edtSecondLandline, edtUserName, gl50V,
          imgGif, binding_loading, tvAddress, tvDescription, tvFirstName, tvLandline, tvLastName,
          tvMobile, tvNationalID, tvPassword, tvRepeatPassword, tvSecondLandline, tvTitleRegister,
          tvUserName);
    }
    // Turns the numeric ID left in id into its resource name so the exception names the view, in
    // package:type/entry form, such as info.melvanix.newshop:id/btn_register when btn_register is
    // the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
