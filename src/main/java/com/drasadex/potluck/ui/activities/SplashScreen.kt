/*
 * Routes app start: a signed-in Firebase user is looked up through the view model and sent to a
 * screen by account type, while a signed-out user waits SPLASH_TIME and goes to onboarding or
 * login. The lookup result arrives through registrationResult, so the observer set in setObservers
 * drives every signed-in route. Each route starts one activity and calls finishAffinity, so back
 * never returns to the splash. A non-Active account gets BlockedDialog instead.
 */
package com.drasadex.potluck.ui.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import com.google.firebase.auth.FirebaseAuth
import com.drasadex.potluck.R
import com.drasadex.potluck.models.AppUser
import com.drasadex.potluck.ui.dialogs.BlockedDialog
import com.drasadex.potluck.utils.isFirstTimeUser
import com.drasadex.potluck.utils.message
import com.drasadex.potluck.utils.saveUserLocally
import com.drasadex.potluck.viewmodels.AuthViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class SplashScreen : Hilt_SplashScreen() {

    private val authModel: AuthViewModel by viewModels()
    private lateinit var dialog : BlockedDialog

    companion object {
        private const val SPLASH_TIME: Long = 2000
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created up front so the observer can show it. Pressing okay ends the whole task rather
        // than moving on.
        dialog = BlockedDialog(this){
            finishAffinity()
        }
        // Forces the light theme for the whole app before the layout is set.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        setContentView(R.layout.activity_splash)
        splashTimer()
        setObservers()
    }

    //Authentication
    private fun setObservers() {
        authModel.registrationResult.observe(this) { result ->

            if (result.success) {
                val user = result.data as AppUser
                saveUserLocally(this,user)

                // Only the exact strings "Seller" and "Active" match. For example, a Seller with
                // an empty hotelName goes to AddRestaurantDetails, and any other account type with
                // status Active goes to HomeActivity.
                if (user.accType == "Seller"){
                    if (user.status == "Active"){
                        updateScreenForRestaurant(user)
                    }else{
                        dialog.show()
                    }
                }else{
                    if (user.status == "Active"){
                        updateScreenForUser()
                    }else{
                        dialog.show()
                    }
                }
            } else {
                // No screen is started after a failed lookup, so the splash stays open with the
                // message.
                message(this, result.message)
            }
        }
    }

    private fun updateScreenForUser() {
        startActivity(Intent(this, HomeActivity::class.java))
        finishAffinity()
    }

    private fun updateScreenForRestaurant(user: AppUser) {
        if (user.hotelName.isNullOrEmpty()){
            startActivity(Intent(this, AddRestaurantDetails::class.java))
            finishAffinity()
        }else{
            startActivity(Intent(this, RestaurantHome::class.java))
            finishAffinity()
        }
    }

    private fun splashTimer() {

        // Signed-in users skip the delay because navigation waits on the observer instead.
        if (FirebaseAuth.getInstance().currentUser != null){
            authModel.getUserById(FirebaseAuth.getInstance().currentUser!!.uid)
        }else{
            Handler(Looper.myLooper()!!).postDelayed({
                if (this.isFirstTimeUser()){
                    startActivity(Intent(this, OnBoardScreen::class.java))
                    finishAffinity()
                }else {
                    //move to login screen
                    startActivity(Intent(this, Login::class.java))
                    finishAffinity()
                }
            }, SPLASH_TIME)
        }
    }
}
