/*
 * Wraps one cart_item row: a root LinearLayout with image, name, description, price, amount, minus
 * and plus views. inflate builds the row, attaches it only when asked, and passes the root to
 * bind, which resolves the seven children by id in alphabetical order and throws a
 * NullPointerException naming the first one absent.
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
 * Binds cart_item: the dish of a cart line, its price and the amount counter.
 */
public final class CartItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * amount is a TextView, so the count it shows is text set by the holder of the binding, not a
   * number field.
   */
  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  /**
   * minus and plus are plain TextViews; the binding sets no listener on them, so the code holding
   * it must.
   */
  @NonNull
  public final TextView minus;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView plus;

  @NonNull
  public final TextView price;

  private CartItemBinding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull TextView description, @NonNull ImageView image, @NonNull TextView minus,
      @NonNull TextView name, @NonNull TextView plus, @NonNull TextView price) {
    this.rootView = rootView;
    this.amount = amount;
    this.description = description;
    this.image = image;
    this.minus = minus;
    this.name = name;
    this.plus = plus;
    this.price = price;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached with no parent; layout_ attributes on the root apply once it is added to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CartItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.cart_item, parent, false);
    // A detached inflate followed by addView keeps root as the row itself rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CartItemBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      // For example, if only minus is missing, amount, description and image are found, id is
      // R.id.minus at the break, and the message names minus.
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

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.minus;
      TextView minus = ViewBindings.findChildViewById(rootView, id);
      if (minus == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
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

      // The cast requires the layout's root to be a LinearLayout.
      return new CartItemBinding((LinearLayout) rootView, amount, description, image, minus, name,
          plus, price);
    }
    // getResourceName gives the id in package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
