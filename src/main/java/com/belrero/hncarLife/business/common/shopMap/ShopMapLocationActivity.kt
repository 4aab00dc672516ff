/*
 * Shows one shop's location on an AMap map and can open AMap's driving route page toward it.
 * Callers launch it through start, which stores the coordinates as "lat" and "lng" extras.
 * initView reads them back, places a marker there and moves the camera onto it. The navigate
 * button asks for fine location permission, takes one fresh location fix, then opens the route
 * page with the shop as the destination. The activity's create, resume, pause and destroy
 * callbacks are passed on to the MapView.
 */
package com.belrero.hncarLife.business.common.shopMap

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Poi
import com.amap.api.navi.AmapNaviPage
import com.amap.api.navi.AmapNaviParams
import com.amap.api.navi.AmapNaviType
import com.amap.api.navi.AmapPageType
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.belrero.hncarLife.R
import com.belrero.hncarLife.base.BaseActivity
import com.belrero.hncarLife.databinding.ActivityShopMapLocationBinding
import com.belrero.hncarLife.global.CarLifeApp
import com.belrero.hncarLife.manage.permission.PermissionInterceptor

class ShopMapLocationActivity : BaseActivity<ActivityShopMapLocationBinding>() {
    /**
     * Stays null until initView takes it from the binding; each call through it uses ?. so any
     * call made before that is skipped.
     */
    private var mMapView: MapView? = null
    private var mMap: AMap? = null
    private var mUiSettings: UiSettings? = null

    companion object {
        /**
         * The extra keys here must match the ones initView reads, or the defaults there are used
         * instead.
         */
        fun start(context: Context, lat: Double, lng: Double) {
            val intent = Intent(context, ShopMapLocationActivity::class.java)
            intent.putExtra("lat", lat)
            intent.putExtra("lng", lng)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        mMapView = mBinding.mapView
        // If the MapView gives no map, mMap stays null and the marker and camera steps below do
        // nothing.
        mMapView?.map?.let { map ->
            mMap = map
            mUiSettings = map.uiSettings
            mUiSettings?.isZoomControlsEnabled = false
        }
        // When an extra is missing, these fixed default coordinates are used.
        val lat = intent.getDoubleExtra("lat", 20.0179)
        val lng = intent.getDoubleExtra("lng", 110.2882)
        val position = LatLng(lat, lng)
        // An anchor of (0.5, 0.86) centres the icon horizontally and puts the point 86% of the way
        // down it, so the icon's lower tip sits on the shop.
        mMap?.addMarker(
            MarkerOptions()
                .icon(
                    BitmapDescriptorFactory.fromResource(R.mipmap.poi_stroe)
                )
                .position(position)
                .anchor(0.5F, 0.86F)
        )
        // CameraPosition takes target, zoom 18, tilt 30 degrees and bearing 30 degrees, in that
        // order.
        mMap?.moveCamera(
            CameraUpdateFactory.newCameraPosition(
                CameraPosition(
                    position,
                    18F,
                    30F,
                    30F
                )
            )
        )

        mBinding.btDh.setOnClickListener {
            // The block below runs only when every requested permission is granted; on denial
            // nothing further happens.
            XXPermissions.with(this)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .interceptor(PermissionInterceptor("启动导航功能，我们需要向您申请定位权限"))
                .request { permissions, all ->
                    if (all) {
                        val locationClient = AMapLocationClient(applicationContext)
                        val option = AMapLocationClientOption()
                        // One-shot mode with caching off means the listener fires once, for a
                        // fresh fix.
                        option.isOnceLocation = true
                        option.isLocationCacheEnable = false
                        locationClient.setLocationOption(option)
                        // The shared CarLifeApp coordinates are overwritten on every fix (a failed
                        // one, at 0,0, leaves them) before the route page opens; only the shop is
                        // passed as the destination.
                        locationClient.setLocationListener { aMapLocation ->
                            if (aMapLocation.errorCode == 0) {
                                CarLifeApp.lat = aMapLocation.latitude
                                CarLifeApp.lon = aMapLocation.longitude
                            }
                            // Start and waypoint are null, so only the shop is given as the
                            // destination.
                            AmapNaviPage.getInstance().showRouteActivity(
                                CarLifeApp.instance()?.applicationContext,
                                AmapNaviParams(
                                    null,
                                    null,
                                    Poi(null, position, null),
                                    AmapNaviType.DRIVER,
                                    AmapPageType.ROUTE
                                ),
                                null
                            )
                            // The client is local and one-shot, so it is released inside its own
                            // callback once the route page has been launched.
                            locationClient.onDestroy()
                        }
                        locationClient.startLocation()
                    }
                }
        }
    }

    override fun initTitle() {
        mBinding.title.clTitle.visibility = View.VISIBLE
        mBinding.title.title.text = "店铺位置"
        mBinding.title.back.setOnClickListener {
            finish()
        }
    }

    override fun getBinding() = ActivityShopMapLocationBinding.inflate(layoutInflater)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // onCreate reaches the MapView from here and from initViewSavedInstance; either call is
        // skipped while mMapView is still null.
        mMapView?.onCreate(savedInstanceState)
    }

    override fun initViewSavedInstance(savedInstanceState: Bundle?) {
        super.initViewSavedInstance(savedInstanceState)
        mMapView?.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        mMapView?.onResume()
    }

    override fun onPause() {
        super.onPause()
        mMapView?.onPause()

    }

    override fun onDestroy() {
        super.onDestroy()
        mMapView?.onDestroy()
    }

}
