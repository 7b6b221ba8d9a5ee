/*
 * Holds a user's account, location and restaurant profile fields in one Serializable record.
 */
package com.drasadex.potluck.models

import java.io.Serializable

/**
 * Every property is a nullable var with a default, so AppUser() builds with no arguments; status
 * defaults to Active, while geoHash and notiToken default to null rather than an empty string.
 */
data class AppUser(
    var id: String? = "",
    var name: String? = "",
    var email: String? = "",
    var password: String? = "",
    var location: String? = "",
    var lat: Double? = 0.0,
    var long: Double? = 0.0,
    var accType: String? = "",
    var profileImg: String? = "",
    var status: String? = "Active",
    var restaurantImage: String? = "",
    var hotelName: String? = "",
    var hotelType: String? = "",
    var timing: String? = "",
    var takeAway: Boolean? = false,
    var delivery: Boolean? = false,
    var geoHash : String? = null,
    var notiToken : String? = null
): Serializable
