/*
 * Runs face verification for real-name authentication. The activity is launched with a token, a
 * name and an ID number as extras, and the confirm button first asks for audio, camera and storage
 * permissions. Once all are granted, liveness thresholds are read from a bundled JSON asset into
 * the face SDK, and recognition starts with the extras as parameters. A passing result is sent as
 * an intent to the view model, and its RealFaceSuccess state sets a preference flag and finishes
 * with result code 1. Every failure path finishes with result code 9.
 */
package com.belrero.hncarLife.business.user.realName.face

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.baidu.idl.face.api.manager.LogicServiceManager
import com.baidu.idl.face.platform.LivenessTypeEnum
import com.baidu.idl.facelive.api.FaceLiveManager
import com.baidu.idl.facelive.api.entity.FaceLiveConfig
import com.baidu.idl.facelive.api.entity.FaceLivenessType
import com.baidu.idl.facelive.api.entity.LivenessValueModel
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.belrero.hncarLife.base.BaseActivity
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.databinding.ActivityRealNameFaceBinding
import com.belrero.hncarLife.manage.permission.PermissionInterceptor
import com.belrero.hncarLife.manage.preference.PreferenceKey
import com.belrero.hncarLife.model.common.bean.IDCardBean
import com.belrero.hncarLife.model.entity.faceConfig.FaceConfigEntity
import com.belrero.hncarLife.utils.AssetsUtils
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Extra key that carries the access token from startIntent to realName.
 */
const val FACE_TOKEN = "face_token"

const val FACE_NAME = "face_name"

const val FACE_ID_NUMBER = "face_id_number"

class RealNameFaceActivity : BaseActivity<ActivityRealNameFaceBinding>() {

    companion object {
        /**
         * Only builds the launch intent; the caller starts it and later receives result code 1 or
         * 9.
         */
        fun startIntent(context: Context,token: String,name: String,idNumber: String): Intent {
            val intent = Intent(context,RealNameFaceActivity::class.java)
            intent.putExtra(FACE_TOKEN,token)
            intent.putExtra(FACE_NAME,name)
            intent.putExtra(FACE_ID_NUMBER,idNumber)
            return intent
        }
    }

    private val viewModel: RealNameFaceViewModel by viewModels()

