/*
 * Hosts a two-tab screen that swaps PendingOrders and CompletedOrders fragments in one container.
 * The tab listener is installed first, and the pending list is placed at start to match tab 0.
 */
package com.drasadex.potluck.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.tabs.TabLayout
import com.drasadex.potluck.R
import com.drasadex.potluck.databinding.ActivityMyRestaurantOrdersBinding
import com.drasadex.potluck.ui.fragments.CompletedOrders
import com.drasadex.potluck.ui.fragments.PendingOrders
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class MyRestaurantOrders : Hilt_MyRestaurantOrders() {
    private lateinit var binding: ActivityMyRestaurantOrdersBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyRestaurantOrdersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTabsActions()
        // Using replace rather than add keeps a single fragment in the container.
        // commitAllowingStateLoss lets the commit go through even after state has been saved, at
        // the cost of not restoring it.
        supportFragmentManager.beginTransaction().replace(R.id.orders_fragments_container,PendingOrders()).commitAllowingStateLoss()
    }
    private fun setTabsActions() {
        binding.tabs.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when(tab?.position){
                    0->{
                        supportFragmentManager.beginTransaction().replace(R.id.orders_fragments_container,PendingOrders()).commitAllowingStateLoss()
                    }
                    1->{
                        supportFragmentManager.beginTransaction().replace(R.id.orders_fragments_container,CompletedOrders()).commitAllowingStateLoss()
                    }
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }
            // Reselecting the current tab does nothing, so its fragment is not reloaded.
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
    }
}
