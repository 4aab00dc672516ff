/*
 * A bottom sheet that shares mUrl. Two icons send it as a webpage message to a WeChat chat or to
 * Moments through the WeChat OpenSDK. Two other icons pass it as plain text to an explicitly named
 * activity in another app. Every share tap and the cancel text then dismiss the sheet.
 */
package com.belrero.hncarLife.ui.dialog

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.belrero.hncarLife.R
import com.belrero.hncarLife.databinding.DialogPoiDetailBinding

class ShareDialog(
    context: Context,
    val mUrl:String,
    theme: Int = R.style.sheet_dialog
) : BottomSheetDialog(context,theme) {

    val mBinding: DialogPoiDetailBinding = DialogPoiDetailBinding.inflate(LayoutInflater.from(context))

    init {
        setContentView(R.layout.dialog_share)
       // findViewById may return null if the layout lacks the id, and the safe calls then skip
       // wiring that view.
       findViewById<TextView>(R.id.cancel)?.setOnClickListener {
           dismiss()
       }
       findViewById<ImageView>(R.id.icon_weixin)?.setOnClickListener {
           // Each tap creates and registers a fresh API object before sending, so no WeChat state
           // is kept between taps.
           val wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
           wxApi.registerApp("YOUR_WECHAT_APP_ID")
           shareWebpageToWeChat(wxApi)
           dismiss()
       }
       findViewById<ImageView>(R.id.icon_friend)?.setOnClickListener {
           val wxApi = WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID", true)
           wxApi.registerApp("YOUR_WECHAT_APP_ID")
           shareWebpageToWeChatMoments(wxApi)
           dismiss()
       }
       findViewById<ImageView>(R.id.icon_red_book)?.setOnClickListener {
           shareToWeibo(mUrl)
           dismiss()
       }
       findViewById<ImageView>(R.id.icon_heard)?.setOnClickListener {
           shareWebpage(mUrl)
           dismiss()
       }
    }

    private fun shareWebpageToWeChat(api: IWXAPI) {
        val webpageObject = WXWebpageObject()
        webpageObject.webpageUrl = mUrl
        val msg = WXMediaMessage(webpageObject)
        msg.title = "分享标题"
        msg.description = "分享描述"

        val req = SendMessageToWX.Req()
        // The current time in milliseconds tags the request, so the SDK's response can be matched
        // to this send.
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        // WXSceneSession sends the message to a single chat.
        req.scene = SendMessageToWX.Req.WXSceneSession
        api.sendReq(req)
    }

    private fun shareWebpageToWeChatMoments(api: IWXAPI) {
        val webpageObject = WXWebpageObject()
        webpageObject.webpageUrl = mUrl
        val msg = WXMediaMessage(webpageObject)
        msg.title = "分享标题"
        msg.description = "分享描述"

        val req = SendMessageToWX.Req()
        req.transaction = System.currentTimeMillis().toString()
        req.message = msg
        // WXSceneTimeline posts the message to Moments instead of a chat, and it is the only
        // difference from shareWebpageToWeChat.
        req.scene = SendMessageToWX.Req.WXSceneTimeline
        api.sendReq(req)
    }

    private fun shareWebpage(url: String) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {

            type = "text/plain"
            // The explicit component targets one activity directly, so no app chooser appears.
            component = ComponentName("com.ss.android.article.news", "com.android.bytedance.search.SearchActivity")
            putExtra(Intent.EXTRA_TEXT, url)
        }
        // If that app or activity is absent, resolveActivity returns null, and the tap only
        // dismisses the sheet, with no message.
        if (shareIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(shareIntent)
        }
    }

    private fun shareToWeibo(url: String){
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, url)
            // The explicit component targets one composer activity directly, skipping the chooser.
            component = ComponentName("com.sina.weibo", "com.sina.weibo.composerinde.ComposerDispatchActivity")
        }
        // If the target activity is absent, nothing starts and the user gets no feedback.
        if (shareIntent.resolveActivity(context.packageManager) != null) {
            context.startActivity(shareIntent)
        }
    }
}
