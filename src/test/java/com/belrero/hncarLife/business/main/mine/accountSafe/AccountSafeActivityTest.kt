/*
 * Drives AccountSafeActivity and the screens it opens under Robolectric, against TestBackend's
 * store. The flows covered are changing the password with an SMS code, the password form's field
 * checks, and removing the account through the check screen and its agreement. Each test signs in
 * one fixed phone through safe(), which also keeps the Store.User in user so that code() can read
 * the last code the store issued to that phone. Results are checked on screen through toasts,
 * texts and started activities. They are also checked behind the screen, by logging in through
 * Api.userApi and by reading the store directly.
 */
package com.belrero.hncarLife.business.main.mine.accountSafe

import android.content.Intent
import android.view.View
import carlife.backend.Store
import com.belrero.hncarLife.AppRun.PHONE
import com.belrero.hncarLife.AppRun.fresh
import com.belrero.hncarLife.AppRun.idle
import com.belrero.hncarLife.AppRun.idleUntil
import com.belrero.hncarLife.AppRun.next
import com.belrero.hncarLife.AppRun.prefs
import com.belrero.hncarLife.AppRun.signedIn
import com.belrero.hncarLife.AppRun.texts
import com.belrero.hncarLife.R
import com.belrero.hncarLife.TestBackend
import com.belrero.hncarLife.business.main.mine.logout.LogoutActivity
import com.belrero.hncarLife.business.main.mine.logout.check.LogoutCheckActivity
import com.belrero.hncarLife.business.main.mine.updatePassword.UpdatePasswordActivity
import com.belrero.hncarLife.business.user.login.LoginActivity
import com.belrero.hncarLife.business.web.show.WebShowActivity
import com.belrero.hncarLife.manage.preference.PreferenceKey
import com.belrero.hncarLife.model.bean.user.LoginBean
import com.belrero.hncarLife.net.Api
import com.tencent.smtt.utils.Md5Utils
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
class AccountSafeActivityTest {

    @Before
    fun setUp() = fresh()

    /**
     * Set by safe(); code() reads its phone, so code() must only run after safe().
     */
    private lateinit var user: Store.User

    /**
     * Signs in with the MD5 of "old123" as the password, then runs the activity through its full
     * setup lifecycle. The later login("old123") checks rely on that password.
     */
    private fun safe(): AccountSafeActivity {
        user = signedIn("13800000001", Md5Utils.getMD5("old123"))
        return Robolectric.buildActivity(AccountSafeActivity::class.java).setup().get()
    }

    private fun toast() = ShadowToast.getTextOfLatestToast()

    /** Asks for a code with [getCode]; the code the stand-in sent to the account's phone, once the user read it. */
    private fun code(getCode: View): String {
        getCode.performClick()
        // Waits for the send-success toast rather than a fixed delay, so the code exists in the
        // store before lastCode reads it.
        idleUntil { toast() == "验证码发送成功" }
        Thread.sleep(500) // the app drops a second tap within 500 ms (Debounce)
        return TestBackend.store().lastCode(user.phone)
    }

    /** The backend's answer to a password login, as LoginActivity sends it. */
    private fun login(password: String) =
        runBlocking { Api.userApi.loginPwd(LoginBean(phone = "13800000001", password = Md5Utils.getMD5(password))) }

    /**
     * Taps the update-password row on the given activity and returns the UpdatePasswordActivity
     * that the tap started, taken through next.
     */
    private fun updatePassword(safe: AccountSafeActivity) =
        next(safe.apply { mBinding.rlUpdatePwd.performClick() }, UpdatePasswordActivity::class.java)

    @Test
    fun changePasswordWithACodeThenTheNewOneLogsIn() {
        val safe = safe()
        // A freshly signed-in user shows the phone and the not-yet-verified real-name label.
        assertEquals(listOf("13800000001", "未实名"), listOf(safe.mBinding.phoneNumber.text, safe.mBinding.userName.text))
        val pwd = updatePassword(safe)
        val b = pwd.mBinding
        assertEquals("修改密码" to "13800000001", b.title.title.text to b.userName.text.toString())
        // code() both taps getCode and waits for the send, so by the next line the button shows
        // its countdown starting at 60s.
        b.etCode.setText(code(b.getCode))
        assertEquals("60s", b.getCode.text)
        b.etPwdNew.setText("new123")
        b.etPwdSure.setText("new123")
        b.btSure.performClick()
        // The form finishes itself on success; waiting on isFinishing means the request has
        // completed before the toast is read.
        idleUntil { pwd.isFinishing }
        assertEquals("密码修改成功", toast())
        // Logging in straight through the API shows the backend now accepts the new password and
        // refuses the old one.
        assertEquals(200, login("new123").code)
        assertEquals("手机号或密码错误", login("old123").message)
    }

