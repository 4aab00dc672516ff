/*
 * Receives AMap reverse-geocode results and writes the formatted address into the binding's
 * fullAddress text.
 */
package com.belrero.hncarLife.business.main.loveCar

import com.amap.api.services.core.AMapException
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeResult
import com.belrero.hncarLife.databinding.FragmentLoveCarBinding

class LoveCarGeocodeListener(private val binding: FragmentLoveCarBinding) :
    GeocodeSearch.OnGeocodeSearchListener {
    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
        // A failing code, a null result or a missing address each show "--" instead.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            binding.fullAddress.text =
                result?.regeocodeAddress?.formatAddress ?: "--"
        } else {
            binding.fullAddress.text = "--"
        }
    }

    /**
     * Forward geocode results are ignored; only reverse lookups update the view.
     */
    override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {

    }

}
