/*
 * Lets the user photograph or pick images of the front and back of an ID card, turns each image
 * into a Base64 string, and sends it to the view model as a front or back recognition intent. The
 * shared flag picUpType is set when a card image is tapped. The result handlers then read it to
 * choose the intent, and the state collector reads it to choose which image to refresh. Recognised
 * fields build up in one idCardEntity that the layout binds to. The next button then requires all
 * eight fields before continuing to the face step.
 */
package com.belrero.hncarLife.business.wallet.open.stepOne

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
import com.belrero.hncarLife.business.user.realName.RealNameAuthenticationFailureActivity
import com.belrero.hncarLife.business.user.realName.RealNameAuthenticationSuccessActivity
import com.belrero.hncarLife.databinding.ActivityOpenBankOneBinding
import com.belrero.hncarLife.global.LocalDict
import com.belrero.hncarLife.manage.permission.PermissionInterceptor
import com.belrero.hncarLife.model.common.bean.IDCardBean
import com.belrero.hncarLife.model.common.entity.IDCardEntity
import com.belrero.hncarLife.ui.dialog.localDict.LocalDictDialog
import com.belrero.hncarLife.utils.ClipImageUtils
import com.belrero.hncarLife.utils.FileUtils
import com.belrero.hncarLife.utils.PhotoUriParseUtils
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException
import kotlinx.coroutines.launch
import org.apache.commons.codec.binary.Base64

class OpenBankOneActivity : BaseActivity<ActivityOpenBankOneBinding>() {

    companion object {
        /**
         * The intent carries no extras, so every field starts empty and is filled only by
         * recognition results.
         */
        fun start(context: Context) {
            context.startActivity(Intent(context,OpenBankOneActivity::class.java))
        }
    }
    
    private val viewModel by viewModels<OpenBankOneViewModel>()

    /**
     * Set by takePhoto just before the camera opens and read back in takePhotoLauncher. It is
     * empty until the first shot.
     */
    var takePhotoPath = ""

    /**
     * Nullable because path resolution for a picked image can return null, and Glide then loads
     * nothing.
     */
    var frontPicUrl : String? = ""

    var backPicUrl : String? = ""

    /**
     * True means the front side and false the back. The last tapped card decides which intent is
     * sent and which image is refreshed when the state arrives.
     */
    var picUpType = true

    /**
     * A single bean serves both sides. Its model and pid are set once in initView, and base64Url
     * is overwritten on every new image.
     */
    val idCardBean = IDCardBean()

    /**
     * The front result fills six fields and the back result three. Fields not in a result keep
     * their earlier values.
     */
    val idCardEntity = IDCardEntity()

    /**
     * Registered in initTitle, which is why it cannot be initialised here.
     */
    private lateinit var faceRegLauncher : ActivityResultLauncher<Intent>

