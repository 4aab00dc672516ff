// Stand-in for AMap's CameraUpdateFactory (com.amap.api.maps), whose native renderer cannot run
// here: camera moves computed on a Web Mercator plane of 256-pixel tiles (the world is 256 * 2^zoom
// pixels wide), so scrolling by pixels and fitting bounds give real positions.
package com.amap.api.maps

import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import kotlin.math.PI
import kotlin.math.atan
import kotlin.math.ln
import kotlin.math.log2
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sinh

object CameraUpdateFactory {
    internal const val MIN_ZOOM = 3f
    internal const val MAX_ZOOM = 20f

    @JvmStatic
    fun newCameraPosition(position: CameraPosition) = CameraUpdate { _, _, _ -> position }

    /** Moves the view by pixels: positive x to the right, positive y down the screen. */
    @JvmStatic
    fun scrollBy(xPixel: Float, yPixel: Float) = CameraUpdate { from, _, _ ->
        val size = worldSize(from.zoom)
        val (x, y) = toWorld(from.target, size)
        from.copy(target = fromWorld(x + xPixel, y + yPixel, size))
    }

    /** Centres the bounds at the largest zoom that shows them inside the view less the padding. */
    @JvmStatic
    fun newLatLngBounds(bounds: LatLngBounds, padding: Int) = CameraUpdate { from, width, height ->
        val (x1, y1) = toWorld(bounds.southwest, 256.0)
        val (x2, y2) = toWorld(bounds.northeast, 256.0)
        val zoom = log2(min((width - 2.0 * padding) / (x2 - x1), (height - 2.0 * padding) / (y1 - y2))).toFloat()
        val centre = fromWorld((x1 + x2) / 2, (y1 + y2) / 2, 256.0)
        from.copy(target = centre, zoom = if (zoom.isNaN()) MIN_ZOOM else zoom.coerceIn(MIN_ZOOM, MAX_ZOOM))
    }

    private fun worldSize(zoom: Float) = 256.0 * 2.0.pow(zoom.toDouble())

    private fun toWorld(p: LatLng, size: Double): Pair<Double, Double> {
        val s = sin(Math.toRadians(p.latitude))
        return (p.longitude + 180) / 360 * size to (0.5 - ln((1 + s) / (1 - s)) / (4 * PI)) * size
    }

    private fun fromWorld(x: Double, y: Double, size: Double) =
        LatLng(Math.toDegrees(atan(sinh(PI - 2 * PI * y / size))), x / size * 360 - 180)
}
