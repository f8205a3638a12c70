/*
 * Splits a kitchen order's display items into screen pages by estimated pixel height, and updates
 * or checks READY/NORMAL line status in lists of orders without changing them in place. The
 * measures live in companion state and must be set through initItemsMeasures and
 * initLastItemsMeasures before getWindowedOrderLists runs; until then every limit and height is 0.
 * The status helpers map over the orders and copy only the order whose privateId matches, and
 * within it only the matching items, so every other order and item stays the same instance.
 * isOrderHeaderReady and isOrderReady read the same lists to find any item still NORMAL, and
 * setOrderReady then replaces the matching order's status.
 */
package com.example.appwardskitchenscreenca.utils

import com.example.datas.model.StatusDetail
import com.example.datas.uimodel.DisplayableItem
import com.example.datas.uimodel.LineStatus
import com.example.datas.uimodel.OrderDetailCommentItem
import com.example.datas.uimodel.OrderDetailUI
import com.example.datas.uimodel.OrderLineCategoryItem
import com.example.datas.uimodel.OrderLineCommentItem
import com.example.datas.uimodel.OrderLineHeaderItem
import com.example.datas.uimodel.OrderLineItem
import com.example.datas.uimodel.OrderLineLineItem
import com.example.datas.uimodel.OrderStatusEnum

class ViewUtil {

