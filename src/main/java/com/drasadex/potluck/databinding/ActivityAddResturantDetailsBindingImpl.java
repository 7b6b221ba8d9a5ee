/*
 * Binds three text fields of activity_add_resturant_details both ways to the AppUser held in the
 * user LiveData of AuthViewModel. executeBindings reads auth.user.value and pushes hotelName,
 * timing and hotelType into the fields, and the three InverseBindingListeners read the fields'
 * text and write it back into that same AppUser. setAuth, onChangeAuthUser and invalidateAll set
 * bits in mDirtyFlags and request a rebind, and executeBindings takes and clears those bits under
 * the lock, so each batch of changes is applied once. The constructor calls invalidateAll so that
 * the first pass both fills the fields and installs the text watchers.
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
import com.drasadex.potluck.models.AppUser;
import com.drasadex.potluck.viewmodels.AuthViewModel;

/**
 * Dirty bits: 0x1 means the value of the user LiveData changed. 0x2 means the auth variable was
 * replaced. 0x4 means a full rebind. The mask 0x7 tests for any of them.
 */
public class ActivityAddResturantDetailsBindingImpl extends ActivityAddResturantDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, slots 1 to 3 hold the three two-way text fields and the views that
        // have an id but no binding expression get slots 4 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 4);
        sViewsWithIds.put(R.id.imageView2, 5);
        sViewsWithIds.put(R.id.cardView, 6);
        sViewsWithIds.put(R.id.restaurant_image, 7);
        sViewsWithIds.put(R.id.delivery, 8);
        sViewsWithIds.put(R.id.take_away, 9);
        sViewsWithIds.put(R.id.save_restaurant, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener hotelNameAttrChanged = new InverseBindingListener() {
        // Runs on each edit of the field once executeBindings has installed the watcher; if auth,
        // its user LiveData or the current AppUser is null, the edit is dropped without any error.
        @Override
        public void onChange() {
            // write the text back to auth.user.value.hotelName
            java.lang.String text = TextViewBindingAdapter.getTextString(hotelName);
            AuthViewModel auth = mAuth;
            if (auth != null) {
                MutableLiveData<AppUser> authUser = auth.getUser();
                if (authUser != null) {
                    AppUser authUserGetValue = authUser.getValue();
                    if (authUserGetValue != null) {
                        // The AppUser is changed in place without setValue, so observers of the
                        // user LiveData are not told.
                        authUserGetValue.setHotelName(text);
                    }
                }
            }
        }
    };
    /**
     * The time field writes to the timing property, not to a property named time.
     */
    private InverseBindingListener timeAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the text back to auth.user.value.timing
            java.lang.String text = TextViewBindingAdapter.getTextString(time);
            AuthViewModel auth = mAuth;
            if (auth != null) {
                MutableLiveData<AppUser> authUser = auth.getUser();
                if (authUser != null) {
                    AppUser authUserGetValue = authUser.getValue();
                    if (authUserGetValue != null) {
                        authUserGetValue.setTiming(text);
                    }
                }
            }
        }
    };
    /**
     * The types field writes to the hotelType property.
     */
    private InverseBindingListener typesAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the text back to auth.user.value.hotelType
            java.lang.String text = TextViewBindingAdapter.getTextString(types);
            AuthViewModel auth = mAuth;
            if (auth != null) {
                MutableLiveData<AppUser> authUser = auth.getUser();
                if (authUser != null) {
                    AppUser authUserGetValue = authUser.getValue();
                    if (authUserGetValue != null) {
                        authUserGetValue.setHotelType(text);
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks the inflated tree and fills an 11-entry array using the slot numbers given
     * in sViewsWithIds.
     */
    public ActivityAddResturantDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root, 3 bound fields and 7 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The views are passed in the order of the base constructor's parameters, not in slot order;
     * for example bindings[6], the card view, comes first.
     */
    private ActivityAddResturantDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot mapping: 1 hotelName, 2 types, 3 time. Local field 0 is the user LiveData.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[10]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (android.widget.AutoCompleteTextView) bindings[2]
            );
        // The tags of the bound views are cleared, and setRootTag then puts this binding on the
        // root view.
        this.hotelName.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.time.setTag(null);
        this.types.setTag(null);
        setRootTag(root);
        // Sets bit 0x4, so the first executeBindings reads the values and also attaches the text
        // watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x4 alone passes both the 0x7 and the 0x4
                // tests, so no update is lost.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are also changed by setAuth and by LiveData callbacks, so they are read under
        // the same lock.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.auth (1) is accepted; any other id, such as BR.search (4), returns false and
        // leaves the binding unchanged.
        boolean variableSet = true;
        // 1 is the binding id of auth
        if (1 == variableId) {
            setAuth((AuthViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAuth(@Nullable AuthViewModel Auth) {
        // The field is stored before the flag is set, so the rebind it requests reads the new
        // model.
        this.mAuth = Auth;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property listeners on this binding that the auth variable, id 1, changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only tracked object; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAuthUser((androidx.lifecycle.MutableLiveData<com.drasadex.potluck.models.AppUser>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuthUser(androidx.lifecycle.MutableLiveData<com.drasadex.potluck.models.AppUser> AuthUser, int fieldId) {
        // LiveData reports each change with fieldId 0, the whole-object id, so only that id marks
        // the binding dirty.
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
        // The flags are copied and cleared in one locked step, so a change that arrives during
        // this pass sets new bits and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String authUserHotelName = null;
        java.lang.String authUserHotelType = null;
        java.lang.String authUserTiming = null;
        androidx.lifecycle.MutableLiveData<com.drasadex.potluck.models.AppUser> authUser = null;
        com.drasadex.potluck.viewmodels.AuthViewModel auth = mAuth;
        com.drasadex.potluck.models.AppUser authUserGetValue = null;

        // For example, setAuth sets 0x2, and 0x2 & 0x7 is nonzero, so the values are read again,
        // but 0x2 & 0x4 is zero, so the watchers are not installed again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (auth != null) {
                    // read auth.user
                    authUser = auth.getUser();
                }
            // Points local field 0 at the current user LiveData and drops the previous one; when
            // auth is null it registers null, so no user LiveData stays observed.
            updateLiveDataRegistration(0, authUser);


                if (authUser != null) {
                    // read auth.user.getValue()
                    authUserGetValue = authUser.getValue();
                }


                // With no AppUser, all three strings stay null and the fields receive null text.
                if (authUserGetValue != null) {
                    // read auth.user.value.hotelName
                    authUserHotelName = authUserGetValue.getHotelName();
                    // read auth.user.value.hotelType
                    authUserHotelType = authUserGetValue.getHotelType();
                    // read auth.user.value.timing
                    authUserTiming = authUserGetValue.getTiming();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.hotelName, authUserHotelName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, authUserTiming);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.types, authUserHotelType);
        }
        // The watchers are attached only on a full rebind, so a change of auth or of the user
        // value reuses the listeners already installed.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.hotelName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, hotelNameAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.time, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, timeAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.types, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, typesAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
