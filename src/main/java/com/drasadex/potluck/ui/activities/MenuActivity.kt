/*
 * Shows the current user's menus in a list, with buttons to open the add-menu screen and to go
 * back. onCreate inflates the layout, tints the status bar, wires the clicks, reads the locally
 * stored user, registers observers on the view model's loading flag and menu list, and then asks
 * the view model for that user's menus.
 */
package com.drasadex.potluck.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.drasadex.potluck.R
import com.drasadex.potluck.adapters.MenusAdapter
import com.drasadex.potluck.databinding.ActivityMenuBinding
import com.drasadex.potluck.models.AppUser
import com.drasadex.potluck.models.MenuModel
import com.drasadex.potluck.utils.changeStatusBarColor
import com.drasadex.potluck.utils.getLocalUser
import com.drasadex.potluck.viewmodels.MenuViewModel
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class MenuActivity : Hilt_MenuActivity() {

    private lateinit var binding: ActivityMenuBinding

    @Inject
    lateinit var processingDialog: ProcessingDialog

    private val menuViewModel by viewModels<MenuViewModel>()

    private lateinit var user: AppUser

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMenuBinding.inflate(layoutInflater)

        changeStatusBarColor(this, ContextCompat.getColor(this, R.color.orange))

        setContentView(binding.root)
        setOnClickListeners()

        user = getLocalUser(this)

        setObservers()

        // The !! throws a NullPointerException if the stored user has no id.
        menuViewModel.getMenusById(user.id!!)
    }

    private fun setOnClickListeners() {
        binding.addMenu.setOnClickListener {
            startActivity(Intent(this, AddMenu::class.java))
        }
        binding.goBack.setOnClickListener {
            finish()
        }
    }

    private fun setObservers() {
        // True shows the processing dialog and false dismisses it; the observer is tied to this
        // activity's lifecycle.
        menuViewModel.loading.observe(this) {
            if (it)
                processingDialog.show()
            else
                processingDialog.dismiss()
        }
        menuViewModel.menusList.observe(this) {
            setRecyclerView(it)
        }
    }

    private fun setRecyclerView(menuModels: ArrayList<MenuModel>) {
        // Each new list gets a new adapter, which replaces the previous one.
        binding.menusRecycler.adapter = MenusAdapter(this, menuModels)
    }
}
