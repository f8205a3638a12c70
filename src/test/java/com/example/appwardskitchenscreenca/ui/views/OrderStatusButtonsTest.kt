/*
 * Draws one OrderDetailView for orders in several statuses and checks its buttons, start time and
 * alarm icon. The same card object serves every call in a test, so a second initOrderDetail must
 * reset what the first drew. show returns the enabled flags of the to do, in progress and done
 * buttons in that order.
 */
package com.example.appwardskitchenscreenca.ui.views

import android.app.Activity
import android.os.Looper
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.example.appwardskitchenscreenca.R
import com.example.appwardskitchenscreenca.utils.dateToString
import com.example.datas.model.StatusDetail
import com.example.datas.uimodel.OrderDetailUI
import java.time.Duration
import java.util.Date
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A card as initOrderDetail and its timer draw it: the to do / in progress / done buttons, the start time, the alarm. */
@RunWith(RobolectricTestRunner::class)
class OrderStatusButtonsTest {

    /**
     * Wrapped in AppTheme so the card inflates under the app's theme; this one instance is reused
     * by each call in a test.
     */
    private val card = OrderDetailView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    /**
     * Only status and the sent-to-kitchen time vary; sent stays null unless a test needs a start
     * time or alarm.
     */
    private fun order(status: Int, sent: String? = null) = OrderDetailUI(
        privateId = "P1", createdDate = null, sentToKitchenDate = sent, customerName = "Ann", isUrgent = false,
        orderNumber = "12", amountAfterTax = null, deliveryAmount = null, pickupDate = null,
        status = StatusDetail(status, null), orderType = null
    )

    private fun show(status: Int): List<Boolean> {
        card.initOrderDetail(order(status))
        return listOf(R.id.todo_btn, R.id.in_progress_btn, R.id.done_btn).map { card.findViewById<View>(it)!!.isEnabled }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun waitingOrderCanOnlyStart() {
        // Status 11 enables only in progress.
        assertEquals(listOf(false, true, false), show(11))
    }

    @Test
    fun cardRedrawnInPreparationCanGoBackOrFinish() {
        show(11)
        // After a status 11 draw, status 12 enables to do and done and disables in progress, so
        // the redraw replaces the earlier flags.
        assertEquals(listOf(true, false, true), show(12))
    }

    @Test
    fun readyOrderIsFinal() {
        assertEquals(listOf(false, false, false), show(13))
    }

    @Test
    fun otherStatusesDisableEveryButton() {
        // A status outside 11 to 13, such as 5, leaves all three disabled.
        assertEquals(listOf(false, false, false), show(5))
    }

    @Test
    fun startTimeIsTheHourOfTheDay() {
        card.initOrderDetail(order(11, "2024-05-02T14:30:00"))
        // Only the hour and minute of the sent time are shown.
        assertEquals("14:30", card.findViewById<TextView>(R.id.start_date).text)
    }

    @Test
    fun alarmShowsPast20MinutesAndNotForTheNewerOrderOfAReusedCard() {
        // The card is attached to a real activity so its timer runs while the main looper idles.
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        fun alarm(minutesAgo: Long): Int {
            // Each call redraws the card with a sent time minutesAgo before now, idles one second
            // and reads the alarm icon. It then detaches the card so it can be attached again. 21
            // minutes shows the icon, and a following 1-minute order on the same card hides it.
            card.initOrderDetail(order(11, Date(System.currentTimeMillis() - minutesAgo * 60_000).dateToString()))
            screen.setContentView(card)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            return card.findViewById<View>(R.id.alarm_icon).visibility.also { (card.parent as ViewGroup).removeView(card) }
        }
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(alarm(21), alarm(1)))
    }
}
