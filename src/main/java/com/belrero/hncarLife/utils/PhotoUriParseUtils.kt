package com.belrero.hncarLife.utils

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

object PhotoUriParseUtils {

    /**
     * The file path behind [uri]: a file uri's own path, or the media store's file column for a
     * content uri (the album pick); null when the store has no such row.
     */
    fun getRealPathFromUri(context: Context, uri: Uri): String? {
        if (uri.scheme != ContentResolver.SCHEME_CONTENT) return uri.path
        context.contentResolver.query(uri, arrayOf(MediaStore.Images.Media.DATA), null, null, null)?.use {
            if (it.moveToFirst()) return it.getString(0)
        }
        return null
    }
}
