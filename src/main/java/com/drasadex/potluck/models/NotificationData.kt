/*
 * Carries a user name and a dish name, both nullable and defaulting empty.
 */
package com.drasadex.potluck.models

data class NotificationData(
    var userName: String? = "",
    var dishName: String? = ""
)
