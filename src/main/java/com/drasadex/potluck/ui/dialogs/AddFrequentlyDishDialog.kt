/*
 * Full-screen picker listing the Firestore dishes whose ownerUserId matches the given user's id.
 * onCreate inflates the layout and starts the query, and when the query completes the results fill
 * a MyFoodsAdapter. Picking a dish closes the dialog first and then hands that dish to the
 * caller's callback, so the caller acts after the dialog is gone.
 */
package com.drasadex.potluck.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.google.firebase.firestore.FirebaseFirestore
import com.drasadex.potluck.adapters.MyFoodsAdapter
import com.drasadex.potluck.callbacks.DishClickCallBack
import com.drasadex.potluck.databinding.AddFrequentlyDialogBinding
import com.drasadex.potluck.models.AppUser
import com.drasadex.potluck.models.DishModel

class AddFrequentlyDishDialog(context: Context, private var user:AppUser, private val dishClickCallBack: DishClickCallBack) :
    Dialog(context) {
    private lateinit var binding: AddFrequentlyDialogBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = AddFrequentlyDialogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The dialog fills the screen. The transparent background lets the
        // layout's own shape show.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        getMyDishes()
    }

    /**
     * The list is filled inside the completion listener, so the adapter is set only once, after
     * the query ends.
     */
    private fun getMyDishes() {
        val list = arrayListOf<DishModel>()
        FirebaseFirestore.getInstance()
            .collection("Dishes")
            .whereEqualTo("ownerUserId",user.id)
            .get()
            .addOnCompleteListener {
                // A failed query leaves the list empty.
                if (it.isSuccessful) for (i in it.result.documents) {
                    val item = i.toObject(DishModel::class.java)!!
                    list.add(item)
                }
                setRecyclerview(list)
            }
    }
    /**
     * The caller's callback is wrapped rather than passed straight to the adapter, so dismissal
     * always comes before it.
     */
    private fun setRecyclerview(array:ArrayList<DishModel>){
        binding.resturants.adapter = MyFoodsAdapter(context,array,object : DishClickCallBack {
            override fun onClickDish(dish: DishModel) {
                dismiss()
                dishClickCallBack.onClickDish(dish)
            }
        })
    }
}
