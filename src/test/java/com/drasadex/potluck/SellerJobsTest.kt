/*
 * Drives each of the seller's screens through Robolectric against the shared Firestore and Auth
 * instances, then checks what the store, toasts, dialogs and next started activity show.
 * SellerScreens supplies the common setup: setUp clears the collections through resetStandIns and
 * signs in a seller account whose AppUser is kept in me, while store is the Firestore instance
 * that both the test and the app read and write. Each test builds an activity, acts on its views,
 * then calls idle so queued Task listeners and store callbacks run before anything is asserted.
 * Rows of a RecyclerView are reached through row, which measures and lays out the list first, and
 * names reads one TextView from each row.
 */
package com.drasadex.potluck

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drasadex.potluck.models.AppUser
import com.drasadex.potluck.models.DishModel
import com.drasadex.potluck.models.MenuModel
import com.drasadex.potluck.models.OrderModel
import com.drasadex.potluck.models.VariationItem
import com.drasadex.potluck.ui.activities.*
import com.google.android.material.tabs.TabLayout
import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Jobs 9 to 14: the seller's screens. */
@RunWith(RobolectricTestRunner::class)
class SellerJobsTest : SellerScreens() {

    @Test
    fun restaurantDetailsSaveThenUpdate() {
        // Replaces the setUp account with one that has no hotelName, so the first save fills the
        // details in; user() reads back whichever account me holds.
        me = account(AppUser(name = "Ann", accType = "Seller"))
        var form = Robolectric.buildActivity(AddRestaurantDetails::class.java).setup().get()
        idle()
        // cropInto taps the image button and answers the started activity with a 40 by 40 bitmap,
        // so the cover-image check passes.
        cropInto(form, R.id.restaurant_image)
        form.text(R.id.hotel_name, "Ann's Grill")
        form.text(R.id.types, "Thai")
        form.text(R.id.time, "09:00 AM - 09:00 PM")
        // One click turns delivery on while take_away stays off, which the later assert on the
        // pair true, false checks.
        form.findViewById<View>(R.id.delivery).performClick()
        form.findViewById<View>(R.id.save_restaurant).performClick()
        idle()
        assertEquals("Restaurant Details Updated", ShadowToast.getTextOfLatestToast())
        // nextStartedActivity removes the intent it returns, so each check here sees only the
        // start that followed the last one.
        assertEquals(RestaurantHome::class.java.name, shadowOf(form).nextStartedActivity.component!!.className)
        var saved = user()
        assertEquals(listOf("Ann's Grill", "Thai", "09:00 AM - 09:00 PM"), listOf(saved.hotelName, saved.hotelType, saved.timing))
        assertEquals(listOf(true, false), listOf(saved.delivery, saved.takeAway))
        assertTrue(saved.restaurantImage!!.endsWith("Restaurants/${me.id}") && File(saved.restaurantImage!!.removePrefix("file://")).exists())

        // With Action set to Update, the form is expected to prefill its fields from the saved
        // Users document, as the hotel_name check shows.
        form = Robolectric.buildActivity(AddRestaurantDetails::class.java,
            Intent().putExtra("Action", "Update")).setup().get()
        idle()
        assertEquals("Ann's Grill", form.findViewById<TextView>(R.id.hotel_name).text.toString())
        form.text(R.id.hotel_name, "Ann's Diner")
        // Clicking delivery again turns it off and clicking take_away turns that on, so the saved
        // pair flips to false, true.
        form.findViewById<View>(R.id.delivery).performClick()
        form.findViewById<View>(R.id.take_away).performClick()
        form.findViewById<View>(R.id.save_restaurant).performClick()
        idle()
        saved = user()
        // hotelType was not touched in the update and keeps its first value, Thai.
        assertEquals(listOf("Ann's Diner", "Thai", false, true), listOf(saved.hotelName, saved.hotelType, saved.delivery, saved.takeAway))
        assertEquals(RestaurantHome::class.java.name, shadowOf(form).nextStartedActivity.component!!.className)
    }

