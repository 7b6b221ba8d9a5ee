/*
 * Lists dishes with their name, description, price and image. Tapping a row opens FoodDetail for
 * that dish's id, passed under the "DishId" extra. The adapter only reads dishList and never
 * changes it.
 */
package com.drasadex.potluck.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drasadex.potluck.databinding.FoodItemsListViewBinding
import com.drasadex.potluck.models.DishModel
import com.drasadex.potluck.ui.activities.FoodDetail

class RestaurantFoodsAdapter (
    private val context: Context,
    private var dishList: ArrayList<DishModel>
):RecyclerView.Adapter<RestaurantFoodsAdapter.RestaurantItem>() {


    /**
     * Declared nested rather than inner, so the holder keeps no reference to the adapter.
     */
    class RestaurantItem(val binding:FoodItemsListViewBinding):RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RestaurantFoodsAdapter.RestaurantItem {
        return RestaurantItem(
            FoodItemsListViewBinding.inflate(LayoutInflater.from(parent.context),parent, false)
        )
    }

    override fun onBindViewHolder(holder: RestaurantFoodsAdapter.RestaurantItem, position: Int) {
        val model = dishList[position]
        holder.binding.apply {
            dishName.text = model.dishName
            description.text = model.description
            // A space follows the dollar sign, so a price of 9 shows as "$ 9".
            price.text = "$ ${model.price}"
            Glide.with(context).load(model.dishImage).into(dishImage)

        }
        holder.itemView.setOnClickListener{
            // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context given is not an
            // Activity.
            context.startActivity(Intent(context,FoodDetail::class.java)
                .putExtra("DishId",model.id).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
    }
    override fun getItemCount(): Int {
        return dishList.size
    }

}
