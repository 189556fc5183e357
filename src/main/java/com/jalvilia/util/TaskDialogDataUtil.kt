package com.jalvilia.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Date stamps that limit task pop-ups and reward hints to once a day (or a week).
 */
object TaskDialogDataUtil {
    private fun format(pattern: String) = SimpleDateFormat(pattern, Locale.US).format(Date())

    @JvmStatic
    fun today(): String = format("yyyy-MM-dd")

    @JvmStatic
    fun getCurrentDate(): String = today()

    @JvmStatic
    fun getShowData(): String = today()

    @JvmStatic
    fun getProgressKey(): String = today()

    /** Year and week of the year: the reader's earn-points pop-up closed this week stays closed. */
    @JvmStatic
    fun getEarnPointsFlag(): String {
        val c = Calendar.getInstance()
        return "${c.get(Calendar.YEAR)}-${c.get(Calendar.WEEK_OF_YEAR)}"
    }

    /** A suffix that makes a saved file's name unique. */
    @JvmStatic
    fun getSuffix(): String = format("yyyyMMddHHmmssSSS")
}
