/*
 * Shows one order's history card: `initOrderDetail` fills the header text and order-type badge
 * from an `OrderDetailUI`, then builds a fresh list adapter and submits the order's lines to the
 * embedded RecyclerView. The `orderDetail` field holds the last order shown, and
 * `updateOrderTypeIco` compares against it, so the badge is only redrawn when the order or its
 * type changes. The adapter is created on every call, so the list is rebuilt each time.
 */
package com.example.appwardskitchenscreenca.ui.views

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.appwardskitchenscreenca.R
import com.example.appwardskitchenscreenca.databinding.OrderHistoryViewBinding
import com.example.appwardskitchenscreenca.ui.adapters.HistoryHeaderItemDelegateAdapter
import com.example.appwardskitchenscreenca.ui.adapters.HistoryLineItemDelegateAdapter
import com.example.appwardskitchenscreenca.ui.deleagteadapter.AppAdapter
import com.example.appwardskitchenscreenca.ui.deleagteadapter.DiffUtilOrderLine
import com.example.appwardskitchenscreenca.utils.getOrderStatusLabel
import com.example.appwardskitchenscreenca.utils.getOrderTypeLabel
import com.example.datas.uimodel.OrderDetailUI
import com.example.datas.uimodel.OrderTypeEnum
import com.example.datas.uimodel.getOrderType

class OrderHistoryView : LinearLayout {
    /**
     * The layout is inflated and attached to this view as soon as the instance is built, so every
     * binding field is usable from any method.
     */
    private val binding: OrderHistoryViewBinding =
        OrderHistoryViewBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    /**
     * Stays null until the first `initOrderDetail` call; `updateOrderTypeIco` reads it as the
     * previously shown order.
     */
    private var orderDetail: OrderDetailUI? = null

    /**
     * Assigned only inside `initOrderDetail`, so `updateOrderContent` must not run before that
     * assignment.
     */
    private lateinit var adapter: AppAdapter

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    )


    /**
     * Entry point: the caller hands over the complete order and this method fills every visible
     * part from it.
     */
    fun initOrderDetail(orderDetail: OrderDetailUI) {
        Log.d("ViewAttached", "initOrderDetail")
        binding.customerName.text = orderDetail.customerName
        binding.orderNumber.text = orderDetail.orderNumber
        binding.price.text = orderDetail.amountAfterTax.toString()
        binding.paymentStatus.text = orderDetail.getOrderStatusLabel(context)
        // Runs before the field below is updated, so the skip test inside compares the new order
        // against the one shown before this call.
        updateOrderTypeIco(orderDetail)
        this.orderDetail = orderDetail

        binding.list.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        // The two delegates render line rows and header rows of the order's list, and
        // `DiffUtilOrderLine` supplies the item comparison for `submitList`.
        adapter = AppAdapter(
            listOf(
                HistoryLineItemDelegateAdapter(),
                HistoryHeaderItemDelegateAdapter()
                ),
            DiffUtilOrderLine()
        )
        // The list is submitted before the adapter is attached to the RecyclerView; both happen
        // only after the adapter exists.
        updateOrderContent()
        binding.list.adapter = adapter
    }

    private fun updateOrderTypeIco(orderDetail: OrderDetailUI) {
        // Skip the refresh when the same order with the same type is already shown
        if (this.orderDetail?.privateId == orderDetail.privateId && this.orderDetail?.orderType == orderDetail.orderType)
            return
        // The label is set for every type, but the icon and background only change for the three
        // known types; any other type keeps whatever was drawn before.
        binding.orderTypeTv.text = orderDetail.getOrderTypeLabel(context)
        when (orderDetail.getOrderType()) {
            OrderTypeEnum.HERE ->  {
                binding.orderTypeIv.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_in_place_ico))
                binding.orderTypeLayout.background = AppCompatResources.getDrawable(context, R.drawable.order_type_bg_here)
            }
            OrderTypeEnum.TAKE_AWAY ->  {
                binding.orderTypeIv.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_take_off_ico))
                binding.orderTypeLayout.background = AppCompatResources.getDrawable(context, R.drawable.order_type_bg_take_off)
            }
            OrderTypeEnum.DELIVERY ->  {
                binding.orderTypeIv.setImageDrawable(AppCompatResources.getDrawable(context, R.drawable.ic_delivery_ico))
                binding.orderTypeLayout.background = AppCompatResources.getDrawable(context, R.drawable.order_type_bg_delivery)
            }
            else -> {}
        }
    }

    /**
     * Does nothing when no order has been set yet.
     */
    private fun updateOrderContent() {
        orderDetail?.let {
            adapter.submitList(it.list)
        }
    }

}
