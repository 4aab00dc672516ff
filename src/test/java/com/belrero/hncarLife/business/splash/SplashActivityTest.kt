/*
 * Drives app start-up through SplashActivity: the first-launch agreement dialog with its privacy
 * link, decline, exit and accept paths, then the open-screen picture with its countdown, skip and
 * show-once setting. launch() starts the splash screen, and dialogs are read with
 * ShadowDialog.getLatestDialog, then cast to the class that is expected on top. acceptedBefore()
 * is called to skip the agreement. Open-screen settings come from TestBackend.store().openScreen
 * and are kept in preferences, so tests change the store before launch() and read prefs() to see
 * what the app stored.
 */
package com.belrero.hncarLife.business.splash

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.belrero.hncarLife.AppRun.acceptedBefore
import com.belrero.hncarLife.AppRun.PHONE
import com.belrero.hncarLife.AppRun.fresh
import com.belrero.hncarLife.AppRun.idle
import com.belrero.hncarLife.AppRun.idleUntil
import com.belrero.hncarLife.AppRun.launch
import com.belrero.hncarLife.AppRun.next
import com.belrero.hncarLife.AppRun.prefs
import com.belrero.hncarLife.R
import com.belrero.hncarLife.TestBackend
import com.belrero.hncarLife.business.guide.GuideActivity
import com.belrero.hncarLife.business.main.MainActivity
import com.belrero.hncarLife.business.web.show.WebShowActivity
import com.belrero.hncarLife.manage.preference.PreferenceKey
import com.belrero.hncarLife.ui.dialog.AgreementHintDialog
import com.belrero.hncarLife.ui.dialog.HintDialog
import com.bumptech.glide.request.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class SplashActivityTest {

    @Before
    fun setUp() = fresh()

    /**
     * The cast throws if the latest dialog has another class, which also checks which dialog is on
     * top.
     */
    private fun agreement() = ShadowDialog.getLatestDialog() as AgreementHintDialog

    private fun hint() = ShadowDialog.getLatestDialog() as HintDialog

    private fun tapPrivacyLink() {
        val content = agreement().findViewById<TextView>(R.id.content)
        (content.text as Spanned).getSpans(0, content.text.length, ClickableSpan::class.java).single().onClick(content)
    }

    /** Glide's request for the open-screen picture has loaded it (from the stand-in's /files/). */
    private fun pictureShown(splash: SplashActivity) =
        (splash.mBinding.openScreen.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as? Request)?.isComplete == true

    @Test
    fun firstLaunchAgreementPrivacyLinkShowsThePrivacyText() {
        val splash = launch()
        assertTrue(agreement().isShowing)
        tapPrivacyLink()
        // The web screen is started only after the privacy text is fetched; peeking leaves the
        // intent queued for next().
        idleUntil { shadowOf(splash).peekNextStartedActivity() != null }
        val web = next(splash, WebShowActivity::class.java)
        assertEquals("用户隐私协议", web.mBinding.title.title.text)
        val page = shadowOf(web.mBinding.webView.view as android.webkit.WebView).lastLoadDataWithBaseURL.data
        assertTrue(page.contains(TestBackend.store().agreements["userprivacyinfo"]!!))
    }

    @Test
    fun decliningAsksAgainExitFinishesAcceptStoresAndOpensGuide() {
        val splash = launch()
        // Left declines the agreement, which opens a second hint dialog.
        agreement().findViewById<View>(R.id.left).performClick()
        assertEquals("退出APP", hint().findViewById<TextView>(R.id.left).text)
        hint().findViewById<View>(R.id.left).performClick()
        assertTrue(splash.isFinishing)
        // After the exit, no version name has been stored.
        assertNull(prefs().getString(PreferenceKey.VERSION_NAME.key, null))

        // Because nothing was stored, a new launch shows the agreement again.
        val again = launch()
        agreement().findViewById<View>(R.id.left).performClick()
        // Right on the hint dialog accepts after all; the app's version name 1.3.0 is then stored
        // and the guide opens.
        hint().findViewById<View>(R.id.right).performClick()
        assertEquals("1.3.0", prefs().getString(PreferenceKey.VERSION_NAME.key, null))
        next(again, GuideActivity::class.java)
        assertTrue(again.isFinishing)
    }

    @Test
    fun openScreenOnCountsDownToMainOrSkipsOffOpensMainAtOnce() {
        acceptedBefore()
        val splash = launch()
        // The countdown starts at 3 seconds.
        assertEquals("跳过 3", splash.mBinding.tvTimer.text)
        // The picture is waited for first; idle(3000) then runs out the three seconds, so
        // MainActivity is started.
        idleUntil { pictureShown(splash) }
        idle(3000)
        next(splash, MainActivity::class.java)

        val skipped = launch()
        // Tapping the timer skips the rest of the countdown.
        skipped.mBinding.rlTimer.performClick()
        next(skipped, MainActivity::class.java)

        // With isOpen set to 0 in the store, the next launch goes straight to MainActivity.
        TestBackend.store().openScreen.isOpen = 0
        acceptedBefore()
        next(launch(), MainActivity::class.java)
    }

    @Test
    fun showOnceOpenScreenShowsOnTheLaunchThatLearnsItThenNoMore() {
        acceptedBefore()
        // exposureSettings 0 selects showing the picture once.
        TestBackend.store().openScreen.exposureSettings = 0
        val splash = launch()
        // The wait needs both the stored setting 0 and the loaded picture, since they come from
        // separate steps.
        idleUntil { prefs().getInt(PreferenceKey.OPEN_SCREEN_EXPOSURE_SETTINGS.key, -1) == 0 && pictureShown(splash) }
        // The picture's URL is stored under OPEN_SCREEN_ONE.
        assertEquals(TestBackend.store().openScreen.url, prefs().getString(PreferenceKey.OPEN_SCREEN_ONE.key, null))
        // 5000 ms is longer than the 3-second countdown, so MainActivity has been started by then.
        idle(5000)
        next(splash, MainActivity::class.java)

        // The next launch opens MainActivity with no wait at all.
        next(launch(), MainActivity::class.java)
    }

    @Test
    fun aFailingPrivacyRequestShowsTheErrorAndStaysOnTheAgreement() {
        // Setting outage makes the store's requests fail with this text, which the app shows as a
        // toast.
        TestBackend.store().outage = "服务维护中"
        val splash = launch()
        val agreement = agreement()
        tapPrivacyLink()
        idleUntil { ShadowToast.getTextOfLatestToast() == "服务维护中" }
        // No screen was started, and the agreement stays open over a splash that keeps running.
        assertNull(shadowOf(splash).nextStartedActivity)
        assertTrue(agreement.isShowing)
        assertFalse(splash.isFinishing)
    }
}
