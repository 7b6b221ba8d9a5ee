/*
 * Lists dishes by name only and hands a dish to DishClickCallBack when its row's delete button is
 * tapped. Any removal from the list is left to the callback's owner.
 */
package com.drasadex.potluck.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drasadex.potluck.callbacks.DishClickCallBack
import com.drasadex.potluck.databinding.FrequentFoodViewBinding
import com.drasadex.potluck.models.DishModel

class FrequentFoodsAdapter(private var dishes: ArrayList<DishModel>,private val dishClickCallBack: DishClickCallBack) : RecyclerView.Adapter<FrequentFoodsAdapter.FrequentFoodItem>() {

    class FrequentFoodItem(val binding: FrequentFoodViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FrequentFoodItem {
        val binding =
            FrequentFoodViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FrequentFoodItem(binding)
    }

    override fun onBindViewHolder(holder: FrequentFoodItem, position: Int) {

        val model = dishes[position]
        val binding = holder.binding

        binding.dishName.text = model.dishName

        // The click reports through onClickDish rather than a remove call. It captures this bind's
        // model, so a recycled row reports the dish it now shows.
        binding.delete.setOnClickListener {

            dishClickCallBack.onClickDish(model)
        }
    }

    override fun getItemCount(): Int {

        return dishes.size
    }




}
