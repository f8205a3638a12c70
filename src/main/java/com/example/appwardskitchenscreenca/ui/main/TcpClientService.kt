/*
 * Runs as a foreground service that holds a TCP connection to a kitchen server and turns incoming
 * messages into events and stored orders. A start command with both the server_ip and port extras
 * starts one worker thread. The thread connects, stores the socket and its streams in the shared
 * Services object, sets Services.working, then polls for JSON SocketMessage strings and dispatches
 * them on their type. Failures post a disconnected ConnectionEvent and stop the service. onDestroy
 * clears the flag and closes the shared socket.
 */
package com.example.appwardskitchenscreenca.ui.main

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.IBinder

import androidx.core.app.NotificationCompat

import com.example.appwardskitchenscreenca.R
import com.example.appwardskitchenscreenca.utils.Services
import com.example.datas.apimodel.ConnectionEvent
import com.example.datas.apimodel.MessageType
import com.example.datas.apimodel.SocketMessage
import com.example.datas.db.KitchenDatabase
import com.example.datas.model.OrderDetailText
import com.google.gson.Gson
import com.gartavio.HyperLog

import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.IOException
import java.net.InetAddress
import java.net.Socket

import org.greenrobot.eventbus.EventBus

class TcpClientService : Service() {

    private val gson = Gson()
    private var socketIp: String = ""
    /**
     * Default port from Services, replaced by the start command's port extra before the thread
     * runs.
     */
    private var socketPort: Int = Services.DEFAULT_SOCKET_PORT
    private var thread: Thread? = null
    /**
     * Body of the worker thread: connect, wire the shared streams, then read messages until
     * Services.working turns false.
     */
    private val runnable = Runnable {
        try {
            /**
             * Create a client socket with the host,
             * port, and timeout information.
             */
            HyperLog.d(SOCKET_CLIENT, "start socket client")

            Services.socket =
                InetAddress.getByName(socketIp).let {
                    // isReachable takes milliseconds, so the host gets up to 60 seconds to answer.
                    // Otherwise the IOException reaches the outer catch, which reports "Can't
                    // connect to server".
                    if (it.isReachable(60_000)) {
                        Socket(it, socketPort)

                    } else {
                        throw IOException("Server is not reachable")
                    }
                }


            /**
             * to read the message from the server
             */

            Services.dataInputStream =
                DataInputStream(Services.socket!!.getInputStream())

            /**
             * to send the message to the server
             */
            Services.dataOutputStream =
                DataOutputStream(Services.socket!!.getOutputStream());

            // The flag is set only after the socket and both streams are assigned, so the loop
            // below starts with a complete connection.
            Services.working.set(true)

            HyperLog.d(SOCKET_CLIENT, "started socket client")
            Services.sendUnsentMessage(this)

            // onDestroy clears this flag. Reading below happens only when bytes are waiting, so an
            // idle pass comes back here and sees the change.
            while (Services.working.get()) {
                try {
                    Services.dataInputStream?.let { dataInputStream ->

                        if (dataInputStream.available() > 0) {
                            // readUTF reads a two-byte length and then that many bytes of modified
                            // UTF-8, so the server must frame each JSON message that way.
                            val message = dataInputStream.readUTF()
                            HyperLog.d(SOCKET_CLIENT, "message received ...")

                            // A null parse result is skipped. A malformed string throws a runtime
                            // exception that the last catch only logs, so the loop keeps going.
                            when (val socketMessage: SocketMessage? = gson.fromJson(message, SocketMessage::class.java)) {
                                null -> {
                                    null
                                }
                                else -> {
                                    when (socketMessage.messageType) {
                                        MessageType.SEND_ORDER_TO_KITCHEN -> {
                                            HyperLog.d(
                                                SOCKET_CLIENT,
                                                "message received messageId : ${socketMessage.messageId}" +
                                                        " orderPrivateId : ${socketMessage.messageData?.privateId} orderDetail : ${socketMessage.messageData}"
                                            )
                                            // The acknowledgement goes out with the message id
                                            // before the order is posted or stored.
                                            Services.sendMessageAck(messageId = socketMessage.messageId)
                                            // Orders without messageData are acknowledged but
                                            // otherwise dropped. The order is posted on EventBus
                                            // first, then saved as JSON text keyed by its
                                            // privateId.
                                            socketMessage.messageData?.also { orderDetail ->
                                                EventBus.getDefault().post(orderDetail)
                                                OrderDetailText(privateId = orderDetail.privateId, orderText = gson.toJson(orderDetail)).also {
                                                    // If the database or its DAO is null, nothing is
                                                    // inserted and return@let ends handling of this
                                                    // message.
                                                    KitchenDatabase.getDatabase(this)?.orderDetailTextDao()?.insert(it) ?: return@let
                                                }
                                            }
                                        }
                                        MessageType.ACK -> {
                                            HyperLog.d(SOCKET_CLIENT, "ack received ${socketMessage.messageId}")
                                            // ACK messages pass their messageId to
                                            // Services.ackReceived, with the service as context.
                                            Services.ackReceived(this, socketMessage.messageId)
                                        }
                                        MessageType.REQUEST_ORDER_TO_BOARD -> {
                                            // Board requests are only acknowledged, and every
                                            // other message type is ignored.
                                            Services.sendMessageAck(messageId = socketMessage.messageId)
                                        }
                                        else -> {}
                                    }
                                }
                            }
                        }
                    }
                } catch (e: IOException) {
                    // A read failure closes the shared input stream, reports the lost connection
                    // and stops the service. stopSelf leads to onDestroy, which clears the working
                    // flag that ends this loop.
                    HyperLog.e(SOCKET_CLIENT, "socket client error ${e.message}")
                    e.printStackTrace()
                    try {
                        Services.dataInputStream!!.close()
                    } catch (e: IOException) {
                        HyperLog.e(SOCKET_CLIENT, "socket client error ${e.message}")
                        e.printStackTrace()
                    }
                    EventBus.getDefault().post(
                        ConnectionEvent(
                            isConnected = false,
                            message = "Error receiving data"
                        )
                    )
                    stopSelf()
                } catch (e : InterruptedException){
                    HyperLog.e(SOCKET_CLIENT, "socket client error ${e.message}")
                    try {
                        Services.dataInputStream!!.close()
                    } catch (e: IOException) {
                        HyperLog.e(SOCKET_CLIENT, "socket client error ${e.message}")
                        e.printStackTrace()
                    }
                    e.printStackTrace()
                    EventBus.getDefault().post(
                        ConnectionEvent(
                            isConnected = false,
                            message = "Error receiving data"
                        )
                    )
                    stopSelf()
                }catch (e : Exception){
                    // Any other exception, such as a JSON parse error, is only logged, and the
                    // loop continues with its next pass.
                    HyperLog.e(SOCKET_CLIENT, e.message)
                }
            }
        } catch (e: Exception) {
            // Reached when the connection can't be set up: an unknown host, an unreachable server
            // or a failed socket open.
            HyperLog.e(SOCKET_CLIENT, "socket client error ${e.message}")
            EventBus.getDefault().post(
                ConnectionEvent(
                    isConnected = false,
                    message = "Can't connect to server"
                )
            )
            stopSelf()
        }
    }

