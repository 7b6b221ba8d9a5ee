/*
 * Binds one variation_byer_view row: the price text and the RadioButton used to choose the
 * variation. inflate and bind follow the same path as the other bindings here. bind checks price,
 * then variation, and throws if either is absent. Each row gets its own independent binding
 * instance.
 */
package com.drasadex.potluck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drasadex.potluck.R;

/**
 * Binds variation_byer_view: a variation to pick and its price.
 */
public final class VariationByerViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView price;

  @NonNull
  public final RadioButton variation;

  private VariationByerViewBinding(@NonNull LinearLayout rootView, @NonNull TextView price,
      @NonNull RadioButton variation) {
    this.rootView = rootView;
    this.price = price;
    this.variation = variation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VariationByerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VariationByerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.variation_byer_view, parent, false);
    // After this addView the root belongs to parent; calling inflate again with the same parent
    // adds a second, separate row.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VariationByerViewBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing and reports its id.
    int id;
    missingId: {
      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.variation;
      // The generic lookup is cast to RadioButton on assignment, so a view of another type under
      // this id throws ClassCastException rather than returning null.
      RadioButton variation = ViewBindings.findChildViewById(rootView, id);
      if (variation == null) {
        break missingId;
      }

      // Only a fully resolved pair reaches the constructor, so price and variation are never null
      // on a returned binding.
      return new VariationByerViewBinding((LinearLayout) rootView, price, variation);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
