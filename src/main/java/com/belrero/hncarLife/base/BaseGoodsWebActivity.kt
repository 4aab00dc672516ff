/*
 * Hosts an X5 WebView and exposes native features to the page through JavaScript bridge methods:
 * image capture or gallery pick, login token injection, phone dialing, map display, payment launch
 * and closing. Image picks take one of two paths, chosen by pictype: a bridge call to uploadImage
 * compresses the image to Base64 in userUploadFileBean and calls the upPic hook, while the page's
 * own file input is answered by passing the image Uri to fileCallback. The picking, dismissFrom
 * and fileCallback fields together make sure a pending file input gets exactly one answer, whether
 * the user picks an image, dismisses the dialog, is denied permission, or returns without a
 * result. Subclasses load content in initWebView, which initView calls only after the clients and
 * settings are installed, and again when the error overlay is tapped. The login token is written
 * into the page's localStorage after each load, on resume and after login.
 */
package com.belrero.hncarLife.base

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.view.View
import android.webkit.JavascriptInterface

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.contract.ActivityResultContracts

import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient
import com.tencent.smtt.export.external.interfaces.JsPromptResult
import com.tencent.smtt.export.external.interfaces.JsResult
import com.tencent.smtt.export.external.interfaces.WebResourceError
import com.tencent.smtt.export.external.interfaces.WebResourceRequest
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient
import com.belrero.hncarLife.business.common.VideoPlayActivity
import com.belrero.hncarLife.business.common.shopMap.ShopMapLocationActivity
import com.belrero.hncarLife.business.main.MainActivity
import com.belrero.hncarLife.databinding.ActivityGoodsWebBinding
import com.belrero.hncarLife.global.AppEnum.EmptyType
import com.belrero.hncarLife.global.CarLifeApp
import com.belrero.hncarLife.global.LocalDict
import com.belrero.hncarLife.manage.permission.PermissionInterceptor
import com.belrero.hncarLife.manage.preference.PreferenceKey
import com.belrero.hncarLife.model.bean.user.UserUploadFileBean
import com.belrero.hncarLife.model.common.entity.Appmessage
import com.belrero.hncarLife.ui.dialog.HintDialog
import com.belrero.hncarLife.ui.dialog.localDict.LocalDictDialog
import com.belrero.hncarLife.utils.ClipImageUtils
import com.belrero.hncarLife.utils.FileUtils
import com.belrero.hncarLife.utils.PhotoUriParseUtils

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import org.apache.commons.codec.binary.Base64

abstract class BaseGoodsWebActivity: BaseActivity<ActivityGoodsWebBinding>(), IHFiveMethod {
    /**
     * Pending answer for the page's file input; every place that answers it sets it back to null,
     * so one chooser receives at most one value.
     */
    protected var fileCallback: ValueCallback<Array<Uri>>?= null
    /**
     * Drives the overlay drawn by showEmpty; onReceivedError sets error states and onPageFinished
     * turns a leftover Loading into Dismiss.
     */
    private var emptyType: EmptyType = EmptyType.Loading
    /**
     * Set to false in onShowCustomView just before VideoPlayActivity starts.
     */
    protected var reload = true
    /**
     * Decides what a pick result does: GoodsBack compresses and uploads, HFive hands the Uri to
     * fileCallback.
     */
    var pictype = PicType.GoodsBack
        protected set
    /**
     * 2 means the chooser dialog closed without an item being tapped, and 1 means an item was
     * tapped; the dismiss listener reads it and then resets it to 2.
     */
    private var dismissFrom = 2
    /**
     * The file the camera writes to; takePhotoLauncher reads it back once the camera returns.
     */
    private var takePhotoPath = ""
    // A camera or gallery pick is under way: its result, not onResume, answers fileCallback.
    private var picking = false
    /**
     * Receives the Base64 image in the GoodsBack path before upPic runs.
     */
    protected val userUploadFileBean = UserUploadFileBean(model = "ocr", picType = 11)

    enum class PicType{
        GoodsBack, HFive
    }

    /**
     * Bridge calls arrive off the main thread, so the dialog is built inside runOnUiThread; an
     * item with key 1 opens the camera and any other item opens the gallery.
     */
    @JavascriptInterface
    fun uploadImage(){
        pictype = PicType.GoodsBack
        runOnUiThread {
            val dialog = LocalDictDialog(this)
            dialog.setData(LocalDict.getDictList(LocalDict.PhotoChooseType.map()))
            dialog.itemClick { adapter, _, position ->
                val item = adapter.getItem(position)
                if(item?.key == 1){
                    takePhoto()
                }else{
                    getPhoto()
                }
                dialog.dismiss()
            }
            dialog.show()
        }
    }

