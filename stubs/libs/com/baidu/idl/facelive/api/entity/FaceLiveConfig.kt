// Stand-in for the Baidu face liveness SDK's FaceLiveConfig (com.baidu.idl.facelive.api.entity), which
// no registry serves: the capture thresholds and liveness settings, kept as set.
package com.baidu.idl.facelive.api.entity

class FaceLiveConfig {
    var isShowResultView = true
    var blurnessValue = 0f
    var brightnessValue = 0f
    var brightnessMaxValue = 0f
    var occlusionLeftEyeValue = 0f
    var occlusionRightEyeValue = 0f
    var occlusionNoseValue = 0f
    var occlusionMouthValue = 0f
    var occlusionChinValue = 0f
    var headPitchValue = 0
    var headYawValue = 0
    var headRollValue = 0
    var isOpenRecord = false
    var showTimeoutDialog = false
        private set
    var imageType = 0
        private set
    private val liveness = mutableMapOf<FaceLivenessType, LivenessValueModel>()

    fun setIsShowTimeoutDialog(show: Boolean) { showTimeoutDialog = show }
    fun setOutputImageType(type: Int) { imageType = type }

    fun getLivenessValueModel(type: FaceLivenessType) = liveness[type] ?: LivenessValueModel()
    fun setFaceLivenessType(type: FaceLivenessType, model: LivenessValueModel) { liveness[type] = model }
}
