package com.drasadex.potluck.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drasadex.potluck.callbacks.FrequentCheckCallBack
import com.drasadex.potluck.databinding.FrequentItemBinding
import com.drasadex.potluck.models.DishModel

/**
 * The adapter keeps no checked state; which dishes are selected is known only to the callback.
 */
class FrequentsAdapterBuyer(private var frequents: ArrayList<DishModel>,private var frequentCallBack: FrequentCheckCallBack):
    RecyclerView.Adapter<FrequentsAdapterBuyer.FrequentBuyerItem>() {

    inner class FrequentBuyerItem(val binding: FrequentItemBinding) :RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FrequentBuyerItem {

        val binding = FrequentItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return FrequentBuyerItem(binding)
    }

    override fun getItemCount(): Int {

        return frequents.size
    }

    override fun onBindViewHolder(holder: FrequentBuyerItem, position: Int) {
        val model = frequents[position]
        holder.binding.dishItem.text = model.dishName

        // Every change reports the new checked state together with the dish bound when this
        // listener was set.
        holder.binding.dishItem.setOnCheckedChangeListener { buttonView, isChecked ->

            frequentCallBack.onCheck(isChecked,model)
        }
    }
}