    /**
     * The state collector runs in lifecycleScope, so it stops when the activity is destroyed. Only
     * RealFaceSuccess is acted on; every other state is ignored.
     */
    override fun initView() {
        mBinding.btSure.setOnClickListener {
            toRealName()
        }
        lifecycleScope.launch {
            viewModel.state.collect {
                if (it == RealNameFaceContract.State.Init) return@collect
                when (it) {
                    is RealNameFaceContract.State.RealFaceSuccess -> {
                        // The flag is written before setResult and finish, so it is already stored
                        // when the caller receives result 1.
                        mBusiness.sharePreference.put(PreferenceKey.LOGIN_OCR_FLAG,1)
                        setResult(1)
                        finish()
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Assigned only when the asset parses; reading it before readConfig has succeeded throws,
     * because it is lateinit.
     */
    lateinit var mConfig: FaceConfigEntity

    /**
     * If parsing throws or yields null, nothing is passed to FaceLiveManager, so the SDK keeps
     * whatever configuration it already had.
     */
    private fun readConfig() {
        //加载配置文件
        val json = AssetsUtils.jsonFile(this, "console_config.json")
        val config: FaceConfigEntity? = try {
            Gson().fromJson<FaceConfigEntity>(json, object :
                TypeToken<FaceConfigEntity>() {}.type)
        } catch (e: Exception) {
            println("try exception," + e.message)
            null
        }
        if (config != null) {
            mConfig = config
            val faceLiveConfig = FaceLiveConfig()
            //是否显示结果界面
            faceLiveConfig.isShowResultView = false
            faceLiveConfig.blurnessValue = mConfig.normal.blur
            //光照强度
            faceLiveConfig.brightnessValue = 40f
            //光照强度
            faceLiveConfig.brightnessMaxValue = 220f
            //左眼遮挡阈值
            faceLiveConfig.occlusionLeftEyeValue = mConfig.normal.leftEyeOcclusion
            faceLiveConfig.occlusionRightEyeValue = mConfig.normal.rightEyeOcclusion
            //鼻子遮挡阈值
            faceLiveConfig.occlusionNoseValue = mConfig.normal.noseOcclusion
            //嘴巴遮挡阈值
            faceLiveConfig.occlusionMouthValue = mConfig.normal.mouseOcclusion
            //下巴遮挡阈值
            faceLiveConfig.occlusionChinValue = mConfig.normal.chinOcclusion
            //俯仰角度
            faceLiveConfig.headPitchValue = mConfig.normal.pitch
            //偏航角度
            faceLiveConfig.headYawValue = mConfig.normal.yaw
            //翻滚角度
            faceLiveConfig.headRollValue = mConfig.normal.roll
            //是否开启录屏
            faceLiveConfig.isOpenRecord = false
            //是否加载超时弹框
            faceLiveConfig.setIsShowTimeoutDialog(true)
            //图片输出类型
            faceLiveConfig.setOutputImageType(0)

            // Any exception while building the liveness model is swallowed. The config is still
            // applied, just without the custom action list and score.
            try {
                val model: LivenessValueModel =
                    faceLiveConfig.getLivenessValueModel(FaceLivenessType.COLORLIVENESS)
                //顺序遍历加入
                model.actionList = listOf(LivenessTypeEnum.Eye, LivenessTypeEnum.Mouth, LivenessTypeEnum.HeadRight)
                model.livenessScore = 0.8f
                faceLiveConfig.setFaceLivenessType(FaceLivenessType.COLORLIVENESS, model)
            } catch (ignored: Exception) {
            }

            // This must happen before startFaceRecognize, which is why realName calls readConfig
            // first.
            FaceLiveManager.getInstance().setFaceConfig(faceLiveConfig)
        }
    }

    override fun baseViewModel(): BaseViewModel = viewModel

    /**
     * Called only from the permission callback once every permission is granted, so the config is
     * re-read on each successful tap.
     */
    private fun realName() {
        readConfig()
        val configObj = mutableMapOf<String, Any?>()
        //传递入参
        configObj["access_token"] = intent.getStringExtra(FACE_TOKEN)
        configObj["plan_id"] = 16779
        configObj["verify_type"] = 0//该参数用于区分人脸模版为照片或视频
        configObj["name"] = intent.getStringExtra(FACE_NAME)
        configObj["id_card_number"] = intent.getStringExtra(FACE_ID_NUMBER)
        configObj["quality_control"] = "NORMAL"
        configObj["liveness_control"] = "HIGH"
        LogicServiceManager.getInstance().startFaceRecognize(this, configObj) { code, resultMap ->
            lifecycleScope.launch {
                if (code == 0) {
                    try {
                        // A missing key, a non-String value or an unparsable number throws and
                        // lands in the catch below, which ends with result 9.
                        val resultJson = JSONObject(resultMap["resultJson"] as String)
                        val level = resultJson.getString("risk_level")
                        val imageUrl = resultJson.getString("dec_image")
                        val scoreJson = resultJson.getJSONObject("result")
                        val score = scoreJson.getDouble("score")
                        // Both conditions must hold. Level "3" with score 85 passes, while level
                        // "3" with score 79.9, or level "2" with score 95, finishes with 9. A
                        // non-numeric level throws NumberFormatException and also ends in 9.
                        if(Integer.parseInt(level) >= 3 && score >= 80){
                            lifecycleScope.launch {
                                // Success does not finish the activity here; that happens only
                                // when the collector in initView sees RealFaceSuccess.
                                viewModel.intent.send(RealNameFaceContract.Intent.RealFaceSuccess(IDCardBean().apply {
                                    base64Url = imageUrl
                                    model = "ocr"
                                    pid = 9
                                    status = 1
                                }))
                            }
                        }else{
                            setResult(9)
                            finish()
                        }
                    } catch (e: Exception) {
                        setResult(9)
                        finish()
                    }
                }else{
                    setResult(9)
                    finish()
                }
                // These logs run after every outcome, including after finish has already been
                // called.
                mBusiness.netLog("code: $code")
                mBusiness.netLog("map: "+ resultMap["resultJson"])
            }
        }
    }

    /**
     * If any permission is denied, realName is never called. The interceptor shows the given
     * explanation when permissions are requested.
     */
    private fun toRealName() {
        XXPermissions.with(this)
            .permission(Permission.RECORD_AUDIO)
            .permission(Permission.CAMERA)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .interceptor(PermissionInterceptor("利用人脸识别进行实名认证需要向您申请录音音频和相机的使用权限"))
            .request { _, all ->
                if (all) {
                    realName()
                }
            }
    }

    override fun initTitle() {
        mBinding.title.apply {
            clTitle.visibility = View.VISIBLE
            title.text = "人脸识别"
            back.setOnClickListener {
                finish()
            }
        }
        // Shows the name passed in the extras, the same value later sent as the recognition name.
        mBinding.name.text = intent.getStringExtra(FACE_NAME)
    }

    override fun getBinding() = ActivityRealNameFaceBinding.inflate(layoutInflater)

    override fun onDestroy() {
        super.onDestroy()
        // Releases the recognition service each time the activity is destroyed, pairing with
        // startFaceRecognize in realName.
        LogicServiceManager.release()
    }

}
