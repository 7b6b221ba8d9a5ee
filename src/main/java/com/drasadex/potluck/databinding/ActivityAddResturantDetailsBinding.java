/*
 * Holds typed references to the restaurant details form, namely a name field, a time field, a type
 * dropdown, delivery and take-away checkboxes, images and a save button, plus the bound
 * AuthViewModel. Its static factories either inflate activity_add_resturant_details or wrap a view
 * already inflated from it. View lookup is left to the ViewDataBinding base and to a subclass that
 * implements setAuth.
 */
package com.drasadex.potluck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.drasadex.potluck.R;
import com.drasadex.potluck.viewmodels.AuthViewModel;

public abstract class ActivityAddResturantDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final MaterialCheckBox delivery;

  @NonNull
  public final TextInputEditText hotelName;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView restaurantImage;

  @NonNull
  public final MaterialButton saveRestaurant;

  @NonNull
  public final MaterialCheckBox takeAway;

  @NonNull
  public final TextInputEditText time;

  @NonNull
  public final AutoCompleteTextView types;

  /**
   * Stored by the subclass implementation of setAuth and returned by getAuth; null until set.
   */
  @Bindable
  protected AuthViewModel mAuth;

  /**
   * _localFieldCount gives the base the number of observable fields the subclass watches; the view
   * arguments are kept in declaration order.
   */
  protected ActivityAddResturantDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, ImageView close, MaterialCheckBox delivery,
      TextInputEditText hotelName, ImageView imageView2, ImageView restaurantImage,
      MaterialButton saveRestaurant, MaterialCheckBox takeAway, TextInputEditText time,
      AutoCompleteTextView types) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.close = close;
    this.delivery = delivery;
    this.hotelName = hotelName;
    this.imageView2 = imageView2;
    this.restaurantImage = restaurantImage;
    this.saveRestaurant = saveRestaurant;
    this.takeAway = takeAway;
    this.time = time;
    this.types = types;
  }

  /**
   * The subclass stores the view model here and schedules a refresh of whatever expressions the
   * layout binds to it.
   */
  public abstract void setAuth(@Nullable AuthViewModel auth);

  @Nullable
  public AuthViewModel getAuth() {
    return mAuth;
  }

  @NonNull
  public static ActivityAddResturantDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component; root and attachToRoot reach the base unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddResturantDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddResturantDetailsBinding>inflateInternal(inflater, R.layout.activity_add_resturant_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddResturantDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, like the component overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddResturantDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddResturantDetailsBinding>inflateInternal(inflater, R.layout.activity_add_resturant_details, null, false, component);
  }

  public static ActivityAddResturantDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddResturantDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout; the cast relies on the base producing this
    // layout's binding class.
    return (ActivityAddResturantDetailsBinding)bind(component, view, R.layout.activity_add_resturant_details);
  }
}
