/*
 * Reads parts of today's date from a new default Calendar on each call, and converts date strings
 * between SimpleDateFormat patterns in the device locale.
 */
package com.caltania.library.utils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TimeUtils {

    fun getYearNumber(): Int = Calendar.getInstance().get(Calendar.YEAR)

    /**
     * 1 to 12.
     */
    fun getMonthNumber(): Int = Calendar.getInstance().get(Calendar.MONTH) + 1

    fun getDayNumber(): Int = Calendar.getInstance().get(Calendar.DAY_OF_MONTH)

    /**
     * Today as yyyy-MM-dd.
     */
    fun getDate(): String = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date())

    /**
     * Rewrites a date from one pattern to another, e.g. "2020-3-5" from "yyyy-M-d" to "yyyy-MM-dd".
     */
    fun formatDate(date: String, fromPattern: String, toPattern: String): String {
        // Text that does not match fromPattern makes parse throw ParseException instead of
        // returning null.
        val parsed = SimpleDateFormat(fromPattern, Locale.getDefault()).parse(date) ?: return date
        return SimpleDateFormat(toPattern, Locale.getDefault()).format(parsed)
    }
}
