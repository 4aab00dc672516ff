package com.belrero.hncarLife.business.guide

import android.view.View
import com.belrero.hncarLife.AppRun.PHONE
import com.belrero.hncarLife.AppRun.fresh
import com.belrero.hncarLife.AppRun.idle
import com.belrero.hncarLife.AppRun.idleUntil
import com.belrero.hncarLife.AppRun.launch
import com.belrero.hncarLife.AppRun.next
import com.belrero.hncarLife.AppRun.prefs
import com.belrero.hncarLife.R
import com.belrero.hncarLife.TestBackend
import com.belrero.hncarLife.business.main.MainActivity
import com.belrero.hncarLife.manage.preference.PreferenceKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class GuideActivityTest {

    @Test
    fun threePagesFinishOpensMainAndTheChannelIdIsStored() {
        fresh()
        val splash = launch()
        // On a fresh start the splash shows this dialog, and its right button lets the splash go
        // on to the guide.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.right).performClick()
        val guide = next(splash, GuideActivity::class.java)

        idleUntil { TestBackend.store().channelActions.isNotEmpty() && prefs().contains(PreferenceKey.CHANNEL_ID.key) }
        // single: one first start makes exactly one channel report.
        val action = TestBackend.store().channelActions.single()
        assertEquals("TengXun", action.channelCode)
        assertEquals(action.id, prefs().getInt(PreferenceKey.CHANNEL_ID.key, -1))

        assertEquals(3, guide.mAdapter.itemCount)
        val finish = guide.mBinding.btnGuideComplete
        assertEquals(View.INVISIBLE, finish.visibility)
        // Index 2 is the third and last page; the smooth scroll needs the looper run on for a
        // second to settle.
        guide.mBinding.viewPager.setCurrentItem(2, true)
        idle(1000)
        assertEquals(View.VISIBLE, finish.visibility)
        finish.performClick()
        next(guide, MainActivity::class.java)
        assertTrue(guide.isFinishing)
    }
}
