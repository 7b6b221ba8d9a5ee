/*
 * Holds one dish's fields as nullable strings defaulting to empty, plus optional variations and a
 * creation timestamp.
 */
package com.drasadex.potluck.models

import java.io.Serializable

/**
 * Serializable; frequentlyBought nests whole DishModel objects, which are serialized along with
 * it.
 */
data class DishModel(
    var id: String? = "",
    var ownerUserId: String? = "",
    var dishName: String? = "",
    var dishMenuName: String? = "",
    var price: String? = "",
    var timing: String? = "",
    var description: String? = "",
    var dishImage: String? = "",
    var variations: ArrayList<VariationItem>? = null,
    var frequentlyBought: ArrayList<DishModel>? = null,
    var createdDate: Long? = null
) : Serializable
