/*
 * Keeps a first-run flag and a Gson JSON copy of the AppUser in one private SharedPreferences
 * file, written with apply() so saves return at once and commit in the background; logoutLocalUser
 * signs out of Firebase before dropping the stored user.
 */
package com.drasadex.potluck.utils

import android.content.Context
import com.google.firebase.auth.ktx.auth
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.drasadex.potluck.models.AppUser
import com.drasadex.potluck.utils.KEYS.FIRST_TIME_USER
import com.drasadex.potluck.utils.KEYS.SHARE_FILE
import com.drasadex.potluck.utils.KEYS.USER

/**
 * Functions used to handle locally cached data that the user might need e.g user
 */
fun saveFirstTimeUser(context: Context) = with(context) {
    val sharedPref = this.getSharedPreferences(SHARE_FILE, Context.MODE_PRIVATE)
    with(sharedPref.edit()) {
        putBoolean(FIRST_TIME_USER, false)
        apply()
    }
}

fun Context.isFirstTimeUser(): Boolean {
    val sharedPref = this.getSharedPreferences(SHARE_FILE, Context.MODE_PRIVATE)
    // Defaults to true when the key was never written, so this reads true until saveFirstTimeUser
    // stores false.
    return sharedPref.getBoolean(FIRST_TIME_USER, true)
}


fun saveUserLocally(context: Context, user: AppUser) = with(context) {
    val sharedPref = this.getSharedPreferences(SHARE_FILE, Context.MODE_PRIVATE)
    with(sharedPref.edit()) {
        putString(USER, Gson().toJson(user))
        apply()
    }
}

fun getLocalUser(context: Context): AppUser = with(context) {
    val sharedPref = this.getSharedPreferences(SHARE_FILE, Context.MODE_PRIVATE)
    val userString = sharedPref.getString(USER, null)
    // With nothing stored, as after logoutLocalUser, this returns a default AppUser rather than
    // null.
    if (userString != null) Gson().fromJson(userString, AppUser::class.java)
    else AppUser()
}

fun logoutLocalUser(context: Context) = with(context) {
    Firebase.auth.signOut()
    val sharedPref = this.getSharedPreferences(SHARE_FILE, Context.MODE_PRIVATE)
    with(sharedPref.edit()) {
        // Only the user entry is removed; the first-time flag survives logout.
        remove(USER)
        apply()
    }
}
