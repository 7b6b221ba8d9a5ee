/*
 * Screen that takes an email and asks Firebase to send a password-reset link to it. onCreate
 * inflates the view binding and routes both buttons to this activity's onClick, which either
 * closes the screen or calls sendResetLink. sendResetLink checks the field, then shows the
 * injected processing dialog while the asynchronous request runs. The completion callback
 * dismisses the dialog, then closes the screen on success or shows the error message otherwise.
 */
package com.drasadex.potluck.ui.activities

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.auth.FirebaseAuth
import com.drasadex.potluck.R
import com.drasadex.potluck.databinding.ActivityForgotPassBinding
import com.drasadex.potluck.utils.message
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class ForgotPass : Hilt_ForgotPass(), View.OnClickListener {
    private lateinit var binding: ActivityForgotPassBinding

    /**
     * Hilt fills this field during super.onCreate, so it can be used only after that call.
     */
    @Inject
    lateinit var processingDialog: ProcessingDialog
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityForgotPassBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setClickListeners()
    }

    private fun setClickListeners() {
        binding.goBack.setOnClickListener(this)
        binding.sendLink.setOnClickListener(this)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.go_back -> {
                finish()
            }
            R.id.send_link -> {
                sendResetLink()
            }
        }
    }

    private fun sendResetLink() {
        val email = binding.email.text.toString()
        // Only an empty field is rejected here; whitespace-only or malformed text is sent to
        // Firebase unchanged.
        if (email.isEmpty()) {
            binding.email.error = "Please enter email"
        } else {
            binding.email.error = null
            processingDialog.show()
            FirebaseAuth.getInstance().sendPasswordResetEmail(email)
                .addOnCompleteListener { task ->
                    processingDialog.dismiss()
                    if (task.isSuccessful) {
                        finish()
                        message(this, "Email send")
                    } else {
                        message(this, task.exception?.message.toString())
                    }

                }
        }
    }
}
