/*
 * Displays dishes as clickable cards with name, description, price and an image loaded by Glide. A
 * tap hands the tapped DishModel to the DishClickCallBack supplied by the host. The adapter only
 * renders rows and forwards clicks; the callback decides what a click does.
 */
package com.drasadex.potluck.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drasadex.potluck.callbacks.DishClickCallBack
import com.drasadex.potluck.databinding.FoodItemsListViewBinding
import com.drasadex.potluck.models.DishModel
import java.util.ArrayList

class MyFoodsAdapter(
    private val context: Context,
    private var dishes: ArrayList<DishModel>,
    private val dishClickCallBack: DishClickCallBack,
):RecyclerView.Adapter<MyFoodsAdapter.FoodItem>() {

     class FoodItem(val binding: FoodItemsListViewBinding):RecyclerView.ViewHolder(binding.root)

     override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FoodItem {
          return FoodItem(FoodItemsListViewBinding.inflate(LayoutInflater.from(parent.context),parent,false))
     }

     override fun onBindViewHolder(holder: FoodItem, position: Int) {
          val dishModel = dishes[position]
          val binding = holder.binding


          binding.dishName.text = dishModel.dishName
          binding.description.text = dishModel.description
          binding.price.text = dishModel.price
          // Glide is bound to the adapter's context, so image loads follow that context's
          // lifecycle rather than the row's.
          Glide.with(context).load(dishModel.dishImage).into(binding.dishImage)

          // The listener is replaced on every bind so a recycled view reports its new dish, not
          // the one it showed before.
          holder.itemView.setOnClickListener {
          dishClickCallBack.onClickDish(dishModel)
          }
     }

     override fun getItemCount(): Int {
          return dishes.size
     }
}
