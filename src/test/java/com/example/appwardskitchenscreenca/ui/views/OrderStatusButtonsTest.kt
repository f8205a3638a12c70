package com.example.appwardskitchenscreenca.ui.views

import android.view.ContextThemeWrapper
import android.view.View
import com.example.appwardskitchenscreenca.R
import com.example.datas.model.StatusDetail
import com.example.datas.uimodel.OrderDetailUI
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Enabled state of the to do / in progress / done buttons of a card, as updateOrderStatusViews sets them. */
@RunWith(RobolectricTestRunner::class)
class OrderStatusButtonsTest {

    private val card = OrderDetailView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))

    private fun show(status: Int): List<Boolean> {
        card.initOrderDetail(
            OrderDetailUI(
                privateId = "P1", createdDate = null, sentToKitchenDate = null, customerName = "Ann", isUrgent = false,
                orderNumber = "12", amountAfterTax = null, deliveryAmount = null, pickupDate = null,
                status = StatusDetail(status, null), orderType = null
            )
        )
        return listOf(R.id.todo_btn, R.id.in_progress_btn, R.id.done_btn).map { card.findViewById<View>(it)!!.isEnabled }
    }

    @After
    fun tearDown() = stopKoin()

    @Test
    fun waitingOrderCanOnlyStart() {
        assertEquals(listOf(false, true, false), show(11))
    }

    @Test
    fun cardRedrawnInPreparationCanGoBackOrFinish() {
        show(11)
        assertEquals(listOf(true, false, true), show(12))
    }

    @Test
    fun readyOrderIsFinal() {
        assertEquals(listOf(false, false, false), show(13))
    }

    @Test
    fun otherStatusesDisableEveryButton() {
        assertEquals(listOf(false, false, false), show(5))
    }
}
