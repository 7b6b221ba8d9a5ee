/*
 * Keeps the profile screen's text views in step with the user held by an AuthViewModel. Calling
 * setAuthModel, or a change to that model's user LiveData, sets a bit in mDirtyFlags and requests
 * a rebind. executeBindings then takes and clears those bits, reads the AppUser once, and writes
 * its location, email and name into five views. The constructor must end with invalidateAll so
 * that the first pass writes every view. mDirtyFlags is only read or changed while holding the
 * object's lock.
 */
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

public class ActivityProfileBindingImpl extends ActivityProfileBinding
{
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views that have no binding expression to slots 6 to 13 of the bindings
     * array. Slots 0 to 5 are not listed here, so they are found by their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means the user LiveData changed, 0x2 means a new AuthViewModel was set, and 0x4
     * means a full rebind.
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
        // 14 is the size of the bindings array, one slot for each index from 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, ActivityProfileBindingImpl.sIncludes, ActivityProfileBindingImpl.sViewsWithIds));
    }
    
    private ActivityProfileBindingImpl(final DataBindingComponent component, final View root, final Object[] bindings) {
        super(component, root, 1, (CircleImageView)bindings[8], (TextInputEditText)bindings[5], (SmoothBottomBar)bindings[13], (CardView)bindings[12], (TextView)bindings[2], (LinearLayout)bindings[9], (MaterialButton)bindings[6], (TextView)bindings[1], (TextInputEditText)bindings[3], (TextInputLayout)bindings[11], (CircleImageView)bindings[7], (TextView)bindings[10]);
        this.mDirtyFlags = -1L;
        // Clears the tags that mapBindings used to find the six bound views, now that they are
        // located.
        this.address.setTag(null);
        this.email.setTag(null);
        (this.mboundView0 = (NestedScrollView)bindings[0]).setTag(null);
        (this.mboundView4 = (TextInputEditText)bindings[4]).setTag(null);
        this.name.setTag(null);
        this.nameChange.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any earlier bits are replaced. 0x4 falls inside the
            // 0x7 mask, so all five views are rewritten.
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
        if (2 == variableId) {
            this.setAuthModel((AuthViewModel)variable);
            return true;
        }
        return false;
    }
    
    @Override
    public void setAuthModel(final AuthViewModel authModel) {
        this.mAuthModel = authModel;
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(2);
        super.requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            default: {
                return false;
            }
            case 0: {
                return this.onChangeAuthModelUser((MutableLiveData<AppUser>)object, fieldId);
            }
        }
    }
    
    private boolean onChangeAuthModelUser(final MutableLiveData<AppUser> authModelUser, final int fieldId) {
        // LiveData updates arrive with fieldId 0, the id for the whole value. Any other id leaves
        // the flags alone and returns false, so no rebind is requested.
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
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing the flags under the lock means a change that arrives while views are being
            // written sets fresh bits for the next pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        final AuthViewModel mAuthModel = this.mAuthModel;
        String location = null;
        String email = null;
        String name = null;
        if ((dirtyFlags & 0x7L) != 0x0L) {
            MutableLiveData<AppUser> authModelUser;
            if (mAuthModel != null) {
                authModelUser = mAuthModel.getUser();
            }
            else {
                authModelUser = null;
            }
            // Moves observation slot 0 to the current model's user LiveData and drops any earlier
            // one. Updates reach onFieldChange only once a lifecycle owner is set on the binding.
            this.updateLiveDataRegistration(0, authModelUser);
            final AppUser appUser = (authModelUser != null) ? authModelUser.getValue() : null;
            if (appUser != null) {
                location = appUser.getLocation();
                email = appUser.getEmail();
                name = appUser.getName();
            }
        }
        // Example: after setAuthModel the flags are 0x2, and 0x2 & 0x7 is nonzero, so all five
        // views are written. With a null model or a null user they receive null and show empty
        // text.
        if ((dirtyFlags & 0x7L) != 0x0L) {
            TextViewBindingAdapter.setText(this.address, location);
            // The same email goes to both email views, and the name below it goes to both name
            // views.
            TextViewBindingAdapter.setText(this.email, email);
            TextViewBindingAdapter.setText(this.mboundView4, email);
            TextViewBindingAdapter.setText(this.name, name);
            TextViewBindingAdapter.setText(this.nameChange, name);
        }
    }
}
