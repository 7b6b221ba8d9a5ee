/*
 * Runs the screen for adding a new dish to one of the current user's menus. Text fields reach
 * `DishViewModel.dish` through data binding. The image comes back from `ImageCropperActivity`
 * through the shared `BitmapConverter.transferBitmap`. Variations and frequently bought dishes are
 * added through dialogs, and the time range comes from two time pickers. On submit, `validate`
 * gates a step that copies the lists and owner id into the dish and calls `addNewDish`. Observers
 * show or hide the processing dialog and close the screen when saving succeeds.
 */
package com.drasadex.potluck.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.drasadex.potluck.R
import com.drasadex.potluck.adapters.AddDishVariationsAdapter
import com.drasadex.potluck.adapters.FrequentFoodsAdapter
import com.drasadex.potluck.callbacks.DishClickCallBack
import com.drasadex.potluck.callbacks.TimeCallBack
import com.drasadex.potluck.databinding.ActivityAddDishBinding
import com.drasadex.potluck.models.AppUser
import com.drasadex.potluck.models.DishModel
import com.drasadex.potluck.models.VariationItem
import com.drasadex.potluck.ui.dialogs.AddFrequentlyDishDialog
import com.drasadex.potluck.ui.dialogs.AddVariationDialog
import com.drasadex.potluck.utils.BitmapConverter
import com.drasadex.potluck.utils.changeStatusBarColor
import com.drasadex.potluck.utils.getLocalUser
import com.drasadex.potluck.utils.message
import com.drasadex.potluck.utils.popTimePicker
import com.drasadex.potluck.viewmodels.DishViewModel
import com.drasadex.potluck.viewmodels.MenuViewModel
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class AddDish : Hilt_AddDish(), View.OnClickListener {
    lateinit var binding: ActivityAddDishBinding
    private val dishModel by viewModels<DishViewModel>()
    private val menuViewModel by viewModels<MenuViewModel>()
    /**
     * Set to true only when the cropper returns `RESULT_OK` and a bitmap is present; `validate`
     * rejects submission while it is false.
     */
    private var imageSelected = false
    private lateinit var user: AppUser

    @Inject
    lateinit var processingDialog: ProcessingDialog


    /**
     * Registered as a property initializer, so it exists before the activity starts, as the
     * Activity Result API requires. The result intent itself is ignored; the bitmap is read from
     * `BitmapConverter`.
     */
    private val imageCropperLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                if (BitmapConverter.transferBitmap != null) {
                    binding.dishImage.setImageBitmap(BitmapConverter.transferBitmap)
                    imageSelected = true
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_dish)
        binding.dishModel = dishModel
        binding.lifecycleOwner = this
        changeStatusBarColor(this, ContextCompat.getColor(this, R.color.orange))

        setClickListeners()
        setObservers()
        // Must run before `addFrequently` can be used, since that dialog receives `user`;
        // `user.id!!` throws if the stored user has no id.
        user=getLocalUser(this)
        menuViewModel.getMenusById(user.id!!)
    }

    private fun setObservers() {
        dishModel.variations.observe(this) {
            setVariations(it)
        }

        dishModel.loading.observe(this) {
            if (it) {
                processingDialog.show()
            } else {
                processingDialog.dismiss()
            }
        }

        // On failure the activity stays open with the message shown, so the user can correct the
        // data and submit again.
        dishModel.firebaseResult.observe(this) {
            if (it.success) {
                message(this, it.message)
                finish()
            } else {
                message(this, it.message)
            }

        }

        // A fresh adapter is built on every emission, and names keep the order of `menusList`.
        menuViewModel.menusList.observe(this) {

            // get menu names
            val menusNames = it.map { menu -> menu.menuName }

            // create and assign adapter
            val adapter = ArrayAdapter(
                this,
                android.R.layout.simple_spinner_dropdown_item,
                menusNames
            )

            binding.dishMenu.setAdapter(adapter)

        }
    }

    private fun setClickListeners() {
        binding.dishImage.setOnClickListener(this)
        binding.addVariation.setOnClickListener(this)
        binding.time.setOnClickListener(this)
        binding.submit.setOnClickListener(this)
        binding.addFrequent.setOnClickListener(this)
        binding.goBack.setOnClickListener(this)
    }

    private fun launchImageCropper() {
        val intentImageCropper = Intent(this, ImageCropperActivity::class.java)
        imageCropperLauncher.launch(intentImageCropper)
    }

    private fun addVariation() {
        AddVariationDialog(this) {
            val newData = ArrayList<VariationItem>()
            // Copies into a new list so the observer receives a different instance and rebuilds
            // the adapter; `!!` requires `variations` to hold a list before the first add.
            newData.addAll(dishModel.variations.value!!)
            newData.add(it)
            dishModel.variations.postValue(newData)

        }.show()
    }

    private fun setVariations(variations: ArrayList<VariationItem>) {
        val adapter = AddDishVariationsAdapter(variations) {
            // Removes the item in place, then posts the same list so the observer recreates the
            // adapter without it.
            dishModel.variations.value?.remove(it)
            dishModel.variations.postValue(variations)

        }

        binding.variationRecycler.adapter = adapter
    }

    /**
     * Two pickers run in a row: the first choice replaces the text, and the second appends ` - `
     * plus its value. For example, "10:00" then "14:00" gives "10:00 - 14:00". Cancelling the
     * second picker leaves only the start time.
     */
    private fun handleTimeClick() {
        popTimePicker(this, object : TimeCallBack {
            override fun onTimeSelect(time: String) {
                binding.time.setText(time)
                popTimePicker(this@AddDish, object : TimeCallBack {
                    override fun onTimeSelect(time: String) {
                        binding.time.setText("${binding.time.text} - $time")
                    }
                })
            }
        })
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one field shows an error
     * at a time. The image is checked first, then name, menu, price, timing and description.
     */
    private fun validate(): Boolean {
        val dish = dishModel.dish.value

        if (!imageSelected) {
            message(this, "Please Upload Image")
            return false
        }

        if (dish?.dishName.isNullOrEmpty()) {
            binding.dishName.error = "Empty"
            return false
        }
        if (dish?.dishMenuName.isNullOrEmpty()) {
            binding.dishMenu.error = "Empty"
            return false
        }

        if (dish?.price.isNullOrEmpty()) {
            binding.dishPrice.error = "Empty"
            return false
        }

        if (dish?.timing.isNullOrEmpty()) {
            binding.time.error = "Empty"
            return false
        }

        if (dish?.description.isNullOrEmpty()) {
            binding.description.error = "Empty"
            return false
        }

        return true
    }

    private fun submitData() {
        if (validate()) {
            // Lists and owner are copied into the dish only here, just before saving.
            // `ownerUserId` becomes null when no Firebase user is signed in.
            dishModel.dish.value?.variations = dishModel.variations.value
            dishModel.dish.value?.frequentlyBought = dishModel.frequents.value
            dishModel.dish.value?.ownerUserId = Firebase.auth.currentUser?.uid
            dishModel.addNewDish()
        }
    }

    override fun onClick(v: View?) {
        // Dispatches on view id; a null view or an unlisted id does nothing.
        when (v?.id) {
            R.id.dish_image -> launchImageCropper()
            R.id.add_variation -> addVariation()
            R.id.add_frequent -> addFrequently()
            R.id.submit -> submitData()
            R.id.time -> handleTimeClick()
            R.id.go_back -> finish()
        }
    }

    private fun addFrequently() {
        AddFrequentlyDishDialog(this, user, object : DishClickCallBack {
            override fun onClickDish(dish: DishModel) {
               // `frequents` is changed in place without posting and has no observer, so
               // `setFrequents` must be called to refresh the list.
               dishModel.frequents.value?.add(dish)
                setFrequents()
            }
        }).show()
    }

    private fun setFrequents(){
        // `!!` requires `frequents` to hold a list; each removal rebuilds the adapter through a
        // recursive call to this method.
        binding.frequentsRecycler.adapter=FrequentFoodsAdapter(dishModel.frequents.value!!, object : DishClickCallBack {
            override fun onClickDish(dish: DishModel) {
                dishModel.frequents.value?.remove(dish)
                setFrequents()
            }
        })
    }
}
