/*
 * Receives last known coordinates plus an address line, possibly null.
 */
package com.drasadex.potluck.utils

interface LocationCatcher{
    fun onLocationCached(address: String?, lat: Double, longitude: Double)
}
