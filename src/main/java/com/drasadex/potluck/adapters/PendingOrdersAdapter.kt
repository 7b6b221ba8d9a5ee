/*
 * Shows each pending order as a row with its dish image, name, total, kitchen, quantity, date and
 * time. Tapping a row opens OrderDetails for that order's id. The delivered button asks for
 * confirmation first, and only then sets the order's status to Delivered in the Firestore "Orders"
 * collection. When that write succeeds, the order is removed from the list the adapter was given,
 * so the caller's list shrinks too, and the rows are redrawn.
 */
package com.drasadex.potluck.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.drasadex.potluck.R
import com.drasadex.potluck.databinding.PendingOrderViewBinding
import com.drasadex.potluck.models.OrderModel
import com.drasadex.potluck.ui.activities.OrderDetails
import com.drasadex.potluck.utils.DateTimeConverter
import com.drasadex.potluck.utils.message

class PendingOrdersAdapter(
    private val context: Context,
    private val orders: ArrayList<OrderModel>
):RecyclerView.Adapter<PendingOrdersAdapter.PendingOrderItem>() {

    inner class PendingOrderItem(val binding: PendingOrderViewBinding):RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PendingOrdersAdapter.PendingOrderItem {
        return PendingOrderItem(
            PendingOrderViewBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: PendingOrdersAdapter.PendingOrderItem, position: Int) {
        val model = orders[position]

        holder.binding.apply {
            Glide.with(context)
                .load(model.dishImage)
                .into(dishImage)

            dishName.text = model.dishName
            // The first "$" is a literal dollar sign, so a total of 12 shows as "$12".
            price.text = "$${model.totalPayment}"
            kitchen.text = model.seller?.hotelName
            quantity.text = "QTY: ${model.quantity}"
            // dateTime must be non-null here; a null value throws when the row is bound.
            dateTime.text = "${DateTimeConverter.getDate(model.dateTime!!)}" + " ${DateTimeConverter.convertTo12Hours(model.dateTime!!)}"
        }

        holder.binding.delivered.setOnClickListener {
            // The model is captured when the row is bound, so the dialog acts on the order shown
            // at that time.
            showConfirmationDialog(model)
        }

        holder.itemView.setOnClickListener {
            val intent = Intent(context,OrderDetails::class.java)
            // OrderDetails reads the order id from the "id" extra.
            intent.putExtra("id",model.id)
            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return orders.size
    }

    private fun showConfirmationDialog(order: OrderModel) {
        val builder = AlertDialog.Builder(context)

        builder.setTitle("Order Delivered")
        builder.setMessage("Are you sure you have delivered?")

        builder.setPositiveButton("Yes") { _, _ ->
            Firebase.firestore
                .collection("Orders")
                .document(order.id!!)
                .update("status","Delivered")
                .addOnCompleteListener {
                    // A failed update keeps the row and says why.
                    if (!it.isSuccessful) {
                        message(context, "${it.exception?.message}")
                        return@addOnCompleteListener
                    }
                    // Removes the first element equal to the order, then redraws every row,
                    // because the order's position is not tracked.
                    orders.remove(order)
                    notifyDataSetChanged()
                }
        }

        // A null listener means "No" just closes the dialog and leaves the order unchanged.
        builder.setNegativeButton("No", null)

        builder.setIcon(R.drawable.logo)
        builder.show()
    }
}
