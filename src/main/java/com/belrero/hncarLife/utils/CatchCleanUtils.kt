/*
 * Measures and empties the app's internal and external cache folders; when the device reports no
 * external cache folder, only the internal one is used.
 */
package com.belrero.hncarLife.utils

import android.content.Context
import android.text.format.Formatter

/**
 * The app's cache is its internal and external cache folders.
 */
object CatchCleanUtils {

    fun getTotalCacheSize(context: Context): String {
        // Unit 1 gives the size in bytes, so the formatter picks KB or MB itself; the fraction
        // from the Double is dropped.
        val bytes = listOfNotNull(context.cacheDir, context.externalCacheDir)
            .sumOf { FileUtils.getFileOrFilesSize(it.path, 1).toLong() }
        return Formatter.formatFileSize(context, bytes)
    }

    //清空缓存目录下的内容，目录本身保留
    fun removeAllCatch(context: Context) {
        // listFiles is null for a folder that cannot be read, and such a folder is skipped.
        listOfNotNull(context.cacheDir, context.externalCacheDir).forEach { dir ->
            dir.listFiles()?.forEach { it.deleteRecursively() }
        }
    }
}
