/*
 * Fixed set of message kinds carried in SocketMessage.messageType, with no payload of their own.
 */
package com.example.datas.apimodel

enum class MessageType {
    KITCHEN_START_PREPARATION,
    KITCHEN_END_PREPARATION,
    SEND_ORDER_TO_KITCHEN,
    ORDER_IN_KITCHEN,
    RECEIVE_ORDER_FROM_BOARD,
    REQUEST_ORDER_TO_BOARD,
    REFRESH_BOARD_CATALOGUE,
    PING,
    ACK
}
