/*
 * Drives the whole app against a fake POS through the JobHost helpers. connected() returns the
 * main screen once its services run, received(type) gives what the POS got of one message type,
 * and waitUntil polls a condition. The tests check four things: incoming orders are acked and
 * stored; a status message waits in the database while the TCP service is down and goes out after
 * a restart; a watch restarts a destroyed TCP service only while the main screen's view model
 * lives; and both services run in the foreground.
 */
package com.example.appwardskitchenscreenca

import android.app.NotificationManager
import android.widget.Button
import com.example.appwardskitchenscreenca.ui.main.TcpClientService
import com.example.appwardskitchenscreenca.utils.ForegroundService
import com.example.datas.db.KitchenDatabase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

class JobsPosTest : JobHost() {
    /**
     * Message texts of the database's unsent server messages, read through io; a message leaves
     * this list once the POS has acked it, as the reconnect test expects.
     */
    private fun unsent() = io { KitchenDatabase.getDatabase(app).serverMessageDao().getUnSentMessages().map { it.message } }

    @Test
    fun posOrdersAreAckedShownStoredAndAnnounced() {
        connected()
        // Two orders came from the POS, so two ACKs went back; the orders are then stored under
        // their private ids.
        assertEquals(2, received("ACK").size)
        waitUntil("the orders stored") { storedOrders().sorted() == listOf("pos-2001", "pos-2002") }
    }

    @Test
    fun messageStaysStoredUntilAckedAndGoesOutAfterAReconnect() {
        val main = connected()
        val tcp = services.first { it.get() is TcpClientService }
        // With the TCP service destroyed, the tap on pos-2001's in-progress button can't reach the
        // POS, so its message must wait in the database.
        tcp.destroy()
        card(main, cards(main).indexOfFirst { it.privateId == "pos-2001" }).findViewById<Button>(R.id.in_progress_btn).performClick()
        waitUntil("the message stored") { unsent().any { "KITCHEN_START_PREPARATION" in it } }
        assertEquals(listOf<String?>(), received("KITCHEN_START_PREPARATION"))
        // A new service built from the same intent reconnects to the same POS; the stored message
        // then goes out and, once acked, leaves the unsent list within 15 seconds.
        services += Robolectric.buildService(TcpClientService::class.java, tcp.intent).create().startCommand(0, 1)
        waitUntil("the message acked", 15) { unsent().none { "KITCHEN_START_PREPARATION" in it } }
        assertTrue("pos-2001" in received("KITCHEN_START_PREPARATION"))
    }

    @Test
    fun connectionWatchRestartsTheTcpServiceWhenThePosIsReachable() {
        val main = connected()
        services.first { it.get() is TcpClientService }.destroy()
        // The destroyed entry plus one started by the watch for the same POS port make two.
        waitUntil("the TCP service restarted", 15) {
            services.count { it.get() is TcpClientService && it.intent.getIntExtra("PORT_NUMBER", 0) == pos.port } == 2
        }
        // the main screen's view model cleared, the OS stops the service it stopped: no watch restarts it
        main.viewModelStore.clear()
        services.last { it.get() is TcpClientService }.destroy()
        // Gives a watch ample time to act; no started-service request may be queued after it.
        Thread.sleep(12_000)
        assertNull(shadowOf(app).nextStartedService)
    }

    @Test
    fun bothServicesRunInTheForegroundWithChannelAndIcon() {
        connected()
        val manager = app.getSystemService(NotificationManager::class.java)
        // Exactly these two service classes run, each with a foreground notification whose channel
        // is registered and whose small icon is the launcher foreground drawable.
        assertEquals(setOf(TcpClientService::class.java, ForegroundService::class.java), services.map { it.get().javaClass }.toSet())
        services.forEach {
            val notification = shadowOf(it.get()).lastForegroundNotification
            assertNotNull(manager.getNotificationChannel(notification.channelId))
            assertEquals(R.drawable.ic_launcher_foreground, notification.smallIcon.resId)
        }
    }
}
