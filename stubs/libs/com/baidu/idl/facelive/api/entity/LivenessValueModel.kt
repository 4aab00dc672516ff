// Stand-in for the Baidu face liveness SDK's LivenessValueModel (com.baidu.idl.facelive.api.entity),
// which no registry serves: the actions of one liveness check, in order, and the score to pass.
package com.baidu.idl.facelive.api.entity

import com.baidu.idl.face.platform.LivenessTypeEnum

class LivenessValueModel {
    var actionList: List<LivenessTypeEnum> = emptyList()
    var livenessScore = 0f
}
