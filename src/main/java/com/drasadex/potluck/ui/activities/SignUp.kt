/*
 * Runs the sign-up screen: the form is data-bound to AuthViewModel's user object, and the screen
 * fills that object with the account type, the coordinates from LocationProvidor and a profile
 * image from a cropper activity, then asks the view model to register. onCreate binds the layout
 * first, then wires clicks, requests permissions (which triggers the first location fetch),
 * attaches observers and finally posts a fresh AppUser. Every location callback writes lat/long
 * straight into the current user value. A successful registration result saves the user locally
 * and routes by account type, while loading changes show or hide the injected processing dialog.
 */
package com.drasadex.potluck.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.drasadex.potluck.R
import com.drasadex.potluck.databinding.ActivitySignUpBinding
import com.drasadex.potluck.models.AppUser
import com.drasadex.potluck.utils.BitmapConverter
import com.drasadex.potluck.utils.LocationCatcher
import com.drasadex.potluck.utils.LocationProvidor
import com.drasadex.potluck.utils.hideKeyboard
import com.drasadex.potluck.utils.message
import com.drasadex.potluck.utils.saveUserLocally
import com.drasadex.potluck.viewmodels.AuthViewModel
import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class SignUp : Hilt_SignUp(), View.OnClickListener {
    /**
     * Becomes true only when the cropper returns RESULT_OK and a bitmap is present;
     * isFormValidated refuses to submit while it is false.
     */
    private var imageSelected = false
    lateinit var binding: ActivitySignUpBinding
    internal val authModel: AuthViewModel by viewModels()
    /**
     * Registered as a field initializer so the launcher exists before the activity starts, as the
     * Activity Result API requires; the cropped image comes back through the shared
     * BitmapConverter.transferBitmap holder, not through the result intent.
     */
    private val imageCropperLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                if (BitmapConverter.transferBitmap != null) {
                    binding.profileImage.setImageBitmap(BitmapConverter.transferBitmap)
                    imageSelected = true
                }
            }
        }

    @Inject
    lateinit var locationProvidor: LocationProvidor

    @Inject
    lateinit var processingDialog: ProcessingDialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the listener and observer setup below, since they all read views from
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_up)
        binding.auth = authModel
        binding.lifecycleOwner = this
        setOnClickListeners()
        checkPermissions()
        setObservers()
        // postValue delivers on a later main-thread pass, so the user observer fires after
        // onCreate and marks the new user as a Buyer by default.
        authModel.user.postValue(AppUser())
    }


    private fun setObservers() {
        authModel.loading.observe(this) {
            if (it)
                processingDialog.show()
            else processingDialog.dismiss()
        }
        authModel.registrationResult.observe(this) {
            // it.data is cast to AppUser, so a success result must carry one; "Seller" goes to
            // AddRestaurantDetails and every other type goes to HomeActivity, and finish() drops
            // sign-up from the back stack.
            if (it.success) {
                message(this, it.message)
                it.data.apply {
                    val user = this as AppUser
                    saveUserLocally(this@SignUp, user)
                    if (user.accType == "Seller")
                        startActivity(Intent(this@SignUp, AddRestaurantDetails::class.java))
                    else startActivity(Intent(this@SignUp, HomeActivity::class.java))
                    finish()
                }
            } else message(this, it.message)
        }
        // Fires for each new user value, so any posted AppUser has its type reset to Buyer and the
        // buttons restyled to match.
        authModel.user.observe(this) {
            handleAccountType("Buyer")
        }
    }

    private fun setOnClickListeners() {
        binding.createAccount.setOnClickListener(this)
        binding.addProfileImage.setOnClickListener(this)
        binding.buyer.setOnClickListener(this)
        binding.seller.setOnClickListener(this)
        binding.getCurrentLocation.setOnClickListener(this)
        binding.goToSignin.setOnClickListener(this)
    }

    /**
     * A null view or an unlisted id matches no branch and is ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.create_account -> signUp()
            R.id.add_profile_image -> launchImageCroper()
            R.id.buyer -> handleAccountType("Buyer")
            R.id.seller -> handleAccountType("Seller")
            R.id.get_current_location -> handleGetCurrentLocation()
            R.id.go_to_signin -> finish()
        }
    }

    private fun handleGetCurrentLocation() {
        hideKeyboard(this)
        // With location off nothing is fetched; the user is sent to system settings and must tap
        // again after returning.
        if (locationProvidor.isLocationEnabled(this))
            locationProvidor.getLocation(this, object : LocationCatcher {
                override fun onLocationCached(address: String?, lat: Double, long: Double) {
                    // Coordinates go onto whatever user object is current, so a null user value
                    // keeps the address text but drops lat/long.
                    binding.location.editText?.setText(address)
                    authModel.user.value?.lat = lat
                    authModel.user.value?.long = long
                }
            })
        else {
            Toast.makeText(this, "Please turn on location", Toast.LENGTH_LONG).show()
            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
        }
    }

    private fun launchImageCroper() {
        imageCropperLauncher.launch(Intent(this, ImageCropperActivity::class.java))
    }

    /**
     * Only "Buyer" and "Seller" change the styling; any other string is still stored as accType
     * unchanged.
     */
    private fun handleAccountType(accType: String) {
        if (accType == "Buyer") {
            binding.buyer.background = ContextCompat.getDrawable(this, R.drawable.selected_type)
            binding.seller.background =
                ContextCompat.getDrawable(this, R.drawable.selection_none_dots)
            binding.buyer.setTextColor(ContextCompat.getColor(this, R.color.white))
            binding.seller.setTextColor(ContextCompat.getColor(this, R.color.dark_blue))
        } else if (accType == "Seller") {
            binding.seller.background = ContextCompat.getDrawable(this, R.drawable.selected_type)
            binding.buyer.background =
                ContextCompat.getDrawable(this, R.drawable.selection_none_dots)
            binding.buyer.setTextColor(ContextCompat.getColor(this, R.color.dark_blue))
            binding.seller.setTextColor(ContextCompat.getColor(this, R.color.white))
        }
        authModel.user.value?.accType = accType
    }

