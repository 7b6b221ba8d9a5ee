/*
 * Lists cart entries with image, text, price and quantity, and lets the plus and minus buttons
 * change the quantity in the shared list. Each change is then reported to MyCartCallbacks as the
 * entry id and the new quantity. A quantity that drops below 1 removes the entry from the list,
 * and every change redraws the whole list.
 */
package com.drasadex.potluck.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.drasadex.potluck.callbacks.MyCartCallbacks
import com.drasadex.potluck.databinding.CartItemBinding
import com.drasadex.potluck.models.CartModel

class CartAdapter(private val context: Context, private val list: ArrayList<CartModel>,private val callBacks: MyCartCallbacks) : RecyclerView.Adapter<CartAdapter.CartItem>() {

    class CartItem(val binding: CartItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartItem {
        val binding =
            CartItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CartItem(binding)
    }

    override fun onBindViewHolder(holder: CartItem, position: Int) {


        val model = list[position]

        val binding = holder.binding

        Glide.with(context).load(model.dish?.dishImage).into(binding.image)
        binding.name.setText(model.dish?.dishName)
        binding.description.setText(model.dish?.description)
        binding.price.setText(calculatePrice(model))
        binding.amount.setText(model.quantity.toString())

        binding.plus.setOnClickListener {

            val amount = list[position].quantity?.plus(1)
            list[position].quantity = amount
            notifyDataSetChanged()
            // This runs after the local list is updated, so the callback receives the already
            // incremented quantity.
            callBacks.onClickPlus(model.id!!,list[position].quantity!!)

        }

        binding.minus.setOnClickListener {

            val amount = list[position].quantity?.minus(1)
            list[position].quantity = amount

            // The callback is told the new quantity, including 0, before the entry is removed
            // below.
            callBacks.onClickMinus(model.id!!,list[position].quantity!!)

            if (list[position].quantity!! < 1)
            {
                list.remove(model)
            }

            notifyDataSetChanged()

        }

    }

    override fun getItemCount(): Int {

        return list.size
    }

    /**
     * Multiplies the quantity by the dish price, then adds the variation price and each extra's
     * price once, not once per dish. For example, quantity 2, dish 5, variation 3 and extras 1 and
     * 2 give 10 + 3 + 3 = 16, returned as "16$". The quantity, the dish and the dish price must be
     * non-null, or this throws.
     */
    private fun calculatePrice(cart: CartModel):String
    {

        val noOfDishes = cart.quantity!!
        var price = noOfDishes * cart.dish!!.price!!.toInt()

        if (cart.variation != null)
            price += cart.variation!!.price!!.toInt()

        if (cart.addExtra != null && !cart.addExtra.isNullOrEmpty())
        {
            for (extra in cart.addExtra!!)
            {
                price += extra.price!!.toInt()
            }
        }

        return "$price$"
    }

}
