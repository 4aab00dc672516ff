package com.belrero.hncarLife.utils

import java.text.SimpleDateFormat
import java.util.Locale

object DateTimeUtils {

    /**
     * Whether [first] lies strictly after [second], both read with [format]. Unparseable text
     * throws ParseException.
     */
    fun isDateTimeAfter(first: String, second: String, format: String): Boolean {
        val sdf = SimpleDateFormat(format, Locale.CHINA)
        return sdf.parse(first)!!.after(sdf.parse(second))
    }
}