//Check for necessary permissions

    private fun checkPermissions() {
        // onPermissionsChecked runs once the report arrives, whatever it contains, and immediately
        // starts a location fetch to prefill the location field.
        Dexter.withContext(this)
            .withPermissions(
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE,
                android.Manifest.permission.ACCESS_COARSE_LOCATION,
                android.Manifest.permission.ACCESS_FINE_LOCATION
            )
            .withListener(object : MultiplePermissionsListener {
                override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
                    locationProvidor.getLocation(
                        this@SignUp,
                        object : LocationCatcher {
                            override fun onLocationCached(
                                address: String?,
                                lat: Double,
                                long: Double
                            ) {
                                binding.location.editText?.setText(address)
                                authModel.user.value?.lat = lat
                                authModel.user.value?.long = long
                            }
                        })
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissions: MutableList<PermissionRequest>?,
                    token: PermissionToken?
                ) {
                    // Lets the system permission dialog proceed without showing any rationale
                    // first.
                    token?.continuePermissionRequest()
                }

            }).withErrorListener {

            }.check()

    }

    // Validate that all required data is entered

    private fun isFormValidated(): Boolean {
        // Checks run in a fixed order and return at the first failure, so only one error shows at
        // a time; for example, with an image chosen but an empty name, only the name field gets
        // "Enter Name". A null user makes every this?. field null, so it fails at the name check.
        authModel.user.value.apply {
            if (!imageSelected) {
                message(this@SignUp, "Please Upload Image");return false
            }
            if (this?.name.isNullOrEmpty()) {
                binding.name.error = "Enter Name";return false
            }
            if (this?.email.isNullOrEmpty()) {
                binding.email.error = "Enter Email";return false
            }
            if (this?.password.isNullOrEmpty()) {
                binding.password.error = "Enter password";return false
            }
            if (this?.location.isNullOrEmpty()) {
                binding.location.error = "Enter Location";return false
            }
        }
        return true
    }

    private fun signUp() {
        // Registration happens inside the location callback, so the coordinates sent are those of
        // a fresh fix taken at submit time, overwriting any earlier ones; with location off,
        // registerNewUser is never called.
        if (isFormValidated())
            if (locationProvidor.isLocationEnabled(this))
                locationProvidor.getLocation(this, object : LocationCatcher {
                    override fun onLocationCached(address: String?, lat: Double, long: Double) {
                        Toast.makeText(
                            this@SignUp,
                            address.orEmpty(),
                            Toast.LENGTH_SHORT
                        ).show()
                        authModel.user.value?.lat = lat
                        authModel.user.value?.long = long
                        authModel.registerNewUser()
                    }
                })
            else {
                Toast.makeText(this, "Please turn on location", Toast.LENGTH_LONG).show()
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }

    }
}
