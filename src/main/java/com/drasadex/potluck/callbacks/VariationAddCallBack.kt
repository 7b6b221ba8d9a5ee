/*
 * Single-method callback for adding a VariationItem, which a Kotlin lambda can implement.
 */
package com.drasadex.potluck.callbacks

import com.drasadex.potluck.models.VariationItem

fun interface VariationAddCallBack {
    fun onAddItem(data: VariationItem)
}
