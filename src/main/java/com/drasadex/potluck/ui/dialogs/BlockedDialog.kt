package com.drasadex.potluck.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import com.drasadex.potluck.databinding.DialogBlockedBinding

/**
 * onDismissClick runs only from the OK button. Dismissing by back or outside tap does not call it.
 */
class BlockedDialog(context: Context,val onDismissClick : () -> Unit) : Dialog(context) {

    private lateinit var binding : DialogBlockedBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogBlockedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setLayout(-1, -2)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setClickListeners()
    }

    private fun setClickListeners() {
        binding.okay.setOnClickListener {
            dismiss()
            onDismissClick()
        }
    }
}
