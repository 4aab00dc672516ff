// Stand-in for AMap search's GeocodeSearch (com.amap.api.services.geocoder), whose servers cannot be
// reached here: reverse geocoding is handed on to android.location.Geocoder (its listener form from
// API 33, a worker thread before), and the answer reaches the listener on the main thread. A point
// without an address is a success without a RegeocodeAddress; a geocoder error is a failure.
package com.amap.api.services.geocoder

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.os.Handler
import android.os.Looper
import com.amap.api.services.core.AMapException
import kotlin.concurrent.thread

class GeocodeSearch(context: Context) {
    companion object {
        /** Coordinates as the map gives them. */
        const val AMAP = "autonavi"
    }

    interface OnGeocodeSearchListener {
        fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int)
        fun onGeocodeSearched(result: GeocodeResult?, rCode: Int)
    }

    val geocoder = Geocoder(context)
    private var listener: OnGeocodeSearchListener? = null

    fun setOnGeocodeSearchListener(listener: OnGeocodeSearchListener?) { this.listener = listener }

    fun getFromLocationAsyn(query: RegeocodeQuery) {
        val answer = { found: List<Address>?, code: Int ->
            val address = found?.firstOrNull()?.let { RegeocodeAddress(format(it)) }
            Handler(Looper.getMainLooper()).post {
                listener?.onRegeocodeSearched(found?.let { RegeocodeResult(query, address) }, code)
            }
        }
        val (lat, lon) = query.point
        if (Build.VERSION.SDK_INT >= 33) {
            geocoder.getFromLocation(lat, lon, 1, object : Geocoder.GeocodeListener {
                override fun onGeocode(addresses: MutableList<Address>) { answer(addresses, AMapException.CODE_AMAP_SUCCESS) }
                override fun onError(errorMessage: String?) { answer(null, AMapException.CODE_AMAP_SERVICE_FAILED) }
            })
        } else thread {
            try {
                @Suppress("DEPRECATION")
                answer(geocoder.getFromLocation(lat, lon, 1).orEmpty(), AMapException.CODE_AMAP_SUCCESS)
            } catch (e: Exception) {
                answer(null, AMapException.CODE_AMAP_SERVICE_FAILED)
            }
        }
    }

    /** The address lines written together, or else its parts from province down to street number. */
    private fun format(a: Address): String =
        (0..a.maxAddressLineIndex).mapNotNull { a.getAddressLine(it) }.joinToString("").ifEmpty {
            listOfNotNull(a.adminArea, a.locality, a.subLocality, a.thoroughfare, a.subThoroughfare).joinToString("")
        }
}
