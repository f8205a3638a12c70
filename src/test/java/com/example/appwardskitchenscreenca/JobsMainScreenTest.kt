/*
 * Drives the kitchen grid of MainActivity through the JobHost helpers, using either orders from
 * the live POS and order service or orders stored in the database before the screen opens. The
 * tests cover polling without duplicates, the delayed restore of stored orders, card content and
 * the splitting of a long order, and status buttons that notify the POS and persist the change.
 * They also cover ticking lines until an order is ready and removed, the header counters, delete
 * all and log upload. Status 11 counts as to make, 12 as in progress and 13 as ready.
 */
package com.example.appwardskitchenscreenca

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import ch.qos.logback.classic.LoggerContext
import ch.qos.logback.classic.util.ContextInitializer
import com.example.appwardskitchenscreenca.ui.main.MainActivity
import com.example.appwardskitchenscreenca.utils.ForegroundService
import com.example.appwardskitchenscreenca.utils.dateToString
import com.example.datas.db.KitchenDatabase
import com.example.datas.uimodel.LineStatus
import com.example.datas.uimodel.OrderLineHeaderItem
import com.example.datas.uimodel.OrderLineLineItem
import com.example.datas.uimodel.OrderViewType.FIRST_PART
import com.example.datas.uimodel.OrderViewType.LAST_PART
import com.example.datas.uimodel.OrderViewType.MIDDLE_PART
import com.example.datas.uimodel.OrderViewType.NORMAL
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.slf4j.LoggerFactory

class JobsMainScreenTest : JobHost() {
    /**
     * Waits for as many distinct privateIds as orders stored, since a split order fills several
     * cards; the 2 s pass covers the delayed restore.
     */
    private fun restored(vararg orders: JsonObject): MainActivity {
        orders.forEach { storeOrder(it) }
        return open(MainActivity::class.java).also { main ->
            pass(2000)
            waitUntil("the stored orders on screen") { cards(main).map { it.privateId }.distinct().size == orders.size }
        }
    }

    /**
     * Parses the stored JSON text and returns status.id, the value the app persisted.
     */
    private fun storedStatus(id: String) =
        io { JsonParser.parseString(KitchenDatabase.getDatabase(app).orderDetailTextDao().getById(id).orderText) }.asJsonObject["status"].asJsonObject["id"].asInt

    private fun header(main: MainActivity, label: String) =
        cards(main).flatMap { it.list }.filterIsInstance<OrderLineHeaderItem>().first { it.label == label }.lineStatus

    private fun tap(main: MainActivity, label: String) {
        // Only laid-out cards and rows are searched, so the label must be on screen; the first row
        // whose visible texts contain it is clicked.
        val rows = (0 until grid(main).childCount).map { grid(main).getChildAt(it).findViewById<RecyclerView>(R.id.list) }
        rows.flatMap { list -> (0 until list.childCount).map { list.getChildAt(it) } }.first { label in texts(it) }.performClick()
        pass(100)
    }

    @Test
    fun ordersPolledEvery10sAreShownOnce() {
        storeKey()
        orderService.start()
        val main = connected()
        fun pollers() = Thread.getAllStackTraces().keys.count { it.name == "OrdersPollingThread" }
        val polling = pollers()
        // A second start command, start id 2, reaches the running ForegroundService; the poller
        // count must stay the same, so no second polling thread is started.
        services.first { it.get() is ForegroundService }.startCommand(0, 2)
        assertEquals(polling, pollers())
        pass(10_000)
        waitUntil("the polled orders") { cards(main).map { it.privateId }.containsAll(listOf("svc-1001", "svc-1002")) }
        val shown = cards(main).map { it.privateId }
        pass(10_000)
        waitUntil("their ORDER_IN_KITCHEN at the POS") { received("ORDER_IN_KITCHEN").containsAll(listOf("svc-1001", "svc-1002")) }
        // Fifty more idle rounds must leave the card list unchanged, so already shown orders are
        // not added again.
        repeat(50) { pass(); Thread.sleep(20) }
        assertEquals(shown, cards(main).map { it.privateId })
    }

    @Test
    fun storedOrdersComeBackAfter2s() {
        // stored by an earlier version of the app: its store is rebuilt, not a crash
        app.openOrCreateDatabase("kitchen-database", 0, null).use { it.version = 5 }
        storeOrder(order("pos", "pos-2001", 12))
        val main = open(MainActivity::class.java)
        // At 1.9 s nothing is on screen; 200 ms later, 2.1 s in total, the stored order appears
        // with its stored status 12.
        pass(1900)
        assertEquals(listOf<Any>(), cards(main))
        pass(200)
        waitUntil("the stored order on screen") { cards(main).map { it.privateId } == listOf("pos-2001") }
        assertEquals(12, cards(main)[0].status!!.id)
    }

