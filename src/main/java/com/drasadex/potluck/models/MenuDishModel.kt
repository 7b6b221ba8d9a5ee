/*
 * Groups a menu name with the list of dishes under it.
 */
package com.drasadex.potluck.models

data class MenuDishModel(
    val menuName: String,
    val dishes: ArrayList<DishModel>
)