    override fun onBind(intent: Intent): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        HyperLog.i(SOCKET_CLIENT, "sendMessage service created")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        HyperLog.i(SOCKET_CLIENT, "sendMessage service onStartCommand")
        // A start command without the server_ip extra, such as a sticky restart with a null
        // intent, starts no thread but still enters the foreground below.
        intent?.getStringExtra("server_ip")?.let {
            // A thread starts only when both the IP and the port extras are present; -1 marks a
            // missing port. While one thread connects or reads, later start commands open no other.
            if (intent.getIntExtra(Services.PORT_NUMBER, -1) != -1 && thread?.isAlive != true) {
                socketIp = intent.getStringExtra("server_ip")!!
                socketPort = intent.getIntExtra(Services.PORT_NUMBER, -1)
                HyperLog.i(SOCKET_CLIENT, "sendMessage service onStartCommand IP@:$socketIp")
                thread = Thread(runnable).also { it.start() }
            }
        }

        HyperLog.i(SOCKET_CLIENT, "sendMessage service start foreground")
        startMeForeground()
        HyperLog.i(SOCKET_CLIENT, "sendMessage service started foreground")
        // The default return value is START_STICKY, so the system may restart the service with a
        // null intent.
        return super.onStartCommand(intent, flags, startId)
    }

    override fun onDestroy() {
        HyperLog.i(SOCKET_CLIENT, "sendMessage service destroy")
        // Clears the flag, ending the read loop on its next pass, and closes the socket with its
        // streams.
        Services.working.set(false)
        Services.socket?.close()
        super.onDestroy()
    }

    /**
     * From Android 8.0 a notification channel is required, so one is created first, with the
     * package name as id and no importance. Older versions use an empty Notification.
     */
    private fun startMeForeground() {
        HyperLog.i(SOCKET_CLIENT, "sendMessage startMeForeground 1")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            HyperLog.i(SOCKET_CLIENT, "sendMessage startMeForeground 2")
            val NOTIFICATION_CHANNEL_ID = packageName
            val channelName = "Tcp Client Background Service"
            val chan = NotificationChannel(
                NOTIFICATION_CHANNEL_ID, channelName,
                NotificationManager.IMPORTANCE_NONE
            )

            HyperLog.i(SOCKET_CLIENT, "sendMessage startMeForeground 3")
            chan.lightColor = Color.BLUE
            chan.lockscreenVisibility = Notification.VISIBILITY_PRIVATE

            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(chan)

            HyperLog.i(SOCKET_CLIENT, "sendMessage startMeForeground 4")
            val notificationBuilder: NotificationCompat.Builder = NotificationCompat.Builder(this, NOTIFICATION_CHANNEL_ID)
            val notification: Notification = notificationBuilder.setOngoing(true)
                .setSmallIcon(R.drawable.ic_launcher_foreground)
                .setContentTitle("Tcp Client is running in background")
                .setPriority(NotificationManager.IMPORTANCE_MIN)
                .setCategory(Notification.CATEGORY_SERVICE)
                .build()

            HyperLog.i(SOCKET_CLIENT, "sendMessage startMeForeground 5")
            // The notification id is 2 on Android 8.0 and later and 1 below. startForeground needs
            // a non-zero id.
            startForeground(2, notification)
            HyperLog.i(SOCKET_CLIENT, "sendMessage startMeForeground 6")
        } else {
            HyperLog.i(SOCKET_CLIENT, "sendMessage startMeForeground 7")
            startForeground(1, Notification())
            HyperLog.i(SOCKET_CLIENT, "sendMessage startMeForeground 8")
        }
    }

    companion object {
        const val SOCKET_CLIENT = "TcpClientService"
    }
}
