/*
 * Binds fragment_pending_orders, whose whole layout is a single RecyclerView. rootView and
 * ordersRecycler are therefore the same object. Both inflate overloads end in bind, which only
 * checks for null and casts.
 */
package com.drasadex.potluck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drasadex.potluck.R;

public final class FragmentPendingOrdersBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView ordersRecycler;

  private FragmentPendingOrdersBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView ordersRecycler) {
    this.rootView = rootView;
    this.ordersRecycler = ordersRecycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPendingOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPendingOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that bind always receives the recycler itself rather than
    // parent.
    View root = inflater.inflate(R.layout.fragment_pending_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPendingOrdersBinding bind(@NonNull View rootView) {
    // Fails fast with a NullPointerException naming rootView, because no child lookup would touch
    // the view before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

      // The root is the recycler, so it is cast instead of searched for; a root of any other type
      // throws ClassCastException.
      RecyclerView ordersRecycler = (RecyclerView) rootView;

      return new FragmentPendingOrdersBinding((RecyclerView) rootView, ordersRecycler);
  }
}
