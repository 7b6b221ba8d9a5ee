/*
 * View binding for activity_buyer, where inflate creates the layout without attaching it, adds it
 * to the parent only on request, and bind wraps the root, which must be a LinearLayout.
 */
package com.drasadex.potluck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drasadex.potluck.R;

/**
 * Binds activity_buyer, a bare root with no child views.
 */
public final class ActivityBuyerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityBuyerBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_buyer, parent, false);
    // The parent is passed to inflate only to build layout params for the root; adding the view
    // happens here so that step stays under the caller's control.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyerBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time, so a null root is rejected here by name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new ActivityBuyerBinding((LinearLayout) rootView);
  }
}
