/*
 * Shows a list of menus, one row per MenuDishModel, where each row holds the menu name and its own
 * nested list of dishes. Each bind builds a fresh RestaurantFoodsAdapter over that menu's dishes,
 * so the inner list is rebuilt whenever a row is bound or recycled.
 */
package com.drasadex.potluck.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drasadex.potluck.databinding.MenuListViewBinding
import com.drasadex.potluck.models.MenuDishModel
import java.util.ArrayList

class MenuFoodsAdapter(private val context: Context,
                       private var menuDishModels: ArrayList<MenuDishModel>):RecyclerView.Adapter<MenuFoodsAdapter.RestaurantMenuItem>() {
     class RestaurantMenuItem(val binding: MenuListViewBinding):RecyclerView.ViewHolder(binding.root)

     override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RestaurantMenuItem {
          return RestaurantMenuItem(MenuListViewBinding.inflate(LayoutInflater.from(parent.context),parent,false))
     }

     override fun onBindViewHolder(holder: RestaurantMenuItem, position: Int) {
                val menuDishModel = menuDishModels[position]
                val binding = holder.binding
                binding.menuName.text =menuDishModel.menuName
                // A new inner adapter on every bind keeps a recycled row from showing the previous
                // menu's dishes.
                binding.foods.adapter=RestaurantFoodsAdapter(context,menuDishModel.dishes)

     }

     override fun getItemCount(): Int {
          return menuDishModels.size
     }
}
