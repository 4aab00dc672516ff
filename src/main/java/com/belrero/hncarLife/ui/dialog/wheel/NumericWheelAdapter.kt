package com.belrero.hncarLife.ui.dialog.wheel

import kotlin.ranges.coerceAtLeast

/**
 * Numeric wheel adapter.
 */
class NumericWheelAdapter
/**
 * Constructor
 * @param minValue the wheel min value
 * @param maxValue the wheel max value
 * @param type the wheel type
 */
constructor(
    private val minValue: Int = 0,
    private val maxValue: Int = 9,
    private val type: Int
) : WheelAdapter {

    override val itemsCount: Int
        get() {
            return when(type) {
                // Both bounds are inclusive: 0..9 gives 10 items.
                0 -> maxValue - minValue + 1
                else -> maxValue - minValue + 1
            }
        }

    override fun getItem(index: Int): String? {
        // Out-of-range indexes give null. With minValue 5, index 3 gives "8".
        if (index >= 0 && index < itemsCount) {
            val value = minValue + index
            return value.toString()
        }
        return null
    }

    override val maximumLength: Int
        get() {
            // Digits of the larger magnitude, plus one for a minus sign: -12..5 gives 3.
            var max = Math.abs(maxValue).coerceAtLeast(Math.abs(minValue)).toString().length
            if (minValue < 0) {
                max++
            }
            return max
        }
}
