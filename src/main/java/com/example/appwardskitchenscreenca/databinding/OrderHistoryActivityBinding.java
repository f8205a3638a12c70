/*
 * Binds the order_history_activity layout, whose root is a ConstraintLayout holding date fields, a
 * search button, two progress bars, a RecyclerView, an OrderHistoryView and plain divider views.
 * inflate creates the root and passes it to bind, which looks each view up in a fixed order. Every
 * view except the guideline is required: the first missing one ends bind with a
 * NullPointerException naming its id, while a missing guideline is simply stored as null. Users
 * must therefore check guideline before use but can rely on every other field.
 */
package com.example.appwardskitchenscreenca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.appwardskitchenscreenca.R;
import com.example.appwardskitchenscreenca.ui.views.OrderHistoryView;

public final class OrderHistoryActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final AppCompatTextView endDate;

  /**
   * This is the only field that may be null; bind stores whatever the lookup returns without
   * checking it.
   */
  @Nullable
  public final Guideline guideline;

  /**
   * Unlike the panel bindings, header here is a child found by id, not the root.
   */
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final RecyclerView orderList;

  @NonNull
  public final ProgressBar orderProgress;

  @NonNull
  public final TextView orderSummaryTitleStart;

  /**
   * This view type from the app's ui.views package is matched by id like the platform widgets.
   */
  @NonNull
  public final OrderHistoryView orderView;

  @NonNull
  public final ProgressBar ordersListProgress;

  @NonNull
  public final AppCompatButton search;

  @NonNull
  public final AppCompatTextView startDate;

  @NonNull
  public final TextView textView;

  private OrderHistoryActivityBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull View divider2, @NonNull AppCompatTextView endDate, @Nullable Guideline guideline,
      @NonNull LinearLayout header, @NonNull RecyclerView orderList,
      @NonNull ProgressBar orderProgress, @NonNull TextView orderSummaryTitleStart,
      @NonNull OrderHistoryView orderView, @NonNull ProgressBar ordersListProgress,
      @NonNull AppCompatButton search, @NonNull AppCompatTextView startDate,
      @NonNull TextView textView) {
    this.rootView = rootView;
    this.divider = divider;
    this.divider2 = divider2;
    this.endDate = endDate;
    this.guideline = guideline;
    this.header = header;
    this.orderList = orderList;
    this.orderProgress = orderProgress;
    this.orderSummaryTitleStart = orderSummaryTitleStart;
    this.orderView = orderView;
    this.ordersListProgress = ordersListProgress;
    this.search = search;
    this.startDate = startDate;
    this.textView = textView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderHistoryActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderHistoryActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root comes back unattached so bind can cast it to ConstraintLayout;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.order_history_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderHistoryActivityBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's id.
    int id;
    missingId: {
      // The lookups run top to bottom and stop at the first miss, so with divider and textView
      // both missing, only divider is named.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.end_date;
      AppCompatTextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      // The guideline is optional and may be null.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);

      // id is overwritten here before its next use, so a null guideline can never be the id
      // reported by the exception.
      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.order_list;
      RecyclerView orderList = ViewBindings.findChildViewById(rootView, id);
      if (orderList == null) {
        break missingId;
      }

      id = R.id.order_progress;
      ProgressBar orderProgress = ViewBindings.findChildViewById(rootView, id);
      if (orderProgress == null) {
        break missingId;
      }

      id = R.id.order_summary_title_start;
      TextView orderSummaryTitleStart = ViewBindings.findChildViewById(rootView, id);
      if (orderSummaryTitleStart == null) {
        break missingId;
      }

      id = R.id.order_view;
      OrderHistoryView orderView = ViewBindings.findChildViewById(rootView, id);
      if (orderView == null) {
        break missingId;
      }

      id = R.id.orders_list_progress;
      ProgressBar ordersListProgress = ViewBindings.findChildViewById(rootView, id);
      if (ordersListProgress == null) {
        break missingId;
      }

      id = R.id.search;
      AppCompatButton search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.start_date;
      AppCompatTextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all thirteen lookups; a root of
      // another type with every child present fails with ClassCastException.
      return new OrderHistoryActivityBinding((ConstraintLayout) rootView, divider, divider2,
          endDate, guideline, header, orderList, orderProgress, orderSummaryTitleStart, orderView,
          ordersListProgress, search, startDate, textView);
    }
    // The failing id is turned into a resource name for the message, for example one ending in
    // id/search when only the search button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
