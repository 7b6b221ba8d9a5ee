/*
 * Signs a user in with Firebase email and password, then asks AuthViewModel to load the stored
 * profile for that uid. The profile arrives through the registrationResult observer, which saves
 * it locally and routes by account type and status. Observers are attached in onCreate before the
 * click listeners, so they are in place before any login can start. The loading LiveData shows or
 * hides the injected processing dialog, and accounts that are not active see BlockedDialog.
 */
package com.drasadex.potluck.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.auth.FirebaseAuth
import com.drasadex.potluck.R
import com.drasadex.potluck.databinding.ActivityLoginBinding
import com.drasadex.potluck.models.AppUser
import com.drasadex.potluck.ui.dialogs.BlockedDialog
import com.drasadex.potluck.utils.message
import com.drasadex.potluck.utils.saveUserLocally
import com.drasadex.potluck.viewmodels.AuthViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class Login : Hilt_Login(), View.OnClickListener {
    private lateinit var binding: ActivityLoginBinding
    private lateinit var dialog: BlockedDialog

    @Inject
    lateinit var processingDialog: ProcessingDialog

    private val authModel: AuthViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The lambda passed here calls finishAffinity, which closes this activity and the ones
        // below it in the same task.
        dialog = BlockedDialog(this) { finishAffinity() }
        setObservers()
        setOnClickListeners()
    }

    private fun setOnClickListeners() {
        binding.gotoSignUp.setOnClickListener(this)
        binding.login.setOnClickListener(this)
        binding.forgotPass.setOnClickListener(this)
    }

    private fun updateScreenForUser() {
        startActivity(Intent(this, HomeActivity::class.java))
        // finishAffinity removes the login screen from the back stack, so pressing Back on the
        // next screen does not return here.
        finishAffinity()
    }

    private fun updateScreenForRestaurant(user: AppUser) {
        // A seller whose hotelName is null or "" goes to AddRestaurantDetails first; any other
        // value opens RestaurantHome.
        if (user.hotelName.isNullOrEmpty()) {
            startActivity(Intent(this, AddRestaurantDetails::class.java))
            finishAffinity()
        } else {
            startActivity(Intent(this, RestaurantHome::class.java))
            finishAffinity()
        }
    }

    private fun setObservers() {
        authModel.loading.observe(this) {
            if (it) {
                processingDialog.show()
            } else {
                processingDialog.dismiss()
            }
        }

        // observe for registration result
        authModel.registrationResult.observe(this) { result ->
            if (result.success) {
                // A successful result must carry an AppUser in data, or this cast throws
                // ClassCastException.
                val user = result.data as AppUser
                // save user locally
                saveUserLocally(this, user)
                // update screen
                val isSeller = (user.accType == "Seller")
                // Only the exact string "Seller" picks this branch; any other accType, null
                // included, is routed as a customer. In both branches, any status other than
                // exactly "Active" shows the blocked dialog.
                if (isSeller) {
                    if (user.status == "Active") {
                        updateScreenForRestaurant(user)
                    } else {
                        dialog.show()
                    }
                } else { // user acc is not a seller
                    if (user.status == "Active") {
                        updateScreenForUser()
                    } else {
                        dialog.show()
                    }
                }
            } else {
                message(this, result.message)
            }
        }
    }

    private fun loginUser() {
        val email = binding.email.text.toString()
        val password = binding.passwordEd.text.toString()
        // The email check uses isBlank, so whitespace-only input is rejected, and the email is
        // trimmed before sign-in. The password check uses isEmpty and the password is not trimmed,
        // so surrounding spaces are sent as typed.
        if (email.isBlank()) {
            binding.email.error = "email can't be empty"
            return
        }
        if (password.isEmpty()) {
            binding.passwordEd.error = "password can't be empty"
            return
        }

        FirebaseAuth.getInstance().signInWithEmailAndPassword(email.trim(), password)
            .addOnCompleteListener {
                // The result is judged by whether a current user exists after the attempt, not by
                // the task's success flag. When that user is null, the generic credentials message
                // is shown.
                val user = FirebaseAuth.getInstance().currentUser
                if (user != null) {
                    authModel.getUserById(user.uid)
                } else {
                    message(this, "Email or Password is wrong")
                }
            }

    }

    override fun onClick(v: View?) {
        // When v is null, the safe call gives null, no branch matches and the click does nothing.
        when (v?.id) {
            R.id.goto_sign_up -> {
                startActivity(Intent(this, SignUp::class.java))
            }

            R.id.login -> {
                loginUser()
            }

            R.id.forgot_pass -> {
                startActivity(Intent(this, ForgotPass::class.java))
            }
        }
    }
}
