/*
 * Shows the signed-in user's profile and lets them change their name, location and photo, log out,
 * or move to other screens. The stored local user is posted to the view model at start, and its
 * observer loads the photo and shows the restaurant editor for sellers. Name and location edits go
 * to the Firestore users document when the keyboard's done, search or enter action fires. The
 * local copy changes only after that write succeeds. A new photo comes back from the cropping
 * screen through a static bitmap and is uploaded to Firebase Storage under the user's id, and its
 * download URL is then saved locally and in Firestore.
 */
package com.drasadex.potluck.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.google.firebase.storage.FirebaseStorage
import com.drasadex.potluck.R
import com.drasadex.potluck.databinding.ActivityProfileBinding
import com.drasadex.potluck.utils.BitmapConverter
import com.drasadex.potluck.utils.KEYS
import com.drasadex.potluck.utils.getLocalUser
import com.drasadex.potluck.utils.logoutLocalUser
import com.drasadex.potluck.utils.message
import com.drasadex.potluck.utils.saveUserLocally
import com.drasadex.potluck.utils.startActivityWithAnim
import com.drasadex.potluck.viewmodels.AuthViewModel
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class Profile : Hilt_Profile() {

    private lateinit var binding: ActivityProfileBinding

    @Inject lateinit var processingDialog: ProcessingDialog
    private val authViewModel: AuthViewModel by viewModels()



    /**
     * Registered as a property initializer because the result API requires registration before the
     * activity is started; the callback only acts on RESULT_OK with a non-null shared bitmap.
     */
    private val imageCropperLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK){
            //get image from Image cropping activity using static variable
           if (BitmapConverter.transferBitmap != null){
               binding.profileImage.setImageBitmap(BitmapConverter.transferBitmap)
               // Tied to lifecycleScope, so the upload is cancelled if this activity is destroyed.
               // A failed upload or write closes the processing dialog and shows why.
               lifecycleScope.launch {
                   try { updatePhoto() } catch (e: Exception) {
                       // Rethrowing cancellation lets the coroutine stop normally when the scope
                       // is cancelled, instead of being treated as an upload error.
                       if (e is CancellationException) throw e
                       processingDialog.dismiss(); message(this@Profile, e.message)
                   }
               }
           }
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding  = DataBindingUtil.setContentView(this, R.layout.activity_profile)
        binding.authModel = authViewModel
        binding.lifecycleOwner = this
        setObservers(); setClickListeners()
        // Observers are attached on the line above, so posting the stored user here reaches the
        // observer that loads the photo and the seller controls.
        authViewModel.user.postValue(getLocalUser(this))
        hideBottomBar()

        setChangeAbleProfile()
    }

    private fun setChangeAbleProfile() {
        binding.nameChange.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.action == KeyEvent.ACTION_DOWN
                && event.keyCode == KeyEvent.KEYCODE_ENTER)
            ){
                processingDialog.show()
                getLocalUser(this).run {
                    // Reads the user from local storage on each action; the users document is
                    // keyed by the user's id, which must be non-null or !! throws.
                    Firebase.firestore.collection(KEYS.USERS).document(id!!).update("name", binding.nameChange.text.toString())
                        .addOnCompleteListener {
                            processingDialog.dismiss()
                            // A failed write closes the dialog but leaves the local user and the
                            // shown name unchanged, so local data changes only once Firestore
                            // accepts the new value.
                            if (!it.isSuccessful) return@addOnCompleteListener
                            name = binding.nameChange.text.toString()
                            binding.name.setText(name)
                            saveUserLocally(this@Profile, this)
                        }
                }
                // Returning true marks the action as handled, so the keyboard's default behavior
                // does not run; any other key or action returns false.
                true
            }
            else false
        }

        binding.address.setOnEditorActionListener { view, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.action == KeyEvent.ACTION_DOWN
                && event.keyCode == KeyEvent.KEYCODE_ENTER)
            ){
                processingDialog.show()
                getLocalUser(this).run {
                    Firebase.firestore.collection(KEYS.USERS).document(id!!).update("location", binding.address.text.toString())
                        .addOnCompleteListener {
                            processingDialog.dismiss()
                            if (!it.isSuccessful) return@addOnCompleteListener
                            location = binding.address.text.toString()
                            saveUserLocally(this@Profile, this)
                        }
                }
                true
            }
            else false
        }
    }

    private fun hideBottomBar() {
        // Sellers get no bottom navigation; the same "Seller" check in setObservers shows the
        // restaurant edit button.
        if (getLocalUser(this).accType == "Seller")
            binding.bottomBar.visibility = View.GONE
    }

    private fun setObservers() {
        authViewModel.user.observe(this){
            Glide.with(this).load(it.profileImg).into(binding.profileImage)
            if (it.accType == "Seller")binding.editRestaurant.visibility = View.VISIBLE
        }
    }

    private fun setClickListeners() {
        binding.logout.setOnClickListener {
            // finishAffinity clears this task's activities so back cannot return to signed-in
            // screens; the login screen is started and the stored user is then cleared.
            finishAffinity()
            startActivity(Intent(this, Login::class.java))
            logoutLocalUser(this)
        }
        binding.editRestaurant.setOnClickListener { startActivity(Intent(this, AddRestaurantDetails::class.java).also { it.putExtra("Action", "Update") }) }

        binding.bottomBar.setOnItemSelectedListener {
          // Indexes 0 to 2 open the home, cart and orders screens; 3 is this screen and starts
          // nothing.
          when (it) {
              0 -> startActivityWithAnim(this, Intent(this, HomeActivity::class.java))
              1 -> startActivityWithAnim(this, Intent(this, MyCart::class.java))
              2 -> startActivityWithAnim(this, Intent(this, MyOrders::class.java))
              3 -> {}  //do nothing
          }
            finish()
        }

        binding.addProfileImage.setOnClickListener {
            // Custom cropping Intent
            imageCropperLauncher.launch(Intent(this, ImageCropperActivity::class.java))
        }



    }


    /**
     * Runs only after the cropper has filled the shared bitmap field. The steps run in order: show
     * the dialog, upload the bytes to Images/<id>, await the download URL, save the user locally,
     * then await the Firestore update. Any failure skips the dismiss here and reaches the
     * launcher's catch, which closes the dialog and shows the error.
     */
    private suspend fun updatePhoto() {

        processingDialog.show()
        val user = getLocalUser(this)
        val newBmp =  BitmapConverter.transferBitmap!!
        // Convert to bytes
        val bytes = BitmapConverter.convertToBytes(newBmp)

        // Upload image to Firebase storage
        val url = FirebaseStorage.getInstance().reference.child("Images/${user.id}").putBytes(bytes).await()
            .metadata?.reference?.downloadUrl?.await()

        user.profileImg = url.toString()
        saveUserLocally(this, user) // Local set new User with Url

        Firebase.firestore.collection(KEYS.USERS).document(user.id!!).update("profileImg", url.toString()).await()
        processingDialog.dismiss()
    }
}
