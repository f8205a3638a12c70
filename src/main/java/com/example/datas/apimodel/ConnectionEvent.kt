/*
 * Mutable connection flag paired with an optional message that defaults to empty.
 */
package com.example.datas.apimodel

class ConnectionEvent(var isConnected: Boolean, var message: String = "")
