/*
 * Binds the history_line_item layout, a LinearLayout root holding a label TextView and a quantity
 * TextView. bind finds label, then quantity, and throws a NullPointerException naming the first id
 * not found. Otherwise it wraps the root and both views in a binding whose fields are all final.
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

public final class HistoryLineItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView quantity;

  private HistoryLineItemBinding(@NonNull LinearLayout rootView, @NonNull TextView label,
      @NonNull TextView quantity) {
    this.rootView = rootView;
    this.label = label;
    this.quantity = quantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryLineItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryLineItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.history_line_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Both ids are required. If label is missing, quantity is never searched and the message names
   * label. The root must be a LinearLayout for the cast at construction.
   */
  @NonNull
  public static HistoryLineItemBinding bind(@NonNull View rootView) {
    // The first missing required view leaves the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.quantity;
      TextView quantity = ViewBindings.findChildViewById(rootView, id);
      if (quantity == null) {
        break missingId;
      }

      return new HistoryLineItemBinding((LinearLayout) rootView, label, quantity);
    }
    // getResourceName turns the numeric id into a readable name, such as one ending in
    // id/quantity, so the failure points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