    @Test
    fun orderCardShowsTheOrderItsTimeAndSplitsALongOne() {
        val now = Date()
        // Sent 21 minutes ago, so its card shows 21 min and the alarm icon, while the fresh order
        // shows neither.
        val started = Date(now.time - 21 * 60_000)
        val main = restored(order("pos", "pos-2001", 11).apply { addProperty("sentToKitchenDate", now.dateToString()) },
            order("pos", "pos-2002", 11).apply { addProperty("sentToKitchenDate", started.dateToString()) })
        // pos-2002 is too long for one card and becomes four grid items sharing its privateId:
        // first, two middle, last.
        assertEquals(listOf("pos-2001" to NORMAL, "pos-2002" to FIRST_PART, "pos-2002" to MIDDLE_PART, "pos-2002" to MIDDLE_PART, "pos-2002" to LAST_PART),
            cards(main).map { it.privateId to it.orderViewType })
        // A second passes so the fresh order's elapsed time reads in seconds, matched as one digit
        // and s.
        pass(1000)
        val shown = texts(card(main, 0))
        assertEquals(listOf("#7", "Table 4", app.getString(R.string.order_type_here)), shown.take(3))
        assertTrue(shown[4].matches(Regex("\\d s")))
        assertEquals(listOf("MAINS", "", "2", "STEAK (MEDIUM RARE)", "", "(Sauce apart)", "DESSERTS", "", "1", "TIRAMISU", "", "(Birthday: candle on the dessert)"),
            shown.subList(5, 17))
        assertEquals(listOf("#8", "Group Dupont", app.getString(R.string.order_type_takeaway), SimpleDateFormat("HH:mm", Locale.FRANCE).format(started), "21 min"),
            texts(card(main, 1)).take(5))
        assertEquals(listOf(View.GONE, View.VISIBLE), (0..1).map { card(main, it).findViewById<View>(R.id.alarm_icon).visibility })
    }

    @Test
    fun statusButtonsSendTheChangeAndStoreItAndDoneRemovesTheCard() {
        val main = connected()
        fun view(id: Int) = card(main, cards(main).indexOfFirst { it.privateId == "pos-2001" }).findViewById<View>(id)
        view(R.id.in_progress_btn).performClick()
        // Checked with no looper pass, so the buttons and header colour change at once on click.
        assertEquals(listOf(true, false, true), listOf(R.id.todo_btn, R.id.in_progress_btn, R.id.done_btn).map { view(it).isEnabled })
        assertEquals(app.getColor(R.color.working_panel_header_color), (view(R.id.header).background as ColorDrawable).color)
        waitUntil("KITCHEN_START_PREPARATION at the POS, stored") { "pos-2001" in received("KITCHEN_START_PREPARATION") && storedStatus("pos-2001") == 12 }
        view(R.id.done_btn).performClick()
        // 900 ms after done the card is still shown; it leaves only later, together with its
        // stored row.
        pass(900)
        assertTrue(cards(main).any { it.privateId == "pos-2001" })
        waitUntil("KITCHEN_END_PREPARATION at the POS and the card removed") {
            "pos-2001" in received("KITCHEN_END_PREPARATION") && cards(main).none { it.privateId == "pos-2001" } &&
                storedOrders() == listOf("pos-2002")
        }
    }

    @Test
    fun tickingEveryLineAndHeaderMakesTheOrderReadyAndRemovesIt() {
        val main = restored(order("orders", "svc-1001", 12))
        // Cheeseburger and Fries alone leave the Burger menu header NORMAL; Cola makes it READY.
        tap(main, "Cheeseburger")
        tap(main, "Fries")
        waitUntil("two lines ticked") { cards(main).flatMap { it.list }.count { (it as? OrderLineLineItem)?.lineStatus == LineStatus.READY } == 2 }
        assertEquals(LineStatus.NORMAL, header(main, "Burger menu"))
        tap(main, "Cola")
        waitUntil("the header ready") { header(main, "Burger menu") == LineStatus.READY }
        // BROWNIE is the last line, so every card then carries status 13.
        tap(main, "BROWNIE")
        waitUntil("the order ready") { cards(main).all { it.status!!.id == 13 } }
        // 1.1 s later the ready order leaves the screen and the store.
        pass(1100)
        waitUntil("the order removed") { cards(main).isEmpty() && storedOrders().isEmpty() }
    }

    @Test
    fun headerCountsOrdersToMakeInProgressAndTheQueue() {
        val main = restored(order("pos", "pos-2002", 11), order("orders", "svc-1001", 11), order("orders", "svc-1002", 12))
        // Statuses 11, 11 and 12 give 2 to make and 1 in progress.
        assertEquals(listOf("2", "1", "+2"), listOf(R.id.orders_to_make_count, R.id.order_in_progress_count, R.id.queue_number)
            .map { main.findViewById<TextView>(it).text.toString() })
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.queue_number).visibility)
    }

    @Test
    fun deleteAllEmptiesTheStoreAndTheScreen() {
        val main = restored(order("pos", "pos-2001", 11), order("orders", "svc-1002", 12))
        main.findViewById<Button>(R.id.delete_all).performClick()
        waitUntil("an empty screen") { cards(main).isEmpty() }
        assertEquals(listOf<String>(), storedOrders())
    }

    @Test
    fun uploadLogsStoresEachLogFileUnderItsDay() {
        // a new process per app: logback reads its settings for this test's app
        (LoggerFactory.getILoggerFactory() as LoggerContext).run { reset(); ContextInitializer(this).autoConfig() }
        val main = open(MainActivity::class.java)
        val logs = File(app.dataDir, "Logs").listFiles()!!.toList()
        // The folder's day is year, month and day joined by underscores in the default locale.
        val day = SimpleDateFormat("yyyy_MM_dd", Locale.getDefault()).format(Date())
        // Each target copy is deleted first, so a file left from an earlier run cannot pass.
        val uploaded = logs.map { File(System.getProperty("kitchen.storage.dir"), "logs/log_$day/${it.name}").apply { delete() } }
        main.findViewById<Button>(R.id.uploadLogs).performClick()
        assertTrue(uploaded.isNotEmpty())
        // Every copy holds the onCreate line logged when the screen opened.
        assertTrue(uploaded.all { it.readText().contains("MainActivity: onCreate") })
    }
}
