/*
 * Shows one dish fetched by the id in the launching intent, lets the buyer pick a quantity, a
 * variation and frequently bought extras, and adds them to the cart. Observers are registered
 * before the dish is requested, so the loaded dish reaches setData, whose adapter callbacks write
 * into the variation field and frequents list. The add button reads that shared state into a
 * CartModel for CartViewModel, and a successful write closes this screen and opens MyCart.
 */
package com.drasadex.potluck.ui.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.drasadex.potluck.adapters.FrequentsAdapterBuyer
import com.drasadex.potluck.adapters.VariationAdapterBuyer
import com.drasadex.potluck.callbacks.FrequentCheckCallBack
import com.drasadex.potluck.callbacks.VariationRemoveCallBack
import com.drasadex.potluck.databinding.ActivityFoodDetailBinding
import com.drasadex.potluck.models.CartModel
import com.drasadex.potluck.models.DishModel
import com.drasadex.potluck.models.VariationItem
import com.drasadex.potluck.utils.drawUnderStatusBar
import com.drasadex.potluck.viewmodels.CartViewModel
import com.drasadex.potluck.viewmodels.DishViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class FoodDetail : Hilt_FoodDetail() {
    private lateinit var  binding: ActivityFoodDetailBinding
    @Inject
    lateinit var processingDialog: ProcessingDialog
    /**
     * Last variation reported by the variation adapter; stays null when the dish has none or
     * nothing was picked.
     */
    private var variation: VariationItem ?= null

    private val dishViewModel by viewModels<DishViewModel>()
    private val cartViewModel by viewModels<CartViewModel>()
    /**
     * Extras the buyer has ticked, sent with the cart item; filled only through the frequents
     * adapter callback.
     */
    private val frequents = arrayListOf<DishModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFoodDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        drawUnderStatusBar(this, binding.root)
        setObservers()
        setOnClickListeners()
        // Runs after the observers are attached, so the loaded dish and loading state are shown.
        dishViewModel.getDishById(getDishId())
    }

    private fun setOnClickListeners(){
        binding.addToCart.setOnClickListener {
            // Quantity comes from the text field that the plus and minus buttons keep in step.
            val amount = binding.amount.text.toString().toInt()
            if(amount < 1){
                Toast.makeText(this,"Please add at least one item", Toast.LENGTH_SHORT).show()
                return@setOnClickListener
            }
            // Combines the current user id, loaded dish, quantity, chosen variation and ticked
            // extras; the first field is left null.
            val cartItem = CartModel(
                null,
                Firebase.auth.currentUser?.uid,
                dishViewModel.dish.value,
                amount,
                variation,
                frequents
            )
            cartViewModel.addToCart(cartItem)
        }
        binding.goBack.setOnClickListener {
            finish()
        }
        binding.plus.setOnClickListener {
            binding.amount.setText((binding.amount.text.toString().toInt() + 1).toString())
        }
        binding.minus.setOnClickListener {
            // Stops at zero so the minus button never makes the quantity negative: "1" goes to
            // "0", then further taps do nothing.
            if(binding.amount.text.toString() == "0")
                return@setOnClickListener
            binding.amount.setText((binding.amount.text.toString().toInt() - 1).toString())
        }
    }

    private fun setData(dish: DishModel){
        Glide.with(this).load(dish.dishImage).into(binding.dishImage)
        binding.dishName.text = dish.dishName
        binding.description.text = dish.description
        binding.price.text = "$ " + dish.price
        dish.variations?.let{
            binding.variations.adapter = VariationAdapterBuyer(it, VariationRemoveCallBack { item ->
                variation = item
            })
        }
        // The lambda parameter shadows the field of the same name, which is why the callback
        // qualifies the field with this@FoodDetail.
        dish.frequentlyBought?.let{frequents ->
            binding.frequents.adapter = FrequentsAdapterBuyer(frequents,object: FrequentCheckCallBack{
                override fun onCheck(isChhecked: Boolean, dish: DishModel) {
                    if(isChhecked){
                        // Strips the extra's own variations and nested extras before storing it,
                        // so the cart item carries only that dish.
                        dish.variations = null
                        dish.frequentlyBought = null
                        this@FoodDetail.frequents.add(dish)
                    }
                    else{
                        // Removes by equality with the dish passed back, so unticking drops the
                        // matching entry.
                        this@FoodDetail.frequents.remove(dish)
                    }
                }
            })
        }
    }

    /**
     * A missing extra becomes the string "null" through toString rather than a null id.
     */
    private fun getDishId(): String = intent.getStringExtra("DishId").toString()

    private fun setObservers(){
        dishViewModel.loading.observe(this){
            if(it){
                processingDialog.show()
            }else{
                processingDialog.dismiss()
            }
        }
        cartViewModel.loading.observe(this){
            if(it){
                processingDialog.show()
            }else{
                processingDialog.dismiss()
            }
        }
        dishViewModel.dish.observe(this){
            setData(it)
        }
        cartViewModel.firebaseResult.observe(this){
            if(it.success){
                // Closes this screen before opening the cart, so going back from MyCart does not
                // return here.
                finish()
                startActivity(Intent(this,MyCart::class.java))
            }else{
                Toast.makeText(this,it.message, Toast.LENGTH_SHORT).show()
            }
        }
    }
}
