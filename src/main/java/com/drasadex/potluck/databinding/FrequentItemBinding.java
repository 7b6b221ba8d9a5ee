/*
 * Binds frequent_item, a layout consisting of a single CheckBox, so rootView and dishItem refer to
 * the same view. Both inflate overloads end in bind, which checks for null and casts.
 */
package com.drasadex.potluck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.drasadex.potluck.R;

public final class FrequentItemBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox dishItem;

  private FrequentItemBinding(@NonNull CheckBox rootView, @NonNull CheckBox dishItem) {
    this.rootView = rootView;
    this.dishItem = dishItem;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static FrequentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrequentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so that bind gets the CheckBox itself; attaching happens afterwards only
    // when requested.
    View root = inflater.inflate(R.layout.frequent_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrequentItemBinding bind(@NonNull View rootView) {
    // Rejects a null root with a NullPointerException that names rootView before the cast is
    // attempted.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

      // No lookup is done because the root is the checkbox; any other root type throws
      // ClassCastException.
      CheckBox dishItem = (CheckBox) rootView;

      return new FrequentItemBinding((CheckBox) rootView, dishItem);
  }
}
