/*
 * Drives the date-time picker dialog and its wheels under Robolectric with simulated finger drags.
 * Each dialog is shown over hostActivity, and the main looper is idled so the wheels are laid out
 * with a height. drag then scrolls a wheel by a multiple of step(), and the tests read where it
 * settles through currentItem and selectItem. The later tests check WheelView and
 * NumericWheelAdapter on their own for clamping, cyclic wrap and labels, and DateTimeWheel for the
 * number of days in each month.
 */
package com.belrero.hncarLife.ui

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.belrero.hncarLife.R
import com.belrero.hncarLife.global.AppEnum.DateTimeFormat
import com.belrero.hncarLife.ui.dialog.wheel.NumericWheelAdapter
import com.belrero.hncarLife.ui.dialog.wheel.WheelView
import com.belrero.hncarLife.ui.dialog.wheel.dateTime.DateTimeChooseDialog
import com.belrero.hncarLife.ui.dialog.wheel.dateTime.DateTimeWheel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class DateTimeChooseDialogTest {

    /**
     * The !! fails the test at once if the id is not in the dialog's layout.
     */
    private fun DateTimeChooseDialog.wheel(id: Int) = findViewById<WheelView>(id)!!

    /** One item's height: the wheel shows five. */
    private fun WheelView.step() = height / 5f

    @Test
    fun theWheelsScrollAndThePickedDateComesBackAsYearMonthDay() {
        var picked = ""
        val dialog = DateTimeChooseDialog(hostActivity())
        // Starts on January 31 of a leap year, so the month change below shows the day clamped to
        // February's length.
        dialog.loadNYR("2024-01-31")
        dialog.sureListener {
            picked = dialog.selectItem()
            dialog.dismiss()
        }
        dialog.show()
        // Idling lets layout run; without it the wheels have height 0 and step() is 0.
        idle()
        val month = dialog.wheel(R.id.month)
        assertTrue(month.height > 0)
        // A year-month-day load hides the hour wheel.
        assertEquals(View.GONE, dialog.wheel(R.id.hour).visibility)

        // Up by a bit more than one item: it comes to rest on February, and the 31st becomes the 29th.
        drag(month, -month.step() * 1.3f)
        // Index 2 reads the month wheel and index 3 the day wheel: February, with 31 clamped to
        // 29.
        assertEquals(2, dialog.currentItem(2))
        assertEquals(29, dialog.currentItem(3))
        // A year on, February has 28 days.
        drag(dialog.wheel(R.id.year), -month.step())
        assertEquals(28, dialog.currentItem(3))

        dialog.findViewById<TextView>(R.id.sure)!!.performClick()
        // The listener reads selectItem before dismissing, and the result holds only year, month
        // and day.
        assertEquals("2025-02-28", picked)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun yearToMinutePicksComeBackInTheYearToMinuteFormat() {
        val dialog = DateTimeChooseDialog(hostActivity())
        dialog.loadNYRSF("2024-03-05 14:07:00")
        dialog.show()
        idle()
        val min = dialog.wheel(R.id.min)
        // Two items up goes from 07 to 09, and one item back gives 08, a net change of one minute.
        drag(min, -min.step() * 2)
        // Back down by one item, and a small drag that settles where it started.
        drag(min, min.step())
        // 0.3 of a step is under half an item, so the hour wheel settles back at 14.
        drag(dialog.wheel(R.id.hour), min.step() * 0.3f)
        val picked = dialog.selectItem()
        assertEquals("2024-03-05 14:08", picked)
        // Formatting the parsed pick reproduces it exactly, so the pick follows NYRSF's pattern.
        assertEquals(picked, SimpleDateFormat(DateTimeFormat.NYRSF.format, Locale.CHINA).run { format(parse(picked)!!) })
        // The seconds in the loaded text are dropped: the second wheel stays hidden, and the pick
        // above has no seconds.
        assertEquals(View.GONE, dialog.wheel(R.id.second).visibility)
    }

    @Test
    fun aWheelStopsAtItsEndsUnlessCyclicAndReportsEachChange() {
        val host = hostActivity()
        val wheel = WheelView(host)
        // Making the wheel the activity's content and idling lays it out with a height for the
        // drags.
        host.setContentView(wheel)
        idle()
        val changes = mutableListOf<Pair<Int, Int>>()
        // Labels 1 to 12 make twelve items, so indices run from 0 to 11.
        wheel.setAdapter(NumericWheelAdapter(1, 12, 2))
        wheel.addChangingListener { _, old, new -> changes += old to new }

        // Without cyclic, an index past the end is clamped to the last one, 11, and reported as a
        // change from 0 to 11.
        wheel.currentItem = 20
        assertEquals(11, wheel.currentItem)
        // A drag far past either end stops there and reports no change.
        drag(wheel, -1000f)
        assertEquals(11, wheel.currentItem)
        wheel.currentItem = -3
        assertEquals(0, wheel.currentItem)
        drag(wheel, 1000f)
        assertEquals(0, wheel.currentItem)

        wheel.setUseCyclic(true)
        // With cyclic on, one item down from 0 wraps to 11, and index 12 then wraps to 0.
        drag(wheel, wheel.step())
        assertEquals(11, wheel.currentItem)
        wheel.currentItem = 12
        assertEquals(0, wheel.currentItem)

        // A shorter range moves the current item inside it.
        wheel.currentItem = 10
        wheel.setAdapter(NumericWheelAdapter(1, 5, 3))
        // Five items leave index 10 out of range, so it moves to 4, the last, and that move is
        // reported too.
        assertEquals(4, wheel.currentItem)
        // Each entry is old to new, and the drags that stopped at an end added none.
        assertEquals(listOf(0 to 11, 11 to 0, 0 to 11, 11 to 0, 0 to 10, 10 to 4), changes)
    }

    @Test
    fun numericLabelsCoverTheWholeRangeAndNothingOutsideIt() {
        val days = NumericWheelAdapter(5, 9, 3)
        // One label for each value from min to max inclusive.
        assertEquals(listOf("5", "6", "7", "8", "9"), (0 until days.itemsCount).map { days.getItem(it) })
        // Indices outside 0 until itemsCount give null.
        assertNull(days.getItem(-1))
        assertNull(days.getItem(5))
        // maximumLength counts the characters of the widest label, here the three of -12 with its
        // minus sign.
        assertEquals(3, NumericWheelAdapter(-12, 5, 1).maximumLength)
        assertEquals(4, NumericWheelAdapter(1950, 2100, 1).maximumLength)
    }

    @Test
    fun theDayWheelHoldsTheDaysOfTheChosenMonthAndYear() {
        // Works on the layout's time_pick view directly, without the dialog.
        val layout = LayoutInflater.from(hostActivity()).inflate(R.layout.dialog_wheel_date_time_bottom_sheet, null)
        // With startYear = 1890, year index i stands for 1890 + i, which the year - 1890 below
        // relies on.
        val wheels = DateTimeWheel(layout.findViewById(R.id.time_pick)!!, startYear = 1890)
        wheels.loadYear(2023)
        wheels.loadMonth(0)
        wheels.loadDay(15)
        // An index far past any month's length clamps to the last day, so that index plus one is
        // the month's number of days.
        fun days(): Int {
            wheels.day.currentItem = 99
            return wheels.day.currentItem + 1
        }
        // Months by index 0 to 11 of 2023, a common year.
        assertEquals(listOf(31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31), (0..11).map { wheels.month.currentItem = it; days() })
        wheels.month.currentItem = 1
        // February in 2000, 1900 and 2024: the century rule gives 1900 only 28 days, while 2000
        // and 2024 have 29.
        assertEquals(listOf(29, 28, 29), listOf(2000, 1900, 2024).map { wheels.year.currentItem = it - 1890; days() })
    }
}
