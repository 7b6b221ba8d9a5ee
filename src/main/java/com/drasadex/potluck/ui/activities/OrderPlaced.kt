/*
 * Confirms a placed order and intercepts back, so the user lands on a fresh home screen rather
 * than on earlier screens in the task.
 */
package com.drasadex.potluck.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import com.drasadex.potluck.R
import com.drasadex.potluck.utils.startActivityWithAnim

class OrderPlaced : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_order_placed)
        onBackPressedDispatcher.addCallback(onBackPressedCallback)
    }
    private val onBackPressedCallback = object :OnBackPressedCallback(true){
        override fun handleOnBackPressed() {
            // finishAffinity clears this task's activities first, and HomeActivity is then started
            // as the new entry.
            finishAffinity()
            startActivityWithAnim(this@OrderPlaced, Intent(this@OrderPlaced,HomeActivity::class.java))
        }
    }
}
