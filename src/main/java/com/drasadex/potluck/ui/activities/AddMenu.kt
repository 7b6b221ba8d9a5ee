/*
 * Screen where the locally stored user names and submits a new menu. Submit checks that the name
 * is non-empty, then hands MenuViewModel a MenuModel built from an empty first field, the user's
 * id and the typed name. Two LiveData observers drive the UI. Loading shows or hides the injected
 * processing dialog. The result always shows its message, but it closes the screen only on
 * success.
 */
package com.drasadex.potluck.ui.activities

import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.drasadex.potluck.R
import com.drasadex.potluck.databinding.ActivityAddMenuBinding
import com.drasadex.potluck.models.AppUser
import com.drasadex.potluck.models.MenuModel
import com.drasadex.potluck.utils.changeStatusBarColor
import com.drasadex.potluck.utils.getLocalUser
import com.drasadex.potluck.utils.message
import com.drasadex.potluck.viewmodels.MenuViewModel
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class AddMenu : Hilt_AddMenu() {
    private lateinit var binding: ActivityAddMenuBinding
    @Inject
    lateinit var processingDialog: ProcessingDialog
    private val menuViewModel: MenuViewModel by viewModels()
    private lateinit var user: AppUser

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddMenuBinding.inflate(layoutInflater)
        changeStatusBarColor(this, ContextCompat.getColor(this, R.color.orange))
        setContentView(binding.root)

        setClickListeners()
        setObservers()
        // Assigned after the listeners are attached; that is fine because user is read only inside
        // the submit click, which runs later.
        user = getLocalUser(this@AddMenu)
    }

    private fun setClickListeners() {
        binding.run {
            goBack.setOnClickListener {
                finish()
            }

            submit.setOnClickListener {
                // isEmpty() rejects only a zero-length name, so a name made only of spaces is
                // accepted.
                if (menuName.text.toString().isEmpty()) {
                    menuName.error = "Can't be empty"
                } else {
                    menuName.error = null

                    menuViewModel.createNewMenu(
                        MenuModel(
                            "", user.id!!, menuName.text.toString()
                        )
                    )
                }
            }
        }
    }

    private fun setObservers() {
        menuViewModel.loading.observe(this) {
            if (it) processingDialog.show() else processingDialog.dismiss()
        }

        // On failure the screen stays open with the typed name intact, so the user can submit
        // again.
        menuViewModel.firebaseResult.observe(this) {
            if (it.success) {
                message(this@AddMenu, it.message)
                finish()
            } else {
                message(this@AddMenu, it.message)
            }
        }
    }
}
