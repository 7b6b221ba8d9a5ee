/*
 * Drives account and everyday jobs under Robolectric: splash and onboarding routes, sign-up,
 * log-in, the password link, image cropping, profile edits and logout, token storage and the order
 * notification. AccountKit holds the set-up the tests share: locate() grants permissions and sets
 * a GPS fix, next() pops started intents in order, and user() reads a Users document back.
 * StreetGeocoder replaces Geocoder for the sign-up test so any position resolves to one fixed
 * street. Each test builds an activity, drives its views, calls idle() before checking, then
 * inspects stored documents, the local user and the next started screen.
 */
package com.drasadex.potluck

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.drasadex.potluck.models.AppUser
import com.drasadex.potluck.services.MyFirebaseMessagingService
import com.drasadex.potluck.ui.activities.AddRestaurantDetails
import com.drasadex.potluck.ui.activities.ForgotPass
import com.drasadex.potluck.ui.activities.HomeActivity
import com.drasadex.potluck.ui.activities.ImageCropperActivity
import com.drasadex.potluck.ui.activities.Login
import com.drasadex.potluck.ui.activities.MyCart
import com.drasadex.potluck.ui.activities.MyOrders
import com.drasadex.potluck.ui.activities.OnBoardScreen
import com.drasadex.potluck.ui.activities.Profile
import com.drasadex.potluck.ui.activities.RestaurantHome
import com.drasadex.potluck.ui.activities.SignUp
import com.drasadex.potluck.ui.activities.SplashScreen
import com.drasadex.potluck.utils.BitmapConverter
import com.drasadex.potluck.utils.getLocalUser
import com.drasadex.potluck.utils.isFirstTimeUser
import com.firebase.geofire.GeoFireUtils
import com.firebase.geofire.GeoLocation
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FirebaseMessaging
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Locale
import javax.imageio.ImageIO

/** Device set-up and steps the account tests share. */
internal object AccountKit {
    /**
     * A getter rather than a stored value, so each test reaches the application Robolectric
     * created for that test.
     */
    val app get() = RuntimeEnvironment.getApplication()

    /**
     * Grants every permission Dexter is asked for, so it answers at once. With one missing it opens
     * its own screen, which Robolectric only records: the listener is never called and Dexter's
     * process-wide "request ongoing" flag stays set for every later test.
     */
    fun locate() {
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        // GPS is switched on and given a last known fix; the sign-up test's geohash check expects
        // these exact coordinates.
        val lm = shadowOf(app.getSystemService(LocationManager::class.java))
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        lm.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.52; longitude = 74.35 })
    }

    /**
     * Pops the oldest started intent, so repeated calls walk the screens in launch order and
     * return null once none remain.
     */
    fun next(): Intent? = shadowOf(app).nextStartedActivity

    /**
     * Throws if the view is not a TextInputLayout or has no inner EditText.
     */
    fun field(layout: View) = (layout as TextInputLayout).editText!!

    /**
     * Reads Task.result at once, which throws if the read has not completed; the !! fails when the
     * document is absent.
     */
    fun user(id: String) = FirebaseFirestore.getInstance().collection("Users").document(id).get().result.toObject(AppUser::class.java)!!
}

/** The device's geocoder, which Robolectric leaves without addresses, knows the one street of these tests. */
@Implements(Geocoder::class)
class StreetGeocoder {
    /**
     * Any coordinates and any max give the same single-address list.
     */
    @Implementation
    fun getFromLocation(lat: Double, lng: Double, max: Int) = listOf(Address(Locale.US).apply { setAddressLine(0, "12 Mall Road, Lahore") })
}

@RunWith(RobolectricTestRunner::class)
class EveryoneJobsTest {
    private val app get() = AccountKit.app

    @Before
    fun setUp() = resetStandIns()

