/*
 * Wraps the root LinearLayout of add_frequently_dialog and its RecyclerView. inflate inflates the
 * layout, optionally adds it to a parent, and hands the root to bind, which finds the RecyclerView
 * by id or throws a NullPointerException naming the missing id.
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

import com.drasadex.potluck.R;

/**
 * Binds add_frequently_dialog: the list of the seller's dishes.
 */
public final class AddFrequentlyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView resturants;

  private AddFrequentlyDialogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView resturants) {
    this.rootView = rootView;
    this.resturants = resturants;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddFrequentlyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach; the caller adds getRoot() to its dialog or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddFrequentlyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.add_frequently_dialog, parent, false);
    // Adding after a detached inflate keeps root as the layout's own view; inflating with attach
    // true would return the parent instead.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddFrequentlyDialogBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.resturants;
      RecyclerView resturants = ViewBindings.findChildViewById(rootView, id);
      if (resturants == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; any other root type throws ClassCastException.
      return new AddFrequentlyDialogBinding((LinearLayout) rootView, resturants);
    }
    // getResourceName gives the full package:type/name form of id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
