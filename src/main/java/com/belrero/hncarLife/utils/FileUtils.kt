package com.belrero.hncarLife.utils

import java.io.File
import java.io.IOException
import java.util.Base64
import kotlin.math.pow

object FileUtils {

    /**
     * Size of a file, or of every file under a folder, in the unit [sizeType] names: 1 B, 2 KB,
     * 3 MB, 4 GB. A missing path gives 0.
     */
    fun getFileOrFilesSize(path: String, sizeType: Int): Double {
        val bytes = File(path).walk().filter { it.isFile }.sumOf { it.length() }
        return bytes / 1024.0.pow(sizeType - 1)
    }

    /**
     * The file's bytes as one line of Base64, or null when the file cannot be read.
     */
    fun imageToBase64(path: String): String? {
        return try {
            Base64.getEncoder().encodeToString(File(path).readBytes())
        } catch (e: IOException) {
            null
        }
    }
}
