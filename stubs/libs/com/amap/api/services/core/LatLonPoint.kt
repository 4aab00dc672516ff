// Stand-in for AMap search's LatLonPoint (com.amap.api.services.core), whose servers cannot be
// reached here: a point in degrees.
package com.amap.api.services.core

data class LatLonPoint(val latitude: Double, val longitude: Double)
