/*
 * Lists the seller's own dishes with name, description, price and image, each with an Edit/Delete
 * popup. Edit starts EditDishActivity with the dish id under the "DishId" key. Delete goes to an
 * optional DeleteConfirmationCallBack, so the host decides how deletion is confirmed and carried
 * out. filterList swaps in another list, for example a search result.
 */
package com.drasadex.potluck.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drasadex.potluck.callbacks.DeleteConfirmationCallBack
import com.drasadex.potluck.databinding.MyDishViewBinding
import com.drasadex.potluck.models.DishModel
import com.drasadex.potluck.ui.activities.EditDishActivity
import java.util.ArrayList

class MyRestaurantHomeAdapter(private val context: Context,
                              private var dishes:ArrayList<DishModel>,
                              private val deleteCallBack: DeleteConfirmationCallBack?
):RecyclerView.Adapter<MyRestaurantHomeAdapter.MyDishItemView>(){

     class MyDishItemView(val binding:MyDishViewBinding): RecyclerView.ViewHolder(binding.root)

     override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyDishItemView {
          return MyDishItemView(MyDishViewBinding.inflate(LayoutInflater.from(parent.context),parent,false))
     }

     override fun getItemCount(): Int {
          return dishes.size
     }

     override fun onBindViewHolder(holder: MyDishItemView, position: Int) {

          val dishModel = dishes[position]
          val binding = holder.binding


          binding.dishDescription.text = dishModel.description
          binding.dishPrice.text = dishModel.price
          binding.dishName.text = dishModel.dishName
          Glide.with(context).load(dishModel.dishImage).into(binding.dishImage)

          binding.moreOptions.setOnClickListener {
               openPopUpMenu(dishModel,binding.moreOptions)
          }

     }


     private fun openPopUpMenu(dish: DishModel, view:View){
          val popupMenu = PopupMenu(context,view)
          popupMenu.menu.add("Edit")
          popupMenu.menu.add("Delete")

          // Returning true in every branch marks any click as handled, even one with an unknown
          // title.
          popupMenu.setOnMenuItemClickListener {
               when{
                    it.title == "Delete"->{
                         deleteCallBack?.onClickDelete(dish)
                         true
                    }
                    it.title == "Edit"->{
                         val intent = Intent(context,EditDishActivity::class.java)
                         // Needed when the context is not an Activity, since starting an activity
                         // from outside one requires a new task.
                         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                         intent.putExtra("DishId",dish.id)
                         context.startActivity(intent)
                         true
                    }
                    else->{
                         true
                    }
               }
          }
          popupMenu.show()
     }
     @SuppressLint("NotifyDataSetChanged")
     fun filterList(filterlist: ArrayList<DishModel>) {
          // The passed list becomes the backing list itself, not a copy, so later changes the
          // caller makes to it appear after the next refresh. The full notifyDataSetChanged
          // redraws every row because old and new contents are not compared.
          this.dishes = filterlist
          notifyDataSetChanged()
     }
}
