/*
 * Wraps one completed_order_view row: a root LinearLayout with date and time, dish image, dish
 * name, kitchen, price and quantity views. inflate builds the row, adds it to a parent only on
 * request, and passes the root to bind, which resolves the six children by id and throws a
 * NullPointerException naming the first missing one.
 */
package com.drasadex.potluck.databinding;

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

import com.drasadex.potluck.R;

/**
 * Binds completed_order_view: one delivered order of the restaurant.
 */
public final class CompletedOrderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * dateTime, like price and quantity, is a TextView, so any formatting of dates and numbers
   * happens in the code that fills it.
   */
  @NonNull
  public final TextView dateTime;

  @NonNull
  public final ImageView dishImage;

  @NonNull
  public final TextView dishName;

  @NonNull
  public final TextView kitchen;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView quantity;

  private CompletedOrderViewBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTime,
      @NonNull ImageView dishImage, @NonNull TextView dishName, @NonNull TextView kitchen,
      @NonNull TextView price, @NonNull TextView quantity) {
    this.rootView = rootView;
    this.dateTime = dateTime;
    this.dishImage = dishImage;
    this.dishName = dishName;
    this.kitchen = kitchen;
    this.price = price;
    this.quantity = quantity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompletedOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompletedOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.completed_order_view, parent, false);
    // Adding after a detached inflate hands bind the row root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompletedOrderViewBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      // Lookups run in the order date_time, dish_image, dish_name, kitchen, price, quantity; for
      // example, with both kitchen and price missing, the break fires at kitchen and only kitchen
      // is named.
      id = R.id.date_time;
      TextView dateTime = ViewBindings.findChildViewById(rootView, id);
      if (dateTime == null) {
        break missingId;
      }

      id = R.id.dish_image;
      ImageView dishImage = ViewBindings.findChildViewById(rootView, id);
      if (dishImage == null) {
        break missingId;
      }

      id = R.id.dish_name;
      TextView dishName = ViewBindings.findChildViewById(rootView, id);
      if (dishName == null) {
        break missingId;
      }

      id = R.id.kitchen;
      TextView kitchen = ViewBindings.findChildViewById(rootView, id);
      if (kitchen == null) {
        break missingId;
      }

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

      // The cast needs a LinearLayout root; a different root type throws ClassCastException.
      return new CompletedOrderViewBinding((LinearLayout) rootView, dateTime, dishImage, dishName,
          kitchen, price, quantity);
    }
    // getResourceName renders id as package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
