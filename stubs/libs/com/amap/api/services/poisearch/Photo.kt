// Stand-in for AMap search's Photo (com.amap.api.services.poisearch), whose servers cannot be
// reached here: a picture of a point of interest.
package com.amap.api.services.poisearch

data class Photo(val title: String?, val url: String?)
