/*
 * Two display states an order line can be in.
 */
package com.example.datas.uimodel

enum class LineStatus {
    NORMAL, READY
}
