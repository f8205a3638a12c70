/*
 * Sends order messages to a server over one shared socket and keeps each outgoing order message in
 * the local database until the server acknowledges it. sendMessage wraps an order in a JSON
 * SocketMessage, stores it through one executor and queues send attempts on another, retrying
 * until a write succeeds. sendUnsentMessage requeues stored messages, and ackReceived deletes a
 * stored message by id. Every write goes through the companion's socket and output stream, which
 * nothing here assigns, and a false working flag makes every send fail.
 */
package com.example.appwardskitchenscreenca.utils

import android.content.Context
import com.example.datas.apimodel.MessageType
import com.example.datas.apimodel.SocketMessage
import com.example.datas.db.KitchenDatabase
import com.example.datas.model.OrderDetail
import com.example.datas.model.ServerMessage
import com.google.gson.Gson
import com.gartavio.HyperLog
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.net.Socket
import java.util.UUID
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicBoolean

class Services {
    companion object {
        private const val SOCKET_TAG = "Services"
        const val serviceName = "SamplePOS"
        const val serviceType = "_SamplePOS._tcp"
        const val DEFAULT_SOCKET_PORT = 9876
        const val PORT_NUMBER = "PORT_NUMBER"

        private val gson = Gson()

        /**
         * Shared by every send and ping; while socket is null, each attempt returns false.
         */
        var socket: Socket? = null
        var dataOutputStream: DataOutputStream? = null
        var dataInputStream: DataInputStream? = null

        /**
         * Gates every send and ping; while false, the retry loops keep failing and sleeping.
         */
        val working = AtomicBoolean(true)

        /**
         * One thread runs all retry loops in queue order, so a message that keeps failing holds up
         * every message queued after it.
         */
        private val executorService: ExecutorService = Executors.newSingleThreadExecutor()
        /**
         * Database writes use their own thread so an insert never waits behind a send retry loop.
         */
        private val executorRoom: ExecutorService = Executors.newSingleThreadExecutor()

        fun sendMessage(context: Context, orderDetail: OrderDetail, messageType: MessageType) {

            // This uuid is both the stored row id and the id inside the SocketMessage, so an ack
            // for it lets ackReceived delete the row.
            val uuid = UUID.randomUUID().toString()

            val message = SocketMessage(messageType, orderDetail, uuid)
            val messageString = gson.toJson(message)
            val serverMessage = ServerMessage(uuid, messageString, false)

            HyperLog.i(SOCKET_TAG, "send message messageId : ${serverMessage.id} orderPrivateIdId : ${orderDetail.privateId} order : $orderDetail")

            executorRoom.execute {
                KitchenDatabase.getDatabase(context)?.serverMessageDao()?.insert(serverMessage)
            }

            // Retry every 10 seconds until the server accepts the message
            executorService.execute {
                while (!sendMessageToServer(serverMessage)) {
                    HyperLog.e(SOCKET_TAG, "can t send message messageId : ${serverMessage.id}")
                    Thread.sleep(10_000)
                }

                HyperLog.i(SOCKET_TAG, "message sent messageId : ${serverMessage.id}")
            }
        }

        fun sendUnsentMessage(context: Context) {
            // The query runs on the calling thread; each stored message then gets its own retry
            // task on the send executor.
            KitchenDatabase.getDatabase(context)?.serverMessageDao()?.getUnSentMessages()?.forEach { message ->
                executorService.execute {
                    while (!sendMessageToServer(message)) {
                        HyperLog.i(SOCKET_TAG, "can t send message messageId : ${message.id}")
                        Thread.sleep(10_000)
                    }

                    HyperLog.i(SOCKET_TAG, "message sent messageId : ${message.id}")
                }
            }
        }

        /**
         * Sends once with no retry and stores nothing; the result of sendMessageToServer is not
         * checked, so "ack sent" is logged either way.
         */
        fun sendMessageAck(messageId: String) {
            HyperLog.i(SOCKET_TAG, "send message ack messageId : $messageId")
            // The ACK carries the received message's id and no order detail; the new uuid only
            // labels the ServerMessage wrapper.
            val message = SocketMessage(MessageType.ACK, null, messageId)
            val messageString = gson.toJson(message)
            val uuid = UUID.randomUUID().toString()
            val serverMessage = ServerMessage(uuid, messageString, false)
            sendMessageToServer(serverMessage)
            HyperLog.i(SOCKET_TAG, "ack sent messageId : $messageId")
        }

        /**
         * Returns true only when a socket exists, its address answers within the timeout and
         * writeUTF completes; writeUTF prefixes a two-byte length, so an encoded text over 65535
         * bytes throws an IOException, which is caught here. After an IOException the output
         * stream is closed, so later writes fail until it is replaced.
         */
        private fun sendMessageToServer(serverMessage: ServerMessage): Boolean {
            try {
                if (working.get()) try {
                    HyperLog.i(SOCKET_TAG, "sendMessage sending messageId : ${serverMessage.id}")
                    // isReachable can block up to 60000 ms, so one failed try plus the 10 s sleep
                    // can take about 70 s.
                    if (socket?.inetAddress?.isReachable(60000) == true) {
                        dataOutputStream!!.writeUTF(serverMessage.message)
                        HyperLog.i(SOCKET_TAG, "sendMessage sent : ${serverMessage.id}")
                        return true
                    }
                } catch (ex: IOException) {
                    HyperLog.e(SOCKET_TAG, "socket client error ${ex.message}")
                    try {
                        dataOutputStream!!.close()
                    } catch (ignored: IOException) {
                        HyperLog.e(SOCKET_TAG, "socket client error ${ex.message}")
                    }
                } catch (ex: InterruptedException) {
                    HyperLog.e(SOCKET_TAG, "socket client error ${ex.message}")
                    try {
                        dataOutputStream!!.close()
                    } catch (ignored: IOException) {
                        HyperLog.e(SOCKET_TAG, "socket client error ${ex.message}")
                    }
                }
            } catch (ex: IOException) {
                HyperLog.e(SOCKET_TAG, "socket client error ${ex.message}")
            }

            return false
        }

        /**
         * Builds a fresh PING message each call and uses a shorter 6000 ms reachability timeout.
         */
        fun pingServer(): Boolean {
            try {
                val ping = Gson().toJson(SocketMessage(MessageType.PING, null, UUID.randomUUID().toString()))
                if (working.get()) try {
                    if (socket?.inetAddress?.isReachable(6000) == true) {
                        dataOutputStream!!.writeUTF(ping)
                        HyperLog.i(SOCKET_TAG, "ping sent")
                        return true
                    }
                } catch (ex: IOException) {
                    HyperLog.e(SOCKET_TAG, "socket client error ${ex.message}")
                    try {
                        dataOutputStream!!.close()
                    } catch (ignored: IOException) {
                        HyperLog.e(SOCKET_TAG, "socket client error ${ex.message}")
                    }
                } catch (ex: InterruptedException) {
                    HyperLog.e(SOCKET_TAG, "socket client error ${ex.message}")
                    try {
                        dataOutputStream!!.close()
                    } catch (ignored: IOException) {
                        HyperLog.e(SOCKET_TAG, "socket client error ${ex.message}")
                    }
                }
            } catch (ex: IOException) {
                HyperLog.e(SOCKET_TAG, "socket client error ${ex.message}")
            }

            return false
        }

        /**
         * Deletes the stored row whose id matches.
         */
        fun ackReceived(context: Context, messageId: String) {
            HyperLog.e(SOCKET_TAG, "ack received messageId : $messageId , delete message in bdd")
            KitchenDatabase.getDatabase(context)?.serverMessageDao()?.deleteById(messageId)
        }

    }




}
