/*
 * Sealed set of load states (initial, loading with text, error with code and optional message,
 * finished), so a when over it can be exhaustive.
 */
package com.belrero.hncarLife.model.viewmodel

sealed class CommonState {

    /**
     * 初始化
     */
    object CommonInit : CommonState()

    /**
     * 开始
     */
    data class StartLoading(val content: String) : CommonState()

    /**
     * 失败
     */
    data class Error(val code: Int, val msg: String?) : CommonState()

    /**
     * 完成
     */
    object FinishLoading : CommonState()

}
