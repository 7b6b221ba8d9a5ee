/*
 * Declares the binding type for the restaurant profile layout, exposing its app bar, food list,
 * back button and three text views as public fields. It has no bindable variables. The static
 * inflate and bind methods delegate to ViewDataBinding with this layout's id and return the
 * concrete subclass.
 */
package com.drasadex.potluck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.drasadex.potluck.R;

public abstract class ActivityRestaurantProfileBinding extends ViewDataBinding
{
    public final AppBarLayout appBarLayout;
    public final RecyclerView foods;
    public final ImageView goBack;
    public final TextView hotelName;
    public final TextView km;
    public final TextView title;
    
    /**
     * The subclass passes localFieldCount as 0.
     */
    protected ActivityRestaurantProfileBinding(final Object bindingComponent, final View root, final int localFieldCount, final AppBarLayout appBarLayout, final RecyclerView foods, final ImageView goBack, final TextView hotelName, final TextView km, final TextView title) {
        // The views arrive already located by the subclass; this constructor only stores them.
        super(bindingComponent, root, localFieldCount);
        this.appBarLayout = appBarLayout;
        this.foods = foods;
        this.goBack = goBack;
        this.hotelName = hotelName;
        this.km = km;
        this.title = title;
    }
    
    /**
     * Uses the default component.
     */
    public static ActivityRestaurantProfileBinding inflate(final LayoutInflater layoutInflater, final ViewGroup parent, final boolean attachToParent) {
        return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivityRestaurantProfileBinding inflate(final LayoutInflater layoutInflater, final ViewGroup parent, final boolean attachToParent, final Object component) {
        // parent supplies the layout parameters, and when attachToParent is true the root is also
        // added to it.
        return (ActivityRestaurantProfileBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_restaurant_profile, parent, attachToParent, component);
    }
    
    /**
     * Inflates with no parent, so the root is left unattached.
     */
    public static ActivityRestaurantProfileBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivityRestaurantProfileBinding inflate(final LayoutInflater layoutInflater, final Object component) {
        return (ActivityRestaurantProfileBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_restaurant_profile, null, false, component);
    }
    
    /**
     * view should be the root of an activity_restaurant_profile layout.
     */
    public static ActivityRestaurantProfileBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivityRestaurantProfileBinding bind(final View view, final Object component) {
        return (ActivityRestaurantProfileBinding)ViewDataBinding.bind(component, view, R.layout.activity_restaurant_profile);
    }
}
