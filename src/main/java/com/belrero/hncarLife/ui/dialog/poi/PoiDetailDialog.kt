/*
 * Shows a bottom-sheet card for one AMap PoiItemV2, with its title, snippet address, first photo
 * and straight-line distance from the coordinates held in CarLifeApp. setPoiItem fills these views
 * after construction, and setDHListener attaches the caller's handler to the bt_dh button. The
 * close icon dismisses the dialog.
 */
package com.belrero.hncarLife.ui.dialog.poi

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.PoiItemV2
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belrero.hncarLife.R
import com.belrero.hncarLife.databinding.DialogPoiDetailBinding
import com.belrero.hncarLife.global.CarLifeApp
import com.belrero.hncarLife.utils.GlideUtils

class PoiDetailDialog(context: Context, theme: Int = R.style.sheet_dialog) : BottomSheetDialog(context, theme) {
    val mBinding = DialogPoiDetailBinding.inflate(LayoutInflater.from(context))



    init {
        setContentView(R.layout.dialog_poi_detail)
        findViewById<ImageView>(R.id.close)?.setOnClickListener {
            dismiss()
        }
    }

    fun setPoiItem(item: PoiItemV2) {
        findViewById<TextView>(R.id.name)?.text = item.title
        findViewById<TextView>(R.id.address)?.text = item.snippet
        // Only the first photo is loaded, and only when the list has one, so an empty list leaves
        // the image view as the layout set it.
        if (item.photos.isNotEmpty()) {
            findViewById<ImageView>(R.id.shop_pic)?.let {
                GlideUtils.showPic(this.context, item.photos[0].url, it)
            }
        }
        // calculateLineDistance returns the distance in meters between the two points, and
        // distance turns that into text placed after a fixed prefix.
        findViewById<TextView>(R.id.distance)?.text = "距离" + distance(AMapUtils.calculateLineDistance(LatLng(CarLifeApp.lat, CarLifeApp.lon), LatLng(item.latLonPoint.latitude, item.latLonPoint.longitude)))
    }

    fun setDHListener(listener: View.OnClickListener) {
        findViewById<Button>(R.id.bt_dh)?.setOnClickListener(listener)
    }

    /**
     * Formats meters with two decimals, switching to kilometers from 1000 up: 850.5 becomes
     * "850.50m" and 2500 becomes "2.50km". A null input or exactly -1 gives an empty string.
     */
    private fun distance(dis: Float?): String {
        var distanceStr = ""
        dis?.let {
            if (it == -1f) {
                return distanceStr
            }
            distanceStr = if (it < 1000) {
                String.format("%.2f", it) + "m" // 单位米
            } else {
                String.format("%.2f", it / 1000.0) + "km" // 单位km
            }
        }
        return distanceStr
    }

}
