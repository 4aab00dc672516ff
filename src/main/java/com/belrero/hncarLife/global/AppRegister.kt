/*
 * A broadcast receiver that ignores the intent's contents and registers the app with WeChat
 * through a newly created API instance on every broadcast.
 */
package com.belrero.hncarLife.global

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.tencent.mm.opensdk.openapi.WXAPIFactory

class AppRegister : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        //注册到微信
        WXAPIFactory.createWXAPI(context, null, false).registerApp("YOUR_WECHAT_APP_ID")
    }
}
