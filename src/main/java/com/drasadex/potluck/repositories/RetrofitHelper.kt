/*
 * Builds Gson-backed Retrofit clients and holds one lazily created FCMService bound to the FCM
 * base URL.
 */
package com.drasadex.potluck.repositories

import com.drasadex.potluck.repositories.services.FCMService
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitHelper {

    /**
     * Read once when the object initialises; the system property, if set, replaces the default
     * URL.
     */
    private val FCM_BASE_URL = System.getProperty("potluck.fcm.url", "https://fcm.googleapis.com/")

    val fcmService : FCMService by lazy {
        getInstance(FCM_BASE_URL).create(FCMService::class.java)
    }

    fun getInstance(URL : String) : Retrofit{
        return Retrofit.Builder().baseUrl(URL)
            .addConverterFactory(GsonConverterFactory.create()).build()
    }

}
