package com.belrero.hncarLife.ui

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.belrero.hncarLife.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The screen the dialogs are shown over: an activity in the app's theme. */
fun hostActivity(): AppCompatActivity {
    val controller = Robolectric.buildActivity(AppCompatActivity::class.java).create()
    controller.get().apply {
        setTheme(R.style.Theme_CarLife)
        setContentView(View(this))
    }
    return controller.start().resume().visible().get()
}

fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

/** A finger drag of dy px over the view (negative = upwards), held still before lifting. */
fun drag(view: View, dy: Float) {
    val t = SystemClock.uptimeMillis()
    val y = view.height / 2f
    fun send(action: Int, at: Long, ey: Float) {
        val event = MotionEvent.obtain(t, t + at, action, view.width / 2f, ey, 0)
        view.dispatchTouchEvent(event)
        event.recycle()
    }
    send(MotionEvent.ACTION_DOWN, 0, y)
    for (i in 1..4) send(MotionEvent.ACTION_MOVE, i * 20L, y + dy * i / 4)
    for (i in 1..4) send(MotionEvent.ACTION_MOVE, 500 + i * 20L, y + dy)
    send(MotionEvent.ACTION_UP, 600, y + dy)
    idle(1000)
}
