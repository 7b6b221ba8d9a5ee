/*
 * Pairs optional NotificationData with a to string, empty by default.
 */
package com.drasadex.potluck.models

data class NotificationModel(
    var data: NotificationData? = null,
    var to: String = ""
)