    @Test
    fun startSendsASignedInBuyerHome() {
        account(AppUser(name = "Ali", accType = "Buyer"))
        // A signed-in Buyer is routed from the splash screen to HomeActivity.
        Robolectric.buildActivity(SplashScreen::class.java).setup()
        idle()
        assertEquals(HomeActivity::class.java.name, AccountKit.next()!!.component!!.className)
    }

    @Test
    fun onboardingSavesTheFlagAndOpensLogin() {
        val screen = Robolectric.buildActivity(OnBoardScreen::class.java).setup().get()
        // The click saves the first-time flag, starts Login and finishes the screen, all checked
        // without idle().
        screen.findViewById<View>(R.id.lets_go).performClick()
        assertFalse(app.isFirstTimeUser())
        assertEquals(Login::class.java.name, AccountKit.next()!!.component!!.className)
        assertTrue(screen.isFinishing)
    }

    @Test
    @Config(shadows = [StreetGeocoder::class])
    fun signUpCreatesTheSellerAndOpensRestaurantDetails() {
        // Permissions and the GPS fix must be in place before SignUp is built and the
        // current-location button is used.
        AccountKit.locate()
        val signUp = Robolectric.buildActivity(SignUp::class.java).setup().get()
        idle()
        cropInto(signUp, R.id.add_profile_image)
        AccountKit.field(signUp.findViewById(R.id.name)).setText("Sara")
        AccountKit.field(signUp.findViewById(R.id.email)).setText("sara@potluck.test")
        AccountKit.field(signUp.findViewById(R.id.password)).setText("secret1")
        // The fix from locate() is resolved into the street that StreetGeocoder returns.
        signUp.findViewById<View>(R.id.get_current_location).performClick()
        idle()
        assertEquals("12 Mall Road, Lahore", AccountKit.field(signUp.findViewById(R.id.location)).text.toString())
        // Picking seller makes the account a Seller, which routes it to restaurant details.
        signUp.findViewById<View>(R.id.seller).performClick()
        signUp.findViewById<View>(R.id.create_account).performClick()
        idle()

        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val user = AccountKit.user(uid)
        // The password is not kept in the user document, so it reads back null.
        assertEquals(listOf("Sara", "sara@potluck.test", "12 Mall Road, Lahore", "Seller", null),
            listOf(user.name, user.email, user.location, user.accType, user.password))
        assertEquals(GeoFireUtils.getGeoHashForLocation(GeoLocation(31.52, 74.35)), user.geoHash)
        // The profile image is uploaded under Images/<uid>; the test finds its bytes in this file,
        // and profileImg holds the file's Uri.
        val image = File(app.filesDir, "firebase-storage/Images/$uid")
        assertTrue(image.length() > 0)
        assertEquals(Uri.fromFile(image).toString(), user.profileImg)
        // The new account is also saved as the local user.
        assertEquals(uid, getLocalUser(app).id)
        assertEquals(AddRestaurantDetails::class.java.name, AccountKit.next()!!.component!!.className)
        assertTrue(signUp.isFinishing)
    }

    @Test
    fun logInSendsTheBuyerHome() {
        val buyer = account(AppUser(name = "Ali", accType = "Buyer"))
        FirebaseAuth.getInstance().signOut()
        val login = Robolectric.buildActivity(Login::class.java).setup().get()
        // The spaces around the email check that login trims it before signing in.
        login.findViewById<EditText>(R.id.email).setText(" ${buyer.email} ")
        login.findViewById<EditText>(R.id.password_ed).setText("secret1")
        login.findViewById<View>(R.id.login).performClick()
        idle()
        assertEquals(buyer.id, FirebaseAuth.getInstance().currentUser!!.uid)
        assertEquals(HomeActivity::class.java.name, AccountKit.next()!!.component!!.className)
        assertTrue(login.isFinishing)
    }

