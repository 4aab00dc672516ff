/*
 * Runs the real-name verification screen, where the user supplies the front and back of an ID
 * card, has them recognised, and then goes on to face verification. Each card tap records the side
 * in picUpType and opens a camera-or-gallery chooser. The chosen image is Base64-encoded into the
 * shared idCardBean and sent to the view model as a front or back intent. The state collector
 * merges the recognised fields into idCardEntity, which stays bound to the layout. Next validates
 * that entity and requests a token, whose state opens the face activity. faceRegLauncher then
 * routes that activity's result codes.
 */
package com.belrero.hncarLife.business.user.realName

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.baidu.idl.face.api.manager.LogicServiceManager
import com.bumptech.glide.Glide
import com.hjq.permissions.XXPermissions
import com.belrero.hncarLife.base.BaseActivity
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.business.user.realName.face.RealNameFaceActivity
import com.belrero.hncarLife.business.web.show.WebLoadType
import com.belrero.hncarLife.business.web.show.WebShowActivity
import com.belrero.hncarLife.databinding.ActivityRealNameAuthenticationBinding
import com.belrero.hncarLife.global.LocalDict
import com.belrero.hncarLife.manage.permission.PermissionInterceptor
import com.belrero.hncarLife.model.common.bean.IDCardBean
import com.belrero.hncarLife.model.common.entity.IDCardEntity
import com.belrero.hncarLife.ui.dialog.localDict.LocalDictDialog
import com.belrero.hncarLife.utils.ClipImageUtils
import com.belrero.hncarLife.utils.FileUtils
import com.belrero.hncarLife.utils.JsonUtils
import com.belrero.hncarLife.utils.PhotoUriParseUtils
import kotlinx.coroutines.launch
import org.apache.commons.codec.binary.Base64
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

class RealNameAuthenticationActivity : BaseActivity<ActivityRealNameAuthenticationBinding>() {
    /**
     * Assigned in initTitle, so that must have run before a BDToken state arrives, or launch
     * throws UninitializedPropertyAccessException. The success and failure screens are also
     * launched through it, so their result codes come back to the same callback.
     */
    private lateinit var faceRegLauncher: ActivityResultLauncher<Intent>

