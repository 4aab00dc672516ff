// Stand-in for AMapUtils (com.amap.api.maps), whose map SDK cannot run here: the straight-line
// distance between two points, as a great circle on a sphere of the earth's mean radius.
package com.amap.api.maps

import com.amap.api.maps.model.LatLng
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.min
import kotlin.math.sin
import kotlin.math.sqrt

object AMapUtils {
    private const val EARTH_RADIUS_M = 6371008.8

    /** Metres between the two points (haversine). */
    @JvmStatic
    fun calculateLineDistance(a: LatLng, b: LatLng): Float {
        val lat1 = Math.toRadians(a.latitude)
        val lat2 = Math.toRadians(b.latitude)
        val dLat = lat2 - lat1
        val dLon = Math.toRadians(b.longitude - a.longitude)
        val h = sin(dLat / 2).let { it * it } + cos(lat1) * cos(lat2) * sin(dLon / 2).let { it * it }
        return (2 * EARTH_RADIUS_M * asin(min(1.0, sqrt(h)))).toFloat()
    }
}
