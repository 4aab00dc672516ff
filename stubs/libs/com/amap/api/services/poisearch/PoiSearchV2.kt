// Stand-in for AMap search's PoiSearchV2 (com.amap.api.services.poisearch), whose servers cannot be
// reached here: it searches a small data file of points of interest around Haikou (pois.json beside
// this file, read from the working directory; system property amap.poi.file names another). A
// point matches when the keyword is in its name or its type and, with a bound, it lies within the
// radius of the centre; matches come nearest first, a page at a time, to the listener on the main
// thread. An unreadable file is a failure without a result.
package com.amap.api.services.poisearch

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.core.PoiItemV2
import com.google.gson.Gson
import java.io.File

class PoiSearchV2(context: Context, private val query: Query) {
    /** keyword; category, when not empty, must equal the type too; city: the file holds one city. */
    class Query(val queryString: String, val category: String, val city: String) {
        var pageSize = 10
        /** Counted from 1. */
        var pageNum = 1
    }

    class SearchBound(val center: LatLonPoint, val radiusInMeters: Int)

    interface OnPoiSearchListener {
        fun onPoiSearched(result: PoiResultV2?, errorCode: Int)
        fun onPoiItemSearched(item: PoiItemV2?, errorCode: Int)
    }

    private class Entry(val id: String, val name: String, val address: String, val type: String, val lat: Double, val lng: Double)

    var bound: SearchBound? = null
    private var listener: OnPoiSearchListener? = null

    fun setOnPoiSearchListener(listener: OnPoiSearchListener?) { this.listener = listener }

    fun searchPOIAsyn() {
        val result = try { search() } catch (e: Exception) { null }
        Handler(Looper.getMainLooper()).post {
            listener?.onPoiSearched(result, if (result != null) AMapException.CODE_AMAP_SUCCESS else AMapException.CODE_AMAP_SERVICE_FAILED)
        }
    }

    private fun search(): PoiResultV2 {
        val file = File(System.getProperty("amap.poi.file", "stubs/libs/com/amap/api/services/poisearch/pois.json"))
        val entries = Gson().fromJson(file.readText(), Array<Entry>::class.java)
        val centre = bound?.center?.let { LatLng(it.latitude, it.longitude) }
        val found = entries.filter { (query.queryString in it.name || query.queryString in it.type) && (query.category.isEmpty() || query.category == it.type) }
            .map { it to (centre?.let { c -> AMapUtils.calculateLineDistance(c, LatLng(it.lat, it.lng)) } ?: 0f) }
            .filter { (_, metres) -> bound == null || metres <= bound!!.radiusInMeters }
            .sortedBy { it.second }
            .drop((query.pageNum.coerceAtLeast(1) - 1) * query.pageSize).take(query.pageSize)
            .map { (e, _) -> PoiItemV2(e.id, LatLonPoint(e.lat, e.lng), e.name, e.address) }
        return PoiResultV2(query, ArrayList(found))
    }
}
