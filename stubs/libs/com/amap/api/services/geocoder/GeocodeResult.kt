// Stand-in for AMap search's GeocodeResult (com.amap.api.services.geocoder), whose servers cannot be
// reached here. The app asks for no forward geocoding, so it carries nothing: it only completes
// the listener's signature.
package com.amap.api.services.geocoder

class GeocodeResult
