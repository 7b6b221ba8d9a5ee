/*
 * Declares a Retrofit call that posts a NotificationModel as JSON to the fcm/send path with fixed
 * authorization and content-type headers, returning the raw JSON response.
 */
package com.drasadex.potluck.repositories.services

import com.google.gson.JsonObject
import com.drasadex.potluck.models.NotificationModel
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

interface FCMService {

    @Headers(
        "Authorization: key=YOUR_FCM_SERVER_KEY",
        "Content-type:application/json"
    )
    @POST("fcm/send")
    suspend fun sendNotification(@Body body: NotificationModel): Response<JsonObject>

}
