// Stand-in for AMap's MapView (com.amap.api.maps), whose native map renderer cannot run here: a plain
// FrameLayout taking the lifecycle calls its host forwards; with no renderer behind it they have
// nothing to start or stop.
package com.amap.api.maps

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.widget.FrameLayout

class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    fun onCreate(savedInstanceState: Bundle?) {}
    fun onResume() {}
    fun onPause() {}
    fun onDestroy() {}
    fun onSaveInstanceState(outState: Bundle) {}
}
