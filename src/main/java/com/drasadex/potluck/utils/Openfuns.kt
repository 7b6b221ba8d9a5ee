package com.drasadex.potluck.utils

import android.app.Activity
import android.app.TimePickerDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.WindowInsets
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.TimePicker
import android.widget.Toast
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import com.drasadex.potluck.callbacks.TimeCallBack
import java.util.Locale

fun changeStatusBarColor(activity: Activity, color: Int) = with(activity) {
    // Set the color of the status bar across the app
    window.run {

        // Add FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS flag to the window:
        addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

        // clear FLAG_TRANSLUCENT_STATUS flag:
        clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)

        statusBarColor = color
    }
}

/**
 * Turns the status bar transparent and extends your view under it
 */
fun drawUnderStatusBar(activity: Activity, rootView: View) = with(activity) {

    // Content draws behind the system bars; the listener below restores only the bottom
    // navigation-bar padding.
    WindowCompat.setDecorFitsSystemWindows(window, false)
    // Set up a listener to handle the insets
    rootView.setOnApplyWindowInsetsListener { view, insets: WindowInsets ->
        val insetsCompat = WindowInsetsCompat.toWindowInsetsCompat(insets)
        // Only the bottom inset is applied, so content still runs under the status bar at the top.
        val padding =
            insetsCompat.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

        // Set padding on the root view (or any other desired view)
        view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, padding)

        // Consume the insets to prevent them from being dispatched further
        WindowInsetsCompat.CONSUMED.toWindowInsets()!!
    }

    // Get the window insets controller
    val insetsController = WindowCompat.getInsetsController(window, window.decorView)

    // Use dark status bar icons for a light status bar background
    insetsController.isAppearanceLightStatusBars = true

    window.statusBarColor = Color.TRANSPARENT
}

fun message(context: Context, msg: String?) = with(context) {
    // The template turns a null msg into the text "null".
    Toast.makeText(this, "$msg", Toast.LENGTH_SHORT).show()
}


fun hideKeyboard(activity: Activity) = with(activity) {
    // Fall back to a new view if nothing has focus
    val view = this.currentFocus
    val inputManager =
        this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputManager.hideSoftInputFromWindow(
        (view ?: View(this)).windowToken,
        0
    )
}

fun popTimePicker(context: Context, callBack: TimeCallBack) = with(context) {
    // The dialog always opens at 00:00; these values are not kept between calls.
    var hour = 0
    var minute = 0
    val timeSetListener = TimePickerDialog.OnTimeSetListener { timePicker: TimePicker?, hourOfDay: Int, minuteOfDay: Int ->
        hour = hourOfDay
        minute = minuteOfDay
        val timeSet: String
        if (hour >= 12) {
            // Converts 24-hour to 12-hour: 13..23 lose 12, 12 stays 12, 0 becomes 12, e.g. 14:05
            // gives 02:05.
            if (hour in 13..23) hour -= 12 else hour = 12
            timeSet = " PM"
        } else {
            if (hour == 0) hour = 12
            timeSet = " AM"
        }

        val aTime = String.format(Locale.getDefault(),"%02d:%02d", hour, minute) + timeSet

        callBack.onTimeSelect(aTime)
    }
    // false makes the dialog use 12-hour mode.
    val timePickerDialog = TimePickerDialog(this, timeSetListener, hour, minute, false)
    // Back and outside taps do not dismiss it; a time must be set.
    timePickerDialog.setCancelable(false)
    timePickerDialog.show()
}

fun startActivityWithAnim(activity: Activity, intent: Intent) = with(activity) {
    startActivity(intent)
    // Must come right after startActivity so the fade applies to that transition.
    overridePendingTransition(android.R.anim.fade_in,android.R.anim.fade_out)
}
