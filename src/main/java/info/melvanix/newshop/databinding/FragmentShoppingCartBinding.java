/*
 * Binds the fragment_shopping_cart layout, giving typed access to a RecyclerView, a CardView, lab-
 * and tv-prefixed TextViews, an editable description field, two buttons and four plain Views.
 * Either inflate overload builds the layout and passes its root to bind. bind resolves every child
 * by ID in a fixed order, wraps the included loading view in LoadingSimpleBinding, and constructs
 * the binding only once all of them are found. The first absent ID stops the lookup and is
 * reported in the thrown exception.
 */
package info.melvanix.newshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import info.melvanix.newshop.R;

public final class FragmentShoppingCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnCheckout;

  @NonNull
  public final MaterialButton btnDeleteLists;

  @NonNull
  public final CardView cardTotal;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView labProfit;

  /**
   * The ID behind this field is lab_Remover with a capital R, as is tv_Remover for tvRemover, so
   * any lookup of these views by ID elsewhere must use that exact case.
   */
  @NonNull
  public final TextView labRemover;

  @NonNull
  public final TextView labTaxes;

  @NonNull
  public final TextView labTotalPrice;

  /**
   * Created in bind by LoadingSimpleBinding.bind from the found child view, not stored as the raw
   * View.
   */
  @NonNull
  public final LoadingSimpleBinding loading;

  @NonNull
  public final RecyclerView recShopping;

  /**
   * Despite its tv prefix, this is an AppCompatEditText, an editable field, looked up as that type
   * from tv_description.
   */
  @NonNull
  public final AppCompatEditText tvDescription;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvPriceProfit;

  @NonNull
  public final TextView tvRemover;

  @NonNull
  public final TextView tvTaxes;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * The four viewLine fields are bound as plain View, so only View methods such as visibility and
   * background are available on them without a cast.
   */
  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  /**
   * Private, with bind as the only caller; bind passes the arguments only after each one was
   * found, so no null reaches these final fields.
   */
  private FragmentShoppingCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnCheckout, @NonNull MaterialButton btnDeleteLists,
      @NonNull CardView cardTotal, @NonNull ConstraintLayout clContainer,
      @NonNull TextView labProfit, @NonNull TextView labRemover, @NonNull TextView labTaxes,
      @NonNull TextView labTotalPrice, @NonNull LoadingSimpleBinding loading,
      @NonNull RecyclerView recShopping, @NonNull AppCompatEditText tvDescription,
      @NonNull TextView tvEmpty, @NonNull TextView tvPriceProfit, @NonNull TextView tvRemover,
      @NonNull TextView tvTaxes, @NonNull TextView tvTotalPrice, @NonNull View viewLine1,
      @NonNull View viewLine2, @NonNull View viewLine3, @NonNull View viewLine4) {
    this.rootView = rootView;
    this.btnCheckout = btnCheckout;
    this.btnDeleteLists = btnDeleteLists;
    this.cardTotal = cardTotal;
    this.clContainer = clContainer;
    this.labProfit = labProfit;
    this.labRemover = labRemover;
    this.labTaxes = labTaxes;
    this.labTotalPrice = labTotalPrice;
    this.loading = loading;
    this.recShopping = recShopping;
    this.tvDescription = tvDescription;
    this.tvEmpty = tvEmpty;
    this.tvPriceProfit = tvPriceProfit;
    this.tvRemover = tvRemover;
    this.tvTaxes = tvTaxes;
    this.tvTotalPrice = tvTotalPrice;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Parentless inflation: the root's own layout_ attributes get no container layout params, and
   * the view is left unattached.
   */
  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShoppingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the result is the layout root; the manual addView
    // below then attaches it, and a null parent with attachToParent true throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_shopping_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShoppingCartBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing leaves the block
    // with its ID in "id" for the error message.
    int id;
    // Lookup order fixes which ID is reported: with both btn_checkout and view_line4 absent, the
    // message names btn_checkout.
    missingId: {
      id = R.id.btn_checkout;
      MaterialButton btnCheckout = ViewBindings.findChildViewById(rootView, id);
      if (btnCheckout == null) {
        break missingId;
      }

      id = R.id.btn_delete_lists;
      MaterialButton btnDeleteLists = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteLists == null) {
        break missingId;
      }

      id = R.id.card_total;
      CardView cardTotal = ViewBindings.findChildViewById(rootView, id);
      if (cardTotal == null) {
        break missingId;
      }

      id = R.id.cl_container;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, id);
      if (clContainer == null) {
        break missingId;
      }

      id = R.id.lab_profit;
      TextView labProfit = ViewBindings.findChildViewById(rootView, id);
      if (labProfit == null) {
        break missingId;
      }

      id = R.id.lab_Remover;
      TextView labRemover = ViewBindings.findChildViewById(rootView, id);
      if (labRemover == null) {
        break missingId;
      }

      id = R.id.lab_taxes;
      TextView labTaxes = ViewBindings.findChildViewById(rootView, id);
      if (labTaxes == null) {
        break missingId;
      }

      id = R.id.lab_total_price;
      TextView labTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (labTotalPrice == null) {
        break missingId;
      }

      // Fetched as a plain View and handed to LoadingSimpleBinding.bind, which does its own
      // lookups inside the included layout.
      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      LoadingSimpleBinding binding_loading = LoadingSimpleBinding.bind(loading);

      id = R.id.rec_shopping;
      RecyclerView recShopping = ViewBindings.findChildViewById(rootView, id);
      if (recShopping == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatEditText tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_price_profit;
      TextView tvPriceProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceProfit == null) {
        break missingId;
      }

      id = R.id.tv_Remover;
      TextView tvRemover = ViewBindings.findChildViewById(rootView, id);
      if (tvRemover == null) {
        break missingId;
      }

      id = R.id.tv_taxes;
      TextView tvTaxes = ViewBindings.findChildViewById(rootView, id);
      if (tvTaxes == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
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

      id = R.id.view_line4;
      View viewLine4 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine4 == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The cast requires the root to be a
      // ConstraintLayout, and the argument order must follow the constructor, since many arguments
      // share the TextView type.
      return new FragmentShoppingCartBinding((ConstraintLayout) rootView, btnCheckout,
          btnDeleteLists, cardTotal, clContainer, labProfit, labRemover, labTaxes, labTotalPrice,
          binding_loading, recShopping, tvDescription, tvEmpty, tvPriceProfit, tvRemover, tvTaxes,
          tvTotalPrice, viewLine1, viewLine2, viewLine3, viewLine4);
    }
    // Converts the failed ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
