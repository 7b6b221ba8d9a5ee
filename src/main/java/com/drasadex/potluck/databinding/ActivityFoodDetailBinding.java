/*
 * View binding for activity_food_detail. inflate builds the tree detached, adds it to the parent
 * if asked, and passes the root to bind. bind looks up eleven child views by id and stores them in
 * final fields beside the ScrollView root. bind either returns a binding with every field filled
 * or throws; it never returns one that is only partly filled.
 */
package com.drasadex.potluck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.drasadex.potluck.R;

/**
 * Binds activity_food_detail: the dish, its variation and extra lists, the amount counter and add to cart.
 */
public final class ActivityFoodDetailBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton addToCart;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView dishImage;

  @NonNull
  public final TextView dishName;

  @NonNull
  public final RecyclerView frequents;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final TextView minus;

  @NonNull
  public final TextView plus;

  @NonNull
  public final TextView price;

  @NonNull
  public final RecyclerView variations;

  private ActivityFoodDetailBinding(@NonNull ScrollView rootView, @NonNull MaterialButton addToCart,
      @NonNull TextView amount, @NonNull TextView description, @NonNull ImageView dishImage,
      @NonNull TextView dishName, @NonNull RecyclerView frequents, @NonNull ImageView goBack,
      @NonNull TextView minus, @NonNull TextView plus, @NonNull TextView price,
      @NonNull RecyclerView variations) {
    this.rootView = rootView;
    this.addToCart = addToCart;
    this.amount = amount;
    this.description = description;
    this.dishImage = dishImage;
    this.dishName = dishName;
    this.frequents = frequents;
    this.goBack = goBack;
    this.minus = minus;
    this.plus = plus;
    this.price = price;
    this.variations = variations;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFoodDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFoodDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_food_detail, parent, false);
    // The parent still supplies the root's layout params at inflation even though the view is
    // added to it only here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFoodDetailBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    // Each failed lookup breaks out of this block while id still holds the id that failed; for
    // example, if dish_name is absent, the first four lookups succeed and the message names
    // dish_name.
    missingId: {
      id = R.id.add_to_cart;
      // The type of the result is inferred from the variable, so a view of another class under
      // this id throws ClassCastException at the assignment rather than counting as missing.
      MaterialButton addToCart = ViewBindings.findChildViewById(rootView, id);
      if (addToCart == null) {
        break missingId;
      }

      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.description;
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

      id = R.id.frequents;
      RecyclerView frequents = ViewBindings.findChildViewById(rootView, id);
      if (frequents == null) {
        break missingId;
      }

      id = R.id.go_back;
      ImageView goBack = ViewBindings.findChildViewById(rootView, id);
      if (goBack == null) {
        break missingId;
      }

      id = R.id.minus;
      TextView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.plus;
      TextView plus = ViewBindings.findChildViewById(rootView, id);
      if (plus == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.variations;
      RecyclerView variations = ViewBindings.findChildViewById(rootView, id);
      if (variations == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the root must be a ScrollView or the
      // cast throws.
      return new ActivityFoodDetailBinding((ScrollView) rootView, addToCart, amount, description,
          dishImage, dishName, frequents, goBack, minus, plus, price, variations);
    }
    // getResourceName gives the full "package:type/name" form of the id, which the message then
    // shows.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
