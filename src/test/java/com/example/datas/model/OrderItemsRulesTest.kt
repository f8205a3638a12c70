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

    private fun order(json: String) = Gson().fromJson("""{"privateId":"P1",$json}""", OrderDetail::class.java)

    private fun line(product: String, category: String?, extra: String = "") =
        """{"quantity":2,"product":{"name":"$product"${category?.let { ""","category":{"id":"$it","name":"$it"}""" } ?: ""}}$extra}"""

    private fun row(item: DisplayableItem) = when (item) {
        is OrderLineCategoryItem -> "C${item.id}<${item.parentId} ${item.label} top=${item.needMarginTop}"
        is OrderLineHeaderItem -> "H${item.id}<${item.parentId} ${item.label} x${item.quantity}"
        is OrderLineLineItem -> "L${item.id}<${item.parentId} ${item.label}"
        is OrderLineCommentItem -> "c<${item.parentId} ${item.label}"
        is OrderDetailCommentItem -> "o ${item.label}"
        else -> "?"
    }

    @Test
    fun rowsGroupLinesByCategoryInOrderOfFirstAppearance() {
        val combos = ""","comboProducts":[{"product":{"name":"Fries"}},{"product":{"name":"Cola"}}],"comments":[{"comment":"no onion"}]"""
        val items = order(
            """"orderLines":[${line("Burger", "Mains", combos)},${line("Cake", "Desserts")},${line("Steak", "Mains")},""" +
                """${line("Gift", null)}],"comments":[{"comment":"fast"}]"""
        ).getOrderItems()
        assertEquals(
            listOf(
                "C1<-1 Mains top=false", "H2<1 Burger x2", "L3<2 Fries", "L4<2 Cola", "c<2 (no onion)", "H5<1 Steak x2",
                "C6<-1 Desserts top=true", "H7<6 Cake x2", "o (fast)"
            ),
            items.map(::row)
        )
        assertTrue(items.filterIsInstance<OrderLineItem>().all { it.orderPrivateId == "P1" })
    }

    @Test
    fun customerNamePrefersFullnameThenFirstAndLastName() {
        assertEquals("Ann L.", order(""""customer":{"fullname":"Ann L.","firstName":"Ann","lastName":"Lee"}""").customerName)
        assertEquals("Ann Lee", order(""""customer":{"firstName":"Ann","lastName":"Lee"}""").customerName)
        assertEquals("", order(""""customer":{"firstName":"Ann"}""").customerName)
        assertEquals("", order(""""isUrgent":false""").customerName)
    }

    @Test
    fun cardOrderNumberIsPrefixedExceptOnChannelTwoAndFallsBackToSessionNumber() {
        assertEquals("A12", order(""""channelTypeId":2,"orderNumber":"A12","sessionReferenceNumber":7""").getOrderDetailUI().orderNumber)
        assertEquals("#12", order(""""channelTypeId":1,"orderNumber":"12","sessionReferenceNumber":7""").getOrderDetailUI().orderNumber)
        assertEquals("#7", order(""""channelTypeId":2,"sessionReferenceNumber":7""").getOrderDetailUI().orderNumber)
        assertEquals("#7", order(""""channelTypeId":1,"sessionReferenceNumber":7""").getOrderDetailUI().orderNumber)
    }
}
