/*
 * Non-cancelable dialog that reads a title and a price, checks that neither is empty, and hands a
 * VariationItem to the optional callback. Only the close button or a successful add dismisses it.
 */
package com.drasadex.potluck.ui.dialogs

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.drasadex.potluck.R
import com.drasadex.potluck.callbacks.VariationAddCallBack
import com.drasadex.potluck.databinding.DialogAddVariationBinding
import com.drasadex.potluck.models.VariationItem
import javax.inject.Singleton

@Singleton
class AddVariationDialog(private val activity: Activity,private val callBack: VariationAddCallBack? = null) : Dialog(activity),View.OnClickListener{
    private lateinit var binding: DialogAddVariationBinding
    init {
        // Back presses and taps outside the dialog are ignored.
        setCancelable(false)
    }
     override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogAddVariationBinding.inflate(layoutInflater)
        // Must run before setContentView, because Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setClickListeners()
        }

    private fun setClickListeners() {
        binding.add.setOnClickListener(this)
        binding.close.setOnClickListener(this)
    }

    private fun addVariation(){
        val title = binding.titleEd.text.toString()
        val price = binding.priceEd.text.toString()

        // The title is checked first, so if both fields are empty only the title error shows. The
        // price stays as raw text with no numeric check.
        if (title.isEmpty()){
            binding.title.error = "Title is empty"
            return
        }
        if (price.isEmpty()){
            binding.price.error = "Price is empty"
            return
        }
        val item = VariationItem(title,price)
        // With no callback the item is dropped, but the dialog still closes.
        callBack?.onAddItem(item)
            dismiss()
    }

    override fun onClick(v: View?) {
        when(v?.id){
            R.id.close->{
                dismiss()
            }R.id.add->{
                addVariation()
            }
        }
    }
}
