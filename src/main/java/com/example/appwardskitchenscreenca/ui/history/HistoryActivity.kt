/*
 * Runs an order-history screen where the user picks a start and end date, searches orders in that
 * range and taps one to see its detail. Two DatePickerFragment instances hold the chosen day,
 * zero-based month and year. The activity reads those fields to format the labels and build the
 * query, and it gets onFinishEditDialog callbacks keyed by START_DATE_CODE or END_DATE_CODE.
 * HistoryViewModel is asked for results. Its list, detail and error LiveData are observed to hide
 * spinners and re-enable the search button, so binding must be inflated before collectOrders runs.
 */
package com.example.appwardskitchenscreenca.ui.history

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.example.appwardskitchenscreenca.databinding.OrderHistoryActivityBinding
import com.example.appwardskitchenscreenca.ui.FullScreenActivity
import com.example.appwardskitchenscreenca.ui.adapters.OrderSummaryDelegateAdapter
import com.example.appwardskitchenscreenca.ui.deleagteadapter.AppAdapter
import com.example.appwardskitchenscreenca.ui.deleagteadapter.DiffUtilOrderSummary
import org.koin.androidx.viewmodel.ext.android.viewModel
import java.util.Calendar

class HistoryActivity : FullScreenActivity(), DateDialogListener {
    private lateinit var binding : OrderHistoryActivityBinding
    private val viewModel by viewModel<HistoryViewModel>()
    /**
     * Both pickers are created when the activity is constructed and get this activity as their
     * listener, so their fields exist before onCreate seeds them.
     */
    private val startDateDatePicker = DatePickerFragment.getInstance(START_DATE_CODE, this)
    private val endDateDatePicker = DatePickerFragment.getInstance(END_DATE_CODE, this)

    /**
     * The detail view stays hidden behind its spinner until getOrderDetail or getOrderError
     * delivers.
     */
    private val orderClick: (Long) -> Unit = { orderId ->
        binding.orderProgress.visibility = View.VISIBLE
        binding.orderView.visibility = View.INVISIBLE
        viewModel.searchOneOrder(orderId)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        fullScreen()
        super.onCreate(savedInstanceState)
        binding = OrderHistoryActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Only the start picker is seeded here, with yesterday's date.
        getYesterdayDay()
        collectOrders()
    }

    override fun onResume() {
        super.onResume()

        // Labels are refreshed on each resume from the pickers' current fields, which includes the
        // default set in onCreate.
        binding.startDate.text = getStartDate()
        binding.endDate.text = getEndDate()
    }

    private fun collectOrders() {
        binding.orderList.layoutManager = LinearLayoutManager(this)
        binding.orderList.adapter = AppAdapter(
            listOf(OrderSummaryDelegateAdapter(orderClick)),
            DiffUtilOrderSummary())

        // Every list that arrives after startSearch ends the search, an empty result too.
        viewModel.getOrdersList.observe(this) {
            binding.ordersListProgress.visibility = View.GONE
            binding.search.isEnabled = true
            val adapter = binding.orderList.adapter as AppAdapter
            adapter.submitList(it.toMutableList()) }

        // Only a true value clears the spinner and re-enables search; the list already shown is
        // left unchanged.
        viewModel.getOrdersError.observe(this) {
            if (it) {
                binding.ordersListProgress.visibility = View.GONE
                binding.search.isEnabled = true
            } }

        viewModel.getOrderDetail.observe(this) {
            binding.orderProgress.visibility = View.GONE
            binding.orderView.visibility = View.VISIBLE
            binding.orderView.initOrderDetail(it)
        }

        viewModel.getOrderError.observe(this) {
            if (it) {
                // On an order error the spinner goes away but orderView stays invisible.
                binding.orderProgress.visibility = View.GONE
            }
        }
    }

    fun showStartDatePickerDialog(v: View) {
        startDateDatePicker.show(supportFragmentManager, "startDateDatePicker")
    }

    fun showEndDatePickerDialog(v: View) {
        endDateDatePicker.show(supportFragmentManager, "endDateDatePicker")
    }

    fun startSearch(v: View) {
        // Builds year-month-day with no zero padding: month 0 and day 5 give "-1-5".
        val startDate = "${startDateDatePicker.year}-${startDateDatePicker.month+1}-${startDateDatePicker.day}"
        val endDate = "${endDateDatePicker.year}-${endDateDatePicker.month+1}-${endDateDatePicker.day}"
        // makeSearch first posts the cleared list, so the spinner is shown after it.
        viewModel.makeSearch(startDate, endDate)
        binding.ordersListProgress.visibility = View.VISIBLE
        binding.search.isEnabled = false
    }

    fun goBack(v: View) {
        onBackPressed()
    }

    private fun getYesterdayDay() {
        val c = Calendar.getInstance()
        // Calendar.add rolls over month and year, so day 1 steps back to the last day of the
        // previous month.
        c.add(Calendar.DAY_OF_MONTH, -1)

        startDateDatePicker.day = c.get(Calendar.DAY_OF_MONTH)
        startDateDatePicker.month = c.get(Calendar.MONTH)
        startDateDatePicker.year = c.get(Calendar.YEAR)
    }

    private fun getStartDate(): String{
        // The label pads to two digits, so month 0 and day 5 show as "05/01/" followed by the
        // year.
        return "${String.format("%02d", startDateDatePicker.day)}/${String.format("%02d", startDateDatePicker.month+1)}/${startDateDatePicker.year}"
    }

    private fun getEndDate(): String{
        return "${String.format("%02d", endDateDatePicker.day)}/${String.format("%02d", endDateDatePicker.month+1)}/${endDateDatePicker.year}"
    }

    /**
     * Builds a Calendar for the day after the chosen start date. Day 31 of month 11 rolls to day 1
     * of month 0 of the next year.
     */
    private fun updateMinEndDate(){
        val c = Calendar.getInstance()
        c.set(Calendar.DAY_OF_MONTH, startDateDatePicker.day)
        c.set(Calendar.MONTH, startDateDatePicker.month)
        c.set(Calendar.YEAR, startDateDatePicker.year)
        c.add(Calendar.DAY_OF_MONTH, 1)
    }

    /**
     * Builds a Calendar for the day before the chosen end date, with the same rollover going
     * backwards.
     */
    private fun updateMaxStartDate(){
        val c = Calendar.getInstance()
        c.set(Calendar.DAY_OF_MONTH, endDateDatePicker.day)
        c.set(Calendar.MONTH, endDateDatePicker.month)
        c.set(Calendar.YEAR, endDateDatePicker.year)
        c.add(Calendar.DAY_OF_MONTH, -1)
    }

    override fun onFinishEditDialog(id: Int) {
        // The id picks which picker finished. Both branches refresh both labels, and any other id
        // is ignored.
        when(id){
            START_DATE_CODE -> {
                updateMinEndDate()
                binding.startDate.text = getStartDate()
                binding.endDate.text = getEndDate()
            }
            END_DATE_CODE -> {
                updateMaxStartDate()
                binding.startDate.text = getStartDate()
                binding.endDate.text = getEndDate()
            }
        }
    }

    companion object {
        /**
         * These codes must differ so onFinishEditDialog can tell the two pickers apart.
         */
        const val START_DATE_CODE = 112233
        const val END_DATE_CODE = 112234
    }

}
