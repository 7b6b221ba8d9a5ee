/*
 * Lists a restaurant's orders whose status is Delivered. When the view is created, the fragment
 * first observes the view model's loading flag, which shows or hides the injected processing
 * dialog. It also observes the result, which is filtered and handed to a new adapter. It then asks
 * the view model for the orders.
 */
package com.drasadex.potluck.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.drasadex.potluck.adapters.CompletedOrdersAdapter
import com.drasadex.potluck.databinding.FragmentPendingOrdersBinding
import com.drasadex.potluck.models.FirebaseResult
import com.drasadex.potluck.models.OrderModel
import com.drasadex.potluck.ui.activities.ProcessingDialog
import com.drasadex.potluck.viewmodels.OrdersViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(Fragment::class)
class CompletedOrders : Hilt_CompletedOrders() {

    private lateinit var binding: FragmentPendingOrdersBinding

    @Inject
    lateinit var processingDialog: ProcessingDialog

    private val ordersViewModel by viewModels<OrdersViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentPendingOrdersBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setObservers()

        ordersViewModel.getRestaurantOrders()
    }

    private fun setObservers(){
        // Both observers are bound to the view lifecycle, so updates stop once the view is
        // destroyed.
        ordersViewModel.loading.observe(viewLifecycleOwner){
            if (it) processingDialog.show()
            else processingDialog.dismiss()
        }

        ordersViewModel.firebaseResult.observe(viewLifecycleOwner){
            // Assumes the result data holds an ArrayList of OrderModel.
            val list = it.data as ArrayList<OrderModel>

            val completedOrders = ArrayList<OrderModel>()

            // Only orders already delivered are shown here
            list.forEach {
                // Matching is exact and case-sensitive, so a status of "delivered" is left out.
                if (it.status =="Delivered")
                    completedOrders.add(it)
            }

            // Each new result replaces the adapter and with it the whole displayed list.
            binding.ordersRecycler.adapter = CompletedOrdersAdapter(requireContext(), completedOrders)
        }
    }
}
