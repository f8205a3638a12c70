/*
 * Base class of the Robolectric tests: each test gets its own database instance, a landscape 960
 * by 600 dp screen, and an OrderService and Pos that it starts as needed and tearDown stops. Time
 * moves only through pass, which first starts every service the app requested and then advances
 * the main looper. waitUntil repeats pass with short real sleeps so background threads can reply.
 * Database access goes through io on a separate thread, and cards, texts and received read back
 * what the grid holds, what a view shows and what the POS got.
 */
package com.example.appwardskitchenscreenca

import android.app.Activity
import android.app.Application
import android.app.Service
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.appwardskitchenscreenca.ui.deleagteadapter.AppAdapter
import com.example.appwardskitchenscreenca.ui.main.MainActivity
import com.example.datas.PRIVATE_KEY
import com.example.datas.PRIVATE_KEY_KEY
import com.example.datas.db.KitchenDatabase
import com.example.datas.model.OrderDetailText
import com.example.datas.uimodel.OrderDetailUI
import com.example.stubs.OrderService
import com.example.stubs.Pos
import com.example.stubs.PosOnNetwork
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.File
import java.time.Duration
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config

/** Runs the app as MyApp, Koin and the manifest join it, and does the host's part: DNS-SD, starting services, time. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w960dp-h600dp-land-mdpi", shadows = [PosOnNetwork::class])
abstract class JobHost {
    val app: Application get() = RuntimeEnvironment.getApplication()
    val orderService = OrderService()
    val pos = Pos()
    val services = mutableListOf<ServiceController<out Service>>()
    private val activities = mutableListOf<ActivityController<out Activity>>()

    @Before
    fun freshDatabase() = KitchenDatabase.destroyInstance()

    @After
    fun tearDown() {
        activities.forEach { it.pause().stop().destroy() }
        services.forEach { it.destroy() }
        pos.stop()
        orderService.stop()
        // The port is kept on PosOnNetwork itself, not on this test, so it is reset for the next
        // one.
        PosOnNetwork.port = 0
        // Koin's global context is stopped so the next test's app can start it afresh.
        stopKoin()
        // the app's process ends with the test: so do its threads sleeping in endless loops (ping, retries)
        Thread.getAllStackTraces().filterValues { trace ->
            trace.firstOrNull()?.methodName == "sleep" && trace.any { it.className.startsWith("com.example.appwardskitchenscreenca") }
        }.keys.forEach { it.interrupt() }
    }

    fun storeKey() = app.getSharedPreferences(PRIVATE_KEY_KEY, 0).edit().putString(PRIVATE_KEY, "sk-1234-7f3a9c").commit()

    fun startPos() {
        PosOnNetwork.port = pos.start().port
    }

    /** MainActivity with the POS stand-in found, its orders shown and announced back. */
    fun connected(): MainActivity {
        startPos()
        val main = open(MainActivity::class.java)
        // 15 rounds of 200 ms give about 3 s of looper time for start-up timers and requested
        // services.
        repeat(15) { pass(200); Thread.sleep(10) }
        // Sets are compared because a split order fills several cards with one privateId.
        waitUntil("the POS orders on screen") { cards(main).map { it.privateId }.toSet() == setOf("pos-2001", "pos-2002") }
        waitUntil("ORDER_IN_KITCHEN at the POS") { received("ORDER_IN_KITCHEN").toSet() == setOf("pos-2001", "pos-2002") }
        return main
    }

    fun <T : Activity> open(type: Class<T>): T = Robolectric.buildActivity(type).setup().also { activities += it }.get()

    /** Starts the services the app asked for and lets [ms] pass on the main looper. */
    @Suppress("UNCHECKED_CAST")
    fun pass(ms: Long = 0) {
        while (true) {
            // nextStartedService consumes each intent, and the loop drains them since a started
            // service may request another.
            val intent = shadowOf(app).nextStartedService ?: break
            val type = Class.forName(intent.component!!.className) as Class<Service>
            services += Robolectric.buildService(type, intent).create().startCommand(0, 1)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
    }

    fun waitUntil(what: String, seconds: Long = 10, done: () -> Boolean) {
        val end = System.currentTimeMillis() + seconds * 1000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out waiting for $what" }
            pass(10)
            Thread.sleep(20)
        }
    }

    fun <T> io(block: () -> T): T {
        var result: Result<T>? = null
        // The block runs on a fresh thread joined at once, so Room calls that refuse the main
        // thread work; runCatching brings any exception back and getOrThrow rethrows it here.
        thread { result = runCatching(block) }.join()
        return result!!.getOrThrow()
    }

    fun storedOrders() = io { KitchenDatabase.getDatabase(app).orderDetailTextDao().run { runBlocking { getAll() } }.map { it.privateId } }

    fun grid(main: Activity): RecyclerView = main.findViewById(R.id.order_grid)

    fun cards(main: Activity) = (grid(main).adapter as AppAdapter).currentList.map { it as OrderDetailUI }

    fun card(main: Activity, index: Int): View = grid(main).findViewHolderForAdapterPosition(index)!!.itemView

    /**
     * Collects text depth first from visible views only: a hidden group hides its whole subtree
     * and non-text leaves add nothing.
     */
    fun texts(v: View): List<String> =
        if (v.visibility != View.VISIBLE) listOf() else if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull((v as? TextView)?.text?.toString())

    /**
     * Reads the JSON file named by the kitchen.data system property; first throws
     * NoSuchElementException when no object in the section has that privateId.
     */
    fun dataOrder(section: String, id: String): JsonObject = File(System.getProperty("kitchen.data")).reader().use { JsonParser.parseReader(it) }
        .asJsonObject.getAsJsonArray(section).map { it.asJsonObject }.first { it["privateId"].asString == id }

    /**
     * Overwrites status with an object holding only id, e.g. 12 gives {id: 12}, which Gson's
     * lenient parser accepts without quotes.
     */
    fun order(section: String, id: String, status: Int) = dataOrder(section, id).apply { add("status", JsonParser.parseString("{id: $status}")) }

    fun storeOrder(order: JsonObject) = io { KitchenDatabase.getDatabase(app).orderDetailTextDao().insert(OrderDetailText(order["privateId"].asString, order.toString())) }

    /**
     * Works on a copy of the POS log; each entry's first item is the message type and its third is
     * compared with order privateIds.
     */
    fun received(type: String) = pos.received.toList().filter { it.first == type }.map { it.third }
}
