// Stand-in for the Baidu face liveness SDK's LivenessTypeEnum (com.baidu.idl.face.platform), which no
// registry serves: the actions a liveness check asks the user for.
package com.baidu.idl.face.platform

enum class LivenessTypeEnum { Eye, Mouth, HeadRight }
