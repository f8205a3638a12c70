/*
 * Tests ViewUtil's list rules. One splits an order's rows into card pages by measured height;
 * others mark headers, lines and whole orders ready. Row builders make categories, headers and
 * lines owned by an order id and a parent id. order() builds the two-header tree described on it,
 * and status() reads one row's LineStatus back. Measures live in ViewUtil's shared state, so
 * measure() sets them per test and tearDown zeroes them.
 */
package com.example.appwardskitchenscreenca.utils

import com.example.datas.model.StatusDetail
import com.example.datas.uimodel.DisplayableItem
import com.example.datas.uimodel.LineStatus
import com.example.datas.uimodel.LineStatus.NORMAL
import com.example.datas.uimodel.LineStatus.READY
import com.example.datas.uimodel.OrderDetailCommentItem
import com.example.datas.uimodel.OrderDetailUI
import com.example.datas.uimodel.OrderLineCategoryItem
import com.example.datas.uimodel.OrderLineHeaderItem
import com.example.datas.uimodel.OrderLineItem
import com.example.datas.uimodel.OrderLineLineItem
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test

class ViewUtilRulesTest {

    private fun category(id: Int) = OrderLineCategoryItem(id, "A", -1, "Mains", 0, NORMAL, false)
    private fun header(id: Int, parent: Int, order: String = "A", status: LineStatus = NORMAL) =
        OrderLineHeaderItem(id, order, parent, "Burger", 1, 9.5, 0, status)
    private fun line(id: Int, parent: Int, order: String = "A") = OrderLineLineItem(id, order, parent, "Fries", 0, NORMAL)

    /** Category 1; header 2 with lines 3 and 4; header 5 with line 6. */
    private fun order(id: String, vararg headers: LineStatus = arrayOf(NORMAL, NORMAL)) = OrderDetailUI(
        privateId = id, list = listOf(category(1), header(2, 1, id, headers[0]), line(3, 2, id), line(4, 2, id),
            header(5, 1, id, headers[1]), line(6, 5, id)),
        createdDate = null, sentToKitchenDate = null, customerName = null, isUrgent = false, orderNumber = null,
        amountAfterTax = null, deliveryAmount = null, pickupDate = null, status = StatusDetail(12, null), orderType = null
    )

    /**
     * Finds the row with that id among the order's OrderLineItem rows; a null list or a missing id
     * throws.
     */
    private fun List<OrderDetailUI>?.status(order: Int, row: Int) =
        this!![order].list.filterIsInstance<OrderLineItem>().first { it.id == row }.lineStatus

    /** Category and header rows are 10 high with their padding, lines 10, an order comment 20 per 30 characters. */
    private fun measure(normal: Int, last: Int) {
        ViewUtil.initItemsMeasures(normal, 6, 7, 10, 0, 0, 20, 5)
        ViewUtil.initLastItemsMeasures(last)
    }

    @After
    fun tearDown() = measure(0, 0)

    @Test
    fun firstPageFitsTheNormalHeightLaterPagesTheLastHeight() {
        // First page 50 high, later pages 30; ten rows of height 10 give 5, then 3, then the
        // remaining 2.
        measure(50, 30)
        val rows = listOf(category(1)) + (2..10).map { line(it, 1) }
        val pages = ViewUtil.getWindowedOrderLists(rows)
        assertEquals(listOf(5, 3, 2), pages.map { it.size })
        // Paging keeps every row once, in order.
        assertEquals(rows, pages.flatten())
    }

    @Test
    fun itemTallerThanAPageGetsAPageOfItsOwn() {
        measure(50, 30)
        val comment = OrderDetailCommentItem(3, "A", "x".repeat(60), 0)
        val rows = listOf<DisplayableItem>(category(1), comment, line(4, 1))
        // A 60-character comment is too tall for any page, so it stands alone, and the rows around
        // it land on pages of their own too, even when the comment comes first.
        assertEquals(rows.map { listOf(it) }, ViewUtil.getWindowedOrderLists(rows))
        assertEquals(listOf(listOf(comment), listOf(rows[2])), ViewUtil.getWindowedOrderLists(listOf(comment, rows[2])))
    }

    @Test
    fun userTapOnHeaderMarksItAndItsLinesOnly() = runBlocking {
        val other = order("B")
        val result = ViewUtil.orderHeaderClicked(listOf(order("A"), other), "A", 2, true, true)
        assertEquals(listOf(READY, READY, READY, NORMAL, NORMAL), listOf(2, 3, 4, 5, 6).map { result.status(0, it) })
        assertSame(other, result!![1])
    }

    @Test
    fun recomputedHeaderLeavesItsLinesAlone() = runBlocking {
        // With the last argument false only the header changes; its lines stay NORMAL.
        val result = ViewUtil.orderHeaderClicked(listOf(order("A")), "A", 2, true, false)
        assertEquals(listOf(READY, NORMAL, NORMAL), listOf(2, 3, 4).map { result.status(0, it) })
    }

    @Test
    fun lineTapTogglesItAndItsHeaderIsReadyOnlyWhenEveryLineIs() = runBlocking {
        val one = ViewUtil.orderLineClicked(listOf(order("A")), "A", 3, true)
        assertEquals(listOf(READY, NORMAL, NORMAL), listOf(3, 4, 2).map { one.status(0, it) })
        assertFalse(ViewUtil.isOrderHeaderReady(one, "A", 2))
        val both = ViewUtil.orderLineClicked(one, "A", 4, true)
        assertTrue(ViewUtil.isOrderHeaderReady(both, "A", 2))
        val undone = ViewUtil.orderLineClicked(both, "A", 4, false)
        assertEquals(NORMAL, undone.status(0, 4))
        assertFalse(ViewUtil.isOrderHeaderReady(undone, "A", 2))
    }

    @Test
    fun orderIsReadyOnlyWhenEveryHeaderIs() = runBlocking {
        val other = order("B")
        // Order A with headers READY and NORMAL isn't ready; with both READY it is.
        assertFalse(ViewUtil.isOrderReady(listOf(order("A", READY, NORMAL), other), "A"))
        val orders = listOf(order("A", READY, READY), other)
        assertTrue(ViewUtil.isOrderReady(orders, "A"))
        val ready = ViewUtil.setOrderReady(orders, "A")!!
        // setOrderReady sets A's status id to 13 and leaves B at 12, without touching A's line
        // statuses.
        assertEquals(listOf(13, 12), ready.map { it.status?.id })
        assertEquals(NORMAL, ready.status(0, 3))
    }
}
