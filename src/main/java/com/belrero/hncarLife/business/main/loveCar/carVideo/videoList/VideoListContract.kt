/*
 * Intent lists the requests the video list screen can make: a history query with a
 * VideoHistoryListBean, or a config fetch. State lists the results, each carrying a heartbeat Int,
 * plus Init before any result.
 */
package com.belrero.hncarLife.business.main.loveCar.carVideo.videoList

import com.belrero.hncarLife.model.bean.loveCar.VideoHistoryListBean
import com.belrero.hncarLife.model.common.entity.VideoConfigEntity
import com.belrero.hncarLife.model.entity.loveCar.VideoListEntity

/**视频
 */
object VideoListContract {
        sealed class Intent{
                class HistoryVideo(val data: VideoHistoryListBean): Intent()
                object VideoConfig: Intent()
            }

        sealed class State{
                class VideoConfig(val data: VideoConfigEntity,val heartbeat:Int): State()

                class HistoryVideo(val data: List<VideoListEntity>,val heartbeat:Int): State()

                /**
                 * A singleton with no data, standing for the state before any request has
                 * returned.
                 */
                object Init :State()
            }
}
