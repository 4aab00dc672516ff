/*
 * Defines the states and intents for the collected articles page, where an ArticleList intent
 * carries a page request and an ArticleList state carries the resulting page data. Init is the
 * starting state.
 */
package com.belrero.hncarLife.business.main.mine.collect.article

import com.belrero.hncarLife.model.bean.base.BasePageBean
import com.belrero.hncarLife.model.entity.mine.MyCollectArticleEntity
import com.belrero.hncarLife.net.PageData

object CollectArticleContract {

    sealed class State {

        /**
         * This is a plain class, not a data class, so two instances are never equal, even when
         * their contents match.
         */
        class ArticleList(val data: PageData<MyCollectArticleEntity>, val heartbeat: Int) : State()

        object Init : State()
    }

    sealed class Intent {

        class ArticleList(val bean: BasePageBean) : Intent()

    }
}
