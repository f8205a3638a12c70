/*
 * Shows one kitchen order as a LinearLayout: a header with customer, order number, start time,
 * order-type badge, status colors and a running timer, a RecyclerView of order rows built from
 * delegate adapters, and bottom buttons that move the order between statuses. initOrderDetail
 * binds an order; its three update helpers compare the incoming order with the stored one and skip
 * redrawing when privateId and the relevant field match, so they must run before the stored order
 * is replaced. While the view is attached, a coroutine scope on the main dispatcher ticks an
 * elapsed-seconds counter once a second, and detaching cancels it. A status button click copies
 * the order with a new status, redraws the header and category colors, and reports the change to
 * the shared MainViewModel.
 */
package com.example.appwardskitchenscreenca.ui.views

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewTreeObserver
import android.widget.LinearLayout

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.example.appwardskitchenscreenca.R
import com.example.appwardskitchenscreenca.databinding.OrderDetailViewBinding
import com.example.appwardskitchenscreenca.ui.adapters.OrderCategoryItemDelegateAdapter
import com.example.appwardskitchenscreenca.ui.adapters.OrderDetailCommentItemDelegateAdapter
import com.example.appwardskitchenscreenca.ui.adapters.OrderHeaderItemDelegateAdapter
import com.example.appwardskitchenscreenca.ui.adapters.OrderLineCommentItemDelegateAdapter
import com.example.appwardskitchenscreenca.ui.adapters.OrderLineItemDelegateAdapter
import com.example.appwardskitchenscreenca.ui.deleagteadapter.AdapterDelegate
import com.example.appwardskitchenscreenca.ui.deleagteadapter.AppAdapter
import com.example.appwardskitchenscreenca.ui.deleagteadapter.DiffUtilOrderLine
import com.example.appwardskitchenscreenca.ui.main.MainViewModel
import com.example.appwardskitchenscreenca.utils.getOrderTypeLabel
import com.example.appwardskitchenscreenca.utils.stringToDate
import com.example.appwardskitchenscreenca.utils.ViewUtil
import com.example.datas.model.StatusDetail
import com.example.datas.uimodel.OrderDetailUI
import com.example.datas.uimodel.OrderLineCategoryItem
import com.example.datas.uimodel.OrderStatusEnum
import com.example.datas.uimodel.OrderTypeEnum
import com.example.datas.uimodel.OrderViewType
import com.example.datas.uimodel.getOrderStatus
import com.example.datas.uimodel.getOrderType

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class OrderDetailView : LinearLayout, View.OnClickListener {
    /**
     * Inflated with attachToRoot set to true, so the layout's views become children of this
     * LinearLayout as soon as the property initializer runs, before any other member is used.
     */
    private val binding: OrderDetailViewBinding = OrderDetailViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Assigned only in initOrderDetail; updateOrderContent reads it, so it must not run before the
     * first bind or it throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: AppAdapter

    /**
     * Resolved lazily on first use (a click), through the ViewModelStoreOwner registered on the
     * view tree, so the MainViewModel instance is shared with that owner; if no owner is found the
     * !! throws a NullPointerException.
     */
    private val viewModel: MainViewModel by lazy {
        ViewTreeViewModelStoreOwner.get(this@OrderDetailView)?.let { ViewModelProvider(it) }!!.get(
            MainViewModel::class.java
        )
    }

    /**
     * The order currently shown; it stays null until initOrderDetail runs, and the update helpers
     * compare against it before it is overwritten.
     */
    private var orderDetail: OrderDetailUI? = null

    /**
     * These three are rebuilt on every attach because the job is cancelled on detach, and a
     * cancelled job cannot start new coroutines.
     */
    private var coroutineContext: CoroutineContext? = null
    private var uiScope: CoroutineScope? = null
    private var job: Job? = null

    /**
     * Seconds elapsed since the order was sent to the kitchen; it is recomputed on attach and
     * incremented by each timer tick.
     */
    private var counter: Long = 0

    /**
     * Read only in onAttachedToWindow, so it has to be set before the view is attached to take
     * effect.
     */
    var isTest: Boolean = false

    // Line clicks are only forwarded while the order is in preparation
    private val orderLineClick: (String, Int, Int, Boolean) -> Unit =
        { orderDetailPrivateId, orderLineId, orderLineParentId, ready ->
            orderDetail?.let {
                if (it.getOrderStatus() == OrderStatusEnum.INPREPARATION)
                    viewModel.orderLineClick(orderDetailPrivateId, orderLineId, orderLineParentId, ready)
            }
        }

    /**
     * Header clicks use the same gate as line clicks: they reach the view model only while the
     * order is in preparation.
     */
    private val orderHeaderClick: (String, Int, Boolean) -> Unit =
        { orderDetailPrivateId, orderLineId, ready ->
            orderDetail?.let {
                if (it.getOrderStatus() == OrderStatusEnum.INPREPARATION)
                    viewModel.orderHeaderClick(orderDetailPrivateId, orderLineId, ready )
            }
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * The loop runs until uiScope's job is cancelled, which ends the suspended delay. The first
     * tick comes one second after launch, and updateDuration increments the counter before the
     * alarm check. Starting from 1199, the first tick gives 1200, which is not greater than 1200,
     * so the icon stays gone; the next tick gives 1201 and shows it.
     */
    private fun timerCounter() {
        uiScope?.launch {
            delay(1000)
            while (true) {
                updateDuration()
                // Show the alarm once the order has been waiting for more than 20 minutes; a view
                // reused for a newer order hides it again.
                binding.header.alarmIcon.visibility = if (counter > 20 * 60) View.VISIBLE else View.GONE
                delay(1000)
            }
        }
    }

    /**
     * Below 60 seconds the raw count is shown; from 60 on, whole minutes are shown by integer
     * division, so 125 seconds displays as 2 minutes.
     */
    private fun updateDuration() {
        counter++
        if (counter < 60) {
            binding.header.timer.text = context.getString(R.string.sec_count, counter)
        } else {
            val mCount = counter / 60
            binding.header.timer.text = context.getString(R.string.min_count, mCount)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A fresh job per attach lets onDetachedFromWindow stop this attach's timer without
        // affecting a later one.
        job = Job()
        coroutineContext = Dispatchers.Main + job!!
        uiScope = CoroutineScope(coroutineContext!!)
        Log.d("ViewAttached", "onAttachedToWindow")
        // If no order is bound yet, or it has no sent-to-kitchen date, or the date yields null,
        // counting starts at 0. Example: a start 90 seconds ago gives 90, and the first tick
        // displays 1 minute (91 / 60).
        val startDate = orderDetail?.sentToKitchenDate?.let { it.stringToDate() }
        val currentDate = Calendar.getInstance().time
        counter = if (startDate != null) {
            (currentDate.time - startDate.time) / 1000
        } else
            0
        timerCounter()

        // In test mode, measure the first list items once they are laid out
        if (isTest) {
            // Reads the first five list children in the order the code names them. It unregisters
            // itself only once all five exist, so with fewer rows it stays registered and rechecks
            // on every layout pass; the measurement is taken at most once.
            binding.list.viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    val categoryView = binding.list.getChildAt(0)
                    val headerView = binding.list.getChildAt(1)
                    val lineView = binding.list.getChildAt(2)
                    val lineCommentView = binding.list.getChildAt(3)
                    val orderCommentView = binding.list.getChildAt(4)
                    if (categoryView != null && headerView != null &&
                        lineView != null && lineCommentView != null && orderCommentView != null
                    ) {
                        binding.list.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val listHeight = binding.list.measuredHeight
                        val categoryParams = categoryView.layoutParams as RecyclerView.LayoutParams
                        val headerParams = headerView.layoutParams as RecyclerView.LayoutParams
                        Log.d(
                            "ViewMeasureListener",
                            "listview : $listHeight v1 : ${categoryView.height}  v1marginTp : ${categoryParams.topMargin}" +
                                    " v2 : ${headerView.height} $listHeight v2marginTp : ${headerParams.topMargin} " +
                                    "$listHeight v3 : ${lineView.height}"
                        )
                        // Only NORMAL orders report every row height and margin; all other view
                        // types pass just the list height.
                        if (orderDetail?.orderViewType == OrderViewType.NORMAL)
                            ViewUtil.initItemsMeasures(
                                listHeight,
                                categoryView.height,
                                headerView.height,
                                lineView.height,
                                categoryParams.topMargin,
                                headerParams.topMargin,
                                lineCommentView.height,
                                orderCommentView.height
                            )
                        else
                            ViewUtil.initLastItemsMeasures(listHeight)
                        return
                    }
                }

            })
        }
    }

    /**
     * Cancelling the job ends the timer loop; the next attach builds a new job and scope.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        Log.d("ViewAttached", "onDetachedFromWindow")
        job?.cancel()
    }

    /**
     * The helpers run before this.orderDetail is assigned so that each can compare against the
     * previous order; on the first call it is null, so all of them draw. Customer, number and
     * start time are always rewritten. A new layout manager and adapter are created on every call,
     * so the list is rebuilt rather than diffed against the previous adapter.
     */
    fun initOrderDetail(orderDetail: OrderDetailUI) {
        Log.d("ViewAttached", "initOrderDetail")
        binding.header.customerName.text = orderDetail.customerName
        binding.header.orderNumber.text =
            context.getString(R.string.order_number, orderDetail.orderNumber)
        val sentToKitchenDate = orderDetail.sentToKitchenDate
        if (sentToKitchenDate != null) {
            val startDate = sentToKitchenDate.stringToDate()
            if (startDate != null)
                // Formats the start time as 24-hour hours and minutes, for example 14:05.
                binding.header.startDate.text = SimpleDateFormat("HH:mm", Locale.FRANCE).format(
                    startDate
                )
        }
        updateOrderTypeIco(orderDetail)
        updateTypeView(orderDetail)
        updateOrderStatusViews(orderDetail)
        this.orderDetail = orderDetail

        // The view itself is the listener; onClick tells the three buttons apart by their ids.
        binding.bottom.todoBtn.setOnClickListener(this)
        binding.bottom.inProgressBtn.setOnClickListener(this)
        binding.bottom.doneBtn.setOnClickListener(this)

        binding.list.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        val adapters = listOf<AdapterDelegate<*>>(
            OrderLineItemDelegateAdapter(orderLineClick),
            OrderCategoryItemDelegateAdapter(),
            OrderHeaderItemDelegateAdapter(orderHeaderClick),
            OrderDetailCommentItemDelegateAdapter(),
            OrderLineCommentItemDelegateAdapter()
        )
        val diffUtil = DiffUtilOrderLine()
        adapter = AppAdapter(adapters, diffUtil)
        // The list is submitted before the adapter is attached to the RecyclerView, and the
        // category colors are derived from the order stored just above.
        updateOrderContent()
        binding.list.adapter = adapter

    }

    /**
     * Redraws nothing when the same order keeps the same type. Types outside the three handled
     * ones update the label but leave the icon and background from the previous bind.
     */
    private fun updateOrderTypeIco(orderDetail: OrderDetailUI) {
        if (this.orderDetail?.privateId == orderDetail.privateId &&
            this.orderDetail?.orderType == orderDetail.orderType
        )
            return
        binding.header.orderTypeTv.text = orderDetail.getOrderTypeLabel(context)
        val orderType = orderDetail.getOrderType()
        when (orderType) {
            OrderTypeEnum.HERE -> {
                binding.header.orderTypeIv.setImageDrawable(
                    AppCompatResources.getDrawable(
                        context, R.drawable.ic_in_place_ico
                    )
                )
                binding.header.orderTypeLayout.background =
                    AppCompatResources.getDrawable(
                        context, R.drawable.order_type_bg_here
                    )
            }
            OrderTypeEnum.TAKE_AWAY -> {
                binding.header.orderTypeIv.setImageDrawable(
                    AppCompatResources.getDrawable(
                        context, R.drawable.ic_take_off_ico
                    )
                )
                binding.header.orderTypeLayout.background =
                    AppCompatResources.getDrawable(
                        context, R.drawable.order_type_bg_take_off
                    )
            }
            OrderTypeEnum.DELIVERY -> {
                binding.header.orderTypeIv.setImageDrawable(
                    AppCompatResources.getDrawable(
                        context, R.drawable.ic_delivery_ico
                    )
                )
                binding.header.orderTypeLayout.background =
                    AppCompatResources.getDrawable(
                        context, R.drawable.order_type_bg_delivery
                    )
            }
            else -> {
            }
        }
    }

    /**
     * Skips redrawing when the same order keeps the same status. A null status leaves every view
     * untouched. The enabled buttons allow only these moves: waiting to in progress, and in
     * progress back to waiting or on to ready. Ready, like an unrecognized status, disables all
     * three, and an unrecognized status also keeps the old colors.
     */
    private fun updateOrderStatusViews(orderDetail: OrderDetailUI) {
        if (this.orderDetail?.privateId == orderDetail.privateId &&
            this.orderDetail?.status == orderDetail.status) {
            return
        }
        if (orderDetail.status != null) {
            val orderStatus = orderDetail.getOrderStatus()
            when (orderStatus) {
                OrderStatusEnum.SENTTOKITCHEN -> {
                    binding.header.header.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.waiting_panel_header_color
                        )
                    )
                    binding.header.statusIco.setImageDrawable(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.ic_waiting_ico
                        )
                    )
                    binding.root.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.waiting_panel_background_color
                        )
                    )
                    binding.bottom.todoBtn.isEnabled = false
                    binding.bottom.inProgressBtn.isEnabled = true
                    binding.bottom.doneBtn.isEnabled = false
                }
                OrderStatusEnum.INPREPARATION -> {
                    binding.header.header.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.working_panel_header_color
                        )
                    )
                    binding.header.statusIco.setImageDrawable(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.ic_working_ico
                        )
                    )
                    binding.root.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )

                    binding.bottom.todoBtn.isEnabled = true
                    binding.bottom.inProgressBtn.isEnabled = false
                    binding.bottom.doneBtn.isEnabled = true
                }
                OrderStatusEnum.READY -> {
                    binding.header.header.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.done_panel_header_color
                        )
                    )
                    binding.header.statusIco.setImageDrawable(
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.ic_check_ico
                        )
                    )
                    binding.root.setBackgroundColor(
                        ContextCompat.getColor(
                            context,
                            R.color.white
                        )
                    )

                    binding.bottom.todoBtn.isEnabled = false
                    binding.bottom.inProgressBtn.isEnabled = false
                    binding.bottom.doneBtn.isEnabled = false
                }
                else -> {
                    binding.bottom.todoBtn.isEnabled = false
                    binding.bottom.inProgressBtn.isEnabled = false
                    binding.bottom.doneBtn.isEnabled = false
                }
            }
        }
    }

    /**
     * Must run after orderDetail holds the new status, because getCategoryBgColor reads the stored
     * order. Only category rows are replaced by copies with the new color; other rows are passed
     * through as they are. A null order or a null list submits nothing.
     */
    private fun updateOrderContent() {
        val categoryBgColor = getCategoryBgColor()

        // Category rows take the background color of the current status
        val newList = orderDetail?.list?.map {
            if (it is OrderLineCategoryItem)
                it.copy(color_ = categoryBgColor)
            else
                it
        }
        newList?.let {
            adapter.submitList(it)
        }
    }

    /**
     * The next marker is shown exactly when the bottom bar is hidden. The header is shown only for
     * NORMAL and FIRST_PART, and the bottom bar only for NORMAL and LAST_PART.
     */
    private fun updateTypeView(orderDetail: OrderDetailUI) {
        if (this.orderDetail?.privateId == orderDetail.privateId &&
            this.orderDetail?.orderViewType == orderDetail.orderViewType
        )
            return
        when (orderDetail.orderViewType) {
            OrderViewType.NORMAL -> {
                binding.header.header.visibility = View.VISIBLE
                binding.bottom.bottom.visibility = View.VISIBLE
                binding.nextLayout.visibility = View.GONE
            }
            OrderViewType.FIRST_PART -> {
                binding.header.header.visibility = View.VISIBLE
                binding.bottom.bottom.visibility = View.GONE
                binding.nextLayout.visibility = View.VISIBLE
            }
            OrderViewType.MIDDLE_PART -> {
                binding.header.header.visibility = View.GONE
                binding.bottom.bottom.visibility = View.GONE
                binding.nextLayout.visibility = View.VISIBLE
            }
            OrderViewType.LAST_PART -> {
                binding.header.header.visibility = View.GONE
                binding.bottom.bottom.visibility = View.VISIBLE
                binding.nextLayout.visibility = View.GONE
            }
        }
    }

    /**
     * Falls back to the waiting color when no order is bound or its status is not one of the three
     * handled values.
     */
    private fun getCategoryBgColor(): Int {
        return when (orderDetail?.let { it.getOrderStatus() }) {
            OrderStatusEnum.SENTTOKITCHEN -> ContextCompat.getColor(
                context, R.color.waiting_panel_category_color
            )
            OrderStatusEnum.INPREPARATION -> ContextCompat.getColor(
                context, R.color.working_panel_category_color
            )
            OrderStatusEnum.READY -> ContextCompat.getColor(
                context,
                R.color.done_panel_category_color
            )
            else -> ContextCompat.getColor(context, R.color.waiting_panel_category_color)
        }
    }

    /**
     * Each branch redraws the status views while orderDetail still holds the previous status, so
     * the unchanged-status check compares against the old value. It then stores the copy, recolors
     * the category rows and reports to the view model. Disabled buttons keep a click from
     * repeating the current status. Clicks arrive only after initOrderDetail has registered the
     * listeners, so the !! calls find a bound order.
     */
    override fun onClick(view: View?) {
        when (view?.id) {
            binding.bottom.todoBtn.id -> {
                val newOrder = orderDetail?.copy(
                    status = StatusDetail(
                        OrderStatusEnum.SENTTOKITCHEN.value, "sent to kitchen"
                    )
                )
                updateOrderStatusViews(newOrder!!)
                orderDetail = newOrder
                updateOrderContent()
                viewModel.orderStatusChanged(orderDetail!!)
            }
            binding.bottom.inProgressBtn.id -> {
                val newOrder = orderDetail?.copy(
                    status = StatusDetail(
                        OrderStatusEnum.INPREPARATION.value, "in preparation"
                    )
                )
                updateOrderStatusViews(newOrder!!)
                orderDetail = newOrder
                updateOrderContent()
                viewModel.orderStatusChanged(orderDetail!!)
            }
            binding.bottom.doneBtn.id -> {
                val newOrder = orderDetail?.copy(
                    status = StatusDetail(OrderStatusEnum.READY.value, "ready")
                )
                updateOrderStatusViews(newOrder!!)
                orderDetail = newOrder
                updateOrderContent()
                viewModel.orderStatusChanged(orderDetail!!)
                // Marking the order ready stops its timer; it restarts only if the view is
                // detached and attached again.
                job?.cancel()
                orderReady()
            }
        }
    }

    /**
     * Reports the ready order by privateId; it relies on orderDetail being set, which the done
     * branch has just done.
     */
    private fun orderReady(){
        viewModel.orderDetailReady(orderDetail!!.privateId)
    }
}
