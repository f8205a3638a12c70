package com.example.appwardskitchenscreenca.ui.history

/**
 * Told by a [DatePickerFragment] that a date was picked; id is the code the picker was made with.
 */
interface DateDialogListener {
    fun onFinishEditDialog(id: Int)
}
