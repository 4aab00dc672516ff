/*
 * Implements the app's shared IBusiness operations on one Context: the loading dialog, toasts,
 * login state and error handling, regex checks, camera and dialer intents, placeholder views, and
 * launching WeChat mini programs. Login state is kept in SharedPreferencesManage under
 * LOGIN_TOKEN. isLogin reads that key and handlerError blanks it. The loading dialog and the
 * preference manager are created lazily on first use. Each of the four placeholder views is
 * inflated once and then reused for the life of this object.
 */
package com.belrero.hncarLife.manage.business

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.core.content.FileProvider
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.hjq.toast.Toaster
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.belrero.hncarLife.R
import com.belrero.hncarLife.business.user.login.LoginActivity
import com.belrero.hncarLife.global.AppEnum
import com.belrero.hncarLife.manage.permission.PermissionInterceptor
import com.belrero.hncarLife.manage.preference.PreferenceKey
import com.belrero.hncarLife.manage.preference.SharedPreferencesManage
import com.belrero.hncarLife.ui.dialog.LoadingDialog
import java.io.File
import java.util.regex.Pattern
import okhttp3.logging.HttpLoggingInterceptor

/**
 * App相关的命令操作
 */
class AppBusiness(private val context: Context) : IBusiness {
    override fun netLog(msg: String) {
    }

    override fun specialLog(msg: String) {
    }

    /**
     * Cached placeholder views. Each stays null until its inflater method first runs and is then
     * returned unchanged on every later call.
     */
    private var loadingView: View? = null
    private var noDataView: View? = null
    private var netErrorView: View? = null
    private var serveErrorView: View? = null

    private val progressDialog: LoadingDialog by lazy {
        LoadingDialog(context)
    }

    override fun showLoading() {
        progressDialog.show()
    }

    /**
     * Sets the message on the same lazily created dialog before showing it.
     */
    override fun showLoading(msg: String) {
        progressDialog.setContent(msg)
        progressDialog.show()
    }

    override fun finishLoading() {
        progressDialog.dismiss()
    }

    override fun showShortToast(msg: String) {
        Toaster.showShort(msg)
    }

    override fun showLongToast(msg: String) {
        Toaster.showLong(msg)
    }

    override fun dismissSoftInput(edit: EditText) {
        val manager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        manager.hideSoftInputFromWindow(edit.windowToken, 0)
    }

    /**
     * Codes 401 and 402 both mean the session is no longer valid. The message is toasted only if
     * it is non-empty, the stored token is blanked so that isLogin() returns false, and the user
     * is sent to LoginActivity. Any other code only toasts the message, even an empty one.
     */
    override fun handlerError(code: Int, msg: String) {
        when (code) {
            401//请登陆
                , 402//请登陆(token验证失败)
            -> {
                if (!TextUtils.isEmpty(msg)) showShortToast(msg)

                sharePreference.put(PreferenceKey.LOGIN_TOKEN, "")
                LoginActivity.startToRoot(context)
            }
            else -> showShortToast(msg)
        }
    }

    /**
     * 判断是否已经登录
     */
    override fun isLogin(): Boolean {
        // The user counts as logged in only when the stored token is non-empty; handlerError
        // writes an empty string to log the user out.
        return !TextUtils.isEmpty(sharePreference.getString(PreferenceKey.LOGIN_TOKEN))
    }


    /**
     * 正则
     */
    override fun reg(reg: AppEnum.Regular, content: String): Boolean {
        // The pattern is compiled again on every call. matches() requires the whole string to fit,
        // so "a1" fails the pattern [0-9]+ even though it contains a digit.
        val pattern = Pattern.compile(reg.reg)
        return pattern.matcher(content).matches()
    }

    /**
     * 正则不通过
     */

    override fun regNotPass(reg: AppEnum.Regular, content: String): Boolean {
        val pattern = Pattern.compile(reg.reg)
        return !pattern.matcher(content).matches()
    }

    //根据文件返回拍照 intent
    override fun getTakePickIntent(file: File?): Intent {
        // The file is exposed through the FileProvider authority so the camera app can write the
        // photo to it through EXTRA_OUTPUT. The file argument must be non-null.
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val uri = FileProvider.getUriForFile(context, "com.belrero.hncarLife.provider",
            file!!)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        intent.putExtra("return-data", false)
        return intent
    }

    override fun callPhone(phoneNumber: String) {
        // The dialer opens only when CALL_PHONE is fully granted; if it is denied, nothing further
        // happens here.
        XXPermissions.with(context).permission(Permission.CALL_PHONE)
            .interceptor(PermissionInterceptor("拨打电话需要向您申请电话的使用权限"))
            .request { _, all ->
                if (all) {
                    context.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phoneNumber")))
                }
            }
    }

    //缓存 view
    override fun loadingView(context: Activity, view: ViewGroup, attachToRoot: Boolean): View {
        // After the first call, context, view and attachToRoot are ignored, and the first inflated
        // view is returned.
        val returnView = loadingView ?: context.layoutInflater.inflate(R.layout.view_loading,
            view,
            attachToRoot)
        if (loadingView == null)
            loadingView = returnView

        return returnView
    }

    //缓存 view
    override fun noDataView(context: Activity, view: ViewGroup, attachToRoot: Boolean): View {
        val returnView = noDataView ?: context.layoutInflater.inflate(R.layout.view_nothing,
            view, attachToRoot)
        if (noDataView == null)
            noDataView = returnView

        return returnView
    }

    //缓存 view
    override fun netErrorView(context: Activity, view: ViewGroup, attachToRoot: Boolean): View {
        val returnView = netErrorView ?: context.layoutInflater.inflate(R.layout.view_net_error,
            view, attachToRoot)
        if (netErrorView == null)
            netErrorView = returnView

        return returnView
    }

    //缓存 view
    override fun serveErrorView(context: Activity, view: ViewGroup, attachToRoot: Boolean): View {
        val returnView =
            serveErrorView ?: context.layoutInflater.inflate(R.layout.view_service_error,
                view,
                attachToRoot)

        if (serveErrorView == null)
            serveErrorView = returnView

        return returnView
    }

    private val logger = HttpLoggingInterceptor.Logger.DEFAULT

    val sharePreference: SharedPreferencesManage by lazy {
        SharedPreferencesManage(context)
    }

    /**
     * The loading dialog wraps the whole attempt. It is dismissed right after the request is sent
     * or after the not-installed toast is shown.
     */
    override fun jumpThirdSmallWXApp(orgId: AppEnum.ThirdSmallWXApp, path: String?) {
        showLoading("跳转小程序...")
        //通过WXAPIFactory工厂获取IWXAPI的实例
        val iwxapi = WXAPIFactory.createWXAPI(context, "WX_APP_ID_PLACEHOLDER")
        if (iwxapi.isWXAppInstalled) {// 判断是否安装了微信APP
            val req = WXLaunchMiniProgram.Req()
            req.userName = orgId.orgAppId // 小程序原始id
            if (path != null)
                req.path = path //拉起小程序页面的可带参路径，不填默认拉起小程序首页
            req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE// 可选打开 开发版，体验版和正式版
            iwxapi.sendReq(req)
        } else {
            showShortToast("您的手机还未安装微信，请您先下载微信")
        }
        finishLoading()

    }

}
