/*
 * Runs a foreground service that keeps a low-importance notification visible and, on a background
 * thread, posts a `MessageEvent` to the default EventBus every ten seconds. `onStartCommand`
 * builds the notification channel on Android O and later, enters the foreground, then starts the
 * polling thread once. `onDestroy` stops that thread's looper, which ends the repeated posts.
 */
package com.example.appwardskitchenscreenca.utils

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.HandlerThread
import android.os.IBinder
import androidx.core.app.NotificationCompat
import com.example.appwardskitchenscreenca.R
import org.greenrobot.eventbus.EventBus
import unnamed.MessageEvent

class ForegroundService : Service() {
    /**
     * Ten seconds in milliseconds: the wait before the first post and between later ones.
     */
    private val delay: Long = 10 * 1000L
    private lateinit var handlerThread: HandlerThread
    private lateinit var handler: Handler
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val channelId =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                createNotificationChannel("orders_service", "Orders Background Service")
            } else {
                "orders_service"
            }

        val notificationBuilder = NotificationCompat.Builder(this, channelId)


        val notification = notificationBuilder.setOngoing(true)
            .setSmallIcon(R.drawable.ic_launcher_foreground)
            .setContentTitle("Orders service is running in background")
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setCategory(Notification.CATEGORY_SERVICE)
            .build()

        // The notification id is the current time in milliseconds truncated to an Int, so it
        // differs between starts.
        startForeground(System.currentTimeMillis().toInt(), notification)

        startNewThread()

        // START_STICKY asks the system to recreate the service after it is killed, which calls
        // `onStartCommand` again.
        return START_STICKY
    }

    private fun createNotificationChannel(channelId: String, channelName: String): String {
        val chan = NotificationChannel(
            channelId,
            channelName,
            NotificationManager.IMPORTANCE_NONE
        )
        chan.lightColor = Color.BLUE
        chan.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
        val service = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        service.createNotificationChannel(chan)
        return channelId
    }

    override fun onBind(intent: Intent?): IBinder? {
        // Returning null means clients can only start the service, not bind to it.
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        handlerThread.quit()
    }

    // Posts a MessageEvent on a background thread every `delay` milliseconds; a later start command
    // keeps the thread already posting
    private fun startNewThread(){
        if (::handlerThread.isInitialized) return
        handlerThread = HandlerThread("OrdersPollingThread")
        // A daemon thread does not keep the process alive on its own.
        handlerThread.isDaemon = true
        handlerThread.start()
        // Binding the handler to the new thread's looper makes the runnable run off the main
        // thread.
        handler = Handler(handlerThread.looper)
        handler.postDelayed(object : Runnable {
            override fun run() {

                EventBus.getDefault().post(MessageEvent())
                println("myHandler: here!")
                // Each run schedules the next one, so posting continues until the looper is quit
                // in `onDestroy`.
                handler.postDelayed(this, delay)
            }
        }, delay)
    }
}
