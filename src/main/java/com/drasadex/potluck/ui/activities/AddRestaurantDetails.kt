/*
 * Lets a seller enter or edit restaurant details (cover image, name, category, opening hours,
 * delivery and take-away) and sends them through AuthViewModel.updateRestaurantDetails. onCreate
 * binds the layout to the view model, wires click listeners and observers, then posts the locally
 * stored user, whose observer prefills the form. The cover image passes through the shared
 * BitmapConverter.transferBitmap, both back from ImageCropperActivity and before saving in update
 * mode. A successful registrationResult stores the returned AppUser locally and replaces this
 * screen with RestaurantHome.
 */
package com.drasadex.potluck.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.drasadex.potluck.R
import com.drasadex.potluck.callbacks.TimeCallBack
import com.drasadex.potluck.databinding.ActivityAddResturantDetailsBinding
import com.drasadex.potluck.models.AppUser
import com.drasadex.potluck.utils.BitmapConverter
import com.drasadex.potluck.utils.changeStatusBarColor
import com.drasadex.potluck.utils.getLocalUser
import com.drasadex.potluck.utils.message
import com.drasadex.potluck.utils.popTimePicker
import com.drasadex.potluck.utils.saveUserLocally
import com.drasadex.potluck.viewmodels.AuthViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class AddRestaurantDetails : Hilt_AddRestaurantDetails(), View.OnClickListener {
    lateinit var binding: ActivityAddResturantDetailsBinding
    private val authModel: AuthViewModel by viewModels()
    /**
     * Gates validation; it becomes true when the cropper returns a bitmap or when a loaded seller
     * already has a restaurantImage URL.
     */
    private var imageSelected = false

    @Inject
    lateinit var processingDialog: ProcessingDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor(this, ContextCompat.getColor(this, R.color.orange))
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_resturant_details)
        binding.auth = authModel
        binding.lifecycleOwner = this

        createHotelTypes()
        setClickListeners()
        setObservers()
        // Observers are registered in setObservers first, so this posted user reaches updateUi and
        // prefills the form.
        val localUser = getLocalUser(this)
        authModel.user.postValue(localUser)

    }

    /**
     * Registered as a property initializer so it exists before the activity starts. The result
     * carries no data; the cropped bitmap is read from BitmapConverter.transferBitmap, and if that
     * is null a toast appears and imageSelected keeps its old value.
     */
    private val imageCropperLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {

            if (BitmapConverter.transferBitmap != null) {
                binding.restaurantImage.setImageBitmap(BitmapConverter.transferBitmap)
                imageSelected = true
            } else Toast.makeText(this, "boom", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * True only when the launching intent has an "Action" extra equal to "Update"; a missing or
     * different extra means false.
     */
    private fun isUpdateEnable(): Boolean {
        return intent.getStringExtra("Action") == "Update"
    }

    private fun createHotelTypes() {
        val list = listOf("Fast Food", "Russian", "Thai", "Indian", "Pakistani")
        val adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, list)
        binding.types.setAdapter(adapter)
        // Opening the list on focus lets the user pick a category without typing first.
        binding.types.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) binding.types.showDropDown()
        }
    }

    private fun setClickListeners() {
        binding.restaurantImage.setOnClickListener(this)
        binding.time.setOnClickListener(this)
        binding.saveRestaurant.setOnClickListener(this)
        binding.close.setOnClickListener(this)
    }

    private fun setObservers() {
        authModel.loading.observe(this) {
            if (it) processingDialog.show()
            else processingDialog.dismiss()
        }
        authModel.registrationResult.observe(this) {
            if (it.success) {
                message(this, it.message)
                // On success the data must be an AppUser, otherwise this cast throws.
                val data = it.data as AppUser
                saveUserLocally(this, data)
                startActivity(Intent(this, RestaurantHome::class.java))
                finish()
            } else message(this, it.message)
        }

        authModel.user.observe(this) {
            updateUi(it)
        }

    }

    private fun updateUi(appUser: AppUser?) {
        // Only Seller accounts are prefilled; a null user or any other type leaves the form
        // untouched. For sellers, takeAway and delivery must be non-null or the !! throws.
        if (appUser?.accType == "Seller") {
            if (!appUser.restaurantImage.isNullOrEmpty())
                Glide.with(this).load(appUser.restaurantImage).into(binding.restaurantImage)
            // A saved image URL counts as selected, so an existing seller can save without picking
            // a new image.
            imageSelected = !appUser.restaurantImage.isNullOrEmpty()
            binding.takeAway.isChecked = appUser.takeAway!!
            binding.delivery.isChecked = appUser.delivery!!
        }
    }

    private fun launchImageCropper() {
        imageCropperLauncher.launch(Intent(this, ImageCropperActivity::class.java))
    }

    private fun handleTimeClick() {
        // First pick the opening time, then the closing time is appended to it
        popTimePicker(this, object : TimeCallBack {
            override fun onTimeSelect(time: String) {
                binding.time.setText(time)
                popTimePicker(this@AddRestaurantDetails, object : TimeCallBack {
                    override fun onTimeSelect(time: String) {
                        // The first pick is already in the field, so picks of "09:00" and then
                        // "22:00" give "09:00 - 22:00".
                        val timing = "${binding.time.text} - $time"
                        binding.time.setText(timing)
                    }
                })
            }
        })
    }

    private fun saveRestaurant() {
        if (validateForm()) {
            if (isUpdateEnable()) {
                // In update mode the image currently shown, possibly loaded by Glide rather than
                // the cropper, is captured into the shared transferBitmap before the save call.
                BitmapConverter.transferBitmap = binding.restaurantImage.drawToBitmap()
            }
            authModel.updateRestaurantDetails()
        }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one error shows at a
     * time. Name, category and timing are read from authModel.user, not from the views.
     */
    private fun validateForm(): Boolean {
        val user = authModel.user.value
        if (!imageSelected) {
            message(this, "Please Select Restaurant Cover Image")
            return false
        } else if (user?.hotelName.isNullOrEmpty()) {
            binding.hotelName.error = "Enter Name"; return false
        } else if (user?.hotelType.isNullOrEmpty()) {
            binding.types.error = "Please Select a category"
            return false
        } else if (user?.timing.isNullOrEmpty()) {
            binding.time.error = "Time Required"
            return false
        } else if (!binding.delivery.isChecked && !binding.takeAway.isChecked) {
            binding.delivery.error = "Select At least one"
            return false
        } else {
            // Each flag takes its switch's state, so an unchecked option is saved as false.
            authModel.user.value?.delivery = binding.delivery.isChecked
            authModel.user.value?.takeAway = binding.takeAway.isChecked
            return true
        }
    }

    override fun onClick(v: View?) {
        // A null view matches no branch and does nothing; close finishes without saving.
        when (v?.id) {
            R.id.restaurant_image -> launchImageCropper()
            R.id.time -> handleTimeClick()
            R.id.save_restaurant -> saveRestaurant()
            R.id.close -> finish()
        }
    }
}
