/*
 * Binds the order_history_view layout: a LinearLayout root holding a RecyclerView, an ImageView, a
 * nested LinearLayout and five TextViews, resolved by id. inflate produces the root and passes it
 * to bind, and bind may also be called on a view inflated elsewhere. The eight lookups run in a
 * fixed order, and the first that returns null ends bind with a NullPointerException naming that
 * id, so a returned instance has every field non-null.
 */
package com.example.appwardskitchenscreenca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.appwardskitchenscreenca.R;

public final class OrderHistoryViewBinding implements ViewBinding {
  /**
   * No public field holds the root; it is reachable only through getRoot().
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final ImageView orderTypeIv;

  @NonNull
  public final LinearLayout orderTypeLayout;

  @NonNull
  public final TextView orderTypeTv;

  @NonNull
  public final TextView paymentStatus;

  @NonNull
  public final TextView price;

  private OrderHistoryViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView customerName, @NonNull RecyclerView list, @NonNull TextView orderNumber,
      @NonNull ImageView orderTypeIv, @NonNull LinearLayout orderTypeLayout,
      @NonNull TextView orderTypeTv, @NonNull TextView paymentStatus, @NonNull TextView price) {
    this.rootView = rootView;
    this.customerName = customerName;
    this.list = list;
    this.orderNumber = orderNumber;
    this.orderTypeIv = orderTypeIv;
    this.orderTypeLayout = orderTypeLayout;
    this.orderTypeTv = orderTypeTv;
    this.paymentStatus = paymentStatus;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHistoryViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHistoryViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation leaves the view unattached so bind receives the layout root; if attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.order_history_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHistoryViewBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's id.
    int id;
    missingId: {
      // Lookup order decides the reported id: with customer_name and price both absent, the
      // exception names customer_name.
      id = R.id.customer_name;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.order_type_iv;
      ImageView orderTypeIv = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeIv == null) {
        break missingId;
      }

      id = R.id.order_type_layout;
      // Typed as LinearLayout, so a view with this id of another type fails with
      // ClassCastException rather than the missing-view message.
      LinearLayout orderTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeLayout == null) {
        break missingId;
      }

      id = R.id.order_type_tv;
      TextView orderTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeTv == null) {
        break missingId;
      }

      id = R.id.payment_status;
      TextView paymentStatus = ViewBindings.findChildViewById(rootView, id);
      if (paymentStatus == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all eight children are found.
      return new OrderHistoryViewBinding((LinearLayout) rootView, customerName, list, orderNumber,
          orderTypeIv, orderTypeLayout, orderTypeTv, paymentStatus, price);
    }
    // For the message, the numeric id is converted to its resource name, for example one ending in
    // id/payment_status when that text view is the first missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
