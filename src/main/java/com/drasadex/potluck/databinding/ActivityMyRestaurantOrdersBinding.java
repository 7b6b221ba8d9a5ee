/*
 * Wraps an inflated activity_my_restaurant_orders tree, exposing only its root LinearLayout and
 * the TabLayout. bind looks up the single tabs id and either builds the binding or throws naming
 * that id.
 */
package com.drasadex.potluck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.drasadex.potluck.R;

/**
 * Binds activity_my_restaurant_orders: the Pending/Completed tabs above the fragment container.
 */
public final class ActivityMyRestaurantOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * No tabs are created or labelled here; the binding only hands out the view.
   */
  @NonNull
  public final TabLayout tabs;

  private ActivityMyRestaurantOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRestaurantOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRestaurantOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_restaurant_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRestaurantOrdersBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // With one required child, the block either returns at its end or breaks on its only check, so
    // any message thrown names tabs.
    missingId: {
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The cast requires the root of activity_my_restaurant_orders to be a LinearLayout.
      return new ActivityMyRestaurantOrdersBinding((LinearLayout) rootView, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
