/*
 * Binds the order_detail_view layout, a LinearLayout root holding a RecyclerView, a LinearLayout
 * and two sub-layouts with ids bottom and header. Each sub-layout view is handed to the matching
 * panel binding's bind, so constructing this object also checks every button and header view those
 * bindings require.
 */
package com.example.appwardskitchenscreenca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.appwardskitchenscreenca.R;

public final class OrderDetailViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ItemPanelBottomBinding bottom;

  @NonNull
  public final ItemPanelHeaderBinding header;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final LinearLayout nextLayout;

  private OrderDetailViewBinding(@NonNull LinearLayout rootView,
      @NonNull ItemPanelBottomBinding bottom, @NonNull ItemPanelHeaderBinding header,
      @NonNull RecyclerView list, @NonNull LinearLayout nextLayout) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.header = header;
    this.list = list;
    this.nextLayout = nextLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderDetailViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderDetailViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.order_detail_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderDetailViewBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's id.
    int id;
    missingId: {
      id = R.id.bottom;
      // Found as a plain View because its type is checked by ItemPanelBottomBinding.bind, which
      // casts it to LinearLayout.
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      // A failure inside the nested bind throws its own exception naming the missing inner id,
      // such as done_btn, rather than an id of this layout.
      ItemPanelBottomBinding binding_bottom = ItemPanelBottomBinding.bind(bottom);

      id = R.id.header;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs only after the bottom panel bound successfully, so a missing header view is reported
      // before list or next_layout are ever looked up.
      ItemPanelHeaderBinding binding_header = ItemPanelHeaderBinding.bind(header);

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.next_layout;
      LinearLayout nextLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextLayout == null) {
        break missingId;
      }

      // This root and the nested bindings' roots are separate views: the roots of bottom and
      // header are the sub-layout views found above.
      return new OrderDetailViewBinding((LinearLayout) rootView, binding_bottom, binding_header,
          list, nextLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
