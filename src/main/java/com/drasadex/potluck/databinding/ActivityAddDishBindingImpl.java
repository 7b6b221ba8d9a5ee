/*
 * Implements the add-dish binding as a two-way form: five text fields show the name, menu, price,
 * timing and description of the DishModel held in the view model's dish LiveData, and edits typed
 * into them are written back to that same object. Setting the view model, a change of the LiveData
 * and invalidateAll each set a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits under a lock and decides what to refresh. The LiveData is watched
 * through local field slot 0, which onFieldChange routes to onChangeDishModelDish.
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
import com.drasadex.potluck.models.DishModel;
import com.drasadex.potluck.viewmodels.DishViewModel;

public class ActivityAddDishBindingImpl extends ActivityAddDishBinding {

    /**
     * Null because the layout has no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id but no bound expression to its slot in the bindings array.
        // Slots 0 to 5 hold the root and the five bound text fields, which are not in this map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayout6, 6);
        sViewsWithIds.put(R.id.go_back, 7);
        sViewsWithIds.put(R.id.title, 8);
        sViewsWithIds.put(R.id.cardView, 9);
        sViewsWithIds.put(R.id.dish_image_plus, 10);
        sViewsWithIds.put(R.id.dish_image, 11);
        sViewsWithIds.put(R.id.add_variation, 12);
        sViewsWithIds.put(R.id.variation_recycler, 13);
        sViewsWithIds.put(R.id.add_frequent, 14);
        sViewsWithIds.put(R.id.frequents_recycler, 15);
        sViewsWithIds.put(R.id.submit, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private InverseBindingListener descriptionAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the text back to dishModel.dish.value.description
            java.lang.String text = TextViewBindingAdapter.getTextString(description);
            // Read once into a local so the null check and the use see the same model even if
            // setDishModel runs in between.
            DishViewModel dishModel = mDishModel;
            if (dishModel != null) {
                MutableLiveData<DishModel> dishModelDish = dishModel.getDish();
                if (dishModelDish != null) {
                    DishModel dishModelDishGetValue = dishModelDish.getValue();
                    if (dishModelDishGetValue != null) {
                        dishModelDishGetValue.setDescription(text);
                    }
                }
            }
        }
    };
    /**
     * Same null walk as the description listener, writing into dishMenuName. The text comes from
     * the AutoCompleteTextView, so picking a suggestion also lands here.
     */
    private InverseBindingListener dishMenuAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the text back to dishModel.dish.value.dishMenuName
            java.lang.String text = TextViewBindingAdapter.getTextString(dishMenu);
            DishViewModel dishModel = mDishModel;
            if (dishModel != null) {
                MutableLiveData<DishModel> dishModelDish = dishModel.getDish();
                if (dishModelDish != null) {
                    DishModel dishModelDishGetValue = dishModelDish.getValue();
                    if (dishModelDishGetValue != null) {
                        dishModelDishGetValue.setDishMenuName(text);
                    }
                }
            }
        }
    };
    private InverseBindingListener dishNameAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the text back to dishModel.dish.value.dishName
            java.lang.String text = TextViewBindingAdapter.getTextString(dishName);
            DishViewModel dishModel = mDishModel;
            if (dishModel != null) {
                MutableLiveData<DishModel> dishModelDish = dishModel.getDish();
                if (dishModelDish != null) {
                    DishModel dishModelDishGetValue = dishModelDish.getValue();
                    if (dishModelDishGetValue != null) {
                        dishModelDishGetValue.setDishName(text);
                    }
                }
            }
        }
    };
    /**
     * Stores the price as the raw typed String; nothing is parsed or checked here, so an empty or
     * non-numeric field is passed on unchanged.
     */
    private InverseBindingListener dishPriceAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the text back to dishModel.dish.value.price
            java.lang.String text = TextViewBindingAdapter.getTextString(dishPrice);
            DishViewModel dishModel = mDishModel;
            if (dishModel != null) {
                MutableLiveData<DishModel> dishModelDish = dishModel.getDish();
                if (dishModelDish != null) {
                    DishModel dishModelDishGetValue = dishModelDish.getValue();
                    if (dishModelDishGetValue != null) {
                        dishModelDishGetValue.setPrice(text);
                    }
                }
            }
        }
    };
    private InverseBindingListener timeAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the text back to dishModel.dish.value.timing
            java.lang.String text = TextViewBindingAdapter.getTextString(time);
            DishViewModel dishModel = mDishModel;
            if (dishModel != null) {
                MutableLiveData<DishModel> dishModelDish = dishModel.getDish();
                if (dishModelDish != null) {
                    DishModel dishModelDishGetValue = dishModelDish.getValue();
                    if (dishModelDishGetValue != null) {
                        dishModelDishGetValue.setTiming(text);
                    }
                }
            }
        }
    };

    /**
     * 17 is the size of the bindings array, slots 0 through 16, which mapBindings fills from the
     * layout's tags and the id map.
     */
    public ActivityAddDishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityAddDishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, namely the dish LiveData in slot 0. Each
        // view is picked by array index, so the indices here must match sViewsWithIds and the
        // layout's tags or a field gets the wrong view.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.AutoCompleteTextView) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.google.android.material.button.MaterialButton) bindings[16]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            );
        // Clears the tags used to find the bound views so they hold no stale lookup markers
        // afterwards.
        this.description.setTag(null);
        this.dishMenu.setTag(null);
        this.dishName.setTag(null);
        this.dishPrice.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.time.setTag(null);
        // Links the root view to this binding so DataBindingUtil can find the binding again from
        // the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value; 0x4 alone makes
                // both blocks in executeBindings run, since 0x4 & 0x7 is non-zero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 3 returns false, telling the caller this layout has no such variable;
        // the value is then ignored.
        boolean variableSet = true;
        // 3 is the binding id of dishModel
        if (3 == variableId) {
            setDishModel((DishViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDishModel(@Nullable DishViewModel DishModel) {
        this.mDishModel = DishModel;
        synchronized(this) {
            // Bit 0x2 marks the model as replaced; executeBindings then re-reads the dish LiveData
            // and re-registers on it, since the new model may hold a different one.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 3; requestRebind schedules executeBindings rather than
        // running it now.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDishModelDish((androidx.lifecycle.MutableLiveData<com.drasadex.potluck.models.DishModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDishModelDish(androidx.lifecycle.MutableLiveData<com.drasadex.potluck.models.DishModel> DishModelDish, int fieldId) {
        // fieldId 0 stands for a change of the whole value, which is what a LiveData reports. Bit
        // 0x1 then forces the five texts to be re-read, and returning true tells the base a rebind
        // is needed.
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
        // Takes and clears the flags in one locked step, so a change arriving during this pass
        // sets fresh bits and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dishModelDishPrice = null;
        java.lang.String dishModelDishMenuName = null;
        java.lang.String dishModelDishName = null;
        java.lang.String dishModelTiming = null;
        java.lang.String dishModelDishDescription = null;
        androidx.lifecycle.MutableLiveData<com.drasadex.potluck.models.DishModel> dishModelDish = null;
        com.drasadex.potluck.viewmodels.DishViewModel dishModel = mDishModel;
        com.drasadex.potluck.models.DishModel dishModelDishGetValue = null;

        // 0x7 covers all three bits, so any change re-reads the whole chain. Example: after
        // setDishModel alone, dirtyFlags is 0x2. Since 0x2 & 0x7 = 0x2, the texts refresh, while
        // 0x2 & 0x4 = 0, so the watchers are not added again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (dishModel != null) {
                    // read dishModel.dish
                    dishModelDish = dishModel.getDish();
                }
            // Called even when dishModelDish is null, so an observer on an old LiveData is
            // dropped; otherwise it starts observing the current one in slot 0.
            updateLiveDataRegistration(0, dishModelDish);


                if (dishModelDish != null) {
                    // read dishModel.dish.getValue()
                    dishModelDishGetValue = dishModelDish.getValue();
                }


                // With no view model, no LiveData or no current value, all five strings stay null
                // and the fields are given null text.
                if (dishModelDishGetValue != null) {
                    // read dishModel.dish.value.price
                    dishModelDishPrice = dishModelDishGetValue.getPrice();
                    // read dishModel.dish.value.dishMenuName
                    dishModelDishMenuName = dishModelDishGetValue.getDishMenuName();
                    // read dishModel.dish.value.dishName
                    dishModelDishName = dishModelDishGetValue.getDishName();
                    // read dishModel.dish.value.timing
                    dishModelTiming = dishModelDishGetValue.getTiming();
                    // read dishModel.dish.value.description
                    dishModelDishDescription = dishModelDishGetValue.getDescription();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter compares against the current text and skips identical values, which
            // stops a value just written back by a listener from resetting the text and cursor.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, dishModelDishDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dishMenu, dishModelDishMenuName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dishName, dishModelDishName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dishPrice, dishModelDishPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.time, dishModelTiming);
        }
        // Only when bit 0x4 is set: each field gets one watcher that calls its listener after any
        // text change, and the three null callbacks add no other hooks.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.description, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, descriptionAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dishMenu, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dishMenuAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dishName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dishNameAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.dishPrice, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, dishPriceAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.time, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, timeAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
