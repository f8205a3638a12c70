/*
 * Parses hand-built order JSON with Gson into OrderDetail and checks what is derived from it: the
 * flat row list from getOrderItems, a nested duration, customerName and the order number from
 * getOrderDetailUI. The row function turns each item into a short string, so a whole list can be
 * compared in one assertEquals.
 */
package com.example.datas.model

import com.example.datas.mapper.getOrderDetailUI
import com.example.datas.uimodel.DisplayableItem
import com.example.datas.uimodel.OrderDetailCommentItem
import com.example.datas.uimodel.OrderLineCategoryItem
import com.example.datas.uimodel.OrderLineCommentItem
import com.example.datas.uimodel.OrderLineHeaderItem
import com.example.datas.uimodel.OrderLineItem
import com.example.datas.uimodel.OrderLineLineItem
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class OrderItemsRulesTest {

    /**
     * Every order gets privateId P1, so json must be one or more properties with no leading comma.
     */
    private fun order(json: String) = Gson().fromJson("""{"privateId":"P1",$json}""", OrderDetail::class.java)

    /**
     * Builds a line of quantity 2. A null category leaves out the category key, and extra, which
     * must start with a comma, goes inside the line after product; for example, line("Cake",
     * "Desserts") gives
     * {"quantity":2,"product":{"name":"Cake","category":{"id":"Desserts","name":"Desserts"}}}.
     */
    private fun line(product: String, category: String?, extra: String = "") =
        """{"quantity":2,"product":{"name":"$product"${category?.let { ""","category":{"id":"$it","name":"$it"}""" } ?: ""}}$extra}"""

    /**
     * Each row reads as a kind letter, the id, then <parentId and the label. Any other item type
     * gives ? and fails the comparison.
     */
    private fun row(item: DisplayableItem) = when (item) {
        is OrderLineCategoryItem -> "C${item.id}<${item.parentId} ${item.label} top=${item.needMarginTop}"
        is OrderLineHeaderItem -> "H${item.id}<${item.parentId} ${item.label} x${item.quantity}"
        is OrderLineLineItem -> "L${item.id}<${item.parentId} ${item.label}"
        is OrderLineCommentItem -> "c${item.id}<${item.parentId} ${item.label}"
        is OrderDetailCommentItem -> "o${item.id} ${item.label}"
        else -> "?"
    }

    @Test
    fun rowsGroupLinesByCategoryInOrderOfFirstAppearance() {
        val combos = ""","comboProducts":[{"product":{"name":"Fries"}},{"product":{"name":"Cola"}}],"comments":[{"comment":"no onion"}]"""
        val items = order(
            """"orderLines":[${line("Burger", "Mains", combos)},${line("Cake", "Desserts")},${line("Steak", "Mains")},""" +
                """${line("Gift", null)}],"comments":[{"comment":"fast"},{"comment":"hot"}]"""
        ).getOrderItems()
        // Ids run from 1 to 10 in row order. Mains, first seen on Burger, is row 1 with parent -1
        // and no top margin. Steak joins it as row 6, after Burger's combo lines and comment.
        // Desserts, the second category, gets a top margin. The uncategorised Gift yields no row.
        // Order comments come last, wrapped in parentheses.
        assertEquals(
            listOf(
                "C1<-1 Mains top=false", "H2<1 Burger x2", "L3<2 Fries", "L4<2 Cola", "c5<2 (no onion)", "H6<1 Steak x2",
                "C7<-1 Desserts top=true", "H8<7 Cake x2", "o9 (fast)", "o10 (hot)"
            ),
            items.map(::row)
        )
        assertTrue(items.filterIsInstance<OrderLineItem>().all { it.orderPrivateId == "P1" })
    }

    @Test
    fun anOrderWithATimeSpanDurationParses() {
        val span = """{"Ticks":30000000000,"Days":0,"Hours":0,"Milliseconds":0,"Minutes":50,"Seconds":0,"TotalDays":0.034722222222222224,""" +
            """"TotalHours":0.8333333333333334,"TotalMilliseconds":3000000.0,"TotalMinutes":50.0,"TotalSeconds":3000.0,""" +
            """"TicksPerMilliSecond":10000,"TicksPerSecond":10000000,"TicksPerMinute":600000000,"TicksPerHour":36000000000,"TicksPerDay":864000000000}"""
        // 30000000000 ticks at 600000000 per minute is the 50 minutes read back through Value.
        assertEquals(50, order(""""duration":{"HasValue":true,"Value":$span}""").duration!!.value!!.minutes)
    }

    @Test
    fun customerNamePrefersFullnameThenFirstAndLastName() {
        assertEquals("Ann L.", order(""""customer":{"fullname":"Ann L.","firstName":"Ann","lastName":"Lee"}""").customerName)
        assertEquals("Ann Lee", order(""""customer":{"firstName":"Ann","lastName":"Lee"}""").customerName)
        // Without a fullname, both first and last name are needed; a missing last name gives an
        // empty name, not Ann.
        assertEquals("", order(""""customer":{"firstName":"Ann"}""").customerName)
        assertEquals("", order(""""isUrgent":false""").customerName)
    }

    @Test
    fun cardOrderNumberIsPrefixedExceptOnChannelTwoAndFallsBackToSessionNumber() {
        // Channel 2 shows orderNumber as it is and other channels prefix #. With no orderNumber,
        // both fall back to # followed by sessionReferenceNumber.
        assertEquals("A12", order(""""channelTypeId":2,"orderNumber":"A12","sessionReferenceNumber":7""").getOrderDetailUI().orderNumber)
        assertEquals("#12", order(""""channelTypeId":1,"orderNumber":"12","sessionReferenceNumber":7""").getOrderDetailUI().orderNumber)
        assertEquals("#7", order(""""channelTypeId":2,"sessionReferenceNumber":7""").getOrderDetailUI().orderNumber)
        assertEquals("#7", order(""""channelTypeId":1,"sessionReferenceNumber":7""").getOrderDetailUI().orderNumber)
    }
}
