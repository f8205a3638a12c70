/*
 * Runs the activation flow of the starter screen with the order service up. The launcher opens
 * StarterActivity, a rejected code shows a toast and opens nothing, and an accepted code stores
 * the returned private key in shared preferences and opens MainActivity. Recreating the starter
 * and then opening a fresh one check that a stored key leads to MainActivity exactly once each
 * time.
 */
package com.example.appwardskitchenscreenca

import android.widget.Button
import android.widget.EditText
import com.example.appwardskitchenscreenca.ui.main.MainActivity
import com.example.appwardskitchenscreenca.ui.starter.StarterActivity
import com.example.datas.PRIVATE_KEY
import com.example.datas.PRIVATE_KEY_KEY
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

class JobActivationTest : JobHost() {
    @Test
    fun codeGivesTheKeyAndOpensMainAWrongCodeToastsAStoredKeyOpensMainAtOnce() {
        orderService.start()
        assertEquals(StarterActivity::class.java.name, app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component!!.className)
        val controller = Robolectric.buildActivity(StarterActivity::class.java).setup()
        val starter = controller.get()
        fun send(code: String) {
            starter.findViewById<EditText>(R.id.starter_ask_code).setText(code)
            starter.findViewById<Button>(R.id.starter_btn).performClick()
        }
        send("0000")
        // The toast arrives asynchronously, so it is polled for.
        waitUntil("the toast") { ShadowToast.getTextOfLatestToast() == "NO reception" }
        assertNull(shadowOf(starter).nextStartedActivity)
        send("1234")
        waitUntil("MainActivity opened") { shadowOf(starter).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(starter).nextStartedActivity.component!!.className)
        assertEquals("sk-1234-7f3a9c", app.getSharedPreferences(PRIVATE_KEY_KEY, 0).getString(PRIVATE_KEY, null))
        // back on a recreated starter (its view model kept): one MainActivity, not one more for the key already handled
        controller.recreate()
        pass()
        assertEquals(MainActivity::class.java.name, shadowOf(starter).nextStartedActivity.component!!.className)
        // nextStartedActivity consumes what it returns, so null here means no second start was
        // queued.
        assertNull(shadowOf(starter).nextStartedActivity)
        controller.pause().stop().destroy()
        val again = open(StarterActivity::class.java)
        // No code is sent: the stored key alone leads on.
        assertEquals(MainActivity::class.java.name, shadowOf(again).nextStartedActivity.component!!.className)
    }
}
