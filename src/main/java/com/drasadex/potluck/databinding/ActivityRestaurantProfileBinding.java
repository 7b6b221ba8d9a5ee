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

/**
 * View references for the restaurant profile layout. It has no binding variables, so it offers
 * only inflate and bind.
 */
public abstract class ActivityRestaurantProfileBinding extends ViewDataBinding
{
    public final AppBarLayout appBarLayout;
    public final RecyclerView foods;
    public final ImageView goBack;
    public final TextView hotelName;
    public final TextView km;
    public final TextView title;
    
    /**
     * o is the binding component. n is the observed-field count, which the subclass passes as 0.
     */
    protected ActivityRestaurantProfileBinding(final Object o, final View view, final int n, final AppBarLayout appBarLayout, final RecyclerView foods, final ImageView goBack, final TextView hotelName, final TextView km, final TextView title) {
        super(o, view, n);
        this.appBarLayout = appBarLayout;
        this.foods = foods;
        this.goBack = goBack;
        this.hotelName = hotelName;
        this.km = km;
        this.title = title;
    }
    
    /**
     * Uses the default component. b says whether the inflated root is attached to viewGroup.
     */
    public static ActivityRestaurantProfileBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b) {
        return inflate(layoutInflater, viewGroup, b, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivityRestaurantProfileBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean b, final Object o) {
        return (ActivityRestaurantProfileBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_restaurant_profile, viewGroup, b, o);
    }
    
    public static ActivityRestaurantProfileBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivityRestaurantProfileBinding inflate(final LayoutInflater layoutInflater, final Object o) {
        // Inflates with no parent and never attaches.
        return (ActivityRestaurantProfileBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_restaurant_profile, null, false, o);
    }
    
    public static ActivityRestaurantProfileBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivityRestaurantProfileBinding bind(final View view, final Object o) {
        // The view must come from activity_restaurant_profile, or the cast fails.
        return (ActivityRestaurantProfileBinding)ViewDataBinding.bind(o, view, R.layout.activity_restaurant_profile);
    }
}
