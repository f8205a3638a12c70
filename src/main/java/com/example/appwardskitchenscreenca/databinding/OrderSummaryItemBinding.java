/*
 * Keeps typed references to the four text views of one history row, looked up once when the
 * binding is made. Both inflate overloads end in bind, which searches the root for each id in a
 * fixed order and builds the binding only when all four exist. The first missing view stops the
 * search and raises a NullPointerException naming its resource. Callers then write to the public
 * fields and hand getRoot to the list as the row's view.
 */
package com.example.appwardskitchenscreenca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.appwardskitchenscreenca.R;

/**
 * Binding for order_summary_item, one history list row: customer_name, order_number,
 * payment_status and price under a LinearLayout root.
 */
public final class OrderSummaryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView paymentStatus;

  @NonNull
  public final TextView price;

  private OrderSummaryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView customerName,
      @NonNull TextView orderNumber, @NonNull TextView paymentStatus, @NonNull TextView price) {
    this.rootView = rootView;
    this.customerName = customerName;
    this.orderNumber = orderNumber;
    this.paymentStatus = paymentStatus;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row itself while still taking layout params from
    // parent; true would return parent instead, and bind needs the row.
    View root = inflater.inflate(R.layout.order_summary_item, parent, false);
    // A true attachToParent needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderSummaryItemBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's id.
    int id;
    missingId: {
      id = R.id.customer_name;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      id = R.id.order_number;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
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

      // The root must be a LinearLayout; any other root type fails this cast.
      return new OrderSummaryItemBinding((LinearLayout) rootView, customerName, orderNumber,
          paymentStatus, price);
    }
    // id holds the last id tried, e.g. when customer_name and order_number are found but
    // payment_status is not, the message names payment_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
