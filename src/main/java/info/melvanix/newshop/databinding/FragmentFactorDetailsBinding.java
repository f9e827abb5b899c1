/*
 * Holds typed references to the views of the fragment_factor_details layout so callers read fields
 * instead of searching the hierarchy. Both inflate methods inflate
 * R.layout.fragment_factor_details and pass its root to bind. bind looks up every required id
 * beneath that root, wraps the view at R.id.included in an ItemRecFactorDetailsBinding, and only
 * then calls the private constructor. bind is the only path to the constructor and stops at the
 * first absent view, so any instance it returns has every field filled. The root must be a
 * ConstraintLayout, because bind casts it to one.
 */
package info.melvanix.newshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import info.melvanix.newshop.R;

/**
 * Every field is final and set once by the constructor. An instance therefore keeps pointing at
 * the same views for its whole life, and getRoot returns the root of that hierarchy.
 */
public final class FragmentFactorDetailsBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot, which is the single accessor the ViewBinding
   * interface requires for the whole layout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnSave;

  @NonNull
  public final CardView cardJeans;

  @NonNull
  public final CardView cardTshirt;

  @NonNull
  public final View divider;

  @NonNull
  public final TextInputEditText edtAddress;

  /**
   * Not looked up directly like the other fields. bind finds the view at R.id.included and passes
   * it to ItemRecFactorDetailsBinding.bind, then stores the result here.
   */
  @NonNull
  public final ItemRecFactorDetailsBinding included;

  @NonNull
  public final LinearLayout layoutProfit;

  @NonNull
  public final LinearLayout layoutTotal;

  @NonNull
  public final TextInputLayout tvAddress;

  @NonNull
  public final TextView tvFinalAmount;

  @NonNull
  public final TextView tvFinalTotal;

  @NonNull
  public final TextView tvJeansCount;

  @NonNull
  public final TextView tvJeansQuantity;

  @NonNull
  public final TextView tvJeansTitle;

  @NonNull
  public final TextView tvJeansTotal;

  @NonNull
  public final TextView tvJeansTotalLabel;

  @NonNull
  public final TextView tvProfitTotal;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTshirtCount;

  @NonNull
  public final TextView tvTshirtPriceLabel;

  @NonNull
  public final TextView tvTshirtProfit;

  @NonNull
  public final TextView tvTshirtQuantity;

  @NonNull
  public final TextView tvTshirtTitle;

  @NonNull
  public final TextView tvTshirtTotal;

  @NonNull
  public final TextView tvTshirtTotalLabel;

  private FragmentFactorDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton btnSave, @NonNull CardView cardJeans, @NonNull CardView cardTshirt,
      @NonNull View divider, @NonNull TextInputEditText edtAddress,
      @NonNull ItemRecFactorDetailsBinding included, @NonNull LinearLayout layoutProfit,
      @NonNull LinearLayout layoutTotal, @NonNull TextInputLayout tvAddress,
      @NonNull TextView tvFinalAmount, @NonNull TextView tvFinalTotal,
      @NonNull TextView tvJeansCount, @NonNull TextView tvJeansQuantity,
      @NonNull TextView tvJeansTitle, @NonNull TextView tvJeansTotal,
      @NonNull TextView tvJeansTotalLabel, @NonNull TextView tvProfitTotal,
      @NonNull TextView tvTitle, @NonNull TextView tvTshirtCount,
      @NonNull TextView tvTshirtPriceLabel, @NonNull TextView tvTshirtProfit,
      @NonNull TextView tvTshirtQuantity, @NonNull TextView tvTshirtTitle,
      @NonNull TextView tvTshirtTotal, @NonNull TextView tvTshirtTotalLabel) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.cardJeans = cardJeans;
    this.cardTshirt = cardTshirt;
    this.divider = divider;
    this.edtAddress = edtAddress;
    this.included = included;
    this.layoutProfit = layoutProfit;
    this.layoutTotal = layoutTotal;
    this.tvAddress = tvAddress;
    this.tvFinalAmount = tvFinalAmount;
    this.tvFinalTotal = tvFinalTotal;
    this.tvJeansCount = tvJeansCount;
    this.tvJeansQuantity = tvJeansQuantity;
    this.tvJeansTitle = tvJeansTitle;
    this.tvJeansTotal = tvJeansTotal;
    this.tvJeansTotalLabel = tvJeansTotalLabel;
    this.tvProfitTotal = tvProfitTotal;
    this.tvTitle = tvTitle;
    this.tvTshirtCount = tvTshirtCount;
    this.tvTshirtPriceLabel = tvTshirtPriceLabel;
    this.tvTshirtProfit = tvTshirtProfit;
    this.tvTshirtQuantity = tvTshirtQuantity;
    this.tvTshirtTitle = tvTshirtTitle;
    this.tvTshirtTotal = tvTshirtTotal;
    this.tvTshirtTotalLabel = tvTshirtTotalLabel;
  }

  /**
   * Returns the exact ConstraintLayout that bind received. When inflate was called without
   * attaching, the caller must add this view to a hierarchy itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root's layout attributes are not resolved against a parent
   * and nothing is attached.
   */
  @NonNull
  public static FragmentFactorDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFactorDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attachToParent is true. With false the call
    // returns the inflated root rather than parent, so bind gets the right view; parent, when
    // given, only supplies layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.fragment_factor_details, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required view is absent, bind throws here, after the root has already been added to
    // parent when attachToParent was true.
    return bind(root);
  }

  /**
   * Also usable on a root inflated by other code, as long as that root is a ConstraintLayout and
   * contains every id looked up below; otherwise this method throws.
   */
  @NonNull
  public static FragmentFactorDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching. A null result breaks out of this labeled
    // block with id still naming the view that was not found, so only the code after the block
    // runs. Because the checks follow a fixed order, only the first absent view in that order is
    // reported when several are absent.
    missingId: {
      id = R.id.btn_save;
      // findChildViewById searches the views under rootView and returns null instead of throwing
      // when no view has the id, which is why every result is tested.
      MaterialButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.card_jeans;
      CardView cardJeans = ViewBindings.findChildViewById(rootView, id);
      if (cardJeans == null) {
        break missingId;
      }

      id = R.id.card_tshirt;
      CardView cardTshirt = ViewBindings.findChildViewById(rootView, id);
      if (cardTshirt == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.edt_address;
      TextInputEditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      // Kept as a plain View because it only becomes the root handed to the nested binding below.
      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Runs only after the null check, so ItemRecFactorDetailsBinding.bind never receives null
      // from this call.
      ItemRecFactorDetailsBinding binding_included = ItemRecFactorDetailsBinding.bind(included);

      id = R.id.layout_profit;
      LinearLayout layoutProfit = ViewBindings.findChildViewById(rootView, id);
      if (layoutProfit == null) {
        break missingId;
      }

      id = R.id.layout_total;
      LinearLayout layoutTotal = ViewBindings.findChildViewById(rootView, id);
      if (layoutTotal == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextInputLayout tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_final_amount;
      TextView tvFinalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalAmount == null) {
        break missingId;
      }

      id = R.id.tv_final_total;
      TextView tvFinalTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvFinalTotal == null) {
        break missingId;
      }

      id = R.id.tv_jeans_count;
      TextView tvJeansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvJeansCount == null) {
        break missingId;
      }

      id = R.id.tv_jeans_quantity;
      TextView tvJeansQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvJeansQuantity == null) {
        break missingId;
      }

      id = R.id.tv_jeans_title;
      TextView tvJeansTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvJeansTitle == null) {
        break missingId;
      }

      id = R.id.tv_jeans_total;
      TextView tvJeansTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvJeansTotal == null) {
        break missingId;
      }

      id = R.id.tv_jeans_total_label;
      TextView tvJeansTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvJeansTotalLabel == null) {
        break missingId;
      }

      id = R.id.tv_profit_total;
      TextView tvProfitTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvProfitTotal == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_tshirt_count;
      TextView tvTshirtCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTshirtCount == null) {
        break missingId;
      }

      id = R.id.tv_tshirt_price_label;
      TextView tvTshirtPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTshirtPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_tshirt_profit;
      TextView tvTshirtProfit = ViewBindings.findChildViewById(rootView, id);
      if (tvTshirtProfit == null) {
        break missingId;
      }

      id = R.id.tv_tshirt_quantity;
      TextView tvTshirtQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvTshirtQuantity == null) {
        break missingId;
      }

      id = R.id.tv_tshirt_title;
      TextView tvTshirtTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTshirtTitle == null) {
        break missingId;
      }

      id = R.id.tv_tshirt_total;
      TextView tvTshirtTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTshirtTotal == null) {
        break missingId;
      }

      id = R.id.tv_tshirt_total_label;
      TextView tvTshirtTotalLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTshirtTotalLabel == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast throws ClassCastException if rootView is
      // some other kind of view, even though every child was found.
      return new FragmentFactorDetailsBinding((ConstraintLayout) rootView, btnSave, cardJeans,
          cardTshirt, divider, edtAddress, binding_included, layoutProfit, layoutTotal, tvAddress,
          tvFinalAmount, tvFinalTotal, tvJeansCount, tvJeansQuantity, tvJeansTitle, tvJeansTotal,
          tvJeansTotalLabel, tvProfitTotal, tvTitle, tvTshirtCount, tvTshirtPriceLabel,
          tvTshirtProfit, tvTshirtQuantity, tvTshirtTitle, tvTshirtTotal, tvTshirtTotalLabel);
    }
    // Turns the numeric id into its resource name, e.g. info.melvanix.newshop:id/tv_title, so the
    // message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported here, at bind time, as a NullPointerException carrying the
    // resource name. If a layout drops or renames one of these ids, it fails at this point rather
    // than later with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