    private val viewModel: RealNameAuthenticationViewModel by viewModels()
    /**
     * Set by takePhoto to a new file under DCIM/Camera, named after the current time in
     * milliseconds, before the camera opens.
     */
    private var takePhotoPath: String = ""
    /**
     * Local image paths that Glide shows once the matching recognition state arrives. The gallery
     * path can store null here when the Uri does not resolve to a path.
     */
    private var frontPicUrl: String? = ""
    private var backPicUrl: String? = ""
    /**
     * True means the front of the ID card, false the back. Each card's click handler sets it
     * before the chooser opens, and both result handlers read it later. So it must not change
     * between launching a picker and handling its result.
     */
    private var picUpType: Boolean = true
    /**
     * One instance serves both sides. Only base64Url changes per image, so each intent carries the
     * latest image with the fixed model and pid set in initView.
     */
    private val idCardBean: IDCardBean = IDCardBean()
    /**
     * Collects front fields and back fields separately. The layout, the checks in toFace and the
     * face activity's name and ID number all read from it.
     */
    private val idCardEntity: IDCardEntity = IDCardEntity()

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, RealNameAuthenticationActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * The camera writes to takePhotoPath, which takePhoto() sets before launching. That path, not
     * the result Intent, is what gets read here; the result code must be RESULT_OK: a cancelled
     * shot sends nothing.
     */
    private val takePhotoLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != RESULT_OK) return@registerForActivityResult
            lifecycleScope.launch {
                // If the file Uri cannot be resolved to a path, an empty string is passed to
                // compression.
                idCardBean.base64Url = compression(
                    PhotoUriParseUtils.getRealPathFromUri(
                        this@RealNameAuthenticationActivity, Uri.fromFile(File(takePhotoPath))
                    ) ?: ""
                )
                if (picUpType) frontPicUrl = takePhotoPath else backPicUrl = takePhotoPath
                viewModel.intent.send(
                    if (picUpType) RealNameAuthenticationContract.Intent.IdCardFrontIntent(
                        idCardBean
                    ) else RealNameAuthenticationContract.Intent.IdCardBackIntent(idCardBean)
                )
            }
        }
    /**
     * Does not check the result code; it acts only when the result carries a data Uri.
     */
    private val choosePhotoLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            it.data?.let { data ->
                data.data?.let { uri ->
                    val picturePath = PhotoUriParseUtils.getRealPathFromUri(this, uri)
                    // Compression runs before the coroutine starts, so the bean already holds the
                    // image when the intent is sent.
                    idCardBean.base64Url = compression(picturePath ?: "")
                    if (picUpType) frontPicUrl = picturePath else backPicUrl = picturePath
                    lifecycleScope.launch {
                        viewModel.intent.send(
                            if (picUpType) RealNameAuthenticationContract.Intent.IdCardFrontIntent(
                                idCardBean
                            ) else RealNameAuthenticationContract.Intent.IdCardBackIntent(idCardBean)
                        )
                    }
                }
            }
        }

    /**
     * 文件压缩
     */

    fun compression(filePath: String): String {
        if (FileUtils.getFileOrFilesSize(filePath, 2) > 400) {
            val bitmap = ClipImageUtils.imageSizeCompression(
                filePath, 600F, 600F, 400
            )
            val bao = ByteArrayOutputStream()
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, bao)
            return Base64.encodeBase64String(bao.toByteArray()) ?: ""
        } else {
            return FileUtils.imageToBase64(filePath) ?: ""
        }
    }


    /**
     * Called on every Next press, before validation. The init callback's message and flag are
     * ignored.
     */
    private fun initFaceService() {
        LogicServiceManager.getInstance().init(
            this, "YOUR_FACE_LICENSE_ID", "idl-license.face-android"
        ) { msg, b -> }
    }

    override fun initView() {
        // Set once here; both sides reuse these values.
        idCardBean.model = "ocr"
        idCardBean.pid = 9
        mBinding.ivIdCardFront.setOnClickListener {
            picUpType = true
            val mDialog = LocalDictDialog(this)
            mDialog.setData(LocalDict.getDictList(LocalDict.PhotoChooseType.map()))
            mDialog.itemClick { adapter, _, position ->
                val bean = adapter.getItem(position)
                // Key 1 opens the camera. Any other key, or a null item, opens the gallery.
                val flag = bean?.key == 1
                if (flag) {
                    takePhoto()
                } else {
                    getPhoto()
                }
                mDialog.dismiss()
            }
            mDialog.show()
        }
        mBinding.ivIdCardBack.setOnClickListener {
            picUpType = false
            val mDialog = LocalDictDialog(this)
            mDialog.setData(LocalDict.getDictList(LocalDict.PhotoChooseType.map()))
            mDialog.itemClick { adapter, _, position ->
                val bean = adapter.getItem(position)
                val flag = bean?.key == 1
                if (flag) {
                    takePhoto()
                } else {
                    getPhoto()
                }
                mDialog.dismiss()
            }
            mDialog.show()
        }
        mBinding.btNext.setOnClickListener {
            toFace()
        }
        mBinding.userAgreement.setOnClickListener {
            lifecycleScope.launch {
                viewModel.intent.send(
                    RealNameAuthenticationContract.Intent.RealNameAgreement
                )
            }
        }
        // Collects for the lifetime of lifecycleScope. Each state subtype is handled in its own
        // branch below.
        lifecycleScope.launch {
            viewModel.state.collect() { it ->
                when (it) {
                    is RealNameAuthenticationContract.State.Init -> {}
                    is RealNameAuthenticationContract.State.IdCardFrontState -> {
                        // When entity is null, no fields are copied, but the image and binding are
                        // still refreshed. Only front fields are written, so back fields already
                        // read survive.
                        it.entity?.apply {
                            idCardEntity.gender = gender
                            idCardEntity.nation = nation
                            idCardEntity.name = name
                            idCardEntity.address = address
                            idCardEntity.birthDate = birthDate
                            idCardEntity.idNumber = idNumber
                        }
                        // The state type, not picUpType, says which side was read: the user may
                        // have tapped the other side before this answer came.
                        Glide.with(this@RealNameAuthenticationActivity).load(frontPicUrl)
                            .into(mBinding.ivIdCardFront)
                        // Reassigns the shared entity so the binding shows the copied fields.
                        mBinding.entity = idCardEntity
                    }
                    is RealNameAuthenticationContract.State.IdCardBackState -> {
                        // Copies only the back-side dates and authority, leaving the front fields
                        // untouched.
                        it.entity?.apply {
                            idCardEntity.expiryDate = expiryDate
                            idCardEntity.issuingAuthority = issuingAuthority
                            idCardEntity.issuingDate = issuingDate
                        }
                        Glide.with(this@RealNameAuthenticationActivity).load(backPicUrl)
                            .into(mBinding.ivIdCardBack)
                        mBinding.entity = idCardEntity
                    }

                    is RealNameAuthenticationContract.State.BDToken -> {
                        // A missing token is sent as an empty string.
                        faceRegLauncher.launch(
                            RealNameFaceActivity.startIntent(
                                this@RealNameAuthenticationActivity,
                                it.data?.access_token ?: "",
                                idCardEntity.name,
                                idCardEntity.idNumber
                            )
                        )
                    }
                    is RealNameAuthenticationContract.State.RealNameAgreement -> {
                        // The agreement content is wrapped by JsonUtils and shown as an HTML page.
                        WebShowActivity.start(
                            this@RealNameAuthenticationActivity, WebLoadType.Html(
                                JsonUtils.agreementJson(it.content ?: "")
                            ), "实名认证服务协议"
                        )
                    }
                }

            }
        }

    }

    /**
     * The checks run in a fixed order, and only the first empty field gets a toast. The agreement
     * checkbox is checked last. Only when everything passes is the BDToken intent sent; its state
     * then launches face verification.
     */
    private fun toFace() {
        initFaceService()
        if (TextUtils.isEmpty(idCardEntity.name)) {
            mBusiness.showShortToast("请输入姓名");
        } else if (TextUtils.isEmpty(idCardEntity.gender)) {
            mBusiness.showShortToast("请选择性别");
        } else if (TextUtils.isEmpty(idCardEntity.idNumber)) {
            mBusiness.showShortToast("请输入身份证号");
        } else if (TextUtils.isEmpty(idCardEntity.birthDate)) {
            mBusiness.showShortToast("请输入出生日期");
        } else if (TextUtils.isEmpty(idCardEntity.address)) {
            mBusiness.showShortToast("请输入地址")
        } else if (TextUtils.isEmpty(idCardEntity.issuingDate)) {
            mBusiness.showShortToast("请输入签发日期")
        } else if (TextUtils.isEmpty(idCardEntity.expiryDate)) {
            mBusiness.showShortToast("请输入失效日期")
        } else if (!mBinding.checkboxAgree.isChecked) {
            mBusiness.showShortToast("请阅读并同意实名认证服务协议")
        } else {
            lifecycleScope.launch {
                viewModel.intent.send(RealNameAuthenticationContract.Intent.BDToken(idCardEntity))
            }
        }
    }

    private fun takePhoto() {
        // Both camera and storage permissions must be granted, otherwise nothing happens.
        XXPermissions.with(this).permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .interceptor(PermissionInterceptor("证件识别需要向您申请相机和照片读写的使用权限"))
            .request { grantedList, allGranted ->
                if (allGranted) {
                    try {
                        val f =
                            File(Environment.getExternalStorageDirectory().absolutePath + "/DCIM/Camera")
                        // mkdir creates only the last directory level, and its result is not
                        // checked.
                        f.mkdir()
                        takePhotoPath = f.toString() + "/" + System.currentTimeMillis() + ".jpg"
                        val out = File(takePhotoPath)
                        // The target file is created before the camera intent gets it. An
                        // IOException is printed, and the launch still goes ahead.
                        if (!out.exists()) {
                            try {
                                out.createNewFile()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                        // The intent comes from mBusiness, built for this file. takePhotoLauncher
                        // later reads takePhotoPath, not the result data.
                        takePhotoLauncher.launch(mBusiness.getTakePickIntent(out))
                    } catch (e: java.lang.Exception) {
                    }
                }
            }
    }

    private fun getPhoto() {
        // Requests READ_MEDIA_IMAGES only, and the picker opens only when it is granted.
        XXPermissions.with(this).permission(Manifest.permission.READ_MEDIA_IMAGES)
            .interceptor(PermissionInterceptor("证件识别需要向您申请相册的使用权限"))
            .request { grantedList, allGranted ->
                if (allGranted) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_PICK
                    intent.type = "image/*"
                    choosePhotoLauncher.launch(intent)
                }
            }
    }

    override fun initTitle() {
        // Throws NullPointerException if the binding has no title include.
        val title = mBinding.title!!
        title.clTitle.visibility = View.VISIBLE
        title.title.text = "实名认证"
        title.back.setOnClickListener { finish() }
        // Binds the still-empty entity so the fields start out blank.
        mBinding.entity = idCardEntity
        faceRegLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // 1 opens the success screen, 2 reruns toFace (validating again and fetching a new
            // token), 3 closes this screen and 9 opens the failure screen. Any other code is
            // ignored.
            when (it.resultCode) {
                1 -> {
                    faceRegLauncher.launch(RealNameAuthenticationSuccessActivity.start(this))
                }
                2 -> {
                    toFace()
                }
                3 -> {
                    finish()
                }
                9-> {
                    faceRegLauncher.launch(RealNameAuthenticationFailureActivity.start(this))
                }
            }
        }
    }

    /**
     * The inflated binding becomes mBinding, which initView and initTitle use.
     */
    override fun getBinding(): ActivityRealNameAuthenticationBinding {
        return ActivityRealNameAuthenticationBinding.inflate(layoutInflater)
    }

    /**
     * Hands the base class the same view model that the intents and the state collector use.
     */
    override fun baseViewModel(): BaseViewModel {
        return viewModel
    }


}
