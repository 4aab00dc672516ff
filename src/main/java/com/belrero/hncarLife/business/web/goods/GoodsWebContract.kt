/*
 * Defines the messages between GoodsWebActivity and its view model: Intent values are requests
 * sent in, State values are results sent back, and Init means there is nothing to handle.
 */
package com.belrero.hncarLife.business.web.goods

import com.belrero.hncarLife.model.bean.user.UserUploadFileBean
import com.belrero.hncarLife.model.entity.user.UserBankIdEntity
import com.belrero.hncarLife.model.entity.user.UserUploadFileEntity

object GoodsWebContract {

    sealed class Intent {
        class HFivePicUp(val data: UserUploadFileBean) : Intent()
        object GetBankUserId : Intent()
    }

    sealed class State {
        object Init : State()
        //图片上传
        class HFivePicUp(val data: UserUploadFileEntity?, val heartbeat: Int) : State()
        //获取钱包id
        class GetBankUserId(val idEntity: UserBankIdEntity?, val heartbeat: Int) : State()
    }
}
