// Stand-in for the FCM legacy HTTP send endpoint (POST https://fcm.googleapis.com/fcm/send), which
// can't be reached here: a loopback server that answers as that API does and delivers the data
// message to the device holding the token, as Android does, by starting the app's service for
// com.google.firebase.MESSAGING_EVENT with the data as extras.
package com.google.firebase.messaging

import android.content.Intent
import android.os.Handler
import android.os.Looper
import com.google.firebase.firestore.autoId
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import kotlin.concurrent.thread

object FcmStandInServer {
    private val url by lazy {
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/fcm/send") { exchange ->
            val body = JsonParser().parse(exchange.requestBody.reader()).asJsonObject
            val device = synchronized(FirebaseMessaging.devices) { FirebaseMessaging.devices[body["to"].asString] }
            val result = JsonObject()
            if (device == null) {
                result.addProperty("error", "NotRegistered")
            } else {
                result.addProperty("message_id", "0:${System.currentTimeMillis()}%${autoId(16)}")
                val intent = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(device.packageName)
                body["data"]?.asJsonObject?.entrySet()?.forEach { intent.putExtra(it.key, it.value.asString) }
                device.packageManager.resolveService(intent, 0)?.serviceInfo?.let { intent.setClassName(it.packageName, it.name) }
                Handler(Looper.getMainLooper()).post { device.startService(intent) }
            }
            val answer = JsonObject().apply {
                addProperty("multicast_id", System.nanoTime())
                addProperty("success", if (device == null) 0 else 1)
                addProperty("failure", if (device == null) 1 else 0)
                addProperty("canonical_ids", 0)
                add("results", JsonArray().apply { add(result) })
            }.toString().toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json; charset=UTF-8")
            exchange.sendResponseHeaders(200, answer.size.toLong())
            exchange.responseBody.use { it.write(answer) }
        }
        // Started from a daemon thread so that the server's own thread does not keep the JVM alive.
        thread(isDaemon = true) { server.start() }.join()
        "http://127.0.0.1:${server.address.port}/".also { System.setProperty("potluck.fcm.url", it) }
    }

    /** Starts the server once per process; returns its base URL, also set as system property potluck.fcm.url. */
    @JvmStatic fun start(): String = url
}
