/*
 * Shows variations as checkable rows and allows only one to be checked at a time. Checking a row
 * stores its position, redraws every row so the others uncheck, and passes the item to the
 * callback's onRemoveItem. Unchecking a row does nothing.
 */
package com.drasadex.potluck.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.drasadex.potluck.callbacks.VariationRemoveCallBack
import com.drasadex.potluck.databinding.VariationByerViewBinding
import com.drasadex.potluck.models.VariationItem

class VariationAdapterBuyer(
    private var variationsList: ArrayList<VariationItem>,
    private var variationCallBack: VariationRemoveCallBack
): RecyclerView.Adapter<VariationAdapterBuyer.VariationItemViewBuyer>() {

    class VariationItemViewBuyer(val binding: VariationByerViewBinding):RecyclerView.ViewHolder(binding.root)
    /**
     * Holds the position of the checked row, or null before the first check, in which case no row
     * starts checked.
     */
    private var mSelectedItem : Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VariationAdapterBuyer.VariationItemViewBuyer {
        return VariationItemViewBuyer(
            VariationByerViewBinding.inflate(LayoutInflater.from(parent.context),parent,false))
    }

    override fun onBindViewHolder(holder: VariationAdapterBuyer.VariationItemViewBuyer, position: Int) {
        val binding = holder.binding
        val item = variationsList[position]
        binding.variation.text = item.title
        binding.price.text = item.price
        // Only the row at mSelectedItem is checked, which keeps the choice to a single variation.
        // The listener of the row's previous position is dropped first so this does not fire it.
        binding.variation.setOnCheckedChangeListener(null)
        binding.variation.isChecked = position == mSelectedItem

        binding.variation.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked){
                // Example: with row 0 checked, checking row 2 sets this to 2. Row 0 then rebinds
                // unchecked while its listener is null, so the callback fires only for row 2.
                mSelectedItem = position
                // Redraws every row so the previously checked row is cleared.
                notifyDataSetChanged()
                variationCallBack.onRemoveItem(item)
            }
        }
    }

    override fun getItemCount(): Int {
        return variationsList.size
    }
}
