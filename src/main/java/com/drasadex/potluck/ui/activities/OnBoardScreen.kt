/*
 * Shows an intro screen whose single button calls saveFirstTimeUser, opens Login and then finishes
 * every activity in this task with finishAffinity, so back does not return to the intro.
 */
package com.drasadex.potluck.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.button.MaterialButton
import com.drasadex.potluck.R
import com.drasadex.potluck.utils.saveFirstTimeUser

class OnBoardScreen : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_on_board_screen)

        findViewById<MaterialButton>(R.id.lets_go).setOnClickListener {
            saveFirstTimeUser(this)
            startActivity(Intent(this,Login::class.java))
            finishAffinity()
        }
    }
}