    @Test
    fun forgotPasswordSendsTheLink() {
        val user = account(AppUser(name = "Ali"))
        val screen = Robolectric.buildActivity(ForgotPass::class.java).setup().get()
        screen.findViewById<EditText>(R.id.email).setText(user.email)
        screen.findViewById<View>(R.id.send_link).performClick()
        idle()
        // The toast text must match exactly, spelling included.
        assertEquals("Email send", ShadowToast.getTextOfLatestToast())
        assertTrue(screen.isFinishing)
    }

    @Test
    fun cropperHandsTheCroppedImageBackOrNothing() {
        AccountKit.locate()
        // Cleared so that a bitmap left from another test cannot satisfy the assertSame checks
        // below.
        BitmapConverter.transferBitmap = null
        val signUp = Robolectric.buildActivity(SignUp::class.java).setup().get()
        val shown = { (signUp.findViewById<ImageView>(R.id.profile_image).drawable as? BitmapDrawable)?.bitmap }

        // The user picks an image file, crops it and comes back with it.
        val picture = File(app.cacheDir, "picked.png")
        // A 60 x 40 RGB PNG written with javax.imageio, to be picked as the user's image.
        ImageIO.write(java.awt.image.BufferedImage(60, 40, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", picture)
        signUp.findViewById<View>(R.id.add_profile_image).performClick()
        // The click starts the cropper; the intent is kept so its result can be delivered back to
        // SignUp.
        val open = shadowOf(signUp).nextStartedActivity
        val cropper = Robolectric.buildActivity(ImageCropperActivity::class.java, open).setup().get()
        // The cropper opens the system content picker as soon as it starts.
        val pick = shadowOf(cropper).nextStartedActivity
        assertEquals(Intent.ACTION_GET_CONTENT, pick.action)
        shadowOf(cropper).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        idle()
        cropper.findViewById<View>(R.id.crop).performClick()
        assertTrue(cropper.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(cropper).resultCode)
        // The cropped bitmap travels back through the static BitmapConverter.transferBitmap, since
        // the result intent given to SignUp is null.
        val cropped = BitmapConverter.transferBitmap!!
        shadowOf(signUp).receiveResult(open, Activity.RESULT_OK, null)
        // SignUp shows the very same bitmap object, not a copy.
        assertSame(cropped, shown())

        // Backing out of the picker, or of the crop screen, hands nothing back.
        for (back in listOf<(ImageCropperActivity, Intent) -> Unit>(
            { c, p -> shadowOf(c).receiveResult(p, Activity.RESULT_CANCELED, null) },
            { c, p -> shadowOf(c).receiveResult(p, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture))); idle(); c.onBackPressedDispatcher.onBackPressed() })) {
            signUp.findViewById<View>(R.id.add_profile_image).performClick()
            val again = shadowOf(signUp).nextStartedActivity
            val c = Robolectric.buildActivity(ImageCropperActivity::class.java, again).setup().get()
            back(c, shadowOf(c).nextStartedActivity)
            assertTrue(c.isFinishing)
            // Either way the cropper finishes with RESULT_CANCELED.
            assertEquals(Activity.RESULT_CANCELED, shadowOf(c).resultCode)
            shadowOf(signUp).receiveResult(again, shadowOf(c).resultCode, null)
            // The image chosen earlier stays shown after a cancelled crop.
            assertSame(cropped, shown())
        }
    }

