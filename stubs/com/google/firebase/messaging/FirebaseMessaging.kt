// Stand-in for Firebase Cloud Messaging (com.google.firebase:firebase-messaging), whose tokens and
// deliveries come from Google's servers: each app process (device) gets a token, kept in a
// process-wide registry that FcmStandInServer delivers through; the service gets messages by intent.
package com.google.firebase.messaging

import android.app.ActivityThread
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.firestore.autoId

class FirebaseMessaging private constructor() {
    val token: Task<String>
        get() = synchronized(devices) {
            val app = ActivityThread.currentApplication()
            Tasks.forResult(devices.entries.firstOrNull { it.value === app }?.key ?: autoId(40).also { devices[it] = app })
        }

    companion object {
        // token -> the Application of the device holding it
        internal val devices = HashMap<String, Context>()
        private val instance = FirebaseMessaging()
        @JvmStatic fun getInstance() = instance
    }
}

class RemoteMessage(val data: Map<String, String>)

open class FirebaseMessagingService : Service() {
    open fun onMessageReceived(message: RemoteMessage) {}

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val extras = intent?.extras
        if (intent?.action == "com.google.firebase.MESSAGING_EVENT" && extras != null)
            onMessageReceived(RemoteMessage(extras.keySet().associateWith { extras.getString(it).toString() }))
        stopSelf(startId)
        return START_NOT_STICKY
    }
}
