// Stand-in for AMap's Poi (com.amap.api.maps.model), whose map SDK cannot run here: a named place,
// as a route's start or end.
package com.amap.api.maps.model

data class Poi(val name: String?, val coordinate: LatLng, val poiId: String?)
