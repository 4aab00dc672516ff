// Stand-in for the Baidu face liveness SDK's LogicServiceManager (com.baidu.idl.face.api.manager),
// which no registry serves: the camera-side liveness check and its recognition server cannot run
// here. The SDK's licence check stays in force: no licence ships with the app, so init always
// reports failure, and a recognition started anyway ends at once with CODE_NOT_LICENSED.
package com.baidu.idl.face.api.manager

import android.content.Context

class LogicServiceManager private constructor() {
    fun interface InitListener { fun onResult(msg: String, success: Boolean) }
    fun interface RecognizeListener { fun onResult(code: Int, resultMap: Map<String, Any?>) }

    companion object {
        const val CODE_NOT_LICENSED = -1
        private var manager: LogicServiceManager? = null

        @JvmStatic
        fun getInstance() = manager ?: LogicServiceManager().also { manager = it }

        @JvmStatic
        fun release() { manager = null }
    }

    fun init(context: Context, licenseId: String, licenseFileName: String, listener: InitListener) {
        listener.onResult("licence $licenseId refused: no licence file $licenseFileName ships", false)
    }

    fun startFaceRecognize(context: Context, config: Map<String, Any?>, listener: RecognizeListener) {
        listener.onResult(CODE_NOT_LICENSED, mapOf("resultMsg" to "face service not licensed"))
    }
}