    @Test
    fun passwordChecksRefuseEmptyOrMismatchedFieldsAndAWrongCode() {
        val pwd = updatePassword(safe())
        val b = pwd.mBinding
        // idleUntil loops until this exact text is the latest toast, so a toast left over from the
        // previous step cannot satisfy it.
        fun sure(expected: String) {
            b.btSure.performClick()
            idleUntil { toast() == expected }
        }
        // Each step fills just enough to reach the next message: code, then new password,
        // confirmation and matching, and finally the backend's code check.
        sure("请输入验证码")
        b.etCode.setText("000000")
        sure("请输入新密码")
        b.etPwdNew.setText("new123")
        sure("请输入确认密码")
        b.etPwdSure.setText("new124")
        sure("新密码与确认密码不一致，请检查")
        b.etPwdSure.setText("new123")
        // With every field valid the request reaches the backend, which refuses "000000" as a code
        // it did not issue.
        sure("验证码错误或已失效")
        // An empty phone field is refused with its own message even when the other fields are
        // filled.
        b.userName.setText("")
        sure("请输入手机号")
        // Nothing changed: the form stays open and the old password still logs in.
        assertFalse(pwd.isFinishing)
        assertEquals(200, login("old123").code)
    }

    @Test
    fun removalChecksShowsItsAgreementThenACodeRemovesTheAccountAndReturnsToLogin() {
        val safe = safe()
        // Removal first shows a confirmation dialog; its right button leads on to
        // LogoutCheckActivity.
        safe.mBinding.rlUnregister.performClick()
        val hint = ShadowDialog.getLatestDialog()
        assertTrue(texts(hint.window!!.decorView).contains("确认要注销账号么？注销后将不可恢复"))
        hint.findViewById<View>(R.id.right).performClick()
        val check = next(safe, LogoutCheckActivity::class.java)
        // For a user with no cars the check block becomes INVISIBLE; the last test shows it
        // VISIBLE for a car owner.
        idleUntil { check.mBinding.logoutInfoCheck.visibility == View.INVISIBLE }
        assertEquals("13800000001" to "昵称：用户0001", check.mBinding.phone.text.toString() to check.mBinding.name.text.toString())

        check.mBinding.logoutAgreement.performClick()
        // The agreement page starts only after an asynchronous step, so the test waits for a
        // started activity before taking it.
        idleUntil { shadowOf(check).peekNextStartedActivity() != null }
        val web = next(check, WebShowActivity::class.java)
        assertEquals("账号注销协议", web.mBinding.title.title.text)
        val page = shadowOf(web.mBinding.webView.view as android.webkit.WebView).lastLoadDataWithBaseURL.data
        // The page is loaded into the WebView as data, and it must contain the store's
        // "useraccountcancelinfo" agreement text.
        assertTrue(page.contains(TestBackend.store().agreements["useraccountcancelinfo"]!!))

        check.mBinding.btSure.performClick()
        val logout = next(check, LogoutActivity::class.java)
        logout.mBinding.etCode.setText(code(logout.mBinding.getCode))
        logout.mBinding.btSure.performClick()
        idleUntil { shadowOf(logout).peekNextStartedActivity() != null }
        val login: Intent = shadowOf(logout).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        // CLEAR_TASK on the login intent drops the existing task, so the removed account's screens
        // are not left behind it.
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertEquals("账号注销成功", toast())
        // The token is saved as an empty string, not removed: a missing key would read back as the
        // null default here.
        assertEquals("", prefs().getString(PreferenceKey.LOGIN_TOKEN.key, null))
        assertEquals(null, TestBackend.store().userByPhone("13800000001"))
        assertEquals("手机号或密码错误", login("old123").message)
    }

    @Test
    fun removalHoldsACarOwnerAndRefusesAnEmptyOrWrongCode() {
        safe()
        // Gives the user a car directly in the store before the check screen loads, so its check
        // sees a car owner.
        TestBackend.store().cars.add(Store.Car().apply { id = TestBackend.store().nextId(); userId = user.id })
        val check = Robolectric.buildActivity(LogoutCheckActivity::class.java).setup().get()
        // For an owner, the sure button stops being clickable and the check block stays VISIBLE.
        idleUntil { !check.mBinding.btSure.isClickable }
        assertEquals(View.VISIBLE, check.mBinding.logoutInfoCheck.visibility)

        // An empty code is refused locally with an immediate toast, so no wait is needed before
        // the assert.
        val logout = Robolectric.buildActivity(LogoutActivity::class.java).setup().get()
        logout.mBinding.btSure.performClick()
        assertEquals("请输入验证码", toast())
        logout.mBinding.etCode.setText("000000")
        logout.mBinding.btSure.performClick()
        idleUntil { toast() == "验证码错误或已失效" }
        // Lets pending work finish after the error toast, before asserting that the user still
        // exists and that no activity was started.
        idle()
        assertNotNull(TestBackend.store().userByPhone("13800000001"))
        assertEquals(null, shadowOf(logout).nextStartedActivity)
    }
}
