// Stand-in for AMap search's PoiItemV2 (com.amap.api.services.core), whose servers cannot be reached
// here: one point of interest, as a search result gives it.
package com.amap.api.services.core

import com.amap.api.services.poisearch.Photo

class PoiItemV2(val poiId: String?, val latLonPoint: LatLonPoint, val title: String?, val snippet: String?) {
    var photos: List<Photo> = emptyList()
}
