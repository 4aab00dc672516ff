/*
 * Turns intents sent into a channel into network requests and publishes each successful result as
 * a new state. The init block starts one collector in viewModelScope that reads the intent channel
 * as a flow and dispatches each intent to requestDataWithFlow with its own loading style and
 * success callback. Both branches write into the same state flow and share the heartbeat counter:
 * HistoryVideo increments it, while VideoConfig reuses the current value.
 */
package com.belrero.hncarLife.business.main.loveCar.carVideo.videoList

import androidx.lifecycle.viewModelScope
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.model.viewmodel.CommonState
import com.belrero.hncarLife.net.Api
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class VideoListViewModel: BaseViewModel() {

    /**
     * Callers send intents here; a default Channel has no buffer, so send suspends until the
     * collector below takes the intent.
     */
    val intent /*action*/ = Channel<VideoListContract.Intent>()
    /**
     * Starts at Init, and observers always see the latest value.
     */
    val state /*observe*/ = MutableStateFlow<VideoListContract.State>(VideoListContract.State.Init)

    init {
        viewModelScope.launch {
            // consumeAsFlow can be collected only once, so this single collector owns the channel
            // for the view model's lifetime.
            intent.consumeAsFlow()
                .collect {
                    when (it) {
                        is VideoListContract.Intent.HistoryVideo -> {
                            // FinishLoading means no loading indicator is requested for history
                            // lists.
                            requestDataWithFlow(
                                loadingState = CommonState.FinishLoading,
                                request = {
                                    Api.loveCarApi.historyVideoList(it.data)
                                },
                                successCallback = {
                                    state.value =
                                        VideoListContract.State.HistoryVideo(
                                            it,
                                            ++heartbeat
                                        )
                                }
                            )
                        }
                        // VideoConfig is matched without is, so it is a single object rather than
                        // a class carrying data.
                        VideoListContract.Intent.VideoConfig -> {
                            requestDataWithFlow(
                                loadingState = CommonState.StartLoading(content = "视频加载中..."),
                                request = {
                                    Api.loveCarApi.getVideoConfig()
                                },
                                successCallback = {
                                    state.value =
                                        VideoListContract.State.VideoConfig(
                                            it,
                                            heartbeat
                                        )
                                }
                            )
                        }
                    }
                }
        }
    }
}
