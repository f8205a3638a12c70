// Stand-in for the POS (the point-of-sale program the app finds by DNS-SD and reaches over TCP). Listens on
// 127.0.0.1 (the port given, or a free one) and speaks the app's framing: writeUTF/readUTF of SocketMessage JSON.
// When the app connects it sends the "pos" orders of stubs/data/orders.json as SEND_ORDER_TO_KITCHEN; it answers
// every message it receives except ACK with an ACK carrying that messageId, and records and prints each one.
package com.example.stubs

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.IOException
import java.net.InetAddress
import java.net.ServerSocket
import java.util.Collections
import java.util.UUID
import kotlin.concurrent.thread

class Pos(port: Int = 0, dataFile: File = File(System.getProperty("kitchen.data", "stubs/data/orders.json"))) {
    private val orders = dataFile.reader().use { JsonParser.parseReader(it).asJsonObject.getAsJsonArray("pos") }
    private val server = ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"))
    val port: Int get() = server.localPort
    /** Every message received, as (messageType, messageId, privateId of its order or null). */
    val received: MutableList<Triple<String, String, String?>> = Collections.synchronizedList(mutableListOf())

    fun start() = apply {
        thread(isDaemon = true, name = "pos") {
            while (!server.isClosed) try { serve(server.accept()) } catch (e: IOException) { }
        }
    }

    fun stop() = server.close()

    private fun serve(socket: java.net.Socket) = thread(isDaemon = true, name = "pos-client") {
        val input = DataInputStream(socket.getInputStream())
        val output = DataOutputStream(socket.getOutputStream())
        try {
            orders.forEach { send(output, "SEND_ORDER_TO_KITCHEN", it, UUID.randomUUID().toString()) }
            while (true) {
                val message = JsonParser.parseString(input.readUTF()).asJsonObject
                val type = message["messageType"].asString
                val id = message["messageId"].asString
                val order = message.getAsJsonObject("messageData")?.get("privateId")?.asString
                received += Triple(type, id, order)
                println("POS received: $type messageId=$id" + (order?.let { " order=$it" } ?: ""))
                if (type != "ACK") send(output, "ACK", null, id)
            }
        } catch (e: IOException) {
            println("POS: connection closed")
        }
    }

    private fun send(output: DataOutputStream, type: String, order: JsonElement?, id: String) = synchronized(output) {
        output.writeUTF(JsonObject().apply {
            addProperty("messageType", type)
            add("messageData", order)
            addProperty("messageId", id)
        }.toString())
        output.flush()
    }
}
