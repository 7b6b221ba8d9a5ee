package com.drasadex.potluck

import android.Manifest
import android.content.Intent
import android.graphics.Color
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.graphics.Insets
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.RecyclerView
import com.drasadex.potluck.models.AppUser
import com.drasadex.potluck.models.CartModel
import com.drasadex.potluck.models.DishModel
import com.drasadex.potluck.models.OrderModel
import com.drasadex.potluck.models.VariationItem
import com.drasadex.potluck.services.MyFirebaseMessagingService
import com.drasadex.potluck.ui.BuyerActivity
import com.drasadex.potluck.ui.activities.FoodDetail
import com.drasadex.potluck.ui.activities.HomeActivity
import com.drasadex.potluck.ui.activities.MapsActivity
import com.drasadex.potluck.ui.activities.MyCart
import com.drasadex.potluck.ui.activities.MyOrders
import com.drasadex.potluck.ui.activities.OrderDetails
import com.drasadex.potluck.ui.activities.OrderPlaced
import com.drasadex.potluck.ui.activities.Profile
import com.drasadex.potluck.ui.activities.RestaurantProfile
import com.drasadex.potluck.ui.activities.SearchDishes
import com.firebase.geofire.GeoFireUtils
import com.firebase.geofire.GeoLocation
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.messaging.FcmStandInServer
import com.google.firebase.messaging.FirebaseMessaging
import com.shuhart.stepview.StepView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat

/** Data and device set-up that the buyer tests share. */
internal object BuyerKit {
    /**
     * Getters, because Robolectric makes a new application for each test, and a cached value would
     * point at an earlier test's instance.
     */
    val app get() = RuntimeEnvironment.getApplication()
    val store get() = FirebaseFirestore.getInstance()

    /** Grants what HomeActivity asks for and gives the device a GPS fix. */
    fun locate(lat: Double, lng: Double) {
        // All four permissions are granted up front, so no permission prompt interrupts the screen
        // under test.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val lm = shadowOf(app.getSystemService(LocationManager::class.java))
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The map test expects the camera to centre on this fix's latitude.
        lm.setLastKnownLocation(LocationManager.GPS_PROVIDER, Location(LocationManager.GPS_PROVIDER).apply { latitude = lat; longitude = lng })
    }

    /** A seller with a restaurant at (lat, lng) whose device token is this device's. */
    fun seller(name: String, lat: Double, lng: Double, image: String = "file:///r.png") = account(AppUser(
        accType = "Seller", hotelName = name, lat = lat, long = lng, restaurantImage = image, delivery = true,
        geoHash = GeoFireUtils.getGeoHashForLocation(GeoLocation(lat, lng)), notiToken = FirebaseMessaging.getInstance().token.result))

    /**
     * Ali is the name the checkout test expects in the seller's notification.
     */
    fun buyer() = account(AppUser(name = "Ali", accType = "Buyer"))

    /**
     * A null id only builds the model, for embedding in a cart or another dish. A non-null id also
     * writes it to Dishes under that id.
     */
    fun dish(id: String?, owner: String?, name: String, price: String, menu: String = "Mains") =
        DishModel(id, owner, name, menu, price).also { if (id != null) store.collection("Dishes").document(id).set(it) }

    /**
     * extras go in as a new ArrayList, and null stays null. The document id and the cart's own id
     * are the same string.
     */
    fun cart(id: String, user: String?, dish: DishModel, quantity: Int, variation: VariationItem? = null, extras: List<DishModel>? = null) =
        store.collection("Carts").document(id).set(CartModel(id, user, dish, quantity, variation, extras?.let { ArrayList(it) }))

    fun docs(collection: String) = store.collection(collection).get().result.documents

    fun orders() = docs("Orders").map { it.toObject(OrderModel::class.java)!! }

