/*
 * Loads one menu by the id passed in the intent, shows its name for editing and saves the edited
 * name back through MenuViewModel. onCreate wires click listeners and observers, then requests the
 * load. The loading flag shows or hides the injected processing dialog. A successful load fills
 * menuModel and the name field, and a successful update closes the screen.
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
class EditMenu : Hilt_EditMenu() {

    private lateinit var binding: ActivityAddMenuBinding

    @Inject
    lateinit var processingDialog: ProcessingDialog
    private val menuViewModel by viewModels<MenuViewModel>()

    private var user: AppUser? = null
    /**
     * Set only by a successful load result; submitting before the load succeeds does nothing.
     */
    private lateinit var menuModel: MenuModel

    /**
     * The "id" extra must be present; if it is missing, the !! operator throws a
     * NullPointerException.
     */
    private fun getMenuId() =  intent.getStringExtra("id")!!


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAddMenuBinding.inflate(layoutInflater)
        changeStatusBarColor(this, ContextCompat.getColor(this, R.color.orange))
        setContentView(binding.root)
        setClickListeners()
        setObservers()
        user = getLocalUser(this)
        // The result arrives through the firebaseResult observer.
        menuViewModel.getMenuById(getMenuId())
    }

    private fun setClickListeners() {
        binding.goBack.setOnClickListener {
            finish()
        }
        binding.submit.setOnClickListener {
            // Only a completely empty field is rejected, so a name made of spaces still passes.
            if (binding.menuName.text.toString().isEmpty()) {
                binding.menuName.error = "Can't be empty"
            } else if (::menuModel.isInitialized) {
                binding.menuName.error = null
                // The loaded model is changed in place and sent whole, so its other fields keep
                // their loaded values.
                menuModel.menuName = binding.menuName.text.toString()
                menuViewModel.updateMenu(menuModel)
            }
        }
    }


    private fun setObservers() {
        menuViewModel.loading.observe(this) {
            if (it) {
                processingDialog.show()
            } else {
                processingDialog.dismiss()
            }
        }
        menuViewModel.firebaseResult.observe(this) {
            if(it.success){
                // The cast assumes a successful result carries a MenuModel; any other type throws
                // ClassCastException.
                menuModel = it.data as MenuModel
                binding.menuName.setText(menuModel.menuName)
            }
        }
        menuViewModel.menuUpdate.observe(this) {
            // A failed update leaves the screen open, and this observer shows nothing for it.
            if (it.success) {
                finish()
                message(this, it.message)
            }
        }
    }

}
