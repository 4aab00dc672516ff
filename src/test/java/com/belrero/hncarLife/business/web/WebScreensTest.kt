/*
 * Tests the app's web screens under Robolectric, with PageCalls in place of the WebView shadow so
 * that every URL loaded and every script evaluated can be checked in order. Each test resets
 * through fresh, then opens a screen from a bare host activity: the screen's start helper fires an
 * intent, and open builds the real activity from that intent. Page events are raised by calling
 * the WebView client and chrome client directly, and page requests by calling the activity
 * registered as the JavaScript bridge. Results are read as page calls, started intents, dialogs,
 * toasts and the backend store's records. The payment tests stop and restart the screen around the
 * WeChat entry activity.
 */
package com.belrero.hncarLife.business.web

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.belrero.hncarLife.AppRun.PHONE
import com.belrero.hncarLife.AppRun.answerPermissions
import com.belrero.hncarLife.AppRun.fresh
import com.belrero.hncarLife.AppRun.idle
import com.belrero.hncarLife.AppRun.idleUntil
import com.belrero.hncarLife.AppRun.next
import com.belrero.hncarLife.AppRun.prefs
import com.belrero.hncarLife.AppRun.signedIn
import com.belrero.hncarLife.AppRun.tap
import com.belrero.hncarLife.AppRun.texts
import com.belrero.hncarLife.TestBackend
import com.belrero.hncarLife.base.BaseGoodsWebActivity
import com.belrero.hncarLife.business.common.VideoPlayActivity
import com.belrero.hncarLife.business.common.shopMap.ShopMapLocationActivity
import com.belrero.hncarLife.business.main.MainActivity
import com.belrero.hncarLife.business.user.login.LoginActivity
import com.belrero.hncarLife.business.web.common.CommonWebActivity
import com.belrero.hncarLife.business.web.common.LoveCarWebActivity
import com.belrero.hncarLife.business.web.goods.GoodsWebActivity
import com.belrero.hncarLife.business.web.goods.GoodsWebViewModel
import com.belrero.hncarLife.business.web.show.WebLoadType
import com.belrero.hncarLife.business.web.show.WebShowActivity
import com.belrero.hncarLife.global.CarLifeApp
import com.belrero.hncarLife.global.HFive
import com.belrero.hncarLife.manage.preference.PreferenceKey
import com.belrero.hncarLife.model.viewmodel.CommonState
import com.belrero.hncarLife.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.channel.MMessageActV2
import com.tencent.mm.opensdk.modelpay.PayResp
import java.io.File
import kotlin.random.Random
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE, shadows = [PageCalls::class])
class WebScreensTest {
    /**
     * Getters rather than stored values, so each access reads the application and the store
     * current at that moment.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val store get() = TestBackend.store()
    private lateinit var host: Activity

    @Before
    fun setUp() {
        fresh()
        // A plain activity that is created, started and resumed; it serves only as the context the
        // start helpers launch from.
        host = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    /** The screen [start] opens from [host], created from its intent as Android does. */
    private fun <T : Activity> open(cls: Class<T>, start: (Activity) -> Unit): ActivityController<T> {
        start(host)
        val intent = shadowOf(host).nextStartedActivity
        // Fails at once if the helper started some other screen.
        assertEquals(cls.name, intent.component?.className)
        // setup takes the screen through create, start and resume, as an Android launch would.
        return Robolectric.buildActivity(cls, intent).setup()
    }

    /**
     * The X5 view wraps a system WebView, and PageCalls.of reaches that view's shadow.
     */
    private fun page(web: BaseGoodsWebActivity) = PageCalls.of(web.mBinding.webView)

    /**
     * The screen registers itself as the page's JavaScript interface under this name, so calling
     * its methods stands in for the page's script.
     */
    private fun bridge(web: BaseGoodsWebActivity) = page(web).getJavascriptInterface("ctticbeidou") as BaseGoodsWebActivity

    private fun dialogTexts() = texts(ShadowDialog.getLatestDialog().window!!.decorView)

