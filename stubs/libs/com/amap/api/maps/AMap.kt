// Stand-in for AMap's AMap (com.amap.api.maps), the map object behind MapView, whose native renderer
// cannot run here. Nothing is drawn: it keeps the markers, the camera position, the UI settings and
// the listeners, and hands touches on the map to the touch listener. With my-location on it
// follows the device through AMapLocationClient (Android's LocationManager) and reports each fix.
package com.amap.api.maps

import android.location.Location
import android.view.MotionEvent
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle

class AMap internal constructor(private val view: MapView) {
    fun interface OnMarkerClickListener { fun onMarkerClick(marker: Marker?): Boolean }
    fun interface OnMapTouchListener { fun onTouch(event: MotionEvent) }
    fun interface OnMyLocationChangeListener { fun onMyLocationChange(location: Location) }
    interface CancelableCallback { fun onFinish(); fun onCancel() }

    val uiSettings = UiSettings()
    /** The markers on the map, in the order they were added. */
    val markers = mutableListOf<Marker>()
    /** Until the code moves it, the camera looks at 0,0 from the farthest zoom. */
    var cameraPosition = CameraPosition(LatLng(0.0, 0.0), CameraUpdateFactory.MIN_ZOOM, 0f, 0f)
        private set
    var myLocationStyle: MyLocationStyle? = null
    var myLocation: Location? = null
        private set
    var markerClickListener: OnMarkerClickListener? = null
        private set
    private var touchListener: OnMapTouchListener? = null
    private val myLocationListeners = mutableListOf<OnMyLocationChangeListener>()
    private var locationClient: AMapLocationClient? = null

    /** On: the device's position is followed and each fix reported; off: the updates stop. */
    var isMyLocationEnabled = false
        set(value) {
            field = value
            locationClient?.stopLocation()
            locationClient = if (!value) null else AMapLocationClient(view.context).apply {
                setLocationOption(AMapLocationClientOption().apply { isOnceLocation = false })
                setLocationListener { fix ->
                    myLocation = fix
                    myLocationListeners.toList().forEach { it.onMyLocationChange(fix) }
                }
                startLocation()
            }
        }

    fun setOnMarkerClickListener(listener: OnMarkerClickListener?) { markerClickListener = listener }
    fun setOnMapTouchListener(listener: OnMapTouchListener?) { touchListener = listener }
    fun addOnMyLocationChangeListener(listener: OnMyLocationChangeListener) { myLocationListeners += listener }

    internal fun touched(event: MotionEvent) { touchListener?.onTouch(event) }

    fun addMarker(options: MarkerOptions): Marker = Marker(this, options).also { markers += it }

    /** With moveToCenter the camera moves so that every new marker is in view. */
    fun addMarkers(options: ArrayList<MarkerOptions>, moveToCenter: Boolean): ArrayList<Marker> {
        val added = ArrayList(options.map { addMarker(it) })
        val points = options.mapNotNull { it.position }
        if (moveToCenter && points.isNotEmpty()) {
            moveCamera(CameraUpdateFactory.newLatLngBounds(LatLngBounds.Builder().apply { points.forEach { include(it) } }.build(), 0))
        }
        return added
    }

    fun moveCamera(update: CameraUpdate) {
        cameraPosition = update.transform(cameraPosition, view.width, view.height)
    }

    /** Animation is the renderer's: the camera takes its end position at once. */
    fun animateCamera(update: CameraUpdate, durationMs: Long = 250, callback: CancelableCallback? = null) {
        moveCamera(update)
        callback?.onFinish()
    }
}
