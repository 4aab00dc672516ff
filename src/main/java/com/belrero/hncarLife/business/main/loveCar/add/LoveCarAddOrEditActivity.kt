/*
 * Screen for adding a new car or editing an existing one. Driving-license photos, brand, plate
 * color, plate number and other fields are collected into one LoveCarAddOrEditBean that is bound
 * to the layout. Camera or gallery images are turned into Base64 and sent to the view model as a
 * VehicleLicenseIntent. A single collector on the view model's state flow then applies the
 * recognized license data, loaded car details or the add/edit result. addOrEditBean is created in
 * initTitle, so initTitle must run before initView reads it. picUpType and vehicleLicenseBean are
 * shared between the image click handlers and the two activity-result launchers.
 */
package com.belrero.hncarLife.business.main.loveCar.add

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.ctticbeidou.vehiclenumbereditlib.VehicleKeyboardHelper
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.belrero.hncarLife.base.BaseActivity
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.business.common.carBrand.CarBrandActivity
import com.belrero.hncarLife.business.main.loveCar.sign.CarSignActivity
import com.belrero.hncarLife.databinding.ActivityLoveCarAddOrEditBinding
import com.belrero.hncarLife.global.LocalDict
import com.belrero.hncarLife.manage.permission.PermissionInterceptor
import com.belrero.hncarLife.model.bean.loveCar.LoveCarAddOrEditBean
import com.belrero.hncarLife.model.common.bean.VehicleLicenseBean
import com.belrero.hncarLife.model.eventbus.LoveCarMsg
import com.belrero.hncarLife.ui.dialog.HintDialog
import com.belrero.hncarLife.ui.dialog.localDict.LocalDictDialog
import com.belrero.hncarLife.utils.ClipImageUtils
import com.belrero.hncarLife.utils.FileUtils
import com.belrero.hncarLife.utils.GlideUtils
import com.belrero.hncarLife.utils.PhotoUriParseUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.apache.commons.codec.binary.Base64
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import java.io.Serializable

class LoveCarAddOrEditActivity : BaseActivity<ActivityLoveCarAddOrEditBinding>() {

    private val viewModel by viewModels<LoveCarAddOrEditViewModel>()

    /**
     * Add mode means no CAR_ID extra or an extra of -1, so a null id passed to start also opens
     * the screen in add mode.
     */
    private val isAdd: Boolean by lazy { intent.getIntExtra(CAR_ID, -1) == -1 }
    lateinit var addOrEditBean: LoveCarAddOrEditBean
    /**
     * Set only when car details arrive; while it is false, a changed plate after editing only
     * shows a toast and skips the re-sign dialog.
     */
    var hasSign = false

