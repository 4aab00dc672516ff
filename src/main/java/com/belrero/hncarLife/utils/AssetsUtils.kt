package com.belrero.hncarLife.utils

import android.content.Context

object AssetsUtils {

    /**
     * The whole text of the asset [fileName] (UTF-8). A missing asset throws IOException.
     */
    fun jsonFile(context: Context, fileName: String): String =
        context.assets.open(fileName).bufferedReader().use { it.readText() }
}
