/*
 * Shows each variation's title and price in a list row and passes delete taps out to a
 * VariationRemoveCallBack. The adapter never changes its own list, so the caller must remove the
 * item and refresh the adapter.
 */
package com.drasadex.potluck.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drasadex.potluck.callbacks.VariationRemoveCallBack
import com.drasadex.potluck.databinding.AdddishVariationItemviewBinding
import com.drasadex.potluck.models.VariationItem

class AddDishVariationsAdapter(private var variationsList: ArrayList<VariationItem>,
private var callBack:VariationRemoveCallBack):RecyclerView.Adapter<AddDishVariationsAdapter.VariationItemView>() {


    class VariationItemView(val binding: AdddishVariationItemviewBinding) : RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VariationItemView {
        val binding = AdddishVariationItemviewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VariationItemView(binding)
    }

    override fun onBindViewHolder(holder: VariationItemView, position: Int) {

        val binding = holder.binding
        val model = variationsList[position]

        binding.title.setText(model.title)
        // A price of 12 is shown as "( 12 $ )".
        binding.price.setText("( ${model.price} $ )")

        // The listener captures this bind's model, so a recycled row reports the item it currently
        // shows.
        binding.delete.setOnClickListener {
            callBack.onRemoveItem(model)
        }

    }

    override fun getItemCount(): Int {
        return variationsList.size
    }


}
