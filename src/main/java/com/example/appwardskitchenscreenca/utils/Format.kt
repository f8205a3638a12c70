/*
 * Date and counter helpers built on `SimpleDateFormat` and `Calendar`. Several patterns are in
 * use: "yyyy-MM-dd" for today, "yyyy-MM-dd'T'HH:mm:ss" for timestamps, and "dd/MM/yyyy" for
 * display strings. The Triple helpers carry dates as (day, month, year). A new formatter is made
 * per call, so no formatter instance is shared between threads.
 */
package com.example.appwardskitchenscreenca.utils

import android.widget.TextView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

fun dateToday(): String {
    val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.FRANCE)
    return simpleDateFormat.format(Calendar.getInstance().time)
}

fun Date.dateToString(): String {
    return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.FRANCE).format(this)
}

/**
 * Returns null instead of throwing when the text does not match the timestamp pattern.
 */
fun String.stringToDate(): Date? {
    return try {
        SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.FRANCE).parse(this)
    } catch (e: ParseException) {
        null
    }
}

/**
 * The TextView's text must parse as an Int, otherwise `toInt` throws NumberFormatException; for
 * example "4" becomes "5".
 */
fun addOneToTextView(textView: TextView?) {
    val number = textView?.text.toString().toInt()

    textView?.text = (number + 1).toString()
}

fun subtractOneToTextView(textView: TextView?) {
    val number = textView?.text.toString().toInt()

    textView?.text = (number - 1).toString()
}

fun getTextViewNumber(textView: TextView?): Int = textView?.text.toString().toInt()

@Throws(ParseException::class)
fun getFrontDate(dateBusiness: String?): String? {
    dateBusiness?.let {
        val originalFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.FRANCE)
        val date: Any = originalFormat.parse(dateBusiness) ?: "00:00"
        val targetFormat = SimpleDateFormat("", Locale.FRANCE)
        return targetFormat.format(date)
    }
    return null
}

fun convertToApiFormat(dateString: String) : String {
    val year = dateString.split(*charArrayOf()).last()
    val month = dateString.split(*charArrayOf())[1]
    val day = dateString.split(*charArrayOf()).first()
    return "$year-$month-$day"
}

fun stringToDateNumbers(dateString: String): Triple<Int, Int, Int> {
    return Triple(
        dateString.split(*charArrayOf()).first().toInt(),
        dateString.split(*charArrayOf())[1].toInt(),
        dateString.split(*charArrayOf()).last().toInt()
    )
}

fun intToDateString(day: Int, month: Int, year: Int): String {
    // Pads only single-digit values: day 5 and month 3 give "05/03/" followed by the year, while
    // day 12 stays "12".
    val dayString = if (day < 10) "0$day" else day
    val monthString = if (month < 10) "0$month" else month
    return "$dayString/$monthString/$year"
}

/**
 * The Triples are (day, month, year); the month is lowered by one because Calendar months start at
 * zero. The hour, minute and second come from the current time, and the result is a strict
 * less-than between the two instants.
 */
fun compareDates(c1: Triple<Int, Int, Int>, c2: Triple<Int, Int, Int>): Boolean {
    val date1: Calendar = Calendar.getInstance().apply {
        set(c1.third, c1.second - 1, c1.first)
    }
    val date2: Calendar = Calendar.getInstance().apply {
        set(c2.third, c2.second - 1, c2.first)
    }

    return date1.timeInMillis < date2.timeInMillis
}

fun initTodayString(): String {
    val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.FRANCE)
    return simpleDateFormat.format(Calendar.getInstance().time)
}

/**
 * Formats epoch milliseconds with the given pattern in the device's default locale.
 */
fun Long.getDate(dateFormat: String?) : String {
    val formatter = SimpleDateFormat(dateFormat)
    val calendar = Calendar.getInstance()
    calendar.timeInMillis = this
    return formatter.format(calendar.time)
}