    companion object {
        /**
         * id is cast to Serializable so that null can be stored. needDetail = false skips the
         * detail request in initView, so entity must then already hold the car data.
         * FLAG_ACTIVITY_CLEAR_TOP reuses an existing instance of this screen in the task.
         */
        fun start(context: Context, id: Int?, entity: LoveCarAddOrEditBean?, needDetail: Boolean = true) {
            val intent = Intent(context, LoveCarAddOrEditActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra(CAR_ID, id as Serializable?)
            intent.putExtra(NEED_GET_DETAIL, needDetail)
            val bundle = Bundle()
            bundle.putSerializable(ENTITY, entity)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

    /**
     * Result codes 1 and 2 from the launched screen both close this one; any other code leaves it
     * open.
     */
    val commonActLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            when (it.resultCode) {
                1 -> finish()
                2 -> finish()
            }
        }

    override fun initTitle() {
        mBinding.title.let {
            it.clTitle.visibility = View.VISIBLE
            it.title.text = if (isAdd) "添加爱车" else "编辑爱车"

            it.back.setOnClickListener { finish() }
        }

        mBinding.btSubmit.text = if (isAdd) "确认添加" else "确认修改"

        // An entity passed in is shown at once, with uiUpdate filling its derived display texts;
        // otherwise an empty bean is used for a fresh form.
        if (intent.getSerializableExtra(ENTITY) == null) {
            addOrEditBean = LoveCarAddOrEditBean()
        } else {
            addOrEditBean = intent.getSerializableExtra(ENTITY) as LoveCarAddOrEditBean
            uiUpdate()
        }
        mBinding.entity = addOrEditBean
    }

    fun uiUpdate() {
        // Brand display text is the brand, series and type texts joined without separators. Submit
        // checks this value to decide whether a brand was chosen.
        addOrEditBean.showBrandText = addOrEditBean.vehicleBrandText + addOrEditBean.vehicleSeriesText + addOrEditBean.vehicleTypeText

        // An id missing from the plate-color dictionary leaves plateColorText null, so submit then
        // asks for a plate color again.
        addOrEditBean.plateColorText = LocalDict.CarPlateColor.map()[addOrEditBean.plateColorId]
        addOrEditBean.imgFront?.let {
            if (it.isNotEmpty()) {
                GlideUtils.showPic(this, it, mBinding.ivDrivingLicenseFront)
            }
        }
        addOrEditBean.imgBack?.let {
            if (it.isNotEmpty()) {
                GlideUtils.showPic(this, it, mBinding.ivDrivingLicenseBack)
            }
        }
    }

    override fun initView() {
        // model and pid stay the same for every upload; only base64Url and picType change per
        // photo.
        vehicleLicenseBean.model = "vehicle"
        vehicleLicenseBean.pid = 10

        VehicleKeyboardHelper.bind(mBinding.formCarNumber)
        mBinding.entity = addOrEditBean

        mBinding.ivDrivingLicenseFront.setOnClickListener {
            // 0 marks the front page and 1 the back page. The value is read when the photo result
            // arrives and comes back in the state to choose which fields to fill.
            picUpType = 0

            LocalDictDialog(this).apply {
                setData(LocalDict.getDictList(LocalDict.PhotoChooseType.map()))
                itemClick { adapter, _, position ->
                    (adapter.getItem(position)?.key == 1).run {
                        if (this) takePhoto() else getPhoto()
                    }
                    dismiss()
                }
            }.show()
        }
        mBinding.ivDrivingLicenseBack.setOnClickListener {
            picUpType = 1

            LocalDictDialog(this).apply {
                setData(LocalDict.getDictList(LocalDict.PhotoChooseType.map()))
                itemClick { adapter, _, position ->
                    (adapter.getItem(position)?.key == 1).run {
                        if (this) takePhoto() else getPhoto()
                    }
                    dismiss()
                }
            }.show()
        }

        // A single collector handles every state the view model emits for the whole lifetime of
        // the screen.
        lifecycleScope.launch {
            viewModel.state.collect {
                when (it) {
                    LoveCarAddOrEditContract.State.Init -> Unit

                    is LoveCarAddOrEditContract.State.VehicleLicenseState -> {
                        it.entity?.let { data ->
                            if (it.picType == 0) {
                                addOrEditBean.vehicleVin = data.vehicleVin
                                addOrEditBean.vehiclePlate = data.vehiclePlate
                                addOrEditBean.vehicleOwner = data.vehicleOwner
                                addOrEditBean.imgFront = data.img
                                addOrEditBean.drivingLicenseType = data.vehicleTypeText

                                GlideUtils.showPic(this@LoveCarAddOrEditActivity, data.img, mBinding.ivDrivingLicenseFront)
                            } else {
                                addOrEditBean.imgBack = data.img

                                GlideUtils.showPic(this@LoveCarAddOrEditActivity, data.img, mBinding.ivDrivingLicenseBack)
                            }
                            mBinding.entity = addOrEditBean
                        }
                    }

                    is LoveCarAddOrEditContract.State.AddCar -> {
                        // The car list refresh is posted before branching, so it happens for both
                        // add and edit.
                        EventBus.getDefault().post(LoveCarMsg.GetMyCarList)

                        if (isAdd) {
                            val plateText = addOrEditBean.vehiclePlate ?: ""
                            val plateColor = addOrEditBean.plateColorText ?: ""

                            commonActLauncher.launch(
                                LoveCarAddSuccessActivity.start(this@LoveCarAddOrEditActivity, plateText, plateColor, it.carId?.toInt() ?: -1)
                            )
                        } else {
                            // The edit path compares against the plate and color saved when
                            // details loaded. If neither changed, it finishes at once;
                            // return@collect only ends handling of this emission.
                            if (addOrEditBean.vehiclePlateOrg == addOrEditBean.vehiclePlate && addOrEditBean.plateColorIdOrg == addOrEditBean.plateColorId) {
                                mBusiness.showShortToast("操作成功")
                                finish()
                                return@collect
                            }
                            // For a signed car whose plate or color changed, both dialog buttons
                            // close the screen, and the right one first opens the signing screen
                            // with the new plate values.
                            if (hasSign) {
                                val dialog = HintDialog(this@LoveCarAddOrEditActivity)
                                dialog.run {
                                    setTitle("编辑爱车成功！")
                                    setContent("您修改了车牌号码或车牌颜色。提交的终端签约已中止，是否重新签约?")
                                    setLeftAction("返回") {
                                        dialog.dismiss()
                                        finish()
                                    }
                                    setRightAction("重新签约") {
                                        val plateText = addOrEditBean.vehiclePlate ?: ""
                                        val plateColor = addOrEditBean.plateColorText ?: ""

                                        startActivity(CarSignActivity.start(this@LoveCarAddOrEditActivity, plateText, plateColor, addOrEditBean.id ?: -1))

                                        dialog.dismiss()
                                        finish()
                                    }
                                    show()
                                }
                            } else {
                                mBusiness.showShortToast("操作成功")
                            }
                        }
                    }

                    is LoveCarAddOrEditContract.State.CarDetail -> {
                        // Loaded details replace the whole bean, so earlier edits are dropped.
                        // Saving the original plate and color here gives the AddCar branch its
                        // basis for comparison.
                        addOrEditBean = it.data ?: LoveCarAddOrEditBean()
                        hasSign = addOrEditBean.signStatus != "0"
                        addOrEditBean.plateColorIdOrg = addOrEditBean.plateColorId
                        addOrEditBean.vehiclePlateOrg = addOrEditBean.vehiclePlate
                        mBinding.entity = addOrEditBean
                        uiUpdate()
                    }
                }
            }
        }

        // Details are requested only in edit mode and only when NEED_GET_DETAIL is absent or true.
        val id = intent.getIntExtra(CAR_ID, -1)
        if (id != -1 && intent.getBooleanExtra(NEED_GET_DETAIL, true)) lifecycleScope.launch {
            viewModel.intent.send(LoveCarAddOrEditContract.Intent.CarDetail(id))
        }

        mBinding.formName.setOnClickListener {
            CarBrandActivity.start(this, addOrEditBean)
        }

        mBinding.formCarPlateColor.setOnClickListener {
            LocalDictDialog(this).apply {
                setData(LocalDict.getDictList(LocalDict.CarPlateColor.map()))
                itemClick { adapter, _, position ->
                    lifecycleScope.launch {
                        addOrEditBean.plateColorId = adapter.getItem(position)?.key
                        addOrEditBean.plateColorText = adapter.getItem(position)?.value
                        mBinding.entity = addOrEditBean
                    }
                    dismiss()
                }
            }.show()
        }

        mBinding.btSubmit.setOnClickListener {
            // Fields are checked in a fixed order, and only the first empty one is reported.
            // AddCar is sent only when all of them are filled, with isAdd choosing between add and
            // update.
            if (TextUtils.isEmpty(addOrEditBean.imgFront)) {
                mBusiness.showShortToast("请上传行驶证正页")
            } else if (TextUtils.isEmpty(addOrEditBean.imgBack)) {
                mBusiness.showShortToast("请上传行驶证副页")
            } else if (TextUtils.isEmpty(addOrEditBean.showBrandText)) {
                mBusiness.showShortToast("请选择车辆品牌")
            } else if (TextUtils.isEmpty(addOrEditBean.plateColorText)) {
                mBusiness.showShortToast("请选择车牌颜色")
            } else if (TextUtils.isEmpty(addOrEditBean.vehiclePlate)) {
                mBusiness.showShortToast("请输入车牌号")
            } else if (TextUtils.isEmpty(addOrEditBean.vehicleColorText)) {
                mBusiness.showShortToast("请选择车辆颜色")
            } else if (TextUtils.isEmpty(addOrEditBean.vehicleOwner)) {
                mBusiness.showShortToast("请输入所有人")
            } else if (TextUtils.isEmpty(addOrEditBean.drivingLicenseType)) {
                mBusiness.showShortToast("请输入车辆类型")
            } else if (TextUtils.isEmpty(addOrEditBean.vehicleVin)) {
                mBusiness.showShortToast("请输入车辆车架号")
            } else {
                lifecycleScope.launch {
                    viewModel.intent.send(LoveCarAddOrEditContract.Intent.AddCar(addOrEditBean, isAdd))
                }
            }

        }
    }

    override fun getBinding(): ActivityLoveCarAddOrEditBinding {
        return ActivityLoveCarAddOrEditBinding.inflate(layoutInflater)
    }

    override fun baseViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * Which license page the current photo belongs to, as set by the image click handlers.
     */
    var picUpType = 0

    /**
     * Path of the file the camera writes into. It is kept so that the result callback can read the
     * file or delete it.
     */
    var takePhotoPath = ""

    /**
     * One request object is reused for every upload; its fields are overwritten before each send.
     */
    val vehicleLicenseBean = VehicleLicenseBean()

    private val takePhotoLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // On success the captured file is resolved to a path, compressed and sent with the
            // current page type. On cancel, the empty file created before launch is deleted.
            if (it.resultCode == RESULT_OK) lifecycleScope.launch {
                vehicleLicenseBean.apply {
                    val path = PhotoUriParseUtils.getRealPathFromUri(this@LoveCarAddOrEditActivity, Uri.fromFile(File(takePhotoPath)))

                    base64Url = compression(path ?: "")

                    picType = picUpType
                    viewModel.intent.send(LoveCarAddOrEditContract.Intent.VehicleLicenseIntent(vehicleLicenseBean))
                }
            } else File(takePhotoPath).delete()
        }

    private val choosePhotoLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            result.data?.let {
                // A cancelled pick returns no data or no Uri, so nothing is sent. An unresolvable
                // path is passed to compression as an empty string.
                it.data?.let { uri ->
                    vehicleLicenseBean.base64Url = compression(PhotoUriParseUtils.getRealPathFromUri(this@LoveCarAddOrEditActivity, uri) ?: "")

                    lifecycleScope.launch {
                        vehicleLicenseBean.apply {
                            picType = picUpType

                            viewModel.intent.send(LoveCarAddOrEditContract.Intent.VehicleLicenseIntent(vehicleLicenseBean))
                        }
                    }
                }
            }
        }