    /** Lays the list out as a tall screen would and returns its rows. */
    fun rows(list: View): List<View> {
        val rv = list as RecyclerView
        // Exact 1080 by 4000 px specs force a layout pass without a window. Only rows that fit in
        // 4000 px become children, so a longer list returns fewer rows than it holds.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        return (0 until rv.childCount).map(rv::getChildAt)
    }

    fun text(view: View, id: Int) = view.findViewById<TextView>(id).text.toString()

    /**
     * Pops the next started intent, so consecutive calls see each navigation once and in order;
     * returns null when none is left.
     */
    fun next() = shadowOf(app).nextStartedActivity

    /** Runs the main looper until cond holds, for work that goes through the FCM stand-in's socket. */
    fun waitFor(cond: () -> Boolean) {
        // Up to 500 rounds of idling and sleeping 10 ms, about five seconds of real time, so the
        // socket thread can deliver before the looper runs its reply.
        repeat(500) { idle(); if (cond()) return; Thread.sleep(10) }
        fail("timed out")
    }

    /** Drags a row from its right edge to its left edge, as a finger does. */
    fun swipeLeft(list: View, row: View) {
        // All events share one down and event time. The drag spans x 1000 to 20, inside the 1080
        // px width that rows lays out.
        val t = SystemClock.uptimeMillis()
        val y = row.top + row.height / 2f
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1000f, y, 0))
        for (x in listOf(950f, 800f, 600f, 400f, 200f, 20f)) list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, x, y, 0))
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 20f, y, 0))
        // Two seconds of looper time let the swipe settle and the work it triggers run before the
        // caller checks the store.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
    }
}

@RunWith(RobolectricTestRunner::class)
class BuyerJobsTest {
    private val app get() = BuyerKit.app

    @Before
    fun setUp() {
        resetStandIns()
        // Started for every test, since checkout sends its notification through this server.
        FcmStandInServer.start()
    }

    @Test
    fun homeListsNearbyRestaurantsAndNavigates() {
        // The seller is 0.03 degrees of latitude north of the buyer, about 3.3 km, so the home
        // list must hold exactly that one row.
        BuyerKit.locate(31.52, 74.35)
        BuyerKit.seller("Kabab House", 31.55, 74.35)
        BuyerKit.buyer()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        idle()
        val row = BuyerKit.rows(home.findViewById(R.id.resturants)).single()
        assertEquals("Kabab House", BuyerKit.text(row, R.id.name))
        row.performClick()
        // The row passes the whole seller object as the Restaurant extra, not just its id.
        assertEquals("Kabab House", (BuyerKit.next().getSerializableExtra("Restaurant") as AppUser).hotelName)
        // Pressing done on the keyboard starts SearchDishes with the typed text as query.
        home.findViewById<EditText>(R.id.search).apply { setText("karahi"); onEditorAction(EditorInfo.IME_ACTION_DONE) }
        BuyerKit.next().let { assertEquals(SearchDishes::class.java.name, it.component!!.className); assertEquals("karahi", it.getStringExtra("query")) }
        home.findViewById<View>(R.id.go_to_map).performClick()
        assertEquals(MapsActivity::class.java.name, BuyerKit.next().component!!.className)
        home.findViewById<View>(R.id.go_to_profile).performClick()
        assertEquals(Profile::class.java.name, BuyerKit.next().component!!.className)
        (home.findViewById<View>(R.id.bottomBar) as android.view.ViewGroup).getChildAt(1).performClick()
        // Opening the cart from the bottom bar also finishes home.
        assertEquals(MyCart::class.java.name, BuyerKit.next().component!!.className)
        assertTrue(home.isFinishing)
    }

