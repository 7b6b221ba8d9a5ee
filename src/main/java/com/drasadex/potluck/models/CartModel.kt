/*
 * Cart line linking a user and a dish with its quantity, chosen variation and extra dishes.
 */
package com.drasadex.potluck.models

/**
 * quantity defaults to 1, while dish, variation and addExtra default to null.
 */
data class CartModel(
    var id: String? = "",
    var userId: String? = "",
    var dish: DishModel? = null,
    var quantity: Int? = 1,
    var variation: VariationItem? = null,
    var addExtra: ArrayList<DishModel>?= null
)
