/*
 * Single-method callback for removing a VariationItem, which a Kotlin lambda can implement.
 */
package com.drasadex.potluck.callbacks

import com.drasadex.potluck.models.VariationItem

fun interface VariationRemoveCallBack {
    fun onRemoveItem(data: VariationItem)
}
