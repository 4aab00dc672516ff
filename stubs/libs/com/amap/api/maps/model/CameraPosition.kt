// Stand-in for AMap's CameraPosition (com.amap.api.maps.model), whose native renderer cannot run
// here: where the camera looks (target), its zoom, tilt and bearing in degrees.
package com.amap.api.maps.model

data class CameraPosition(val target: LatLng, val zoom: Float, val tilt: Float, val bearing: Float)
