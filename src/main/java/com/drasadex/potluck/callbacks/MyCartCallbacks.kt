/*
 * Callback for changing cart quantity by item id; the empty default bodies let an implementer
 * override only plus or only minus.
 */
package com.drasadex.potluck.callbacks

interface MyCartCallbacks {

    fun onClickPlus(id: String, amount: Int) {}

    fun onClickMinus(id: String, amount: Int) {}
}
