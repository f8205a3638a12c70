/*
 * Exposes the order_category_item layout: a LinearLayout root with label and quantity TextViews
 * found by id. inflate produces the root and bind fills the fields, failing on the first missing
 * child, so each public field is set on a returned instance.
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

public final class OrderCategoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  /**
   * Same object as the root view, assigned by bind rather than looked up.
   */
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView quantity;

  private OrderCategoryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView label,
      @NonNull LinearLayout layout, @NonNull TextView quantity) {
    this.rootView = rootView;
    this.label = label;
    this.layout = layout;
    this.quantity = quantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so the returned view is the layout root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.order_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderCategoryItemBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's id.
    int id;
    missingId: {
      // label is checked before the root cast and before quantity, so with both children absent
      // the exception names label.
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      LinearLayout layout = (LinearLayout) rootView;

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      return new OrderCategoryItemBinding((LinearLayout) rootView, label, layout, quantity);
    }
    // The id that failed becomes its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
