/*
 * Holds a menu's id, owner user id and name, all defaulting empty.
 */
package com.drasadex.potluck.models

data class MenuModel(
    var id: String = "",
    var userId: String = "",
    var menuName: String = ""
)