    /**
     * Camera capture needs both camera and storage permissions; if they are denied, nothing
     * happens.
     */
    private fun takePhoto() {
        XXPermissions.with(this).permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .interceptor(
                PermissionInterceptor(
                    "行驶证识别需要向您申请相机和照片读写的使用权限"
                )
            )
            .request { _, success ->
                if (success) {
                    try {
                        // The photo goes into DCIM/Camera under external storage and is named by
                        // the current time in milliseconds. mkdir creates only the last folder
                        // level.
                        val file = File(Environment.getExternalStorageDirectory().absolutePath + "/DCIM/Camera")
                        file.mkdir()
                        takePhotoPath = "${file}/${System.currentTimeMillis()}.jpg"
                        val pictureFile = File(takePhotoPath)
                        // The empty target file is created before the camera starts. A failure
                        // here is only printed, and the camera is still launched.
                        if (!pictureFile.exists()) try {
                            pictureFile.createNewFile()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        takePhotoLauncher.launch(mBusiness.getTakePickIntent(pictureFile))
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                }
            }
    }

    private fun getPhoto() {
        // Gallery picking asks only for image read access, and a denied request does nothing.
        XXPermissions.with(this).permission(
            Permission.READ_MEDIA_IMAGES
        ).interceptor(
            PermissionInterceptor(
                "行驶证识别需要向您申请相册的使用权限"
            )
        )
            .request { _, success ->
                if (success) {
                    val intent = Intent()
                    intent.setAction(Intent.ACTION_PICK)
                    intent.type = "image/*"
                    choosePhotoLauncher.launch(intent)
                }
            }
    }

    private fun compression(filePath: String): String {
        // Files whose FileUtils size, with unit argument 2, is over 400 are scaled down by
        // ClipImageUtils to a 600 by 600 bound and re-encoded as JPEG at quality 100. Smaller
        // files are encoded directly. A null bitmap leaves the stream empty, which gives an empty
        // Base64 string.
        val base64Data = if (FileUtils.getFileOrFilesSize(filePath, 2) > 400) {
            //压缩图片
            val bbs = ClipImageUtils.imageSizeCompression(filePath, 600f, 600f, 400)
            val baos = ByteArrayOutputStream()
            bbs?.compress(Bitmap.CompressFormat.JPEG, 100, baos)

            Base64.encodeBase64String(baos.toByteArray())
        } else {
            FileUtils.imageToBase64(filePath)
        }
        // A null encoding result becomes an empty string, so callers always get a non-null value.
        return base64Data ?: ""
    }
}

/**
 * Extra keys shared by start and the reads in this activity, so writer and reader use the same
 * strings.
 */
const val ENTITY = "ENTITY"
const val CAR_ID = "CAR_ID"
const val NEED_GET_DETAIL = "NEED_GET_DETAIL"
