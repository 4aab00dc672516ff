// Stand-in for the Baidu face liveness SDK's FaceLiveManager (com.baidu.idl.facelive.api), which no
// registry serves: it keeps the capture settings a liveness check would use (none runs here, see
// LogicServiceManager).
package com.baidu.idl.facelive.api

import com.baidu.idl.facelive.api.entity.FaceLiveConfig

class FaceLiveManager private constructor() {
    companion object {
        private val manager = FaceLiveManager()

        @JvmStatic
        fun getInstance() = manager
    }

    var faceConfig: FaceLiveConfig? = null
        private set

    fun setFaceConfig(config: FaceLiveConfig) { faceConfig = config }
}