    @Test
    fun restaurantHomeListsSearchesDeletesAndNavigates() {
        // The home screen is built before any dish exists, so no_data shows; the dishes added next
        // must reach the list without a rebuild.
        val home = Robolectric.buildActivity(RestaurantHome::class.java).setup().get()
        idle()
        assertEquals(View.VISIBLE, home.findViewById<View>(R.id.no_data).visibility)
        dish("Tomato Soup", 1L)
        dish("Pizza", 2L)
        // This dish belongs to another owner id, so it must not appear: the expected list holds
        // only dishes whose ownerUserId is me.id.
        dish("Stranger's Soup", 3L, owner = "someone")
        idle()
        val list = home.findViewById<RecyclerView>(R.id.all_dishes_recycler)
        assertEquals(listOf("Pizza", "Tomato Soup"), names(list, R.id.dish_name))
        assertEquals(View.GONE, home.findViewById<View>(R.id.no_data).visibility)
        // An upper-case query still matches Tomato Soup, so the search ignores case; Stranger's
        // Soup stays out because it never entered this owner's list.
        home.text(R.id.search_query, "SOUP")
        idle()
        assertEquals(listOf("Tomato Soup"), names(list, R.id.dish_name))

        // more_options opens a PopupMenu; popupClick picks the item by its title and fires the
        // menu's listener.
        row(list, 0).findViewById<View>(R.id.more_options).performClick()
        popupClick("Delete")
        // The confirm dialog's delete view removes the dish, and a later dialog reports success in
        // its message view.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.delete).performClick()
        idle()
        // The store is queried directly, so the check holds whatever the adapter shows.
        assertEquals(listOf("Pizza"), store.collection("Dishes").whereEqualTo("ownerUserId", me.id).get().result.toObjects(DishModel::class.java).map { it.dishName })
        assertEquals("Dish Deleted Successfully", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.message).text)