    /**
     * Hook called after userUploadFileBean.base64Url has been filled; it does nothing unless a
     * subclass overrides it.
     */
    open fun upPic(){

    }

    /**
     * Files whose size, as FileUtils measures it with unit argument 2, is above 400 are scaled
     * into a 600 by 600 bound and re-encoded as JPEG at quality 100; smaller files are encoded as
     * they are. For example, a size of 900 takes the first branch and a size of 300 takes the
     * second; a null bitmap leaves the stream empty.
     */
    private fun compression(filePath: String): String{
        return if(FileUtils.getFileOrFilesSize(filePath, 2) > 400){
            val bitmap = ClipImageUtils.imageSizeCompression(filePath, 600f, 600f, 400)
            val baos = ByteArrayOutputStream()
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            Base64.encodeBase64String(baos.toByteArray()) ?: ""
        }else{
            FileUtils.imageToBase64(filePath) ?: ""
        }
    }

    /**
     * Needs both camera and storage permission; if either is denied, the page's pending file input
     * is answered with an empty array right away.
     */
    private fun takePhoto() {
        XXPermissions.with(this)
            .permission(Permission.CAMERA, Permission.WRITE_EXTERNAL_STORAGE)
            .interceptor(PermissionInterceptor("拍照需要向您申请相机和照片读写的使用权限"))
            .request { _, all ->
                if(all){
                    try {
                        val mSavePath =
                            Environment.getExternalStorageDirectory().absolutePath + "/DCIM/Camera"
                        val imgFile = File(mSavePath)
                        imgFile.mkdir()
                        // The target is a file in DCIM/Camera named after the current time in
                        // milliseconds, so successive shots do not reuse a name.
                        takePhotoPath = imgFile.toString() + "/" + System.currentTimeMillis() + ".jpg"
                        val header = File(takePhotoPath)
                        if (!header.exists()) {
                            try {
                                header.createNewFile()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                        takePhotoLauncher.launch(mBusiness.getTakePickIntent(header))
                        // Set only after launch returns; if anything in the try throws, picking
                        // stays false and the next onResume cancels any pending file input.
                        picking = true
                    } catch (ignored: Exception) {

                    }
                }else{
                    fileCallback?.onReceiveValue(arrayOf())
                    fileCallback = null
                }
            }
    }

    /**
     * Same flow as takePhoto, but with the image-read permission and an ACTION_PICK intent
     * filtered to images.
     */
    private fun getPhoto() {
        XXPermissions.with(this)
            .permission(Permission.READ_MEDIA_IMAGES)
            .interceptor(PermissionInterceptor("照片选择需要向您申请相册的使用权限"))
            .request { permissions, all ->
                if(all){
                    try {
                        val imageIntent = Intent()
                        imageIntent.action = Intent.ACTION_PICK
                        imageIntent.type = "image/*"
                        choosePhotoLauncher.launch(imageIntent)
                        picking = true
                    } catch (e: Exception) {

                    }
                }else{
                    fileCallback?.onReceiveValue(arrayOf())
                    fileCallback = null
                }
            }
    }

    /**
     * Activity results are delivered before onResume, so clearing picking here lets onResume
     * cancel the pending file input when a non-OK result returns early.
     */
    private val takePhotoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result ->
        picking = false
        if (result.resultCode != RESULT_OK) return@registerForActivityResult
        when(pictype){
            PicType.GoodsBack -> {
                // The path is rebuilt from a file Uri of takePhotoPath, because the camera intent
                // returns no data Uri in this flow.
                userUploadFileBean.base64Url = compression(PhotoUriParseUtils.getRealPathFromUri(this, Uri.fromFile(File(takePhotoPath))) ?: "")
                upPic()
            }
            PicType.HFive -> {
                fileCallback?.onReceiveValue(arrayOf(Uri.fromFile(File(takePhotoPath))))
                fileCallback = null
            }
        }
    }

    /**
     * Acts only when the result carries a data Uri and never checks resultCode; a cancelled pick
     * falls through to onResume, which answers the file input with an empty array.
     */
    private val choosePhotoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result ->
        picking = false
        result.data?.data?.let {
            when(pictype){
                PicType.GoodsBack -> {
                    userUploadFileBean.base64Url = compression(PhotoUriParseUtils.getRealPathFromUri(this, it) ?: "")
                    upPic()
                }
                PicType.HFive -> {
                    fileCallback?.onReceiveValue(arrayOf(it))
                    fileCallback = null
                }
            }
        }
    }

