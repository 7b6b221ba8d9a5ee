/*
 * Lists a restaurant's pending orders: after the view is created it attaches observers, then asks
 * OrdersViewModel to fetch orders. The loading flag shows or dismisses a progress dialog, and each
 * fetch result is filtered and bound to the recycler.
 */
package com.drasadex.potluck.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.drasadex.potluck.adapters.PendingOrdersAdapter
import com.drasadex.potluck.databinding.FragmentPendingOrdersBinding
import com.drasadex.potluck.models.OrderModel
import com.drasadex.potluck.ui.activities.ProcessingDialog
import com.drasadex.potluck.viewmodels.OrdersViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class PendingOrders : Hilt_PendingOrders() {
    private lateinit var binding:FragmentPendingOrdersBinding
    private val ordersViewModel:OrdersViewModel by viewModels()
    @Inject lateinit var processingDialog: ProcessingDialog
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = FragmentPendingOrdersBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are registered before the fetch and use viewLifecycleOwner, so they stop
        // receiving updates once the view is destroyed.
        setObservers()
        ordersViewModel.getRestaurantOrders()
    }
    private fun setObservers(){
        ordersViewModel.loading.observe(viewLifecycleOwner){
            if (it) processingDialog.show()
            else processingDialog.dismiss()
        }
        ordersViewModel.firebaseResult.observe(viewLifecycleOwner){
            val orders = it.data as ArrayList<OrderModel>
            val pendingOrders = arrayListOf<OrderModel>()
            // The status match is exact and case-sensitive, so "pending" is skipped; an empty
            // result yields an empty list and an empty recycler.
            orders.map { order->
                if (order.status == "Pending") pendingOrders.add(order)
            }
            // Each emission builds a new adapter, replacing the previous list instead of updating
            // it.
            binding.ordersRecycler.adapter = PendingOrdersAdapter(requireContext(),pendingOrders)
        }
    }
}
