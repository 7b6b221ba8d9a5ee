/*
 * Lets a user edit an existing dish: it loads the dish by the id passed in the intent, fills the
 * add-dish form, and saves changes through the dish view model. When the loaded dish arrives, its
 * variations and frequently bought dishes are copied into separate LiveData lists, and the add and
 * remove handlers change those lists. On submit the lists are written back into the dish. Menu
 * names for the spinner come from the menu view model, keyed by the locally stored user's id. The
 * image sent on update is whatever the image view is drawing at submit time, whether the loaded
 * picture or a cropped one.
 */
package com.drasadex.potluck.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.drawToBitmap
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.drasadex.potluck.R
import com.drasadex.potluck.adapters.AddDishVariationsAdapter
import com.drasadex.potluck.adapters.FrequentFoodsAdapter
import com.drasadex.potluck.callbacks.DishClickCallBack
import com.drasadex.potluck.callbacks.TimeCallBack
import com.drasadex.potluck.databinding.ActivityAddDishBinding
import com.drasadex.potluck.models.AppUser
import com.drasadex.potluck.models.DishModel
import com.drasadex.potluck.models.VariationItem
import com.drasadex.potluck.ui.dialogs.AddFrequentlyDishDialog
import com.drasadex.potluck.ui.dialogs.AddVariationDialog
import com.drasadex.potluck.ui.dialogs.SuccessDialog
import com.drasadex.potluck.utils.BitmapConverter
import com.drasadex.potluck.utils.changeStatusBarColor
import com.drasadex.potluck.utils.getLocalUser
import com.drasadex.potluck.utils.message
import com.drasadex.potluck.utils.popTimePicker
import com.drasadex.potluck.viewmodels.DishViewModel
import com.drasadex.potluck.viewmodels.MenuViewModel
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Passing the base class means the activity extends the generated Hilt_EditDishActivity, which
 * injects processingDialog when super.onCreate runs.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class EditDishActivity : Hilt_EditDishActivity(), View.OnClickListener {

    lateinit var binding: ActivityAddDishBinding

    @Inject
    lateinit var processingDialog: ProcessingDialog

    private val dishModel: DishViewModel by viewModels()
    private val menuViewModel: MenuViewModel by viewModels()
    private lateinit var user: AppUser
    private var imageSelected: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The add-dish layout is reused here, and its title is overwritten at the end of onCreate.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_dish)
        binding.dishModel = dishModel
        // A lifecycle owner is needed so that LiveData expressions in the layout update the views.
        binding.lifecycleOwner = this
        changeStatusBarColor(this, ContextCompat.getColor(this, R.color.orange))
        setClickListeners()
        setObservers()
        user = getLocalUser(this)
        // The loads start after the observers are attached, and their results reach the UI only
        // through those observers.
        dishModel.getDishById(getDishId())
        // The !! throws if the stored user has no id.
        menuViewModel.getMenusById(user.id!!)
        binding.title.text = "Edit Dish"
    }

    private fun getDishId(): String {
        // If the extra is absent, getStringExtra returns null and toString() turns it into the
        // text "null", so the lookup still runs with that string.
        return intent.getStringExtra("DishId").toString()
    }

    private fun setClickListeners() {
        binding.apply {
            dishImage.setOnClickListener(this@EditDishActivity)
            addVariation.setOnClickListener(this@EditDishActivity)
            time.setOnClickListener(this@EditDishActivity)
            submit.setOnClickListener(this@EditDishActivity)
            addFrequent.setOnClickListener(this@EditDishActivity)
            goBack.setOnClickListener(this@EditDishActivity)
        }
    }

    private fun setObservers() {
        dishModel.variations.observe(this) {
            setVariations(it)
        }

        // The emitted value is ignored, because setFrequents rebuilds the list from the LiveData's
        // current value.
        dishModel.frequents.observe(this) {
            setFrequents()
        }

        dishModel.loading.observe(this) {
            if (it) {
                processingDialog.show()
            } else processingDialog.dismiss()
        }

        // On success the result message is shown in a SuccessDialog, and otherwise it goes to the
        // message helper.
        dishModel.firebaseResult.observe(this) {
            if (it.success) {
                val dialog = SuccessDialog(this)
                dialog.show()
                dialog.setMessage(it.message.toString())
            } else message(this, it.message)
        }

        // Glide fills the image view with the stored image, and the dish's two lists are posted
        // into their own LiveData, which in turn triggers the variation and frequents observers.
        dishModel.dish.observe(this) {
            Glide.with(this).load(it.dishImage).into(binding.dishImage)

            dishModel.variations.postValue(it.variations)
            dishModel.frequents.postValue(it.frequentlyBought)

        }

        // The spinner shows only menu names, and a new adapter is built on each emission.
        menuViewModel.menusList.observe(this) {
            val spinnerAdapter = ArrayAdapter(
                this,
                android.R.layout.simple_spinner_dropdown_item,
                it.map { menuModel -> menuModel.menuName })
            binding.dishMenu.setAdapter(spinnerAdapter)
        }
    }

    override fun onClick(v: View?) {
        // The handler dispatches on the clicked view's id, and a null view matches no branch.
        when (v?.id) {
            R.id.dish_image -> launchImageCropper()
            R.id.add_variation -> addVariation()
            R.id.add_frequent -> addFrequently()
            R.id.submit -> submitData()
            R.id.time -> handleTimeClick()
            R.id.go_back -> finish()
        }
    }

    /**
     * The launcher is registered as a property initializer, so it exists before the activity is
     * started, as the Activity Result API requires. The cropped image comes back through the
     * shared BitmapConverter.transferBitmap rather than the result intent.
     */
    private val imageCropperLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (BitmapConverter.transferBitmap != null) {
                    binding.dishImage.setImageBitmap(BitmapConverter.transferBitmap)
                    imageSelected = true
                }
            }
        }

    private fun launchImageCropper() {
        val intent = Intent(this, ImageCropperActivity::class.java)
        imageCropperLauncher.launch(intent)
    }

    private fun addVariation() {
        AddVariationDialog(this) {
            val data = arrayListOf<VariationItem>()
            // The !! throws if the variations list has not been set yet, for example before the
            // dish loads. Copying into a new list means a fresh instance is posted.
            data.addAll(dishModel.variations.value!!)
            data.add(it)
            dishModel.variations.postValue(data)
        }.show()
    }

    private fun setVariations(data: ArrayList<VariationItem>?) {
        if (data != null) {
            // Removal changes the list in place and reposts it, so the observer rebuilds the
            // adapter.
            val adapter = AddDishVariationsAdapter(data) {
                dishModel.variations.value?.remove(it)
                dishModel.variations.postValue(data)
            }
            binding.variationRecycler.adapter = adapter
        }
    }

    private fun addFrequently() {
        AddFrequentlyDishDialog(this@EditDishActivity,
            user,
            object : DishClickCallBack {
                override fun onClickDish(dish: DishModel) {
                    // The list is changed in place without posting, so setFrequents is called
                    // directly to redraw it. If the value is still null, the chosen dish is
                    // dropped.
                    dishModel.frequents.value?.add(dish)
                    setFrequents()
                }
            }).show()
    }

    private fun setFrequents() {
        if (dishModel.frequents.value != null) {
            binding.frequentsRecycler.adapter =
                FrequentFoodsAdapter(dishModel.frequents.value!!, object : DishClickCallBack {
                    override fun onClickDish(dish: DishModel) {
                        dishModel.frequents.value?.remove(dish)
                        setFrequents()
                    }
                })
        }
    }

    /**
     * Two pickers are chained: the first writes the start time and the second appends " - end".
     * For example, picking 10:00 and then 12:00 leaves "10:00 - 12:00" in the field.
     */
    private fun handleTimeClick() {
        popTimePicker(this, object : TimeCallBack {
            override fun onTimeSelect(time: String) {
                binding.time.setText(time)
                popTimePicker(this@EditDishActivity, object : TimeCallBack {
                    override fun onTimeSelect(time: String) {
                        val currentText = binding.time.text
                        // Concatenate the current text and the selected time
                        val updatedText = "$currentText - $time"
                        // Set the updated text to the TextView
                        binding.time.setText(updatedText)
                    }
                })
            }
        })
    }

    /**
     * Checks run against the dish object in the view model, not the input views, in a fixed order.
     * The first empty field gets an "Empty" error and stops the check. If no dish is loaded, every
     * field reads as null, so dishName fails first.
     */
    private fun validate(): Boolean {
        val data = dishModel.dish.value

        if (data?.dishName.isNullOrEmpty()) {
            binding.dishName.error = "Empty"
            return false
        } else if (data?.dishMenuName.isNullOrEmpty()) {
            binding.dishMenu.error = "Empty"
            return false
        } else if (data?.price.isNullOrEmpty()) {
            binding.dishPrice.error = "Empty"
            return false
        } else if (data?.timing.isNullOrEmpty()) {
            binding.time.error = "Empty"
            return false
        } else if (data?.description.isNullOrEmpty()) {
            binding.description.error = "Empty"
            return false
        }
        return true
    }

    private fun submitData() {
        if (validate()) {
            // The edited lists are written back into the dish so that updateDish sends them along
            // with it.
            dishModel.dish.value?.variations = dishModel.variations.value
            dishModel.dish.value?.frequentlyBought = dishModel.frequents.value
            dishModel.dish.value?.ownerUserId = Firebase.auth.currentUser?.uid
            // drawToBitmap captures whatever the image view currently shows, and it throws if the
            // view has not been laid out yet.
            val bitmap = binding.dishImage.drawToBitmap()
            dishModel.updateDish(bitmap)
        }
    }
}
