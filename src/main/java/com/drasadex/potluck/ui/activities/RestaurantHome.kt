/*
 * Shows the signed-in restaurant user's own dishes in a searchable list, with links to adding
 * dishes, the menu, the profile and orders. onCreate binds the search view model to the layout, so
 * typed text reaches searchViewModel.query, then registers listeners and observers and requests
 * the current Firebase user's dishes. The dishesList observer sorts the result newest first and
 * builds a fresh adapter, while the query observer filters that same list into the adapter. A
 * delete goes from a dish card to a confirmation dialog to dishViewModel.deleteDish, and its
 * actionDeleted result shows a success dialog; loading shows or hides the injected processing
 * dialog.
 */
package com.drasadex.potluck.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.PopupMenu
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.drasadex.potluck.R
import com.drasadex.potluck.adapters.MyRestaurantHomeAdapter
import com.drasadex.potluck.callbacks.DeleteConfirmationCallBack
import com.drasadex.potluck.databinding.ActivityRestaurantHomeBinding
import com.drasadex.potluck.models.AppUser
import com.drasadex.potluck.models.DishModel
import com.drasadex.potluck.ui.dialogs.DeleteConfirmationDialog
import com.drasadex.potluck.ui.dialogs.SuccessDialog
import com.drasadex.potluck.utils.drawUnderStatusBar
import com.drasadex.potluck.utils.getLocalUser
import com.drasadex.potluck.viewmodels.AuthViewModel
import com.drasadex.potluck.viewmodels.DishViewModel
import com.drasadex.potluck.viewmodels.SearchViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class RestaurantHome : Hilt_RestaurantHome() {

    /**
     * Filled from local storage in setUserName during onCreate, before anything else reads it.
     */
    private lateinit var user: AppUser
    private val searchViewModel by viewModels<SearchViewModel>()
    private val dishViewModel by viewModels<DishViewModel>()
    private val authViewModel by viewModels<AuthViewModel>()
    /**
     * Created only when a non-empty dish list arrives; filter is reached only when the list is
     * non-empty, so by then it has been set.
     */
    private var adapter: MyRestaurantHomeAdapter? = null
    private lateinit var binding: ActivityRestaurantHomeBinding

    @Inject
    lateinit var processingDialog: ProcessingDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRestaurantHomeBinding.inflate(layoutInflater)
        drawUnderStatusBar(this, binding.mainRoot)
        setContentView(binding.root)
        binding.search = searchViewModel
        // Without a lifecycle owner, LiveData bound in the layout, such as the search query, would
        // not update the views.
        binding.lifecycleOwner = this
        setUserName()
        setClickListeners()
        setObservers()
        // The !! means this screen expects a signed-in Firebase user and throws otherwise.
        dishViewModel.getDishesByUserID(Firebase.auth.currentUser?.uid!!)
        authViewModel.updateUserNotiToken()
    }

    private fun setObservers() {
        dishViewModel.loading.observe(this) {
            if (it) processingDialog.show() else processingDialog.dismiss()
        }

        dishViewModel.dishesList.observe(this) {
            // newest dishes first
            if (it.size > 1) it.sortWith { o1, o2 -> compareValues(o2.createdDate, o1.createdDate) }
            setRecyclerView(it)
        }

        dishViewModel.actionDeleted.observe(this) {
            if (it.success) showSuccessDialog(it.message!!)
        }

        searchViewModel.query.observe(this) {
            // Filtering needs both a loaded list and an adapter, and an adapter exists only for a
            // non-empty list.
            if (dishViewModel.dishesList.value != null && dishViewModel.dishesList.value!!.isNotEmpty())
                filter(it)
        }
    }

    private fun filter(text: String) {
        val filteredList: ArrayList<DishModel> = ArrayList()

        // running a for loop to compare elements.
        for (item in dishViewModel.dishesList.value!!) {
            // checking if the entered string matched with any item of our recycler view.
            if (item.dishName?.lowercase(Locale.getDefault())!!.contains(text.lowercase(Locale.getDefault()))) {
                // if the item is matched we are
                // adding it to our filtered list.
                filteredList.add(item)
            }
        }

        adapter!!.filterList(filteredList)
    }

    private fun showSuccessDialog(msg: String) {
        val dialog = SuccessDialog(this)
        dialog.show()
        dialog.setMessage(msg)
    }

    private fun setRecyclerView(list: ArrayList<DishModel>) {
        // For an empty list, the old adapter and the no-data view are left as they are.
        if (list.size > 0) {
            adapter = MyRestaurantHomeAdapter(
                applicationContext,
                list,
                object : DeleteConfirmationCallBack {
                    // The card only reports which dish to delete; the actual deletion waits for
                    // the confirmation dialog.
                    override fun onClickDelete(dish: DishModel) {
                        openDeleteConfirmationDialog(dish)
                    }

                    override fun onClickConfirmDelete() {

                    }
                })
            binding.allDishesRecycler.adapter = adapter
            binding.noData.visibility = View.GONE
        }
    }

    private fun openDeleteConfirmationDialog(dish: DishModel) {
        val dialog = DeleteConfirmationDialog(this)
        dialog.setConfirmationCallBack(object : DeleteConfirmationCallBack {
            override fun onClickDelete(dish: DishModel) {

            }

            // The dialog calls this on confirm, and it deletes the dish captured from this
            // method's parameter.
            override fun onClickConfirmDelete() {
                dishViewModel.deleteDish(dish)
            }
        })
        dialog.show()
    }

    private fun setClickListeners() {

        binding.addFood.setOnClickListener {
            val popup = PopupMenu(this, binding.addFood)
            popup.menuInflater.inflate(R.menu.menu_resturant_home, popup.menu)
            popup.setOnMenuItemClickListener { item ->
                when (item.itemId) {
                    R.id.add_dish -> {
                        startActivity(Intent(this, AddDish::class.java))
                    }
                    R.id.menu -> {
                        startActivity(Intent(this, MenuActivity::class.java))
                    }
                }
                // Returning true marks every menu click as handled.
                true

            }
            popup.show()
        }

        binding.userImage.setOnClickListener {
            startActivity(Intent(this, Profile::class.java))
        }

        binding.myOrders.setOnClickListener {
            startActivity(Intent(this, MyRestaurantOrders::class.java))
        }
    }

    private fun setUserName() {
        user = getLocalUser(this)
        binding.userName.text = user.name
        Glide.with(this).load(user.profileImg).into(binding.userImage)
    }

}
