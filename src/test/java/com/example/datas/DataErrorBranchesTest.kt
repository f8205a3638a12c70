/*
 * Runs the real list and details data sources and GetComposeOrdersUseCase against a local
 * MockWebServer. Each test queues HTTP answers and then checks the ResultOf that each call
 * returns. The server hands out queued answers in arrival order, whatever the path, so each test
 * must queue them in the order the code under test sends its requests.
 */
package com.example.datas

import com.example.datas.api.OrderWebServiceAPI
import com.example.datas.apimodel.Search
import com.example.datas.repository.OrderDetailsRemoteDataSourceImpl
import com.example.datas.repository.OrderDetailsRepositoryImpl
import com.example.datas.repository.OrderListRemoteDataSourceImpl
import com.example.datas.repository.OrderListRepositoryImpl
import com.example.datas.usecase.GetComposeOrdersUseCase
import java.net.InetAddress
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/** The order service's failures, as the data sources and GetComposeOrdersUseCase report them. */
@RunWith(RobolectricTestRunner::class)
class DataErrorBranchesTest {

    /**
     * Port 0 takes a free port. JUnit builds a new instance for each test, so each test gets a
     * fresh server and an empty queue.
     */
    private val server = MockWebServer().apply { start(InetAddress.getByName("127.0.0.1"), 0) }
    /**
     * Paths resolve under this base, which is why the search request checked below arrives as
     * /json/orders/search.
     */
    private val api = OrderWebServiceAPI(
        Retrofit.Builder().baseUrl(server.url("/json/")).addConverterFactory(GsonConverterFactory.create()).build()
    )
    private val list = OrderListRemoteDataSourceImpl(api)
    private val details = OrderDetailsRemoteDataSourceImpl(api)
    private val compose = GetComposeOrdersUseCase(OrderListRepositoryImpl(list), OrderDetailsRepositoryImpl(details))

    private fun answer(code: Int, body: String = "") = server.enqueue(MockResponse().setResponseCode(code).setBody(body))

    /**
     * The three calls run in this order and each takes one queued answer. The cast throws, failing
     * the test, if any call returns something other than ResultOf.Error.
     */
    private fun errors(): List<String?> = runBlocking {
        listOf(list.getOrdersToDisplayFromApi(), list.getOrdersListFromApi(Search(10, 1)), details.getOrderDetailsFromApi(9))
            .map { (it as ResultOf.Error).exception.message }
    }

    @After
    fun tearDown() {
        server.shutdown()
        stopKoin()
    }

    @Test
    fun httpErrorsBecomeErrorsWithTheirMessage() {
        answer(500)
        answer(503)
        answer(404)
        assertEquals(listOf("Server Error", "Server Error", "Client Error"), errors())
    }

    @Test
    fun failedRequestsBecomeErrors() {
        // The server is down before any call, so every request fails to connect. Only the number
        // of errors is checked, not their messages.
        server.shutdown()
        assertEquals(3, errors().size)
    }

    @Test
    fun composeKeepsTheDetailsItCouldLoad() {
        // Summaries 1 and 2 get one details answer each. The third has no id, and the request
        // count of 3 shows it causes no details request.
        answer(200, """{"data":[{"id":1},{"id":2},{}]}""")
        answer(200, """{"privateId":"P1"}""")
        // The details of order 2 fail with 404 and are dropped rather than failing the whole
        // result, which leaves only P1.
        answer(404)
        val result = runBlocking { compose("2024-01-01T00:00:00", "2024-01-02T00:00:00") }
        assertEquals(listOf("P1"), (result as ResultOf.Success).data.map { it.privateId })
        val search = server.takeRequest()
        assertEquals("/json/orders/search", search.path)
        assertTrue(search.body.readUtf8().contains(""""from":"2024-01-01T00:00:00","to":"2024-01-02T00:00:00""""))
        assertEquals(listOf("/json/orders/1", "/json/orders/2"), List(2) { server.takeRequest().path })
        assertEquals(3, server.requestCount)
    }

    @Test
    fun composeWithAnEmptyListIsNoList() {
        answer(200, """{"data":[]}""")
        assertEquals("no list", (runBlocking { compose("a", "b") } as ResultOf.Error).exception.message)
    }

    @Test
    fun composeCarriesTheListError() {
        answer(500)
        val message = (runBlocking { compose("a", "b") } as ResultOf.Error).exception.message
        // Only containment is checked, so the message may carry text beyond the list error's own.
        assertTrue(message, message!!.contains("Server Error"))
    }
}
