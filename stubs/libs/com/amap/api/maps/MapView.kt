// Stand-in for AMap's MapView (com.amap.api.maps), whose native map renderer cannot run here: a plain
// FrameLayout holding its AMap (markers, camera, location state) and passing touches to it. The
// lifecycle calls its host forwards have no renderer to start or stop; onDestroy ends the
// my-location updates.
package com.amap.api.maps

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val map = AMap(this)

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        map.touched(ev)
        return super.dispatchTouchEvent(ev)
    }

    fun onCreate(savedInstanceState: Bundle?) {}
    fun onResume() {}
    fun onPause() {}
    fun onDestroy() { map.isMyLocationEnabled = false }
    fun onSaveInstanceState(outState: Bundle) {}
}
