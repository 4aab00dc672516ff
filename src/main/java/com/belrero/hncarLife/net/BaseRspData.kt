package com.belrero.hncarLife.net

/**
 * The envelope of every backend answer: code 200 means success, any other code comes with message;
 * data is the payload (Gson leaves it null when the answer has none).
 */
data class BaseRspData<T>(
    val code: Int?,
    val message: String?,
    val data: T
)
