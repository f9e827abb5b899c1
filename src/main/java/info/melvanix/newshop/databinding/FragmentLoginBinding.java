/*
 * Gives typed access to the views of the login layout. A caller gets an instance from inflate,
 * which builds the layout and passes the new tree to bind, or by calling bind on a tree that
 * already exists. bind looks up twelve child views by id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find, so every field of a returned instance
 * is set. The fields are final and set once by the private constructor, and getRoot returns the
 * top ConstraintLayout.
 */
package info.melvanix.newshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import info.melvanix.newshop.R;

public final class FragmentLoginBinding implements ViewBinding {
    /**
     * Kept private; outside code reaches the top view only through getRoot, which returns it typed
     * as a ConstraintLayout rather than a plain View.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final MaterialButton btnLogin;

    @NonNull
    public final TextInputEditText editUserName;

    @NonNull
    public final TextInputEditText editUserPassword;

    @NonNull
    public final EditText etUserPassword;

    @NonNull
    public final ImageView imgGif;

    /**
     * In this layout the loading id is bound straight to a ProgressBar, so the view at that id
     * must be a ProgressBar or a subclass.
     */
    @NonNull
    public final ProgressBar loading;

    @NonNull
    public final TextView tvPasswordForget;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitleRegister;

    @NonNull
    public final TextView tvTitleUserPassword;

    @NonNull
    public final TextInputLayout tvUserName;

    @NonNull
    public final TextInputLayout tvUserPassword;

    private FragmentLoginBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnLogin,
            @NonNull TextInputEditText editUserName, @NonNull TextInputEditText editUserPassword,
            @NonNull EditText etUserPassword, @NonNull ImageView imgGif, @NonNull ProgressBar loading,
            @NonNull TextView tvPasswordForget, @NonNull TextView tvTitle, @NonNull TextView tvTitleRegister,
            @NonNull TextView tvTitleUserPassword, @NonNull TextInputLayout tvUserName,
            @NonNull TextInputLayout tvUserPassword) {
        this.rootView = rootView;
        this.btnLogin = btnLogin;
        this.editUserName = editUserName;
        this.editUserPassword = editUserPassword;
        this.etUserPassword = etUserPassword;
        this.imgGif = imgGif;
        this.loading = loading;
        this.tvPasswordForget = tvPasswordForget;
        this.tvTitle = tvTitle;
        this.tvTitleRegister = tvTitleRegister;
        this.tvTitleUserPassword = tvTitleUserPassword;
        this.tvUserName = tvUserName;
        this.tvUserPassword = tvUserPassword;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root; the
        // third argument is always false because attaching is done by hand below, so the view is
        // added at most once.
        View root = inflater.inflate(R.layout.fragment_login, parent, false);
        // When attachToParent is true the parent must not be null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs on the new tree in both cases, so an inflated layout that lacks any expected
        // id throws here as well.
        return bind(root);
    }

    @NonNull
    public static FragmentLoginBinding bind(@NonNull View rootView) {
        // Any missing child view breaks out with its id, which is reported in the exception below.
        int id;
        // Lookups run in field order and stop at the first absent view, so with both btn_login and
        // tv_title missing the message names btn_login only.
        missingId: {
            id = R.id.btn_login;
            // The result is cast to the declared type on assignment, so a view of a different
            // class at this id throws ClassCastException instead of breaking out.
            MaterialButton btnLogin = ViewBindings.findChildViewById(rootView, id);
            if (btnLogin == null) {
                break missingId;
            }

            id = R.id.edit_user_name;
            TextInputEditText editUserName = ViewBindings.findChildViewById(rootView, id);
            if (editUserName == null) {
                break missingId;
            }

            id = R.id.edit_user_password;
            TextInputEditText editUserPassword = ViewBindings.findChildViewById(rootView, id);
            if (editUserPassword == null) {
                break missingId;
            }

            id = R.id.et_user_password;
            EditText etUserPassword = ViewBindings.findChildViewById(rootView, id);
            if (etUserPassword == null) {
                break missingId;
            }

            id = R.id.img_gif;
            ImageView imgGif = ViewBindings.findChildViewById(rootView, id);
            if (imgGif == null) {
                break missingId;
            }

            id = R.id.loading;
            ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
            if (loading == null) {
                break missingId;
            }

            id = R.id.tv_password_forget;
            TextView tvPasswordForget = ViewBindings.findChildViewById(rootView, id);
            if (tvPasswordForget == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title_register;
            TextView tvTitleRegister = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleRegister == null) {
                break missingId;
            }

            id = R.id.tv_title_user_password;
            TextView tvTitleUserPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleUserPassword == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextInputLayout tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            id = R.id.tv_user_password;
            TextInputLayout tvUserPassword = ViewBindings.findChildViewById(rootView, id);
            if (tvUserPassword == null) {
                break missingId;
            }

            // The cast requires the given view to be a ConstraintLayout; any other root class
            // throws ClassCastException here, after all lookups have passed.
            return new FragmentLoginBinding((ConstraintLayout) rootView, btnLogin, editUserName,
                    editUserPassword, etUserPassword, imgGif, loading, tvPasswordForget, tvTitle, tvTitleRegister,
                    tvTitleUserPassword, tvUserName, tvUserPassword);
        }
        // getResourceName turns the int id into a name of the form package:id/entry, for example
        // info.melvanix.newshop:id/btn_login, so the error names the view rather than a raw
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
