/*
 * Wraps the item_panel_bottom layout, a LinearLayout root holding three AppCompatButton children
 * found by id. A caller either uses inflate, which inflates the layout and hands its root to bind,
 * or passes an already inflated view straight to bind. bind looks the children up in a fixed order
 * and builds the object only when all are found, so each public field is non-null once
 * construction succeeds.
 */
package com.example.appwardskitchenscreenca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.appwardskitchenscreenca.R;

public final class ItemPanelBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is not a separate child: bind stores the root view itself here, so bottom and getRoot()
   * return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final AppCompatButton doneBtn;

  @NonNull
  public final AppCompatButton inProgressBtn;

  @NonNull
  public final AppCompatButton todoBtn;

  private ItemPanelBottomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bottom,
      @NonNull AppCompatButton doneBtn, @NonNull AppCompatButton inProgressBtn,
      @NonNull AppCompatButton todoBtn) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.doneBtn = doneBtn;
    this.inProgressBtn = inProgressBtn;
    this.todoBtn = todoBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPanelBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPanelBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root for bind
    // while parent still supplies layout params. With attachToParent true, parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.item_panel_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPanelBottomBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's id.
    int id;
    missingId: {
      LinearLayout bottom = (LinearLayout) rootView;

      id = R.id.done_btn;
      AppCompatButton doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.in_progress_btn;
      AppCompatButton inProgressBtn = ViewBindings.findChildViewById(rootView, id);
      if (inProgressBtn == null) {
        break missingId;
      }

      id = R.id.todo_btn;
      AppCompatButton todoBtn = ViewBindings.findChildViewById(rootView, id);
      if (todoBtn == null) {
        break missingId;
      }

      return new ItemPanelBottomBinding((LinearLayout) rootView, bottom, doneBtn, inProgressBtn,
          todoBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
