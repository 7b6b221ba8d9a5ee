/*
 * Checks that SplashScreen, launched signed out with empty collections, starts OnBoardScreen
 * within two seconds of main-looper time.
 */
package com.drasadex.potluck

import android.os.Looper
import com.drasadex.potluck.ui.activities.OnBoardScreen
import com.drasadex.potluck.ui.activities.SplashScreen
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Before
    fun clean() = resetStandIns()

    @Test
    fun firstRunGoesToOnboarding() {
        val splash = Robolectric.buildActivity(SplashScreen::class.java).setup().get()
        // Moves the paused main looper's clock two seconds on, so the splash screen's delayed work
        // runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(OnBoardScreen::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }
}
