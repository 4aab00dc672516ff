// Stand-in for the Toaster library (com.hjq.toast), which no registry serves: the members the app
// calls, handing on to android.widget.Toast.
package com.hjq.toast

import android.app.Application
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.hjq.toast.style.WhiteToastStyle

object Toaster {

    private var application: Application? = null

    var style: WhiteToastStyle? = null
        private set

    fun init(application: Application, style: WhiteToastStyle? = null) {
        this.application = application
        this.style = style
    }

    fun showShort(text: CharSequence?) = show(text, Toast.LENGTH_SHORT)

    fun showLong(text: CharSequence?) = show(text, Toast.LENGTH_LONG)

    private fun show(text: CharSequence?, duration: Int) {
        val app = checkNotNull(application) { "Toaster has not been initialized" }
        if (text.isNullOrEmpty()) return
        // The style given to init is kept but never applied: a plain system Toast shows, unlike
        // Toaster, which draws the toast in that style.
        val toast = Runnable { Toast.makeText(app, text, duration).show() }
        if (Looper.myLooper() == Looper.getMainLooper()) toast.run() else Handler(Looper.getMainLooper()).post(toast)
    }
}
