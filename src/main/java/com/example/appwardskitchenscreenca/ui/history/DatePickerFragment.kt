/*
 * Shows a DatePickerDialog opened at the fragment's day, month and year. Once a date is confirmed,
 * it stores that date back into those fields before calling the listener with the code from
 * getInstance. Month follows Calendar and is zero-based.
 */
package com.example.appwardskitchenscreenca.ui.history

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import java.util.Calendar

/**
 * Date picker dialog starting at day, month and year (today unless set), keeping the picked date
 * and telling its listener with its code.
 */
class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {
    private var code = 0
    private var listener: DateDialogListener? = null

    var day = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
    var month = Calendar.getInstance().get(Calendar.MONTH)
    var year = Calendar.getInstance().get(Calendar.YEAR)

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        DatePickerDialog(requireContext(), this, year, month, day)

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        this.year = year
        this.month = month
        day = dayOfMonth
        // The fields are already updated here, so the listener can read the picked date from them.
        listener?.onFinishEditDialog(code)
    }

    companion object {
        fun getInstance(code: Int, listener: DateDialogListener) = DatePickerFragment().apply {
            this.code = code
            this.listener = listener
        }
    }
}