    override fun initTitle() {

    }

    override fun initView() {
        mBinding.webView.webChromeClient = object : WebChromeClient(){
            // The alert is shown in a HintDialog and confirmed only when the dialog closes, so the
            // page's alert() stays blocked until then; returning true tells the WebView the alert
            // was handled.
            override fun onJsAlert(
                webview: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                val dialog = HintDialog(this@BaseGoodsWebActivity)
                dialog.setTitle()
                dialog.setContent(message ?: "")
                dialog.setOnDismissListener { result?.confirm() }
                dialog.show()
                return true
            }

            // Every confirm() is cancelled, so the page always sees false.
            override fun onJsConfirm(
                webview: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                result?.cancel()
                return true
            }

            // Every prompt() is cancelled, so the page gets no input back.
            override fun onJsPrompt(
                webView: WebView?,
                url: String?,
                message: String?,
                defaultvalue: String?,
                result: JsPromptResult?
            ): Boolean {
                result?.cancel()
                return true
            }

            // Unload prompts are confirmed at once, so navigation away is never held up.
            override fun onJsBeforeUnload(
                webview: WebView?,
                url: String?,
                message: String?,
                result: JsResult?
            ): Boolean {
                result?.confirm()
                return true
            }

            // At 100 the token is pushed as well; onPageFinished pushes it again, so one load can
            // write it twice.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                if (newProgress == 100) {
                    mBinding.progressBar.visibility = View.GONE
                    upToken()
                } else {
                    mBinding.progressBar.visibility = View.VISIBLE
                }
                super.onProgressChanged(view, newProgress)
            }

            override fun openFileChooser(p0: ValueCallback<Uri>?, p1: String?, p2: String?) {
                mBusiness.netLog("openFileChooser")
                super.openFileChooser(p0, p1, p2)
            }

