/*
 * Wraps one inflated my_order_view tree and exposes the seven child views an order row fills in.
 * inflate builds the tree and delegates to bind. bind resolves every child by id in a fixed order
 * and constructs the binding only then, so a returned instance never has a null field. The root
 * must be a LinearLayout, and the binding holds nothing mutable beyond the views themselves.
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
 * Binds my_order_view: one order of the buyer with its status.
 */
public final class MyOrderViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  @NonNull
  public final TextView status;

  private MyOrderViewBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTime,
      @NonNull ImageView dishImage, @NonNull TextView dishName, @NonNull TextView kitchen,
      @NonNull TextView price, @NonNull TextView quantity, @NonNull TextView status) {
    this.rootView = rootView;
    this.dateTime = dateTime;
    this.dishImage = dishImage;
    this.dishName = dishName;
    this.kitchen = kitchen;
    this.price = price;
    this.quantity = quantity;
    this.status = status;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOrderViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout_ attributes are dropped, so the row gets default
    // LayoutParams once something adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrderViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.my_order_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrderViewBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Each failed lookup breaks out of this block with id left at that child's id, skipping the
    // constructor. A layout missing both price and status reports price, the earlier lookup.
    missingId: {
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

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new MyOrderViewBinding((LinearLayout) rootView, dateTime, dishImage, dishName, kitchen,
          price, quantity, status);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
