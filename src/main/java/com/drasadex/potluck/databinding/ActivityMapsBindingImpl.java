/*
 * Two-way binds the maps layout's search EditText to a SearchViewModel's query MutableLiveData.
 * The constructor fills a six-entry view array from the root, gives it to the superclass and calls
 * invalidateAll, so the first executeBindings is a full pass. setSearchViewModel, and changes
 * reported by the observed query, OR bits into mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock, re-registers the LiveData observer, and shows the
 * query value in the field. Text the user types returns through searchAttrChanged into the same
 * LiveData.
 */
package com.drasadex.potluck.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.drasadex.potluck.R;
import com.drasadex.potluck.viewmodels.SearchViewModel;

/**
 * Two-way binds the search field text to the SearchViewModel query LiveData. Dirty bits: 0x1 means
 * the query LiveData changed, 0x2 the searchViewModel variable was replaced, and 0x4 a full
 * rebind. The text watcher is installed only under 0x4.
 */
public class ActivityMapsBindingImpl extends ActivityMapsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout includes no other layouts, so mapBindings gets null.
        sIncludes = null;
        // Slot 0 is the root (mainRoot), slot 1 the search field, and the views that have an id
        // but no binding expression get slots 2 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.go_back, 2);
        sViewsWithIds.put(R.id.open_search, 3);
        sViewsWithIds.put(R.id.go_to_list, 4);
        sViewsWithIds.put(R.id.search_bar, 5);
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener searchAttrChanged = new InverseBindingListener() {
        // Reads the field's text; if the view model or its query LiveData is null, nothing is
        // written.
        @Override
        public void onChange() {
            // write the text back to searchViewModel.query
            java.lang.String text = TextViewBindingAdapter.getTextString(search);
            SearchViewModel searchViewModel = mSearchViewModel;
            if (searchViewModel != null) {
                MutableLiveData<java.lang.String> searchViewModelQuery = searchViewModel.getQuery();
                if (searchViewModelQuery != null) {
                    searchViewModelQuery.setValue(text);
                }
            }
        }
    };

    public ActivityMapsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the array size: the root, the search field and the four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMapsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the query LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            );
        // The tags that mapBindings used to locate these views are cleared after mapping.
        this.mainRoot.setTag(null);
        this.search.setTag(null);
        // setRootTag stores this binding on the root view, where DataBindingUtil.getBinding looks
        // for it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x4 alone makes executeBindings do every
                // step, so any earlier 0x1 or 0x2 is covered.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Example: after a query change the flags are 0x1, so bindings stay pending until
            // executeBindings resets them to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the binding id of searchViewModel
        if (5 == variableId) {
            // A wrong type throws ClassCastException; null is allowed and empties the field on the
            // next pass.
            setSearchViewModel((SearchViewModel) variable);
        }
        else {
            // Ids other than 5 return false, so callers learn the variable is not in this layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchViewModel(@Nullable SearchViewModel SearchViewModel) {
        this.mSearchViewModel = SearchViewModel;
        synchronized(this) {
            // Only the flag update is locked; the view model write above is not.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the only one registered, so other ids return false.
            case 0 :
                return onChangeSearchViewModelQuery((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchViewModelQuery(androidx.lifecycle.MutableLiveData<java.lang.String> SearchViewModelQuery, int fieldId) {
        // LiveData changes come with fieldId 0 (BR._all); returning true lets the base class
        // request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing together under the lock keeps a change made mid-pass as a fresh
            // bit, which triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> searchViewModelQuery = null;
        java.lang.String searchViewModelQueryGetValue = null;
        com.drasadex.potluck.viewmodels.SearchViewModel searchViewModel = mSearchViewModel;

        // Any of the three bits re-reads the query. Example: flags 0x1 & 0x7 = 0x1.
        if ((dirtyFlags & 0x7L) != 0) {



                if (searchViewModel != null) {
                    // read searchViewModel.query
                    searchViewModelQuery = searchViewModel.getQuery();
                }
            // This also runs with null, which unhooks the observer from an earlier view model's
            // LiveData.
            updateLiveDataRegistration(0, searchViewModelQuery);


                if (searchViewModelQuery != null) {
                    // read searchViewModel.query.getValue()
                    searchViewModelQueryGetValue = searchViewModelQuery.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // setText skips text equal to what is shown, so the field and the query do not
            // update each other in a loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.search, searchViewModelQueryGetValue);
        }
        // Example: flags 0x2 & 0x4 = 0, so replacing the view model keeps the existing watcher.
        if ((dirtyFlags & 0x4L) != 0) {

            // searchAttrChanged looks up mSearchViewModel on each edit, so one watcher serves
            // whichever view model is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.search, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, searchAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
