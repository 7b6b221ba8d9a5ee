/*
 * Holds a variation title and its price, both nullable strings defaulting to empty.
 */
package com.drasadex.potluck.models

data class VariationItem(
    var title: String? = "",
    var price: String? = "",
)
