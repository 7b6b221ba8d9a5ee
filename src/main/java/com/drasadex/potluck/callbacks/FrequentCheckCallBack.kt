/*
 * Callback that reports a dish together with its new checked state, given as isChhecked.
 */
package com.drasadex.potluck.callbacks

import com.drasadex.potluck.models.DishModel

interface FrequentCheckCallBack {
    fun onCheck(isChhecked: Boolean, dish: DishModel)
}
