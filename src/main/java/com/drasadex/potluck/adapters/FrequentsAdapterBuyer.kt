/*
 * Shows dishes as checkable items and reports each tick or untick, with its dish, to
 * FrequentCheckCallBack. Ticks are stored by adapter position in a set, and each bind restores the
 * box from that set before attaching a new listener.
 */
package com.drasadex.potluck.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drasadex.potluck.callbacks.FrequentCheckCallBack
import com.drasadex.potluck.databinding.FrequentItemBinding
import com.drasadex.potluck.models.DishModel

/**
 * The adapter keeps which rows are ticked, so a recycled row shows its own dish's state.
 */
class FrequentsAdapterBuyer(private var frequents: ArrayList<DishModel>,private var frequentCallBack: FrequentCheckCallBack):
    RecyclerView.Adapter<FrequentsAdapterBuyer.FrequentBuyerItem>() {

    inner class FrequentBuyerItem(val binding: FrequentItemBinding) :RecyclerView.ViewHolder(binding.root)
    /**
     * Holds positions, not dishes, so ticks follow row indices. If the list were reordered or
     * shrunk, a stored position would tick whatever dish then sits at that index.
     */
    private val checkedPositions = HashSet<Int>()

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
        // The old listener is dropped first, so restoring this row's state reports nothing.
        holder.binding.dishItem.setOnCheckedChangeListener(null)
        holder.binding.dishItem.isChecked = position in checkedPositions

        // The set is updated before the callback runs. For example, ticking row 3 adds 3, so
        // rebinding row 3 later shows it ticked.
        holder.binding.dishItem.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) checkedPositions.add(position) else checkedPositions.remove(position)
            frequentCallBack.onCheck(isChecked,model)
        }
    }
}
