/*
 * Declares the requests the about screen can send and the states its view model publishes back:
 * agreement text, privacy text or an app update result.
 */
package com.belrero.hncarLife.business.main.mine.aboutOur

import com.belrero.hncarLife.model.entity.mine.AppUpdateEntity

object AboutOurContract {
    sealed class Intent {
        //用户协议
        data class UserAgreement(val loadingContent: String): Intent()
        //用户隐私协议
        data class UserPrivacy(val loadingContent: String): Intent()
        //App更新
        object AppUpdate: Intent()
    }
    /**
     * Each result state carries a counter, so two loads of identical content remain unequal
     * values.
     */
    sealed class State {
        object Init: State()
        //用户协议
        data class UserAgreementData(val userAgreement: String, val num: Int): State()
        //用户隐私信息协议
        data class UserPrivacyData(val userPrivacy: String, val num: Int): State()
        //App更新
        class AppUpdate(val data: AppUpdateEntity?, val heartbeat: Int): State()
    }
}
