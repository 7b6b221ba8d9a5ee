/*
 * Checks buyer-side screens under Robolectric against records seeded through BuyerKit. It covers
 * MyCart's row prices and totals and the orders its checkout writes. It also covers how the
 * variation and frequent-item adapters behave when rows are rebound, HomeActivity's nearby list
 * and its location prompt, and RestaurantProfile's distance text. Each test seeds data, builds the
 * activity with setup(), calls idle() before reading views, then compares view text or stored
 * order fields. Sellers are offset due north of the buyer by multiples of km, so a latitude offset
 * reads directly as a distance.
 */
package com.drasadex.potluck

import android.content.DialogInterface
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drasadex.potluck.adapters.FrequentsAdapterBuyer
import com.drasadex.potluck.adapters.VariationAdapterBuyer
import com.drasadex.potluck.callbacks.FrequentCheckCallBack
import com.drasadex.potluck.callbacks.VariationRemoveCallBack
import com.drasadex.potluck.models.AppUser
import com.drasadex.potluck.models.DishModel
import com.drasadex.potluck.models.VariationItem
import com.drasadex.potluck.ui.activities.HomeActivity
import com.drasadex.potluck.ui.activities.MyCart
import com.drasadex.potluck.ui.activities.RestaurantProfile
import com.firebase.geofire.GeoFireUtils
import com.firebase.geofire.GeoLocation
import com.google.firebase.messaging.FcmStandInServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The rules the buyer's jobs rest on: cart and order prices, the nearby filter, the distance text. */
@RunWith(RobolectricTestRunner::class)
class BuyerRulesTest {
    // degrees of latitude in one kilometre on the stand-in's sphere
    private val km = 1 / 111.195

    @Before
    fun setUp() {
        resetStandIns()
        FcmStandInServer.start()
    }

    @Test
    fun cartPricesAndTheTenPercentDeduction() {
        // Delivery price 15 is what the cart shows as $15; it is added to the $300 items total to
        // give the $315 subtotal.
        BuyerKit.store.collection("DeliveryPrice").document("1").set(mapOf("price" to 15))
        val seller = BuyerKit.seller("Kabab House", 31.55, 74.35)
        val buyer = BuyerKit.buyer()
        val raita = BuyerKit.dish("d2", seller.id, "Raita", "30")
        val salad = BuyerKit.dish("d3", seller.id, "Salad", "5")
        // Line c1 has quantity 2 of a 100 dish, the Full variation at 20, and Raita and Salad as
        // extras, so its row shows 255.
        BuyerKit.cart("c1", buyer.id, BuyerKit.dish("d1", seller.id, "Karahi", "100"), 2, VariationItem("Full", "20"), listOf(raita, salad))
        BuyerKit.cart("c2", buyer.id, BuyerKit.dish("d4", seller.id, "Daal", "45"), 1)
        val cart = Robolectric.buildActivity(MyCart::class.java).setup().get()
        idle()
        // 2 x 100 + 20 + 30 + 5, then 45
        assertEquals(listOf("255$", "45$"), BuyerKit.rows(cart.findViewById(R.id.cart_items)).map { BuyerKit.text(it, R.id.price) })
        val screen = cart.window.decorView
        // 300 = 255 + 45 from the two rows, and 315 adds the 15 delivery price; here "$" leads the
        // number, while the row prices put it after.
        assertEquals(listOf("$300", "$15", "$315"), listOf(R.id.total_price, R.id.delivery_charges, R.id.subtotal).map { BuyerKit.text(screen, it) })
        cart.findViewById<View>(R.id.checkout).performClick()
        // Checkout completes asynchronously, so the test polls until every Carts document is gone
        // and a next screen has been started.
        BuyerKit.waitFor { BuyerKit.docs("Carts").isEmpty() && shadowOf(BuyerKit.app).peekNextStartedActivity() != null }
        // Keyed by dish name, so each dish must appear in only one order; extras become orders of
        // their own.
        val orders = BuyerKit.orders().associateBy { it.dishName }
        // each order keeps 10% (rounded down) of its payment as the deduction; the line's variation adds to its payment
        assertEquals(listOf(220L, 22L, 198L), orders["Karahi"]!!.run { listOf(totalPayment, deduction, finalPrice) })
        // Raita came as an extra on a quantity-2 line, yet its order has quantity 1 and is paid
        // once: 30 - 3 = 27.
        assertEquals(listOf(30L, 3L, 27L, 1L), orders["Raita"]!!.run { listOf(totalPayment, deduction, finalPrice, quantity) })
        // 10% of 5 is 0.5, rounded down to 0, so the whole 5 goes to the final price.
        assertEquals(listOf(5L, 0L, 5L), orders["Salad"]!!.run { listOf(totalPayment, deduction, finalPrice) })
        // 10% of 45 is 4.5, rounded down to 4, leaving 41.
        assertEquals(listOf(45L, 4L, 41L), orders["Daal"]!!.run { listOf(totalPayment, deduction, finalPrice) })
    }

    @Test
    fun sellerWithoutATokenStillGetsTheWholeOrder() {
        // The seller is created through account() with no notification token set on the AppUser.
        val seller = account(AppUser(accType = "Seller", hotelName = "Quiet Grill"))
        val buyer = BuyerKit.buyer()
        // A 900 dish with a 50 extra; both must still become orders although the seller has no
        // token.
        BuyerKit.cart("c1", buyer.id, BuyerKit.dish("d1", seller.id, "Karahi", "900"), 1, extras = listOf(BuyerKit.dish("d2", seller.id, "Raita", "50")))
        val cart = Robolectric.buildActivity(MyCart::class.java).setup().get()
        idle()
        cart.findViewById<View>(R.id.checkout).performClick()
        BuyerKit.waitFor { shadowOf(BuyerKit.app).peekNextStartedActivity() != null }
        // One order per dish, the extra included, and the cart is still emptied afterwards.
        assertEquals(listOf("Karahi", "Raita"), BuyerKit.orders().sortedBy { it.dishName }.map { it.dishName })
        assertTrue(BuyerKit.docs("Carts").isEmpty())
    }

