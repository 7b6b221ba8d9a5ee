/*
 * Shows one order, picked by the "id" intent extra, and keeps it current from Firestore. onCreate
 * sets up the three-step progress view before starting the listener, because the listener moves
 * that view to the order's step. The ProcessingDialog is shown once and dismissed on each listener
 * callback. The registration kept in orderListener is removed in onDestroy so no callback touches
 * the views after the activity is gone.
 */
package com.drasadex.potluck.ui.activities

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.drasadex.potluck.databinding.ActivityOrderDetailsBinding
import com.drasadex.potluck.models.OrderModel
import com.drasadex.potluck.utils.DateTimeConverter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class OrderDetails : Hilt_OrderDetails() {
    private lateinit var binding: ActivityOrderDetailsBinding
    @Inject lateinit var processingDialog: ProcessingDialog
    private var orderListener: ListenerRegistration? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOrderDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setStepsView()
        checkOrderStatus()
        binding.close.setOnClickListener {
            finish()
        }
    }

    private fun setStepsView() {
        // Three steps, indexed 0 to 2, matching the indices the status switch passes to go().
        val stateList = arrayListOf("In process", "On the way", "Delivered")
        binding.stepView.state.steps(stateList).commit()
    }
    private fun getId(): String {
        // The launching intent must carry an "id" string extra; without it the !! throws.
        return intent.getStringExtra("id")!!
    }
    private fun checkOrderStatus() {
        processingDialog.show()
        // The snapshot listener fires again on every change to this order document, refreshing all
        // views each time, until onDestroy removes it.
        orderListener = Firebase.firestore.collection("Orders")
            .document(getId())
            .addSnapshotListener { snapshot, _ ->
                // An error comes with no snapshot; the views stay as they are.
                if (snapshot != null && snapshot.exists()) {
                    val data = snapshot.toObject(OrderModel::class.java)
                    //dish data
                    binding.dishName.text=data?.dishName
                    binding.resturantName.text=data?.seller?.hotelName
                    binding.dateTime.text="${DateTimeConverter.getDate(data?.dateTime!!)}  ${
                        DateTimeConverter.convertTo12Hours(
                            data?.dateTime!!
                        )
                    }"
                    binding.price.text="$${data.totalPayment}"
                    binding.quantity.text="QTY: ${data.quantity}"
                    Glide.with(this).load(data.dishImage).into(binding.dishImage)

                    // Status strings map to step indices: "Pending" to 0, "On The Way" to 1,
                    // "Delivered" to 2. Any other value leaves the step view unchanged, and
                    // matching is exact and case-sensitive.
                    when(data.status){
                        "Pending"->{
                            binding.stepView.go(0,true)
                        }
                        "On The Way"->{
                            binding.stepView.go(1,true)
                        }
                        "Delivered"->{
                            binding.stepView.go(2,true)
                        }
                    }

                }
                // Runs on every callback, success or error, so the dialog shown before the first
                // result closes even when the read fails.
                processingDialog.dismiss()
            }
    }

    override fun onDestroy() {
        orderListener?.remove()
        super.onDestroy()
    }
}
