/*
 * Holds the one request intent and the states that the like-list screen reacts to.
 */
package com.belrero.hncarLife.business.main.mine.like

import com.belrero.hncarLife.model.bean.base.BasePageBean
import com.belrero.hncarLife.model.entity.mine.MyLikeEntity
import com.belrero.hncarLife.net.PageData

object MyLikeContract {
    sealed class Intent {
        /**
         * Holds the activity's live page bean rather than a copy of it.
         */
        class MyLikeList(val bean: BasePageBean): Intent()
    }

    sealed class State {
        /**
         * 初始化状态
         */
        object Init: State()

        class MyLikeList(val data: PageData<MyLikeEntity>?, val heartbeat: Int): State()
    }
}
