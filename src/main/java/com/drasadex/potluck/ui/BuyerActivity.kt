/*
 * Hosts the buyer screen: it inflates its view binding, sets it as content, then lets the layout
 * draw beneath the status bar through a shared utility.
 */
package com.drasadex.potluck.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.drasadex.potluck.databinding.ActivityBuyerBinding
import com.drasadex.potluck.utils.drawUnderStatusBar

class BuyerActivity : AppCompatActivity() {
    private lateinit var binding: ActivityBuyerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBuyerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        drawUnderStatusBar(this, binding.root)
    }
}
