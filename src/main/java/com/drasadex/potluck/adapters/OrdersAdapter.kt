/*
 * Shows orders with image, dish name, total payment, kitchen name, status, quantity and timestamp.
 * Tapping a row opens OrderDetails with the order id under the "id" key.
 */
package com.drasadex.potluck.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drasadex.potluck.databinding.MyOrderViewBinding
import com.drasadex.potluck.models.OrderModel
import com.drasadex.potluck.ui.activities.OrderDetails
import com.drasadex.potluck.utils.DateTimeConverter
import java.util.ArrayList

class OrdersAdapter(private val context: Context,private val list: ArrayList<OrderModel>):
     RecyclerView.Adapter<OrdersAdapter.OrderItem>() {
     class OrderItem(val binding:MyOrderViewBinding):RecyclerView.ViewHolder(binding.root){
     }

     override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderItem {
          return OrderItem(MyOrderViewBinding.inflate(LayoutInflater.from(parent.context),parent,false))
     }

     override fun onBindViewHolder(holder: OrderItem, position: Int) {

          val orderModel = list[position]
          val binding = holder.binding

          Glide.with(context).load(orderModel.dishImage).into(binding.dishImage)
              binding.dishName.text = orderModel.dishName
              binding.price.text = orderModel.totalPayment.toString()
              // If seller is null, the kitchen text is empty and binding does not fail.
              binding.kitchen.text = orderModel.seller?.hotelName
              binding.status.text = "Status: ${orderModel.status}"
              binding.quantity.text = "QTY: ${orderModel.quantity}"
              // Every order must have dateTime set, because a null value throws during binding.
              // The text is the results of the two DateTimeConverter calls joined by a single
              // space.
              binding.dateTime.text = DateTimeConverter.getDate(orderModel.dateTime!!) +" "+DateTimeConverter.convertTo12Hours(orderModel.dateTime!!)

          holder.itemView.setOnClickListener {
               // Unlike the popup actions in the other adapters, this adds no
               // FLAG_ACTIVITY_NEW_TASK, so the context given to this adapter needs to be an
               // Activity.
               val intent = Intent(context,OrderDetails::class.java)
               intent.putExtra("id",orderModel.id)
               context.startActivity(intent)
          }
     }

     override fun getItemCount(): Int {
          return list.size
     }
}
