/*
 * Checks how MainViewModel turns orders restored from the database into cards and counts. Before
 * each test, three orders are stored and the item measures are set so the five-line order A
 * overflows one card. A MainViewModel is then created and waited on until its list holds five
 * cards. After each test the view model store, measures, database instance and Koin context are
 * reset, so no state carries over; one test runs with NSD discovery made to fail.
 */
package com.example.appwardskitchenscreenca.ui.main

import android.net.nsd.NsdManager
import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import com.example.appwardskitchenscreenca.utils.ViewUtil
import com.example.datas.db.KitchenDatabase
import com.example.datas.model.OrderDetailText
import com.example.datas.uimodel.OrderViewType.FIRST_PART
import com.example.datas.uimodel.OrderViewType.LAST_PART
import com.example.datas.uimodel.OrderViewType.MIDDLE_PART
import com.example.datas.uimodel.OrderViewType.NORMAL
import java.time.Duration
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowNsdManager

/** A network whose DNS-SD can't start: the listener is told so and never registered. */
@Implements(NsdManager::class)
class DiscoveryFails : ShadowNsdManager() {
    @Implementation
    override fun discoverServices(serviceType: String, protocolType: Int, listener: NsdManager.DiscoveryListener) =
        listener.onStartDiscoveryFailed(serviceType, NsdManager.FAILURE_INTERNAL_ERROR)
}

@RunWith(RobolectricTestRunner::class)
class MainViewModelRulesTest {

    private val app = RuntimeEnvironment.getApplication()
    private val store = ViewModelStore()
    private lateinit var viewModel: MainViewModel

    /**
     * Builds a stored order as JSON text with the given status id and that many one-item lines
     * named P0, P1 and so on, all in category Mains; stored("A", 11, 5) gives lines P0 to P4.
     */
    private fun stored(id: String, status: Int, lines: Int) = OrderDetailText(
        id, """{"privateId":"$id","status":{"id":$status},"orderLines":[""" +
            List(lines) { """{"quantity":1,"product":{"name":"P$it","category":{"name":"Mains"}}}""" }.joinToString(",") + "]}"
    )

    /** Restores A (sent, 3 cards), B (sent) and C (in preparation) as a restart does. */
    @Before
    fun restore() {
        // A fresh database instance per test keeps orders from earlier tests out.
        KitchenDatabase.destroyInstance()
        ViewUtil.initItemsMeasures(20, 6, 7, 10, 0, 0, 0, 0)
        ViewUtil.initLastItemsMeasures(20)
        // Inserts run on a worker thread and are joined, so the three rows exist before the view
        // model loads them.
        thread {
            val dao = KitchenDatabase.getDatabase(app).orderDetailTextDao()
            listOf(stored("A", 11, 5), stored("B", 11, 1), stored("C", 12, 1)).forEach { dao.insert(it) }
        }.join()
        // The factory gives MainViewModel its first argument from the running Koin context and the
        // application as its second.
        viewModel = ViewModelProvider(store, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>) = MainViewModel(GlobalContext.get().get(), app) as T
        })[MainViewModel::class.java]
        // Lets main-thread work posted by the view model run, then keeps idling for up to 10
        // seconds until the five cards appear: three for A, one each for B and C. On timeout the
        // assertions report the shortfall.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val end = System.currentTimeMillis() + 10_000
        while (viewModel.getOrdersList.value!!.size < 5 && System.currentTimeMillis() < end) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @After
    fun tearDown() {
        // Clearing the store also clears the view model, and zero measures undo the ones set in
        // restore.
        store.clear()
        ViewUtil.initItemsMeasures(0, 0, 0, 0, 0, 0, 0, 0)
        ViewUtil.initLastItemsMeasures(0)
        KitchenDatabase.destroyInstance()
        // Stops the global Koin context so none is left over for the next test.
        stopKoin()
    }

    @Test
    fun longOrderTakesFirstMiddleAndLastCards() {
        assertEquals(
            listOf("A" to FIRST_PART, "A" to MIDDLE_PART, "A" to LAST_PART, "B" to NORMAL, "C" to NORMAL),
            viewModel.getOrdersList.value!!.map { it.privateId to it.orderViewType }
        )
    }

    @Test
    @Config(shadows = [DiscoveryFails::class])
    fun discoveryThatCantStartLeavesTheOrdersShown() {
        // Discovery failing must not empty the list: the five restored cards stay.
        assertEquals(5, viewModel.getOrdersList.value!!.size)
    }

    @Test
    fun countsAreOrdersPerStatusNotCards() {
        // A and B have status 11 and C status 12, so the counts are 2 and 1 although A alone has
        // three cards.
        assertEquals(2, viewModel.getOrdersToMakeCount())
        assertEquals(1, viewModel.getOrdersInProgressCount())
    }

    @Test
    fun queueCountsOrdersWithNoVisibleCard() {
        // With 2 visible cards, both of them A's first and middle parts, B and C have no visible
        // card, so 2 orders are queued.
        assertEquals(2, viewModel.getInQueueCount(2))
    }
}
