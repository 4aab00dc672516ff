// Stand-in for AMap's MyLocationStyle (com.amap.api.maps.model), whose native renderer cannot run
// here: how the device's own position is drawn, kept as settings.
package com.amap.api.maps.model

class MyLocationStyle {
    var icon: BitmapDescriptor? = null
        private set
    var type = 0
        private set
    var stroke = 0
        private set
    var strokeWidthPx = 0f
        private set
    var fill = 0
        private set

    fun myLocationIcon(icon: BitmapDescriptor) = apply { this.icon = icon }
    fun myLocationType(type: Int) = apply { this.type = type }
    fun strokeColor(color: Int) = apply { stroke = color }
    fun strokeWidth(width: Float) = apply { strokeWidthPx = width }
    fun radiusFillColor(color: Int) = apply { fill = color }
}
