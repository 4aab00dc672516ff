// Stand-in for AMap's CameraUpdate (com.amap.api.maps), whose native renderer cannot run here: a
// camera move, worked out from the current position and the map view's size in pixels.
package com.amap.api.maps

import com.amap.api.maps.model.CameraPosition

class CameraUpdate internal constructor(internal val transform: (from: CameraPosition, width: Int, height: Int) -> CameraPosition)
