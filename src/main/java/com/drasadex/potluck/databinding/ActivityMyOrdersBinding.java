/*
 * Wraps an inflated activity_my_orders tree with typed fields for its SmoothBottomBar and the
 * my_order RecyclerView. Instances are built only through bind, called directly or via an inflate
 * overload. bind checks bottomBar, then my_order, and throws a NullPointerException naming the
 * first id not found under the root.
 */
package com.drasadex.potluck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import me.ibrahimsn.lib.SmoothBottomBar;
import com.drasadex.potluck.R;

/**
 * Binds activity_my_orders: the orders list above the bottom bar.
 */
public final class ActivityMyOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SmoothBottomBar bottomBar;

  /**
   * The binding sets neither an adapter nor a layout manager on this list.
   */
  @NonNull
  public final RecyclerView myOrder;

  private ActivityMyOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull SmoothBottomBar bottomBar, @NonNull RecyclerView myOrder) {
    this.rootView = rootView;
    this.bottomBar = bottomBar;
    this.myOrder = myOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_orders, parent, false);
    // parent is used at inflate time only for layout params; the root is attached here when
    // requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyOrdersBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.bottomBar;
      SmoothBottomBar bottomBar = ViewBindings.findChildViewById(rootView, id);
      if (bottomBar == null) {
        break missingId;
      }

      id = R.id.my_order;
      RecyclerView myOrder = ViewBindings.findChildViewById(rootView, id);
      if (myOrder == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast fails if the layout root is not a LinearLayout.
      return new ActivityMyOrdersBinding((LinearLayout) rootView, bottomBar, myOrder);
    }
    // For a tree lacking the list, id is R.id.my_order at this point and the message ends in
    // id/my_order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
