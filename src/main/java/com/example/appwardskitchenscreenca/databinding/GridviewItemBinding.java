/*
 * Binds the single OrderDetailView of the gridview_item layout, whose root is a CardView. bind
 * looks up the orderView id; if it is absent, bind throws a NullPointerException with the id's
 * resource name. Otherwise it wraps the root and that view.
 */
package com.example.appwardskitchenscreenca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.appwardskitchenscreenca.R;
import com.example.appwardskitchenscreenca.ui.views.OrderDetailView;

public final class GridviewItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final OrderDetailView orderView;

  private GridviewItemBinding(@NonNull CardView rootView, @NonNull OrderDetailView orderView) {
    this.rootView = rootView;
    this.orderView = orderView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GridviewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the other bindings, the parent only shapes layout parameters. Attachment happens through
   * addView when attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static GridviewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gridview_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridviewItemBinding bind(@NonNull View rootView) {
    // With one required view there is no block to break out of, so the check and the throw sit
    // inline.
    int id = R.id.orderView;
    OrderDetailView orderView = ViewBindings.findChildViewById(rootView, id);
    if (orderView == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the root of gridview_item to be a CardView.
    return new GridviewItemBinding((CardView) rootView, orderView);
  }
}
