/*
 * Declares the states and intents for the personal-info screen. Intents ask to load the user,
 * update it or upload a new avatar, and the matching states carry each result with a heartbeat
 * count. The view starts in Init.
 */
package com.belrero.hncarLife.business.main.mine.personalInfo

import com.belrero.hncarLife.model.bean.user.UserUploadFileBean
import com.belrero.hncarLife.model.entity.user.UserInfoEntity
import com.belrero.hncarLife.model.entity.user.UserUploadFileEntity

object PersonalInfoContract {

    /**
     * Only UpdateUserHeader allows null data; the other result states always carry a
     * UserInfoEntity.
     */
    sealed class State{

        object Init : State()

        //``默认用户信息
        class UserInfo(val userInfo: UserInfoEntity, val heartbeat: Int) : State()

        //``用户信息更新成功
        class UpdateUserInfo(val data: UserInfoEntity, val heartbeat: Int) : State()

        //``用户头像更新成功
        class UpdateUserHeader(val data: UserUploadFileEntity?, val heartbeat: Int) : State()

    }

    /**
     * UserInfo and UpdateUserInfo carry a default loading message, while UpdateUserHeader carries
     * none.
     */
    sealed class Intent {
        //``默认用户信息
        class UserInfo(val loadingData: String = "数据加载中...") : Intent()

        //``用户信息更新
        class UpdateUserInfo(val data: UserInfoEntity, val loadingData: String = "数据更新中...") : Intent()

        //``用户头像更新
        class UpdateUserHeader(val data: UserUploadFileBean) : Intent()

    }
}
