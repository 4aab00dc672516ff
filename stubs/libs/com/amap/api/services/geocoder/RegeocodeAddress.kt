// Stand-in for AMap search's RegeocodeAddress (com.amap.api.services.geocoder), whose servers cannot
// be reached here: the address of a point, written out whole.
package com.amap.api.services.geocoder

class RegeocodeAddress(val formatAddress: String?)
