/*
 * Binds the my_dish_view layout, a CardView that carries a dish's image, name, description, price
 * and a more_options image. inflate builds the tree and passes its root to bind. bind resolves the
 * five children in a fixed order and stops at the first one that is missing. The returned object
 * exposes all five as final fields, and the CardView is reachable through getRoot.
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

public final class MyDishViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView dishDescription;

  @NonNull
  public final ImageView dishImage;

  @NonNull
  public final TextView dishName;

  @NonNull
  public final TextView dishPrice;

  @NonNull
  public final ImageView moreOptions;

  private MyDishViewBinding(@NonNull CardView rootView, @NonNull TextView dishDescription,
      @NonNull ImageView dishImage, @NonNull TextView dishName, @NonNull TextView dishPrice,
      @NonNull ImageView moreOptions) {
    this.rootView = rootView;
    this.dishDescription = dishDescription;
    this.dishImage = dishImage;
    this.dishName = dishName;
    this.dishPrice = dishPrice;
    this.moreOptions = moreOptions;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDishViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDishViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only provides layout params; attaching is handled
    // by the check below.
    View root = inflater.inflate(R.layout.my_dish_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDishViewBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.dish_description;
      // The lookups search the card's descendants only, so each of these ids must sit on a child
      // view and not on the card.
      TextView dishDescription = ViewBindings.findChildViewById(rootView, id);
      if (dishDescription == null) {
        break missingId;
      }

      id = R.id.dish_image;
      // The declared types are enforced by the assignment; for example, a TextView under
      // dish_image would throw ClassCastException here.
      ImageView dishImage = ViewBindings.findChildViewById(rootView, id);
      if (dishImage == null) {
        break missingId;
      }

      id = R.id.dish_name;
      TextView dishName = ViewBindings.findChildViewById(rootView, id);
      if (dishName == null) {
        break missingId;
      }

      id = R.id.dish_price;
      TextView dishPrice = ViewBindings.findChildViewById(rootView, id);
      if (dishPrice == null) {
        break missingId;
      }

      id = R.id.more_options;
      // Checked last, so a layout that lacks both dish_price and more_options reports dish_price.
      ImageView moreOptions = ViewBindings.findChildViewById(rootView, id);
      if (moreOptions == null) {
        break missingId;
      }

      // The cast requires a CardView root; it runs only after all five children are found.
      return new MyDishViewBinding((CardView) rootView, dishDescription, dishImage, dishName,
          dishPrice, moreOptions);
    }
    // getResourceName expands id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
