/*
 * Binds the frequent_food_view layout, a LinearLayout holding a dish name and a delete image.
 * inflate builds the tree and passes its root to bind. bind finds delete first and then dish_name,
 * and throws at the first one that is missing. It returns an object that exposes both views.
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

public final class FrequentFoodViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView dishName;

  private FrequentFoodViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView delete,
      @NonNull TextView dishName) {
    this.rootView = rootView;
    this.delete = delete;
    this.dishName = dishName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FrequentFoodViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FrequentFoodViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout params; the explicit addView
    // below decides attachment.
    View root = inflater.inflate(R.layout.frequent_food_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FrequentFoodViewBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.delete;
      // The lookup covers descendants of rootView only, so an id placed on the root LinearLayout
      // itself would not be found.
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.dish_name;
      TextView dishName = ViewBindings.findChildViewById(rootView, id);
      if (dishName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new FrequentFoodViewBinding((LinearLayout) rootView, delete, dishName);
    }
    // id is the one that failed, so a layout that lacks only dish_name reports dish_name and not
    // delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
