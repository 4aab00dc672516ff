package com.belrero.hncarLife.ui.dialog.wheel

/**
 * Wheel adapter interface.
 */
interface WheelAdapter {
    /**
     * Gets items count
     * @return the count of wheel items
     */
    val itemsCount: Int

    /**
     * Gets a wheel item by index.
     *
     * @param index the item index
     * @return the wheel item text or null
     */
    fun getItem(index: Int): String?

    /**
     * Gets maximum item length.
     *
     * @return the maximum item length
     */
    val maximumLength: Int
}
