package com.belrero.hncarLife.utils

/**
 * Helpers called from data-binding classes (Java), hence @JvmStatic.
 */
object BindingShowUtils {

    /**
     * Null or empty text shows as "--".
     */
    @JvmStatic
    fun showWithCrossBar(text: String?): String = if (text.isNullOrEmpty()) "--" else text
}
