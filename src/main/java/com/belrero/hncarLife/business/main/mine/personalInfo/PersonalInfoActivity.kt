/*
 * Shows and edits the signed-in user's profile: nickname, email, gender, real-name status and
 * avatar. Every edit travels as an intent to PersonalInfoViewmodel, and one coroutine collecting
 * its state writes the results back to the views. An avatar change chains several round trips: a
 * picked or captured photo is Base64-encoded into the shared userUploadFileBean and sent as
 * UpdateUserHeader; the returned URL is saved to preferences and sent again as UpdateUserInfo; the
 * resulting success state triggers a fresh user-info load. userInfoEntity stays null until the
 * first UserInfo state arrives, and the text and gender editors refuse to open before then.
 */
package com.belrero.hncarLife.business.main.mine.personalInfo

import android.Manifest
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Environment
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.hjq.permissions.XXPermissions
import com.belrero.hncarLife.R
import com.belrero.hncarLife.base.BaseActivity
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.business.common.update.UpdateTextActivity
import com.belrero.hncarLife.business.user.realName.RealNameAuthenticationActivity
import com.belrero.hncarLife.business.user.realName.detail.RealNameDetailInfoActivity
import com.belrero.hncarLife.databinding.ActivityPersonalInfoBinding
import com.belrero.hncarLife.global.LocalDict
import com.belrero.hncarLife.manage.permission.PermissionInterceptor
import com.belrero.hncarLife.manage.preference.PreferenceKey
import com.belrero.hncarLife.model.bean.user.UserUploadFileBean
import com.belrero.hncarLife.model.entity.user.UserInfoEntity
import com.belrero.hncarLife.ui.dialog.localDict.LocalDictDialog
import com.belrero.hncarLife.utils.ClipImageUtils
import com.belrero.hncarLife.utils.FileUtils
import com.belrero.hncarLife.utils.PhotoUriParseUtils
import kotlinx.coroutines.launch
import org.apache.commons.codec.binary.Base64
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

/**
 * 个人信息
 */

class PersonalInfoActivity : BaseActivity<ActivityPersonalInfoBinding>() {

    /**
     * Handed to the base class through baseViewModel, so the same instance serves both this screen
     * and BaseActivity.
     */
    private val viewmodel: PersonalInfoViewmodel by viewModels()

