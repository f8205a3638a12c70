package com.example.datas.uimodel

/**
 * Codes 1 to 3; fromInt with 0 or any other code throws NoSuchElementException.
 */
enum class OrderTypeEnum(val value: Int) {
    HERE(1),
    TAKE_AWAY(2),
    DELIVERY(3);

    companion object {
        /**
         * Returns the [OrderTypeEnum] corresponding to the given integer value.
         *
         * @param value the integer value of the order type.
         * @throws NoSuchElementException if no enum constant corresponds to the given value.
         * @return the [OrderTypeEnum] instance.
         */
        fun fromInt(value: Int): OrderTypeEnum {
            return values().first { it.value == value }
        }
    }
}
