/*
 * Drives the settings screen of a signed-in user under Robolectric against TestBackend's store,
 * checking what its about, travel-setting and clear-cache rows open and show. Each test builds
 * SettingActivity through setting() and follows each started screen with next(). Work that
 * finishes later is waited out with idleUntil on a visible result, such as a toast, a dialog view
 * or a switch state. Backend answers are changed between steps by editing TestBackend.store()
 * directly, so the next request the screen makes sees the new values.
 */
package com.belrero.hncarLife.business.main.mine.setting

import android.app.Activity
import android.content.ComponentName
import android.text.format.Formatter
import android.view.View
import android.widget.TextView
import com.belrero.hncarLife.AppRun.PHONE
import com.belrero.hncarLife.AppRun.fresh
import com.belrero.hncarLife.AppRun.idleUntil
import com.belrero.hncarLife.AppRun.next
import com.belrero.hncarLife.AppRun.signedIn
import com.belrero.hncarLife.AppRun.texts
import com.belrero.hncarLife.R
import com.belrero.hncarLife.TestBackend
import com.belrero.hncarLife.business.main.mine.aboutOur.AboutOurActivity
import com.belrero.hncarLife.business.main.mine.travelSetting.TravelSettingActivity
import com.belrero.hncarLife.business.web.show.WebShowActivity
import com.king.app.updater.service.DownloadService
import java.io.File
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class SettingActivityTest {

    @Before
    fun setUp() {
        // signedIn() must follow fresh(), so every test begins with a user signed in on the state
        // that fresh() prepares.
        fresh()
        signedIn()
    }

    /**
     * A getter, so each use reads the application of the test that is running rather than one
     * captured when the class was built.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    /**
     * setup() takes the activity through create, start, resume and visible, so its bindings and
     * first loads have run by the time get() returns it.
     */
    private fun setting() = Robolectric.buildActivity(SettingActivity::class.java).setup().get()

    /** The screen that a tap on the settings row [row] opens. */
    private fun <T : Activity> open(row: (SettingActivity) -> View, cls: Class<T>): T =
        setting().let { next(it.apply { row(it).performClick() }, cls) }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** The agreement link [link] opens WebShowActivity titled [title] with the backend's text [key]. */
    private fun agreement(about: AboutOurActivity, link: View, title: String, key: String) {
        link.performClick()
        // The agreement screen is started only after the backend's text arrives. Waiting with
        // peekNextStartedActivity leaves the intent queued for next() to take.
        idleUntil { shadowOf(about).peekNextStartedActivity() != null }
        val web = next(about, WebShowActivity::class.java)
        assertEquals(title, web.mBinding.title.title.text)
        // The page is loaded through loadDataWithBaseURL, so its HTML is read from the WebView
        // shadow. It only has to contain the store's agreement text, not equal it.
        val page = shadowOf(web.mBinding.webView.view as android.webkit.WebView).lastLoadDataWithBaseURL.data
        assertTrue(page.contains(TestBackend.store().agreements[key]!!))
    }

    @Test
    fun aboutShowsTheVersionUpdatesFromTheBackendAndShowsItsAgreements() {
        val about = open({ it.mBinding.rlAboutUs }, AboutOurActivity::class.java)
        // Both labels are compared at once as a pair; the second one carries a "Version " prefix.
        assertEquals("1.3.0" to "Version 1.3.0", about.mBinding.versionName.text to about.mBinding.versionNameUp.text)
        about.mBinding.rlCheckUpdate.performClick()
        // Before the store's version is raised, the update check must end in the up-to-date toast
        // rather than in a dialog.
        idleUntil { toast() == "已经是最新版本啦" }

        // Only the store changes, so the same about screen is reused and its next check finds
        // version 1.3.1 with a higher code.
        TestBackend.store().currentVersion.apply {
            androidVersionCode = 202312162
            androidVersionName = "1.3.1"
        }
        about.mBinding.rlCheckUpdate.performClick()
        // The update dialog is recognised by its bt_update view, because getLatestDialog may
        // return null or an older dialog until the answer arrives.
        idleUntil { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.bt_update) != null }
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(texts(dialog.window!!.decorView).containsAll(listOf("1.3.1", TestBackend.store().currentVersion.androidDescription)))
        // Android brings up the updater's download service when the app binds it.
        val service = Robolectric.buildService(DownloadService::class.java).create().get()
        // Registering this service's binder for its ComponentName lets a bindService on the
        // application connect to the service created above.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, DownloadService::class.java), service.onBind(null))
        dialog.findViewById<View>(R.id.bt_update).performClick()
        // The download is finished once the progress text reads 100%.
        idleUntil { dialog.findViewById<TextView>(R.id.tv_progress).text == "下载中：100%" }
        // The file is searched for under the parent of the external files directory. single()
        // fails if no file or more than one file has that name.
        val file = app.getExternalFilesDir(null)!!.parentFile!!.walk().single { it.name == "CarManage.apk" }
        // Byte-for-byte equality with the file the backend serves shows that the download was
        // written whole.
        assertArrayEquals(File("stubs/backend/files/hncarLife.apk").readBytes(), file.readBytes())
        // Then Android's installer is asked to install it.
        assertEquals("application/vnd.android.package-archive", shadowOf(app).nextStartedActivity.type)

        // Both links are checked on the same about screen, and each call consumes its own started
        // WebShowActivity through next().
        agreement(about, about.mBinding.userAgreement, "用户注册协议", "userinfo")
        agreement(about, about.mBinding.privacyPolicy, "用户隐私协议", "userprivacyinfo")
    }

    @Test
    fun travelSettingShowsTheUsersOwnStateAndSwitchingSavesIt() {
        val store = TestBackend.store()
        val user = store.userByPhone("13800000001")
        val other = store.addUser("13800000002", null)
        // Both users start at status 1, so the test can see that switching changes only the
        // signed-in user's entry.
        store.travelStatus[user.id] = 1
        store.travelStatus[other.id] = 1
        val travel = open({ it.mBinding.travelSetting }, TravelSettingActivity::class.java)
        // The switch turns on only once the screen has loaded the user's status from the backend,
        // so this wait orders the tap after that load.
        idleUntil { travel.mBinding.travelSwitch.isChecked }
        travel.mBinding.btTravelSwitch.performClick()
        idleUntil { toast() == "设置成功" }
        assertFalse(travel.mBinding.travelSwitch.isChecked)
        // After the switch the signed-in user's status is 0, while the other user's stays at 1.
        assertEquals(0 to 1, store.travelStatus[user.id] to store.travelStatus[other.id])
    }

    @Test
    fun clearCacheShowsTheSizeAndEmptiesTheCache() {
        // The 20 000 bytes are written before the screen is built, so the size computed when the
        // screen is created includes them.
        val cached = File(app.cacheDir, "pictures/a.bin").apply { parentFile!!.mkdirs(); writeBytes(ByteArray(20_000)) }
        val setting = setting()
        // The expected text comes from the platform's Formatter, so the comparison does not rest
        // on the unit or rounding of the current locale.
        assertEquals(Formatter.formatFileSize(app, 20_000), setting.mBinding.catchSize.text)
        setting.mBinding.clearCatch.performClick()
        // The dialog's right button confirms the clearing. No idle wait follows, so the file
        // removal and the new size must already be in place when the click returns.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.right).performClick()
        assertFalse(cached.exists())
        assertEquals(Formatter.formatFileSize(app, 0), setting.mBinding.catchSize.text)
    }
}
