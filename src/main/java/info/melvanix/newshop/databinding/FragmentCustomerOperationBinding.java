/*
 * Binds the customer-operation fragment layout to typed fields. The fields cover a search button,
 * date labels and values, a RecyclerView, column header text views, divider views, an empty-state
 * text view and an embedded loading layout. inflate() builds the tree from
 * R.layout.fragment_customer_operation, and bind() resolves twenty required children in a fixed
 * order, wrapping the one with id loading in its own LoadingSimpleBinding. The first child that
 * cannot be found is reported by resource name in a NullPointerException, and no partial binding
 * is returned.
 */
package info.melvanix.newshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import info.melvanix.newshop.R;

public final class FragmentCustomerOperationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSearch;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ConstraintLayout clTitleRec;

  @NonNull
  public final TextView lblFromDate;

  @NonNull
  public final TextView lblToDate;

  /**
   * Holds a nested binding for the included loading layout rather than a raw View.
   */
  @NonNull
  public final LoadingSimpleBinding loading;

  @NonNull
  public final LinearLayoutCompat lyDate;

  @NonNull
  public final LinearLayoutCompat lyTitleRec;

  @NonNull
  public final RecyclerView recCustomerOperation;

  @NonNull
  public final TextView tvBed;

  @NonNull
  public final TextView tvBes;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvOperation;

  @NonNull
  public final TextView tvToDate;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * Many parameters share the TextView type, so swapping two of them compiles silently. Argument
   * order at the call in bind() must match this declaration exactly.
   */
  private FragmentCustomerOperationBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSearch, @NonNull ConstraintLayout clContainer,
      @NonNull ConstraintLayout clTitleRec, @NonNull TextView lblFromDate,
      @NonNull TextView lblToDate, @NonNull LoadingSimpleBinding loading,
      @NonNull LinearLayoutCompat lyDate, @NonNull LinearLayoutCompat lyTitleRec,
      @NonNull RecyclerView recCustomerOperation, @NonNull TextView tvBed, @NonNull TextView tvBes,
      @NonNull TextView tvDate, @NonNull TextView tvDescription, @NonNull TextView tvEmpty,
      @NonNull TextView tvFromDate, @NonNull TextView tvOperation, @NonNull TextView tvToDate,
      @NonNull View viewLine1, @NonNull View viewLine2, @NonNull View viewLine3) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.clContainer = clContainer;
    this.clTitleRec = clTitleRec;
    this.lblFromDate = lblFromDate;
    this.lblToDate = lblToDate;
    this.loading = loading;
    this.lyDate = lyDate;
    this.lyTitleRec = lyTitleRec;
    this.recCustomerOperation = recCustomerOperation;
    this.tvBed = tvBed;
    this.tvBes = tvBes;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.tvEmpty = tvEmpty;
    this.tvFromDate = tvFromDate;
    this.tvOperation = tvOperation;
    this.tvToDate = tvToDate;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomerOperationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomerOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. When attachToParent is true, the root is
    // added by hand below, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_customer_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomerOperationBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing id is reported.
    int id;
    // Lookups follow this sequence. If several ids are missing, the one that comes first here is
    // the one named in the error.
    missingId: {
      id = R.id.btn_search;
      MaterialButton btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.cl_title_rec;
      ConstraintLayout clTitleRec = ViewBindings.findChildViewById(rootView, id);
      if (clTitleRec == null) {
        break missingId;
      }

      id = R.id.lbl_from_date;
      TextView lblFromDate = ViewBindings.findChildViewById(rootView, id);
      if (lblFromDate == null) {
        break missingId;
      }

      id = R.id.lbl_to_date;
      TextView lblToDate = ViewBindings.findChildViewById(rootView, id);
      if (lblToDate == null) {
        break missingId;
      }

      id = R.id.loading;
      // Looked up as a plain View so it can be wrapped after the null check. Wrapping happens only
      // once the view is known to exist.
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // The nested binding is built from the found child, and it is that binding, not the raw
      // view, that is stored in the loading field.
      LoadingSimpleBinding binding_loading = LoadingSimpleBinding.bind(loading);

      id = R.id.ly_date;
      LinearLayoutCompat lyDate = ViewBindings.findChildViewById(rootView, id);
      if (lyDate == null) {
        break missingId;
      }

      id = R.id.ly_title_rec;
      LinearLayoutCompat lyTitleRec = ViewBindings.findChildViewById(rootView, id);
      if (lyTitleRec == null) {
        break missingId;
      }

      id = R.id.rec_customer_operation;
      RecyclerView recCustomerOperation = ViewBindings.findChildViewById(rootView, id);
      if (recCustomerOperation == null) {
        break missingId;
      }

      id = R.id.tv_bed;
      TextView tvBed = ViewBindings.findChildViewById(rootView, id);
      if (tvBed == null) {
        break missingId;
      }

      id = R.id.tv_bes;
      TextView tvBes = ViewBindings.findChildViewById(rootView, id);
      if (tvBes == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_from_date;
      TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tv_operation;
      TextView tvOperation = ViewBindings.findChildViewById(rootView, id);
      if (tvOperation == null) {
        break missingId;
      }

      id = R.id.tv_to_date;
      TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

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

      // The root is cast to ConstraintLayout only here; a root of another type throws
      // ClassCastException at this point. Arguments follow the constructor's declared order, which
      // differs from the lookup order for binding_loading only in that the wrapped binding
      // replaces the raw loading view.
      return new FragmentCustomerOperationBinding((ConstraintLayout) rootView, btnSearch,
          clContainer, clTitleRec, lblFromDate, lblToDate, binding_loading, lyDate, lyTitleRec,
          recCustomerOperation, tvBed, tvBes, tvDate, tvDescription, tvEmpty, tvFromDate,
          tvOperation, tvToDate, viewLine1, viewLine2, viewLine3);
    }
    // Executed only after a break. id still holds the last failed lookup; for instance, a layout
    // without tv_empty yields a message ending in tv_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