    private fun tapDialog(text: String) = tap(ShadowDialog.getLatestDialog().window!!.decorView, text)

    @Test
    fun webScreensLoadTheirAddressHandTheTokenWhenThePageFinishesAndGoBackBeforeClosing() {
        val token = signedIn().token
        // Each screen is paired with the address it must load: the page's base URL followed by the
        // suffix passed to start.
        val screens = listOf(
            open(CommonWebActivity::class.java) { CommonWebActivity.start(it, HFive.ShopDetail, "7") } to HFive.ShopDetail.url + "7",
            open(LoveCarWebActivity::class.java) { LoveCarWebActivity.start(it, HFive.Travel, "?carId=3") } to HFive.Travel.url + "?carId=3",
            open(GoodsWebActivity::class.java) { GoodsWebActivity.start(it, HFive.GoodsDetail, "42") } to HFive.GoodsDetail.url + "42")
        for ((screen, url) in screens) {
            val web = screen.get()
            val page = page(web)
            assertEquals(url, page.calls.first())
            // Clearing the list first leaves only what the finished page triggers: at least one
            // script, and every one must be a localStorage write carrying the token.
            page.calls.clear()
            page.webViewClient.onPageFinished(web.mBinding.webView.view as android.webkit.WebView, url)
            assertTrue(page.calls.isNotEmpty())
            assertTrue(page.calls.all { it.startsWith("javascript:localStorage.setItem(") && it.contains(token) })
            // Two history entries, so the first back press has a page to return to.
            page.pushEntryToHistory(url)
            page.pushEntryToHistory("$url/next")
            // The first back press goes back inside the page instead of closing; the second finds
            // nothing earlier and finishes the screen.
            web.onBackPressedDispatcher.onBackPressed()
            assertEquals(1, page.goBackInvocations)
            assertFalse(web.isFinishing)
            web.onBackPressedDispatcher.onBackPressed()
            assertTrue(web.isFinishing)
        }
    }

    @Test
    fun theBridgeAnswersThePageCalls() {
        val token = signedIn().token
        // The bridge returns the channel code stored under this preference key.
        prefs().edit().putString(PreferenceKey.CHANNEL_CODE.key, "HN01").commit()
        val web = open(CommonWebActivity::class.java) { CommonWebActivity.start(it, HFive.ShopStreet, toMain = true) }.get()
        val page = page(web)
        val bridge = bridge(web)
        assertEquals("HN01", bridge.getChannelCode())
        bridge.getToken()
        assertEquals("javascript:localStorage.setItem('LOGIN_STATUS_TOKEN','$token')", page.calls.last())
        // The coordinates reach the page as strings, as set here: 20.02 and 110.35.
        CarLifeApp.lat = 20.02
        CarLifeApp.lon = 110.35
        bridge.getlatlon()
        assertEquals("javascript:cttic_setlatlon('20.02','110.35')", page.calls.last())
        bridge.showToast("已加入购物车")
        assertEquals("已加入购物车", ShadowToast.getTextOfLatestToast())
        // An empty latitude starts no map.
        bridge.shopDetailLocation("", "110.32")
        assertNull(shadowOf(web).nextStartedActivity)
        // Both values are parsed into double extras on the map screen's intent.
        bridge.shopDetailLocation("20.03", "110.32")
        val map = shadowOf(web).nextStartedActivity
        assertEquals(ShopMapLocationActivity::class.java.name, map.component?.className)
        assertEquals(20.03, map.getDoubleExtra("lat", 0.0), 0.0)
        assertEquals(110.32, map.getDoubleExtra("lng", 0.0), 0.0)

        // Asking to call shows a dialog titled with the service line and the number.
        bridge.callPhone("0898-66668888")
        idle()
        assertEquals(listOf("客服电话", "0898-66668888"), dialogTexts().take(2))
        // Tapping the number asks for permission, and once it is granted the dialer opens with a
        // tel: URI.
        tapDialog("0898-66668888")
        answerPermissions(web, true)
        val dial = shadowOf(web).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:0898-66668888", dial.dataString)

        // login stores an empty string as the token, rather than removing the key, before opening
        // the login screen for a result.
        bridge.login()
        assertEquals("", prefs().getString(PreferenceKey.LOGIN_TOKEN.key, null))
        val login = shadowOf(web).nextStartedActivityForResult.intent
        assertEquals(LoginActivity::class.java.name, login.component?.className)
        val again = signedIn().token
        // Result code 1 from login makes the screen pass the newly issued token to the page.
        shadowOf(web).receiveResult(login, 1, null)
        assertTrue(page.calls.last().contains(again))

        // goBack opens the main screen and closes this one; uroadplus_close only closes.
        bridge.goBack()
        assertEquals(MainActivity::class.java.name, shadowOf(web).nextStartedActivity.component?.className)
        assertTrue(web.isFinishing)
        val other = open(GoodsWebActivity::class.java) { GoodsWebActivity.start(it, HFive.MarketingMyOrder) }.get()
        bridge(other).uroadplus_close()
        assertTrue(other.isFinishing)
    }

