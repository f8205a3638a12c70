/*
 * Finds a point-of-sale server on the local network by DNS-SD discovery, resolves its host and
 * port, and then starts a TCP client service and a loop that pings the server. Orders come in
 * through EventBus, either as an OrderDetail or as a MessageEvent that triggers a fetch. Each new
 * privateId is recorded in ordersDetailMap, stamped as sent to kitchen, saved as JSON in
 * KitchenDatabase, announced through Services, and split into one or more rows in ordersList. Line
 * and header clicks rewrite those rows through ViewUtil. Once a whole order is ready, it is
 * deleted from the database, the map and the list. Both collections are only changed from
 * main-thread coroutines or main-thread EventBus callbacks.
 */
package com.example.appwardskitchenscreenca.ui.main

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Build
import android.util.Log
import android.util.MalformedJsonException
import android.util.Patterns
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.example.appwardskitchenscreenca.MyApp
import com.example.appwardskitchenscreenca.utils.ForegroundService
import com.example.appwardskitchenscreenca.utils.Services
import com.example.appwardskitchenscreenca.utils.ViewUtil
import com.example.appwardskitchenscreenca.utils.dateToString
import com.example.datas.ResultOf
import com.example.datas.apimodel.MessageType
import com.example.datas.db.KitchenDatabase
import com.example.datas.interactors.OrderInteractors
import com.example.datas.mapper.getOrderDetail
import com.example.datas.mapper.getOrderDetailUI
import com.example.datas.model.OrderDetail
import com.example.datas.model.OrderDetailText
import com.example.datas.model.StatusDetail
import com.example.datas.model.getOrderItems
import com.example.datas.uimodel.OrderDetailUI
import com.example.datas.uimodel.OrderStatusEnum
import com.example.datas.uimodel.OrderViewType
import com.example.datas.usecase.GetOrderDetailsUseCase
import com.example.datas.usecase.GetOrderListUseCase
import com.example.datas.usecase.GetOrdersToDisplayUseCase
import com.google.firebase.storage.FirebaseStorage
import com.google.gson.Gson
import com.gartavio.HyperLog
import java.io.IOException
import java.net.InetAddress
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.MessageEvent

/**
 * The use cases are taken from interactors lazily, on first use. The init block starts discovery,
 * the background service and the EventBus registration, and onCleared undoes the discovery, the
 * registration and the TCP client service.
 */
