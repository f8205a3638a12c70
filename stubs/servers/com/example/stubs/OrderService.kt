// Stand-in for the order service, HTTPS JSON behind both of the app's fixed base URLs
// (https://api.orders.example/OrderService.svc/json/ and https://api.kitchen-service.example/KitchenService.svc/json/,
// sent to 127.0.0.1 by the run's hosts file stubs/hosts). Listens on 127.0.0.1:443 with the certificate the pom
// makes (target/tls) and answers from the data file stubs/data/orders.json (see its top note).
package com.example.stubs

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.File
import java.net.InetAddress
import java.security.KeyStore
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import javax.net.ssl.KeyManagerFactory
import javax.net.ssl.SSLContext

class OrderService(dataFile: File = File(System.getProperty("kitchen.data", "stubs/data/orders.json"))) : Dispatcher() {
    private val gson = Gson()
    private val data = dataFile.reader().use { JsonParser.parseReader(it).asJsonObject }
    private val keys = data.getAsJsonObject("merchants").entrySet().associate { it.key to it.value.asString }
    private val orders = data.getAsJsonArray("orders").map { it.asJsonObject }
    private val server = MockWebServer().also { it.dispatcher = this }

    init {
        val shift = ChronoUnit.DAYS.between(orders.maxOf { it.day() }, LocalDate.now())
        orders.forEach { it.addProperty("createdDate", "${it.day().plusDays(shift)}${it["createdDate"].asString.drop(10)}") }
    }

    fun start(tlsDir: File = File(System.getProperty("kitchen.tls.dir", "target/tls")), port: Int = 443) = apply {
        val pass = "changeit".toCharArray()
        val store = KeyStore.getInstance("PKCS12").apply { File(tlsDir, "server.p12").inputStream().use { load(it, pass) } }
        val kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm()).apply { init(store, pass) }
        server.useHttps(SSLContext.getInstance("TLS").apply { init(kmf.keyManagers, null, null) }.socketFactory, false)
        server.start(InetAddress.getByName("127.0.0.1"), port)
    }

    fun stop() = server.shutdown()

    override fun dispatch(request: RecordedRequest): MockResponse =
        answer(request).also { println("ORDER SERVICE: ${request.method} ${request.path} -> ${it.status}") }

    private fun answer(request: RecordedRequest): MockResponse {
        val path = request.requestUrl!!.encodedPath
        val call = listOf("/OrderService.svc/json/", "/KitchenService.svc/json/")
            .firstOrNull { path.startsWith(it) }?.let { path.removePrefix(it) } ?: return status(404)
        if (request.method == "POST" && call == "merchants/apikey") {
            val code = JsonParser.parseString(request.body.readUtf8()).asJsonObject["privateKey"]?.asString
            return keys[code]?.let { json(it) } ?: status(401)
        }
        if (request.getHeader("Authorization")?.removePrefix("Bearer ") !in keys.values) return status(401)
        return when {
            request.method == "GET" && call == "orders/kitchen" ->
                json(orders.filter { it.getAsJsonObject("status")?.get("id")?.asInt in listOf(11, 12) })
            request.method == "POST" && call == "orders/search" ->
                search(JsonParser.parseString(request.body.readUtf8()).asJsonObject)
            request.method == "GET" && call.startsWith("orders/") ->
                orders.find { it["id"]?.asString == call.removePrefix("orders/") }?.let { json(it) } ?: status(404)
            else -> status(404)
        }
    }

    /** Orders whose day lies between the days of `from` and `to` (both included), one page of summaries. */
    private fun search(body: JsonObject): MockResponse {
        fun day(key: String) = body[key]?.asString?.substringBefore('T')?.split('-')?.map { it.toInt() }
            ?.let { LocalDate.of(it[0], it[1], it[2]) }
        val range = (day("from") ?: LocalDate.MIN)..(day("to") ?: LocalDate.MAX)
        val found = orders.filter { it.day() in range }
        val size = body["itemsCount"]?.asInt ?: found.size
        val page = maxOf(1, body["pageNumber"]?.asInt ?: 1)
        val items = found.drop((page - 1) * size).take(size).map { summary(it) }
        return json(mapOf("data" to items, "paging" to mapOf("pageNumber" to page, "itemsCount" to items.size, "totalCount" to found.size)))
    }

    private fun summary(order: JsonObject) = JsonObject().apply {
        listOf("id", "createdDate", "pointOfSaleId", "orderNumber", "referenceNumber", "sessionReferenceNumber", "cashierName",
            "amountAfterTax", "discount", "externalReference", "status", "channelTypeId").forEach { k -> order[k]?.let { add(k, it) } }
        val customer = order.getAsJsonObject("customer")
        addProperty("customerName", customer?.get("fullname")?.asString
            ?: listOfNotNull(customer?.get("firstName")?.asString, customer?.get("lastName")?.asString).joinToString(" "))
    }

    private fun JsonObject.day() = LocalDate.parse(this["createdDate"].asString.take(10))

    private fun json(body: Any) = MockResponse().setHeader("Content-Type", "application/json").setBody(gson.toJson(body))

    private fun status(code: Int) = MockResponse().setResponseCode(code)
}
