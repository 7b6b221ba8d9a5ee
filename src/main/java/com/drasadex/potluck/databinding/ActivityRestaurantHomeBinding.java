/*
 * Declares the binding type for the restaurant home layout. It holds public fields for the
 * layout's views, a bindable SearchViewModel, and static factories that either inflate the layout
 * or attach to an existing view. Callers obtain an instance through inflate or bind, which
 * delegate to ViewDataBinding and return the concrete subclass, and then supply a view model
 * through setSearch. getSearch returns whatever setSearch last stored, or null before the first
 * call.
 */
package com.drasadex.potluck.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.drasadex.potluck.R;
import com.drasadex.potluck.viewmodels.SearchViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ActivityRestaurantHomeBinding extends ViewDataBinding
{
    public final CardView addFood;
    public final RecyclerView allDishesRecycler;
    public final FrameLayout frameLayout;
    public final FrameLayout frameLayout2;
    /**
     * A scrolling container inside the layout. The layout's root is a ConstraintLayout, which the
     * subclass keeps privately.
     */
    public final NestedScrollView mainRoot;
    public final MaterialButton myOrders;
    public final TextView noData;
    public final ImageView resturantImage;
    public final EditText searchQuery;
    public final TextView textView17;
    public final TextView textView19;
    public final CircleImageView userImage;
    public final TextView userName;
    /**
     * Written by the subclass's setSearch. The annotation makes it a bindable property that
     * notifyPropertyChanged reports on.
     */
    @Bindable
    protected SearchViewModel mSearch;
    
    /**
     * localFieldCount is the number of observable slots the subclass watches. The subclass passes
     * 1, for the search query LiveData.
     */
    protected ActivityRestaurantHomeBinding(final Object bindingComponent, final View root, final int localFieldCount, final CardView addFood, final RecyclerView allDishesRecycler, final FrameLayout frameLayout, final FrameLayout frameLayout2, final NestedScrollView mainRoot, final MaterialButton myOrders, final TextView noData, final ImageView resturantImage, final EditText searchQuery, final TextView textView17, final TextView textView19, final CircleImageView userImage, final TextView userName) {
        super(bindingComponent, root, localFieldCount);
        this.addFood = addFood;
        this.allDishesRecycler = allDishesRecycler;
        this.frameLayout = frameLayout;
        this.frameLayout2 = frameLayout2;
        this.mainRoot = mainRoot;
        this.myOrders = myOrders;
        this.noData = noData;
        this.resturantImage = resturantImage;
        this.searchQuery = searchQuery;
        this.textView17 = textView17;
        this.textView19 = textView19;
        this.userImage = userImage;
        this.userName = userName;
    }
    
    /**
     * Uses the default component.
     */
    public static ActivityRestaurantHomeBinding inflate(final LayoutInflater layoutInflater, final ViewGroup parent, final boolean attachToParent) {
        return inflate(layoutInflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivityRestaurantHomeBinding inflate(final LayoutInflater layoutInflater, final ViewGroup parent, final boolean attachToParent, final Object component) {
        return (ActivityRestaurantHomeBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_restaurant_home, parent, attachToParent, component);
    }
    
    /**
     * Inflates with no parent, so the root is not attached to any view group.
     */
    public static ActivityRestaurantHomeBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivityRestaurantHomeBinding inflate(final LayoutInflater layoutInflater, final Object component) {
        return (ActivityRestaurantHomeBinding)ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_restaurant_home, null, false, component);
    }
    
    public static ActivityRestaurantHomeBinding bind(final View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    
    @Deprecated
    public static ActivityRestaurantHomeBinding bind(final View view, final Object component) {
        // Expects view to be the root of an activity_restaurant_home layout.
        return (ActivityRestaurantHomeBinding)ViewDataBinding.bind(component, view, R.layout.activity_restaurant_home);
    }
    
    public SearchViewModel getSearch() {
        return this.mSearch;
    }
    
    /**
     * Implementations store the model, mark it dirty and request a rebind.
     */
    public abstract void setSearch(final SearchViewModel search);
}
