package com.belrero.hncarLife.business.user.realName.face

/**
 * Extra keys shared by startIntent and the reads in RealNameFaceActivity.
 */
const val FACE_TOKEN = "face_token"

const val FACE_NAME = "face_name"

const val FACE_ID_NUMBER = "face_id_number"
