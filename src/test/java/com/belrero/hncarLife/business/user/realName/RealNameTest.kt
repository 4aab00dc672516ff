/*
 * Runs the real-name flow. ID card pictures are picked from the gallery or taken with the camera
 * and read through the store's OCR; the form is filled and checked; the face step and its failure
 * screen run; and stored details are shown. setUp registers OCR results for two byte arrays, and
 * other bytes fail recognition, as the test with another picture shows. Pictures reach the form by
 * answering its started-for-result intents with receiveResult. The face and failure screens are
 * built from the intents that the form started, and their result codes are fed back to the form by
 * hand.
 */
package com.belrero.hncarLife.business.user.realName

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import com.belrero.hncarLife.AppRun.PHONE
import com.belrero.hncarLife.AppRun.fresh
import com.belrero.hncarLife.AppRun.idle
import com.belrero.hncarLife.AppRun.idleUntil
import com.belrero.hncarLife.AppRun.next
import com.belrero.hncarLife.AppRun.signedIn
import com.belrero.hncarLife.AppRun.tap
import com.belrero.hncarLife.AppRun.texts
import com.belrero.hncarLife.TestBackend
import com.belrero.hncarLife.business.user.realName.detail.RealNameDetailInfoActivity
import com.belrero.hncarLife.business.user.realName.face.FACE_ID_NUMBER
import com.belrero.hncarLife.business.user.realName.face.FACE_NAME
import com.belrero.hncarLife.business.user.realName.face.RealNameFaceActivity
import com.belrero.hncarLife.business.web.show.WebShowActivity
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.util.Base64

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class RealNameTest {

    private val app = RuntimeEnvironment.getApplication()
    private val store get() = TestBackend.store()
    /**
     * The card pictures are plain byte arrays; the store maps exactly these bytes to the field
     * maps below.
     */
    private val front = "ID card front".toByteArray()
    private val back = "ID card back".toByteArray()
    private val frontFields = mapOf<String, Any>("name" to "张三", "gender" to "男", "nation" to "汉", "idNumber" to "460100199001011234",
        "birthDate" to "1990-01-01", "address" to "示例市滨海大道1号")
    private val backFields = mapOf<String, Any>("issuingAuthority" to "示例市公安局", "issuingDate" to "2020-01-01", "expiryDate" to "2040-01-01")

    @Before
    fun setUp() {
        fresh()
        store.registerOcr(front, frontFields)
        store.registerOcr(back, backFields)
    }

    private fun form(): RealNameAuthenticationActivity {
        // The user is signed in before the form is built, since the form belongs to the signed-in
        // user.
        signedIn()
        return Robolectric.buildActivity(RealNameAuthenticationActivity::class.java).setup().get().also { idle(100) }
    }

    /** Taps a side of the card, picks [how] ("相册" or "拍照") in the dialog. */
    private fun choose(form: RealNameAuthenticationActivity, frontSide: Boolean, how: String) {
        (if (frontSide) form.mBinding.ivIdCardFront else form.mBinding.ivIdCardBack).performClick()
        // tap() clicks the option in the chooser dialog whose text matches how.
        tap(ShadowDialog.getLatestDialog().window!!.decorView, how)
    }

    /** A picture picked from the gallery (its read permission granted before). */
    private fun fromGallery(form: RealNameAuthenticationActivity, frontSide: Boolean, image: ByteArray) {
        // The read permission is granted first, so the gallery opens without a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        choose(form, frontSide, "相册")
        val pick = shadowOf(form).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        // nanoTime in the name gives each pick its own file, so a later pick doesn't overwrite an
        // earlier one.
        val file = File(app.cacheDir, "picked${System.nanoTime()}.jpg").apply { writeBytes(image) }
        // The result carries the picked file's URI as its data, as a gallery answer does.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    private fun startedForResult(from: Activity): Intent {
        // The next screen starts after asynchronous work, so the wait lasts until a
        // started-for-result intent is queued.
        idleUntil { shadowOf(from).peekNextStartedActivityForResult() != null }
        return shadowOf(from).nextStartedActivityForResult.intent
    }

    private fun filledForm() = form().also {
        fromGallery(it, true, front)
        // The front side fills the personal fields and the back side fills the validity dates, so
        // each wait checks a field that only that side provides.
        idleUntil { it.mBinding.formName.text.toString() == "张三" }
        fromGallery(it, false, back)
        idleUntil { it.mBinding.formContractEnd.text.toString() == "2040-01-01" }
    }

    private fun shown(form: RealNameAuthenticationActivity) = with(form.mBinding) {
        // The fields are read in form order: name, gender, ID number, birth date, address, start
        // date, end date.
        listOf(formName, formGender, formIdCard, formBirth, formAddress, formContractStart, formContractEnd).map { it.text.toString() }
    }

    @Test
    fun galleryAndCameraPicturesGoThroughOcrAndFillTheForm() {
        val form = form()
        fromGallery(form, true, front)
        idleUntil { form.mBinding.formName.text.toString() == "张三" }

        File(Environment.getExternalStorageDirectory(), "DCIM").mkdirs() // as on a phone
        choose(form, false, "拍照")
        // The app explains the permissions in a toast before it asks for them.
        assertEquals("证件识别需要向您申请相机和照片读写的使用权限", ShadowToast.getTextOfLatestToast())
        val ask = shadowOf(form).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE), ask.requestedPermissions.toList())
        shadowOf(app).grantPermissions(*ask.requestedPermissions)
        // IntArray(2) holds two zeros, and 0 is PERMISSION_GRANTED, so both permissions count as
        // granted.
        form.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, IntArray(2))
        val shoot = shadowOf(form).nextStartedActivityForResult.intent
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shoot.action)
        // The camera writes the picture where the app asked it to (its FileProvider's external path).
        val out = shoot.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // The output URI's path begins with /external; without that prefix it names the file under
        // external storage where the test writes the back picture.
        File(Environment.getExternalStorageDirectory(), out.path!!.removePrefix("/external")).writeBytes(back)
        // The data is null because the camera's picture arrives through the output file, not
        // through the result.
        shadowOf(form).receiveResult(shoot, Activity.RESULT_OK, null)
        idleUntil { form.mBinding.formContractEnd.text.toString() == "2040-01-01" }

        assertEquals(listOf("张三", "男", "460100199001011234", "1990-01-01", "示例市滨海大道1号", "2020-01-01", "2040-01-01"), shown(form))
    }

    @Test
    fun aCancelledCameraSendsNothingForOcr() {
        val form = form()
        File(Environment.getExternalStorageDirectory(), "DCIM").mkdirs() // as on a phone
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        choose(form, true, "拍照")
        // The cancelled camera result is fed back first; a gallery pick of the back side
        // afterwards must still work.
        shadowOf(form).receiveResult(shadowOf(form).nextStartedActivityForResult.intent, Activity.RESULT_CANCELED, null)
        fromGallery(form, false, back)
        idleUntil { form.mBinding.formContractEnd.text.toString() == "2040-01-01" }
        // showedToast looks at every toast of the test, not only the latest, so no
        // recognition-failure toast appeared at any point.
        assertFalse(ShadowToast.showedToast("识别失败，请上传清晰的证件照片"))
    }

    @Test
    fun theFormRefusesMissingFieldsAnUntickedBoxAndAnUnknownPictureAndShowsItsAgreement() {
        val form = form()
        // With an empty form, the name is the first field refused.
        form.mBinding.btNext.performClick()
        assertEquals("请输入姓名", ShadowToast.getTextOfLatestToast())
        // These bytes have no registered OCR result, so recognition fails.
        fromGallery(form, true, "a cat".toByteArray())
        idleUntil { ShadowToast.getTextOfLatestToast() == "识别失败，请上传清晰的证件照片" }
        fromGallery(form, true, front)
        idleUntil { form.mBinding.formName.text.toString() == "张三" }
        form.mBinding.btNext.performClick()
        // With the front filled, the missing issuing date from the back side is the next field
        // refused.
        assertEquals("请输入签发日期", ShadowToast.getTextOfLatestToast())
        fromGallery(form, false, back)
        idleUntil { form.mBinding.formContractEnd.text.toString() == "2040-01-01" }
        form.mBinding.btNext.performClick()
        // With every field filled, the unticked agreement box is refused.
        assertEquals("请阅读并同意实名认证服务协议", ShadowToast.getTextOfLatestToast())
        idle(500)
        // After half a second nothing has been started for a result, so the face step did not
        // open.
        assertNull(shadowOf(form).peekNextStartedActivityForResult())

        form.mBinding.userAgreement.performClick()
        // The wait lasts until the queued intent is for WebShowActivity.
        idleUntil { shadowOf(form).peekNextStartedActivity().component?.className == WebShowActivity::class.java.name }
        val web = next(form, WebShowActivity::class.java)
        assertEquals("实名认证服务协议", web.mBinding.title.title.text)
        val page = shadowOf(web.mBinding.webView.view as android.webkit.WebView).lastLoadDataWithBaseURL.data
        assertTrue(page.contains(store.agreements["realname"]!!))
    }

    @Test
    fun nextOpensTheFaceStepWhoseLicenceIsRefusedSoTheFailureScreenShowsAndRetryAsksAgain() {
        val form = filledForm()
        form.mBinding.checkboxAgree.isChecked = true
        form.mBinding.btNext.performClick()
        val faceIntent = startedForResult(form)
        // The form passes the recognised name and ID number to the face step as extras.
        assertEquals(listOf("张三", "460100199001011234"), listOf(faceIntent.getStringExtra(FACE_NAME), faceIntent.getStringExtra(FACE_ID_NUMBER)))
        val face = Robolectric.buildActivity(RealNameFaceActivity::class.java, faceIntent).setup().get()
        assertEquals("张三", face.mBinding.name.text)
        // All three permissions are granted before the tap, so the face step asks for none.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        face.mBinding.btSure.performClick()
        idle()
        assertTrue(face.isFinishing)
        // The face screen finishes with result code 9, which the form handles by starting the
        // failure screen.
        assertEquals(9, shadowOf(face).resultCode)

        shadowOf(form).receiveResult(faceIntent, 9, null)
        val failureIntent = shadowOf(form).nextStartedActivityForResult.intent
        val failure = Robolectric.buildActivity(RealNameAuthenticationFailureActivity::class.java, failureIntent).setup().get()
        failure.mBinding.btRetry.performClick()
        // Retry finishes the failure screen with code 2; fed back to the form, it starts the face
        // screen again.
        assertEquals(2, shadowOf(failure).resultCode)
        shadowOf(form).receiveResult(failureIntent, 2, null)
        assertEquals(RealNameFaceActivity::class.java.name, startedForResult(form).component?.className)
        // No face check passed, so the user's OCR flag is still 0.
        assertEquals(0, store.userByPhone("13800000001").ocrFlag)
    }

    @Test
    fun theDetailScreenListsTheStoredRealNameDetails() {
        val user = signedIn()
        // Each side is sent Base64-encoded, as the app sends it; true marks the front and false
        // the back.
        store.readIdCard(user, Base64.getEncoder().encodeToString(front), true)
        store.readIdCard(user, Base64.getEncoder().encodeToString(back), false)
        store.faceChecked(user, 1, null) // what a passed face check records (the face service's stand-in always refuses)
        val detail = Robolectric.buildActivity(RealNameDetailInfoActivity::class.java).setup().get()
        // The details load from the backend, so the wait lasts until the name appears.
        idleUntil { texts(detail.window.decorView).contains("张三") }
        val shown = texts(detail.window.decorView)
        // Passing shown.toString() as the message lists every text on screen if a match fails. The
        // time is read from the store's own real-name record.
        assertTrue(shown.toString(), shown.containsAll(listOf("实名信息", "姓名", "张三", "身份证号", "460100199001011234", "有效期限", "2040-01-01",
            "详细地址", "示例市滨海大道1号", "认证时间", store.realNames[user.id]!!["createTime"] as String)))
    }
}
