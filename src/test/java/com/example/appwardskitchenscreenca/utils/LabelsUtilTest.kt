/*
 * Checks the labels shown for order statuses and order types, for both OrderSummary and
 * OrderDetailUI. A known id maps to a string resource, an unknown id falls back to the resource
 * key carried with it, and a missing id gives an empty string even when a key is present.
 */
package com.example.appwardskitchenscreenca.utils

import com.example.appwardskitchenscreenca.R
import com.example.datas.model.OrderSummary
import com.example.datas.model.OrderType
import com.example.datas.model.StatusDetail
import com.example.datas.uimodel.OrderDetailUI
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LabelsUtilTest {

    private val context = RuntimeEnvironment.getApplication()

    /**
     * Parses a summary whose resource key is "key" followed by the id, so 14 gives "key14" and a
     * null id gives a null id with key "keynull".
     */
    private fun summary(id: Long?) =
        Gson().fromJson("""{"status":{"id":$id,"resourceKey":"key$id"}}""", OrderSummary::class.java)

    /**
     * Only status and order type vary; every other field is fixed or null.
     */
    private fun order(status: StatusDetail?, type: OrderType?) = OrderDetailUI(
        privateId = "P1", createdDate = null, sentToKitchenDate = null, customerName = null, isUrgent = false,
        orderNumber = null, amountAfterTax = null, deliveryAmount = null, pickupDate = null, status = status, orderType = type
    )

    @After
    fun tearDown() = stopKoin()

    @Test
    fun knownIdsGiveTheirStrings() {
        val statuses = listOf(
            R.string.order_status_draft, R.string.order_status_waiting_payment, R.string.order_status_waiting_delivery,
            R.string.order_status_parked, R.string.order_status_paid, R.string.order_status_delivered,
            R.string.order_status_refunded, R.string.order_status_Payment_failed, R.string.order_status_discarded,
            R.string.order_status_paid_waiting_validation, R.string.order_status_sent_to_kitchen,
            R.string.order_status_in_preparation, R.string.order_status_ready
        ).map(context::getString)
        // Ids 1 to 13 give the status strings in the listed order, the same for both models, and
        // type ids 1 to 3 give here, takeaway and delivery.
        assertEquals(statuses, (1..13).map { summary(it.toLong()).getOrderStatusLabel(context) })
        assertEquals(statuses, (1..13).map { order(StatusDetail(it, null), null).getOrderStatusLabel(context) })
        val types = listOf(R.string.order_type_here, R.string.order_type_takeaway, R.string.order_type_delivery)
        assertEquals(types.map(context::getString), (1..3).map { order(null, OrderType(it, null)).getOrderTypeLabel(context) })
    }

    @Test
    fun unknownIdsFallBackToResourceKey() {
        // 14 for status and 4 for type lie past the known ids, so the keys come back as given.
        assertEquals("key14", summary(14).getOrderStatusLabel(context))
        assertEquals("key14", order(StatusDetail(14, "key14"), null).getOrderStatusLabel(context))
        assertEquals("key4", order(null, OrderType(4, "key4")).getOrderTypeLabel(context))
    }

    @Test
    fun missingIdsGiveEmptyLabels() {
        // summary(null) still carries the key "keynull" and the type carries "key", yet both
        // labels are empty.
        assertEquals("", summary(null).getOrderStatusLabel(context))
        assertEquals("", order(null, null).getOrderStatusLabel(context))
        assertEquals("", order(null, OrderType(null, "key")).getOrderTypeLabel(context))
    }
}
