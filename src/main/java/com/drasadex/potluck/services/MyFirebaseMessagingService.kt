/*
 * Turns each incoming FCM data message into a local "order" notification and then plays the
 * default notification sound. onMessageReceived reads userName and dishName from the data payload
 * and passes them to notificationShow, which builds a channel-based notification on Android O and
 * later or a plain builder notification below that. Tapping the notification opens SplashScreen.
 * Every notification is posted under the same id, so a newer order replaces the one still showing.
 */
package com.drasadex.potluck.services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.RingtoneManager
import android.os.Build
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.drasadex.potluck.R
import com.drasadex.potluck.ui.activities.SplashScreen

class MyFirebaseMessagingService : FirebaseMessagingService() {
    private val channelId = "com.drasadex.potluck.notification"
    private val description = "Order Notification"
    lateinit var notificationChannel: NotificationChannel
    lateinit var notificationManager: NotificationManager
    lateinit var builder: Notification.Builder

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)
        val body = message.data
        // Indexing the map gives null for a missing key, and toString() on that null yields the
        // text "null", so a payload without these keys still shows a notification.
        val userName = body["userName"].toString()
        val dish = body["dishName"].toString()
        notificationShow(userName, dish)
        playNotiSound()
    }

    private fun notificationShow(userName: String, dishName: String) {
        notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val resultIntent = Intent(this, SplashScreen::class.java)
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across messages and
        // refreshes its extras each time.
        val resultPendingIntent =
            PendingIntent.getActivity(this, 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT)

        // Notification channels exist only from API 26, and the channel-aware Notification.Builder
        // constructor needs that level. Calling createNotificationChannel with the same id on
        // every message reuses the existing channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationChannel = NotificationChannel(channelId, description, NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.apply {
                enableLights(true)
                lightColor = Color.GREEN
                enableVibration(false)
            }
            notificationManager.createNotificationChannel(notificationChannel)

            builder = Notification.Builder(this, channelId)
                .setSmallIcon(R.drawable.logo)
                .setLargeIcon(BitmapFactory.decodeResource(this.resources, R.drawable.logo))
                .setContentTitle(dishName)
                .setContentText("$userName has ordered $dishName")
                .setContentIntent(resultPendingIntent)
        } else {

            // Below API 26 there is no channel, so the deprecated single-argument builder is used,
            // with the launcher background drawable as its icons.
            builder = Notification.Builder(this)
                .setSmallIcon(R.drawable.ic_launcher_background)
                .setLargeIcon(
                    BitmapFactory.decodeResource(
                        this.resources,
                        R.drawable.ic_launcher_background
                    )
                )
                .setContentTitle(dishName)
                .setContentText("$userName has ordered $dishName")
                .setContentIntent(resultPendingIntent)
        }
        // The constant id 1234 makes each order overwrite the previous notification instead of
        // stacking.
        notificationManager.notify(1234, builder.build())
    }

    private fun playNotiSound() {
        // Any failure here, including a null ringtone from getRingtone, is only printed, so sound
        // problems never abort message handling.
        try {
            val soundUri =
                RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val ringtone = RingtoneManager.getRingtone(applicationContext, soundUri)
            ringtone.play()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
