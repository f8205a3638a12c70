/*
 * Exercises the Services object's outgoing message store against a local ServerSocket playing the
 * POS. The first test hands Services a connected socket and stream by hand and sends a message. It
 * checks the message reached the POS and stayed stored as unsent until ackReceived. The second
 * stores a message first and checks that a freshly started TcpClientService sends it on
 * connecting. tearDown clears Services.working so the shared object carries no working state into
 * the next test.
 */
package com.example.appwardskitchenscreenca.utils

import android.content.Intent
import com.example.appwardskitchenscreenca.ui.main.TcpClientService
import com.example.datas.apimodel.MessageType
import com.example.datas.apimodel.SocketMessage
import com.example.datas.db.KitchenDatabase
import com.example.datas.model.OrderDetail
import com.example.datas.model.ServerMessage
import com.google.gson.Gson
import java.io.DataInputStream
import java.io.DataOutputStream
import java.net.InetAddress
import java.net.ServerSocket
import java.net.Socket
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Messages to the POS stay stored until acked and go out again after a reconnect. */
@RunWith(RobolectricTestRunner::class)
class ServicesRulesTest {

    private val app = RuntimeEnvironment.getApplication()
    private val pos = ServerSocket(0, 5, InetAddress.getByName("127.0.0.1")).apply { soTimeout = 20_000 }
    private val gson = Gson()

    /**
     * Runs block on a joined thread and rethrows its failure, keeping database work off the test
     * thread.
     */
    private fun <T> io(block: () -> T): T {
        var result: Result<T>? = null
        thread { result = runCatching(block) }.join()
        return result!!.getOrThrow()
    }

    /**
     * Ids of the messages still unsent.
     */
    private fun stored() = io { KitchenDatabase.getDatabase(app).serverMessageDao().getUnSentMessages().map { it.id } }

    /**
     * Accepts the next connection and reads one UTF frame from it, waiting at most 20 seconds for
     * each.
     */
    private fun received() = DataInputStream(pos.accept().apply { soTimeout = 20_000 }.getInputStream()).readUTF()

    @Before
    fun setUp() = KitchenDatabase.destroyInstance()

    @After
    fun tearDown() {
        Services.working.set(false)
        pos.close()
        KitchenDatabase.destroyInstance()
        stopKoin()
    }

    @Test
    fun messageStaysStoredUntilItsAck() {
        // The socket connects before accept is called; the server backlog holds it until
        // received() takes it.
        Services.socket = Socket(pos.inetAddress, pos.localPort)
        Services.dataOutputStream = DataOutputStream(Services.socket!!.getOutputStream())
        // Services is marked working only after its socket and stream are in place, before
        // sendMessage runs.
        Services.working.set(true)
        val order = gson.fromJson("""{"privateId":"P1"}""", OrderDetail::class.java)
        Services.sendMessage(app, order, MessageType.KITCHEN_START_PREPARATION)
        val sent = gson.fromJson(received(), SocketMessage::class.java)
        assertEquals(MessageType.KITCHEN_START_PREPARATION to "P1", sent.messageType to sent.messageData?.privateId)
        val end = System.currentTimeMillis() + 10_000
        // Storage may lag the send, so the unsent list is polled for up to 10 seconds; it must
        // then hold exactly the sent message's id.
        while (stored().isEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
        assertEquals(listOf(sent.messageId), stored())
        // The ack clears it from the unsent list.
        io { Services.ackReceived(app, sent.messageId) }
        assertEquals(listOf<String>(), stored())
    }

    @Test
    fun storedMessagesAreSentAfterAReconnect() {
        val text = gson.toJson(SocketMessage(MessageType.ORDER_IN_KITCHEN, null, "m1"))
        // m1 is stored unsent before any service runs.
        io { KitchenDatabase.getDatabase(app).serverMessageDao().insert(ServerMessage("m1", text, false)); Unit }
        val intent = Intent(app, TcpClientService::class.java).putExtra("server_ip", "127.0.0.1")
            .putExtra("PORT_NUMBER", pos.localPort)
        val service = Robolectric.buildService(TcpClientService::class.java, intent).create().startCommand(0, 1)
        try {
            // The first frame on the new connection is the stored text, unchanged; finally
            // destroys the service even when the assertion fails.
            assertEquals(text, received())
        } finally {
            service.destroy()
        }
    }
}
