/*
 * Exercises LoginActivity's password and code logins, its form checks, its agreement links and its
 * forgot-password path against TestBackend's store. login() builds the screen, optionally from an
 * intent, and submit() fills whichever secret field the current mode shows, sets the agreement box
 * and taps login. Tests then wait for a toast or for the screen to finish. A login that succeeds
 * is checked through stored preferences, event-bus posts, the result code and the next started
 * activity. One that fails is checked through the backend's toast, an absent token or the view
 * model's state.
 */
package com.belrero.hncarLife.business.user.login

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.belrero.hncarLife.CarMsgs
import com.belrero.hncarLife.AppRun.PHONE
import com.belrero.hncarLife.AppRun.fresh
import com.belrero.hncarLife.AppRun.idle
import com.belrero.hncarLife.AppRun.idleUntil
import com.belrero.hncarLife.AppRun.next
import com.belrero.hncarLife.AppRun.prefs
import com.belrero.hncarLife.TestBackend
import com.belrero.hncarLife.business.main.MainActivity
import com.belrero.hncarLife.business.main.mine.updatePassword.UpdatePasswordActivity
import com.belrero.hncarLife.business.user.codeHint.CodeHintActivity
import com.belrero.hncarLife.business.web.show.WebShowActivity
import com.belrero.hncarLife.manage.preference.PreferenceKey
import com.belrero.hncarLife.model.eventbus.LoveCarMsg
import com.belrero.hncarLife.model.viewmodel.CommonState
import com.tencent.smtt.utils.Md5Utils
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class LoginActivityTest {

    private val phone = "13800000002"
    private val store get() = TestBackend.store()

    @Before
    fun setUp() = fresh()

    private fun login(intent: Intent? = null): LoginActivity =
        Robolectric.buildActivity(LoginActivity::class.java, intent).setup().get().also { idle(100) }

    /** Fills the form in the current mode and taps login. */
    private fun LoginActivity.submit(phone: String, secret: String, agree: Boolean = true) {
        mBinding.userName.setText(phone)
        (if (mBinding.etPwd.visibility == View.VISIBLE) mBinding.etPwd else mBinding.etCode).setText(secret)
        mBinding.checkboxAgree.isChecked = agree
        mBinding.btLogin.performClick()
        // idle() runs the work the tap posts, so a form check's toast can be read right after
        // submit().
        idle()
    }

    private fun toastUntil(text: String) = idleUntil { ShadowToast.getTextOfLatestToast() == text }

    /**
     * Reads the raw stored value, or null when the key is absent. Ints and strings keep their
     * types, so they compare as such.
     */
    private fun pref(key: PreferenceKey) = prefs().all[key.key]

    @Test
    fun passwordLoginStoresTheUserPostsTheCarListAndFromStartToRootOpensMainFirst() {
        // The store holds the MD5 of the password, so the user is added with the hash of abc123
        // while the form gets the plain text.
        val user = store.addUser(phone, Md5Utils.getMD5("abc123")).apply { ocrFlag = 1; avatar = "${TestBackend.backend.url()}files/a.png" }
        // CarMsgs is created before the login, so the posts that the login makes are recorded in
        // it.
        val posts = CarMsgs()
        val app = RuntimeEnvironment.getApplication()
        // startToRoot only starts an activity on the application. Its intent is taken back and
        // used to build the screen, so whatever it carries reaches LoginActivity.
        LoginActivity.startToRoot(app)
        val login = login(shadowOf(app).nextStartedActivity)
        login.submit(phone, "abc123")
        idleUntil { login.isFinishing }
        // The phone is stored twice, under LOGIN_PHONE and LOGIN_PHONE_TOTAL. The OCR flag 1 comes
        // from the user set up above.
        assertEquals(listOf(user.token, user.id, 1, user.nickname, phone, phone, user.avatar), listOf(
            PreferenceKey.LOGIN_TOKEN, PreferenceKey.LOGIN_USER_ID, PreferenceKey.LOGIN_OCR_FLAG, PreferenceKey.LOGIN_NIKE_NAME,
            PreferenceKey.LOGIN_PHONE, PreferenceKey.LOGIN_PHONE_TOTAL, PreferenceKey.LOGIN_AVATAR).map(::pref))
        assertEquals(listOf(LoveCarMsg.GetMyCarList), posts.posted)
        // A successful login finishes with result code 1. Because the screen was reached through
        // startToRoot, it also starts MainActivity.
        assertEquals(1, shadowOf(login).resultCode)
        assertEquals(MainActivity::class.java.name, shadowOf(login).nextStartedActivity.component?.className)
    }

    @Test
    fun theFormsChecksSendNothingAndAWrongPasswordShowsTheBackendsMessage() {
        store.addUser(phone, Md5Utils.getMD5("abc123"))
        val login = login()
        // Each row holds a phone, a secret, the agreement box state and the expected toast. The
        // bad number 12345678901 is refused for its format, and an unticked box is refused even
        // when the phone and password are valid.
        for ((number, secret, agree, toast) in listOf(
            listOf("", "abc123", true, "请输入手机号"),
            listOf("12345678901", "abc123", true, "手机号格式不正确"),
            listOf(phone, "", true, "请输入登录密码"),
            listOf(phone, "abc123", false, "请您阅读并同意用户协议和隐私协议"))) {
            // The rows are lists of mixed types, so each destructured item is cast back to its
            // type.
            login.submit(number as String, secret as String, agree as Boolean)
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
        }
        // This switches to code mode, where an empty code has its own toast.
        login.mBinding.loginType.performClick()
        login.submit(phone, "")
        assertEquals("请输入登录验证码", ShadowToast.getTextOfLatestToast())
        // The view model is still in CommonInit after all these refused submissions, which shows
        // that none of them sent a request.
        assertEquals(CommonState.CommonInit, ViewModelProvider(login)[LoginViewModel::class.java].commonState.value)

        // This switches back to password mode; abc124 differs from the stored password by one
        // character.
        login.mBinding.loginType.performClick()
        login.submit(phone, "abc124")
        toastUntil("手机号或密码错误")
        assertFalse(login.isFinishing)
        assertNull(pref(PreferenceKey.LOGIN_TOKEN))
    }

    @Test
    fun codeLoginSendsTheCodeShowsTheChannelForANewPhoneAndCreatesTheAccount() {
        val login = login()
        login.mBinding.loginType.performClick()
        login.mBinding.userName.setText(phone)
        login.mBinding.getCode.performClick()
        // The channel field appears for a phone the store doesn't know. It and the sent code come
        // from separate requests, so both are waited on.
        idleUntil { login.mBinding.userChannel.visibility == View.VISIBLE && store.lastCode(phone) != null }
        toastUntil("验证码发送成功")
        // After sending, the button shows a countdown ending in s and stops taking taps.
        assertTrue(login.mBinding.getCode.text.endsWith("s"))
        assertFalse(login.mBinding.getCode.isClickable)
        login.mBinding.userChannel.setText("QD001")
        login.submit(phone, store.lastCode(phone)!!)
        idleUntil { login.isFinishing }
        val user = store.userByPhone(phone)
        // The channel typed before login is saved on the new account.
        assertEquals("QD001", user.channelCode)
        assertEquals(user.token, pref(PreferenceKey.LOGIN_TOKEN))
        // This screen was not started through startToRoot, so no MainActivity follows the login.
        assertNull(shadowOf(login).nextStartedActivity)
    }

    @Test
    fun aKnownPhoneGetsNoChannelFieldAndAStaleOrWrongCodeIsRefused() {
        store.addUser(phone, null)
        val login = login()
        login.mBinding.loginType.performClick()
        login.mBinding.userName.setText(phone)
        login.mBinding.getCode.performClick()
        // The code's and the new-user check's answers each raise the view model's heartbeat (from 1).
        idleUntil { ViewModelProvider(login)[LoginViewModel::class.java].heartbeat >= 3 }
        val stale = store.lastCode(phone)!!
        // Sending a second code makes the first one stale; that second code with a leading x is a
        // wrong code.
        store.sendCode(phone)
        assertEquals(View.GONE, login.mBinding.userChannel.visibility)
        for (code in listOf(stale, "x" + store.lastCode(phone))) {
            // Resetting makes toastUntil wait for a new toast rather than match the one from the
            // round before.
            ShadowToast.reset()
            login.submit(phone, code)
            toastUntil("验证码错误或已失效")
        }
        assertFalse(login.isFinishing)
    }

    @Test
    fun theAgreementLinksShowTheBackendsTextsAndBackReturns() {
        val login = login()
        for ((link, title, key) in listOf(
            Triple(login.mBinding.userAgreement, "用户注册协议", "userinfo"),
            Triple(login.mBinding.privacyPolicy, "用户隐私协议", "userprivacyinfo"))) {
            link.performClick()
            idleUntil { shadowOf(login).peekNextStartedActivity() != null }
            val web = next(login, WebShowActivity::class.java)
            assertEquals(title, web.mBinding.title.title.text)
            val page = shadowOf(web.mBinding.webView.view as android.webkit.WebView).lastLoadDataWithBaseURL.data
            assertTrue(page.contains(store.agreements[key]!!))
            // Back finishes the web screen without starting anything else.
            web.mBinding.title.back.performClick()
            assertTrue(web.isFinishing)
            assertNull(shadowOf(web).nextStartedActivity)
        }
    }

    @Test
    fun forgotPasswordSetsANewOneThatLogsInWhileTheOldOneFails() {
        store.addUser(phone, Md5Utils.getMD5("old123"))
        val login = login()
        // In password mode this link reads "forgot password" and opens the reset screen.
        assertEquals("忘记密码?", login.mBinding.canNotReceive.text)
        login.mBinding.canNotReceive.performClick()
        val reset = next(login, UpdatePasswordActivity::class.java)
        assertEquals("忘记密码", reset.mBinding.title.title.text)
        reset.mBinding.userName.setText(phone)
        reset.mBinding.getCode.performClick()
        idleUntil { store.lastCode(phone) != null }
        reset.mBinding.etCode.setText(store.lastCode(phone))
        reset.mBinding.etPwdNew.setText("new456")
        reset.mBinding.etPwdSure.setText("new456")
        Thread.sleep(500) // the app drops a second tap within 500 ms (Debounce)
        reset.mBinding.btSure.performClick()
        idleUntil { reset.isFinishing }
        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast())

        // After the reset the old password is refused, and only the new one logs in.
        login.submit(phone, "old123")
        toastUntil("手机号或密码错误")
        login.submit(phone, "new456")
        idleUntil { login.isFinishing }
        assertEquals(store.userByPhone(phone).token, pref(PreferenceKey.LOGIN_TOKEN))
    }

    @Test
    fun cantGetTheCodeInCodeModeOpensTheHint() {
        val login = login()
        login.mBinding.loginType.performClick()
        assertEquals("收不到验证码?", login.mBinding.canNotReceive.text)
        login.mBinding.canNotReceive.performClick()
        // The declared type Activity is enough here, since the check only needs the window to be
        // shown.
        val hint: Activity = next(login, CodeHintActivity::class.java)
        assertTrue(hint.window.decorView.isShown)
    }
}
