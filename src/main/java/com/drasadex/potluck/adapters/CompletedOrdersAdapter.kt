/*
 * Shows finished orders as rows with dish image, name, total, kitchen name, quantity and a
 * date-and-time text. Tapping a row opens OrderDetails for that order. The intent carries only the
 * order's id, so the details screen gets nothing else from this list.
 */
package com.drasadex.potluck.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drasadex.potluck.databinding.CompletedOrderViewBinding
import com.drasadex.potluck.models.OrderModel
import com.drasadex.potluck.ui.activities.OrderDetails
import com.drasadex.potluck.utils.DateTimeConverter

class CompletedOrdersAdapter(private val context: Context, private val orders: ArrayList<OrderModel>): RecyclerView.Adapter<CompletedOrdersAdapter.CompletedOrderItem>() {

    inner class CompletedOrderItem(val binding: CompletedOrderViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CompletedOrderItem {
        val binding = CompletedOrderViewBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        return CompletedOrderItem(binding)
    }

    override fun getItemCount(): Int {

        return orders.size
    }

    override fun onBindViewHolder(holder: CompletedOrderItem, position: Int) {

        val model = orders[position]
        val binding = holder.binding

        Glide.with(context).load(model.dishImage).into(binding.dishImage)
        binding.dishName.text = model.dishName
        // A total of 25 is shown as "$25".
        binding.price.text = "$" + model.totalPayment.toString()
        binding.kitchen.text = model.seller?.hotelName
        binding.quantity.text = "QTY: " + model.quantity.toString()
        // dateTime must be non-null or binding throws. The date and the 12-hour time from
        // DateTimeConverter are joined with one space.
        binding.dateTime.text = DateTimeConverter.getDate(model.dateTime!!) + " " + DateTimeConverter.convertTo12Hours(model.dateTime!!)

        holder.itemView.setOnClickListener {

            val i = Intent(context,OrderDetails::class.java)
            // The details screen receives the order under the "id" extra key, so both sides must
            // use the same key.
            i.putExtra("id",model.id)

            context.startActivity(i)
        }

    }



}
