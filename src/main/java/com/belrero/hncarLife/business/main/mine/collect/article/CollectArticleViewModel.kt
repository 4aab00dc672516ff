/*
 * Turns article-list intents from its channel into paged API calls and publishes each result as a
 * new state.
 */
package com.belrero.hncarLife.business.main.mine.collect.article

import androidx.lifecycle.viewModelScope
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.model.entity.mine.MyCollectArticleEntity
import com.belrero.hncarLife.model.viewmodel.CommonState
import com.belrero.hncarLife.net.Api
import com.belrero.hncarLife.net.PageData
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class CollectArticleViewModel : BaseViewModel() {

    /**
     * Has default capacity, so each send waits for the collector below. It is consumed as a flow
     * once, in init.
     */
    val intent = Channel<CollectArticleContract.Intent>()

    val state = MutableStateFlow<CollectArticleContract.State>(CollectArticleContract.State.Init)

    init {
        viewModelScope.launch {
            intent.consumeAsFlow().collect {
                when (it) {
                    is CollectArticleContract.Intent.ArticleList -> {
                        // Page and limit are read from the bean the fragment sent.
                        requestDataWithFlow(CommonState.FinishLoading, {
                            Api.mineApi.articleCollectList(
                                it.bean.page, it.bean.limit
                            )
                        }, { data: PageData<MyCollectArticleEntity> ->
                            heartbeat += 1
                            // StateFlow skips a value equal to its current one, so a new heartbeat
                            // goes with every result.
                            state.value = CollectArticleContract.State.ArticleList(data, heartbeat)
                        })
                    }
                }
            }
        }
    }

}
