/*
 * Groups the app's key names and status labels into one object so each string is spelled once;
 * LocalData reads SHARE_FILE, FIRST_TIME_USER and USER from here.
 */
package com.drasadex.potluck.utils

/**
 * Class to hold keys and constant values used across the app
 */
object KEYS {
    /**
     * A plain val rather than const, so reads go through the object at runtime instead of being
     * inlined.
     */
    val USERS = "Users"
    const val NOTI_TOKEN = "notiToken"
    const  val ACC_TYPE = "accType"
    const  val RESTAURANT = "Restaurant"
    const  val DISH = "Dish"
    const  val SELLER ="Seller"
    const  val BUYER ="Buyer"
    const  val RESTAURANTS_IMAGES = "Restaurants"
    const  val DISHES = "Dishes"
    const  val IMAGES = "Images"
    const  val QUERY = "query"
    const  val ACTION = "Action"
    const  val DISH_ID = "DishId"
    const  val RESTAURANT_ID = "restaurantId"
    const  val OWNER_USER_ID = "ownerUserId"
    const  val USER_ID = "userId"
    const  val ID = "id"
    const  val CARTS = "Carts"
    const  val ORDERS = "Orders"
    const  val STATUS = "status"
    const  val PENDING = "Pending"
    const  val ACTIVE = "Active"
    const  val ON_THE_WAY = "On The Way"
    const  val DELIVERED = "Delivered"
    const  val BLOCKED = "Blocked"
    const  val QUANTITY = "quantity"
    const  val SERVER_KEY = "YOUR_SERVER_KEY"
    const  val USER = "User"
    const  val UPDATE="Update"


    /**
     * SHARE_FILE names the private preferences file every LocalData function opens;
     * FIRST_TIME_USER is a boolean key inside it.
     */
    const val FIRST_TIME_USER = "first_time_user"
    const val SHARE_FILE = "pot_luck"
    const val MENU = "Menu"
}
