/*
 * Lists menus by name and gives each row an Edit/Delete popup. Edit opens EditMenu with the menu
 * id under the "id" key. Delete first asks for confirmation, then deletes that menu's document in
 * the Firestore "Menu" collection and drops the item from the adapter's list. The adapter keeps
 * the same list reference it was given, so the caller's list sees these removals too.
 */
package com.drasadex.potluck.adapters

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.drasadex.potluck.databinding.MyMenuItemBinding
import com.drasadex.potluck.models.MenuModel
import com.drasadex.potluck.ui.activities.EditMenu
import java.util.ArrayList

class MenusAdapter(val context: Context,var menus:ArrayList<MenuModel>):
        RecyclerView.Adapter<MenusAdapter.MyMenuItem>(){

     inner class MyMenuItem(val binding:MyMenuItemBinding):RecyclerView.ViewHolder(binding.root)

     override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenusAdapter.MyMenuItem {
          return MyMenuItem(MyMenuItemBinding.inflate(LayoutInflater.from(parent.context),parent,false))
     }

     override fun getItemCount(): Int {
          return menus.size
     }

     override fun onBindViewHolder(holder: MenusAdapter.MyMenuItem, position: Int) {
          val menuModel = menus[position]
          val binding = holder.binding
          binding.menuName.text = menuModel.menuName
          // The model is captured per bind, so the popup always acts on the item the row currently
          // shows.
          binding.more.setOnClickListener {
               openPopUpMenu(menuModel,binding.more)
          }
     }
     private fun openPopUpMenu(menuModel: MenuModel, view: View){
          val popUpMenu = PopupMenu(context,view)
          popUpMenu.menu.add("Edit")
          popUpMenu.menu.add("Delete")
          popUpMenu.setOnMenuItemClickListener {
               // Choices are matched by their displayed titles, so renaming a title added above
               // also means changing its branch here.
               when{
                    it.title == "Delete"->{
                         showDeleteConfirmation(menuModel)
                         true
                    }
                    it.title == "Edit"->{
                         val intent = Intent(context,EditMenu::class.java)
                         // The context may not be an Activity, and starting an activity from a
                         // non-Activity context needs FLAG_ACTIVITY_NEW_TASK.
                         intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                         intent.putExtra("id",menuModel.id)

                         context.startActivity(intent)
                         true
                    }
                    else->{
                         true
                    }
               }
          }
          popUpMenu.show()
     }
     private fun showDeleteConfirmation(menuModel: MenuModel){
          AlertDialog.Builder(context)
               .setTitle("Delete entry")
               .setMessage("Are you sure you want to delete this entry?")
               .setPositiveButton(android.R.string.yes){_,_->
                    Firebase.firestore.collection("Menu").document(menuModel.id)
                         .delete()
                    // The list is changed right after the delete request is issued, not in a
                    // completion listener, so the row disappears regardless of the Firestore
                    // result; the whole list is then redrawn.
                    menus.remove(menuModel)
                    notifyDataSetChanged()

               }
               .setNegativeButton(android.R.string.no,null)
               .setIcon(android.R.drawable.ic_dialog_alert)
               .show()
     }
}