        // The add_food popup items are matched through the app's string resources rather than
        // literal titles.
        home.findViewById<View>(R.id.add_food).performClick()
        popupClick(home.getString(R.string.add_dish))
        assertEquals(AddDish::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        home.findViewById<View>(R.id.add_food).performClick()
        popupClick(home.getString(R.string.menus))
        assertEquals(MenuActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        // user_image leads to Profile and my_orders to MyRestaurantOrders, each read from the
        // recorded start.
        home.findViewById<View>(R.id.user_image).performClick()
        assertEquals(Profile::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        home.findViewById<View>(R.id.my_orders).performClick()
        assertEquals(MyRestaurantOrders::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
    }

    @Test
    fun menusCreateRenameDelete() {
        // MenuActivity stays alive while AddMenu runs, so its list must pick up the new menu
        // without being rebuilt.
        val menus = Robolectric.buildActivity(MenuActivity::class.java).setup().get()
        menus.findViewById<View>(R.id.add_menu).performClick()
        // AddMenu is built from the very intent MenuActivity started, with any extras it set.
        val add = Robolectric.buildActivity(AddMenu::class.java, shadowOf(menus).nextStartedActivity).setup().get()
        add.text(R.id.menu_name, "Drinks")
        add.findViewById<View>(R.id.submit).performClick()
        idle()
        assertEquals("Menu Created Successfully", ShadowToast.getTextOfLatestToast())
        // After a successful create, the form finishes itself.
        assertTrue(add.isFinishing)
        val list = menus.findViewById<RecyclerView>(R.id.menus_recycler)
        assertEquals(listOf("Drinks"), names(list, R.id.menu_name))

        row(list, 0).findViewById<View>(R.id.more).performClick()
        popupClick("Edit")
        val editIntent = shadowOf(menus).nextStartedActivity
        // Only create() runs on this instance, not the rest of setup(), so the list is expected to
        // keep the name Drinks.
        val early = Robolectric.buildActivity(EditMenu::class.java, editIntent).create().get()
        early.text(R.id.menu_name, "Juices")
        early.findViewById<View>(R.id.submit).performClick() // before the menu has loaded: nothing is sent
        idle()
        assertEquals(listOf("Drinks"), names(list, R.id.menu_name))
        // A second instance from the same intent runs the full lifecycle; once idle, the loaded
        // name Drinks fills the field.
        val edit = Robolectric.buildActivity(EditMenu::class.java, editIntent).setup().get()
        idle()
        assertEquals("Drinks", edit.findViewById<TextView>(R.id.menu_name).text.toString())
        edit.text(R.id.menu_name, "Juices")
        edit.findViewById<View>(R.id.submit).performClick()
        idle()
        assertTrue(edit.isFinishing)
        assertEquals(listOf("Juices"), names(list, R.id.menu_name))

        row(list, 0).findViewById<View>(R.id.more).performClick()
        // This Delete asks through a framework android.app.AlertDialog, unlike the androidx one on
        // the orders screen; its positive button confirms.
        popupClick("Delete")
        (ShadowDialog.getLatestDialog() as android.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // Both the Menu collection and the adapter must be empty after the delete.
        assertTrue(store.collection("Menu").get().result.documents.isEmpty())
        assertEquals(0, list.adapter!!.itemCount)
    }

    @Test
    fun addDishWithVariationAndFrequentDish() {
        // Seeds one menu owned by me, so the dish_menu dropdown has an entry, and a dish Fries to
        // offer as a frequent item.
        store.collection("Menu").document("m1").set(MenuModel("m1", me.id!!, "Mains"))
        dish("Fries", 1L)
        val form = Robolectric.buildActivity(AddDish::class.java).setup().get()
        idle()
        assertEquals("Mains", form.findViewById<android.widget.AutoCompleteTextView>(R.id.dish_menu).adapter.getItem(0))
        cropInto(form, R.id.dish_image)
        form.text(R.id.dish_name, "Burger")
        form.text(R.id.dish_menu, "Mains")
        form.text(R.id.dish_price, "8")
        form.text(R.id.time, "10:00 AM - 11:00 PM")
        form.text(R.id.description, "Beef")
        // add_variation opens a dialog; filling title_ed and price_ed and tapping add keeps the
        // variation Large at price 2 on the form.
        form.findViewById<View>(R.id.add_variation).performClick()
        var dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.title_ed).setText("Large")
        dialog.findViewById<EditText>(R.id.price_ed).setText("2")
        dialog.findViewById<View>(R.id.add).performClick()
        // add_frequent shows a dialog whose list has the id resturants; tapping its first row, the
        // only dish Fries, adds it to frequents_recycler.
        form.findViewById<View>(R.id.add_frequent).performClick()
        idle()
        dialog = ShadowDialog.getLatestDialog()
        row(dialog.findViewById(R.id.resturants), 0).performClick()
        idle()
        assertEquals(listOf("Fries"), names(form.findViewById(R.id.frequents_recycler), R.id.dish_name))
        form.findViewById<View>(R.id.submit).performClick()
        idle()
        assertEquals("Dish Created Successfully", ShadowToast.getTextOfLatestToast())
        assertTrue(form.isFinishing)
        // The new dish is found by its dishName, since the store makes its document id.
        val saved = store.collection("Dishes").whereEqualTo("dishName", "Burger").get().result.toObjects(DishModel::class.java).single()
        assertEquals(listOf(me.id, "Mains", "8", "10:00 AM - 11:00 PM", "Beef"),
            listOf(saved.ownerUserId, saved.dishMenuName, saved.price, saved.timing, saved.description))
        // Prices are kept as strings, so the variation is stored as Large with "2" and the dish
        // price as "8".
        assertEquals(listOf(VariationItem("Large", "2")), saved.variations)
        assertEquals(listOf("Fries"), saved.frequentlyBought!!.map { it.dishName })
        assertTrue(File(saved.dishImage!!.removePrefix("file://")).exists())
    }

    @Test
    fun editDishFromHome() {
        // The seeded dish has price 5 and one variation Small at 1.
        dish("Soup", 1L)
        val home = Robolectric.buildActivity(RestaurantHome::class.java).setup().get()
        idle()
        row(home.findViewById(R.id.all_dishes_recycler), 0).findViewById<View>(R.id.more_options).performClick()
        popupClick("Edit")
        // The Edit intent is read from the application's shadow rather than from home's.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(EditDishActivity::class.java.name, intent.component!!.className)
        val form = Robolectric.buildActivity(EditDishActivity::class.java, intent).setup().get()
        idle()
        assertEquals("Soup", form.findViewById<TextView>(R.id.dish_name).text.toString())
        // The loaded variation Small must show in variation_recycler.
        assertEquals(listOf("Small"), names(form.findViewById(R.id.variation_recycler), R.id.title))
        form.text(R.id.dish_price, "6")
        form.findViewById<View>(R.id.submit).performClick()
        idle()
        // Success for an edit is shown in a dialog's message view, not in a toast.
        assertEquals("Dish Updated Successfully", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.message).text)
        // The DishId extra names the document that was edited.
        val saved = store.collection("Dishes").document(intent.getStringExtra("DishId")!!).get().result.toObject(DishModel::class.java)!!
        assertEquals(listOf("Soup", "6", me.id), listOf(saved.dishName, saved.price, saved.ownerUserId))
        // No image was picked in this test, yet the saved dishImage must still point at a file
        // that exists.
        assertTrue(File(saved.dishImage!!.removePrefix("file://")).exists())
    }

    @Test
    fun restaurantOrdersDeliverMovesToCompleted() {
        // No status is passed for this order, yet it is expected in the first tab.
        store.collection("Orders").document("o1").set(OrderModel(id = "o1", restaurantId = me.id, dishName = "Pizza", dateTime = 1L))
        val orders = Robolectric.buildActivity(MyRestaurantOrders::class.java).setup().get()
        idle()
        // A lambda finds the recycler afresh on each call, so every check uses the view present at
        // that moment.
        val list = { orders.findViewById<RecyclerView>(R.id.orders_recycler) }
        assertEquals(listOf("Pizza"), names(list(), R.id.dish_name))
        row(list(), 0).performClick()
        val details = shadowOf(orders).nextStartedActivity
        assertEquals(OrderDetails::class.java.name to "o1", details.component!!.className to details.getStringExtra("id"))
        // Delivered asks for confirmation in an androidx AlertDialog; its positive button should
        // set the status to Delivered.
        row(list(), 0).findViewById<View>(R.id.delivered).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        assertEquals("Delivered", store.collection("Orders").document("o1").get().result.get("status"))
        // A delivered order drops out of the first tab.
        assertEquals(0, list().adapter!!.itemCount)
        val tabs = orders.findViewById<TabLayout>(R.id.tabs)
        // Tab 1 lists the delivered orders, where Pizza now appears.
        tabs.selectTab(tabs.getTabAt(1))
        idle()
        assertEquals(listOf("Pizza"), names(list(), R.id.dish_name))
    }
}

/** What the seller tests share: a signed-in seller with a restaurant, and ways to work the views. */
abstract class SellerScreens {
    /**
     * The same Firestore instance the app uses, so what a test writes the screens read.
     */
    protected val store = FirebaseFirestore.getInstance()
    /**
     * Set in setUp; a test may replace it with another account, and user() and dish() read its id.
     */
    protected lateinit var me: AppUser

    @Before
    fun setUp() {
        // Clears sign-in and every written collection before the new account, so documents from
        // earlier tests never show up.
        resetStandIns()
        // A seller with hotelName Grill, so the restaurant screens have details to work with.
        me = account(AppUser(name = "Sam", accType = "Seller", hotelName = "Grill"))
    }

    /**
     * Reads the Users document for me.id and maps it to AppUser, taking .result at once without
     * waiting on the Task.
     */
    protected fun user() = store.collection("Users").document(me.id!!).get().result.toObject(AppUser::class.java)!!

    /**
     * Writes a dish under a store-made id that is copied into the model, menu Mains, price 5, one
     * variation Small at 1 and created as its last field; owner defaults to me.id.
     */
    protected fun dish(name: String, created: Long, owner: String? = me.id) {
        val ref = store.collection("Dishes").document()
        ref.set(DishModel(ref.id, owner, name, "Mains", "5", "noon", "Hot", "", arrayListOf(VariationItem("Small", "1")), null, created))
    }

    protected fun Activity.text(id: Int, text: String) = findViewById<TextView>(id).setText(text)

    /**
     * Works on the latest PopupMenu Robolectric recorded; first throws NoSuchElementException when
     * no item has that title, and idle then runs what the listener queued.
     */
    protected fun popupClick(title: String) {
        val popup: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        val item = (0 until popup.menu.size()).map { popup.menu.getItem(it) }.first { it.title == title }
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(item)
        idle()
    }

    /**
     * A RecyclerView in a test has no size and so binds no rows; measuring it to exactly 1000 by
     * 4000 and laying it out binds the rows that fit, and a position beyond them gives null and
     * the !! throws.
     */
    protected fun row(list: RecyclerView, position: Int): View {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 4000)
        return list.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Returns that view's text from every row in adapter order; a list without an adapter gives an
     * empty list.
     */
    protected fun names(list: RecyclerView, id: Int) =
        (0 until (list.adapter?.itemCount ?: 0)).map { row(list, it).findViewById<TextView>(id).text.toString() }
}
