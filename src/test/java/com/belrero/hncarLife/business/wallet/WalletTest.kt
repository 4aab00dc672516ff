/*
 * Drives the wallet screens under Robolectric on a phone configuration, each test starting after
 * AppRun's fresh. A test opens a screen through AppRun's open helper, clicks or touches its views,
 * then checks the latest dialog, the activities started, toasts and whether a screen is finishing.
 * The identity-card test registers picture bytes with TestBackend's store, so the form fills only
 * once the gallery or camera result carrying those same bytes arrives. Both payment screens go
 * through pay, which types the sixDigits keys on the keyboard dialog.
 */
package com.belrero.hncarLife.business.wallet

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.belrero.hncarLife.AppRun.PHONE
import com.belrero.hncarLife.AppRun.answerPermissions
import com.belrero.hncarLife.AppRun.fresh
import com.belrero.hncarLife.AppRun.idle
import com.belrero.hncarLife.AppRun.idleUntil
import com.belrero.hncarLife.AppRun.next
import com.belrero.hncarLife.AppRun.open
import com.belrero.hncarLife.AppRun.signedIn
import com.belrero.hncarLife.AppRun.tap
import com.belrero.hncarLife.AppRun.texts
import com.belrero.hncarLife.R
import com.belrero.hncarLife.TestBackend
import com.belrero.hncarLife.business.wallet.bill.WalletBillActivity
import com.belrero.hncarLife.business.wallet.main.WalletMainActivity
import com.belrero.hncarLife.business.wallet.moneyIn.MoneyInActivity
import com.belrero.hncarLife.business.wallet.moneyIn.MoneyInSuccessActivity
import com.belrero.hncarLife.business.wallet.moneyOut.MoneyOutActivity
import com.belrero.hncarLife.business.wallet.moneyOut.MoneyOutSuccessActivity
import com.belrero.hncarLife.business.wallet.open.stepOne.OpenBankOneActivity
import com.belrero.hncarLife.business.wallet.setting.WalletSettingActivity
import com.belrero.hncarLife.business.wallet.setting.logoff.WalletLogOffActivity
import com.belrero.hncarLife.business.wallet.setting.resetPwd.WalletResetPwdActivity
import com.belrero.hncarLife.ui.dialog.WalletHintDialog
import com.belrero.hncarLife.ui.hostActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class WalletTest {
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() = fresh()

    /**
     * The dialog most recently shown; callers read it right after the action that shows it, since
     * any later dialog replaces it.
     */
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /** A finger's tap: unlike performClick, it does nothing on a view that is not clickable. */
    private fun touch(v: View) {
        // Both events share one down time and event time and sit at (1, 1) inside the view, so the
        // pair forms a single tap with no movement.
        val t = SystemClock.uptimeMillis()
        // DOWN must come before UP: a view recognises a click only on an UP that follows a DOWN it
        // received.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) v.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 1f, 1f, 0))
        // A view runs its click from UP through a posted message, so the looper must run before
        // the caller asserts anything.
        idle()
    }

    /**
     * The lookup is passed in so the same helper can press keys on a dialog (the payment keyboard)
     * or on an activity (the reset screen).
     */
    private fun keys(on: (Int) -> View, vararg ids: Int) = ids.forEach { on(it).performClick() }

    /**
     * Digits 1 to 5, then 0; pay splits them into the first five and the last, to show that
     * nothing happens before the sixth.
     */
    private val sixDigits = intArrayOf(R.id.b_one, R.id.b_two, R.id.b_three, R.id.b_four, R.id.b_five, R.id.b_zero)

    @Test
    fun theMainScreenShowsItsBannerAndItsHintOpensTheWalletOnceTheAgreementIsTicked() {
        val main = open(WalletMainActivity::class.java, WalletMainActivity::start)
        // The banner's first child is its pager, which is expected to hold two pages.
        assertEquals(2, (main.mBinding.banner.getChildAt(0) as ViewPager).adapter!!.count)
        // Opening the main screen shows the hint by itself, so it is the latest dialog here.
        val hint = dialog()
        assertTrue(hint.isShowing)
        assertEquals(listOf("开通钱包", "享无感车生活", "请阅读并同意《光大银行服务协议》和《隐私政策》", "立即开通"), texts(hint.window!!.decorView))
        val sure = hint.findViewById<View>(R.id.bt_sure)
        // With the agreement unticked, this touch must start nothing; performClick would bypass
        // the button's clickability, which is what is being tested.
        touch(sure)
        assertNull(shadowOf(main).peekNextStartedActivity())
        hint.findViewById<CheckBox>(R.id.checkbox_agree).isChecked = true
        touch(sure)
        // The same touch, now with the box ticked, starts step one of opening and closes the hint.
        assertEquals(OpenBankOneActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        assertFalse(hint.isShowing)

        // "立即开通" on the screen shows the money actions; they and the bill and setting entries open their screens.
        main.mBinding.btOpenCard.performClick()
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(main.mBinding.llMoneyAction.visibility, main.mBinding.llToOpen.visibility))
        // nextStartedActivity removes each intent it returns, so each assertion sees only the
        // activity its own click started.
        mapOf(main.mBinding.moneyIn to MoneyInActivity::class.java, main.mBinding.moneyOut to MoneyOutActivity::class.java,
            main.mBinding.llLeft to WalletBillActivity::class.java, main.mBinding.ivSetting to WalletSettingActivity::class.java).forEach { (v, cls) ->
            v.performClick()
            assertEquals(cls.name, shadowOf(main).nextStartedActivity.component!!.className)
        }
    }

    @Test
    fun aHintOfAnotherTypeHasNoAgreementToTickSoItsSureButtonAnswers() {
        var sure = 0
        // With type 2 a single touch on the sure button must reach the listener once, with no box
        // ticked first.
        val hint = WalletHintDialog(hostActivity(), type = 2).apply { setSureClick { sure++ }; show() }
        touch(hint.findViewById(R.id.bt_sure))
        assertEquals(1, sure)
    }

    @Test
    fun openingReadsBothSidesOfTheIdCardThroughOcrAndChecksTheForm() {
        signedIn()
        // These bytes act as keys: the store answers OCR for a picture with exactly these bytes,
        // so each file written below must hold the same array.
        val front = "wallet ID front".toByteArray()
        val back = "wallet ID back".toByteArray()
        TestBackend.store().registerOcr(front, mapOf("name" to "张三", "gender" to "男", "nation" to "汉",
            "idNumber" to "460100199001011234", "birthDate" to "1990-01-01", "address" to "示例市滨海大道1号"))
        TestBackend.store().registerOcr(back, mapOf("issuingAuthority" to "示例市公安局", "issuingDate" to "2020-01-01", "expiryDate" to "2040-01-01"))
        val form = open(OpenBankOneActivity::class.java, OpenBankOneActivity::start)
        val b = form.mBinding
        // An empty form stops Next at its first missing field, the name.
        b.btNext.performClick()
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast())

        // The front from the gallery.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        b.ivIdCardFront.performClick()
        tap(dialog().window!!.decorView, "相册")
        val pick = shadowOf(form).nextStartedActivityForResult.intent
        val file = File(app.cacheDir, "front.jpg").apply { writeBytes(front) }
        // The picked file is handed back as the result data; recognition finishes later, hence the
        // wait on the name field.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idleUntil { b.formName.text.toString() == "张三" }
        b.btNext.performClick()
        // With the front filled in, Next now stops at the issuing authority, a field from the back
        // of the card.
        assertEquals("请输入签发机关", ShadowToast.getTextOfLatestToast())

        // The back from the camera, after its permissions.
        File(Environment.getExternalStorageDirectory(), "DCIM").mkdirs()
        b.ivIdCardBack.performClick()
        tap(dialog().window!!.decorView, "拍照")
        // Only after the permissions are granted does the capture intent get started.
        answerPermissions(form, true)
        val shoot = shadowOf(form).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shoot.action)
        // The capture returns no data, so the photo must be written at the path the form chose for
        // it.
        File(form.takePhotoPath).writeBytes(back)
        shadowOf(form).receiveResult(shoot, Activity.RESULT_OK, null)
        idleUntil { b.formContractEnd.text.toString() == "2040-01-01" }
        // The front's values stay in place, and the back's issuing date lands in the contract
        // start field.
        assertEquals(listOf("张三", "男", "460100199001011234", "1990-01-01", "示例市滨海大道1号", "2020-01-01"),
            listOf(b.formName, b.formGender, b.formIdCard, b.formBirth, b.formAddress, b.formContractStart).map { it.text.toString() })
        // Cleared so that a null afterwards means Next raised no toast at all.
        ShadowToast.reset()
        b.btNext.performClick()
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    /** Confirms on [screen], types the password on the keyboard dialog; the sixth digit opens [success], whose back closes it. */
    private fun pay(screen: Activity, success: Class<out Activity>) {
        screen.findViewById<View>(R.id.bt_sure).performClick()
        val keyboard = dialog()
        // copyOf(5) takes digits 1 to 5; with only five, no screen may start yet.
        keys({ keyboard.findViewById<View>(it) }, *sixDigits.copyOf(5))
        assertNull(shadowOf(screen).peekNextStartedActivity())
        keys({ keyboard.findViewById<View>(it) }, sixDigits[5])
        // The sixth digit completes the password and starts the success screen.
        val done = next(screen, success)
        done.findViewById<View>(R.id.back).performClick()
        assertTrue(done.isFinishing)
    }

    @Test
    fun moneyInAndOutTakeSixDigitsOnTheKeyboardThenShowTheirSuccessScreens() {
        pay(open(MoneyInActivity::class.java, MoneyInActivity::start), MoneyInSuccessActivity::class.java)
        pay(open(MoneyOutActivity::class.java, MoneyOutActivity::start), MoneyOutSuccessActivity::class.java)
    }

    @Test
    fun settingOpensResetPasswordAndLogOffWhichDoWhatTheySay() {
        val setting = open(WalletSettingActivity::class.java, WalletSettingActivity::start)
        setting.mBinding.resetPwd.performClick()
        val reset = next(setting, WalletResetPwdActivity::class.java)
        // The six dots that show how many digits are entered; a dot counts as filled when it has a
        // drawable.
        val dots = listOf(R.id.p_one, R.id.p_two, R.id.p_three, R.id.p_four, R.id.p_five, R.id.p_six)
        fun filled() = dots.count { reset.findViewById<ImageView>(it).drawable != null }
        // Back on an empty entry does nothing; then 1, 2 and back leave one digit, so back removes
        // only the last digit.
        keys({ reset.findViewById<View>(it) }, R.id.b_back, R.id.b_one, R.id.b_two, R.id.b_back)
        assertEquals(1, filled())
        // One digit plus six more would make seven, yet the count is six, so the entry stops at
        // six digits and then reports completion.
        keys({ reset.findViewById<View>(it) }, *sixDigits)
        assertEquals(6, filled())
        assertEquals("触发密码输入完成", ShadowToast.getTextOfLatestToast())

        setting.mBinding.tvLogoff.performClick()
        val logOff = next(setting, WalletLogOffActivity::class.java)
        logOff.mBinding.btSure.performClick()
        // Confirming log-off first shows a warning dialog with cancel and confirm choices.
        assertEquals(listOf("注销提醒", "请在此确定是否注销钱包\n钱包注销后将删除全部数据且无法找回\n请谨慎操作。", "取消", "确定"), texts(dialog().window!!.decorView))
        // Cancel closes the warning and leaves the screen open.
        tap(dialog().window!!.decorView, "取消")
        assertFalse(logOff.isFinishing)
        logOff.mBinding.btSure.performClick()
        // Confirm shows the success toast and closes the screen.
        tap(dialog().window!!.decorView, "确定")
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast())
        assertTrue(logOff.isFinishing)
    }
}
