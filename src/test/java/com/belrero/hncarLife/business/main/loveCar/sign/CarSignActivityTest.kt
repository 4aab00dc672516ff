/*
 * Tests terminal signing end to end. CarSignActivity shows the car's plate and colour, and next
 * opens SignWebActivity for result with the agreement. Confirming there signs the car in
 * TestBackend's store, and the result passed back makes the signing screen finish with 1. It also
 * covers a user without real-name status being stopped by a prompt, and the backend refusing a
 * second signing. setUp resets state and keeps CarMsgs' posted list so tests can check which
 * LoveCarMsg events were sent.
 */
package com.belrero.hncarLife.business.main.loveCar.sign

import android.widget.TextView
import com.belrero.hncarLife.CarMsgs
import com.belrero.hncarLife.AppRun.PHONE
import com.belrero.hncarLife.AppRun.fresh
import com.belrero.hncarLife.AppRun.idleUntil
import com.belrero.hncarLife.AppRun.prefs
import com.belrero.hncarLife.AppRun.signedIn
import com.belrero.hncarLife.AppRun.tap
import com.belrero.hncarLife.R
import com.belrero.hncarLife.TestBackend
import com.belrero.hncarLife.business.main.loveCar.signWeb.SignWebActivity
import com.belrero.hncarLife.manage.preference.PreferenceKey
import com.belrero.hncarLife.model.eventbus.LoveCarMsg
import com.belrero.hncarLife.ui.hostActivity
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class CarSignActivityTest {
    /**
     * Assigned once in setUp and checked only after the actions, so it has to be the list that
     * CarMsgs keeps adding to.
     */
    private lateinit var posted: List<LoveCarMsg>

    @Before
    fun setUp() {
        fresh()
        posted = CarMsgs().posted
    }

    /** A real-named user's added car, and its signing screen as the app opens it. */
    private fun signing(realName: Int = 1): Pair<carlife.backend.Store.Car, CarSignActivity> {
        // realName is set on the backend user and in the stored LOGIN_OCR_FLAG alike, so app and
        // backend agree on the user's status.
        val user = signedIn().apply { ocrFlag = realName }
        prefs().edit().putInt(PreferenceKey.LOGIN_OCR_FLAG.key, realName).commit()
        // Adds the car under this user so car.id names a record that the signing call can mark.
        val car = TestBackend.store().addCar(user, mutableMapOf<String, Any>("vehiclePlate" to "琼A12345", "plateColorId" to 0, "plateColorText" to "蓝色"))
        // start() returns the intent it fired, and buildActivity uses that intent.
        val intent = CarSignActivity.start(hostActivity(), "琼A12345", "蓝色", car.id)
        return car to Robolectric.buildActivity(CarSignActivity::class.java, intent).setup().get()
    }

    @Test
    fun theAgreementShowsAgreeingSignsTheCarReturnsOneAndPostsTheDetailRefresh() {
        val (car, sign) = signing()
        assertEquals(listOf("琼A12345", "蓝色"), listOf(sign.mBinding.numberContent.text, sign.mBinding.colorContent.text))
        sign.mBinding.btNext.performClick()
        // Next starts the agreement screen for result only after idling, so the test waits for it.
        idleUntil { shadowOf(sign).peekNextStartedActivityForResult() != null }
        val opened = shadowOf(sign).nextStartedActivityForResult.intent
        val web = Robolectric.buildActivity(SignWebActivity::class.java, opened).setup().get()
        assertEquals("终端签约协议", web.mBinding.title.title.text)
        // The agreement is loaded as HTML data rather than a URL, and it must contain the
        // backend's terminal agreement text.
        val page = shadowOf(web.mBinding.webView.view as android.webkit.WebView).lastLoadDataWithBaseURL.data
        assertTrue(page.contains(TestBackend.store().agreements["terminal"]!!))

        // The action button opens a confirm dialog, and tapping 确定 sends the signing.
        web.mBinding.btAction.performClick()
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        // Once the backend accepts, the web screen finishes with result 1, shows a toast and posts
        // one GetMyCarDetail, and the store has the car signed.
        idleUntil { web.isFinishing }
        assertEquals(1, shadowOf(web).resultCode)
        assertEquals("签约成功", ShadowToast.getTextOfLatestToast())
        assertEquals(listOf(LoveCarMsg.GetMyCarDetail), posted)
        assertTrue(TestBackend.store().signed(car))

        // Robolectric does not pass results between activities, so the web screen's result is
        // handed back by hand; code 1 makes the signing screen pass 1 on and finish.
        shadowOf(sign).receiveResult(opened, shadowOf(web).resultCode, null)
        assertEquals(1, shadowOf(sign).resultCode)
        assertTrue(sign.isFinishing)
    }

    @Test
    fun withoutRealNameNextPromptsAndTheBackendRefusesASecondSigning() {
        val (car, sign) = signing(realName = 0)
        sign.mBinding.btNext.performClick()
        // With realName 0, next shows this prompt and starts nothing.
        assertEquals("签约终端需实名认证", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.content).text)
        assertNull(shadowOf(sign).peekNextStartedActivityForResult())

        // Signs the car directly in the store and sets the user's flag to 1, so the only ground
        // left for refusal is the existing signing.
        TestBackend.store().apply { sign(users.single().apply { ocrFlag = 1 }, car.id) }
        // Opens the web screen from its own start() with empty HTML, since the agreement text is
        // not under test here.
        val web = Robolectric.buildActivity(SignWebActivity::class.java,
            SignWebActivity.start(sign, com.belrero.hncarLife.business.web.show.WebLoadType.Html(""), "终端签约协议", car.id)).setup().get()
        web.mBinding.btAction.performClick()
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "确定")
        // The backend's refusal shows as a toast, the screen stays open and the store still holds
        // one signing.
        idleUntil { ShadowToast.getTextOfLatestToast() == "该车辆已签约" }
        assertFalse(web.isFinishing)
        assertEquals(1, TestBackend.store().signings.size)
    }
}
