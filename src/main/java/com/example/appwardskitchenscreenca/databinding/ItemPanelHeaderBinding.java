/*
 * Gives typed access to the item_panel_header layout, a LinearLayout root whose nine descendant
 * image, text and layout views are resolved by id. inflate builds the layout and passes its root
 * to bind, and bind may also be given an existing view. The lookups run in a fixed order, and the
 * first one that finds nothing ends the method with a NullPointerException naming that id, so a
 * returned instance has every field set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.appwardskitchenscreenca.R;

public final class ItemPanelHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView alarmIcon;

  @NonNull
  public final TextView customerName;

  /**
   * Holds the root view itself, not a child, so header and getRoot() are the same object.
   */
  @NonNull
  public final LinearLayout header;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final ImageView orderTypeIv;

  @NonNull
  public final LinearLayout orderTypeLayout;

  @NonNull
  public final TextView orderTypeTv;

  @NonNull
  public final TextView startDate;

  @NonNull
  public final ImageView statusIco;

  @NonNull
  public final TextView timer;

  private ItemPanelHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView alarmIcon,
      @NonNull TextView customerName, @NonNull LinearLayout header,
      @NonNull TextView orderNumber, @NonNull ImageView orderTypeIv,
      @NonNull LinearLayout orderTypeLayout, @NonNull TextView orderTypeTv,
      @NonNull TextView startDate, @NonNull ImageView statusIco, @NonNull TextView timer) {
    this.rootView = rootView;
    this.alarmIcon = alarmIcon;
    this.customerName = customerName;
    this.header = header;
    this.orderNumber = orderNumber;
    this.orderTypeIv = orderTypeIv;
    this.orderTypeLayout = orderTypeLayout;
    this.orderTypeTv = orderTypeTv;
    this.startDate = startDate;
    this.statusIco = statusIco;
    this.timer = timer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPanelHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPanelHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root, which bind needs. Attaching is then
    // done by hand, and that path requires a non-null parent.
    View root = inflater.inflate(R.layout.item_panel_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPanelHeaderBinding bind(@NonNull View rootView) {
    // On a missing view, the block is left with id holding that view's id.
    int id;
    missingId: {
      // The check order sets which id is reported: if alarm_icon and timer are both missing, the
      // message names alarm_icon.
      id = R.id.alarm_icon;
      ImageView alarmIcon = ViewBindings.findChildViewById(rootView, id);
      if (alarmIcon == null) {
        break missingId;
      }

      id = R.id.customer_name;
      TextView customerName = ViewBindings.findChildViewById(rootView, id);
      if (customerName == null) {
        break missingId;
      }

      // The cast sits after the first two lookups, so a root that is not a LinearLayout still
      // reports a missing alarm_icon or customer_name first, and only otherwise fails with
      // ClassCastException.
      LinearLayout header = (LinearLayout) rootView;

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
      LinearLayout orderTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeLayout == null) {
        break missingId;
      }

      id = R.id.order_type_tv;
      TextView orderTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (orderTypeTv == null) {
        break missingId;
      }

      id = R.id.start_date;
      TextView startDate = ViewBindings.findChildViewById(rootView, id);
      if (startDate == null) {
        break missingId;
      }

      id = R.id.status_ico;
      ImageView statusIco = ViewBindings.findChildViewById(rootView, id);
      if (statusIco == null) {
        break missingId;
      }

      id = R.id.timer;
      TextView timer = ViewBindings.findChildViewById(rootView, id);
      if (timer == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the root is cast once more for the rootView
      // field.
      return new ItemPanelHeaderBinding((LinearLayout) rootView, alarmIcon, customerName, header,
          orderNumber, orderTypeIv, orderTypeLayout, orderTypeTv, startDate, statusIco, timer);
    }
    // getResourceName turns the numeric id left in id into a readable resource name, for example
    // one ending in id/timer when only the timer view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
