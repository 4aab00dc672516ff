/*
 * Builds a date-and-time picker from six wheel columns (year, month, day, hour, minute, second)
 * found inside the given layout. Every column starts hidden, and each load call shows one column,
 * gives it a numeric adapter over its start/end bounds, sets a unit label and selects an item. The
 * year and month wheels share state with the day wheel: when either one changes, the day wheel
 * gets a new adapter sized to the chosen month, and leap years give February 29 days. The day
 * wheel reads the year and month selections when it loads, so call loadYear and loadMonth before
 * loadDay.
 */
package com.belrero.hncarLife.ui.dialog.wheel.dateTime

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import com.belrero.hncarLife.R
import com.belrero.hncarLife.ui.dialog.wheel.NumericWheelAdapter
import com.belrero.hncarLife.ui.dialog.wheel.WheelView

class DateTimeWheel(
        val view: LinearLayout,
        var startYear: Int = 1950,
        var endYear: Int = 2100,
        var startMonth: Int = 1,
        var endMonth: Int = 12,
        var startDay: Int = 1,
        var endDay: Int = 31,
        var startHour: Int = 0,
        var endHour: Int = 23,
        var startMin: Int = 0,
        var endMin: Int = 59,
        var startSecond: Int = 0,
        var endSecond: Int = 59) {
    var year: WheelView
    var month: WheelView
    var day: WheelView
    var hour: WheelView
    var min: WheelView
    var second: WheelView

    /**
     * Hides all six columns, so only the columns the caller loads are shown.
     */
    init {
        year = view.findViewById(R.id.year) as WheelView
        month = view.findViewById(R.id.month) as WheelView
        day = view.findViewById(R.id.day) as WheelView
        hour = view.findViewById(R.id.hour) as WheelView
        min = view.findViewById(R.id.min) as WheelView
        second = view.findViewById(R.id.second) as WheelView
        year.setVisibility(View.GONE)
        month.setVisibility(View.GONE)
        day.setVisibility(View.GONE)
        hour.setVisibility(View.GONE)
        min.setVisibility(View.GONE)
        second.setVisibility(View.GONE)
    }

    fun loadYear(year_new: Int) {
        this.year.setVisibility(View.VISIBLE)
        this.year.setAdapter(NumericWheelAdapter(startYear, endYear, 1))
        this.year.setUseCyclic(false)
        this.year.setLabel("年")
        // The wheel position is an offset from startYear. For example, with startYear 1950,
        // passing 2024 selects index 74.
        this.year.currentItem = year_new - startYear//年
        // Reacts only when February is the selected month. The length of every other month does
        // not depend on the year, so the day wheel keeps its range.
        this.year.addChangingListener({
            _, _, newValue ->
            val year_num = newValue + startYear
            val month_num = month.currentItem + 1
            if (month_num == 2) {
                // February gets one extra day in a leap year
                val n = if (year_num % 4 == 0 && year_num % 100 != 0 || year_num % 400 == 0) 1 else 0
                // For 2024, n is 1 and the upper bound is min(29, endDay). For 1900, n is 0
                // because the year divides by 100 but not by 400, so the bound is 28. For 2000, n
                // is 1 again.
                day.setAdapter(NumericWheelAdapter(max(1, startDay), min(28 + n, endDay), 3))
            }
        })
    }

    fun loadMonth(month_new: Int) {
        this.month.setVisibility(View.VISIBLE)
        Log.e("qwer  loadMonth", "${startMonth}    ${endMonth}")
        this.month.setAdapter(NumericWheelAdapter(startMonth, endMonth, 2))
        this.month.setUseCyclic(false)
        this.month.setLabel("月")
        // month_new is used as the wheel index unchanged. The listener reads the month as index +
        // 1, so index 0 stands for month 1.
        this.month.currentItem = month_new
        this.month.addChangingListener({
            _, _, newValue ->
            var month_num = newValue + 1
            if (month_num == 2) {
                // Uses the current position of the year wheel, so February's length follows
                // whichever year is selected.
                val year_num = year.currentItem + startYear
                val n = if (year_num % 4 == 0 && year_num % 100 != 0 || year_num % 400 == 0) 1 else 0
                day.setAdapter(NumericWheelAdapter(max(1, startDay), min(28 + n, endDay), 3))
            } else if (monthBig.contains(month_num)) {
                // Months in monthBig get up to 31 days. Every other month except February gets up
                // to 30, in both cases capped by endDay.
                day.setAdapter(NumericWheelAdapter(max(1, startDay), min(31, endDay), 3))
            } else {
                day.setAdapter(NumericWheelAdapter(max(1, startDay), min(30, endDay), 3))
            }
        })
    }

    /**
     * Month numbers with 31 days, used by the day-range checks in loadMonth and loadDay.
     */
    val monthBig = listOf<Int>(1, 3, 5, 7, 8, 10, 12)
    val monthSmall = listOf<Int>(4, 6, 9, 11)

    fun loadDay(day_new: Int) {
        this.day.setVisibility(View.VISIBLE)
        Log.e("qwer  loadDay", "${startDay}    ${endDay}")
        this.day.setAdapter(NumericWheelAdapter(startDay, endDay, 3))
        this.day.setUseCyclic(false)
        this.day.setLabel("日")
        // Converts the day number to a zero-based index. For example, day 15 selects index 14.
        this.day.currentItem = day_new - 1

        // Limit the day range to the length of the selected month
        val year_num = year.currentItem + startYear
        // Index 3 gives month 4, which is not in monthBig, so the day range becomes max(1,
        // startDay) to min(30, endDay).
        val month_num = month.currentItem + 1
        if (month_num == 2) {
            val n = if (year_num % 4 == 0 && year_num % 100 != 0 || year_num % 400 == 0) 1 else 0
            // The adapter is replaced after the selection was set, so the day range reflects the
            // month and year already selected.
            day.setAdapter(NumericWheelAdapter(max(1, startDay), min(28 + n, endDay), 3))
        } else if (monthBig.contains(month_num)) {
            day.setAdapter(NumericWheelAdapter(max(1, startDay), min(31, endDay), 3))
        } else {
            day.setAdapter(NumericWheelAdapter(max(1, startDay), min(30, endDay), 3))
        }
    }

    fun loadHour(hour_new: Int) {
        this.hour.setVisibility(View.VISIBLE)
        // Unlike the date wheels, the hour, minute and second wheels leave setUseCyclic untouched
        // and use the passed value as the index directly.
        this.hour.setAdapter(NumericWheelAdapter(startHour, endHour, 4))
        this.hour.setLabel("时")
        this.hour.currentItem = hour_new
    }

    fun loadMinutes(min_new: Int) {
        this.min.setVisibility(View.VISIBLE)
        this.min.setAdapter(NumericWheelAdapter(startMin, endMin, 4))
        this.min.setLabel("分")
        this.min.currentItem = min_new
    }

    fun loadSecond(sec: Int) {
        this.second.setVisibility(View.VISIBLE)
        this.second.setAdapter(NumericWheelAdapter(startSecond, endSecond, 4))
        this.second.setLabel("秒")
        this.second.currentItem = sec
    }

    /**
     * Small integer helpers that clamp the day range between the constructor bounds and the length
     * of the month.
     */
    private fun max(a: Int, b: Int): Int {
        return if (a > b) a else b
    }

    private fun min(a: Int, b: Int): Int {
        return if (a < b) a else b
    }

}
