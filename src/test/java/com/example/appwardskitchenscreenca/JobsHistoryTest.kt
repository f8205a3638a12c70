/*
 * Checks the history screen and the interactor behind it against the running order service. The
 * first test walks the screen: default dates, a search, opening an order, a wider range that adds
 * an order, a reversed range that finds none, a stopped service that fails, and the back button in
 * the header. After an empty or failed search, the button and progress must return to idle. The
 * second test calls getComposeOrders directly.
 */
package com.example.appwardskitchenscreenca

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.example.appwardskitchenscreenca.ui.deleagteadapter.AppAdapter
import com.example.appwardskitchenscreenca.ui.history.HistoryActivity
import com.example.datas.ResultOf
import com.example.datas.interactors.OrderInteractors
import com.example.datas.model.OrderSummary
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.robolectric.shadows.ShadowDialog

class JobsHistoryTest : JobHost() {
    @Test
    fun historySearchesTheDaysShowsAnOrderRecoversFromAnErrorAndGoesBack() {
        storeKey()
        orderService.start()
        val history = open(HistoryActivity::class.java)
        fun view(id: Int) = history.findViewById<View>(id)
        val list = view(R.id.order_list) as RecyclerView
        fun shown() = (list.adapter as AppAdapter).currentList.map { (it as OrderSummary).id }
        fun pick(id: Int, day: LocalDate) {
            view(id).performClick()
            pass()
            (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
                // DatePicker months are zero-based, so March, monthValue 3, is passed as 2.
                updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
                // Confirming fires the dialog's date-set callback, which leads to the label
                // checked below.
                getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            }
            pass()
        }
        val today = LocalDate.now()
        val label = DateTimeFormatter.ofPattern("dd/MM/yyyy")
        // Start defaults to yesterday and end to today, both as dd/MM/yyyy.
        assertEquals(listOf(today.minusDays(1), today).map { it.format(label) }, listOf(R.id.start_date, R.id.end_date).map { (view(it) as TextView).text })
        view(R.id.search).performClick()
        waitUntil("the orders of yesterday and today") { shown() == listOf(1001L, 1002L) }
        assertEquals(listOf("#41", "42"), (0..1).map { list.getChildAt(it).findViewById<TextView>(R.id.order_number).text })
        list.getChildAt(0).performClick()
        waitUntil("the order shown") { view(R.id.order_view).visibility == View.VISIBLE }
        assertTrue(texts(view(R.id.order_view)).containsAll(listOf("Alice Martin", "Cheeseburger")))
        pick(R.id.start_date, today.minusDays(2))
        assertEquals(today.minusDays(2).format(label), (view(R.id.start_date) as TextView).text)
        view(R.id.search).performClick()
        waitUntil("the orders of three days") { shown() == listOf(1001L, 1002L, 1003L) }
        // An end five days back lies before a start two days back, so the range holds no order.
        pick(R.id.end_date, today.minusDays(5))
        view(R.id.search).performClick()
        waitUntil("search enabled again after finding no order") {
            shown().isEmpty() && view(R.id.search).isEnabled && view(R.id.orders_list_progress).visibility == View.GONE
        }
        // With the service down the next search fails.
        orderService.stop()
        view(R.id.search).performClick()
        waitUntil("search enabled again after the error") { view(R.id.search).isEnabled && view(R.id.orders_list_progress).visibility == View.GONE }
        (view(R.id.header) as ViewGroup).getChildAt(0).performClick()
        assertTrue(history.isFinishing)
    }

    @Test
    fun composeOrdersListsADateRangeWithEachOrdersDetails() {
        storeKey()
        orderService.start()
        val today = LocalDate.now()
        // Bounds are UTC midnights in ISO-8601 form, from the start of yesterday to the start of
        // today.
        val orders = runBlocking { GlobalContext.get().get<OrderInteractors>().getComposeOrders("${today.minusDays(1)}T00:00:00.000Z", "${today}T00:00:00.000Z") }
        // A result other than Success fails the cast; each pair is an order id with its number of
        // lines.
        assertEquals(listOf("svc-1001" to 2, "svc-1002" to 3), (orders as ResultOf.Success).data.map { it.privateId to it.orderLines!!.size })
    }
}
