/*
 * Plays the POS against a real TcpClientService. A local ServerSocket accepts the service's
 * connection, and the test writes and reads SocketMessage JSON as DataOutputStream UTF frames. The
 * test registers itself on the default EventBus to collect OrderDetail and ConnectionEvent posts
 * into a queue, and reads the database through io. Each test that talks to the service calls
 * connect() before send or nextAck, since those use the streams it sets; tearDown unregisters,
 * destroys the service and closes the socket.
 */
package com.example.appwardskitchenscreenca.ui.main

import android.content.Intent
import com.example.datas.apimodel.ConnectionEvent
import com.example.datas.apimodel.MessageType
import com.example.datas.apimodel.MessageType.ACK
import com.example.datas.apimodel.MessageType.REQUEST_ORDER_TO_BOARD
import com.example.datas.apimodel.SocketMessage
import com.example.datas.db.KitchenDatabase
import com.example.datas.model.OrderDetail
import com.example.datas.model.OrderDetailText
import com.example.datas.model.ServerMessage
import com.google.gson.Gson
import java.io.DataInputStream
import java.io.DataOutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.SocketTimeoutException
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import kotlin.concurrent.thread
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What TcpClientService does with each message type the POS sends. */
@RunWith(RobolectricTestRunner::class)
class TcpClientServiceMessagesTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Port 0 picks a free port, handed to the service in the intent; the 20-second accept timeout
     * makes a missing connection fail the test rather than hang it.
     */
    private val pos = ServerSocket(0, 5, InetAddress.getByName("127.0.0.1")).apply { soTimeout = 20_000 }
    private val gson = Gson()
    private val posted = LinkedBlockingQueue<Any>()
    private val service = Robolectric.buildService(
        TcpClientService::class.java,
        Intent(app, TcpClientService::class.java).putExtra("server_ip", "127.0.0.1").putExtra("PORT_NUMBER", pos.localPort)
    )
    private lateinit var input: DataInputStream
    private lateinit var output: DataOutputStream

    @Subscribe
    fun onOrder(order: OrderDetail) {
        posted.add(order)
    }

    @Subscribe
    fun onConnection(event: ConnectionEvent) {
        posted.add(event)
    }

    /**
     * Runs block on a new thread, waits for it and returns its result or rethrows its exception,
     * so the DAO calls passed in run off the test's own thread.
     */
    private fun <T> io(block: () -> T): T {
        var result: Result<T>? = null
        thread { result = runCatching(block) }.join()
        return result!!.getOrThrow()
    }

    private fun connect() {
        service.create().startCommand(0, 1)
        // The service dials out on start; accept returns its socket, whose reads then time out
        // after 20 seconds.
        val socket = pos.accept().apply { soTimeout = 20_000 }
        input = DataInputStream(socket.getInputStream())
        output = DataOutputStream(socket.getOutputStream())
    }

    private fun send(type: MessageType, id: String, order: OrderDetail? = null) =
        output.writeUTF(gson.toJson(SocketMessage(type, order, id)))

    private fun nextAck(): String {
        // Reads frames until the first ACK and returns its message id; other types are skipped,
        // and a silent POS ends in a SocketTimeoutException.
        while (true) gson.fromJson(input.readUTF(), SocketMessage::class.java).let { if (it.messageType == ACK) return it.messageId }
    }

    @Before
    fun setUp() {
        KitchenDatabase.destroyInstance()
        EventBus.getDefault().register(this)
    }

    @After
    fun tearDown() {
        EventBus.getDefault().unregister(this)
        service.destroy()
        pos.close()
        KitchenDatabase.destroyInstance()
        stopKoin()
    }

    @Test
    fun aSecondStartWhileConnectedOpensNoSecondConnection() {
        connect()
        // A second start command while connected; with the accept timeout cut to 2 seconds, no new
        // connection may arrive.
        service.startCommand(0, 2)
        pos.soTimeout = 2_000
        assertThrows(SocketTimeoutException::class.java) { pos.accept() }
    }

    @Test
    fun orderIsAckedPostedAndStored() {
        connect()
        send(MessageType.SEND_ORDER_TO_KITCHEN, "m1", gson.fromJson("""{"privateId":"P1"}""", OrderDetail::class.java))
        // The ACK echoes the sent message id; the order is then posted on EventBus and stored
        // under its private id, polled for up to 10 seconds.
        assertEquals("m1", nextAck())
        assertEquals("P1", (posted.poll(10, TimeUnit.SECONDS) as OrderDetail).privateId)
        val dao = KitchenDatabase.getDatabase(app).orderDetailTextDao()
        var stored: OrderDetailText? = null
        val end = System.currentTimeMillis() + 10_000
        while (stored == null && System.currentTimeMillis() < end) stored = io { dao.getById("P1") }
        assertEquals("P1", gson.fromJson(stored!!.orderText, OrderDetail::class.java).privateId)
    }

    @Test
    fun ackDeletesItsStoredMessageAndIsNotAnswered() {
        connect()
        val dao = KitchenDatabase.getDatabase(app).serverMessageDao()
        // Stores s1 as an unsent outgoing message, as if it were waiting for its ack.
        io { dao.insert(ServerMessage("s1", gson.toJson(SocketMessage(MessageType.ORDER_IN_KITCHEN, null, "s1")), false)); Unit }
        // The POS acks s1; nothing answers this ACK, so the first ACK nextAck reads is r1's.
        send(ACK, "s1")
        send(REQUEST_ORDER_TO_BOARD, "r1")
        // r1's ACK comes back after the service has read s1's ACK from the same stream, and by
        // then s1 is expected gone from the unsent list.
        assertEquals("r1", nextAck())
        assertEquals(listOf<ServerMessage>(), io { dao.getUnSentMessages() })
    }

    @Test
    fun requestToBoardIsAckedOtherTypesAreNot() {
        connect()
        // PING and KITCHEN_START_PREPARATION go first; since the first ACK read is r1's, neither
        // of them was acked.
        send(MessageType.PING, "p1")
        send(MessageType.KITCHEN_START_PREPARATION, "k1")
        send(REQUEST_ORDER_TO_BOARD, "r1")
        assertEquals("r1", nextAck())
    }

    @Test
    fun unreachablePosStopsTheServiceWithAnEvent() {
        // With the server closed the connection fails; the service must post a disconnected
        // ConnectionEvent with this message within 70 seconds and then stop itself, polled for up
        // to 5 seconds.
        pos.close()
        service.create().startCommand(0, 1)
        val event = posted.poll(70, TimeUnit.SECONDS) as ConnectionEvent
        assertEquals(false to "Can't connect to server", event.isConnected to event.message)
        val end = System.currentTimeMillis() + 5_000
        while (!shadowOf(service.get()).isStoppedBySelf && System.currentTimeMillis() < end) Thread.sleep(10)
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
    }
}
