/*
 * Connects the sign-up layout to AuthViewModel in both directions: executeBindings copies name,
 * email, password and location from the AppUser held in auth.user into four edit texts, and four
 * inverse listeners copy typed text back into that same AppUser. Changes arrive through setAuth,
 * through the observed user LiveData in onChangeAuthUser, or through invalidateAll, and each sets
 * a dirty bit and requests a rebind. executeBindings takes and clears the flags under the object
 * lock, rereads the whole chain when any bit is set, and attaches the text watchers only on a full
 * rebind.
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
public class ActivitySignUpBindingImpl extends ActivitySignUpBinding {

    /**
     * No included layouts, so mapBindings resolves only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, slots 1 to 4 hold the edit texts of name, email, password and
        // location, and the views that have an id but no binding expression get slots 5 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_image, 5);
        sViewsWithIds.put(R.id.add_profile_image, 6);
        // These four ids belong to the outer TextInputLayouts; the edit texts inside are found
        // through their binding tags, which is why they land in slots 1 to 4 without an entry
        // here.
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.email, 8);
        sViewsWithIds.put(R.id.password, 9);
        sViewsWithIds.put(R.id.location, 10);
        sViewsWithIds.put(R.id.get_current_location, 11);
        sViewsWithIds.put(R.id.buyer, 12);
        sViewsWithIds.put(R.id.seller, 13);
        sViewsWithIds.put(R.id.create_account, 14);
        sViewsWithIds.put(R.id.go_to_signin, 15);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    /**
     * mboundView1 to mboundView4 carry name, email, password and location in that order; keep the
     * listeners below in step with that order.
     */
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView1;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView2;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView3;
    @NonNull
    private final com.google.android.material.textfield.TextInputEditText mboundView4;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs after each edit of mboundView1, through the watcher that executeBindings attaches
        // on a full rebind.
        @Override
        public void onChange() {
            // write the text back to auth.user.value.name
            java.lang.String text = TextViewBindingAdapter.getTextString(mboundView1);
            // mAuth is read at event time, so the listener follows the current model and needs no
            // update when setAuth replaces it.
            AuthViewModel auth = mAuth;
            if (auth != null) {
                MutableLiveData<AppUser> authUser = auth.getUser();
                if (authUser != null) {
                    // When the LiveData holds no AppUser, the typed text is kept only in the view.
                    AppUser authUserGetValue = authUser.getValue();
                    if (authUserGetValue != null) {
                        // The AppUser is changed in place without setValue, so observers of the
                        // user LiveData are not told.
                        authUserGetValue.setName(text);
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        // Same null chain as the name listener, ending in setEmail.
        @Override
        public void onChange() {
            // write the text back to auth.user.value.email
            java.lang.String text = TextViewBindingAdapter.getTextString(mboundView2);
            AuthViewModel auth = mAuth;
            if (auth != null) {
                MutableLiveData<AppUser> authUser = auth.getUser();
                if (authUser != null) {
                    AppUser authUserGetValue = authUser.getValue();
                    if (authUserGetValue != null) {
                        authUserGetValue.setEmail(text);
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        // Stores the password text on the AppUser as typed, through the same null checks.
        @Override
        public void onChange() {
            // write the text back to auth.user.value.password
            java.lang.String text = TextViewBindingAdapter.getTextString(mboundView3);
            AuthViewModel auth = mAuth;
            if (auth != null) {
                MutableLiveData<AppUser> authUser = auth.getUser();
                if (authUser != null) {
                    AppUser authUserGetValue = authUser.getValue();
                    if (authUserGetValue != null) {
                        authUserGetValue.setPassword(text);
                    }
                }
            }
        }
    };
    private InverseBindingListener mboundView4androidTextAttrChanged = new InverseBindingListener() {
        // Same chain again for location; text from this field reaches the model only if auth.user
        // already holds an AppUser.
        @Override
        public void onChange() {
            // write the text back to auth.user.value.location
            java.lang.String text = TextViewBindingAdapter.getTextString(mboundView4);
            AuthViewModel auth = mAuth;
            if (auth != null) {
                MutableLiveData<AppUser> authUser = auth.getUser();
                if (authUser != null) {
                    AppUser authUserGetValue = authUser.getValue();
                    if (authUserGetValue != null) {
                        authUserGetValue.setLocation(text);
                    }
                }
            }
        }
    };

    /**
     * mapBindings walks root and fills the array from binding tags and sViewsWithIds before the
     * private constructor runs.
     */
    public ActivitySignUpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root, 4 bound fields and 11 id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its view type; a layout whose view differs in type fails here with
     * ClassCastException.
     */
    private ActivitySignUpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field 0 is the user LiveData.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[13]
            );
        // mapBindings found these views by their binding tags; each tag is cleared once the view
        // is stored.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.google.android.material.textfield.TextInputEditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.google.android.material.textfield.TextInputEditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.google.android.material.textfield.TextInputEditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.textfield.TextInputEditText) bindings[4];
        this.mboundView4.setTag(null);
        // Stores this binding on the root, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Sets mDirtyFlags to 0x4 and requests the first pass, which fills the texts and attaches
        // the four watchers; the all-bits start value of the field is replaced here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x4 alone already passes both the 0x7 test and the 0x4
                // test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        // Requested outside the lock; the rebind itself reads the flags again under it.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left over from setAuth, a LiveData change or invalidateAll counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Generic variable setter; an id other than 1 returns false and leaves mAuth as it is.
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
        // Stored before the bit is set, so a pass that sees 0x2 also sees the new model.
        this.mAuth = Auth;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that auth changed; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is auth.user, registered by updateLiveDataRegistration(0, ...) in
        // executeBindings; other ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeAuthUser((androidx.lifecycle.MutableLiveData<com.drasadex.potluck.models.AppUser>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAuthUser(androidx.lifecycle.MutableLiveData<com.drasadex.potluck.models.AppUser> AuthUser, int fieldId) {
        // A LiveData reports its changes with fieldId 0; returning true makes the base class
        // schedule a rebind.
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
        // Flags are taken and cleared together, so a change arriving while the views are written
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String authUserName = null;
        java.lang.String authUserEmail = null;
        java.lang.String authUserPassword = null;
        java.lang.String authUserLocation = null;
        androidx.lifecycle.MutableLiveData<com.drasadex.potluck.models.AppUser> authUser = null;
        // Read once for the whole pass; a null auth leaves all four strings null, which clears the
        // edit texts.
        com.drasadex.potluck.viewmodels.AuthViewModel auth = mAuth;
        com.drasadex.potluck.models.AppUser authUserGetValue = null;

        // Any of the three bits rereads the chain; after setAuth the flags are 0x2, 0x2 & 0x7 =
        // 0x2, and the new model's user LiveData gets registered.
        if ((dirtyFlags & 0x7L) != 0) {



                if (auth != null) {
                    // read auth.user
                    authUser = auth.getUser();
                }
            // Runs even with a null authUser: the slot is then emptied, so a replaced or null
            // model stops reporting changes from the old user LiveData.
            updateLiveDataRegistration(0, authUser);


                if (authUser != null) {
                    // read auth.user.getValue()
                    authUserGetValue = authUser.getValue();
                }


                // All four fields come from one AppUser snapshot; a null value leaves them all
                // null.
                if (authUserGetValue != null) {
                    // read auth.user.value.name
                    authUserName = authUserGetValue.getName();
                    // read auth.user.value.email
                    authUserEmail = authUserGetValue.getEmail();
                    // read auth.user.value.password
                    authUserPassword = authUserGetValue.getPassword();
                    // read auth.user.value.location
                    authUserLocation = authUserGetValue.getLocation();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // TextViewBindingAdapter.setText skips text equal to what the view already shows, so
            // pushing back a value the user just typed does not set it again or fire the watcher.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, authUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, authUserEmail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, authUserPassword);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, authUserLocation);
        }
        // Only 0x4 attaches the watchers, so setAuth and LiveData changes keep the same listeners,
        // which read mAuth themselves.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView4androidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
