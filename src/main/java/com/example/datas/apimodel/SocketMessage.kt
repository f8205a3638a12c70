/*
 * Socket payload made of a message kind, an optional order and an id.
 */
package com.example.datas.apimodel

import com.example.datas.model.OrderDetail

class SocketMessage(
    val messageType: MessageType,
    val messageData: OrderDetail?,
    val messageId: String
)
