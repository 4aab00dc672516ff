/*
 * Shows a bottom-sheet dialog whose scroll wheels pick a date, or a date and time, inside the
 * year-to-second bounds passed to the constructor, and returns the choice as a dash-and-colon
 * string. Construction inflates the layout and builds a DateTimeWheel over the picker container.
 * One of the load methods must run before selectItem, because it records the output format and
 * positions the wheels. sureListener attaches the caller's confirm handler, while cancel only
 * dismisses.
 */
package com.belrero.hncarLife.ui.dialog.wheel.dateTime

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belrero.hncarLife.R
import com.belrero.hncarLife.global.AppEnum.DateTimeFormat
import java.util.Calendar

/**
 * 滚动日期选择器
 */
class DateTimeChooseDialog(
    context: Context,
    themeId: Int = R.style.sheet_dialog,
    startYear: Int = 1950,
    endYear: Int = 2100,
    startMonth: Int = 1,
    endMonth: Int = 12,
    startDay: Int = 1,
    endDay: Int = 31,
    startHour: Int = 0,
    endHour: Int = 23,
    startMin: Int = 0,
    endMin: Int = 59,
    startSecond: Int = 0,
    endSecond: Int = 59
):BottomSheetDialog(context,themeId){
    /**
     * Set only by the load methods and read by selectItem, so calling selectItem before any load
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var mType: DateTimeFormat
    /**
     * Assigned only when the time_pick view is found; otherwise any later wheel access throws.
     */
    private lateinit var dateTimeWheel: DateTimeWheel

    private var mTitle: TextView? = null

    init {
        setContentView(R.layout.dialog_wheel_date_time_bottom_sheet)
        findViewById<LinearLayout>(R.id.time_pick)?.let {
            dateTimeWheel = DateTimeWheel(
                it,startYear,endYear,startMonth,endMonth,startDay,endDay,
                startHour,endHour,startMin,endMin,startSecond,endSecond
            )
        }

        // On the platform Dialog, turning on touch-outside cancel also turns cancelable back on,
        // so the order of these two calls decides the final state.
        setCancelable(false)
        setCanceledOnTouchOutside(true)

        mTitle = findViewById(R.id.title)

        findViewById<TextView>(R.id.cancel)?.apply {
            setOnClickListener {
                dismiss()
            }
        }

        // Logs the configured start and end bounds at error level.
        Log.e("qwer1","$startYear-$startMonth-$startDay $startHour:$startMin:$startSecond ")
        Log.e("qwer2","$endYear-$endMonth-$endDay $endHour:$endMin:$endSecond ")
    }

    fun setTitle(title: String) {
        mTitle?.text = title
    }

    /**
     * 年月日时分秒 显示
     */
    fun loadNYRSFM(data: String = DateTimeFormat.NYRSFM.dateString()) {
        mType = DateTimeFormat.NYRSFM
        // Calendar.MONTH is zero-based, so loadMonth receives 0 to 11.
        DateTimeFormat.NYRSFM.getDateWithCalendar(data).also {
            dateTimeWheel.loadYear(it[Calendar.YEAR])
            dateTimeWheel.loadMonth(it[Calendar.MONTH])
            dateTimeWheel.loadDay(it[Calendar.DATE])

            dateTimeWheel.loadHour(it[Calendar.HOUR_OF_DAY])
            dateTimeWheel.loadMinutes(it[Calendar.MINUTE])
            dateTimeWheel.loadSecond(it[Calendar.SECOND])
        }
    }

    /**
     * 年月日时分 显示
     */
    fun loadNYRSF(data: String = DateTimeFormat.NYRSFM.dateString()) {
        mType = DateTimeFormat.NYRSF
        // Parses with the seconds-bearing NYRSFM pattern, which its default also produces; the
        // seconds are read but never loaded onto a wheel.
        DateTimeFormat.NYRSFM.getDateWithCalendar(data).also {
            dateTimeWheel.loadYear(it[Calendar.YEAR])
            dateTimeWheel.loadMonth(it[Calendar.MONTH])
            dateTimeWheel.loadDay(it[Calendar.DATE])

            dateTimeWheel.loadHour(it[Calendar.HOUR_OF_DAY])
            dateTimeWheel.loadMinutes(it[Calendar.MINUTE])
        }
    }

    /**
     * 年月日时 显示
     */
    fun loadNYRS(data: String = DateTimeFormat.NYRS.dateString()) {
        mType = DateTimeFormat.NYRS
        DateTimeFormat.NYRS.getDateWithCalendar(data).also {
            dateTimeWheel.loadYear(it[Calendar.YEAR])
            dateTimeWheel.loadMonth(it[Calendar.MONTH])
            dateTimeWheel.loadDay(it[Calendar.DATE])

            dateTimeWheel.loadHour(it[Calendar.HOUR_OF_DAY])
        }
    }

    /**
     * 年月日 显示
     */
    fun loadNYR(data: String = DateTimeFormat.NYR.dateString()) {
        mType = DateTimeFormat.NYR
        DateTimeFormat.NYR.getDateWithCalendar(data).also {
            dateTimeWheel.loadYear(it[Calendar.YEAR])
            dateTimeWheel.loadMonth(it[Calendar.MONTH])
            dateTimeWheel.loadDay(it[Calendar.DATE])
        }
    }

    /**
     * Replaces any earlier listener on the confirm button and does not dismiss the dialog, so the
     * listener must call dismiss itself.
     */
    fun sureListener(listener: View.OnClickListener) {
        findViewById<TextView>(R.id.sure)?.apply {
            setOnClickListener(listener)
        }
    }

    fun selectItem(): String {
        // The when has no else, so it compiles only while these four branches cover every
        // DateTimeFormat entry; a new entry needs its own branch here.
        return when (mType) {
            // Year, month and day add their start offset to the wheel index, so index 74 with
            // startYear 1950 gives 2024. Hour, minute and second use the raw wheel index.
            DateTimeFormat.NYRSFM ->
                "${dateTimeWheel.year.currentItem + dateTimeWheel.startYear}-" +
                        "${(dateTimeWheel.month.currentItem + dateTimeWheel.startMonth).convertTwoDigits()}-" +
                        "${(dateTimeWheel.day.currentItem + dateTimeWheel.startDay).convertTwoDigits()} " +
                        "${(dateTimeWheel.hour.currentItem).convertTwoDigits()}:" +
                        "${(dateTimeWheel.min.currentItem).convertTwoDigits()}:" +
                        "${(dateTimeWheel.second.currentItem).convertTwoDigits()}"
            DateTimeFormat.NYRSF ->
                "${dateTimeWheel.year.currentItem + dateTimeWheel.startYear}-" +
                        "${(dateTimeWheel.month.currentItem + dateTimeWheel.startMonth).convertTwoDigits()}-" +
                        "${(dateTimeWheel.day.currentItem + dateTimeWheel.startDay).convertTwoDigits()} " +
                        "${(dateTimeWheel.hour.currentItem).convertTwoDigits()}:" +
                        "${(dateTimeWheel.min.currentItem).convertTwoDigits()}"
            DateTimeFormat.NYRS ->
                "${dateTimeWheel.year.currentItem + dateTimeWheel.startYear}-" +
                        "${(dateTimeWheel.month.currentItem + dateTimeWheel.startMonth).convertTwoDigits()}-" +
                        "${(dateTimeWheel.day.currentItem + dateTimeWheel.startDay).convertTwoDigits()} " +
                        "${(dateTimeWheel.hour.currentItem).convertTwoDigits()}"
            DateTimeFormat.NYR ->
                "${dateTimeWheel.year.currentItem + dateTimeWheel.startYear}-" +
                        "${(dateTimeWheel.month.currentItem + dateTimeWheel.startMonth).convertTwoDigits()}-" +
                        "${(dateTimeWheel.day.currentItem + dateTimeWheel.startDay).convertTwoDigits()}"
        }
    }

    /**
     * Left-pads single digits, so 5 becomes "05" and 12 stays "12".
     */
    private fun Int.convertTwoDigits() = if (this < 10) "0$this" else "$this"

    /**
     * Type codes 1 to 6 select year through second, using the same offsets as selectItem; any
     * other code returns 0.
     */
    fun currentItem(type: Int) = when (type) {
        1 -> dateTimeWheel.year.currentItem + dateTimeWheel.startYear
        2 -> dateTimeWheel.month.currentItem + dateTimeWheel.startMonth
        3 -> dateTimeWheel.day.currentItem + dateTimeWheel.startDay
        4 -> dateTimeWheel.hour.currentItem
        5 -> dateTimeWheel.min.currentItem
        6 -> dateTimeWheel.second.currentItem
        else -> 0
    }
}
