// Stand-in for the Baidu face liveness SDK's FaceLivenessType (com.baidu.idl.facelive.api.entity),
// which no registry serves: the kind of liveness check.
package com.baidu.idl.facelive.api.entity

enum class FaceLivenessType { COLORLIVENESS }
