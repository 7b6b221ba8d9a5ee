/*
 * Lists the orders returned by OrdersViewModel.getMyOrders and links to the other bottom-bar
 * screens. onCreate wires the bar and registers observers before requesting orders, so the loading
 * flag and the result reach live observers. The loading flag drives the injected ProcessingDialog,
 * and each result rebuilds the list.
 */
package com.drasadex.potluck.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.drasadex.potluck.adapters.OrdersAdapter
import com.drasadex.potluck.databinding.ActivityMyOrdersBinding
import com.drasadex.potluck.models.OrderModel
import com.drasadex.potluck.utils.startActivityWithAnim
import com.drasadex.potluck.viewmodels.OrdersViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class MyOrders : Hilt_MyOrders() {
    private lateinit var binding: ActivityMyOrdersBinding
    /**
     * Scoped to this activity by viewModels(), so it survives configuration changes and its
     * LiveData can redeliver the last values to the new observers.
     */
    private val ordersViewModel : OrdersViewModel by viewModels()

    @Inject lateinit var processingDialog: ProcessingDialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMyOrdersBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setClickListeners()
        setObservers()
        ordersViewModel.getMyOrders()
    }
    private fun setObservers() {
        ordersViewModel.loading.observe(this){
            if (it) processingDialog.show()
            else processingDialog.dismiss()
        }
        // Each emission replaces both the layout manager and the adapter, so the list is rebuilt
        // from scratch rather than updated in place.
        ordersViewModel.firebaseResult.observe(this){
            val list = it.data as ArrayList<OrderModel>
            binding.myOrder.layoutManager=LinearLayoutManager(this)
            binding.myOrder.adapter=OrdersAdapter(this,list)
        }
    }

    private fun setClickListeners() {
        // bottom bar items are addressed by position
        binding.bottomBar.setOnItemSelectedListener { position->
            when(position){
                0->{
                    startActivityWithAnim(this,Intent(this, HomeActivity::class.java))
                }
                1->{
                    startActivityWithAnim(this,Intent(this, MyCart::class.java))
                }
                3->{
                    startActivityWithAnim(this,Intent(this, Profile::class.java))
                }
            }
            // Runs after every selection, whatever the position, so this screen closes instead of
            // staying under the one just opened.
            finish()
        }
    }
}
