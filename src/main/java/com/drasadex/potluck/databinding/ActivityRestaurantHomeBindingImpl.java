/*
 * Binds the restaurant home screen's search field in both directions to the query LiveData of a
 * SearchViewModel. Setting a new view model, or a change to the query, sets a bit in mDirtyFlags
 * and requests a rebind. executeBindings then copies the current query into the field. On a full
 * rebind it also attaches a text watcher whose listener pushes typed text back into the LiveData.
 * The other views are only located, not bound, and the flags are read and changed only while
 * holding the object's lock.
 */
package com.drasadex.potluck.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.drasadex.potluck.R;
import com.drasadex.potluck.viewmodels.SearchViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityRestaurantHomeBindingImpl extends ActivityRestaurantHomeBinding
{
    private static final IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 13 are found by these ids. Slots 0 and 1, the root and the search field, are
     * found by their binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Created once in the constructor, then attached to the search field by executeBindings.
     */
    private InverseBindingListener searchQueryandroidTextAttrChanged;
    /**
     * Bit 0x1 means the query LiveData changed, 0x2 means a new SearchViewModel was set, and 0x4
     * means a full rebind.
     */
    private long mDirtyFlags;
    private final ConstraintLayout mboundView0;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.main_root, 2);
        ActivityRestaurantHomeBindingImpl.sViewsWithIds.put(R.id.frameLayout, 3);
        ActivityRestaurantHomeBindingImpl.sViewsWithIds.put(R.id.resturant_image, 4);
        ActivityRestaurantHomeBindingImpl.sViewsWithIds.put(R.id.user_image, 5);
        ActivityRestaurantHomeBindingImpl.sViewsWithIds.put(R.id.textView17, 6);
        ActivityRestaurantHomeBindingImpl.sViewsWithIds.put(R.id.user_name, 7);
        ActivityRestaurantHomeBindingImpl.sViewsWithIds.put(R.id.add_food, 8);
        ActivityRestaurantHomeBindingImpl.sViewsWithIds.put(R.id.frameLayout2, 9);
        ActivityRestaurantHomeBindingImpl.sViewsWithIds.put(R.id.textView19, 10);
        ActivityRestaurantHomeBindingImpl.sViewsWithIds.put(R.id.no_data, 11);
        ActivityRestaurantHomeBindingImpl.sViewsWithIds.put(R.id.all_dishes_recycler, 12);
        ActivityRestaurantHomeBindingImpl.sViewsWithIds.put(R.id.my_orders, 13);
    }
    
    public ActivityRestaurantHomeBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, ActivityRestaurantHomeBindingImpl.sIncludes, ActivityRestaurantHomeBindingImpl.sViewsWithIds));
    }
    
    private ActivityRestaurantHomeBindingImpl(final DataBindingComponent component, final View root, final Object[] bindings) {
        super(component, root, 1, (CardView)bindings[8], (RecyclerView)bindings[12], (FrameLayout)bindings[3], (FrameLayout)bindings[9], (NestedScrollView)bindings[2], (MaterialButton)bindings[13], (TextView)bindings[11], (ImageView)bindings[4], (EditText)bindings[1], (TextView)bindings[6], (TextView)bindings[10], (CircleImageView)bindings[5], (TextView)bindings[7]);
        // Writes text typed into the search field back to the view model's query
        this.searchQueryandroidTextAttrChanged = new InverseBindingListener() {
            @Override
            public void onChange() {
                final String textString = TextViewBindingAdapter.getTextString(ActivityRestaurantHomeBindingImpl.this.searchQuery);
                final SearchViewModel mSearch = ActivityRestaurantHomeBindingImpl.this.mSearch;
                // If there is no view model or no query LiveData, the typed text is dropped.
                if (mSearch != null) {
                    final MutableLiveData<String> query = mSearch.getQuery();
                    if (query != null) {
                        query.setValue(textString);
                    }
                }
            }
        };
        this.mDirtyFlags = -1L;
        (this.mboundView0 = (ConstraintLayout)bindings[0]).setTag(null);
        // Removes the binding tag from the search field after mapBindings has used it.
        this.searchQuery.setTag(null);
        this.setRootTag(root);
        // Requests the first pass, which both fills the field and attaches the text watcher.
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only this assignment sets bit 0x4. The watcher is therefore attached on the first
            // pass and after any later invalidateAll, but not on ordinary query or model changes.
            this.mDirtyFlags = 4L;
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
        if (4 == variableId) {
            this.setSearch((SearchViewModel)variable);
            return true;
        }
        return false;
    }
    
    @Override
    public void setSearch(final SearchViewModel search) {
        this.mSearch = search;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(4);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeSearchQuery((MutableLiveData<String>)object, fieldId);
            }
        }
    }
    
    private boolean onChangeSearchQuery(final MutableLiveData<String> searchQueryLiveData, final int fieldId) {
        // LiveData changes arrive with fieldId 0, the id for the whole value; other ids are
        // ignored.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }
    
    @Override
    protected void executeBindings() {
        final long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final SearchViewModel mSearch = this.mSearch;
        String searchQueryValue = null;
        if ((dirtyFlags & 0x7L) != 0x0L) {
            MutableLiveData<String> searchQueryLiveData;
            if (mSearch != null) {
                searchQueryLiveData = mSearch.getQuery();
            }
            else {
                searchQueryLiveData = null;
            }
            // Observes the current view model's query in slot 0, replacing any earlier LiveData.
            // Updates reach onFieldChange only once a lifecycle owner is set on the binding.
            this.updateLiveDataRegistration(0, searchQueryLiveData);
            if (searchQueryLiveData != null) {
                searchQueryValue = searchQueryLiveData.getValue();
            }
            else {
                searchQueryValue = null;
            }
        }
        // Round trip example: the user types "pizza", the listener sets the query to "pizza",
        // onChangeSearchQuery sets 0x1, and this pass calls setText with "pizza" again. The
        // adapter skips text equal to what the field already shows, so the cursor is not reset and
        // no loop starts.
        if ((dirtyFlags & 0x7L) != 0x0L) {
            TextViewBindingAdapter.setText(this.searchQuery, searchQueryValue);
        }
        // Passing null for the three callbacks leaves only the inverse listener, which runs after
        // each text change.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            TextViewBindingAdapter.setTextWatcher(this.searchQuery, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, this.searchQueryandroidTextAttrChanged);
        }
    }
}
