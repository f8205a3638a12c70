/*
 * Binds the history_header_item layout: three TextViews found by id plus the root LinearLayout
 * itself. bind checks label, price and quantity in that order and throws a NullPointerException
 * naming the first one missing. The layout field and getRoot return the same object.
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

public final class HistoryHeaderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  /**
   * Not looked up by id: bind fills it with the root view, so it is the same instance as rootView.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView quantity;

  private HistoryHeaderItemBinding(@NonNull LinearLayout rootView, @NonNull TextView label,
      @NonNull LinearLayout layout, @NonNull TextView price, @NonNull TextView quantity) {
    this.rootView = rootView;
    this.label = label;
    this.layout = layout;
    this.price = price;
    this.quantity = quantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryHeaderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryHeaderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.history_header_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout. It is cast twice, once for layout and once for the
   * constructor, and the first cast fails before price or quantity are checked.
   */
  @NonNull
  public static HistoryHeaderItemBinding bind(@NonNull View rootView) {
    // The first missing required view leaves the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      // Needs no lookup and no null check: the root passed in is this view itself, so it cannot be
      // missing.
      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      return new HistoryHeaderItemBinding((LinearLayout) rootView, label, layout, price, quantity);
    }
    // The id still holds the lookup that failed, so a missing price is reported even if quantity
    // is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
