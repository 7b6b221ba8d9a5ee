/*
 * Shows an untitled, non-cancelable dialog with the loading_view layout on a transparent window.
 * It is injected with an activity context, so the activity that holds it shows and dismisses it.
 */
package com.drasadex.potluck.ui.activities

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import com.drasadex.potluck.R
import dagger.hilt.android.qualifiers.ActivityContext
import javax.inject.Inject

class ProcessingDialog @Inject constructor(@ActivityContext context: Context) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.loading_view)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(false)
    }
}
