/*
 * Wraps one adddish_variation_itemview row: the root LinearLayout plus its delete icon, price and
 * title views. inflate creates the row, optionally attaches it, and passes the root to bind, which
 * looks up the three children by id in the order delete, price, title.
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
 * Binds adddish_variation_itemview: a variation title, its price and a delete icon.
 */
public final class AdddishVariationItemviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * delete is a plain ImageView; any click handling on it is set by the code holding this binding.
   */
  @NonNull
  public final ImageView delete;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  private AdddishVariationItemviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView delete,
      @NonNull TextView price, @NonNull TextView title) {
    this.rootView = rootView;
    this.delete = delete;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdddishVariationItemviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the row's layout_ attributes are ignored until it is added to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdddishVariationItemviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.adddish_variation_itemview, parent, false);
    // Added only after a detached inflate so that bind gets the row itself and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdddishVariationItemviewBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      // For example, with price absent, id holds R.id.price at the break, the message names price,
      // and title is never looked up.
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a LinearLayout.
      return new AdddishVariationItemviewBinding((LinearLayout) rootView, delete, price, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
