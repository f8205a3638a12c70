/*
 * Resolves the views of the activity_main layout into typed, final fields, so callers reach each
 * widget directly instead of looking it up by id. Either inflate overload builds the view tree
 * from R.layout.activity_main and hands it to bind. bind searches that tree once for every id,
 * checks the required ones in a fixed order and passes all of them to the private constructor.
 * Three fields, header2, headerLayout and middleOrderView, may be absent and then stay null; any
 * other missing id stops binding with a NullPointerException. Once built, the object only holds
 * final references into one view tree.
 */
package com.example.appwardskitchenscreenca.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextClock;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.appwardskitchenscreenca.R;
import com.example.appwardskitchenscreenca.ui.views.OrderDetailView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * The top-level view handed to bind, cast to ConstraintLayout; getRoot returns it, and every
   * other field refers to a view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout bottom;

  @NonNull
  public final TextClock cookingClock;

  @NonNull
  public final TextClock cookingDate;

  @NonNull
  public final ImageView cookingPlaceIco;

  @NonNull
  public final TextView cookingPlaceTitle;

  @NonNull
  public final ProgressBar cookingProgressbar;

  @NonNull
  public final ImageView cookingQueueIco;

  @NonNull
  public final ImageView cookingWaitingIco;

  @NonNull
  public final TextView cookingWaitingTitle;

  @NonNull
  public final ImageView cookingWorkingProgressIco;

  @NonNull
  public final TextView cookingWorkingProgressTitle;

  @NonNull
  public final Button deleteAll;

  @NonNull
  public final LinearLayout header;

  /**
   * Nullable because bind looks this id up without a null check, so a tree without it still binds;
   * callers must test for null before use.
   */
  @Nullable
  public final LinearLayout header2;

  /**
   * Like header2, filled without a null check in bind, so it is null whenever the tree lacks
   * header_layout.
   */
  @Nullable
  public final LinearLayout headerLayout;

  @NonNull
  public final TextView history;

  @NonNull
  public final OrderDetailView lastOrderView;

  /**
   * Also unchecked in bind, so it may be null while the last and normal order views are guaranteed
   * present.
   */
  @Nullable
  public final OrderDetailView middleOrderView;

  @NonNull
  public final OrderDetailView normalOrderView;

  @NonNull
  public final LinearLayout orderDimensTest;

  @NonNull
  public final RecyclerView orderGrid;

  @NonNull
  public final TextView orderInProgressCount;

  @NonNull
  public final TextView ordersToMakeCount;

  @NonNull
  public final TextView queueNumber;

  @NonNull
  public final Button uploadLogs;

  /**
   * Only bind calls this, and it stores the references as given, so the non-null promise of the
   * annotated fields rests entirely on the checks in bind.
   */
  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout bottom,
      @NonNull TextClock cookingClock, @NonNull TextClock cookingDate,
      @NonNull ImageView cookingPlaceIco, @NonNull TextView cookingPlaceTitle,
      @NonNull ProgressBar cookingProgressbar, @NonNull ImageView cookingQueueIco,
      @NonNull ImageView cookingWaitingIco, @NonNull TextView cookingWaitingTitle,
      @NonNull ImageView cookingWorkingProgressIco, @NonNull TextView cookingWorkingProgressTitle,
      @NonNull Button deleteAll, @NonNull LinearLayout header, @Nullable LinearLayout header2,
      @Nullable LinearLayout headerLayout, @NonNull TextView history,
      @NonNull OrderDetailView lastOrderView, @Nullable OrderDetailView middleOrderView,
      @NonNull OrderDetailView normalOrderView, @NonNull LinearLayout orderDimensTest,
      @NonNull RecyclerView orderGrid, @NonNull TextView orderInProgressCount,
      @NonNull TextView ordersToMakeCount, @NonNull TextView queueNumber,
      @NonNull Button uploadLogs) {
    this.rootView = rootView;
    this.bottom = bottom;
    this.cookingClock = cookingClock;
    this.cookingDate = cookingDate;
    this.cookingPlaceIco = cookingPlaceIco;
    this.cookingPlaceTitle = cookingPlaceTitle;
    this.cookingProgressbar = cookingProgressbar;
    this.cookingQueueIco = cookingQueueIco;
    this.cookingWaitingIco = cookingWaitingIco;
    this.cookingWaitingTitle = cookingWaitingTitle;
    this.cookingWorkingProgressIco = cookingWorkingProgressIco;
    this.cookingWorkingProgressTitle = cookingWorkingProgressTitle;
    this.deleteAll = deleteAll;
    this.header = header;
    this.header2 = header2;
    this.headerLayout = headerLayout;
    this.history = history;
    this.lastOrderView = lastOrderView;
    this.middleOrderView = middleOrderView;
    this.normalOrderView = normalOrderView;
    this.orderDimensTest = orderDimensTest;
    this.orderGrid = orderGrid;
    this.orderInProgressCount = orderInProgressCount;
    this.ordersToMakeCount = ordersToMakeCount;
    this.queueNumber = queueNumber;
    this.uploadLogs = uploadLogs;
  }

  /**
   * Returns the same view that was passed to bind, not a new inflation.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root gets no layout parameters from any
   * container.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so it can build matching layout parameters for the
   * root; joining the parent is left to the explicit addView below.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, and its lookups search only beneath root, so a parent's
    // other children never interfere.
    return bind(root);
  }

  /**
   * Returns a binding only when every required view is found, checking ids in field order. For
   * example, if both bottom and history are missing, id still holds R.id.bottom at the first
   * break, so only bottom is reported.
   */
  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // The first missing required view leaves the block; its id is reported below.
    int id;
    missingId: {
      id = R.id.bottom;
      LinearLayout bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.cooking_clock;
      TextClock cookingClock = ViewBindings.findChildViewById(rootView, id);
      if (cookingClock == null) {
        break missingId;
      }

      id = R.id.cooking_date;
      TextClock cookingDate = ViewBindings.findChildViewById(rootView, id);
      if (cookingDate == null) {
        break missingId;
      }

      id = R.id.cooking_place_ico;
      ImageView cookingPlaceIco = ViewBindings.findChildViewById(rootView, id);
      if (cookingPlaceIco == null) {
        break missingId;
      }

      id = R.id.cooking_place_title;
      TextView cookingPlaceTitle = ViewBindings.findChildViewById(rootView, id);
      if (cookingPlaceTitle == null) {
        break missingId;
      }

      id = R.id.cooking_progressbar;
      ProgressBar cookingProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (cookingProgressbar == null) {
        break missingId;
      }

      id = R.id.cooking_queue_ico;
      ImageView cookingQueueIco = ViewBindings.findChildViewById(rootView, id);
      if (cookingQueueIco == null) {
        break missingId;
      }

      id = R.id.cooking_waiting_ico;
      ImageView cookingWaitingIco = ViewBindings.findChildViewById(rootView, id);
      if (cookingWaitingIco == null) {
        break missingId;
      }

      id = R.id.cooking_waiting_title;
      TextView cookingWaitingTitle = ViewBindings.findChildViewById(rootView, id);
      if (cookingWaitingTitle == null) {
        break missingId;
      }

      id = R.id.cooking_working_progress_ico;
      ImageView cookingWorkingProgressIco = ViewBindings.findChildViewById(rootView, id);
      if (cookingWorkingProgressIco == null) {
        break missingId;
      }

      id = R.id.cooking_working_progress_title;
      TextView cookingWorkingProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (cookingWorkingProgressTitle == null) {
        break missingId;
      }

      id = R.id.delete_all;
      Button deleteAll = ViewBindings.findChildViewById(rootView, id);
      if (deleteAll == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      // No null check from here through header_layout: both may be missing and pass on as null.
      // Setting id first is harmless because no break follows until the next required check
      // reassigns it.
      id = R.id.header_2;
      LinearLayout header2 = ViewBindings.findChildViewById(rootView, id);

      id = R.id.header_layout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);

      id = R.id.history;
      TextView history = ViewBindings.findChildViewById(rootView, id);
      if (history == null) {
        break missingId;
      }

      id = R.id.last_order_view;
      OrderDetailView lastOrderView = ViewBindings.findChildViewById(rootView, id);
      if (lastOrderView == null) {
        break missingId;
      }

      // Optional like header2, so a null result is passed on instead of ending the block.
      id = R.id.middle_order_view;
      OrderDetailView middleOrderView = ViewBindings.findChildViewById(rootView, id);

      id = R.id.normal_order_view;
      OrderDetailView normalOrderView = ViewBindings.findChildViewById(rootView, id);
      if (normalOrderView == null) {
        break missingId;
      }

      id = R.id.order_dimens_test;
      LinearLayout orderDimensTest = ViewBindings.findChildViewById(rootView, id);
      if (orderDimensTest == null) {
        break missingId;
      }

      id = R.id.order_grid;
      RecyclerView orderGrid = ViewBindings.findChildViewById(rootView, id);
      if (orderGrid == null) {
        break missingId;
      }

      id = R.id.order_in_progress_count;
      TextView orderInProgressCount = ViewBindings.findChildViewById(rootView, id);
      if (orderInProgressCount == null) {
        break missingId;
      }

      id = R.id.orders_to_make_count;
      TextView ordersToMakeCount = ViewBindings.findChildViewById(rootView, id);
      if (ordersToMakeCount == null) {
        break missingId;
      }

      id = R.id.queue_number;
      TextView queueNumber = ViewBindings.findChildViewById(rootView, id);
      if (queueNumber == null) {
        break missingId;
      }

      id = R.id.uploadLogs;
      Button uploadLogs = ViewBindings.findChildViewById(rootView, id);
      if (uploadLogs == null) {
        break missingId;
      }

      // Reached only when every required lookup succeeded; the cast assumes the root of
      // activity_main is a ConstraintLayout and throws ClassCastException otherwise.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottom, cookingClock, cookingDate,
          cookingPlaceIco, cookingPlaceTitle, cookingProgressbar, cookingQueueIco,
          cookingWaitingIco, cookingWaitingTitle, cookingWorkingProgressIco,
          cookingWorkingProgressTitle, deleteAll, header, header2, headerLayout, history,
          lastOrderView, middleOrderView, normalOrderView, orderDimensTest, orderGrid,
          orderInProgressCount, ordersToMakeCount, queueNumber, uploadLogs);
    }
    // Turns the numeric id left by the break into its resource name, for example one ending in
    // id/history when that view was absent, so the message names the view instead of a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
