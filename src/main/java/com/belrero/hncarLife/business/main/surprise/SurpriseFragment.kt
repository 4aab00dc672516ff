/*
 * Hosts a web page and, when a LoveCarMsg.ShopList event arrives while the fragment is resumed and
 * the page has reported loading, passes the device position into the page through JavaScript
 * calls. If fine location is already granted, it sends the stored CarLifeApp coordinates.
 * Otherwise it asks for the permission, takes a single fresh fix when it is granted, and records a
 * refusal in preferences. After a refusal, later events skip the request and call refuseLocation
 * in the page.
 */
package com.belrero.hncarLife.business.main.surprise

import android.os.Bundle

import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.belrero.hncarLife.base.BaseGoodsWebFragment
import com.belrero.hncarLife.global.CarLifeApp
import com.belrero.hncarLife.global.HFive
import com.belrero.hncarLife.manage.permission.PermissionInterceptor
import com.belrero.hncarLife.manage.preference.PreferenceKey
import com.belrero.hncarLife.model.eventbus.LoveCarMsg

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SurpriseFragment : BaseGoodsWebFragment() {

    /**
     * True only between onResume and onPause, so events that arrive while the fragment is in the
     * background are ignored.
     */
    private var isResume = false

    /**
     * Set by loadComplete() and never reset; until then, ShopList events are dropped rather than
     * queued.
     */
    private var loadComplete = false

    companion object {
        /**
         * Arguments are an empty Bundle; nothing in this fragment reads them.
         */
        @JvmStatic
        fun newInstance(): SurpriseFragment = SurpriseFragment().apply { arguments = Bundle() }
    }

    override fun initWebView() {
        val webView = mBinding.webView
        mBusiness?.netLog("================================SurpriseFragment")
        // The interface is added before loadUrl because a new JavaScript interface only becomes
        // visible to the page after a load, so the first page already sees ctticbeidou.
        webView.addJavascriptInterface(this, "ctticbeidou")
        webView.loadUrl(HFive.MarketingSurprise.url)
        mBusiness?.netLog(HFive.MarketingSurprise.url)
    }

    override fun onResume() {
        super.onResume()
        isResume = true
    }

    override fun onPause() {
        super.onPause()
        isResume = false
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshShopList(msg: LoveCarMsg) {
        when (msg) {
            LoveCarMsg.ShopList -> {
                // Both gates must hold; an event rejected here is not replayed later.
                if (isResume && loadComplete) {
                    //获取地图授权
                    context?.also { context ->
                        //已经授权
                        if (XXPermissions.isGranted(context, Permission.ACCESS_FINE_LOCATION)) {
                            // With permission held, no new fix is taken and the last stored values
                            // are sent. For example, lat 28.2 and lon 112.9 become
                            // javascript:cttic_setlatlon(28.2,112.9).
                            mBinding.webView.loadUrl("javascript:cttic_setlatlon(${CarLifeApp.lat},${CarLifeApp.lon})")
                            //未授权
                        } else {
                            // LOAD_SURPRISE true means an earlier request from this screen was
                            // refused, so the user is not asked again and the page is told at
                            // once.
                            if (mBusiness?.sharePreference?.getBool(PreferenceKey.LOAD_SURPRISE) == true) {
                                mBinding.webView.loadUrl("javascript:refuseLocation()")
                            } else {
                                //获取用户位置
                                XXPermissions.with(this@SurpriseFragment)
                                    .permission(Permission.ACCESS_FINE_LOCATION)
                                    .interceptor(PermissionInterceptor("为了在惊喜页面店铺街里为您寻找附近的店铺，我们需要向您申请定位权限"))
                                    .request(object : OnPermissionCallback {
                                        override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                                            // all is false when only part of the requested list
                                            // was granted, and that case is handled like a denial.
                                            if (all) {
                                                with(AMapLocationClient(context.applicationContext)) {
                                                    //设置定位一次
                                                    setLocationOption(AMapLocationClientOption().apply {
                                                        // A single fix with the cache disabled, so the value
                                                        // comes from a fresh locate rather than a stored
                                                        // result.
                                                        isOnceLocation = true
                                                        isLocationCacheEnable = false
                                                    })
                                                    //设置定位监听
                                                    setLocationListener {
                                                        // Stored globally so later events with permission
                                                        // already granted reuse these values without
                                                        // locating again. A failed fix (0,0) leaves them.
                                                        if (it.errorCode == 0) {
                                                            CarLifeApp.lat = it.latitude
                                                            CarLifeApp.lon = it.longitude
                                                        }
                                                        mBinding.webView.loadUrl("javascript:cttic_setlatlon(${CarLifeApp.lat},${CarLifeApp.lon})")
                                                        // This resolves to the location client's onDestroy,
                                                        // not the fragment's, because the with receiver is
                                                        // the nearest one. It releases the client after its
                                                        // one callback.
                                                        onDestroy()
                                                    }
                                                    //开始定位
                                                    startLocation()
                                                }
                                            } else {
                                                mBusiness?.sharePreference?.put(PreferenceKey.LOAD_SURPRISE, true)
                                                mBinding.webView.loadUrl("javascript:refuseLocation()")
                                            }
                                        }

                                        override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                                            super.onDenied(permissions, never)
                                            // Recording the refusal makes later ShopList events
                                            // take the refuseLocation branch above without
                                            // prompting.
                                            mBusiness?.sharePreference?.put(PreferenceKey.LOAD_SURPRISE, true)
                                            mBinding.webView.loadUrl("javascript:refuseLocation()")
                                        }
                                    })
                            }
                        }
                    }
                }
            }
            else -> {}
        }
    }

    override fun loadComplete() {
        loadComplete = true
    }

    override fun needEventBus(): Boolean = true
}
