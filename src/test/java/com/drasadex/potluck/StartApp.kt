package com.drasadex.potluck

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.drasadex.potluck.ui.activities.SplashScreen
import com.google.firebase.messaging.FcmStandInServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The app's start (README): Robolectric launches the launcher activity as a device would, time
 * runs, and each screen reached is printed with the texts it shows. A first run goes through the
 * onboarding screen, whose "Let's Go" a user taps, to the log-in screen.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        println("FCM stand-in server: " + FcmStandInServer.start())
        var intent: Intent? = Intent(Intent.ACTION_MAIN).setClass(org.robolectric.RuntimeEnvironment.getApplication(), SplashScreen::class.java)
        var screens = 0
        while (intent != null && screens++ < 10) {
            val activity = Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<out Activity>, intent).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            println("== " + activity.javaClass.simpleName)
            texts(activity.window.decorView).forEach { println("   " + it) }
            intent = shadowOf(activity).nextStartedActivity
            if (intent == null) activity.findViewById<View>(R.id.lets_go)?.let {
                println("   (tap \"${(it as TextView).text}\")")
                it.performClick()
                intent = shadowOf(activity).nextStartedActivity
            }
        }
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && (view.text.isNotBlank() || !view.hint.isNullOrBlank()) ->
            listOf(if (view.text.isNotBlank()) view.text.toString() else "[${view.hint}]")
        else -> emptyList()
    }
}