    /**
     * The camera result carries no path, so this reads the takePhotoPath stored by takePhoto. The
     * result code must be RESULT_OK: a cancelled shot sends nothing.
     */
    private val takePhotoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode != RESULT_OK) return@registerForActivityResult
        lifecycleScope.launch {
            // The path is turned into a file Uri and resolved back. If resolution returns null,
            // compression receives an empty path.
            idCardBean.base64Url = compression(PhotoUriParseUtils.getRealPathFromUri(this@OpenBankOneActivity, Uri.fromFile(File(takePhotoPath))) ?: "")
            if (picUpType){
                frontPicUrl = takePhotoPath
            }else{
                backPicUrl = takePhotoPath
            }
            viewModel.intent.send(if (picUpType) OpenBankOneContract.Intent.IdCardFrontIntent(idCardBean) else OpenBankOneContract.Intent.IdCardBackIntent(idCardBean))
        }
    }

    private val choosePhotoLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only a result that carries a Uri is handled, so a cancelled pick with no data does
            // nothing. Unlike the camera launcher, the result code is not checked.
            it.data?.data?.let { uri ->
                val path = PhotoUriParseUtils.getRealPathFromUri(this, uri)
                idCardBean.base64Url = compression(path ?: "")
                if (picUpType){
                    frontPicUrl = path
                }else{
                    backPicUrl = path
                }
                lifecycleScope.launch {
                    viewModel.intent.send(if (picUpType) OpenBankOneContract.Intent.IdCardFrontIntent(idCardBean) else OpenBankOneContract.Intent.IdCardBackIntent(idCardBean))
                }
            }
        }

    /**
     * Files whose size, as FileUtils reports it for unit code 2, exceeds 400 are downscaled within
     * 600 by 600 and re-encoded as JPEG. A file reporting 1200 takes that path, while one
     * reporting 300 is encoded as it is.
     */
    fun compression(filePath: String): String {
        val base64 = if (FileUtils.getFileOrFilesSize(filePath, 2) > 400) {
            val bitmap = ClipImageUtils.imageSizeCompression(filePath, 600f, 600f, 400)
            val baos = ByteArrayOutputStream()
            // Quality 100 means any size saving comes from the downscaling step. A null bitmap
            // leaves the stream empty, which encodes to an empty string.
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 100, baos)
            Base64.encodeBase64String(baos.toByteArray())
        } else {
            FileUtils.imageToBase64(filePath)
        }
        // A null result from imageToBase64 becomes an empty string, so base64Url is never null.
        return base64 ?: ""
    }

    /**
     * 初始化人脸识别服务
     */
    private fun initFaceService(){
        LogicServiceManager.getInstance().init(this, "YOUR_FACE_LICENSE_ID","idl-license.face-android") { _, _ -> }
    }

    override fun initView() {
        idCardBean.model = "ocr"
        idCardBean.pid = 9
        mBinding.apply {
            ivIdCardFront.setOnClickListener {
                // Must be set before the dialog opens because the photo result handlers read it
                // later.
                picUpType = true
                val dialog = LocalDictDialog(this@OpenBankOneActivity)
                dialog.setData(LocalDict.getDictList(LocalDict.PhotoChooseType.map()))
                // Key 1 opens the camera and any other key opens the gallery. The dialog closes
                // after either choice.
                dialog.itemClick { adapter, view, position ->
                    if (adapter.getItem(position)?.key == 1)
                        takePhoto()
                    else
                        getPhoto()
                    dialog.dismiss()
                }
                dialog.show()
            }
            ivIdCardBack.setOnClickListener {
                picUpType = false
                val dialog = LocalDictDialog(this@OpenBankOneActivity)
                dialog.setData(LocalDict.getDictList(LocalDict.PhotoChooseType.map()))
                dialog.itemClick { adapter, view, position ->
                    if (adapter.getItem(position)?.key == 1)
                        takePhoto()
                    else
                        getPhoto()
                    dialog.dismiss()
                }
                dialog.show()
            }
            btNext.setOnClickListener { toFace() }
        }
        // Runs for the life of lifecycleScope, so each recognition state updates the entity and
        // the image until the activity is destroyed.
        lifecycleScope.launch {
            viewModel.state.collect{
                when(it){
                    OpenBankOneContract.State.Init->{}
                    is OpenBankOneContract.State.IdCardFrontState->{
                        // A null entity skips the copy, but the photo is still shown below.
                        if (it.entity!=null){
                            idCardEntity.gender = it.entity.gender
                            idCardEntity.nation = it.entity.nation
                            idCardEntity.name = it.entity.name
                            idCardEntity.address = it.entity.address
                            idCardEntity.birthDate = it.entity.birthDate
                            idCardEntity.idNumber = it.entity.idNumber
                        }
                        // The image to refresh is chosen by picUpType rather than by the state
                        // type.
                        if (picUpType){
                            Glide.with(this@OpenBankOneActivity).load(frontPicUrl).into(mBinding.ivIdCardFront)
                        }else{
                            Glide.with(this@OpenBankOneActivity).load(backPicUrl).into(mBinding.ivIdCardBack)
                        }
                        // Assigning the same object again makes the binding redraw the recognised
                        // fields.
                        mBinding.entity = idCardEntity
                    }
                    is OpenBankOneContract.State.IdCardBackState->{
                        if (it.entity!=null){
                            idCardEntity.expiryDate = it.entity.expiryDate
                            idCardEntity.issuingAuthority = it.entity.issuingAuthority
                            idCardEntity.issuingDate = it.entity.issuingDate
                        }
                        if (picUpType){
                            Glide.with(this@OpenBankOneActivity).load(frontPicUrl).into(mBinding.ivIdCardFront)
                        }else{
                            Glide.with(this@OpenBankOneActivity).load(backPicUrl).into(mBinding.ivIdCardBack)
                        }
                        mBinding.entity = idCardEntity
                    }

                }
            }
        }
    }

    /**
     * Starts the face service on every tap, then checks the fields in a fixed order. The first
     * empty one shows its toast and stops, so the user sees one message at a time.
     */
    private fun toFace(){
        initFaceService()
        if (TextUtils.isEmpty(idCardEntity.name)){
            mBusiness.showShortToast("请输入姓名")
        }else if (TextUtils.isEmpty(idCardEntity.gender)){
            mBusiness.showShortToast("请选择性别")
        }else if (TextUtils.isEmpty(idCardEntity.idNumber)){
            mBusiness.showShortToast("请输入身份证号")
        }else if (TextUtils.isEmpty(idCardEntity.birthDate)){
            mBusiness.showShortToast("请输入出生日期")
        }else if (TextUtils.isEmpty(idCardEntity.address)){
            mBusiness.showShortToast("请输入地址")
        }else if (TextUtils.isEmpty(idCardEntity.issuingAuthority)){
            mBusiness.showShortToast("请输入签发机关")
        }else if (TextUtils.isEmpty(idCardEntity.issuingDate)){
            mBusiness.showShortToast("请输入签发日期")
        }else if (TextUtils.isEmpty(idCardEntity.expiryDate)){
            mBusiness.showShortToast("请输入失效日期")
        }else{
            lifecycleScope.launch {

            }
        }
    }

    /**
     * Runs only when both permissions are granted. A timestamped JPEG path is created under
     * DCIM/Camera in external storage and handed to the camera intent.
     */
    private fun takePhoto() {
        XXPermissions.with(this).permission(android.Manifest.permission.CAMERA, android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .interceptor(PermissionInterceptor("证件识别需要向您申请相机和照片读写的使用权限")).request { _, all ->
                if (all) {
                    try {
                        val f = File(
                            Environment.getExternalStorageDirectory().absolutePath + "/DCIM/Camera"
                        )
                        // Creates only the last directory level, and its result is ignored when
                        // the folder already exists.
                        f.mkdir()
                        // A shot taken at 1234567 ms yields .../DCIM/Camera/1234567.jpg, so each
                        // capture gets its own file.
                        takePhotoPath = f.toString() + "/" + System.currentTimeMillis() + ".jpg"
                        val photo = File(takePhotoPath)
                        if (!photo.exists()) {
                            try {
                                photo.createNewFile()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        }
                        // takePhotoPath must already be stored here, because the camera result
                        // returns no path of its own.
                        takePhotoLauncher.launch(mBusiness.getTakePickIntent(photo))
                    } catch (e: Exception) {

                    }
                }
            }
    }

    private fun getPhoto() {
        // Asks only for the media images permission, then opens a picker limited to images.
        XXPermissions.with(this).permission(android.Manifest.permission.READ_MEDIA_IMAGES)
            .interceptor(PermissionInterceptor("证件识别需要向您申请相册的使用权限")).request { _, all ->
                if (all) {
                    val getAlbum = Intent()
                    getAlbum.action = Intent.ACTION_PICK
                    getAlbum.type = "image/*"
                    choosePhotoLauncher.launch(getAlbum)
                }
            }
    }

    override fun initTitle() {
        mBinding.title.apply {
            clTitle.visibility = View.VISIBLE
            title.text = "上传身份信息"
            back.setOnClickListener { finish() }
        }

        mBinding.entity = idCardEntity

        // Activity result callbacks must be registered before the activity reaches STARTED, so
        // this depends on initTitle running during creation.
        faceRegLauncher =  registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
            // Code 1 opens the success screen and code 9 the failure screen, both through this
            // same launcher, so their results come back into this block. Code 2 runs toFace again,
            // code 3 closes the page, and any other code is ignored.
            when(it.resultCode){
                1->{
                    faceRegLauncher.launch(RealNameAuthenticationSuccessActivity.start(this@OpenBankOneActivity))
                }
                2->{
                    toFace()
                }
                3->{
                    finish()
                }
                9->{
                    faceRegLauncher.launch(RealNameAuthenticationFailureActivity.start(this@OpenBankOneActivity))
                }
            }
        }
    }

    override fun getBinding(): ActivityOpenBankOneBinding {
        return ActivityOpenBankOneBinding.inflate(layoutInflater)
    }

    /**
     * Hands the view model to the base class so it can apply its shared handling.
     */
    override fun baseViewModel(): BaseViewModel? {
        return viewModel
    }

}
