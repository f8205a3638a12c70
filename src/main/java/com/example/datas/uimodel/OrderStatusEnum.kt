package com.example.datas.uimodel

/**
 * value is the integer code read by fromInt; codes run 1 to 13 in declaration order.
 */
enum class OrderStatusEnum(val value: Int) {
    DRAFT(1),
    WAITINGPAYMENT(2),
    WAITINGDELIVERY(3),
    PARKED(4),
    PAID(5),
    DELIVERED(6),
    REFUNDED(7),
    PAYMENTFAILED(8),
    DISCARDED(9),
    PAIDWAITINGVALIDATION(10),
    SENTTOKITCHEN(11),
    INPREPARATION(12),
    READY(13);

    companion object {
        /**
         * Returns the [OrderStatusEnum] corresponding to the given integer value.
         *
         * @param value the integer value of the order status.
         * @throws NoSuchElementException if no enum constant corresponds to the given value.
         * @return the [OrderStatusEnum] instance.
         */
        fun fromInt(value: Int): OrderStatusEnum {
            // Linear scan over all constants; an unknown code throws instead of returning null.
            return values().first { it.value == value }
        }
    }
}