            // The fullscreen video view is shared through CarLifeApp.videoView for
            // VideoPlayActivity to display.
            override fun onShowCustomView(
                view: View?,
                customViewCallback: IX5WebChromeClient.CustomViewCallback?
            ) {
                super.onShowCustomView(view, customViewCallback)
                try {
                    reload = false
                    CarLifeApp.videoView = view
                    startActivity(Intent(this@BaseGoodsWebActivity, VideoPlayActivity::class.java))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            // Posts Appmessage(2) on EventBus and clears the shared view before the default hide
            // runs.
            override fun onHideCustomView() {
                try {
                    EventBus.getDefault().post(Appmessage(2))
                    CarLifeApp.videoView = null
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                super.onHideCustomView()
            }

            // Returning true tells the WebView that filePathCallback will be answered by this
            // class, through a pick result, the dismiss listener or onResume.
            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                mBusiness.netLog("onShowFileChooser")
                pictype = PicType.HFive
                fileCallback = filePathCallback
                val dialog = LocalDictDialog(this@BaseGoodsWebActivity)
                dialog.setData(LocalDict.getDictList(LocalDict.PhotoChooseType.map()))
                dialog.itemClick { adapter, _, position ->
                    val item = adapter.getItem(position)
                    if(item?.key == 1){
                        takePhoto()
                    }else{
                        getPhoto()
                    }
                    dismissFrom = 1
                    dialog.dismiss()
                }
                // Dismissing without picking an item cancels the web file chooser
                dialog.setOnDismissListener {
                    // An item tap sets 1 before dismiss(), so a picked item skips this cancel;
                    // backing out or tapping outside leaves 2 and sends an empty array.
                    if(dismissFrom == 2) {
                        fileCallback?.onReceiveValue(arrayOf())
                        fileCallback = null
                    }
                    dismissFrom = 2
                }
                dialog.show()
                return true
            }
        }

        mBinding.webView.webViewClient = object : WebViewClient() {
            // Errors on sub-resources are ignored. A null request gives null, which is not equal
            // to false, so it is treated as the main frame. A host lookup failure maps to
            // NetError, a timeout to ServerError, and any other code to Dismiss.
            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                super.onReceivedError(view, request, error)
                mBusiness.netLog("onReceivedError: ${error?.errorCode}    ${error?.description}")
                if (request?.isForMainFrame == false) return
                emptyType = when(error?.errorCode){
                    WebViewClient.ERROR_HOST_LOOKUP -> EmptyType.NetError
                    WebViewClient.ERROR_TIMEOUT -> EmptyType.ServerError
                    else -> EmptyType.Dismiss
                }
            }

            // onReceivedError runs before this callback, so an error state survives and only a
            // plain Loading becomes Dismiss.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                emptyType = if (emptyType == EmptyType.Loading) EmptyType.Dismiss else emptyType
                showEmpty()
                upToken()
            }
        }

        // Settings are applied before initWebView loads anything; DOM storage has to be on for the
        // localStorage writes in upToken.
        mBinding.webView.settings.run {
            javaScriptEnabled = true
            domStorageEnabled = true
            setSupportZoom(false)
        }

        initWebView()

        // Taps are ignored while loading; any other state resets the overlay to Loading and calls
        // initWebView again as a retry.
        mBinding.flEmpty.setOnClickListener {
            when(emptyType){
                EmptyType.Loading -> return@setOnClickListener
                else -> {
                    emptyType = EmptyType.Loading
                    showEmpty()
                    initWebView()
                }
            }
        }

        // With the toMain extra, back opens MainActivity and finishes without checking web
        // history; otherwise it steps back through the page history and finishes when none is
        // left.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true){
            override fun handleOnBackPressed() {
                if(intent.getBooleanExtra("toMain", false)){
                    MainActivity.start(this@BaseGoodsWebActivity)
                    finish()
                }else {
                    if (mBinding.webView.canGoBack()) {
                        mBinding.webView.goBack()
                    } else {
                        finish()
                    }
                }
            }
        })

        showEmpty()
    }

    /**
     * Old children are removed first so overlays do not stack; EmptyType values outside the listed
     * five leave the overlay empty with its visibility unchanged.
     */
    fun showEmpty(){
        mBinding.flEmpty.removeAllViews()
        when(emptyType){
            EmptyType.Loading -> {
                mBinding.flEmpty.visibility = View.VISIBLE
                mBinding.flEmpty.addView(mBusiness.loadingView(this, mBinding.flEmpty, false))
            }
            EmptyType.Null -> {
                mBinding.flEmpty.visibility = View.VISIBLE
                mBinding.flEmpty.addView(mBusiness.noDataView(this, mBinding.flEmpty, false))
            }
            EmptyType.ServerError -> {
                mBinding.flEmpty.visibility = View.VISIBLE
                mBinding.flEmpty.addView(mBusiness.serveErrorView(this, mBinding.flEmpty, false))
            }
            EmptyType.NetError -> {
                mBinding.flEmpty.visibility = View.VISIBLE
                mBinding.flEmpty.addView(mBusiness.netErrorView(this, mBinding.flEmpty, false))
            }
            EmptyType.Dismiss -> {
                mBinding.flEmpty.visibility = View.GONE
            }
            else -> return
        }
    }

    /**
     * Subclasses load the page here; it is called once at the end of initView and again on each
     * retry.
     */
    abstract fun initWebView()

    @JavascriptInterface
    fun login() {
        mBusiness.netLog("JavascriptInterface:  login")
        // Runs on the UI thread so that clearTokenToLogin is not invoked from the bridge thread.
        runOnUiThread { clearTokenToLogin() }
    }

    @JavascriptInterface
    fun getChannelCode(): String {
        return mBusiness.sharePreference.getString(PreferenceKey.CHANNEL_CODE) ?: ""
    }

    /**
     * Writes only the LOGIN_STATUS_TOKEN key; a missing token is interpolated as the text null.
     */
    @JavascriptInterface
    fun getToken() {
        runOnUiThread {
            mBusiness.netLog("JavascriptInterface:  getToken")
            val token = mBusiness.sharePreference.getString(PreferenceKey.LOGIN_TOKEN)
            mBusiness.netLog("getToken")
            mBinding.webView.loadUrl("javascript:localStorage.setItem('LOGIN_STATUS_TOKEN','$token')")
        }
    }

    /**
     * Shows a two-item list; only the item with key 2, the number itself, dials and closes the
     * dialog, and tapping the key 1 label does nothing.
     */
    @JavascriptInterface
    fun callPhone(phoneNumber: String) {
        runOnUiThread {
            val dialog = LocalDictDialog(this)
            dialog.setData(LocalDict.getDictList(mapOf(1 to "客服电话", 2 to phoneNumber)))
            dialog.itemClick { adapter, _, position ->
                val item = adapter.getItem(position)
                if(item?.key == 2){
                    mBusiness.callPhone(phoneNumber)
                    dialog.dismiss()
                }
            }
            dialog.show()
        }
    }

    @JavascriptInterface
    fun uroadplus_close() {
        finish()
    }

    @JavascriptInterface
    override fun showToast(data: String) {
        mBusiness.showShortToast(data)
    }

    /**
     * If either coordinate fails to parse as a Double, for example "abc", the lambda returns and
     * no map opens.
     */
    @JavascriptInterface
    override fun shopDetailLocation(lat: String, lng: String) {
        runOnUiThread {
            ShopMapLocationActivity.start(this, lat.toDoubleOrNull() ?: return@runOnUiThread, lng.toDoubleOrNull() ?: return@runOnUiThread)
        }
    }

    @JavascriptInterface
    fun getlatlon() {
        mBusiness.netLog("JavascriptInterface:  getlatlon")
        // Calls the page function cttic_setlatlon with the coordinates cached in CarLifeApp, each
        // passed as a quoted string.
        runOnUiThread { mBinding.webView.loadUrl("javascript:cttic_setlatlon('" + CarLifeApp.lat + "','" + CarLifeApp.lon + "')") }
    }

    @JavascriptInterface
    fun goBack() {
        // Mirrors the back handler: with the toMain extra MainActivity is opened first, and the
        // activity finishes in both cases.
        if(intent.getBooleanExtra("toMain", false)){
            MainActivity.start(this)
        }

        finish()
    }

    @JavascriptInterface
    fun openingWallet() {
        runOnUiThread { toOpenWallet() }
    }

    /**
     * Hook for the wallet request; it does nothing unless a subclass overrides it.
     */
    open fun toOpenWallet() {}

    @JavascriptInterface
    fun payInfo(payInfo: String) {
        mBusiness.netLog("JavascriptInterface:  payInfo")
        val payJson = JSONObject(payInfo).getJSONObject("payjson")
        mBusiness.sharePreference.put(PreferenceKey.ORDER_ID, payJson.getString("orderNo"))
        try {
            val req = PayReq().apply {
                appId = "YOUR_WECHAT_APP_ID"
                partnerId = payJson.getString("partnerid")
                prepayId = payJson.getString("prepayid")
                packageValue = "Sign=WXPay"
                nonceStr = payJson.getString("noncestr")
                timeStamp = payJson.getString("timestamp")
                sign = payJson.getString("sign")
            }

            val mWXapi = WXAPIFactory.createWXAPI(this, null)
            mWXapi.registerApp("YOUR_WECHAT_APP_ID")
            // Without the payment app installed, no request is sent and a hint dialog is shown
            // instead.
            if (mWXapi.isWXAppInstalled) {
                mWXapi.sendReq(req)
            } else {
                val dialog = HintDialog(this)
                dialog.setTitle()
                dialog.setContent("您的手机还未安装微信，请您下载微信后进行支付")
                dialog.setRightAction()
                dialog.show()
            }
        } catch (e: Exception) {
            mBusiness.netLog(e.toString())
        }
    }

    /**
     * Returning from anywhere other than a launched pick cancels a pending file input with an
     * empty array, so the page's input is never left waiting.
     */
    override fun onResume() {
        super.onResume()
        if (!picking) {
            fileCallback?.onReceiveValue(arrayOf())
            fileCallback = null
        }
        upToken()
        val result = mBusiness.sharePreference.getInt(PreferenceKey.ORDER_PAY_RESULT)
        // A stored value of -1 means no payment result is pending. The slot is reset before the
        // page callback runs, so each result reaches the page once, for example
        // cttic_web_paycallback('wx','0') for a stored 0.
        if (result != -1) {
            mBusiness.sharePreference.put(PreferenceKey.ORDER_PAY_RESULT, -1)
            mBinding.webView.loadUrl("javascript:cttic_web_paycallback('wx','$result')")
        }
    }

    /**
     * Pushes the new token into the page straight after login.
     */
    override fun loginSuccess() {
        upToken()
    }

    /**
     * Writes two localStorage keys: token holds JSON text wrapping the raw token, so a token abc
     * becomes {"data": "abc"}, and LOGIN_STATUS_TOKEN holds the raw token. It runs at progress
     * 100, on page finish, on resume and after login.
     */
    open fun upToken(){
        val token = mBusiness.sharePreference.getString(PreferenceKey.LOGIN_TOKEN)
        val js = "{\"data\": \"$token\"}"
        mBusiness.netLog("这个是行车轨迹的设置token")
        mBinding.webView.loadUrl("javascript:localStorage.setItem('token', '$js');")
        mBusiness.netLog("这个是电商的设置token")
        mBinding.webView.loadUrl("javascript:localStorage.setItem('LOGIN_STATUS_TOKEN','$token')")
    }

    /**
     * Supplies the inflated layout that BaseActivity exposes as mBinding.
     */
    override fun getBinding(): ActivityGoodsWebBinding {
        return ActivityGoodsWebBinding.inflate(layoutInflater)
    }
}
