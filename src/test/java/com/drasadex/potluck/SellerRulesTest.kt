/*
 * Checks the validations and filters the seller's screens rest on, mostly by submitting a form
 * again and again with one more field filled each time. That shows the checks run in a fixed
 * order, stop at the first failure, and leave nothing written and no screen started. It reuses
 * SellerScreens for the reset, the signed-in seller and the view helpers, while error reads the
 * text a field shows. Further tests cover orders filtered by status and restaurant, a delivery
 * whose update fails, and the twelve-hour text the time picker writes.
 */
package com.drasadex.potluck

import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.drasadex.potluck.models.AppUser
import com.drasadex.potluck.models.OrderModel
import com.drasadex.potluck.ui.activities.AddDish
import com.drasadex.potluck.ui.activities.AddMenu
import com.drasadex.potluck.ui.activities.AddRestaurantDetails
import com.drasadex.potluck.ui.activities.MyRestaurantOrders
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The checks and filters the seller's jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class SellerRulesTest : SellerScreens() {

    /**
     * Returns null when the field shows no error; the text is turned into a String so it compares
     * with literals.
     */
    private fun error(activity: android.app.Activity, id: Int) = activity.findViewById<TextView>(id).error?.toString()

    @Test
    fun restaurantDetailsStopAtFirstFailingCheck() {
        // An account with no restaurant details, so an unchanged record still has an empty
        // hotelName afterwards.
        me = account(AppUser(name = "Ann", accType = "Seller"))
        val form = Robolectric.buildActivity(AddRestaurantDetails::class.java).setup().get()
        idle()
        val save = { form.findViewById<View>(R.id.save_restaurant).performClick(); idle() }
        // With nothing set, the save fails on the image, reported by toast; every later failure
        // shows as a field error.
        save()
        assertEquals("Please Select Restaurant Cover Image", ShadowToast.getTextOfLatestToast())
        cropInto(form, R.id.restaurant_image)
        save()
        assertEquals("Enter Name", error(form, R.id.hotel_name))
        form.text(R.id.hotel_name, "Ann's")
        save()
        assertEquals("Please Select a category", error(form, R.id.types))
        form.text(R.id.types, "Thai")
        save()
        assertEquals("Time Required", error(form, R.id.time))
        form.text(R.id.time, "09:00 AM - 05:00 PM")
        save()
        // delivery and take_away both left off fail the last check, with the error shown on
        // delivery.
        assertEquals("Select At least one", error(form, R.id.delivery))
        // Nothing was started, and the Users document kept an empty hotelName.
        assertNull(shadowOf(form).nextStartedActivity)
        assertEquals("", user().hotelName)
    }

    @Test
    fun addDishAndVariationStopAtFirstFailingCheck() {
        val form = Robolectric.buildActivity(AddDish::class.java).setup().get()
        idle()
        val submit = { form.findViewById<View>(R.id.submit).performClick(); idle() }
        submit()
        assertEquals("Please Upload Image", ShadowToast.getTextOfLatestToast())
        cropInto(form, R.id.dish_image)
        // Each round submits, expects Empty on the next field, then fills it, so the order of this
        // list is the order the checks run, after the image toast; the loop ends without a final
        // submit.
        for ((field, text) in listOf(R.id.dish_name to "Burger", R.id.dish_menu to "Mains", R.id.dish_price to "8",
                R.id.time to "noon", R.id.description to "Beef")) {
            submit()
            assertEquals("Empty", error(form, field))
            form.text(field, text)
        }
        // So no dish has been written.
        assertTrue(store.collection("Dishes").get().result.documents.isEmpty())

        form.findViewById<View>(R.id.add_variation).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.add).performClick()
        // The errors sit on the TextInputLayout wrappers title and price, not on their EditTexts.
        assertEquals("Title is empty", dialog.findViewById<TextInputLayout>(R.id.title).error)
        dialog.findViewById<TextView>(R.id.title_ed).text = "Large"
        dialog.findViewById<View>(R.id.add).performClick()
        idle()
        assertEquals("Price is empty", dialog.findViewById<TextInputLayout>(R.id.price).error)
        // After a failed add the dialog stays open and the form's variation list stays empty.
        assertTrue(dialog.isShowing)
        assertEquals(0, form.findViewById<RecyclerView>(R.id.variation_recycler).adapter!!.itemCount)
    }

    @Test
    fun addMenuRefusesEmptyName() {
        val form = Robolectric.buildActivity(AddMenu::class.java).setup().get()
        form.findViewById<View>(R.id.submit).performClick()
        idle()
        assertEquals("Can't be empty", error(form, R.id.menu_name))
        // An empty name keeps the form open and writes no menu.
        assertFalse(form.isFinishing)
        assertTrue(store.collection("Menu").get().result.documents.isEmpty())
    }

    @Test
    fun orderTabsFilterByStatus() {
        // n numbers the orders o1 to o5 and also serves as each one's dateTime.
        var n = 0
        // Two pending orders and one delivered for me, plus one of each for another restaurant,
        // which must appear in neither tab.
        for ((dish, status, restaurant) in listOf(Triple("Soup", "Pending", me.id), Triple("Pizza", "Pending", me.id),
                Triple("Cake", "Delivered", me.id), Triple("Tea", "Pending", "other"), Triple("Pie", "Delivered", "other"))) {
            n++
            store.collection("Orders").document("o$n")
                .set(OrderModel(id = "o$n", restaurantId = restaurant, dishName = dish, dateTime = n.toLong(), status = status))
        }
        val orders = Robolectric.buildActivity(MyRestaurantOrders::class.java).setup().get()
        idle()
        // The pending tab shows only my two pending orders, Pizza first.
        assertEquals(listOf("Pizza", "Soup"), names(orders.findViewById(R.id.orders_recycler), R.id.dish_name))
        val tabs = orders.findViewById<TabLayout>(R.id.tabs)
        tabs.selectTab(tabs.getTabAt(1))
        idle()
        // The delivered tab shows only my delivered order, Cake.
        assertEquals(listOf("Cake"), names(orders.findViewById(R.id.orders_recycler), R.id.dish_name))
    }

    @Test
    fun deliveredThatCannotBeSavedKeepsTheOrderPending() {
        store.collection("Orders").document("o1").set(OrderModel(id = "o1", restaurantId = me.id, dishName = "Soup", dateTime = 1L))
        val orders = Robolectric.buildActivity(MyRestaurantOrders::class.java).setup().get()
        idle()
        val list = orders.findViewById<RecyclerView>(R.id.orders_recycler)
        store.collection("Orders").document("o1").delete() // gone from the store, so the update fails
        // The row is still on screen from the earlier read, so Delivered can be tapped even though
        // the document is gone.
        row(list, 0).findViewById<View>(R.id.delivered).performClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
        // The row stays in the pending list, and the toast starts with the Firestore error code
        // NOT_FOUND.
        assertEquals(listOf("Soup"), names(list, R.id.dish_name))
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("NOT_FOUND"))
    }

    @Test
    fun timePickerShowsTwelveHourText() {
        val form = Robolectric.buildActivity(AddRestaurantDetails::class.java).setup().get()
        idle()
        // Each case opens the picker from time and picks a start, then an end; the field joins
        // them with " - " in twelve-hour form, so 0:05 gives 12:05 AM, 12:00 gives 12:00 PM and
        // 23:01 gives 11:01 PM.
        for ((picks, text) in listOf(listOf(0 to 5, 12 to 0) to "12:05 AM - 12:00 PM",
                listOf(11 to 59, 23 to 1) to "11:59 AM - 11:01 PM")) {
            form.findViewById<View>(R.id.time).performClick()
            for ((hour, minute) in picks) {
                val picker = ShadowDialog.getLatestDialog() as TimePickerDialog
                // Each picker must be in twelve-hour mode.
                assertFalse(shadowOf(picker).is24HourView)
                picker.updateTime(hour, minute)
                picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
                idle()
            }
            assertEquals(text, form.findViewById<TextView>(R.id.time).text.toString())
        }
    }
}
