/*
 * Holds typed references to the views of the add-dish layout plus the bound DishViewModel, and
 * offers static factories that either inflate that layout or wrap a view already inflated from it.
 * Every factory ends in the ViewDataBinding base, which locates the views and returns the concrete
 * subclass. That subclass fills the view fields through the constructor and implements
 * setDishModel, which stores the model that getDishModel returns.
 */
package com.drasadex.potluck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.drasadex.potluck.R;
import com.drasadex.potluck.viewmodels.DishViewModel;

/**
 * Abstract so that view lookup and the refresh of bound expressions live in a subclass; callers
 * only see the view fields and the model accessors.
 */
public abstract class ActivityAddDishBinding extends ViewDataBinding {
  @NonNull
  public final CardView addFrequent;

  @NonNull
  public final CardView addVariation;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextInputEditText description;

  @NonNull
  public final ImageView dishImage;

  @NonNull
  public final ImageView dishImagePlus;

  @NonNull
  public final AutoCompleteTextView dishMenu;

  @NonNull
  public final TextInputEditText dishName;

  @NonNull
  public final TextInputEditText dishPrice;

  @NonNull
  public final RecyclerView frequentsRecycler;

  @NonNull
  public final ImageView goBack;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final MaterialButton submit;

  @NonNull
  public final TextInputEditText time;

  @NonNull
  public final TextView title;

  @NonNull
  public final RecyclerView variationRecycler;

  /**
   * Written only by the subclass implementation of setDishModel and read by getDishModel; null
   * until a model has been set.
   */
  @Bindable
  protected DishViewModel mDishModel;

  /**
   * _localFieldCount goes to the base and counts the observable fields the subclass will watch;
   * the view arguments are stored as given, in the same order as the field list.
   */
  protected ActivityAddDishBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView addFrequent, CardView addVariation, CardView cardView,
      TextInputEditText description, ImageView dishImage, ImageView dishImagePlus,
      AutoCompleteTextView dishMenu, TextInputEditText dishName, TextInputEditText dishPrice,
      RecyclerView frequentsRecycler, ImageView goBack, LinearLayout linearLayout6,
      MaterialButton submit, TextInputEditText time, TextView title,
      RecyclerView variationRecycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFrequent = addFrequent;
    this.addVariation = addVariation;
    this.cardView = cardView;
    this.description = description;
    this.dishImage = dishImage;
    this.dishImagePlus = dishImagePlus;
    this.dishMenu = dishMenu;
    this.dishName = dishName;
    this.dishPrice = dishPrice;
    this.frequentsRecycler = frequentsRecycler;
    this.goBack = goBack;
    this.linearLayout6 = linearLayout6;
    this.submit = submit;
    this.time = time;
    this.title = title;
    this.variationRecycler = variationRecycler;
  }

  /**
   * Implemented by the subclass to store the model and schedule a rebind of the form fields.
   */
  public abstract void setDishModel(@Nullable DishViewModel dishModel);

  @Nullable
  public DishViewModel getDishModel() {
    return mDishModel;
  }

  @NonNull
  public static ActivityAddDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the app-wide default binding component and passes root and attachToRoot through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDishBinding>inflateInternal(inflater, R.layout.activity_add_dish, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddDishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so no layout params from a parent are
    // applied to the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddDishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddDishBinding>inflateInternal(inflater, R.layout.activity_add_dish, null, false, component);
  }

  public static ActivityAddDishBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddDishBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from activity_add_dish; the cast relies on the base returning
    // this layout's binding class.
    return (ActivityAddDishBinding)bind(component, view, R.layout.activity_add_dish);
  }
}