    @Test
    fun mapMarksNearbyRestaurants() {
        BuyerKit.locate(31.52, 74.35)
        BuyerKit.seller("Kabab House", 31.55, 74.35)
        // Far Grill is about 0.68 degrees, some 75 km, further north and must get no marker, while
        // Kabab House, about 3.3 km away, does.
        BuyerKit.seller("Far Grill", 32.2, 74.35)
        BuyerKit.buyer()
        val maps = Robolectric.buildActivity(MapsActivity::class.java).setup().get()
        idle()
        var map: GoogleMap? = null
        (maps.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        // map is set inside getMapAsync's callback, and the !! relies on that callback having run
        // already.
        assertEquals(listOf("Kabab House"), map!!.markers.map { it.title })
        assertEquals(31.52, map!!.camera.target.latitude, 1e-9)
        maps.findViewById<View>(R.id.open_search).performClick()
        assertEquals(View.VISIBLE, maps.findViewById<View>(R.id.search_bar).visibility)
        maps.findViewById<EditText>(R.id.search).apply { setText("daal"); onEditorAction(EditorInfo.IME_ACTION_DONE) }
        assertEquals("daal", BuyerKit.next().getStringExtra("query"))
        maps.findViewById<View>(R.id.go_back).performClick()
        assertTrue(maps.isFinishing)
    }

    @Test
    fun searchFindsDishesByName() {
        BuyerKit.dish("d1", "s1", "Chicken Karahi", "900")
        BuyerKit.dish("d2", "s1", "Daal", "300")
        // The query differs from the dish name in case and has a trailing space, yet Chicken
        // Karahi must match and Daal must not.
        val search = Robolectric.buildActivity(SearchDishes::class.java, Intent(app, SearchDishes::class.java).putExtra("query", "KARAHI ")).setup().get()
        idle()
        val rows = BuyerKit.rows(search.findViewById(R.id.foods))
        assertEquals(listOf("Chicken Karahi"), rows.map { BuyerKit.text(it, R.id.dish_name) })
        assertEquals(View.GONE, search.findViewById<View>(R.id.no_food).visibility)
        rows[0].performClick()
        BuyerKit.next().let { assertEquals(FoodDetail::class.java.name, it.component!!.className); assertEquals("d1", it.getStringExtra("DishId")) }
        // A query that matches no dish must show no_food instead.
        val none = Robolectric.buildActivity(SearchDishes::class.java, Intent(app, SearchDishes::class.java).putExtra("query", "pizza")).setup().get()
        idle()
        assertEquals(View.VISIBLE, none.findViewById<View>(R.id.no_food).visibility)
    }

    @Test
    fun restaurantProfileShowsItsMenus() {
        BuyerKit.locate(31.52, 74.35)
        // takeAway is set on the object passed in the intent after account returned it, so the
        // title is expected to list both services.
        val r = BuyerKit.seller("Kabab House", 31.55, 74.35).apply { takeAway = true }
        BuyerKit.dish("d1", r.id, "Tikka", "500", "Starters")
        BuyerKit.dish("d2", r.id, "Karahi", "900", "Mains")
        BuyerKit.dish("d3", r.id, "Kabab", "400", "Starters")
        BuyerKit.dish("d4", "other", "Pizza", "700", "Starters")
        BuyerKit.buyer()
        val profile = Robolectric.buildActivity(RestaurantProfile::class.java, Intent(app, RestaurantProfile::class.java).putExtra("Restaurant", r)).setup().get()
        idle()
        assertEquals("Kabab House", BuyerKit.text(profile.window.decorView, R.id.hotel_name))
        assertEquals("Delivery , TakeAway", BuyerKit.text(profile.window.decorView, R.id.title))
        // 0.03 degrees of latitude is about 3.3 km, which the screen is expected to show as 3.
        assertEquals("3 KIlo Meters", BuyerKit.text(profile.window.decorView, R.id.km))
        val menus = BuyerKit.rows(profile.findViewById(R.id.foods)).map { row ->
            BuyerKit.text(row, R.id.menu_name) to BuyerKit.rows(row.findViewById(R.id.foods)).map { BuyerKit.text(it, R.id.dish_name) }
        }
        // d4 has another owner and is left out. Menus come in the order of their first dish, d1
        // Starters before d2 Mains, and dishes keep insertion order within each menu.
        assertEquals(listOf("Starters" to listOf("Tikka", "Kabab"), "Mains" to listOf("Karahi")), menus)
    }

    @Test
    fun foodDetailAddsTheChosenDishToTheCart() {
        // The dish is built without an id so dish does not store it. It is then given id d1 and
        // its options and written once. Raita is only embedded and has no Dishes document.
        BuyerKit.store.collection("Dishes").document("d1").set(BuyerKit.dish(null, "s1", "Biryani", "300").apply {
            id = "d1"
            variations = arrayListOf(VariationItem("Half", "0"), VariationItem("Full", "150"))
            frequentlyBought = arrayListOf(BuyerKit.dish(null, "s1", "Raita", "50"))
        })
        val buyer = BuyerKit.buyer()
        val food = Robolectric.buildActivity(FoodDetail::class.java, Intent(app, FoodDetail::class.java).putExtra("DishId", "d1")).setup().get()
        idle()
        assertEquals("Biryani", BuyerKit.text(food.window.decorView, R.id.dish_name))
        // Clicking Half and then Full must leave only Full checked, so the rows act as a single
        // choice.
        for (i in 0..1) BuyerKit.rows(food.findViewById(R.id.variations))[i].findViewById<View>(R.id.variation).performClick()
        assertEquals(listOf(false, true), BuyerKit.rows(food.findViewById(R.id.variations)).map { it.findViewById<RadioButton>(R.id.variation).isChecked })
        BuyerKit.rows(food.findViewById(R.id.frequents))[0].performClick()
        // After minus the count is zero, since the two plus clicks below give exactly 2, and
        // adding zero is refused with the toast.
        food.findViewById<View>(R.id.minus).performClick()
        food.findViewById<View>(R.id.add_to_cart).performClick()
        assertEquals("Please add at least one item", ShadowToast.getTextOfLatestToast())
        repeat(2) { food.findViewById<View>(R.id.plus).performClick() }
        food.findViewById<View>(R.id.add_to_cart).performClick()
        idle()
        val cart = BuyerKit.docs("Carts").single().toObject(CartModel::class.java)!!
        // The cart stores the buyer, the dish id, the chosen variation and the one extra picked
        // from the frequently bought row.
        assertEquals(listOf(buyer.id, "d1", "Full", "Raita"), listOf(cart.userId, cart.dish!!.id, cart.variation!!.title, cart.addExtra!!.single().dishName))
        assertEquals(2, cart.quantity)
        assertEquals(MyCart::class.java.name, BuyerKit.next().component!!.className)
        assertTrue(food.isFinishing)
    }

    @Test
    fun cartChangesAmountsAndDeletesLines() {
        // A delivery price of 50 is stored before the cart opens and must appear as the charge.
        BuyerKit.store.collection("DeliveryPrice").document("1").set(mapOf("price" to 50))
        val buyer = BuyerKit.buyer()
        BuyerKit.cart("c1", buyer.id, BuyerKit.dish(null, "s1", "Karahi", "100"), 1)
        BuyerKit.cart("c2", buyer.id, BuyerKit.dish(null, "s1", "Daal", "40"), 1)
        // c3 belongs to another user. It must be left out of the totals and rows while staying in
        // the store.
        BuyerKit.cart("c3", "someone else", BuyerKit.dish(null, "s1", "Naan", "10"), 1)
        // Built with create only, so nothing has loaded yet and checkout sees an empty cart.
        Robolectric.buildActivity(MyCart::class.java).create().get().findViewById<View>(R.id.checkout).performClick() // not loaded yet
        assertEquals("No Item in Cart", ShadowToast.getTextOfLatestToast())
        val cart = Robolectric.buildActivity(MyCart::class.java).setup().get()
        idle()
        val screen = cart.window.decorView
        // Items 100 + 40 = 140, plus 50 delivery, gives 190; Naan from c3 is not counted.
        assertEquals(listOf("$140", "$50", "$190"), listOf(R.id.total_price, R.id.delivery_charges, R.id.subtotal).map { BuyerKit.text(screen, it) })
        // Row 1 is Daal. plus raises c2 to quantity 2 in the store, so the total becomes 100 + 2 ×
        // 40 = 180.
        BuyerKit.rows(cart.findViewById(R.id.cart_items))[1].findViewById<View>(R.id.plus).performClick()
        idle()
        assertEquals(2L, BuyerKit.store.collection("Carts").document("c2").get().result.get("quantity"))
        assertEquals("$180", BuyerKit.text(screen, R.id.total_price))
        // Two minus clicks take Daal from 2 to 1 and then to 0, and at 0 its cart document is
        // deleted.
        repeat(2) { BuyerKit.rows(cart.findViewById(R.id.cart_items))[1].findViewById<View>(R.id.minus).performClick(); idle() }
        assertEquals(listOf("c1", "c3"), BuyerKit.docs("Carts").map { it.id })
        assertEquals("Selected Items(1)", BuyerKit.text(screen, R.id.items))
        // Swiping the remaining Karahi row left deletes c1 as well, leaving only the other user's
        // c3, so checkout again finds no items.
        BuyerKit.swipeLeft(cart.findViewById(R.id.cart_items), BuyerKit.rows(cart.findViewById(R.id.cart_items))[0])
        assertEquals(listOf("c3"), BuyerKit.docs("Carts").map { it.id })
        cart.findViewById<View>(R.id.checkout).performClick()
        assertEquals("No Item in Cart", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun checkoutPlacesTheOrderAndNotifiesTheSeller() {
        val seller = BuyerKit.seller("Kabab House", 31.55, 74.35)
        val buyer = BuyerKit.buyer()
        // Karahi carries Raita as an extra, and both belong to the seller, so checkout is expected
        // to write one order for each.
        BuyerKit.cart("c1", buyer.id, BuyerKit.dish("d1", seller.id, "Karahi", "900"), 1, extras = listOf(BuyerKit.dish("d2", seller.id, "Raita", "50")))
        val cart = Robolectric.buildActivity(MyCart::class.java).setup().get()
        idle()
        cart.findViewById<View>(R.id.checkout).performClick()
        BuyerKit.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        assertEquals(OrderPlaced::class.java.name, BuyerKit.next().component!!.className)
        // Sorted by name, so the check does not depend on the order in which the store returns
        // documents.
        val orders = BuyerKit.orders().sortedBy { it.dishName }
        assertEquals(listOf("Karahi", "Raita"), orders.map { it.dishName })
        orders.forEach {
            assertEquals(listOf(buyer.id, seller.id, "Ali", "Kabab House"), listOf(it.userId, it.restaurantId, it.buyer!!.name, it.seller!!.hotelName))
        }
        assertTrue(BuyerKit.docs("Carts").isEmpty())
        // Skips other started services up to the messaging service. The seller's token is this
        // device's, so the message arrives here carrying the buyer's name and the main dish.
        val message = generateSequence { shadowOf(app).nextStartedService }.first { it.component?.className == MyFirebaseMessagingService::class.java.name }
        assertEquals("Ali" to "Karahi", message.getStringExtra("userName") to message.getStringExtra("dishName"))
        val placed = Robolectric.buildActivity(OrderPlaced::class.java).setup().get()
        // Back from the order-placed screen goes home and closes it.
        placed.onBackPressedDispatcher.onBackPressed()
        assertEquals(HomeActivity::class.java.name, BuyerKit.next().component!!.className)
        assertTrue(placed.isFinishing)
    }

    @Test
    fun myOrdersListsOwnOrdersNewestFirst() {
        val buyer = BuyerKit.buyer()
        // The orders differ only in owner and dateTime, and dateTime fixes the expected order.
        fun order(id: String, user: String?, name: String, time: Long) =
            BuyerKit.store.collection("Orders").document(id).set(OrderModel(id, user, dishName = name, dateTime = time))
        order("o1", buyer.id, "Karahi", 1000)
        order("o2", buyer.id, "Daal", 2000)
        order("o3", "other", "Pizza", 3000)
        val orders = Robolectric.buildActivity(MyOrders::class.java).setup().get()
        idle()
        val rows = BuyerKit.rows(orders.findViewById(R.id.my_order))
        // o3 belongs to another user; o2 at 2000 comes before o1 at 1000, newest first.
        assertEquals(listOf("Daal", "Karahi"), rows.map { BuyerKit.text(it, R.id.dish_name) })
        rows[0].performClick()
        BuyerKit.next().let { assertEquals(OrderDetails::class.java.name, it.component!!.className); assertEquals("o2", it.getStringExtra("id")) }
    }

    @Test
    fun orderDetailsFollowsTheOrderStatus() {
        val time = 1_700_000_000_000L
        val order = BuyerKit.store.collection("Orders").document("o1")
        // No status is set, which the step view shows as step 0.
        order.set(OrderModel("o1", dishName = "Karahi", dateTime = time, quantity = 2, totalPayment = 1800, seller = AppUser(hotelName = "Kabab House")))
        val screenController = Robolectric.buildActivity(OrderDetails::class.java, Intent(app, OrderDetails::class.java).putExtra("id", "o1")).setup()
        val details = screenController.get()
        idle()
        val screen = details.window.decorView
        // The date is formatted here in the host's default zone with the pattern the screen must
        // use, two spaces included.
        assertEquals(listOf("Karahi", "Kabab House", SimpleDateFormat("dd/MM/yyyy  hh:mm a").format(time), "$1800", "QTY: 2"),
            listOf(R.id.dish_name, R.id.resturant_name, R.id.date_time, R.id.price, R.id.quantity).map { BuyerKit.text(screen, it) })
        val steps = details.findViewById<StepView>(R.id.step_view)
        assertEquals(0, steps.currentStep)
        // On The Way moves the step view to 1, and Delivered then moves it to 2.
        order.update("status", "On The Way"); idle()
        assertEquals(1, steps.currentStep)
        order.update("status", "Delivered"); idle()
        assertEquals(2, steps.currentStep)
        details.findViewById<View>(R.id.close).performClick()
        // Once the screen is closed and destroyed, the step must stay at 2, which shows the later
        // update no longer reaches it.
        screenController.pause().stop().destroy()
        order.update("status", "Pending"); idle()
        assertEquals(2, steps.currentStep)
    }

    @Test
    fun buyerActivityDrawsUnderTheStatusBar() {
        val buyer = Robolectric.buildActivity(BuyerActivity::class.java).setup().get()
        val root = buyer.findViewById<android.view.ViewGroup>(android.R.id.content).getChildAt(0)
        assertEquals(Color.TRANSPARENT, buyer.window.statusBarColor)
        root.dispatchApplyWindowInsets(WindowInsetsCompat.Builder()
            .setInsets(WindowInsetsCompat.Type.statusBars(), Insets.of(0, 60, 0, 0))
            .setInsets(WindowInsetsCompat.Type.navigationBars(), Insets.of(0, 0, 0, 40)).build().toWindowInsets())
        // With 60 px of status bar and 40 px of navigation bar, the root pads only its bottom, by
        // 40 px, so content starts under the status bar.
        assertEquals(0 to 40, root.paddingTop to root.paddingBottom)
        // A light status bar appearance means dark icons over the content drawn behind them.
        assertTrue(WindowCompat.getInsetsController(buyer.window, buyer.window.decorView).isAppearanceLightStatusBars)
    }
}
