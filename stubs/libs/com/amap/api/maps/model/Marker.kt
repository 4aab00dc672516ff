// Stand-in for AMap's Marker (com.amap.api.maps.model), whose native renderer cannot run here: a
// marker on an AMap, made from MarkerOptions; its icon can change and it can be taken off the map.
package com.amap.api.maps.model

import com.amap.api.maps.AMap

class Marker internal constructor(private val map: AMap, options: MarkerOptions) {
    val position = options.position
    val snippet = options.snippet
    private var icon = options.icon

    fun getIcon() = icon
    fun setIcon(icon: BitmapDescriptor) { this.icon = icon }
    fun remove() { map.markers.remove(this) }
}
