/*
 * Drives MainActivity under Robolectric and checks the web tabs it hosts: the fragment at pager
 * position 0 and the Surprise fragment at position 2. Each test starts from fresh() and a fully
 * set-up activity. tab(index) finds a fragment by its pager tag, and page(index) reads, through
 * the PageCalls shadow, the URLs and scripts that fragment's WebView was given, in order. Tests
 * call the fragments' bridge methods or WebView callbacks directly. They then check the last
 * recorded call, the activities started, or the location refusal kept in preferences.
 */
package com.belrero.hncarLife.business.main

import android.location.Location
import android.location.LocationManager
import android.view.View
import com.belrero.hncarLife.AppRun.PHONE
import com.belrero.hncarLife.AppRun.answerPermissions
import com.belrero.hncarLife.AppRun.fresh
import com.belrero.hncarLife.AppRun.idle
import com.belrero.hncarLife.AppRun.prefs
import com.belrero.hncarLife.AppRun.texts
import com.belrero.hncarLife.R
import com.belrero.hncarLife.base.BaseGoodsWebFragment
import com.belrero.hncarLife.business.web.PageCalls
import com.belrero.hncarLife.business.web.goods.GoodsWebActivity
import com.belrero.hncarLife.global.CarLifeApp
import com.belrero.hncarLife.global.HFive
import com.belrero.hncarLife.manage.preference.PreferenceKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE, shadows = [PageCalls::class])
class WebTabsTest {
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        // Reset runs before the activity is built, so the activity starts on the state fresh()
        // leaves. idle() then lets the tabs' first page loads run before any test reads their
        // calls.
        fresh()
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
    }

    /**
     * Pager fragments are tagged "f" plus their position. The cast throws if that position holds
     * another fragment type; position 1, for example, holds LoveCarFragment.
     */
    private fun tab(index: Int) = main.supportFragmentManager.findFragmentByTag("f$index") as BaseGoodsWebFragment

    private fun page(index: Int) = PageCalls.of(tab(index).mBinding.webView)

    private fun select(tab: Int) {
        main.findViewById<View>(tab).performClick()
        idle()
    }

    /** The Surprise page reports it has loaded. */
    private fun surpriseLoaded() = page(2).webChromeClient.onProgressChanged(tab(2).mBinding.webView.view as android.webkit.WebView, 100)

    @Test
    fun findAndSurpriseLoadTheirPagesWithTheBridge() {
        for ((index, url) in listOf(0 to HFive.MarketingHome.url, 2 to HFive.MarketingSurprise.url)) {
            // calls.first() is the page URL loaded at startup. The fragment itself must have been
            // added to the WebView as the bridge object under "ctticbeidou".
            assertEquals(url, page(index).calls.first())
            assertSame(tab(index), page(index).getJavascriptInterface("ctticbeidou"))
        }
        // getlatlon() formats these app-wide coordinates into the script, so 20.02 and 110.35 give
        // cttic_setlatlon(20.02,110.35).
        CarLifeApp.lat = 20.02
        CarLifeApp.lon = 110.35
        tab(0).getlatlon()
        assertEquals("javascript:cttic_setlatlon(20.02,110.35)", page(0).calls.last())
        // With an empty latitude, no activity is started.
        tab(0).shopDetailLocation("", "110.32")
        assertNull(shadowOf(main).nextStartedActivity)
        // A relative path gets MarketingBase's URL put in front of it and opens in
        // GoodsWebActivity under the webGoodsUrl extra.
        tab(0).jumpUrl("/pages/goods/goods_details/index?id=5")
        val goods = shadowOf(main).nextStartedActivity
        assertEquals(GoodsWebActivity::class.java.name, goods.component?.className)
        assertEquals(HFive.MarketingBase.url + "/pages/goods/goods_details/index?id=5", goods.getStringExtra("webGoodsUrl"))
    }

    @Test
    fun onlyAFailedLoadOfThePageItselfShowsTheNetErrorViewAndThePagesDialogsAreAnswered() {
        val view = tab(0).mBinding.webView.view as android.webkit.WebView
        // Only a failure of the main frame shows flEmpty. A failed sub-resource leaves it GONE.
        page(0).failLoad(view, mainFrame = false)
        assertEquals(View.GONE, tab(0).mBinding.flEmpty.visibility)
        page(0).failLoad(view, mainFrame = true)
        assertEquals(listOf("网络异常，点击重试"), texts(tab(0).mBinding.flEmpty))
        // Nothing is shown: the page's script goes on as in a browser that blocks its dialogs.
        assertEquals(listOf(true, false, false, true), PageCalls.jsDialogs(tab(0).mBinding.webView).toList())
    }

    @Test
    fun selectingSurpriseOnceItsPageLoadedAsksForLocationAndHandsThePageAFreshFix() {
        // The page has to report full progress before the tab is selected. The refusal test shows
        // that selecting first asks for nothing.
        surpriseLoaded()
        select(R.id.navigation_surprise)
        answerPermissions(main, true)
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager::class.java)).simulateLocation(
            Location(LocationManager.GPS_PROVIDER).apply { latitude = 20.04; longitude = 110.33 })
        idle()
        assertEquals("javascript:cttic_setlatlon(20.04,110.33)", page(2).calls.last())
    }

    @Test
    fun aRefusalCallsRefuseLocationAndIsRememberedSoLaterSelectionsDoNotAsk() {
        // The page has not loaded yet, so selecting the tab makes no permission request.
        select(R.id.navigation_surprise)
        assertNull(shadowOf(main).lastRequestedPermission)
        surpriseLoaded()
        select(R.id.navigation_love_car)
        select(R.id.navigation_surprise)
        // Kept so that assertSame can prove later selections issue no new request.
        val asked = shadowOf(main).lastRequestedPermission
        answerPermissions(main, false)
        assertEquals("javascript:refuseLocation()", page(2).calls.last())
        // The refusal is saved under LOAD_SURPRISE, so it outlasts this selection.
        assertTrue(prefs().getBoolean(PreferenceKey.LOAD_SURPRISE.key, false))
        // Clearing the calls means the filter below sees only the re-selection's scripts. Exactly
        // one refuseLocation() shows the page is told again without a new request.
        page(2).calls.clear()
        select(R.id.navigation_love_car)
        select(R.id.navigation_surprise)
        assertSame(asked, shadowOf(main).lastRequestedPermission)
        assertEquals(listOf("javascript:refuseLocation()"), page(2).calls.filter { "Location" in it })
    }
}