    @Test
    fun reboundRowsShowTheirOwnChoice() {
        val parent = RecyclerView(BuyerKit.app).apply { layoutManager = LinearLayoutManager(context) }
        val picked = ArrayList<String?>()
        // The callback records every variation title it is handed.
        val variations = VariationAdapterBuyer(arrayListOf(VariationItem("Half", "0"), VariationItem("Full", "150")), VariationRemoveCallBack { picked += it.title })
        val half = variations.onCreateViewHolder(parent, 0).also { variations.onBindViewHolder(it, 0) }
        val other = variations.onCreateViewHolder(parent, 0).also { variations.onBindViewHolder(it, 1) }
        // Clicking the Half row hands Half to the callback once.
        half.binding.variation.performClick()
        variations.onBindViewHolder(other, 0) // the Full row is recycled to show the chosen Half
        // Rebinding another holder to the chosen row must not fire the callback a second time.
        assertEquals(listOf("Half"), picked)

        val ticked = ArrayList<String?>()
        val frequents = FrequentsAdapterBuyer(arrayListOf(BuyerKit.dish(null, "s1", "Raita", "50"), BuyerKit.dish(null, "s1", "Salad", "30")),
            object : FrequentCheckCallBack {
                // Adds the dish name on a tick and removes it on an untick, so the list ends with
                // only the dishes left ticked.
                override fun onCheck(isChhecked: Boolean, dish: DishModel) { if (isChhecked) ticked += dish.dishName else ticked -= dish.dishName }
            })
        val row = frequents.onCreateViewHolder(parent, 0).also { frequents.onBindViewHolder(it, 0) }
        // Ticking Raita reaches onCheck with true.
        row.binding.dishItem.performClick()
        frequents.onBindViewHolder(row, 1) // recycled for Salad, never ticked
        // The check mark follows the item that is bound, not the recycled view, so Salad shows
        // unticked.
        assertFalse(row.binding.dishItem.isChecked)
        frequents.onBindViewHolder(row, 0)
        assertTrue(row.binding.dishItem.isChecked)
        // Rebinding never calls onCheck, so only the one real tick is recorded.
        assertEquals(listOf("Raita"), ticked)
    }

    @Test
    fun nearbyMeansSellersWithAnImageWithin30Km() {
        // The buyer's position; every seller below is placed relative to it.
        BuyerKit.locate(31.52, 74.35)
        // 29 km is 29 / 111.195 ≈ 0.261 degrees north, inside the 30 km radius; the 31 km seller
        // falls outside it.
        BuyerKit.seller("At 29 km", 31.52 + 29 * km, 74.35)
        BuyerKit.seller("At 31 km", 31.52 + 31 * km, 74.35)
        // About 1.1 km away but with an empty image, so it is left out.
        BuyerKit.seller("No image", 31.53, 74.35, image = "")
        // A Buyer account with an image and a geohash close to the point; it must not show, since
        // the list holds only the 29 km seller.
        account(AppUser(accType = "Buyer", hotelName = "A buyer", lat = 31.53, long = 74.35, restaurantImage = "file:///r.png",
            geoHash = GeoFireUtils.getGeoHashForLocation(GeoLocation(31.53, 74.35))))
        BuyerKit.buyer()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        // Only the seller within range that has an image is listed.
        assertEquals(listOf("At 29 km"), BuyerKit.rows(home.findViewById(R.id.resturants)).map { BuyerKit.text(it, R.id.name) })
    }

    @Test
    fun homeAsksToTurnLocationOnWhenItIsOff() {
        BuyerKit.locate(31.52, 74.35)
        val lm = shadowOf(BuyerKit.app.getSystemService(LocationManager::class.java))
        // With both providers off, HomeActivity treats location as disabled.
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        lm.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false)
        BuyerKit.seller("Kabab House", 31.55, 74.35)
        BuyerKit.buyer()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        // The latest dialog is the prompt that HomeActivity shows when location is off.
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(prompt.isShowing)
        assertEquals("Please enable location to find near by restaurants", prompt.findViewById<TextView>(android.R.id.message)!!.text)
        // No seller is listed while location is off, although one lies within range.
        assertEquals(0, BuyerKit.rows(home.findViewById(R.id.resturants)).size)
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The positive button opens the system location settings screen.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, BuyerKit.next().action)
    }

    @Test
    fun distanceShowsMetresUnderHalfAKilometreElseRoundedKilometres() {
        BuyerKit.locate(31.52, 74.35)
        // 0.3 km is under half a kilometre, so it is shown in metres as 300.
        val near = BuyerKit.seller("Near", 31.52 + 0.3 * km, 74.35)
        // 1.6 km rounds to 2, shown with the screen's own spelling of the unit.
        val far = BuyerKit.seller("Far", 31.52 + 1.6 * km, 74.35)
        for ((restaurant, text) in listOf(near to "300 Meters", far to "2 KIlo Meters")) {
            // The seller record is passed in the Restaurant extra, and the distance is measured
            // from the located point.
            val profile = Robolectric.buildActivity(RestaurantProfile::class.java, Intent(BuyerKit.app, RestaurantProfile::class.java).putExtra("Restaurant", restaurant)).setup().get()
            idle()
            assertEquals(text, BuyerKit.text(profile.window.decorView, R.id.km))
        }
    }
}
