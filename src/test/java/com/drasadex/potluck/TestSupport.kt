package com.drasadex.potluck

import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import com.drasadex.potluck.models.AppUser
import com.drasadex.potluck.utils.BitmapConverter
import com.drasadex.potluck.utils.saveUserLocally
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.atomic.AtomicInteger

/** Helpers the tests share: the stand-ins' store outlives a test, so each test starts it empty. */
private val accounts = AtomicInteger()

/** Runs what the main looper holds: Task listeners, store events, LiveData and coroutines. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Signs out and empties every collection the app writes. */
fun resetStandIns() {
    FirebaseAuth.getInstance().signOut()
    val store = FirebaseFirestore.getInstance()
    for (c in listOf("Users", "Dishes", "Menu", "Carts", "Orders", "DeliveryPrice"))
        store.collection(c).get().result.documents.forEach { store.collection(c).document(it.id).delete() }
    idle()
}

/**
 * Creates an Auth account (a fresh email unless one is given) signed in, with its "Users" profile
 * and the local copy, as sign-up leaves them. Password "secret1".
 */
fun account(user: AppUser): AppUser {
    if (user.email.isNullOrEmpty()) user.email = "user${accounts.incrementAndGet()}@potluck.test"
    user.id = FirebaseAuth.getInstance().createUserWithEmailAndPassword(user.email!!, "secret1").result.user!!.uid
    FirebaseFirestore.getInstance().collection("Users").document(user.id!!).set(user)
    saveUserLocally(RuntimeEnvironment.getApplication(), user)
    idle()
    return user
}

/** Taps the screen's image button and hands back a cropped image, as ImageCropperActivity does. */
fun cropInto(activity: Activity, button: Int, bitmap: Bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)) {
    activity.findViewById<View>(button).performClick()
    BitmapConverter.transferBitmap = bitmap
    shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivity, Activity.RESULT_OK, null)
    idle()
}
