// Stand-in for AMap search's RegeocodeResult (com.amap.api.services.geocoder), whose servers cannot
// be reached here: the query and the address found for it, if any.
package com.amap.api.services.geocoder

class RegeocodeResult(val regeocodeQuery: RegeocodeQuery, val regeocodeAddress: RegeocodeAddress?)