class MainViewModel constructor(
    interactors: OrderInteractors,
    application: Application
) : AndroidViewModel(application) {

    private var storage: FirebaseStorage = FirebaseStorage.getInstance()

    /**
     * Lets only one NsdManager.resolveService call run at a time. Each found service waits in
     * resolveService until this is false, and both resolve callbacks set it back to false.
     */
    private var resolvingService = false

    private val getOrderList: GetOrderListUseCase by lazy {
        interactors.getOrderList
    }
    private val getOrderDetails: GetOrderDetailsUseCase by lazy {
        interactors.getOrderDetails
    }
    private val getOrdersToDisplay: GetOrdersToDisplayUseCase by lazy {
        interactors.getOrdersToDisplay
    }

    /**
     * Holds one row per window of an order, so one order can fill several rows that share a
     * privateId. This is why the counts below group rows by privateId.
     */
    private val ordersList = MutableLiveData<MutableList<OrderDetailUI>>()
    val getOrdersList: LiveData<MutableList<OrderDetailUI>> get() = ordersList

    /**
     * Maps privateId as a string to the full order behind the rows. orderDetailReceived uses it to
     * drop duplicates, and orderStatusChanged uses it to rebuild the order it sends and saves.
     */
    private val ordersDetailMap: MutableMap<String, OrderDetail> = mutableMapOf()

    /**
     * Empty until a service is resolved, and an empty string fails the IP check in startService,
     * so no TCP service starts before a resolve.
     */
    private var serverIp = ""
    private var serverPort = Services.DEFAULT_SOCKET_PORT

    private var gson = Gson()


    private val discoveryListener = object : NsdManager.DiscoveryListener {
        override fun onDiscoveryStarted(regType: String) {
            HyperLog.d(SOCKET_CLIENT, "Service discovery started")
        }

        // Found services are not filtered by name. Each one is queued for resolving.
        override fun onServiceFound(service: NsdServiceInfo) {
            resolveService(service)
        }

        override fun onServiceLost(service: NsdServiceInfo) {
            HyperLog.e(SOCKET_CLIENT, "service lost: $service")
        }

        override fun onDiscoveryStopped(serviceType: String) {
            HyperLog.i(SOCKET_CLIENT, "Discovery stopped: $serviceType")

        }

        // After a failed start nothing retries, so discovery stays off until the view model is
        // created again.
        override fun onStartDiscoveryFailed(serviceType: String, errorCode: Int) {
            HyperLog.e(SOCKET_CLIENT, "Discovery failed: Error code:$errorCode")
            // Discovery is stopped after a failed start before it can be tried again. A failed
            // start may already have dropped the listener.
            try {
                nsdManager?.stopServiceDiscovery(this)
            } catch (e: IllegalArgumentException) {
                Log.w("MainViewModel", "discoveryListener not registered")
            }
        }

        override fun onStopDiscoveryFailed(serviceType: String, errorCode: Int) {
            HyperLog.e(SOCKET_CLIENT, "Discovery failed: Error code:$errorCode")
        }
    }


    /**
     * Turns a resolved service into serverIp and serverPort. On success it starts the TCP service
     * and the ping loop.
     */
    private val resolveListener = object : NsdManager.ResolveListener {

        override fun onResolveFailed(serviceInfo: NsdServiceInfo, errorCode: Int) {
            HyperLog.e(SOCKET_CLIENT, "Resolve service failed: $errorCode")
            resolvingService = false
        }

        override fun onServiceResolved(serviceInfo: NsdServiceInfo) {
            HyperLog.i(SOCKET_CLIENT, "Resolve service Succeeded. $serviceInfo")
            resolvingService = false
            try {
                // A null host makes !! throw, and that is caught below. For the port, a name such
                // as "Kitchen##5000" splits to ["Kitchen", "5000"] and gives 5000. A name without
                // "##" keeps the whole name, so toInt throws NumberFormatException.
                serverIp = serviceInfo.host.hostAddress!!
                // The service name carries the server port after the last "##"
                serverPort =
                    serviceInfo.serviceName.split("##").last().toInt()
                HyperLog.i(
                    SOCKET_CLIENT,
                    "Resolve Succeeded. Start service with @IP : $serverIp and port $serverPort"
                )
                // The TCP service and ping loop start only once both host and port parse. A bad
                // port suffix throws, is logged, and leaves discovery running.
                startService()
                startPingServer()
                // Discovery stops only after a usable server, so later services are not found.
                // This call is skipped when the port or host fails.
                nsdManager?.stopServiceDiscovery(discoveryListener)
            } catch (e: Exception) {
                HyperLog.e(SOCKET_CLIENT, "Resolved service unusable: ${e.message}")
            }


        }
    }

    private var nsdManager: NsdManager? = null

    companion object {
        const val SOCKET_CLIENT: String = "ClientSocket"
    }


    init {
        // Discovery starts as soon as the view model is built, before the stored orders are
        // reloaded.
        nsdManager = getApplication<MyApp>().getSystemService(Context.NSD_SERVICE) as NsdManager
        nsdManager?.discoverServices(
            "_AppwardsPOS._tcp", NsdManager.PROTOCOL_DNS_SD, discoveryListener
        )

        // The list must be non-null before anything runs, because addOrderToWindow and the count
        // methods read it with !!.
        ordersList.value = mutableListOf()

        getMissingOrdersInBackground()

        // Registered before any order arrives. Both subscribers run on the main thread, so they
        // change the map and the list on the same thread as the coroutines.
        EventBus.getDefault().register(this)
        viewModelScope.launch {
            // Stored orders are reloaded after 2 s. They go straight into the map and
            // addOrderToWindow, skipping orderDetailReceived, so restored orders keep their saved
            // status and are not announced or saved again.
            delay(2000)
            KitchenDatabase.getDatabase(getApplication())?.orderDetailTextDao()
                ?.getAll()?.forEach {
                    try {
                        val orderDetail = gson.fromJson(it.orderText, OrderDetail::class.java)
                        ordersDetailMap[orderDetail.privateId.toString()] = orderDetail

                        addOrderToWindow(orderDetail)
                    } catch (e: MalformedJsonException) {
                        HyperLog.e("MainViewModel", e.message)
                    }
                }
        }
    }

    /**
     * Polls once a second until no resolve is running, then claims the flag. The check and the set
     * happen on the main thread with no suspension between them, so only one waiting coroutine can
     * claim it at a time.
     */
    private fun resolveService(service: NsdServiceInfo) {
        viewModelScope.launch {
            HyperLog.d(SOCKET_CLIENT, "Start resolving service $service")
            while (resolvingService) {
                delay(1000)
            }
            HyperLog.d(SOCKET_CLIENT, "Resolving service started $service")
            resolvingService = true
            nsdManager?.resolveService(service, resolveListener)
        }
    }

    /**
     * On API 26 and later a service started from here must be started with startForegroundService.
     * Older versions use startService.
     */
    private fun getMissingOrdersInBackground() {
        val serviceIntent = Intent(getApplication(), ForegroundService::class.java)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            getApplication<Application>().startForegroundService(serviceIntent)
        } else {
            getApplication<Application>().startService(serviceIntent)
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(order: OrderDetail) {
        HyperLog.i(SOCKET_CLIENT, "message received $order")
        orderDetailReceived(order)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: MessageEvent) {
        viewModelScope.launch {
            val orders = getOrdersToDisplay.invoke()
            if (orders is ResultOf.Success) {
                orders.data.forEach {
                    orderDetailReceived(it)
                }
            }
        }

    }


    /**
     * The first order seen with a privateId wins. Later copies, even with a changed status, are
     * dropped until orderDetailReady removes the key. The status is always forced to
     * SENTTOKITCHEN, and the send date is stamped only when duration is null. The database insert
     * runs on IO without being awaited, so the announcement and the display do not wait for it.
     */
    private fun orderDetailReceived(orderDetail: OrderDetail) {
        if (ordersDetailMap.containsKey(orderDetail.privateId.toString())) return
        ordersDetailMap.put(orderDetail.privateId.toString(), orderDetail)
        if (orderDetail.duration == null) orderDetail.sentToKitchenDate =
            Calendar.getInstance().time.dateToString()
        orderDetail.status = StatusDetail(
            OrderStatusEnum.SENTTOKITCHEN.value,
            "sent to kitchen"
        )
        viewModelScope.launch(Dispatchers.IO) {
            KitchenDatabase.getDatabase(getApplication())?.orderDetailTextDao()?.insert(
                OrderDetailText(
                    orderDetail.privateId.toString(),
                    gson.toJson(orderDetail)
                )
            )
        }
        sendMessage(MessageType.ORDER_IN_KITCHEN, orderDetail)
        addOrderToWindow(orderDetail)
    }

    /**
     * Appends rows for one order at the end of the list, so rows keep arrival order. One window
     * gives a NORMAL row. Three windows give FIRST_PART, MIDDLE_PART and LAST_PART, and two give
     * FIRST_PART and LAST_PART. Zero windows add no row, but observers are still notified.
     */
    private fun addOrderToWindow(orderDetail: OrderDetail) {
        val orderItemToDisplay = orderDetail.getOrderItems()
        val listOrderItemsWindowed =
            ViewUtil.getWindowedOrderLists(orderItemToDisplay)
        if (listOrderItemsWindowed.size == 1) {
            ordersList.value!!.add(
                orderDetail.getOrderDetailUI().copy(
                    orderViewType = OrderViewType.NORMAL,
                    list = listOrderItemsWindowed[0]
                )
            )
        } else {
            listOrderItemsWindowed.forEachIndexed { index, listDisplayableItem ->
                if (index == 0) {
                    ordersList.value!!.add(
                        orderDetail.getOrderDetailUI().copy(
                            orderViewType = OrderViewType.FIRST_PART,
                            list = listDisplayableItem
                        )
                    )
                } else if (index == listOrderItemsWindowed.size - 1) {
                    ordersList.value!!.add(
                        orderDetail.getOrderDetailUI().copy(
                            orderViewType = OrderViewType.LAST_PART,
                            list = listDisplayableItem
                        )
                    )
                } else {
                    ordersList.value!!.add(
                        orderDetail.getOrderDetailUI().copy(
                            orderViewType = OrderViewType.MIDDLE_PART,
                            list = listDisplayableItem
                        )
                    )
                }
            }
        }
        // The rows were added in place, so the same list is posted again to notify observers.
        ordersList.postValue(ordersList.value)
    }


    override fun onCleared() {
        try {
            // stopServiceDiscovery throws IllegalArgumentException when the listener is not
            // registered, for example after discovery has already stopped.
            nsdManager?.stopServiceDiscovery(discoveryListener)
        } catch (e: IllegalArgumentException) {
            Log.w("MainViewModel", "discoveryListener nor registered")
        }
        EventBus.getDefault().unregister(this)
        // The ping loop runs in viewModelScope, so it is cancelled with the scope. The TCP client
        // service has to be stopped by hand.
        stopService()
        super.onCleared()
    }


    /**
     * Groups rows by status id, then counts distinct privateIds in the SENTTOKITCHEN group. For
     * example, order A split into 3 rows and order B in 1 row, all sent to kitchen, gives 2. It
     * returns null rather than 0 when no row has that status.
     */
    fun getOrdersToMakeCount(): Int? {
        return ordersList.value!!.groupBy {
            it.status?.id
        }.get(OrderStatusEnum.SENTTOKITCHEN.value)?.groupBy {
            it.privateId
        }?.size
    }

    /**
     * Works the same way as getOrdersToMakeCount, for INPREPARATION rows, and also returns null
     * when there are none.
     */
    fun getOrdersInProgressCount(): Int? {
        return ordersList.value!!.groupBy {
            it.status?.id
        }.get(OrderStatusEnum.INPREPARATION.value)?.groupBy {
            it.privateId
        }?.size
    }

    /**
     * Counts distinct orders that start beyond the first maxVisibleOrders rows. For rows A, A, B,
     * C with a limit of 2, visible is {A} = 1 and all is 3, so the result is 2. An order that is
     * partly visible counts as visible. subList throws IndexOutOfBoundsException when
     * maxVisibleOrders is larger than the row count, so the caller must keep it within 0 to the
     * size.
     */
    fun getInQueueCount(maxVisibleOrders: Int): Int {
        val visibleCount =
            ordersList.value!!.subList(0, maxVisibleOrders).groupBy { it.privateId }.size
        val allCount = ordersList.value!!.groupBy { it.privateId }.size
        return allCount - visibleCount
    }

    // After a short delay, deletes the stored order and removes it from the displayed list
    fun orderDetailReady(privateId: String) {
        viewModelScope.launch {
            // The order stays on screen for 1 s, so the ready status stored by orderStatusChanged
            // is written before the delete, not after it.
            delay(1000)
            withContext(Dispatchers.IO) {
                KitchenDatabase.getDatabase(getApplication())?.orderDetailTextDao()
                    ?.deleteById(privateId)
            }
            // Rows are removed in place, and the same list is then reassigned to notify observers.
            // Removing the map entry lets a later event with this privateId be shown again.
            ordersList.value?.removeIf { it.privateId == privateId }
            ordersList.value = ordersList.value
            ordersDetailMap.remove(privateId)
        }
    }


    /**
     * Copies the new status onto every row of the order, including all of its windows, into a new
     * list. It then sends a message for the new status and saves the rebuilt order. A status other
     * than the three handled sends no message but is still saved.
     */
    fun orderStatusChanged(order: OrderDetailUI) {
        viewModelScope.launch {
            ordersList.value = ordersList.value?.map {
                if (order.privateId == it.privateId) {
                    it.copy(status = order.status)
                } else {
                    it
                }
            }?.toMutableList()
            // The rows were already updated above. An order missing from the map is neither
            // announced nor persisted.
            val storedOrderDetail = ordersDetailMap[order.privateId] ?: return@launch
            val orderDetail = storedOrderDetail.getOrderDetail(order)
            when (orderDetail.status?.id) {
                OrderStatusEnum.SENTTOKITCHEN.value -> sendMessage(
                    MessageType.ORDER_IN_KITCHEN,
                    orderDetail
                )

                OrderStatusEnum.INPREPARATION.value -> sendMessage(
                    MessageType.KITCHEN_START_PREPARATION,
                    orderDetail
                )

                OrderStatusEnum.READY.value -> {
                    sendMessage(MessageType.KITCHEN_END_PREPARATION, orderDetail)
                }

            }
            withContext(Dispatchers.IO) {
                KitchenDatabase.getDatabase(getApplication())?.orderDetailTextDao()?.insert(
                    OrderDetailText(
                        orderDetail.privateId.toString(),
                        gson.toJson(orderDetail)
                    )
                )
            }
        }

    }

    /**
     * The rows returned by orderLineClicked feed isOrderHeaderReady for the parent line, and that
     * result is passed to orderHeaderClicked with false as its last argument. If isOrderReady then
     * holds for the whole order, the rows are marked with setOrderReady and removal is scheduled.
     */
    fun orderLineClick(
        orderDetailPrivateId: String,
        orderLineId: Int,
        orderLineParentId: Int,
        status: Boolean
    ) {

        viewModelScope.launch {
            var ordersUI =
                ViewUtil.orderLineClicked(
                    ordersList.value,
                    orderDetailPrivateId,
                    orderLineId,
                    status
                )
            var isParentReady =
                ViewUtil.isOrderHeaderReady(
                    ordersUI,
                    orderDetailPrivateId,
                    orderLineParentId
                )
            // Written before orderHeaderClicked reads ordersList.value, so the header step starts
            // from rows that already hold the line change.
            ordersList.value = ordersUI?.toMutableList()

            ordersUI =
                ViewUtil.orderHeaderClicked(
                    ordersList.value,
                    orderDetailPrivateId,
                    orderLineParentId,
                    isParentReady,
                    false
                )

            if (!ViewUtil.isOrderReady(
                    ordersUI,
                    orderDetailPrivateId
                )
            ) {
                ordersList.value = ordersUI?.toMutableList()
                return@launch
            }

            ordersUI = ViewUtil.setOrderReady(
                ordersUI,
                orderDetailPrivateId
            )
            // orderDetailReady starts its own coroutine and waits 1 s, so the ready rows below are
            // shown before the order is removed.
            orderDetailReady(orderDetailPrivateId)
            ordersList.value = ordersUI?.toMutableList()
        }
    }

    /**
     * Follows the same readiness steps as the end of orderLineClick, but the header state comes
     * from the caller, and orderHeaderClicked gets true as its last argument.
     */
    fun orderHeaderClick(
        orderDetailPrivateId: String,
        orderLineParentId: Int,
        ready: Boolean
    ) {
        HyperLog.d(
            "HeaderClick",
            "HeaderClick order detail private id $orderDetailPrivateId orderLine id $orderLineParentId"
        )
        viewModelScope.launch {
            var ordersUI =
                ViewUtil.orderHeaderClicked(
                    ordersList.value,
                    orderDetailPrivateId,
                    orderLineParentId,
                    ready,
                    true
                )
            if (!ViewUtil.isOrderReady(
                    ordersUI,
                    orderDetailPrivateId
                )
            ) {
                ordersList.value = ordersUI?.toMutableList()
                return@launch
            }

            ordersUI = ViewUtil.setOrderReady(
                ordersUI,
                orderDetailPrivateId
            )
            orderDetailReady(orderDetailPrivateId)
            ordersList.value = ordersUI?.toMutableList()
        }


    }

    internal fun startService() {
        // Patterns.IP_ADDRESS matches dotted IPv4 text, so an IPv6 host address or an empty
        // serverIp starts no service and is only logged.
        val validIP = Patterns.IP_ADDRESS.matcher(serverIp).matches()
        if (validIP) {
            HyperLog.i(
                SOCKET_CLIENT,
                "Start service with valid IP ${serverIp}:$serverPort"
            )
            // The server address and port travel to TcpClientService as intent extras, read when
            // the service starts.
            val serviceIntent = Intent(getApplication(), TcpClientService::class.java)
            serviceIntent.putExtra("server_ip", serverIp)
            serviceIntent.putExtra(Services.PORT_NUMBER, serverPort)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                getApplication<Application>().startForegroundService(serviceIntent)
            } else {
                getApplication<Application>().startService(serviceIntent)
            }
        } else {
            HyperLog.i(
                SOCKET_CLIENT,
                "Can t start service, invalid IP ${serverIp}:$serverPort"
            )
        }
    }

    /**
     * Stops TcpClientService. It is called from onCleared and from the ping loop when the server
     * cannot be reached.
     */
    private fun stopService() {
        val serviceIntent = Intent(getApplication(), TcpClientService::class.java)
        getApplication<Application>().stopService(serviceIntent)
    }

    private fun sendMessage(messageType: MessageType, order: OrderDetail) {
        Services.sendMessage(getApplication(), order, messageType)
    }

    /**
     * Deletes the database rows first, then clears the map and the list. postValue updates
     * ordersList.value later, so a count read right after this may still see the old rows.
     */
    fun deleteAll() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                KitchenDatabase.getDatabase(getApplication())?.orderDetailTextDao()?.deleteAll()
            }
            // Back on the main thread, where the map and the list are changed everywhere else.
            ordersDetailMap.clear()
            ordersList.postValue(mutableListOf())
        }
    }

    /**
     * Uploads each HyperLog file to Firebase Storage under logs/log_ followed by the current date
     * as yyyy_MM_dd and the file name. The result is only logged, with no retry.
     */
    fun uploadLogsFile() {
        val filesList = HyperLog.getDeviceLogsInFile(getApplication())
        if (filesList != null) {
            for (file in filesList) {
                val c = Calendar.getInstance().time
                println("Current time => $c")
                val df = SimpleDateFormat("yyyy_MM_dd", Locale.getDefault())
                val formattedDate = df.format(c)
                val uri = Uri.fromFile(file)
                // Create a storage reference from our app
                val storageRef = storage.reference
                val pathReference = storageRef.child("logs/log_$formattedDate/${file.name}")
                val uploadTask = pathReference.putFile(uri)
                // Register observers to listen for when the upload is done or if it fails
                uploadTask.addOnFailureListener {
                    HyperLog.d("MainViewModel", "Upload logs failed")
                }.addOnSuccessListener { taskSnapshot ->
                    HyperLog.d("MainViewModel", "Upload logs success")
                }
            }
        }

    }


    /**
     * Each call starts its own endless loop, and each successful resolve makes one call. serverIp
     * is read on every pass, so a later resolve changes the target of the loop.
     */
    internal fun startPingServer() {
        viewModelScope.launch(Dispatchers.IO) {
            while (true) {
                try {
                    // Each pass waits 10 s, then may block up to 60 s in isReachable, so one pass
                    // can take about 70 s. Only IOException is caught, so clearing the view model
                    // ends the loop at its next wait.
                    delay(10000)
                    val ip: String = serverIp

                    val address: InetAddress = InetAddress.getByName(ip)
                    // When the server is reachable and Services.working is false, the TCP service
                    // is started again. When it is reachable and working, the server is pinged.
                    // When it is unreachable, the TCP service is stopped only if it was working.
                    if (address.isReachable(60000))
                        if (!Services.working.get()) {
                            startService()
                            HyperLog.i(
                                SOCKET_CLIENT,
                                "start socket service"
                            )
                        } else {
                            Services.pingServer()
                        }
                    else {
                        HyperLog.i(
                            SOCKET_CLIENT,
                            "connection lost"
                        )
                        if (Services.working.get()) {
                            stopService()
                        }
                    }
                } catch (e: IOException) {
                    HyperLog.e(
                        SOCKET_CLIENT,
                        "socket client error $e"
                    )

                }
            }
        }
    }

}