    @Test
    fun profileShowsEditsAndLogsOut() {
        val me = account(AppUser(name = "Ali", location = "Gulberg", accType = "Buyer"))
        val profile = Robolectric.buildActivity(Profile::class.java).setup().get()
        idle()
        val text = { id: Int -> profile.findViewById<TextView>(id).text.toString() }
        assertEquals(listOf("Ali", me.email, "Gulberg"), listOf(text(R.id.name), text(R.id.email), text(R.id.address)))
        // Buyers get no edit-restaurant button.
        assertEquals(View.GONE, profile.findViewById<View>(R.id.edit_restaurant).visibility)

        // The name is saved when the keyboard's Done action fires, and the address is saved the
        // same way below.
        profile.findViewById<EditText>(R.id.name_change).apply { setText("Ali Khan"); onEditorAction(EditorInfo.IME_ACTION_DONE) }
        idle()
        profile.findViewById<EditText>(R.id.address).apply { setText("DHA"); onEditorAction(EditorInfo.IME_ACTION_DONE) }
        idle()
        assertEquals("Ali Khan", text(R.id.name))
        cropInto(profile, R.id.add_profile_image)
        val image = Uri.fromFile(File(app.filesDir, "firebase-storage/Images/${me.id}")).toString()
        // Both the Users document and the local user copy carry the edits and the uploaded image's
        // Uri.
        for (u in listOf(AccountKit.user(me.id!!), getLocalUser(app)))
            assertEquals(listOf("Ali Khan", "DHA", image), listOf(u.name, u.location, u.profileImg))

        val bar = profile.findViewById<ViewGroup>(R.id.bottomBar)
        // Bottom bar children 0, 1 and 2 open HomeActivity, MyCart and MyOrders, in that order.
        for ((i, screen) in listOf(HomeActivity::class, MyCart::class, MyOrders::class).withIndex()) {
            bar.getChildAt(i).performClick()
            assertEquals(screen.java.name, AccountKit.next()!!.component!!.className)
        }
        // Logout opens Login, signs out of FirebaseAuth and clears the local user's id.
        profile.findViewById<View>(R.id.logout).performClick()
        assertEquals(Login::class.java.name, AccountKit.next()!!.component!!.className)
        assertNull(FirebaseAuth.getInstance().currentUser)
        assertEquals("", getLocalUser(app).id)
    }

    @Test
    fun sellerProfileEditsTheRestaurantWithoutBottomBar() {
        account(AppUser(name = "Sara", accType = "Seller", hotelName = "Kabab House"))
        val profile = Robolectric.buildActivity(Profile::class.java).setup().get()
        idle()
        // Sellers see no bottom bar, and the edit-restaurant button is visible instead.
        assertEquals(View.GONE, profile.findViewById<View>(R.id.bottomBar).visibility)
        profile.findViewById<View>(R.id.edit_restaurant).apply { assertEquals(View.VISIBLE, visibility) }.performClick()
        AccountKit.next()!!.let {
            assertEquals(AddRestaurantDetails::class.java.name, it.component!!.className)
            // The restaurant screen is opened in Update mode through the Action extra.
            assertEquals("Update", it.getStringExtra("Action"))
        }
    }

    @Test
    fun homesStoreTheTokenAndOrdersAreNotified() {
        // The device token is read first; both home screens must store this same value.
        val token = FirebaseMessaging.getInstance().token.result
        AccountKit.locate()
        val buyer = account(AppUser(name = "Ali", accType = "Buyer"))
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        idle()
        // The seller account is created after the buyer home has run; RestaurantHome then stores
        // the token on the seller's document.
        val seller = account(AppUser(name = "Sara", accType = "Seller", hotelName = "Kabab House"))
        Robolectric.buildActivity(RestaurantHome::class.java).setup()
        idle()
        assertEquals(listOf(token, token), listOf(AccountKit.user(buyer.id!!).notiToken, AccountKit.user(seller.id!!).notiToken))

        // Delivers a messaging event whose userName and dishName extras become the notification's
        // content.
        Robolectric.buildService(MyFirebaseMessagingService::class.java,
            Intent("com.google.firebase.MESSAGING_EVENT").putExtra("userName", "Ali").putExtra("dishName", "Biryani"))
            .create().startCommand(0, 1)
        // single() fails unless exactly one notification was posted.
        val shown = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        // The text reads "<userName> has ordered <dishName>", while the title is the dish name
        // alone.
        assertEquals("Ali has ordered Biryani", shown.extras.getString(Notification.EXTRA_TEXT))
        assertEquals("Biryani", shown.extras.getString(Notification.EXTRA_TITLE))
    }
}
