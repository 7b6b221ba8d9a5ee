/*
 * Binds the food_items_list_view layout, a CardView that holds a dish image, a name, a description
 * and a price. inflate creates the tree and hands its root to bind. bind resolves the four
 * children in a fixed order and stops at the first one that is absent. A successful binding gives
 * callers direct, typed access to all four views.
 */
package com.drasadex.potluck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasadex.potluck.R;

public final class FoodItemsListViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView dishImage;

  @NonNull
  public final TextView dishName;

  @NonNull
  public final TextView price;

  private FoodItemsListViewBinding(@NonNull CardView rootView, @NonNull TextView description,
      @NonNull ImageView dishImage, @NonNull TextView dishName, @NonNull TextView price) {
    this.rootView = rootView;
    this.description = description;
    this.dishImage = dishImage;
    this.dishName = dishName;
    this.price = price;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FoodItemsListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FoodItemsListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params; the view is added below
    // when asked, keeping root as the card itself.
    View root = inflater.inflate(R.layout.food_items_list_view, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FoodItemsListViewBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.description;
      // findChildViewById searches below rootView and not rootView itself, so these ids must
      // belong to descendants of the card.
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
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

      // The price check comes last, so a layout that lacks both the description and the price
      // reports description.
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The cast requires a CardView root; a layout with a different root type throws
      // ClassCastException after all four lookups succeed.
      return new FoodItemsListViewBinding((CardView) rootView, description, dishImage, dishName,
          price);
    }
    // getResourceName turns the numeric id into its full resource name, for example
    // package:id/dish_name, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
