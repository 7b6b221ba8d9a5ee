/*
 * Robolectric tests for getting into an account. The splash and login screens must send each kind
 * of user to the right place, sign-up must reject input in a fixed order, and a password reset
 * must need an address that exists. Each test starts from resetStandIns, builds real activities,
 * clicks their views and drains queued work with idle. It then reads the started intents, toasts,
 * dialogs and field errors. The shared routes table and assertRouted make the splash and login
 * tests hold the same expectations.
 */
package com.drasadex.potluck

import android.app.Activity
import android.location.LocationManager
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.EditText
import com.drasadex.potluck.models.AppUser
import com.drasadex.potluck.ui.activities.AddRestaurantDetails
import com.drasadex.potluck.ui.activities.ForgotPass
import com.drasadex.potluck.ui.activities.Login
import com.drasadex.potluck.ui.activities.RestaurantHome
import com.drasadex.potluck.ui.activities.SignUp
import com.drasadex.potluck.ui.activities.SplashScreen
import com.drasadex.potluck.ui.dialogs.BlockedDialog
import com.drasadex.potluck.utils.saveFirstTimeUser
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class AccountRulesTest {
    private val app get() = AccountKit.app

    @Before
    fun setUp() = resetStandIns()

    /** Where each account lands, or, for a null screen, the blocked dialog whose OK closes the task. */
    private val routes = listOf(
        AppUser(accType = "Seller", hotelName = "Kabab House") to RestaurantHome::class.java.name,
        AppUser(accType = "Seller") to AddRestaurantDetails::class.java.name,
        AppUser(accType = "Seller", hotelName = "Kabab House", status = "Blocked") to null,
        AppUser(accType = "Buyer", status = "Blocked") to null,
    )

    /**
     * A null expected means no activity was started. The screen must then stay open behind the
     * dialog until okay is clicked, and in every case it must end up finishing.
     */
    private fun assertRouted(screen: Activity, expected: String?) {
        assertEquals(expected, AccountKit.next()?.component?.className)
        if (expected == null) {
            val dialog = ShadowDialog.getLatestDialog() as BlockedDialog
            assertTrue(dialog.isShowing && !screen.isFinishing)
            dialog.findViewById<View>(R.id.okay).performClick()
        }
        assertTrue(screen.isFinishing)
    }

    @Test
    fun startRoutesByAccountTypeAndStatus() {
        saveFirstTimeUser(app)
        val signedOut = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        // Moves the main looper clock on by 2 seconds, so work the splash posts with a delay up to
        // that long runs before the check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertRouted(signedOut, Login::class.java.name)
        // Each pass creates that route's user and builds a fresh splash, so one run checks all
        // four routes.
        for ((user, expected) in routes) {
            account(user)
            val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
            idle()
            assertRouted(splash, expected)
        }
    }

    @Test
    fun logInChecksItsFieldsThenRoutesByAccountTypeAndStatus() {
        // All route users are created first, then signed out, so every login below starts with no
        // current user.
        val users = routes.map { account(it.first) }
        FirebaseAuth.getInstance().signOut()
        val login = Robolectric.buildActivity(Login::class.java).setup().get()
        val email = login.findViewById<EditText>(R.id.email)
        val password = login.findViewById<EditText>(R.id.password_ed)
        // Blank spaces count as empty. With the email rejected, the password is not checked, so
        // its error stays null.
        email.setText("  ")
        login.findViewById<View>(R.id.login).performClick()
        assertEquals(listOf("email can't be empty", null), listOf(email.error, password.error))
        email.setText(users[0].email)
        login.findViewById<View>(R.id.login).performClick()
        assertEquals("password can't be empty", password.error?.toString())
        // A password other than the one the accounts log in with below must give the toast and
        // keep the screen open.
        password.setText("secret2")
        login.findViewById<View>(R.id.login).performClick()
        idle()
        assertEquals("Email or Password is wrong", ShadowToast.getTextOfLatestToast())
        assertFalse(login.isFinishing)

        for ((i, route) in routes.withIndex()) {
            val screen = Robolectric.buildActivity(Login::class.java).setup().get()
            screen.findViewById<EditText>(R.id.email).setText(users[i].email)
            screen.findViewById<EditText>(R.id.password_ed).setText("secret1")
            screen.findViewById<View>(R.id.login).performClick()
            idle()
            assertRouted(screen, route.second)
        }
    }

    @Test
    fun signUpStopsAtTheFirstFailingCheck() {
        AccountKit.locate()
        // The taken email belongs to an existing account, and the duplicate check at the end must
        // run into it.
        val taken = account(AppUser(name = "Ali")).email!!
        FirebaseAuth.getInstance().signOut()
        val signUp = Robolectric.buildActivity(SignUp::class.java).setup().get()
        idle()
        // Each attempt clicks create and drains the looper, so toasts and errors from async steps
        // are in place before the asserts run.
        val create = { signUp.findViewById<View>(R.id.create_account).performClick(); idle() }
        val fields = listOf(R.id.name, R.id.email, R.id.password, R.id.location).map { signUp.findViewById<TextInputLayout>(it) }
        val values = listOf("Sara", "sara@potluck.test", "secret1", "Mall Road")
        fields.forEachIndexed { i, f -> f.editText!!.setText(values[i]) }
        // All fields are valid but no image is set, so the image check fails first and no field is
        // marked.
        create()
        assertEquals("Please Upload Image", ShadowToast.getTextOfLatestToast())
        assertTrue(fields.all { it.error == null })

        cropInto(signUp, R.id.add_profile_image)
        fields.forEach { it.editText!!.setText("") }
        // With all four fields empty, each pass must flag only field i, which proves the checks
        // stop at the first failure. Filling field i moves the next pass on by one field.
        for ((i, error) in listOf("Enter Name", "Enter Email", "Enter password", "Enter Location").withIndex()) {
            create()
            assertEquals(error, fields[i].error)
            assertTrue(fields.drop(i + 1).all { it.error == null })
            fields[i].editText!!.setText(values[i])
        }

        // With GPS off, create must show the toast and start an intent that opens the system
        // location settings.
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        create()
        assertEquals("Please turn on location", ShadowToast.getTextOfLatestToast())
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, AccountKit.next()!!.action)

        AccountKit.locate()
        // Every local check now passes, so the only failure left is the server's rejection of the
        // duplicate email. That leaves nobody signed in and starts nothing.
        fields[1].editText!!.setText(taken)
        create()
        assertEquals("The email address is already in use by another account.", ShadowToast.getTextOfLatestToast())
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertNull(AccountKit.next())
        assertFalse(signUp.isFinishing)
    }

    @Test
    fun forgotPasswordNeedsAKnownEmail() {
        val screen = Robolectric.buildActivity(ForgotPass::class.java).setup().get()
        val email = screen.findViewById<EditText>(R.id.email)
        screen.findViewById<View>(R.id.send_link).performClick()
        assertEquals("Please enter email", email.error)
        assertNull(ShadowToast.getTextOfLatestToast())
        email.setText("nobody@potluck.test")
        screen.findViewById<View>(R.id.send_link).performClick()
        idle()
        // Sending clears the earlier error; the unknown address gives the auth error text as a
        // toast, and the screen stays open.
        assertNull(email.error)
        assertEquals("There is no user record corresponding to this identifier. The user may have been deleted.",
            ShadowToast.getTextOfLatestToast())
        assertFalse(screen.isFinishing)
    }
}
