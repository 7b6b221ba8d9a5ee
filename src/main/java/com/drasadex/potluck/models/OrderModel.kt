/*
 * Holds one order: buyer, seller, dish, optional variation and payment amounts.
 */
package com.drasadex.potluck.models

/**
 * Every property has a default, so the no-argument constructor yields an empty order with status
 * Pending.
 */
data class OrderModel(
    var id: String? = "",
    var userId: String? = "",
    var restaurantId: String? = "",
    var dishName: String? = "",
    var dishImage: String? = "",
    var dateTime: Long? = 0L,
    var quantity: Long? = 0L,
    var totalPayment: Long? = 0L,
    var deduction: Long? = 0L,
    var finalPrice: Long? = 0L,
    var variationItem: VariationItem? = null,
    var buyer: AppUser? = null,
    var seller: AppUser? = null,

    var status: String? = "Pending",
)
