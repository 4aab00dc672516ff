package com.belrero.hncarLife.utils

object RegexUtils {

    /**
     * The first part of [input] that matches [regex], or null when nothing matches.
     */
    fun findFirst(input: String, regex: String): String? = Regex(regex).find(input)?.value
}
