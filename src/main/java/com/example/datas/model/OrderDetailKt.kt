/*
 * Turns an order detail into display strings and a flat list of screen rows. orderDetailByCategory
 * groups the order lines by product category. getOrderItems walks those groups and emits, for each
 * category, a category row and then, for each line, a header row followed by its combo and comment
 * rows. It ends with the order-level comments, takes every id from one counter and points child
 * rows at their parent's id.
 */
package com.example.datas.model

import com.example.datas.uimodel.DisplayableItem
import com.example.datas.uimodel.LineStatus
import com.example.datas.uimodel.OrderDetailCommentItem
import com.example.datas.uimodel.OrderLineCategoryItem
import com.example.datas.uimodel.OrderLineCommentItem
import com.example.datas.uimodel.OrderLineHeaderItem
import com.example.datas.uimodel.OrderLineLineItem

/**
 * Prefers fullname, else joins first and last name with a space only when both exist, else returns
 * an empty string, also when there is no customer.
 */
val OrderDetail.customerName: String
    get() = this.customer?.let { customer ->
        customer.fullname
            ?: if(customer.firstName != null && customer.lastName != null){
                customer.fullname ?: "${customer.firstName} ${customer.lastName}"
            }else{
                ""
            }
    } ?: ""

/**
 * Here this.orderNumber is the member field, since members win over extensions; for channel 2
 * "A12" stays "A12", for other channels it becomes "#A12", and with no order number every channel
 * shows "#" plus the session reference number.
 */
val OrderDetail.orderNumber: String
    get() = when(this.channelTypeId) {
        2 -> this.orderNumber ?: "#${this.sessionReferenceNumber}"
        else -> {
            if (this.orderNumber != null) {
                "#${this.orderNumber}"
            } else {
                "#${this.sessionReferenceNumber}"
            }
        }
    }

fun OrderDetail.getOrderItems(): List<DisplayableItem> = mutableListOf<DisplayableItem>().apply {
        // One counter numbers all row kinds, so one category with one line holding one combo and
        // one comment gives ids 1 to 4, and an order comment then gets 5.
        var idx: Int = 1
        for ((category, orderLines) in this@getOrderItems.orderDetailByCategory) {
            // Category rows are roots with parent id -1, and only the first one has idx 1, so
            // every later category gets a top margin.
            this.add(
                OrderLineCategoryItem(
                    id = idx,
                    orderPrivateId = this@getOrderItems.privateId,
                    parentId = -1,
                    label = category.name,
                    color = 0,
                    lineStatus = LineStatus.NORMAL,
                    needMarginTop = idx != 1
                )
            )

            // Taken after the add, and the post-increment frees the next id for the lines below.
            val categoryId = idx++

            for(line in orderLines) {
                // Variant values are joined with ", " and appended straight after the product
                // name; a null list adds nothing.
                val variants = line.productVariants
                    ?.map { productVariant ->
                        productVariant.value
                    }?.joinToString { it as CharSequence }.orEmpty()

                // Captured before the header's increment so combo and comment rows point at the
                // header.
                val headerId = idx

                this.add(
                    OrderLineHeaderItem(
                        id = idx++,
                        orderPrivateId = this@getOrderItems.privateId,
                        parentId = categoryId,
                        label = "${line.product?.name}$variants",
                        quantity = line.quantity,
                        price = line.amountAfterTax,
                        color = 0,
                        lineStatus = LineStatus.NORMAL
                    )
                )

                line.comboProducts?.forEach { combo ->
                    this.add(
                        OrderLineLineItem(
                            id = idx++,
                            orderPrivateId = this@getOrderItems.privateId,
                            parentId = headerId,
                            label = combo.product?.name,
                            color = 0,
                            lineStatus = LineStatus.NORMAL
                        )
                    )
                }

                line.comments?.forEach { comment ->
                    this.add(
                        OrderLineCommentItem(
                            id = idx++,
                            orderPrivateId = this@getOrderItems.privateId,
                            parentId = headerId,
                            label = "(${comment.comment})",
                            color = 0,
                            lineStatus = LineStatus.NORMAL
                        )
                    )
                }
            }
        }

        // Order-level comments come last and carry no parent id.
        this@getOrderItems.comments?.forEach { comment ->
            this.add(
                OrderDetailCommentItem(
                    id = idx++,
                    orderPrivateId = this@getOrderItems.privateId,
                    label = "(${comment.comment})",
                    color = 0,
                    lineStatus = LineStatus.NORMAL
                )
            )
        }
    }

/**
 * mutableMapOf keeps insertion order, so categories follow the first appearance of their lines,
 * which is the order getOrderItems lists them in; the map is rebuilt on each read.
 */
val OrderDetail.orderDetailByCategory: Map<CategoryProduct, MutableList<OrderLine>>
    get() = mutableMapOf<CategoryProduct, MutableList<OrderLine>>().apply {
        this@orderDetailByCategory.orderLines?.forEach { line ->
            // Lines without a product or category are left out
            val category = line.product?.category ?: return@forEach
            if(this.containsKey(key = category)) {
                this[category]?.apply {
                    this.add(line)
                }
            }else {
                this[category] = mutableListOf<OrderLine>().apply {
                    this.add(line)
                }
            }
        }
    }
