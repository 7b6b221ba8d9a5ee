/*
 * Notice dialog with one okay button that dismisses itself and then runs the caller's action.
 * SplashScreen passes finishAffinity, so closing this dialog there ends the task.
 */
package com.drasadex.potluck.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.drasadex.potluck.databinding.DialogBlockedBinding

class BlockedDialog(context: Context,val onDismissClick : () -> Unit) : Dialog(context) {

    private lateinit var binding : DialogBlockedBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DialogBlockedBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setClickListeners()
    }

    private fun setClickListeners() {
        binding.okay.setOnClickListener {
            // The dialog is dismissed before the action runs, so its window is closed even if the
            // action finishes the activity.
            dismiss()
            onDismissClick()
        }
    }
}
