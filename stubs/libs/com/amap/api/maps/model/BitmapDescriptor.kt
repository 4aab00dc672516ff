// Stand-in for AMap's BitmapDescriptor (com.amap.api.maps.model), whose native renderer cannot run
// here: the picture of a marker, kept as the app resource it comes from.
package com.amap.api.maps.model

data class BitmapDescriptor(val resourceId: Int)
