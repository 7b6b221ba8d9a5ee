/*
 * Shows a dialog with a message and an okay button that dismisses it. The binding is only inflated
 * in onCreate, so setMessage can be called only once the dialog has been created, for example
 * after show().
 */
package com.drasadex.potluck.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.drasadex.potluck.databinding.SuccessDilaogBinding

class SuccessDialog(context: Context): Dialog(context) {

    private lateinit var binding: SuccessDilaogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SuccessDilaogBinding.inflate( layoutInflater)
        setContentView(binding.root)
        // The window fills the screen width and wraps its content in height, with the default
        // window background made transparent.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        setClickListeners()
    }

    fun setMessage(msg: String): SuccessDialog{
        binding.message.text = msg
        return this
    }

    private fun setClickListeners(){
        binding.okay.setOnClickListener {
            dismiss()
        }
    }

}
