package com.belrero.hncarLife.utils

/**
 * Guards click handlers: one shared clock, so a second tap anywhere within 500 ms is dropped.
 */
object Debounce {

    private const val INTERVAL = 500L

    private var last = 0L

    fun d(block: () -> Unit) {
        val now = System.currentTimeMillis()
        if (now - last < INTERVAL) return
        last = now
        block()
    }
}
