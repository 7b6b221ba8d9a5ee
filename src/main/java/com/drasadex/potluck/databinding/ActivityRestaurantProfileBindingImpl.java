/*
 * Concrete binding for the restaurant profile layout. It locates seven views through mapBindings,
 * six of them by id, but binds no data. invalidateAll sets one dirty bit and executeBindings only
 * clears it, so hasPendingBindings is true just between those two calls.
 */
package com.drasadex.potluck.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.drasadex.potluck.R;

public class ActivityRestaurantProfileBindingImpl extends ActivityRestaurantProfileBinding
{
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps ids to slots 1 to 6. Slot 0 is the root, which is found by its tag.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.appBarLayout, 1);
        ActivityRestaurantProfileBindingImpl.sViewsWithIds.put(R.id.go_back, 2);
        ActivityRestaurantProfileBindingImpl.sViewsWithIds.put(R.id.hotel_name, 3);
        ActivityRestaurantProfileBindingImpl.sViewsWithIds.put(R.id.title, 4);
        ActivityRestaurantProfileBindingImpl.sViewsWithIds.put(R.id.km, 5);
        ActivityRestaurantProfileBindingImpl.sViewsWithIds.put(R.id.foods, 6);
    }
    
    public ActivityRestaurantProfileBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // 7 is the size of the bindings array, covering slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, ActivityRestaurantProfileBindingImpl.sIncludes, ActivityRestaurantProfileBindingImpl.sViewsWithIds));
    }
    
    private ActivityRestaurantProfileBindingImpl(final DataBindingComponent component, final View root, final Object[] bindings) {
        // Passes 0 observable slots, because nothing here is observed.
        super(component, root, 0, (AppBarLayout)bindings[1], (RecyclerView)bindings[6], (ImageView)bindings[2], (TextView)bindings[3], (TextView)bindings[5], (TextView)bindings[4]);
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (ConstraintLayout)bindings[0]).setTag(null);
        this.setRootTag(root);
        // Still requests a pass, so the dirty flag set here gets cleared and the binding reports
        // no pending work afterwards.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public boolean setVariable(final int variableId, final Object variable) {
        return true;
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
}
