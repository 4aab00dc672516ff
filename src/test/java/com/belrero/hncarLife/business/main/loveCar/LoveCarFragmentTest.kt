/*
 * Exercises the Love car tab (LoveCarFragment) that MainActivity hosts, under Robolectric and
 * against TestBackend's store. loveCar() destroys any earlier MainActivity before building a new
 * one, so each call reads the current preferences and store afresh. car() must therefore add a
 * user's cars before that call. Tests act through clicks and the tap/texts helpers, wait for
 * asynchronous loads with idleUntil, and check shown texts, map markers, preferences, toasts,
 * dialogs and the activities the host starts. fix() supplies device positions by simulating a GPS
 * fix on the shadow LocationManager.
 */
package com.belrero.hncarLife.business.main.loveCar

import carlife.backend.Store
import com.belrero.hncarLife.business.main.loveCar.carVideo.realTime.CarVideoPlayActivity
import org.junit.Assert.assertTrue
import com.google.android.material.bottomsheet.BottomSheetBehavior
import android.net.Uri
import java.util.Locale
import com.amap.api.services.geocoder.GeocodeSearch
import android.location.Address
import com.belrero.hncarLife.business.web.common.LoveCarWebActivity
import com.belrero.hncarLife.business.user.realName.RealNameAuthenticationActivity
import com.belrero.hncarLife.business.main.loveCar.sign.SIGN_CAR_ID
import com.belrero.hncarLife.business.main.loveCar.sign.SIGN_COLOR
import com.belrero.hncarLife.business.main.loveCar.sign.SIGN_PLATE
import com.belrero.hncarLife.business.main.loveCar.sign.CarSignActivity
import android.Manifest
import org.robolectric.RuntimeEnvironment
import com.belrero.hncarLife.business.main.loveCar.shop.oilAdd.OilAddActivity
import com.belrero.hncarLife.global.CarLifeApp
import com.belrero.hncarLife.global.HFive
import com.belrero.hncarLife.business.web.common.CommonWebActivity
import com.belrero.hncarLife.business.user.login.LoginActivity
import com.belrero.hncarLife.AppRun.answerPermissions
import com.belrero.hncarLife.AppRun.tap
import android.location.LocationManager
import android.location.Location
import android.content.Intent
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowDialog
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertNull
import org.junit.Assert.assertFalse
import com.belrero.hncarLife.business.main.loveCar.add.LoveCarAddOrEditActivity
import com.belrero.hncarLife.business.main.loveCar.add.CAR_ID
import androidx.recyclerview.widget.RecyclerView
import android.widget.TextView
import android.view.View
import com.amap.api.maps.model.LatLng
import com.belrero.hncarLife.AppRun.PHONE
import com.belrero.hncarLife.AppRun.fresh
import com.belrero.hncarLife.AppRun.idle
import com.belrero.hncarLife.AppRun.idleUntil
import com.belrero.hncarLife.AppRun.prefs
import com.belrero.hncarLife.AppRun.signedIn
import com.belrero.hncarLife.AppRun.texts
import com.belrero.hncarLife.R
import com.belrero.hncarLife.TestBackend
import com.belrero.hncarLife.business.main.MainActivity
import com.belrero.hncarLife.manage.preference.PreferenceKey
import com.belrero.hncarLife.model.eventbus.LoveCarMsg
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class LoveCarFragmentTest {

    @Before
    fun setUp() = fresh()

    /**
     * Held between calls so loveCar() can tear down the previous activity. It is null before the
     * first call, and the safe calls then skip the teardown.
     */
    private var main: ActivityController<MainActivity>? = null

    /** The Love car tab as MainActivity hosts it (page 1, shown first); an earlier MainActivity is closed. */
    private fun loveCar(): LoveCarFragment {
        // The earlier activity goes through pause, stop and destroy before a new one is built, so
        // only one MainActivity is live at a time.
        main?.pause()?.stop()?.destroy()
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // Position 1 of the pager holds the Love car tab.
        return main!!.get().supportFragmentManager.findFragmentByTag("f1") as LoveCarFragment
    }

    private fun shown(f: LoveCarFragment) = texts(f.requireView())

    /** A car of [user] on the stand-in; with a terminal (role 1) it has a SIM, a position and driving data. */
    private fun car(user: Store.User, plate: String, terminal: Boolean = true, mileage: String = "100.0"): Store.Car =
        TestBackend.store().addCar(user, mutableMapOf<String, Any>("vehiclePlate" to plate, "plateColorText" to "蓝色",
            "vehicleBrandText" to "比亚迪", "vehicleSeriesText" to "汉", "vehicleTypeText" to "2023款 舒适型")).apply {
            // Only terminal cars get the role, IMEI, message id, address, camera counts and
            // beiDouMsgResponse. The ids are fixed prefixes plus the car's id, so id 3 gives IMEI
            // 860000003. mileage is stored as given and shows on the tab as that text.
            if (terminal) fields.putAll(mapOf("role" to 1, "vehicleImei" to "86000000" + id, "messageId" to "0145000" + id,
                "fullAddress" to "海口市龙华区国贸大道1号", "isCamera" to 1, "cameraCount" to 2,
                "beiDouMsgResponse" to mutableMapOf("latitude" to 20.02, "longitude" to 110.29, "driveStatus" to 0,
                    "terminalStatus" to "正常", "mileage" to mileage, "maxSpeed" to 90, "averageSpeed" to 40.0, "chargeTotalDate" to 75)))
        }

    @Test
    fun visitorSeesTheDemoCarUserHisCurrentCarAndPostsReloadIt() {
        var f = loveCar()
        // Before sign-in the tab shows the demo car: plate 交A88888, mileage 12860.4 and one marker
        // at 20.044,110.32 drawn with map_car_icon.
        idleUntil { shown(f).containsAll(listOf("交A88888", "12860.4")) }
        assertEquals(listOf(LatLng(20.044, 110.32)), f.mBinding.mapView.map.markers.map { it.position })
        assertEquals(R.mipmap.map_car_icon, f.mBinding.mapView.map.markers[0].getIcon()?.resourceId)

        val user = signedIn()
        val first = car(user, "琼A10001", mileage = "1001.0")
        val second = car(user, "琼A10002", mileage = "1002.0")
        // A new activity is needed for the tab to read the signed-in user's cars. With no current
        // car stored, it shows the first car and saves that car's id under CURRENT_LOVE_CAR_ID.
        f = loveCar()
        idleUntil { shown(f).containsAll(listOf("琼A10001", "1001.0")) }
        assertEquals(first.id, prefs().getInt(PreferenceKey.CURRENT_LOVE_CAR_ID.key, -1))
        assertEquals(listOf(LatLng(20.02, 110.29)), f.mBinding.mapView.map.markers.map { it.position })

        // commit() writes synchronously, so the rebuilt tab reads the second car's id as current.
        prefs().edit().putInt(PreferenceKey.CURRENT_LOVE_CAR_ID.key, second.id).commit()
        f = loveCar()
        idleUntil { shown(f).containsAll(listOf("琼A10002", "1002.0")) }

        // A car added elsewhere: the list refresh (as login and add/edit post it) makes the new current car show.
        val third = car(user, "琼A10003", mileage = "1003.0")
        prefs().edit().putInt(PreferenceKey.CURRENT_LOVE_CAR_ID.key, third.id).commit()
        // Posting GetMyCarList makes the live fragment reload without a new activity. It then
        // shows the car whose id is stored as current.
        EventBus.getDefault().post(LoveCarMsg.GetMyCarList)
        idleUntil { shown(f).containsAll(listOf("琼A10003", "1003.0")) }
        // MainActivity's 5 s tick posts the detail refresh: the car's new data shows.
        @Suppress("UNCHECKED_CAST")
        (third.fields["beiDouMsgResponse"] as MutableMap<String, Any>)["mileage"] = "1010.5"
        // idle(5000) advances the looper clock by one tick period. The store field changed above
        // is what the reloaded detail must then show.
        idle(5000)
        idleUntil { shown(f).contains("1010.5") }
    }

    /** The rows of the open choose-car dialog, its footer last. */
    private fun rows(): List<View> {
        // idle() first lets the dialog's RecyclerView bind its rows.
        // findViewHolderForAdapterPosition returns null for an unbound position, and the !! would
        // then throw.
        idle()
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.car_list)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /**
     * dropLast(1) removes the footer, leaving the plates in list order.
     */
    private fun plates() = rows().dropLast(1).map { it.findViewById<TextView>(R.id.car_number).text.toString() }

    @Test
    fun chooseCarDialogPicksEditsDeletesAndAddsCars() {
        val user = signedIn()
        car(user, "琼A10001")
        val second = car(user, "琼A10002", terminal = false)
        val f = loveCar()
        val started = shadowOf(f.requireActivity())
        idleUntil { shown(f).contains("琼A10001") }

        f.mBinding.ivChooseCar.performClick()
        assertEquals(listOf("琼A10001", "琼A10002"), plates())
        // Tapping a row's content makes that car current, stores its id and closes the dialog.
        rows()[1].findViewById<View>(R.id.content).performClick()
        idleUntil { shown(f).contains("琼A10002") }
        assertEquals(second.id, prefs().getInt(PreferenceKey.CURRENT_LOVE_CAR_ID.key, -1))
        assertFalse(ShadowDialog.getLatestDialog().isShowing)

        f.mBinding.ivChooseCar.performClick()
        // The edit button starts the form with the car's id under CAR_ID. The footer row starts it
        // with no CAR_ID, which is add mode.
        rows()[1].findViewById<View>(R.id.car_edit).performClick()
        assertEquals(second.id, started.nextStartedActivity.getSerializableExtra(CAR_ID))
        f.mBinding.ivChooseCar.performClick()
        rows().last().performClick()
        started.nextStartedActivity.run {
            assertEquals(LoveCarAddOrEditActivity::class.java.name, component?.className)
            assertNull(getSerializableExtra(CAR_ID))
        }

        f.mBinding.ivChooseCar.performClick()
        // Delete asks for confirmation first. Confirming with the right button clears the car's
        // userId, toasts success and shows the remaining car, and the list then holds only that
        // car.
        rows()[1].findViewById<View>(R.id.car_delete).performClick()
        val ask = ShadowDialog.getLatestDialog()
        assertEquals("是否确认删除您的爱车？", ask.findViewById<TextView>(R.id.content).text)
        ask.findViewById<View>(R.id.right).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "删除成功" && shown(f).contains("琼A10001") }
        assertNull(second.userId)
        f.mBinding.ivChooseCar.performClick()
        assertEquals(listOf("琼A10001"), plates())
    }

    /** The device reports a position (as its GPS would). */
    private fun fix(lat: Double, lon: Double) {
        val manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            // A current time and 5 m accuracy make the simulated fix look like a real one. idle()
            // then delivers it.
            latitude = lat; longitude = lon; time = System.currentTimeMillis(); accuracy = 5f
        })
        idle()
    }

    @Test
    fun servicesOpenShopsMiniProgramsRescueAndAfterLoginTheWallet() {
        val f = loveCar()
        val main = f.requireActivity()
        val started = shadowOf(main)
        tap(f.requireView(), "开卡")
        // The card entry needs login, so the tap starts LoginActivity for a result. Returning
        // result code 1 after signing in, with bank id 7 stored for the user, opens the wallet
        // page with "7" as webGoodsUrlAppend.
        val login = started.nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, login.intent.component?.className)
        started.clearNextStartedActivities()
        TestBackend.store().bankIds[signedIn().id] = 7
        started.receiveResult(login.intent, 1, null)
        idleUntil { started.peekNextStartedActivity() != null }
        started.nextStartedActivity.run {
            assertEquals(CommonWebActivity::class.java.name, component?.className)
            assertEquals(HFive.GDWallet1.url to "7", getStringExtra("webGoodsUrl") to getStringExtra("webGoodsUrlAppend"))
        }

        tap(f.requireView(), "加油")
        // The first refuel tap shows the rationale toast and requests location. Granting and a fix
        // then open OilAddActivity with type 1 without another tap, which is why the loop taps
        // only for types 2 and 3.
        assertEquals("为了能更好的为您寻找附加的加油站，我们需要向您申请定位权限", ShadowToast.getTextOfLatestToast())
        answerPermissions(main, true)
        started.clearNextStartedActivities()
        fix(20.03, 110.33)
        // The fix is written to CarLifeApp's shared coordinates.
        assertEquals(20.03 to 110.33, CarLifeApp.lat to CarLifeApp.lon)
        for ((service, type) in listOf("加油" to 1, "洗车" to 2, "保养" to 3)) {
            if (type > 1) tap(f.requireView(), service)
            started.nextStartedActivity.run {
                assertEquals(OilAddActivity::class.java.name, component?.className)
                assertEquals(type, getIntExtra("type", 0))
            }
        }

        for (service in listOf("充电", "代驾")) {
            // Resetting the toasts makes each assertion see only the toast from its own tap.
            ShadowToast.reset()
            tap(f.requireView(), service)
            assertEquals("您的手机还未安装微信，请您先下载微信", ShadowToast.getTextOfLatestToast())
        }

        // Granted beforehand: Android takes one permission request per activity until its dialog's own answer.
        shadowOf(main.application).grantPermissions(Manifest.permission.CALL_PHONE)
        tap(f.requireView(), "救援")
        val ask = ShadowDialog.getLatestDialog()
        assertEquals("救援服务请拨打(0898)95128转分机号5", ask.findViewById<TextView>(R.id.content).text)
        // The dialog's call button starts ACTION_DIAL with the number shown in the dialog text.
        tap(ask.window!!.decorView, "呼叫")
        started.nextStartedActivity.run { assertEquals(Intent.ACTION_DIAL to "tel:(0898)95128", action to data.toString()) }
    }

    @Test
    fun signingAsksForACarOnTheDemoAndNeedsTheRealNameFlag() {
        val user = signedIn()
        val f = loveCar()
        val started = shadowOf(f.requireActivity())
        idleUntil { shown(f).contains("12860.4") }
        // On the demo car the entry is hidden (INVISIBLE), and its action refuses it.
        f.mBinding.ivApplyTerminal.performClick()
        val ask = ShadowDialog.getLatestDialog()
        assertEquals("请先添加爱车再进行终端签约", ask.findViewById<TextView>(R.id.content).text)
        tap(ask.window!!.decorView, "添加爱车")
        started.nextStartedActivity.run {
            assertEquals(LoveCarAddOrEditActivity::class.java.name, component?.className)
            assertNull(getSerializableExtra(CAR_ID))
        }

        // Adding a car without a terminal and posting a list refresh shows the sign prompt and
        // makes the sign entry visible.
        val car = car(user, "琼A10001", terminal = false)
        EventBus.getDefault().post(LoveCarMsg.GetMyCarList)
        idleUntil { shown(f).containsAll(listOf("琼A10001", "爱车尚未签约终端，去签约")) }
        assertEquals(View.VISIBLE, f.mBinding.ivApplyTerminal.visibility)
        // Without the real-name flag, signing opens the real-name dialog. Once LOGIN_OCR_FLAG is
        // 1, it starts CarSignActivity with the plate, the colour text and the car id.
        f.mBinding.llToSign.performClick()
        val realName = ShadowDialog.getLatestDialog()
        assertEquals("签约终端需实名认证", realName.findViewById<TextView>(R.id.content).text)
        tap(realName.window!!.decorView, "去实名")
        assertEquals(RealNameAuthenticationActivity::class.java.name, started.nextStartedActivity.component?.className)

        prefs().edit().putInt(PreferenceKey.LOGIN_OCR_FLAG.key, 1).commit()
        f.mBinding.ivApplyTerminal.performClick()
        started.nextStartedActivity.run {
            assertEquals(CarSignActivity::class.java.name, component?.className)
            assertEquals(listOf("琼A10001", "蓝色"), listOf(getStringExtra(SIGN_PLATE), getStringExtra(SIGN_COLOR)))
            assertEquals(car.id, getIntExtra(SIGN_CAR_ID, -1))
        }
    }

    @Test
    fun carDataAndTravelOpenTheirPagesAndFindCarRoutesToTheCar() {
        // The pics field becomes the carurl parameter of the data page.
        val car = car(signedIn(), "琼A10001").apply { fields["pics"] = "https://pics.example/han.png" }
        val f = loveCar()
        val started = shadowOf(f.requireActivity())
        idleUntil { shown(f).contains("琼A10001") }
        // The query has the IMEI (prefix plus id), carurl, demoFlag=false and carMsgId equal to
        // the car id. The travel page gets the same query without carurl.
        val query = "?id=86000000${car.id}&carurl=https://pics.example/han.png&demoFlag=false&carMsgId=${car.id}"
        for ((view, page) in listOf(f.mBinding.carDataMore to HFive.CarDataMore.url + query, f.mBinding.ivActionDrive to HFive.Travel.url + query.replace("&carurl=https://pics.example/han.png", ""))) {
            view.performClick()
            started.nextStartedActivity.run {
                assertEquals(LoveCarWebActivity::class.java.name, component?.className)
                // The page URL is split over two extras, so their concatenation is compared.
                assertEquals(page, getStringExtra("webGoodsUrl") + getStringExtra("webGoodsUrlAppend"))
            }
        }

        assertEquals(View.VISIBLE, f.mBinding.ivActionFindCar.visibility)
        f.mBinding.ivActionFindCar.performClick()
        assertEquals("启动导航功能，我们需要向您申请定位权限", ShadowToast.getTextOfLatestToast())
        answerPermissions(f.requireActivity(), true)
        started.clearNextStartedActivities()
        fix(20.03, 110.33)
        // Routing needs a user fix first, but the geo URI targets the car's stored position
        // 20.02,110.29, not the fix.
        started.nextStartedActivity.run { assertEquals(Intent.ACTION_VIEW to "geo:0,0?q=20.02,110.29", action to data.toString()) }
    }

    @Test
    fun withLocationOffAFailedFixKeepsTheHeldPositionAndTheListAndRouteStillOpen() {
        car(signedIn(), "琼A10001")
        val f = loveCar()
        val started = shadowOf(f.requireActivity())
        idleUntil { shown(f).contains("琼A10001") }
        CarLifeApp.lat = 20.03
        CarLifeApp.lon = 110.33
        // With location off no fix arrives, yet both actions still proceed and CarLifeApp's
        // coordinates keep the values set above.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).setLocationEnabled(false)
        started.clearNextStartedActivities()
        tap(f.requireView(), "加油")
        answerPermissions(f.requireActivity(), true)
        assertEquals(OilAddActivity::class.java.name, started.nextStartedActivity.component?.className)
        started.clearNextStartedActivities()
        f.mBinding.ivActionFindCar.performClick()
        idle()
        assertEquals("geo:0,0?q=20.02,110.29", started.nextStartedActivity.data.toString())
        assertEquals(20.03 to 110.33, CarLifeApp.lat to CarLifeApp.lon)
    }

    @Test
    fun locationButtonSwitchesBetweenTheUserWithHisAddressAndTheCar() {
        car(signedIn(), "琼A10001")
        val f = loveCar()
        idleUntil { shown(f).contains("琼A10001") }
        val map = f.mBinding.mapView.map
        // The address the device's geocoder (behind the map's search stand-in) gives for a point.
        val search = LoveCarFragment::class.java.getDeclaredField("geoSearch").apply { isAccessible = true }.get(f) as GeocodeSearch
        shadowOf(search.geocoder).setFromLocation(listOf(Address(Locale.CHINA).apply { setAddressLine(0, "海南省海口市美兰区海府路1号") }))
        // The longitude is formatted to five decimals, so 110.29 compares as "110.29000" without
        // floating-point noise.
        fun lookingAt() = map.cameraPosition.run { zoom to "%.5f".format(target.longitude) }
        fun icon() = shadowOf(f.mBinding.iconActionLocation.drawable).createdFromResId

        // The car is shown first: a press centres on it again and offers the user's own position next.
        f.mBinding.ivActionLocation.performClick()
        assertEquals(18f to "110.29000", lookingAt())
        assertEquals(listOf(LatLng(20.02, 110.29)), map.markers.map { it.position })
        assertEquals("海口市龙华区国贸大道1号", f.mBinding.fullAddress.text)
        assertEquals(R.mipmap.icon_location, icon())

        // The second press requests location, centres at zoom 18 on the fix, switches to
        // icon_locationcar and shows the geocoded address. A third press returns to the car and
        // its stored address.
        f.mBinding.ivActionLocation.performClick()
        answerPermissions(f.requireActivity(), true)
        fix(20.03, 110.33)
        idleUntil { f.mBinding.fullAddress.text == "海南省海口市美兰区海府路1号" }
        assertEquals(18f to "110.33000", lookingAt())
        assertEquals(R.mipmap.icon_locationcar, icon())

        f.mBinding.ivActionLocation.performClick()
        assertEquals(18f to "110.29000", lookingAt())
        assertEquals("海口市龙华区国贸大道1号", f.mBinding.fullAddress.text)
    }

    @Test
    fun poiButtonsSearchAroundThePositionAndAMarkersDialogRoutesToIt() {
        val f = loveCar()
        val started = shadowOf(f.requireActivity())
        idleUntil { shown(f).contains("交A88888") }
        val map = f.mBinding.mapView.map
        // mapNotNull drops markers without a snippet, so only markers carrying one are compared.
        fun pois() = map.markers.mapNotNull { it.snippet }
        // The POI buttons take taps once the sheet is pulled down.
        BottomSheetBehavior.from(f.mBinding.carBody).state = BottomSheetBehavior.STATE_COLLAPSED
        // idle(1000) lets the sheet settle into its collapsed state before its clickability is
        // checked.
        idle(1000)
        assertTrue(f.mBinding.poiCharge.isClickable)

        // This press leads to the permission request. The search is checked after the second
        // press, which comes after a fix.
        f.mBinding.poiCharge.performClick()
        answerPermissions(f.requireActivity(), true)
        fix(20.02, 110.29)
        f.mBinding.poiCharge.performClick()
        idleUntil { pois().isNotEmpty() }
        // The "0" prefix turns 1..7 into HK-CHG-01 to HK-CHG-07. The snippets are compared as
        // sets, so their order does not matter.
        assertEquals((1..7).map { "HK-CHG-0$it" }.toSet(), pois().toSet())
        for ((button, kind) in listOf(f.mBinding.poiOil to "OIL", f.mBinding.poiPark to "PRK", f.mBinding.poiWc to "WC")) {
            button.performClick()
            // Each button replaces the previous POIs. The wait ends only when every snippet
            // carries the new kind's prefix.
            idleUntil { pois().isNotEmpty() && pois().all { it.startsWith("HK-$kind-") } }
        }
        f.mBinding.poiCharge.performClick()
        idleUntil { pois().contains("HK-CHG-01") }

        // The click listener is called directly with the marker. Its dialog's bt_dh button routes,
        // after a fix, to the POI's coordinates with the URI-encoded name in parentheses.
        map.markerClickListener!!.onMarkerClick(map.markers.first { it.snippet == "HK-CHG-01" })
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(texts(dialog.window!!.decorView).containsAll(listOf("国贸充电站", "海口市龙华区国贸大道48号地下停车场")))
        started.clearNextStartedActivities()
        dialog.findViewById<View>(R.id.bt_dh).performClick()
        fix(20.02, 110.29)
        started.nextStartedActivity.run { assertEquals("geo:0,0?q=20.021497,110.291071(" + Uri.encode("国贸充电站") + ")", data.toString()) }
    }

    @Test
    fun videoOpensTheLiveViewOfAnOnlineTerminalAndTellsOfAnOfflineOne() {
        val car = car(signedIn(), "琼A10001")
        val sim = car.fields["messageId"] as String
        val f = loveCar()
        val started = shadowOf(f.requireActivity())
        idleUntil { shown(f).contains("琼A10001") }
        assertEquals(View.VISIBLE, f.mBinding.sflVideo.visibility)
        // The terminal starts out not online, so the tap toasts that the car unit is offline and
        // starts nothing.
        f.mBinding.videoLook.performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "车机不在线" }
        assertNull(started.peekNextStartedActivity())

        // Online state is keyed by the car's messageId, the same value passed as sim.
        TestBackend.store().terminalsOnline[sim] = true
        f.mBinding.videoLook.performClick()
        idleUntil { started.peekNextStartedActivity() != null }
        started.nextStartedActivity.run {
            assertEquals(CarVideoPlayActivity::class.java.name, component?.className)
            assertEquals(HFive.CarVideoRealTime.url, getStringExtra("url"))
            // url_append carries the video server parameters as JSON, then the SIM and the car's
            // cameraCount of 2.
            assertEquals("?serverParams={\"shVideoCdn\":\"cdn.video.example\",\"shVideoAgreement\":\"rtmp\",\"shVideoStream\":\"live\"," +
                "\"shVideoIp\":\"video.example\",\"shVideoPort\":\"1935\",\"shVideoType\":\"1\"}&sim=$sim&cameraCount=2", getStringExtra("url_append"))
        }
    }
}
