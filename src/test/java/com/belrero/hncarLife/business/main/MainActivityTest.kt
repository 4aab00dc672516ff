package com.belrero.hncarLife.business.main

import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.belrero.hncarLife.AppRun.PHONE
import com.belrero.hncarLife.AppRun.fresh
import com.belrero.hncarLife.AppRun.idle
import com.belrero.hncarLife.AppRun.idleUntil
import com.belrero.hncarLife.AppRun.launch
import com.belrero.hncarLife.AppRun.next
import com.belrero.hncarLife.AppRun.prefs
import com.belrero.hncarLife.AppRun.texts
import com.belrero.hncarLife.R
import com.belrero.hncarLife.TestBackend
import com.belrero.hncarLife.manage.preference.PreferenceKey
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class MainActivityTest {

    @Before
    fun setUp() = fresh()

    /** MainActivity as the splash opens it once the agreement was accepted, with both of its calls answered. */
    private fun main(): MainActivity {
        // A stored version name lets the splash go straight to MainActivity instead of showing the
        // agreement and the guide.
        prefs().edit().putString(PreferenceKey.VERSION_NAME.key, "1.3.0").commit()
        val main = next(launch(), MainActivity::class.java)
        // The version and open-screen answers each raise the view model's heartbeat (from 1).
        idleUntil { ViewModelProvider(main)[MainViewModel::class.java].heartbeat >= 3 }
        return main
    }

    /**
     * The pager's adapter tags each page's fragment "f" plus its item id, which equals the page
     * index here.
     */
    private fun page(main: MainActivity, index: Int) = main.supportFragmentManager.findFragmentByTag("f$index")!!

    /**
     * Goes through the dispatcher, so the activity's registered back handling runs as it would for
     * a hardware back press.
     */
    private fun back(main: MainActivity) = main.onBackPressedDispatcher.onBackPressed()

    @Test
    fun fourTabsLoveCarFirstEachTabShowsItsPageBackTwiceLeaves() {
        val main = main()
        val menu = main.mBinding.navView.menu
        assertEquals(listOf("发现", "爱车", "惊喜", "我的"), (0 until menu.size()).map { menu.getItem(it).title.toString() })
        assertEquals(R.id.navigation_love_car, main.mBinding.navView.selectedItemId)
        assertTrue(page(main, 1).isResumed)
        // A visitor's Love car page shows the backend's demo car.
        idleUntil { texts(page(main, 1).requireView()).containsAll(listOf("交A88888", "12860.4")) }
        assertNull(ShadowDialog.getLatestDialog())

        val tabs = listOf(R.id.navigation_find, R.id.navigation_surprise, R.id.navigation_mine, R.id.navigation_love_car)
        // The tabs are tapped out of menu order, each paired with the page it must show: find 0,
        // surprise 2, mine 3, love car 1.
        for ((tab, index) in tabs.zip(listOf(0, 2, 3, 1))) {
            main.findViewById<View>(tab).performClick()
            idle()
            assertEquals(index, main.mBinding.viewPager.currentItem)
            assertTrue(page(main, index).isResumed)
        }

        // The first back press only warns with a toast; a second press within the window finishes
        // the activity.
        back(main)
        assertEquals("再按一次退出应用", ShadowToast.getTextOfLatestToast())
        assertFalse(main.isFinishing)
        back(main)
        assertTrue(main.isFinishing)
    }

    @Test
    fun aNewerVersionOnTheBackendOpensTheUpdateDialog() {
        TestBackend.store().currentVersion.apply {
            androidVersionCode = 202312162
            androidVersionName = "1.3.1"
        }
        main()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val shown = texts(dialog.window!!.decorView)
        assertTrue(shown.containsAll(listOf("1.3.1", TestBackend.store().currentVersion.androidDescription)))
        dialog.findViewById<View>(R.id.up_close).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun aForcedUpdateCannotBeClosed() {
        TestBackend.store().currentVersion.apply {
            androidVersionCode = 202312162
            // appOpenUpgrade "1" marks the update as forced: the close button is hidden, and back
            // must not dismiss the dialog.
            appOpenUpgrade = "1"
        }
        main()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.up_close).visibility)
        // Both halves of a back key press are sent, since a dialog acts on the key's release.
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        dialog.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertTrue(dialog.isShowing)
    }

    @Test
    fun backPressesFurtherApartThanTwoSecondsOnlyWarnAgain() {
        val main = main()
        back(main)
        // The app times presses by System.currentTimeMillis, which Robolectric leaves real.
        Thread.sleep(2100)
        back(main)
        assertFalse(main.isFinishing)
        back(main)
        assertTrue(main.isFinishing)
    }

    @Test
    fun aFailingVersionCheckShowsTheError() {
        TestBackend.store().outage = "服务维护中"
        prefs().edit().putString(PreferenceKey.VERSION_NAME.key, "1.3.0").commit()
        val main = next(launch(), MainActivity::class.java)
        idleUntil { ShadowToast.getTextOfLatestToast() == "服务维护中" }
        // A failed check opens no update dialog and leaves the app open.
        assertNull(ShadowDialog.getLatestDialog())
        assertFalse(main.isFinishing)
    }
}
