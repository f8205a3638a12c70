/*
 * Maps an order's raw type and status ids to enums, falling back to a default for unknown or
 * missing ids.
 */
package com.example.datas.uimodel

fun OrderDetailUI.getOrderType(): OrderTypeEnum {
    // A null orderType or id makes the range check false, so the !! below runs only for ids 1 to
    // 3; for example, id 2 maps through fromInt(2), while id 4 or null gives HERE.
    return when (orderType?.id) {
        in 1..3 -> {
            OrderTypeEnum.fromInt(orderType?.id!!)
        }

        else -> {
            OrderTypeEnum.HERE
        }
    }
}

fun OrderDetailUI.getOrderStatus(): OrderStatusEnum {
    // Same pattern: status ids 1 to 13 go through fromInt, and 14 or a null status yields DRAFT.
    return when (status?.id) {
        in 1..13 -> {
            OrderStatusEnum.fromInt(status?.id!!)
        }

        else -> {
            OrderStatusEnum.DRAFT
        }
    }
}
