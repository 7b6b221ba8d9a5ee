package com.drasadex.potluck.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.drasadex.potluck.R;
import com.drasadex.potluck.models.AppUser;
import com.drasadex.potluck.viewmodels.AuthViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import me.ibrahimsn.lib.SmoothBottomBar;

/**
 * Binds the profile layout to an AuthViewModel and shows the current user's location, email and
 * name in five text views.
 */
public class ActivityProfileBindingImpl extends ActivityProfileBinding
{
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps ids of views with no binding expression to their slot in the array mapBindings fills.
     * Slots 1 to 5 are the bound views, found by tag instead.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Dirty bits: 0x1 means the user LiveData changed, 0x2 the auth model was replaced, and 0x4 a
     * full rebind was asked for. The mask 0x7 tests all three.
     */
    private long mDirtyFlags;
    private final NestedScrollView mboundView0;
    private final TextInputEditText mboundView4;
    
    static {
        (sViewsWithIds = new SparseIntArray()).put(R.id.logout, 6);
        ActivityProfileBindingImpl.sViewsWithIds.put(R.id.profile_image, 7);
        ActivityProfileBindingImpl.sViewsWithIds.put(R.id.add_profile_image, 8);
        ActivityProfileBindingImpl.sViewsWithIds.put(R.id.linearLayout5, 9);
        ActivityProfileBindingImpl.sViewsWithIds.put(R.id.textView6, 10);
        ActivityProfileBindingImpl.sViewsWithIds.put(R.id.outlinedTextField, 11);
        ActivityProfileBindingImpl.sViewsWithIds.put(R.id.edit_restaurant, 12);
        ActivityProfileBindingImpl.sViewsWithIds.put(R.id.bottomBar, 13);
    }
    
    public ActivityProfileBindingImpl(final DataBindingComponent bindingComponent, final View root) {
        // 14 is the number of view slots, 0 to 13. The root is slot 0 and the highest id slot is
        // 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, ActivityProfileBindingImpl.sIncludes, ActivityProfileBindingImpl.sViewsWithIds));
    }
    
    private ActivityProfileBindingImpl(final DataBindingComponent component, final View root, final Object[] array) {
        // The 1 is the number of observed fields: only the user LiveData, at local id 0.
        super(component, root, 1, (CircleImageView)array[8], (TextInputEditText)array[5], (SmoothBottomBar)array[13], (CardView)array[12], (TextView)array[2], (LinearLayout)array[9], (MaterialButton)array[6], (TextView)array[1], (TextInputEditText)array[3], (TextInputLayout)array[11], (CircleImageView)array[7], (TextView)array[10]);
        // Starts with all bits set so bindings are pending from construction.
        this.mDirtyFlags = -1L;
        // Clears the lookup tags that mapBindings used to find the bound views.
        this.address.setTag((Object)null);
        this.email.setTag((Object)null);
        (this.mboundView0 = (NestedScrollView)array[0]).setTag((Object)null);
        (this.mboundView4 = (TextInputEditText)array[4]).setTag((Object)null);
        this.name.setTag((Object)null);
        this.nameChange.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x4. Any bit inside 0x7 triggers the same full update in executeBindings.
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
    public boolean setVariable(final int n, final Object o) {
        final boolean b = true;
        // 2 is the id of the authModel variable. Every other id is rejected with false.
        if (2 == n) {
            this.setAuthModel((AuthViewModel)o);
            return b;
        }
        return false;
    }
    
    @Override
    public void setAuthModel(final AuthViewModel mAuthModel) {
        this.mAuthModel = mAuthModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(2);
        // Schedules executeBindings instead of running it here.
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        switch (n) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeAuthModelUser((MutableLiveData<AppUser>)o, n2);
            }
        }
    }
    
    private boolean onChangeAuthModelUser(final MutableLiveData<AppUser> mutableLiveData, final int n) {
        // Only a whole-value change (id 0) marks the user dirty.
        if (n != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
            return true;
        }
    }
    
    @Override
    protected void executeBindings() {
        long mDirtyFlags = 0L;
        synchronized (this) {
            // The bits are copied and cleared under the lock. A change that arrives during the
            // update then sets fresh bits and needs another pass.
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final AuthViewModel mAuthModel = this.mAuthModel;
        String location = null;
        String email = null;
        String name = null;
        if ((mDirtyFlags & 0x7L) != 0x0L) {
            MutableLiveData<AppUser> mutableLiveData;
            if (mAuthModel != null) {
                mutableLiveData = mAuthModel.getUser();
            }
            else {
                mutableLiveData = null;
            }
            // Observes the current model's user LiveData, or drops observation when there is no
            // model. A replaced model therefore stops feeding values.
            this.updateLiveDataRegistration(0, mutableLiveData);
            final AppUser appUser = (mutableLiveData != null) ? mutableLiveData.getValue() : null;
            // With no model, no LiveData or no user, all three strings stay null and the text
            // views are emptied.
            if (appUser != null) {
                location = appUser.getLocation();
                email = appUser.getEmail();
                name = appUser.getName();
            }
        }
        if ((mDirtyFlags & 0x7L) != 0x0L) {
            TextViewBindingAdapter.setText((TextView)this.address, location);
            TextViewBindingAdapter.setText((TextView)this.email, email);
            // Email fills both the label and the edit field in slot 4. Name fills both name and
            // nameChange.
            TextViewBindingAdapter.setText((TextView)this.mboundView4, email);
            TextViewBindingAdapter.setText((TextView)this.name, name);
            TextViewBindingAdapter.setText((TextView)this.nameChange, name);
        }
    }
}
