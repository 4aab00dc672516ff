// Stand-in for AMap search's RegeocodeQuery (com.amap.api.services.geocoder), whose servers cannot
// be reached here: the point to name, the search radius in metres and the coordinate type.
package com.amap.api.services.geocoder

import com.amap.api.services.core.LatLonPoint

data class RegeocodeQuery(val point: LatLonPoint, val radius: Float, val latLonType: String)
