// Stand-in for AMap's LatLng (com.amap.api.maps.model), whose map SDK cannot run here: a point in
// degrees.
package com.amap.api.maps.model

data class LatLng(val latitude: Double, val longitude: Double)
