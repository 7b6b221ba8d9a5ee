/*
 * Confirmation dialog for deletion: cancel only closes it, while delete closes it and then
 * notifies a callback set through setConfirmationCallBack.
 */
package com.drasadex.potluck.ui.dialogs

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import com.drasadex.potluck.callbacks.DeleteConfirmationCallBack
import com.drasadex.potluck.databinding.DeleteDialogConfirmationBinding

class DeleteConfirmationDialog(context: Context) : Dialog(context) {

    private lateinit var binding : DeleteDialogConfirmationBinding
    /**
     * Set after construction and may stay null, in which case delete just closes the dialog like
     * cancel.
     */
    private var callBack: DeleteConfirmationCallBack? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DeleteDialogConfirmationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        setClickListeners()
    }

    private fun setClickListeners() {
        binding.cancel.setOnClickListener {
            dismiss()
        }
        binding.delete.setOnClickListener {
            dismiss()
            callBack?.onClickConfirmDelete()
        }
    }

    /**
     * Can be called before or after show, since the callback is read only when delete is clicked.
     */
    fun setConfirmationCallBack(callBack: DeleteConfirmationCallBack){
        this.callBack = callBack
    }
}
