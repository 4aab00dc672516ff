/*
 * Drives MainActivity as Android launches it, switched to the Mine tab. It checks the user header
 * and its refresh, the screens each entry opens, login-first handling for a visitor including
 * across a recreate, the wallet's bank-id lookup, and logging out. mine() sets controller, which
 * main reads. tab() clicks a bottom-navigation item and looks the fragment up by the tag "f" plus
 * its index, so that index must match the tab. tearDown destroys the activity only when a test
 * built one.
 */
package com.belrero.hncarLife.business.main.mine

import android.content.Intent
import android.view.View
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
import com.belrero.hncarLife.R
import com.belrero.hncarLife.TestBackend
import com.belrero.hncarLife.business.main.MainActivity
import com.belrero.hncarLife.business.main.mine.collect.MyCollectActivity
import com.belrero.hncarLife.business.main.mine.empower.EmpowerActivity
import com.belrero.hncarLife.business.main.mine.equity.EquityActivity
import com.belrero.hncarLife.business.main.mine.like.MyLikeActivity
import com.belrero.hncarLife.business.main.mine.setting.SettingActivity
import com.belrero.hncarLife.business.main.mine.terminal.TerminalActivity
import com.belrero.hncarLife.business.user.login.LoginActivity
import com.belrero.hncarLife.business.user.realName.RealNameAuthenticationActivity
import com.belrero.hncarLife.business.web.common.CommonWebActivity
import com.belrero.hncarLife.business.web.goods.GoodsWebActivity
import com.belrero.hncarLife.global.HFive
import com.belrero.hncarLife.manage.preference.PreferenceKey
import com.bumptech.glide.request.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class MineFragmentTest {

    @Before
    fun setUp() = fresh()

    private lateinit var controller: ActivityController<MainActivity>
    /**
     * Reads through controller on every access, so after recreate() it returns the new activity.
     */
    private val main get() = controller.get()

    /** Closes MainActivity, whose Love car tab listens for the app's events. */
    @After
    fun tearDown() {
        // Tests that fail before mine() runs leave controller unset, so this check skips the
        // teardown for them.
        if (::controller.isInitialized) controller.pause().stop().destroy()
    }

    /** MainActivity as Android starts it, switched to the Mine tab. */
    private fun mine(): MineFragment {
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        // The Mine fragment carries the tag f3.
        return tab(R.id.navigation_mine, 3) as MineFragment
    }

    /**
     * Clicks the navigation item and idles so the switch completes; the !! then fails if no
     * fragment has that tag.
     */
    private fun tab(id: Int, index: Int) = main.findViewById<View>(id).performClick().let {
        idle()
        main.supportFragmentManager.findFragmentByTag("f$index")!!
    }

    /**
     * Removes the next started intent from the queue, so each call returns a different one.
     */
    private fun started(): Intent = shadowOf(main).nextStartedActivity

    @Test
    fun mineShowsAndRefreshesTheUserAndOpensItsScreens() {
        // The avatar is served by the test backend, so Glide has a real file to load.
        val user = signedIn().apply { avatar = TestBackend.backend.url() + "files/open_screen.png" }
        prefs().edit().putString(PreferenceKey.LOGIN_AVATAR.key, user.avatar).commit()
        val mine = mine()
        val b = mine.mBinding
        assertEquals("HI，用户0001", b.name.text)
        // Waits for the Glide request stored in the header view's tag to complete.
        idleUntil { (b.ivHeader.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as? Request)?.isComplete == true }

        // Back on the tab after the nickname changed elsewhere: refreshed and stored.
        user.nickname = "小明"
        // Leaving for the Love car tab and coming back triggers the refresh that picks up the new
        // nickname.
        tab(R.id.navigation_love_car, 1)
        tab(R.id.navigation_mine, 3)
        idleUntil { b.name.text == "HI，小明" }
        // The refreshed nickname is written back to prefs as well.
        assertEquals("小明", prefs().getString(PreferenceKey.LOGIN_NIKE_NAME.key, null))

        b.toRealName.performClick()
        assertEquals(RealNameAuthenticationActivity::class.java.name, started().component!!.className)
        // Each entry must start its own activity; started() consumes one intent per click, in
        // order.
        mapOf(b.ivSetting to SettingActivity::class.java, b.myPower to EquityActivity::class.java,
            b.rlFinger to MyLikeActivity::class.java, b.rlCollect to MyCollectActivity::class.java,
            b.rlEmpower to EmpowerActivity::class.java, b.rlTerminal to TerminalActivity::class.java).forEach { (v, cls) ->
            v.performClick()
            assertEquals(cls.name, started().component!!.className)
        }
        // Orders and coupons open GoodsWebActivity with the matching page URL.
        for ((v, page) in mapOf(b.myOrder to HFive.MarketingMyOrder, b.myCoupon to HFive.MarketingCouponList)) {
            v.performClick()
            val web = started()
            assertEquals(GoodsWebActivity::class.java.name, web.component!!.className)
            assertEquals(page.url, web.getStringExtra("webGoodsUrl"))
        }

        // The hotline: its number, Android's call permission, then the dialler.
        b.rlService.performClick()
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "(0555)01234-5")
        // Grants the call permission the tap asked for, and the dial intent is started only after
        // this answer.
        answerPermissions(main, true)
        val dial = started()
        // ACTION_DIAL carries a tel: URI with the number exactly as shown.
        assertEquals(Intent.ACTION_DIAL to "tel:(0555)01234-5", dial.action to dial.dataString)
    }

    @Test
    fun aVisitorLogsInFirst() {
        val b = mine().mBinding
        // Signed out, the header shows a login prompt.
        assertEquals(listOf("HI", "点击登录"), listOf(b.name.text, b.toRealName.text))
        b.toRealName.performClick()
        assertEquals(LoginActivity::class.java.name, started().component!!.className)
        // Empower goes through login for result, and result 1 after signing in leads on to
        // EmpowerActivity.
        b.rlEmpower.performClick()
        val login = shadowOf(main).nextStartedActivityForResult
        assertEquals(LoginActivity::class.java.name, login.intent.component!!.className)
        signedIn()
        shadowOf(main).receiveResult(login.intent, 1, null)
        assertEquals(EmpowerActivity::class.java.name, started().component!!.className)

        // Android recreates the screen while login is open (a rotation): the login still ends well.
        prefs().edit().putString(PreferenceKey.LOGIN_TOKEN.key, "").commit()
        // An empty token counts as signed out again, so this tap goes through login once more.
        b.rlEmpower.performClick()
        val again = shadowOf(main).nextStartedActivityForResult
        // Recreation replaces the activity, and the result is dispatched to the new activity's
        // registry under the old request code, as Android does after a configuration change.
        controller.recreate()
        main.activityResultRegistry.dispatchResult(again.requestCode, 1, null)
        idle()
        // After the result, the Mine tab under tag f3 is back and resumed.
        assertTrue(main.supportFragmentManager.findFragmentByTag("f3")!!.isResumed)
    }

    @Test
    fun walletFetchesTheBankIdAndOpensTheWalletPageWithoutOneSaysSo() {
        val user = signedIn()
        val b = mine().mBinding
        b.myWallet.performClick()
        // With no bank id stored for the user, the tap ends with this toast.
        idleUntil { ShadowToast.getTextOfLatestToast() == "钱包打开失败" }
        TestBackend.store().bankIds[user.id] = 1024
        Thread.sleep(500) // the app drops a second tap within 500 ms (Debounce)
        b.myWallet.performClick()
        idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val web = started()
        assertEquals(CommonWebActivity::class.java.name, web.component!!.className)
        // The bank id is passed as the URL append for the wallet page.
        assertEquals(HFive.GDWallet1.url to "1024", web.getStringExtra("webGoodsUrl") to web.getStringExtra("webGoodsUrlAppend"))

        // The tab made anew, after a rotation: the wallet opens on a tap only.
        controller.recreate()
        // idle(500) gives any pending work time to start an activity, and none may start.
        idle(500)
        assertNull(shadowOf(main).peekNextStartedActivity())
    }

    @Test
    fun logOutClearsTheTokenClosesAndTheLoveCarTabShowsTheDemoCar() {
        val user = signedIn()
        // A car under the user, so the Love car tab shows its plate before logout.
        TestBackend.store().addCar(user, mutableMapOf<String, Any>("vehiclePlate" to "琼A10001", "plateColorText" to "蓝色"))
        val mine = mine()
        // The Love car tab, f1, has to exist while Mine is showing.
        val loveCar = main.supportFragmentManager.findFragmentByTag("f1")!!
        idleUntil { texts(loveCar.requireView()).contains("琼A10001") }
        mine.mBinding.ivSetting.performClick()
        val setting = next(main, SettingActivity::class.java)
        setting.mBinding.exitLogin.performClick()
        val hint = ShadowDialog.getLatestDialog()
        assertTrue(texts(hint.window!!.decorView).contains("是否确认退出登录？"))
        // R.id.right confirms the logout.
        hint.findViewById<View>(R.id.right).performClick()
        // Logout stores an empty token instead of removing the key, and it closes settings.
        assertEquals("", prefs().getString(PreferenceKey.LOGIN_TOKEN.key, null))
        assertTrue(setting.isFinishing)
        // After logout the Love car tab shows the demo car's plate and no longer shows the user's.
        idleUntil { texts(loveCar.requireView()).contains("交A88888") }
        assertFalse(texts(loveCar.requireView()).contains("琼A10001"))
    }
}
