/*
 * Wraps an inflated activity_my_cart tree and exposes seven children: the bottom bar, the
 * swipeable cart list, the checkout button and four text views named items, subtotal,
 * deliveryCharges and totalPrice. bind is the only path that builds an instance, whether called
 * directly or through either inflate overload. It verifies the seven ids one at a time and aborts
 * at the first that is absent.
 */
package com.drasadex.potluck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.tsuryo.swipeablerv.SwipeableRecyclerView;
import me.ibrahimsn.lib.SmoothBottomBar;
import com.drasadex.potluck.R;

/**
 * Binds activity_my_cart: the swipeable cart list, the price totals, checkout and the bottom bar.
 */
public final class ActivityMyCartBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmoothBottomBar bottomBar;

  /**
   * The binding attaches no adapter or swipe listener to this list; it only holds the view.
   */
  @NonNull
  public final SwipeableRecyclerView cartItems;

  @NonNull
  public final MaterialButton checkout;

  @NonNull
  public final TextView deliveryCharges;

  /**
   * These text views keep whatever text the layout declares; nothing in this class writes to them.
   */
  @NonNull
  public final TextView items;

  @NonNull
  public final TextView subtotal;

  @NonNull
  public final TextView totalPrice;

  private ActivityMyCartBinding(@NonNull LinearLayout rootView, @NonNull SmoothBottomBar bottomBar,
      @NonNull SwipeableRecyclerView cartItems, @NonNull MaterialButton checkout,
      @NonNull TextView deliveryCharges, @NonNull TextView items, @NonNull TextView subtotal,
      @NonNull TextView totalPrice) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.cartItems = cartItems;
    this.checkout = checkout;
    this.deliveryCharges = deliveryCharges;
    this.items = items;
    this.subtotal = subtotal;
    this.totalPrice = totalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCartBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_cart, parent, false);
    // Because addView runs before bind, a layout missing a required child is still left attached
    // to parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCartBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.bottomBar;
      SmoothBottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.cart_items;
      // findChildViewById infers SwipeableRecyclerView from the assignment, so a view of another
      // class with this id raises ClassCastException here rather than the missing-view error.
      SwipeableRecyclerView cartItems = ViewBindings.findChildViewById(rootView, id);
      if (cartItems == null) {
        break missingId;
      }

      id = R.id.checkout;
      MaterialButton checkout = ViewBindings.findChildViewById(rootView, id);
      if (checkout == null) {
        break missingId;
      }

      id = R.id.delivery_charges;
      TextView deliveryCharges = ViewBindings.findChildViewById(rootView, id);
      if (deliveryCharges == null) {
        break missingId;
      }

      id = R.id.items;
      TextView items = ViewBindings.findChildViewById(rootView, id);
      if (items == null) {
        break missingId;
      }

      id = R.id.subtotal;
      TextView subtotal = ViewBindings.findChildViewById(rootView, id);
      if (subtotal == null) {
        break missingId;
      }

      id = R.id.total_price;
      TextView totalPrice = ViewBindings.findChildViewById(rootView, id);
      if (totalPrice == null) {
        break missingId;
      }

      // All seven lookups succeeded; the root must be a LinearLayout or this cast throws.
      return new ActivityMyCartBinding((LinearLayout) rootView, bottomBar, cartItems, checkout,
          deliveryCharges, items, subtotal, totalPrice);
    }
    // getResourceName turns the failing int id into a readable package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
