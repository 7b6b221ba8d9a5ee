/*
 * Shows dishes that match a search query passed in the launching intent. onCreate inflates the
 * layout, registers observers on the view model's loading and dish-list data, and then asks the
 * view model to search. Results come back through the observers: the loading flag shows or hides
 * the processing dialog, and each dish list is handed to a new list adapter.
 */
package com.drasadex.potluck.ui.activities

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.drasadex.potluck.R
import com.drasadex.potluck.adapters.RestaurantFoodsAdapter
import com.drasadex.potluck.databinding.ActivitySearchDishesBinding
import com.drasadex.potluck.models.DishModel
import com.drasadex.potluck.utils.changeStatusBarColor
import com.drasadex.potluck.viewmodels.DishViewModel
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class SearchDishes : Hilt_SearchDishes() {

    private lateinit var binding: ActivitySearchDishesBinding

    @Inject lateinit var processingDialog: ProcessingDialog

    /**
     * Read from the intent on every access; throws a NullPointerException if the intent has no
     * "query" extra, so callers must supply one.
     */
    private val query: String
        get() = intent.getStringExtra("query")!!
    private val dishViewModel by viewModels<DishViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchDishesBinding.inflate(layoutInflater)
        setContentView(binding.root)
        changeStatusBarColor(this, ContextCompat.getColor(this, R.color.orange))

        setObservers()
        setClickListeners()
        dishViewModel.getDishsByQuery(query)
    }

    private fun setClickListeners() {
        binding.goBack.setOnClickListener {
            finish()
        }
    }

    private fun setObservers() {
        dishViewModel.loading.observe(this) {
            if (it) processingDialog.show() else processingDialog.dismiss()
        }

        dishViewModel.dishesList.observe(this) {
            setRestaurantFoods(it)
        }
    }

    private fun setRestaurantFoods(dishModels: ArrayList<DishModel>) {
        // An empty list only reveals the no-food view and leaves any earlier adapter in place.
        if (dishModels.size > 0) {
            binding.noFood.visibility = View.GONE
            binding.foods.adapter = RestaurantFoodsAdapter(this, dishModels)
        } else {
            binding.noFood.visibility = View.VISIBLE
        }
    }
}
