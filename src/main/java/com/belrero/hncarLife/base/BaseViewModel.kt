/*
 * Runs requests on viewModelScope and publishes their progress and outcome through commonState,
 * which the views collect. requestDataWithFlow sets the given loading state, awaits the request,
 * passes the data to successCallback when the code is 200 and sets an Error otherwise. The finally
 * block then resets the state to FinishLoading, but only when a loading state was passed.
 */
package com.belrero.hncarLife.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belrero.hncarLife.model.viewmodel.CommonState
import com.belrero.hncarLife.net.BaseRspData
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield

open class BaseViewModel : ViewModel() {

    //页面公共状态
    val commonState = MutableStateFlow<CommonState>(CommonState.CommonInit)

    //动态响应状态-响应刷新页面
    var heartbeat: Int = 1

    private suspend fun <T> executeRequest(block: suspend () -> BaseRspData<T>): BaseRspData<T> {
        return block.invoke()
    }

    /**
     * With loadingState null, the state is neither set at the start nor reset in finally, so an
     * Error stays as the last value.
     */
    fun <T> requestDataWithFlow(
        loadingState: CommonState? = CommonState.FinishLoading,
        request: suspend () -> BaseRspData<T>, successCallback: (T) -> Unit
    ) {
        viewModelScope.launch {
            loadingState?.let {
                commonState.value = it
            }
            try {
                val result =
                    executeRequest {
                        request.invoke()
                    }
                // A null code also fails here and is reported as 999.
                if (result.code == 200) {
                    commonState.value = CommonState.FinishLoading
                    // If successCallback throws, the catch below turns that into Error(999).
                    successCallback(result.data)
                } else {
                    commonState.value =
                        CommonState.Error(
                            result.code ?: 999,
                            result.message
                        )
                }
            } catch (e: Exception) {
                // An exception with a null message sets an Error state with a null message.
                e.message.apply {
                    commonState.value = CommonState.Error(999, this)
                }
            } finally {
                loadingState?.let {
                    // A StateFlow keeps only its latest value: the collectors get to see an Error
                    // before FinishLoading replaces it.
                    if (commonState.value is CommonState.Error) yield()
                    commonState.value = CommonState.FinishLoading
                }
            }
        }
    }

}
