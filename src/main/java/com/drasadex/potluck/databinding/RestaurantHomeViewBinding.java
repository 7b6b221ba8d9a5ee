/*
 * Provides the views of one restaurant_home_view row: two type labels, the name, a picture and a
 * time. inflate creates the tree and passes it to bind. bind checks the five children in turn and
 * constructs the binding only when all of them exist, throwing otherwise. getRoot hands back the
 * LinearLayout root, which the caller adds to a container.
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
 * Binds restaurant_home_view: one nearby restaurant.
 */
public final class RestaurantHomeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hotelType;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView restaurantImage;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView type;

  private RestaurantHomeViewBinding(@NonNull LinearLayout rootView, @NonNull TextView hotelType,
      @NonNull TextView name, @NonNull ImageView restaurantImage, @NonNull TextView time,
      @NonNull TextView type) {
    this.rootView = rootView;
    this.hotelType = hotelType;
    this.name = name;
    this.restaurantImage = restaurantImage;
    this.time = time;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RestaurantHomeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false; the caller must still add the result to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RestaurantHomeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.restaurant_home_view, parent, false);
    if (attachToParent) {
      // Attaching here rather than inside inflate keeps root as the row itself and not the parent,
      // which inflate would return when attaching, and bind needs the row.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RestaurantHomeViewBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      // Lookups run in this order, hotel_type first; the first missing one decides which id the
      // exception names.
      id = R.id.hotel_type;
      TextView hotelType = ViewBindings.findChildViewById(rootView, id);
      if (hotelType == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.restaurant_image;
      ImageView restaurantImage = ViewBindings.findChildViewById(rootView, id);
      if (restaurantImage == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.type;
      TextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      return new RestaurantHomeViewBinding((LinearLayout) rootView, hotelType, name,
          restaurantImage, time, type);
    }
    // id keeps its last assignment before the break. It is R.id.time if hotel_type, name and
    // restaurant_image were found but time was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
