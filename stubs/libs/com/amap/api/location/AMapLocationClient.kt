// Stand-in for AMap's AMapLocationClient (com.amap.api.location), whose location service cannot run
// here: the position comes from the device through Android's LocationManager. With the cache on, a
// last known position answers at once; otherwise GPS and network updates are asked for, and a
// once-only client stops after the first fix; with no provider on (location services off) it reports a
// failed fix instead. Without the location permission nothing is reported.
package com.amap.api.location

import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Handler
import android.os.Looper

class AMapLocationClient(context: Context) {
    private val manager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private var option = AMapLocationClientOption()
    private var listener: AMapLocationListener? = null
    private val updates = LocationListener { fix ->
        if (option.isOnceLocation) stopLocation()
        listener?.onLocationChanged(AMapLocation(fix))
    }

    fun setLocationOption(option: AMapLocationClientOption) { this.option = option }
    fun setLocationListener(listener: AMapLocationListener) { this.listener = listener }

    fun startLocation() {
        stopLocation()
        try {
            if (option.isLocationCacheEnable) {
                PROVIDERS.mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }?.let { last ->
                    Handler(Looper.getMainLooper()).post { listener?.onLocationChanged(AMapLocation(last)) }
                    if (option.isOnceLocation) return
                }
            }
            if (option.isOnceLocation && PROVIDERS.none { manager.isProviderEnabled(it) }) {
                Handler(Looper.getMainLooper()).post { listener?.onLocationChanged(AMapLocation(Location("lbs")).apply { errorCode = 13 }) }
                return
            }
            PROVIDERS.filter { it in manager.allProviders }.forEach {
                manager.requestLocationUpdates(it, INTERVAL_MS, 0f, updates, Looper.getMainLooper())
            }
        } catch (e: SecurityException) {
        }
    }

    fun stopLocation() { manager.removeUpdates(updates) }

    /** Stops and lets the listener go; the client is not used again. */
    fun onDestroy() {
        stopLocation()
        listener = null
    }

    private companion object {
        val PROVIDERS = listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER)
        const val INTERVAL_MS = 2000L
    }
}