    /**
     * The fields are companion state shared by every caller, so the measures set last apply to all
     * later pagination.
     */
    companion object{

        /**
         * normalListHeight caps the first page and lastListHeight caps each page after it; both
         * are in the same units as the item heights.
         */
        private var normalListHeight = 0
        private var lastListHeight = 0
        private var categoryItemHeight = 0
        private var headerItemHeight = 0
        private var categoryItemMarginTop = 0
        private var headerItemMarginTop = 0
        private var lineItemHeight = 0
        private var orderDetailItemHeight = 0
        private var orderLineItemHeight = 0

        /**
         * Sets every measure except lastListHeight, which only initLastItemsMeasures sets.
         */
        fun initItemsMeasures(
                rHeight: Int,
                cItemHeight: Int,
                hItemHeight: Int,
                lItemHeight: Int,
                cItemMarginTop: Int,
                hItemMarginTop: Int,
                hOrderDetailItem: Int,
                hOrderLineItem: Int,
        ) {
            normalListHeight = rHeight
            categoryItemHeight = cItemHeight
            headerItemHeight = hItemHeight
            categoryItemMarginTop = cItemMarginTop
            headerItemMarginTop = hItemMarginTop
            lineItemHeight = lItemHeight
            orderDetailItemHeight = hOrderDetailItem
            orderLineItemHeight = hOrderLineItem
        }

        /**
         * If this is never called, lastListHeight stays 0, so any item with a positive height
         * fails the later-page check and each page after the first holds exactly one item.
         */
        fun initLastItemsMeasures(rHeight: Int) {
            lastListHeight = rHeight
        }

        // Splits the list into pages: the first page fits normalListHeight, the following ones lastListHeight
        fun getWindowedOrderLists(
                list: List<DisplayableItem>,
        ): List<List<DisplayableItem>> {
            val windowedList : MutableList<List<DisplayableItem>> = mutableListOf()
            var pageList : MutableList<DisplayableItem> = mutableListOf()
            // height is the running total for the page being filled, and page only distinguishes
            // the first page from the rest.
            var height = 0
            var page = 1

            list.forEach { displayableItem ->

                val marginTopToAdd = 0
                // An item taller than a whole page is never dropped or split. It starts a new page
                // (or takes the still empty first one) and pushes height past the limit, so the next
                // item opens another page.
                val hToAdd = getItemHeight(displayableItem)

                if (page == 1) {
                    // The isEmpty check lets an oversized item start the first page. Example with
                    // a limit of 100 and items of 40, 40 and 40: the first two total 80; the third
                    // would make 120, so the page closes with two items and the third opens page 2
                    // at height 40.
                    if (pageList.isEmpty() || ( height + hToAdd + marginTopToAdd) <= normalListHeight ) {
                        pageList.add(displayableItem)
                        height += hToAdd + marginTopToAdd
                    } else {
                        windowedList.add(pageList)
                        pageList = mutableListOf()
                        pageList.add(displayableItem)
                        height = hToAdd + marginTopToAdd
                        page ++
                    }
                } else { // it is not first page
                    // No isEmpty check is needed here, because a page after the first always
                    // already holds the item that opened it.
                    if (( height + hToAdd + marginTopToAdd ) <= lastListHeight ) {
                        pageList.add(displayableItem)
                        height += hToAdd + marginTopToAdd
                    } else {
                        windowedList.add(pageList)
                        pageList = mutableListOf()
                        pageList.add(displayableItem)
                        height = hToAdd + marginTopToAdd
                        page ++
                    }
                }

            }
            // Adds the last, partly filled page; an empty input list returns an empty result.
            if ( 0 < pageList.size) {
                windowedList.add(pageList)
            }

            return windowedList

        }

        // blue category and headers plus padding, lines, and comments
        private fun getItemHeight(item: DisplayableItem): Int {
            // Categories and headers add a fixed padding to their measured height, lines use their
            // height unchanged, and any other item type counts as 0, so it never forces a page
            // break.
            return when (item) {
                is OrderLineCategoryItem -> {
                    val itemPadding = 4
                    categoryItemHeight + itemPadding }
                is OrderLineHeaderItem -> {
                    val itemPadding = 3
                    headerItemHeight + itemPadding }
                is OrderLineLineItem -> { lineItemHeight }

                is OrderDetailCommentItem -> {
                    val charactersPerLine = 30
                    // Comments are sized by assuming 30 characters per row: 65 characters gives 65
                    // / 30 = 2, plus 1, so 3 rows; exactly 30 characters already counts as 2 rows.
                    // A null label throws at the !! operator.
                    val linesCount = (item.label!!.length / charactersPerLine)
                    orderDetailItemHeight * (linesCount + 1) }


                is OrderLineCommentItem -> {
                    val charactersPerLine = 30
                    val linesCount = (item.label!!.length / charactersPerLine)
                    orderLineItemHeight * (linesCount + 1) }

                else -> 0
            }
        }

        /**
         * Sets the header with id orderHeaderId to READY or NORMAL. Its child lines, matched by
         * parentId, change only when fromUser is true, so an update not made by the user leaves
         * the lines as they are. A null ordersList returns null.
         */
        suspend fun orderHeaderClicked(
            ordersList: List<OrderDetailUI>?,
            orderDetailPrivateId: String?,
            orderHeaderId: Int,
            ready: Boolean,
            fromUser: Boolean,
        ): List<OrderDetailUI>? {
            return ordersList?.map { order ->
                if (orderDetailPrivateId == order.privateId) {
                    val nestedNewList = order.list
                        .map { displayableItem: DisplayableItem ->
                            if ( displayableItem is OrderLineItem ) {
                                // Headers are tested first, so an item that is a header never
                                // reaches the parentId branch, even if its parentId matches.
                                if ( (displayableItem.id == orderHeaderId) && (displayableItem is OrderLineHeaderItem) ) {
                                    displayableItem.copy(
                                            lineStatus_ = if (ready) LineStatus.READY else LineStatus.NORMAL
                                    )
                                } else if ( (displayableItem.id != orderHeaderId) && (displayableItem is OrderLineHeaderItem) ) {
                                    displayableItem
                                } else if ( (displayableItem.parentId == orderHeaderId) && (displayableItem is OrderLineLineItem)) {
                                    if (fromUser) {
                                        displayableItem.copy(
                                            lineStatus_ = if (ready) LineStatus.READY else LineStatus.NORMAL
                                        )
                                    } else {
                                        displayableItem
                                    }
                                } else {
                                    displayableItem
                                }
                            } else { displayableItem }
                        }
                    order.copy(list = nestedNewList)
                } else {
                    order
                }
            }
        }

        /**
         * Changes only an OrderLineLineItem whose id equals orderLineId; a null orderLineId leaves
         * every item as it is.
         */
        suspend fun orderLineClicked(
            ordersList: List<OrderDetailUI>?,
            orderDetailPrivateId: String?,
            orderLineId: Int?,
            ready: Boolean,
        ): List<OrderDetailUI>? {
            return ordersList?.map { order ->
                if (orderDetailPrivateId == order.privateId) {
                    val nestedNewList = order.list
                            .map { item: DisplayableItem ->
                                if ( item is OrderLineItem ) {
                                    val id = item.id
                                    if ( (orderLineId != null)
                                            && (id == orderLineId)
                                            && (item is OrderLineLineItem) ) {
                                        item.copy(
                                                lineStatus_ = if (ready) LineStatus.READY else LineStatus.NORMAL
                                        )
                                    } else { item }
                                } else { item }
                            }
                    order.copy(list = nestedNewList)
                } else {
                    order
                }
            }
        }

        /**
         * Returns false as soon as any line under orderLineParentId in the matching order is still
         * NORMAL. It returns true when ordersList is null, when no order matches, when
         * orderLineParentId is null, or when there are no such lines.
         */
        suspend fun isOrderHeaderReady(
            ordersList: List<OrderDetailUI>?,
            orderDetailPrivateId: String?,
            orderLineParentId: Int?,
        ): Boolean {
            var parentReady = true
            // The loop does not stop early, so every order and item is visited even after
            // parentReady turns false.
            ordersList?.forEach { order ->
                if (orderDetailPrivateId == order.privateId) {
                    order.list.forEach { displayableItem: DisplayableItem ->
                        if ( displayableItem is OrderLineItem ) {
                            val parentId = displayableItem.parentId
                            if ( ( orderLineParentId != null )
                                && ( parentId == orderLineParentId )
                                && ( displayableItem is OrderLineLineItem )
                                && (displayableItem.lineStatus == LineStatus.NORMAL) ) {
                                    parentReady = false
                            }
                        }
                    }
                }
            }
            return parentReady
        }

        /**
         * Only header statuses are read, so the order counts as ready once every header is READY,
         * whatever the status of its lines; with no headers, or with no matching order, it returns
         * true.
         */
        suspend fun isOrderReady(
            ordersList: List<OrderDetailUI>?,
            orderDetailPrivateId: String?,
        ): Boolean {
            var orderReady = true
            ordersList?.forEach { order ->
                if (orderDetailPrivateId == order.privateId) {
                    order.list.forEach { displayableItem: DisplayableItem ->
                        if ( displayableItem is OrderLineItem ) {
                            if ((displayableItem is OrderLineHeaderItem)
                                && (displayableItem.lineStatus == LineStatus.NORMAL) ) {
                                orderReady = false
                            }
                        }
                    }
                }
            }
            return orderReady
        }

        /**
         * Replaces the matching order's whole status with a new StatusDetail built from
         * OrderStatusEnum.READY.value and the text "ready"; the items in its list are left
         * unchanged.
         */
        suspend fun setOrderReady(
            ordersList: List<OrderDetailUI>?,
            orderDetailPrivateId: String?,
        ): List<OrderDetailUI>? {
            return ordersList?.map { order ->
                if (order.privateId == orderDetailPrivateId) {
                    order.copy(status = StatusDetail(OrderStatusEnum.READY.value, "ready"))
                } else {
                    order
                }
            }
        }

    }

}
