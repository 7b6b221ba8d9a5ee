/*
 * Callback that delivers a selected time as a plain string.
 */
package com.drasadex.potluck.callbacks

interface TimeCallBack {
    fun onTimeSelect(time: String)
}
