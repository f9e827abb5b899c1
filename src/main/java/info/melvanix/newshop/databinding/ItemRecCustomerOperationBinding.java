/*
 * Binds the item_rec_customer_operation layout, whose root is a MaterialCardView, to that root and
 * to seven children found by id: an ImageView, a LinearLayoutCompat, four TextViews and a plain
 * View. cardLay is not looked up: bind takes it from the root itself, so cardLay and getRoot()
 * return the same object. inflate builds the tree and passes it to bind, which throws on the first
 * absent child.
 */
package info.melvanix.newshop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;

import info.melvanix.newshop.R;

public final class ItemRecCustomerOperationBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView btnShow;

  @NonNull
  public final MaterialCardView cardLay;

  @NonNull
  public final LinearLayoutCompat lyTitleRec;

  @NonNull
  public final TextView tvBed;

  @NonNull
  public final TextView tvBes;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDescription;

  /**
   * Typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View viewLine3;

  private ItemRecCustomerOperationBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView btnShow, @NonNull MaterialCardView cardLay,
      @NonNull LinearLayoutCompat lyTitleRec, @NonNull TextView tvBed, @NonNull TextView tvBes,
      @NonNull TextView tvDate, @NonNull TextView tvDescription, @NonNull View viewLine3) {
    this.rootView = rootView;
    this.btnShow = btnShow;
    this.cardLay = cardLay;
    this.lyTitleRec = lyTitleRec;
    this.tvBed = tvBed;
    this.tvBes = tvBes;
    this.tvDate = tvDate;
    this.tvDescription = tvDescription;
    this.viewLine3 = viewLine3;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecCustomerOperationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecCustomerOperationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root takes its LayoutParams from parent when one is given;
    // attaching, if asked for, is done by hand below.
    View root = inflater.inflate(R.layout.item_rec_customer_operation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecCustomerOperationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in the order of the constructor parameters, which decides which id is reported
      // when more than one is absent.
      ImageView btnShow = ViewBindings.findChildViewById(rootView, R.id.btn_show);
      if (btnShow == null) {
        id = R.id.btn_show;
        break missingId;
      }

      // findChildViewById searches only beneath the root's children, never the root itself, so a
      // lookup of the root's own id would return null. The cast instead requires the inflated root
      // to be a MaterialCardView, and a different root type throws ClassCastException here, before
      // any later lookup runs.
      MaterialCardView cardLay = (MaterialCardView) rootView;

      LinearLayoutCompat lyTitleRec = ViewBindings.findChildViewById(rootView, R.id.ly_title_rec);
      if (lyTitleRec == null) {
        id = R.id.ly_title_rec;
        break missingId;
      }

      TextView tvBed = ViewBindings.findChildViewById(rootView, R.id.tv_bed);
      if (tvBed == null) {
        id = R.id.tv_bed;
        break missingId;
      }

      TextView tvBes = ViewBindings.findChildViewById(rootView, R.id.tv_bes);
      if (tvBes == null) {
        id = R.id.tv_bes;
        break missingId;
      }

      TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
      if (tvDate == null) {
        id = R.id.tv_date;
        break missingId;
      }

      TextView tvDescription = ViewBindings.findChildViewById(rootView, R.id.tv_description);
      if (tvDescription == null) {
        id = R.id.tv_description;
        break missingId;
      }

      View viewLine3 = ViewBindings.findChildViewById(rootView, R.id.view_line3);
      if (viewLine3 == null) {
        id = R.id.view_line3;
        break missingId;
      }

      // rootView is cast a second time for the root field. Both casts convert the same object, so
      // the second cannot fail once the first has succeeded.
      return new ItemRecCustomerOperationBinding((MaterialCardView) rootView, btnShow, cardLay,
          lyTitleRec, tvBed, tvBes, tvDate, tvDescription, viewLine3);
    }
    // Builds the message from the resource name of whichever id broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
