/*
 * Loads url pictures into ImageViews through Glide, either as they are or flipped left to right by
 * one shared transformation whose cache key keeps flipped and plain copies apart.
 */
package com.belrero.hncarLife.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Loads pictures by url into an ImageView. A null context (a detached fragment) falls back to the
 * view's own context.
 */
object GlideUtils {

    fun showPic(context: Context?, url: String?, imageView: ImageView) {
        Glide.with(context ?: imageView.context).load(url).into(imageView)
    }

    //左右镜像显示
    fun showPicMirror(context: Context?, url: String?, imageView: ImageView) {
        Glide.with(context ?: imageView.context).load(url).transform(Mirror).into(imageView)
    }

    /**
     * Holds no state, so one instance serves every mirrored load.
     */
    private object Mirror : BitmapTransformation() {
        /**
         * preScale(-1, 1) mirrors around the vertical axis; outWidth and outHeight are not used,
         * so the result keeps the source bitmap's size.
         */
        override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
            Bitmap.createBitmap(toTransform, 0, 0, toTransform.width, toTransform.height,
                Matrix().apply { preScale(-1f, 1f) }, true)

        override fun updateDiskCacheKey(messageDigest: MessageDigest) {
            // The fixed key stores mirrored results in Glide's disk cache apart from plain ones of
            // the same url.
            messageDigest.update("GlideUtils.Mirror".toByteArray())
        }
    }
}
