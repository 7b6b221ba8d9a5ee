/*
 * Wraps an inflated activity_order_details tree, giving typed access to a close icon, the dish
 * image, five text views and a StepView from com.shuhart.stepview. Both inflate overloads delegate
 * to bind, which looks up the eight ids in a fixed order (close, date_time, dish_image, dish_name,
 * price, quantity, resturant_name, step_view) and throws at the first absent one. All fields are
 * final, so a binding never points at a different view later.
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

import com.shuhart.stepview.StepView;
import com.drasadex.potluck.R;

/**
 * Binds activity_order_details: the ordered dish and the step view of its status.
 */
public final class ActivityOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final ImageView dishImage;

  @NonNull
  public final TextView dishName;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView resturantName;

  /**
   * Only the view is held; no steps or current step are set by this binding.
   */
  @NonNull
  public final StepView stepView;

  private ActivityOrderDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull TextView dateTime, @NonNull ImageView dishImage, @NonNull TextView dishName,
      @NonNull TextView price, @NonNull TextView quantity, @NonNull TextView resturantName,
      @NonNull StepView stepView) {
    this.rootView = rootView;
    this.close = close;
    this.dateTime = dateTime;
    this.dishImage = dishImage;
    this.dishName = dishName;
    this.price = price;
    this.quantity = quantity;
    this.resturantName = resturantName;
    this.stepView = stepView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate with a null parent; the root gets default layout params if it is later
    // added without params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_order_details, parent, false);
    // Attaching after inflate keeps the parent-derived layout params on the root; if bind then
    // throws, the root stays in parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailsBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.close;
      // Each lookup stores its id in id first, so a break leaves the id of the failing view for
      // the message below.
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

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

      id = R.id.resturant_name;
      TextView resturantName = ViewBindings.findChildViewById(rootView, id);
      if (resturantName == null) {
        break missingId;
      }

      id = R.id.step_view;
      // A view with this id that is not a StepView fails with ClassCastException at this
      // assignment, not with the missing-view error.
      StepView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the cast needs a LinearLayout at the top of
      // the layout.
      return new ActivityOrderDetailsBinding((LinearLayout) rootView, close, dateTime, dishImage,
          dishName, price, quantity, resturantName, stepView);
    }
    // The message uses the package:type/entry form, so a missing step view gives a message ending
    // in id/step_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
