// Stand-in for AMap's BitmapDescriptorFactory (com.amap.api.maps.model), whose native renderer
// cannot run here: marker pictures from app resources.
package com.amap.api.maps.model

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromResource(resourceId: Int) = BitmapDescriptor(resourceId)
}
