/*
 * Shows ShareDialog over one host activity with a fixed page link and checks its targets and their
 * labels. Cancel starts nothing, and the two WeChat targets hand the page to the WeChat SDK. Two
 * further targets each start a plain-text share intent aimed at one app's activity. Every tap is
 * checked to close the sheet.
 */
package com.belrero.hncarLife.ui

import android.content.ComponentName
import android.content.Intent
import android.view.View
import com.belrero.hncarLife.AppRun.texts
import com.belrero.hncarLife.R
import com.belrero.hncarLife.ui.dialog.ShareDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ShareDialogTest {
    private val page = "https://shop.example/carLifeHFive/#/pages/goods/news_details/index?artShow=1&id=5"
    /**
     * One host for all taps, so shadowOf(host) sees every activity started from it.
     */
    private val host = hostActivity()

    /** The sheet shown over the host, with [id] tapped: whether it closed. */
    private fun tapped(id: Int): Boolean = ShareDialog(host, page).run {
        show()
        idle()
        findViewById<View>(id)!!.performClick()
        idle()
        !isShowing
    }

    @Test
    fun theSheetShowsItsTargetsAndCancelClosesIt() {
        val sheet = ShareDialog(host, page).apply { show() }
        idle()
        assertEquals(listOf("分享到", "微信", "朋友圈", "小红书", "头条", "取消"), texts(sheet.window!!.decorView))
        assertTrue(tapped(R.id.cancel))
        // Cancel closes the sheet without starting any activity.
        assertNull(shadowOf(host).nextStartedActivity)
    }

    @Test
    fun theWeChatTargetsHandThePageToTheWeChatSdkAndClose() {
        for (id in listOf(R.id.icon_weixin, R.id.icon_friend)) {
            // Cleared on each pass so the log check sees only this tap's SDK output.
            ShadowLog.clear()
            assertTrue(tapped(id))
            // The SDK takes the request; here it finds no WeChat app to pass it to.
            assertTrue(ShadowLog.getLogs().any { it.tag.startsWith("MicroMsg") })
        }
    }

    @Test
    fun theOtherTargetsStartTheirAppsShareIntentAndClose() {
        val pm = shadowOf(host.packageManager)
        for ((id, app) in mapOf(R.id.icon_red_book to ComponentName("com.sina.weibo", "com.sina.weibo.composerinde.ComposerDispatchActivity"),
                R.id.icon_heard to ComponentName("com.ss.android.article.news", "com.android.bytedance.search.SearchActivity"))) {
            // Registers the target activity so the package manager can resolve it, since the
            // intent below names it as its component.
            pm.addActivityIfNotPresent(app)
            assertTrue(tapped(id))
            val share = shadowOf(host).nextStartedActivity
            // A plain-text ACTION_SEND that carries the page link as EXTRA_TEXT.
            assertEquals(listOf(Intent.ACTION_SEND, "text/plain", page), listOf(share.action, share.type, share.getStringExtra(Intent.EXTRA_TEXT)))
            assertEquals(app, share.component)
        }
    }
}
