/*
 * Application subclass that keeps process-wide state in its companion object. attachBaseContext
 * runs first and records the screen size and density; onCreate then stores the instance, sets up
 * Toaster and subscribes to EventBus. The shared WeChat API is built only later, when an
 * Appmessage of type 1 is posted, so wxApi stays null until then.
 */
package com.belrero.hncarLife.global

import android.app.Application
import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager

import com.hjq.toast.Toaster
import com.hjq.toast.style.WhiteToastStyle
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.belrero.hncarLife.model.common.entity.Appmessage

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CarLifeApp : Application() {

    companion object {
        var videoView: View? = null
        var SCREEN_W: Int = 0
        var SCREEN_H: Int = 0
        var lat: Double = 0.0
        var lon: Double = 0.0

        var DENSITY: Float = 0f

        /**
         * 微信
         */
        var wxApi: IWXAPI? = null

        private var app: CarLifeApp? = null

        fun instance(): CarLifeApp? {
            return app
        }
    }

    /**
     * Uses the companion's app field, which is set in onCreate, so this must run after onCreate.
     */
    private fun initWechatAppid() {
        // 通过WXAPIFactory工厂获取IWXApI的示例
        val api: IWXAPI = WXAPIFactory.createWXAPI(app, null)
        // 将应用的appId注册到微信
        api.registerApp("YOUR_WECHAT_APP_ID")
        wxApi = api
    }

    override fun onCreate() {
        super.onCreate()
        app = this
        //吐司框架初始化并设置吐司的样式
        Toaster.init(this, WhiteToastStyle())
        // Events posted before this registration are not delivered to onEvent.
        EventBus.getDefault().register(this)
    }

    override fun attachBaseContext(base: Context?) {
        super.attachBaseContext(base)
        val dm = DisplayMetrics()
        val manager = getSystemService(Context.WINDOW_SERVICE) as WindowManager
        manager.defaultDisplay.apply {
            getMetrics(dm)
        }
        SCREEN_W = dm.widthPixels
        SCREEN_H = dm.heightPixels
        DENSITY = dm.density
        // Swapping makes SCREEN_W always the shorter side, so a 2400×1080 landscape reading
        // becomes width 1080 and height 2400.
        if (SCREEN_W > SCREEN_H) {
            val temp: Int = SCREEN_W
            SCREEN_W = SCREEN_H
            SCREEN_H = temp
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(data: Appmessage) {
        //接收消息
        when (data.type) {
            // Only type 1 is handled; other types are silently ignored.
            1 -> {
                //加载微信AppId
                initWechatAppid()
            }
        }

    }

}
