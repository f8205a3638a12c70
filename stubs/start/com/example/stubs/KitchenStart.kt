// The start (README): runs the app under Robolectric from its launcher, with MyApp, against the stand-ins of
// stubs/servers. `mvn -q test -Pstart -Dmerchant.code=1234` runs only this class. It types the code into
// StarterActivity as a user would and does only the host's part: DNS-SD (PosOnNetwork), starting the services the
// app asks Android to start, letting time pass. It writes a PNG of each screen reached under target/.
package com.example.stubs

import android.app.Activity
import android.app.Service
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.nsd.NsdManager
import android.net.nsd.NsdServiceInfo
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.widget.Button
import android.widget.EditText
import com.example.appwardskitchenscreenca.R
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.InetAddress
import java.time.Duration
import java.time.Instant

/** The network's DNS-SD: the POS stand-in is found 3 s later, as `<name>##<port>` on 127.0.0.1. */
@Implements(NsdManager::class)
class PosOnNetwork {
    @Implementation
    fun discoverServices(serviceType: String, protocolType: Int, listener: NsdManager.DiscoveryListener) {
        // Unlike Android's NsdManager, which delivers its callbacks later through its own handler,
        // this calls onDiscoveryStarted at once, inside discoverServices.
        listener.onDiscoveryStarted(serviceType)
        // Only this one service type is ever found, and only once, after a fixed 3 s; a real
        // discovery reports whatever services the network announces.
        if (port != 0 && serviceType == "_AppwardsPOS._tcp") Handler(Looper.getMainLooper()).postDelayed({
            listener.onServiceFound(NsdServiceInfo().also {
                it.serviceName = "KitchenPOS##$port"
                it.serviceType = serviceType
            })
        }, 3000)
    }

    @Implementation
    fun resolveService(service: NsdServiceInfo, listener: NsdManager.ResolveListener) {
        service.host = InetAddress.getByName("127.0.0.1")
        service.port = port
        listener.onServiceResolved(service)
    }

    /**
     * Reports a fixed service type whatever type was being discovered; Android reports the type of
     * that discovery.
     */
    @Implementation
    fun stopServiceDiscovery(listener: NsdManager.DiscoveryListener) = listener.onDiscoveryStopped("_AppwardsPOS._tcp")

    companion object {
        var port = 0
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(sdk = [35], qualifiers = "w960dp-h600dp-land-mdpi", shadows = [PosOnNetwork::class])
class KitchenStart {
    private val orderService = OrderService()
    private val pos = Pos()
    private val services = mutableListOf<ServiceController<out Service>>()

    @After
    fun tearDown() {
        services.forEach { it.destroy() }
        pos.stop()
        orderService.stop()
        stopKoin()
    }

    @Test
    fun start() {
        SystemClock.setCurrentTimeMillis(Instant.now().toEpochMilli()) // the device's clock, 1970 in Robolectric
        orderService.start()
        PosOnNetwork.port = pos.start().port
        val code = System.getProperty("merchant.code", "1234")
        val app = RuntimeEnvironment.getApplication()
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val starter = Robolectric.buildActivity(classOf<Activity>(launch), launch).setup().get()
        starter.findViewById<EditText>(R.id.starter_ask_code).setText(code)
        starter.findViewById<Button>(R.id.starter_btn).performClick()
        var next = shadowOf(starter).nextStartedActivity
        for (i in 1..100) {
            if (next != null || ShadowToast.getTextOfLatestToast() != null) break
            pass(100)
            next = shadowOf(starter).nextStartedActivity
        }
        println("START: code $code -> " + (next?.component?.className ?: "toast \"${ShadowToast.getTextOfLatestToast()}\""))
        shot(starter, "start-1-starter")
        if (next == null) return
        val main = Robolectric.buildActivity(classOf<Activity>(next), next).setup().get()
        repeat(150) { pass(100) }
        shot(main, "start-2-main")
        main.findViewById<Button>(R.id.uploadLogs).performClick()
        File(System.getProperty("kitchen.storage.dir", "target/storage")).walk().filter { it.isFile }
            .forEach { println("START: log upload stored ${it.absolutePath} (${it.length()} bytes)") }
        println("START: the POS stand-in received ${pos.received.size} messages:")
        pos.received.toList().forEach { println("  ${it.first} ${it.second}" + (it.third?.let { o -> " order $o" } ?: "")) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> classOf(intent: Intent) = Class.forName(intent.component!!.className) as Class<T>

    /** Lets [ms] pass on the app's clock and on the wall clock, starting the services the app asked for. */
    private fun pass(ms: Long) {
        val app = RuntimeEnvironment.getApplication()
        while (true) {
            val intent = shadowOf(app).nextStartedService ?: break
            services += Robolectric.buildService(classOf<Service>(intent), intent).create().startCommand(0, 1)
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))
        Thread.sleep(ms)
    }

    private fun shot(activity: Activity, name: String) {
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val file = File("target/$name.png")
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("START: ${activity.javaClass.simpleName} screen written to ${file.absolutePath}")
    }
}
