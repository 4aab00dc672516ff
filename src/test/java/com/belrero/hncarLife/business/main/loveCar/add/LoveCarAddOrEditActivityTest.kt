/*
 * Tests the car add/edit form (LoveCarAddOrEditActivity) and the screen shown after adding, under
 * Robolectric and against TestBackend's store. Forms are opened the way the app opens them,
 * through LoveCarAddOrEditActivity.start on a host activity, and next() returns the activity that
 * start launched. Licence photos are files whose bytes are registered with the store's OCR, so
 * picking or capturing one fills the form from the registered fields. Tests check the stored
 * record, the LoveCarMsg events in posted, toasts, dialogs and the next activity started.
 */
package com.belrero.hncarLife.business.main.loveCar.add

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import carlife.backend.Store
import com.belrero.hncarLife.CarMsgs
import com.belrero.hncarLife.AppRun.PHONE
import com.belrero.hncarLife.AppRun.answerPermissions
import com.belrero.hncarLife.AppRun.fresh
import com.belrero.hncarLife.AppRun.idle
import com.belrero.hncarLife.AppRun.idleUntil
import com.belrero.hncarLife.AppRun.next
import com.belrero.hncarLife.AppRun.prefs
import com.belrero.hncarLife.AppRun.signedIn
import com.belrero.hncarLife.AppRun.tap
import com.belrero.hncarLife.AppRun.texts
import com.belrero.hncarLife.R
import com.belrero.hncarLife.TestBackend
import com.belrero.hncarLife.business.common.carBrand.CarBrandActivity
import com.belrero.hncarLife.business.common.dict.NetDictActivity
import com.belrero.hncarLife.business.main.loveCar.sign.CarSignActivity
import com.belrero.hncarLife.business.main.loveCar.sign.SIGN_CAR_ID
import com.belrero.hncarLife.business.main.loveCar.sign.SIGN_COLOR
import com.belrero.hncarLife.business.main.loveCar.sign.SIGN_PLATE
import com.belrero.hncarLife.business.user.realName.RealNameAuthenticationActivity
import com.belrero.hncarLife.manage.preference.PreferenceKey
import com.belrero.hncarLife.model.eventbus.LoveCarMsg
import com.belrero.hncarLife.ui.dialog.HintDialog
import com.belrero.hncarLife.ui.hostActivity
import com.belrero.hncarLife.net.Api
import java.io.File
import kotlinx.coroutines.runBlocking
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

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class LoveCarAddOrEditActivityTest {
    private lateinit var posted: List<LoveCarMsg>

    @Before
    fun setUp() {
        fresh()
        // Taken after fresh(), so posted holds only the events this test causes. The tests read it
        // at the end for the GetMyCarList posts.
        posted = CarMsgs().posted
    }

    private val app get() = RuntimeEnvironment.getApplication()

    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()

    /** The form as the app opens it: LoveCarAddOrEditActivity.start, without a car id for adding. */
    private fun open(id: Int? = null): LoveCarAddOrEditActivity {
        val host = hostActivity()
        // A null id opens add mode and an id opens edit mode, as the two titles checked below
        // show.
        LoveCarAddOrEditActivity.start(host, id, null)
        return next(host, LoveCarAddOrEditActivity::class.java)
    }

    /** A photo of a licence page, registered with the stand-in's OCR as showing [fields]. */
    private fun licence(file: File, fields: Map<String, Any>) = file.apply {
        parentFile!!.mkdirs()
        // The content includes the file name, so each file has distinct bytes, and the OCR fields
        // are registered against those bytes.
        writeBytes("licence page $name".toByteArray())
        TestBackend.store().registerOcr(readBytes(), fields)
    }

    private val front = mapOf("vehicleVin" to "LSVAU2180N2183294", "vehiclePlate" to "琼A12345", "vehicleOwner" to "王小明", "vehicleTypeText" to "小型轿车")

    /** The row of a list activity's RecyclerView that shows [text], once the list is loaded. */
    private fun pick(list: RecyclerView, text: String) {
        // The list fills asynchronously, so the wait for the row's text comes before the tap.
        idleUntil { texts(list).contains(text) }
        tap(list, text)
    }

    @Test
    fun addACarFromTheLicencePlateKeysPlateColourAndCatalogue() {
        signedIn()
        val form = open()
        assertEquals("添加爱车", form.mBinding.title.title.text)

        // Front page from the gallery.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val frontPhoto = licence(File(app.cacheDir, "front.jpg"), front)
        form.mBinding.ivDrivingLicenseFront.performClick()
        tap(dialog().window!!.decorView, "相册")
        val pick = shadowOf(form).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, pick.intent.action)
        shadowOf(form).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(frontPhoto)))
        // The OCR fields land in these views: vehicleVin in formContractStart, the plate in
        // formCarNumber, the owner in formBirth and the vehicle type in formAddress.
        idleUntil { form.mBinding.formContractStart.text.toString() == "LSVAU2180N2183294" }
        assertEquals(listOf("琼A12345", "王小明", "小型轿车"),
            listOf(form.mBinding.formCarNumber, form.mBinding.formBirth, form.mBinding.formAddress).map { it.text.toString() })

        // Back page from the camera, after Android's permission request is allowed.
        form.mBinding.ivDrivingLicenseBack.performClick()
        tap(dialog().window!!.decorView, "拍照")
        // The camera choice first shows the rationale toast and requests permissions, and the
        // capture starts only after they are allowed.
        assertEquals("行驶证识别需要向您申请相机和照片读写的使用权限", ShadowToast.getTextOfLatestToast())
        answerPermissions(form, true)
        val capture = shadowOf(form).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, capture.intent.action)
        // No camera writes the file here, so the test writes takePhotoPath itself and registers it
        // with empty fields. Only imgBack has to be set.
        licence(File(form.takePhotoPath), emptyMap())
        shadowOf(form).receiveResult(capture.intent, Activity.RESULT_OK, null)
        idleUntil { form.addOrEditBean.imgBack != null }

        // The plate keys correct the last character; the plate colour comes from its dict.
        form.mBinding.formCarNumber.performClick()
        val keys = dialog().window!!.decorView
        // Delete removes the last character of 琼A12345, and 8 replaces it, giving 琼A12348.
        tap(keys, "删除")
        tap(keys, "8")
        tap(keys, "完成")
        form.mBinding.formCarPlateColor.performClick()
        tap(dialog().window!!.decorView, "黄色")
        idle()
        assertEquals("黄色", form.mBinding.formCarPlateColor.text.toString())

        // Brand (by its letter) -> series -> colour -> model.
        form.mBinding.formName.performClick()
        val brands = next(form, CarBrandActivity::class.java)
        idleUntil { brands.mAdapter.items.isNotEmpty() }
        tap(brands.mBinding.brandIndexList, "D")
        pick(brands.mBinding.brandList, "大众")
        // Each pick starts the next list: series, then colour, then model. The model pick leads to
        // a new form carrying every choice.
        val series = next(brands, NetDictActivity::class.java)
        assertEquals("选择车系", series.mBinding.title.title.text)
        pick(series.mBinding.mRecyclerview, "迈腾")
        val colours = next(series, NetDictActivity::class.java)
        pick(colours.mBinding.mRecyclerview, "银色")
        val models = next(colours, NetDictActivity::class.java)
        pick(models.mBinding.mRecyclerview, "2023款 豪华型")
        val filled = next(models, LoveCarAddOrEditActivity::class.java)
        idle()
        // The brand, series and model are joined without separators in formName.
        assertEquals(listOf("大众迈腾2023款 豪华型", "琼A12348", "黄色", "王小明", "小型轿车", "LSVAU2180N2183294"),
            with(filled.mBinding) { listOf(formName, formCarNumber, formCarPlateColor, formBirth, formAddress, formContractStart) }
                .map { it.text.toString() })

        shadowOf(filled).clearNextStartedActivities() // the catalogue screens' starts
        filled.mBinding.btSubmit.performClick()
        idleUntil { shadowOf(filled).peekNextStartedActivityForResult() != null }
        // Submitting starts LoveCarAddSuccessActivity for a result, with the new car's id under
        // carId.
        val success = shadowOf(filled).nextStartedActivityForResult.intent
        assertEquals(LoveCarAddSuccessActivity::class.java.name, success.component?.className)
        val car = TestBackend.store().cars.single()
        assertEquals(car.id, success.getIntExtra("carId", -1))
        // The stored record holds the keyed plate, plateColorId 1 for the chosen colour, series id
        // 112 and the chosen texts.
        assertEquals(listOf("琼A12348", 1, "大众", 112, "银色", "2023款 豪华型", "王小明"),
            listOf("vehiclePlate", "plateColorId", "vehicleBrandText", "vehicleSeriesId", "vehicleColorText", "vehicleTypeText", "vehicleOwner")
                .map { car.fields[it] })
        assertEquals(listOf(LoveCarMsg.GetMyCarList), posted)
        // The car list the Love car tab reads holds the new car, not yet signed.
        val listed = runBlocking { Api.loveCarApi.myCarList() }.data.single()
        assertEquals(listOf(car.id, "琼A12348", "大众", "迈腾", "2023款 豪华型", 5, false),
            with(listed) { listOf(id, vehiclePlate, brandName, seriesname, carname, role, signFlag) })
    }

    @Test
    fun aCancelledPhotoLeavesNoFileBehind() {
        signedIn()
        val form = open()
        File(android.os.Environment.getExternalStorageDirectory(), "DCIM").mkdirs() // as on a phone
        form.mBinding.ivDrivingLicenseBack.performClick()
        tap(dialog().window!!.decorView, "拍照")
        answerPermissions(form, true)
        val capture = shadowOf(form).nextStartedActivityForResult
        // The photo file exists once the camera is started and is deleted when the capture is
        // cancelled.
        assertTrue(File(form.takePhotoPath).exists())
        shadowOf(form).receiveResult(capture.intent, Activity.RESULT_CANCELED, null)
        assertFalse(File(form.takePhotoPath).exists())
    }

    @Test
    fun theFormsChecksRefuseEachMissingFieldInOrderAndSendNothing() {
        signedIn()
        val form = open()
        val bean = form.addOrEditBean
        val b = form.mBinding
        // Each submit is refused with the next message, and only then is that field filled, so the
        // pairs must stay in this order. The last entry fills nothing because the VIN check is the
        // last one.
        listOf<Pair<String, () -> Unit>>(
            "请上传行驶证正页" to { bean.imgFront = "front" },
            "请上传行驶证副页" to { bean.imgBack = "back" },
            "请选择车辆品牌" to { bean.showBrandText = "大众迈腾" },
            "请选择车牌颜色" to { bean.plateColorText = "蓝色" },
            "请输入车牌号" to { b.formCarNumber.setText("琼A12345") },
            "请选择车辆颜色" to { bean.vehicleColorText = "银色" },
            "请输入所有人" to { b.formBirth.setText("王小明") },
            "请输入车辆类型" to { b.formAddress.setText("小型轿车") },
            "请输入车辆车架号" to {},
        ).forEach { (refusal, fill) ->
            b.btSubmit.performClick()
            assertEquals(refusal, ShadowToast.getTextOfLatestToast())
            fill()
        }
        // idle(300) lets any pending request run. The store must still hold no car.
        idle(300)
        assertTrue(TestBackend.store().cars.isEmpty())
    }

    @Test
    fun anImageTheOcrDoesNotKnowShowsItsErrorAndFillsNothing() {
        signedIn()
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val form = open()
        // These bytes were never registered with the OCR, so recognition fails, imgFront stays
        // null and no field is filled.
        val photo = File(app.cacheDir, "blurred.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        form.mBinding.ivDrivingLicenseFront.performClick()
        tap(dialog().window!!.decorView, "相册")
        shadowOf(form).receiveResult(shadowOf(form).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        idleUntil { ShadowToast.getTextOfLatestToast() == "识别失败，请上传清晰的证件照片" }
        assertNull(form.addOrEditBean.imgFront)
        assertEquals("", form.mBinding.formContractStart.text.toString())
    }

    /** A car of [user] as adding (and, when [signed], signing) leaves it on the stand-in. */
    private fun storedCar(user: Store.User, signed: Boolean): Store.Car {
        val store = TestBackend.store()
        val car = store.addCar(user, mutableMapOf<String, Any>("vehiclePlate" to "琼A12345", "plateColorId" to 0, "plateColorText" to "蓝色",
            "vehicleBrandText" to "大众", "vehicleSeriesText" to "迈腾", "vehicleTypeText" to "2023款 豪华型", "vehicleColorText" to "银色",
            "vehicleOwner" to "王小明", "drivingLicenseType" to "小型轿车", "vehicleVin" to "LSVAU2180N2183294", "imgFront" to "f", "imgBack" to "b"))
        // Signing is done with the user's ocrFlag set to 1.
        if (signed) store.sign(user.apply { ocrFlag = 1 }, car.id)
        return car
    }

    /** Opens the form for [car], once its stored plate shows, and retypes the plate's last character as [last]. */
    private fun editPlate(car: Store.Car, last: String): LoveCarAddOrEditActivity {
        val form = open(car.id)
        // Waiting for the stored plate makes the keys below edit the loaded value.
        idleUntil { form.mBinding.formCarNumber.text.toString() == "琼A12345" }
        form.mBinding.formCarNumber.performClick()
        val keys = dialog().window!!.decorView
        listOf("删除", last, "完成").forEach { tap(keys, it) }
        return form
    }

    @Test
    fun editLoadsTheCarSavingUnchangedClosesAChangedPlateOnASignedCarOffersResigning() {
        val car = storedCar(signedIn(), signed = true)
        val unchanged = open(car.id)
        idleUntil { unchanged.mBinding.formName.text.toString() == "大众迈腾2023款 豪华型" }
        assertEquals("编辑爱车", unchanged.mBinding.title.title.text)
        // Saving unchanged data toasts success and finishes the form.
        unchanged.mBinding.btSubmit.performClick()
        idleUntil { unchanged.isFinishing }
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast())

        val form = editPlate(car, "6")
        form.mBinding.btSubmit.performClick()
        // A changed plate on a signed car shows a HintDialog instead. Its re-sign button opens
        // CarSignActivity with the new plate and finishes the form, and the store no longer counts
        // the car as signed. Each of the two saves posted GetMyCarList.
        idleUntil { (ShadowDialog.getLatestDialog() as? HintDialog)?.isShowing == true }
        assertEquals("编辑爱车成功！", dialog().findViewById<TextView>(R.id.title).text)
        tap(dialog().window!!.decorView, "重新签约")
        val sign = next(form, CarSignActivity::class.java)
        assertEquals("琼A12346", sign.mBinding.numberContent.text)
        assertTrue(form.isFinishing)
        // The stand-in ended the signing of the old plate.
        assertEquals("琼A12346", car.fields["vehiclePlate"])
        assertFalse(TestBackend.store().signed(car))
        assertEquals(listOf(LoveCarMsg.GetMyCarList, LoveCarMsg.GetMyCarList), posted)
    }

    @Test
    fun aChangedPlateOnAnUnsignedCarIsSavedAndTheFormStays() {
        val car = storedCar(signedIn(), signed = false)
        val form = editPlate(car, "7")
        form.mBinding.btSubmit.performClick()
        // On an unsigned car, the new plate is stored, the success toast shows, and the form stays
        // open with no HintDialog.
        idleUntil { car.fields["vehiclePlate"] == "琼A12347" }
        idleUntil { ShadowToast.getTextOfLatestToast() == "操作成功" }
        assertFalse(form.isFinishing)
        assertNull(ShadowDialog.getLatestDialog() as? HintDialog)
    }

    /**
     * start here builds the Intent for plate 琼A12345, colour 蓝色 and car id 7, and buildActivity
     * launches the screen from it.
     */
    private fun success() = Robolectric.buildActivity(LoveCarAddSuccessActivity::class.java,
        LoveCarAddSuccessActivity.start(hostActivity(), "琼A12345", "蓝色", 7)).setup().get()

    @Test
    fun addedSignNowOpensSigningWithRealNameElseThePromptBackReturnsOne() {
        signedIn()
        prefs().edit().putInt(PreferenceKey.LOGIN_OCR_FLAG.key, 1).commit()
        val added = success()
        assertEquals("您已添加车辆：琼A12345", added.mBinding.tvCarNumber.text)
        // With LOGIN_OCR_FLAG at 1, signing starts CarSignActivity for a result with the plate,
        // colour and id extras. At 0 it asks for real-name authentication first.
        added.mBinding.btSign.performClick()
        val sign = shadowOf(added).nextStartedActivityForResult.intent
        assertEquals(CarSignActivity::class.java.name, sign.component?.className)
        assertEquals(listOf("琼A12345", "蓝色", 7),
            listOf(sign.getStringExtra(SIGN_PLATE), sign.getStringExtra(SIGN_COLOR), sign.getIntExtra(SIGN_CAR_ID, -1)))

        prefs().edit().putInt(PreferenceKey.LOGIN_OCR_FLAG.key, 0).commit()
        added.mBinding.btSign.performClick()
        assertEquals("签约终端需实名认证", dialog().findViewById<TextView>(R.id.content).text)
        tap(dialog().window!!.decorView, "去实名")
        assertEquals(RealNameAuthenticationActivity::class.java.name, shadowOf(added).nextStartedActivity.component?.className)

        // Back sets result code 1 and finishes the screen.
        added.onBackPressedDispatcher.onBackPressed()
        assertEquals(1, shadowOf(added).resultCode)
        assertTrue(added.isFinishing)
    }
}