    //文本信息编辑
    private val textUpdateResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == 1) {
            // Only result code 1 reloads the profile, so a cancelled or differently ended edit
            // leaves the current views as they are.
            loadUserInfo()
        }
    }

    companion object {

        fun start(context: Context) {
            // Starts the screen without extras, because all data is fetched after it opens.
            context.startActivity(
                Intent(context, PersonalInfoActivity::class.java)
            )
        }
    }

    override fun baseViewModel(): BaseViewModel = viewmodel

    override fun getBinding(): ActivityPersonalInfoBinding =
        ActivityPersonalInfoBinding.inflate(layoutInflater)

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the label also updates after returning from the real-name
        // screens opened below.
        mBinding.realName.text =
            if (mBusiness.sharePreference.getInt(PreferenceKey.LOGIN_OCR_FLAG) == 1) "已实名" else "未实名"
    }

    override fun initView() {
        mBinding.rlNickName.setOnClickListener {
            // Before the first profile arrives, a tap requests the data again with a wait message
            // instead of opening the editor.
            if (userInfoEntity == null) {
                loadUserInfo("正在初始化用户信息，请稍后再试")
            } else {
                textUpdateResult.launch(
                    UpdateTextActivity.start(
                        this@PersonalInfoActivity,
                        UpdateTextActivity.UpdateType.UserNikeName,
                        userInfoEntity?.nickname ?: "",
                        userInfoEntity?.id ?: 0,
                        10
                    )
                )
            }
        }

        mBinding.rlEmail.setOnClickListener {
            if (userInfoEntity == null) {
                loadUserInfo("正在初始化用户信息，请稍后再试")
            } else {
                textUpdateResult.launch(
                    UpdateTextActivity.start(
                        this@PersonalInfoActivity,
                        UpdateTextActivity.UpdateType.UserNikeEmail,
                        userInfoEntity?.email ?: "",
                        userInfoEntity?.id ?: 0,
                    )
                )
            }
        }

        mBinding.rlGender.setOnClickListener {
            if (userInfoEntity == null) {
                loadUserInfo("正在初始化用户信息，请稍后再试")
            } else {
                // Offers the GenderCommon dictionary entries; the chosen entry's key becomes the
                // sex field of an otherwise empty update entity.
                var dialog = LocalDictDialog(this)
                dialog.setData(LocalDict.getDictList(LocalDict.GenderCommon.map()))
                dialog.itemClick { adapter, _, position ->
                    dialog.lifecycleScope.launch {
                        val updateEntity = UserInfoEntity(sex = adapter.getItem(position)?.key)
                        viewmodel.intent
                            .send(PersonalInfoContract.Intent.UpdateUserInfo(updateEntity))
                    }
                    dialog.dismiss()
                }
                dialog.show()
            }
        }

        mBinding.realName.setOnClickListener {
            // The same preference flag as onResume decides the route: any value other than 1 opens
            // authentication, and 1 opens the detail view.
            if (mBusiness.sharePreference.getInt(PreferenceKey.LOGIN_OCR_FLAG) != 1) {
                RealNameAuthenticationActivity.start(this)
            } else {
                RealNameDetailInfoActivity.start(this)
            }
        }

        mBinding.ivHeader.setOnClickListener {
            var dialog = LocalDictDialog(this)
            dialog.setData(LocalDict.getDictList(LocalDict.PhotoChooseType.map()))
            dialog.itemClick { adapter, _, position ->
                val photoChooseType = adapter.getItem(position)
                // Only key 1 opens the camera; any other key, including a null item, falls through
                // to the gallery.
                if (photoChooseType?.key == 1) {
                    takePhoto()
                } else {
                    getPhoto()
                }
                dialog.dismiss()
            }
            dialog.show()
        }

        lifecycleScope.launch {
            // The single consumer of view-model state for this screen; it lives in lifecycleScope,
            // so it stops when the activity is destroyed.
            viewmodel.state.collect {
                when (it) {
                    PersonalInfoContract.State.Init -> {

                    }

                    is PersonalInfoContract.State.UserInfo -> {
                        // Caching the entity here is what unlocks the nickname, email and gender
                        // editors.
                        userInfoEntity = it.userInfo
                        mBinding.userName.text = it.userInfo.nickname ?: "--"
                        // Maps sex codes 0 to 3 to labels, and any other value, including null,
                        // shows "--".
                        mBinding.gender.text = when (it.userInfo.sex) {
                            0 -> "未知"
                            1 -> "男"
                            2 -> "女"
                            3 -> "保密"
                            else -> "--"
                        }
                        mBinding.email.text = it.userInfo.email ?: "--"
                        // Memory and disk caching are both skipped, so a new avatar is fetched
                        // again even if its URL is unchanged. A preview at 0.1 of full size loads
                        // first, and mine_header is shown if loading fails.
                        Glide.with(this@PersonalInfoActivity)
                            .load(it.userInfo.avatar)
                            .skipMemoryCache(true)
                            .diskCacheStrategy(DiskCacheStrategy.NONE)
                            .circleCrop()
                            .error(R.mipmap.mine_header)
                            .thumbnail(0.1f)
                            .into(mBinding.ivHeader)

                    }

                    is PersonalInfoContract.State.UpdateUserInfo -> {
                        mBusiness.showShortToast("数据修改成功")
                        // Reloads after every successful update, so the views show the stored
                        // values rather than the locally chosen ones.
                        loadUserInfo()
                    }

                    is PersonalInfoContract.State.UpdateUserHeader -> {
                        // A missing upload URL stores and sends an empty string rather than
                        // skipping the step.
                        mBusiness.sharePreference
                            .put(PreferenceKey.LOGIN_AVATAR, it.data?.url ?: "")
                        viewmodel.intent.send(
                            PersonalInfoContract.Intent.UpdateUserInfo(
                                UserInfoEntity(
                                    avatar = it.data?.url ?: ""
                                )
                            )
                        )
                    }
                }
            }
        }
        // Initial fetch, issued after the state collector has been launched.
        loadUserInfo()
    }

    /**
     * Set only by the UserInfo state. The click guards above read it, and it supplies the current
     * nickname, email and id to the editor.
     */
    private var userInfoEntity: UserInfoEntity? = null

    /**
     * send is called inside a launched coroutine; the label is passed through in the intent, with
     * a generic loading text as the default.
     */
    private fun loadUserInfo(loadingData: String = "数据加载中...") {
        lifecycleScope.launch {
            viewmodel.intent.send(PersonalInfoContract.Intent.UserInfo(loadingData))
        }
    }

    /**
     * Shows the included title bar, and its back button simply finishes the activity.
     */
    override fun initTitle() {
        mBinding.title.clTitle.visibility = View.VISIBLE
        mBinding.title.title.text = "个人信息"
        mBinding.title.back.setOnClickListener {
            this.finish()
        }
    }

    /**
     * When the size reported by getFileOrFilesSize with argument 2 exceeds 400, the image is
     * scaled with 600 by 600 bounds and a 400 limit, re-encoded as JPEG at quality 100 and
     * Base64-encoded. Otherwise the file is Base64-encoded unchanged. A null from imageToBase64
     * becomes an empty string.
     */
    fun compression(filePath: String): String {
        //文件大小超过400时压缩尺寸
        return (if (FileUtils.getFileOrFilesSize(filePath, 2) > 400) {
            val imageSizeCompression =
                ClipImageUtils.imageSizeCompression(filePath, 600f, 600f, 400)
            val baos = ByteArrayOutputStream()
            imageSizeCompression?.compress(Bitmap.CompressFormat.JPEG, 100, baos )
            Base64.encodeBase64String(baos.toByteArray())
        } else {
            FileUtils.imageToBase64(filePath)
        }) ?: ""
    }

    /**
     * Written by takePhoto just before the camera starts, and read back by takePhotoLauncher once
     * it returns.
     */
    var takePhotoPath: String = ""

    /**
     * One shared request object: each upload overwrites base64Url and sends the same instance
     * again.
     */
    val userUploadFileBean = UserUploadFileBean(model = "ocr", picType = 11)


    /**
     * Reads the file at takePhotoPath, so takePhoto must set that path before this launcher
     * starts. A cancelled shot (result code other than RESULT_OK) sends nothing.
     */
    private val takePhotoLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode != RESULT_OK) return@registerForActivityResult
        lifecycleScope.launch {
            // Wraps the stored path in a file URI so it can go through the same path resolution as
            // gallery results.
            val uri = Uri.fromFile(File(takePhotoPath))
            val realPathFromUri = PhotoUriParseUtils.getRealPathFromUri(this@PersonalInfoActivity, uri)
            userUploadFileBean.base64Url = compression(realPathFromUri ?: "")
            viewmodel.intent
                .send(PersonalInfoContract.Intent.UpdateUserHeader(userUploadFileBean))
        }
    }

    private val choosePhotoLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // A cancelled pick carries no data URI, so nothing is compressed or sent.
        it.data?.data?.let {
            val realPath = PhotoUriParseUtils.getRealPathFromUri(this, it)
            // Compression runs in the result callback itself, before the coroutine that sends the
            // intent is started.
            userUploadFileBean.base64Url = compression(realPath ?: "")
            lifecycleScope.launch {
                viewmodel.intent
                    .send(PersonalInfoContract.Intent.UpdateUserHeader(userUploadFileBean))
            }
        }
    }

    //拍照
    private fun takePhoto() {
        // The camera starts only when both camera and storage write permissions are granted. The
        // interceptor shows the given explanation text.
        XXPermissions.with(this)
            .permission(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .interceptor(PermissionInterceptor("更换头像需要向您申请相机和照片读写的使用权限"))
            .request { _, allGranted ->
                if (allGranted) {
                    try {
                        val dirFile =
                            File(Environment.getExternalStorageDirectory().absolutePath + "/" + Environment.DIRECTORY_DCIM + "/" + "Camera")
                        // mkdir creates only the last directory level, and its result is ignored.
                        dirFile.mkdir()
                        // The millisecond clock gives each capture its own name, such as
                        // <millis>.jpg inside DCIM/Camera.
                        takePhotoPath =  dirFile.toString() + "/" + System.currentTimeMillis() + ".jpg"
                        val filePath =File(takePhotoPath) //照片存储路径
                        if (!filePath.exists())
                            try {
                                // Creates an empty target file so the camera intent has an
                                // existing file to write into. An IOException is only printed, and
                                // the launch still goes ahead.
                                filePath.createNewFile()
                            } catch (e: IOException) {
                                e.printStackTrace()
                            }
                        // Any exception thrown while preparing the path or launching ends the
                        // attempt silently, with no camera opened.
                        takePhotoLauncher.launch(mBusiness.getTakePickIntent(filePath))
                    } catch (e: Exception) {
                    }
                }
            }
    }

    //相册
    private fun getPhoto() {
        // Requests READ_MEDIA_IMAGES only. The picker opens only when that permission is fully
        // granted.
        XXPermissions.with(this).permission(
            Manifest.permission.READ_MEDIA_IMAGES
        )
            .interceptor(PermissionInterceptor("更换头像需要向您申请相册的使用权限"))
            .request { _, allGranted ->
                if (allGranted) {
                    val intent = Intent()
                    // ACTION_PICK with an image MIME type lets the user choose an existing image.
                    // choosePhotoLauncher then receives its content URI in the result data.
                    intent.setAction(Intent.ACTION_PICK)
                    intent.setType("image/*")
                    choosePhotoLauncher.launch(intent)
                }
            }
    }


}