    /** The pictures' bytes the stand-in keeps for the URL the page got. */
    private fun uploaded(page: PageCalls): ByteArray {
        // Waits until the page's last call is the image callback, since the upload finishes
        // asynchronously.
        idleUntil { page.calls.lastOrNull()?.startsWith("javascript:cttic_imgsCallback(") == true }
        // The URL sits between the first "('" and the following "')"; its last path segment is the
        // key the store uses, so "('a/b/c.jpg')" gives c.jpg.
        val url = page.calls.last().substringAfter("('").substringBefore("')")
        return store.uploads[url.substringAfterLast('/')]!!
    }

    /**
     * Native graphics, so the JPEG encoding and decoding below work on real pixels.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun uploadImageSendsAPictureFromTheGalleryOrTheCameraAndHandsThePageItsUrl() {
        signedIn()
        val web = open(GoodsWebActivity::class.java) { GoodsWebActivity.start(it, HFive.MarketingBase, "/pages/users/refund") }.get()
        File(Environment.getExternalStorageDirectory(), "DCIM").mkdirs() // as on a phone's shared storage
        // Tapping camera asks for permission; granting it starts the capture, which is then
        // cancelled.
        bridge(web).uploadImage()
        tapDialog("拍照")
        answerPermissions(web, true)
        shadowOf(web).receiveResult(shadowOf(web).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        idle()
        // A cancelled camera uploads nothing: the view model never started a request.
        assertEquals(CommonState.CommonInit, ViewModelProvider(web)[GoodsWebViewModel::class.java].commonState.value)

        // A 2048-byte file, small enough to be sent unchanged, so its bytes must match exactly.
        val small = File(app.filesDir, "gallery.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        bridge(web).uploadImage()
        tapDialog("相册")
        answerPermissions(web, true)
        val pick = shadowOf(web).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        shadowOf(web).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(small)))
        assertTrue(uploaded(page(web)).contentEquals(small.readBytes()))

        bridge(web).uploadImage()
        tapDialog("拍照")
        // The permission is already granted, so choosing the camera starts the capture at once.
        val camera = shadowOf(web).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.action)
        val photo = Bitmap.createBitmap(2000, 1500, Bitmap.Config.ARGB_8888)
        // Random pixels barely compress, so the 2000 x 1500 JPEG stays above the size at which
        // scaling starts.
        photo.setPixels(IntArray(2000 * 1500) { Random.nextInt() }, 0, 2000, 0, 0, 2000, 1500)
        // The photo is written to the URI the capture intent passed as its output.
        app.contentResolver.openOutputStream(camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT, Uri::class.java)!!)!!.use {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, it)
        }
        // Cleared so that uploaded waits for this upload's callback and not for the earlier one.
        page(web).calls.clear()
        shadowOf(web).receiveResult(camera, Activity.RESULT_OK, null)
        // A picture over 400 KB is scaled down to fit 600 x 600 before it is sent.
        val sent = uploaded(page(web)).let { BitmapFactory.decodeByteArray(it, 0, it.size) }
        // 500 x 375 is exactly a quarter of each side, not 600 x 450, so the picture is reduced by
        // a whole factor that keeps it within 600.
        assertEquals(listOf(500, 375), listOf(sent.width, sent.height))
    }

    @Test
    fun openingWalletOpensTheWalletPageWithTheUsersBankId() {
        // The bank id is recorded under the signed-in user's id, which is where the wallet request
        // reads it.
        store.bankIds[signedIn().id] = 880012
        val web = open(GoodsWebActivity::class.java) { GoodsWebActivity.start(it, HFive.MarketingBase) }.get()
        bridge(web).openingWallet()
        // The bank id is fetched asynchronously, so the wallet screen starts only after the reply.
        idleUntil { shadowOf(web).peekNextStartedActivity() != null }
        val wallet = next(web, CommonWebActivity::class.java)
        // The wallet page's address is the GDWallet1 URL followed by the bank id.
        assertEquals(HFive.GDWallet1.url + "880012", page(wallet).calls.first())
    }

    /** What WeChat sends the app after a payment: its answer, through the SDK's message channel. */
    private fun weChatReports(errCode: Int): WXPayEntryActivity {
        // PayResp writes its fields into the bundle, which is sent together with the SDK's token
        // key.
        val answer = Bundle().apply {
            PayResp().apply { this.errCode = errCode }.toBundle(this)
            putString("wx_token_key", "com.tencent.mm.openapi.token")
        }
        // The message is addressed to the app's own WXPayEntryActivity, and the intent it starts
        // is built into that activity below.
        MMessageActV2.send(app, MMessageActV2.Args().apply {
            targetPkgName = app.packageName
            targetClassName = WXPayEntryActivity::class.java.name
            content = "weixin://pay"
            bundle = answer
        })
        return Robolectric.buildActivity(WXPayEntryActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    @Test
    fun payInfoStoresTheOrderAndTheConfirmedPayResultReachesThePage() {
        signedIn()
        val screen = open(GoodsWebActivity::class.java) { GoodsWebActivity.start(it, HFive.MarketingMyOrder) }
        val web = screen.get()
        bridge(web).payInfo("""{"payjson":{"orderNo":"NO20240001","partnerid":"1900000109","prepayid":"wx2017","noncestr":"5K8264IL","timestamp":"1412000000","sign":"C380BEC2"}}""")
        // The order number from payjson is saved, so the result can be checked against it later.
        assertEquals("NO20240001", prefs().getString(PreferenceKey.ORDER_ID.key, null))
        // WeChat is not installed under Robolectric, so paying ends in the prompt to install it.
        assertTrue(dialogTexts().contains("您的手机还未安装微信，请您下载微信后进行支付"))

        // Marks the order as paid in the store, so the backend confirms it when asked.
        store.pay("NO20240001")
        // Stopped as it would be while WeChat is in front; the result reaches the page only when
        // the screen comes back.
        screen.pause().stop()
        val entry = weChatReports(0)
        // The entry activity closes itself once the backend has confirmed the payment.
        idleUntil { entry.isFinishing }
        screen.restart().resume()
        // '1' is the success value passed to the page's pay callback.
        assertEquals("javascript:cttic_web_paycallback('wx','1')", page(web).calls.last())
    }

    @Test
    fun aPayResultTheBackendDoesNotConfirmOrACancelShowsTheDialogAndReachesThePageAsFailed() {
        signedIn()
        // The saved order is never marked paid, so even a success code from WeChat goes
        // unconfirmed.
        prefs().edit().putString(PreferenceKey.ORDER_ID.key, "NO20240002").commit()
        // 0 is a reported success that the backend denies, and -2 is the SDK's user-cancel code;
        // both must end as '2'.
        for (errCode in listOf(0, -2)) {
            val screen = open(GoodsWebActivity::class.java) { GoodsWebActivity.start(it, HFive.MarketingMyOrder) }
            screen.pause().stop()
            val entry = weChatReports(errCode)
            idleUntil { dialogTexts().contains("未检测到支付成功结果，请进入我的订单手动查询") }
            // The entry closes only after the dialog is confirmed.
            tapDialog("确定")
            assertTrue(entry.isFinishing)
            screen.restart().resume()
            assertEquals("javascript:cttic_web_paycallback('wx','2')", page(screen.get()).calls.last())
        }
    }

    @Test
    fun shopMapShowsTheShopAndItsNavigateButtonRoutesThereFromAFreshFix() {
        val map = open(ShopMapLocationActivity::class.java) { ShopMapLocationActivity.start(it, 20.03, 110.32) }.get()
        val shop = LatLng(20.03, 110.32)
        // Exactly one marker, placed on the shop.
        assertEquals(shop, map.mBinding.mapView.map.markers.single().position)
        // The camera is centred on the shop at zoom 18, with tilt 30 and bearing 30.
        assertEquals(CameraPosition(shop, 18f, 30f, 30f), map.mBinding.mapView.map.cameraPosition)
        map.mBinding.btDh.performClick()
        // Navigation asks for location permission, then waits for a new fix before routing.
        answerPermissions(map, true)
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 20.01; longitude = 110.29 })
        idle()
        val route = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, route.action)
        // The route's destination is the shop, not the fix at 20.01, 110.29; the fix is kept as
        // the app's current position.
        assertEquals("geo:0,0?q=20.03,110.32", route.dataString)
        assertEquals(20.01, CarLifeApp.lat, 0.0)
    }

    @Test
    fun aPagesFullScreenVideoPlaysInVideoPlayActivityUntilThePageLeavesFullScreen() {
        val web = open(CommonWebActivity::class.java) { CommonWebActivity.start(it, HFive.NewsDetail, "12") }.get()
        val chrome = page(web).webChromeClient
        val video = FrameLayout(web)
        // Full screen moves the page's video view into a separate player screen.
        chrome.onShowCustomView(video) {}
        val player = next(web, VideoPlayActivity::class.java)
        // The video view is attached inside the player's window.
        assertTrue(video.parent != null && video.rootView === player.window.decorView)
        // Leaving full screen closes the player and clears the shared video reference.
        chrome.onHideCustomView()
        assertTrue(player.isFinishing)
        assertNull(CarLifeApp.videoView)
    }

    @Test
    fun webShowActivityShowsAUrlOrHtml() {
        val url = open(WebShowActivity::class.java) { WebShowActivity.start(it, WebLoadType.Url("https://shop.example/notice.html"), "公告") }.get()
        // The title passed to start is shown on the title bar.
        assertEquals("公告", url.mBinding.title.title.text)
        assertEquals("https://shop.example/notice.html", PageCalls.of(url.mBinding.webView).lastLoadedUrl)
        val html = open(WebShowActivity::class.java) { WebShowActivity.start(it, WebLoadType.Html("<p>满100减10%，#1号店</p>")) }.get()
        // With no title given, the title bar is hidden.
        assertEquals(View.GONE, html.mBinding.title.clTitle.visibility)
        // The HTML holds % and #, which have special meaning in URLs; the markup must still arrive
        // intact inside a body element.
        assertTrue(PageCalls.of(html.mBinding.webView).lastLoadDataWithBaseURL.data.contains("<body><p>满100减10%，#1号店</p></body>"))
    }

    @Test
    fun onlyAFailedLoadOfThePageItselfShowsTheNetErrorViewAndATapLoadsItAgain() {
        val common = open(CommonWebActivity::class.java) { CommonWebActivity.start(it, HFive.ShopDetail, "7") }.get().mBinding
        val show = open(WebShowActivity::class.java) { WebShowActivity.start(it, WebLoadType.Url("https://shop.example/notice.html")) }.get().mBinding
        for (screen in listOf(common, show)) {
            val page = PageCalls.of(screen.webView)
            val view = screen.webView.view as android.webkit.WebView
            // A failure of one of the page's parts leaves the error view hidden.
            page.failLoad(view, mainFrame = false)
            assertEquals(View.GONE, screen.flEmpty.visibility)
            page.failLoad(view, mainFrame = true)
            // A failure of the page itself shows the error view with its single retry text.
            assertEquals(listOf("网络异常，点击重试"), texts(screen.flEmpty))
            page.calls.clear()
            screen.flEmpty.performClick()
            // A retry counts either as a fresh load of the address or as a reload, since the two
            // screens may retry in different ways.
            assertTrue(page.calls.contains(HFive.ShopDetail.url + "7") || page.reloadInvocations == 1)
            // Once the retried page finishes, the error view hides again.
            page.webViewClient.onPageFinished(view, page.lastLoadedUrl)
            assertEquals(View.GONE, screen.flEmpty.visibility)
        }
    }

    @Test
    fun thePagesDialogsAreAnsweredSoItsScriptGoesOn() {
        val web = open(CommonWebActivity::class.java) { CommonWebActivity.start(it, HFive.NewsDetail, "12") }.get()
        // The script raises four dialogs in turn, and answers records each handler's reply as it
        // arrives.
        val answers = PageCalls.jsDialogs(web.mBinding.webView)
        // Only the alert is shown, until the user closes it; the others are answered as a browser that blocks them does.
        assertEquals(listOf(null, false, false, true), answers.toList())
        assertTrue(dialogTexts().contains("已保存"))
        // Cancelling the alert's dialog still confirms the alert, so the page's script can go on.
        ShadowDialog.getLatestDialog().cancel()
        idle()
        assertEquals(true, answers[0])
    }

    @Test
    fun aPagesFileChooserGetsOneAnswerAndThePhotoTakenOnceAndroidAllowedTheCamera() {
        val screen = open(CommonWebActivity::class.java) { CommonWebActivity.start(it, HFive.NewsDetail, "12") }
        val web = screen.get()
        File(Environment.getExternalStorageDirectory(), "DCIM").mkdirs() // as on a phone's shared storage
        val answers = mutableListOf<List<Uri>>()
        // A null result from the chooser is recorded as an empty list, so every answer shows up as
        // one entry.
        val choose = { page(web).webChromeClient.onShowFileChooser(web.mBinding.webView.view as android.webkit.WebView, { answers += it.orEmpty().toList() }, null) }
        // Closed without a choice: one empty answer, and no more when the screen resumes later.
        choose()
        ShadowDialog.getLatestDialog().cancel()
        idle()
        // Resuming afterwards must not send a second answer for the same request.
        screen.pause().resume()
        assertEquals(listOf(emptyList<Uri>()), answers)
        // Android's permission dialog pauses the screen; the photo taken then reaches the page.
        choose()
        tapDialog("拍照")
        // Paused around the permission answer, as the system's permission dialog would pause it.
        screen.pause()
        answerPermissions(web, true)
        screen.resume()
        shadowOf(web).receiveResult(shadowOf(web).nextStartedActivityForResult.intent, Activity.RESULT_OK, null)
        // The answer is a single URI for the photo, a .jpg file.
        assertTrue(answers.last().single().path!!.endsWith(".jpg"))
    }

    @Test
    fun appRegisterRegistersTheAppWithWeChatWhenItsBroadcastArrives() {
        // Sent in the form WeChat uses to ask apps to register again.
        app.sendBroadcast(Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
        idle()
        val register = shadowOf(app).broadcastIntents.single { it.action == "com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER" }
        // The reply asks WeChat to register the app under the app id it is configured with.
        assertEquals("weixin://registerapp?appid=YOUR_WECHAT_APP_ID", register.getStringExtra("_mmessage_content"))
    }
}
