/*
 * Shows a cart and its totals, and lets the user change quantities, remove items, place an order
 * or move to other screens. onCreate sets observers and listeners before the first getCarts call,
 * so each cart result reaches the firebaseResult observer, which recomputes prices and rebuilds
 * the list. Every quantity change or swipe-delete is followed by another getCarts call, so the
 * screen refreshes through that same observer. The delivery charge comes from a separate Firestore
 * read after each price update. Any order-placement result closes this screen and opens
 * OrderPlaced.
 */
package com.drasadex.potluck.ui.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import com.drasadex.potluck.R
import com.drasadex.potluck.adapters.CartAdapter
import com.drasadex.potluck.callbacks.MyCartCallbacks
import com.drasadex.potluck.databinding.ActivityMyCartBinding
import com.drasadex.potluck.models.CartModel
import com.drasadex.potluck.utils.changeStatusBarColor
import com.drasadex.potluck.utils.getLocalUser
import com.drasadex.potluck.utils.startActivityWithAnim
import com.drasadex.potluck.viewmodels.CartViewModel
import com.tsuryo.swipeablerv.SwipeLeftRightCallback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(AppCompatActivity::class)
class MyCart : Hilt_MyCart() {

    private val cartViewModel: CartViewModel by viewModels()

    @Inject
    lateinit var processingDialog: ProcessingDialog

    private lateinit var binding: ActivityMyCartBinding
    /**
     * Last delivery charge read from Firestore. It stays 0 until a fetch succeeds and keeps its
     * old value if a later fetch fails.
     */
    var delivery: Long = 0
    /**
     * Sum of calculatePrice over the most recent cart list. setPrices recomputes it on every cart
     * result.
     */
    private var totalPrice: Long = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changeStatusBarColor(this, ContextCompat.getColor(this, R.color.orange))
        binding = ActivityMyCartBinding.inflate(layoutInflater)

        setContentView(binding.root)

        setObservers()
        setOnClickListener()

        cartViewModel.getCarts()


    }

    private fun setOnClickListener() {
        binding.checkout.setOnClickListener {
            // Uses the latest cart result held by the view model. A missing result, data that is
            // not a list, or an empty list shows a toast and places no order.
            if ((cartViewModel.firebaseResult.value?.data as? ArrayList<CartModel>)?.isNotEmpty() == true) {
                val userModel = getLocalUser(this)
                cartViewModel.placeOrder(userModel)
            } else {
                Toast.makeText(this, "No Item in Cart", Toast.LENGTH_SHORT).show()
            }
        }

        // Index 0 opens home, 2 opens orders and 3 opens profile. No branch handles 1.
        binding.bottomBar.setOnItemSelectedListener { itemId ->
            when (itemId) {
                0 -> {
                    startActivityWithAnim(
                        this,
                        Intent(
                            this@MyCart, HomeActivity::class.java
                        )
                    )
                }

                2 -> {
                    startActivityWithAnim(
                        this,
                        Intent(
                            this@MyCart, MyOrders::class.java
                        )
                    )
                }

                3 -> {
                    startActivityWithAnim(
                        this,
                        Intent(
                            this@MyCart, Profile::class.java
                        )
                    )
                }
            }
            // Runs on every selection, including an index with no branch, so this screen closes
            // even when nothing else opens.
            this@MyCart.finish()
        }

    }


    private fun setObservers() {

        cartViewModel.loading.observe(this) {
            if (it) processingDialog.show() else processingDialog.dismiss()
        }

        cartViewModel.firebaseResult.observe(this) {
            // A failed load carries no list and keeps the rows shown.
            val list = it.data as? ArrayList<CartModel> ?: return@observe
            setPrices(list)
            setMyCarts(list)
        }

        // The emitted value is not read, so any emission counts as a placed order.
        cartViewModel.orderPlacementResult.observe(this) {
            finish()
            startActivity(Intent(this, OrderPlaced::class.java))
        }
    }

    private fun getDeliveryCharges() {
        Firebase.firestore.collection("DeliveryPrice").document("1").get()
            .addOnCompleteListener {
                // If the fetch fails or the price document is missing, the delivery and subtotal
                // labels keep whatever text they had before.
                if (it.isSuccessful && it.result.exists()) {
                    delivery = it.result.get("price") as Long
                    // The subtotal label is set only here, so it waits for the delivery fetch. For
                    // example, totalPrice 250 and delivery 40 show "$290".
                    binding.deliveryCharges.text = "$" + delivery
                    binding.subtotal.text = "$" + (totalPrice + delivery)
                }
            }
    }

    private fun setPrices(list: ArrayList<CartModel>) {
        // Reset first so that repeated cart results do not add onto the previous total. The map
        // call is used only for its side effect.
        totalPrice = 0
        list.map {
            totalPrice += calculatePrice(it)
        }
        binding.apply {
            totalPrice.text = "$" + this@MyCart.totalPrice
            items.text = "Selected Items(${list.size})"
        }
        // Fetched again on every cart result so the subtotal uses the new totalPrice.
        getDeliveryCharges()
    }

    private fun setMyCarts(list: ArrayList<CartModel>) {
        binding.apply {
            // A new layout manager and adapter replace the old ones on every cart result.
            cartItems.layoutManager = LinearLayoutManager(this@MyCart)
            cartItems.adapter = CartAdapter(
                this@MyCart,
                list,
                object : MyCartCallbacks {
                    override fun onClickPlus(id: String, amount: Int) {
                        cartViewModel.updateCartAmount(id, amount)
                        cartViewModel.getCarts()

                    }

                    override fun onClickMinus(id: String, amount: Int) {
                        // An amount below 1 deletes the item instead of storing zero or a negative
                        // quantity.
                        if (amount < 1) {
                            cartViewModel.deleteFromCart(id)
                        } else {
                            cartViewModel.updateCartAmount(id, amount)
                        }
                        cartViewModel.getCarts()
                    }

                },
            )

            cartItems.setListener(object : SwipeLeftRightCallback.Listener {
                override fun onSwipedLeft(position: Int) {
                    // The position indexes the latest loaded list. If no list is loaded, the swipe
                    // is ignored.
                    val id = (cartViewModel.firebaseResult.value?.data as? ArrayList<CartModel>)?.get(position)?.id ?: return
                    cartViewModel.deleteFromCart(id)
                    cartViewModel.getCarts()
                }

                // Right swipes are accepted but do nothing.
                override fun onSwipedRight(position: Int) {

                }

            })

        }
    }


    private fun calculatePrice(cart: CartModel): Long {
        // Only the dish price is multiplied by quantity. The variation and each extra are added
        // once. Example: quantity 2 at price 100 gives 200, a variation of 30 makes it 230, and
        // extras of 10 and 5 make it 245.
        var priceDish = cart.quantity!! * cart.dish!!.price!!.toLong()
        cart.variation?.let {
            priceDish += it.price!!.toInt()
        }

        cart.addExtra?.let {
            if (it.isNotEmpty()) {
                it.forEach { extra ->
                    priceDish += extra.price!!.toInt()
                }
            }
        }
        return priceDish
    }
}
