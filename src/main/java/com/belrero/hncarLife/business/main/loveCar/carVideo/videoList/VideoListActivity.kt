/*
 * Shows recorded video clips for the SIM stored in preferences, and opens a player for the clip
 * the user taps. The activity sends intents to VideoListViewModel and collects its state flow.
 * HistoryVideo states fill the adapter. VideoConfig states combine the server config with the
 * tapped clip into a query string and start CarVideoPlayActivity. A tap stores the clip and its
 * length before asking for the config, so both are ready when the config state arrives. The
 * title's filter icon chains a start-time dialog and an end-time dialog, then requests the list
 * again for the chosen range.
 */
package com.belrero.hncarLife.business.main.loveCar.carVideo.videoList

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.belrero.hncarLife.R
import com.belrero.hncarLife.base.BaseListActivity
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.business.main.loveCar.carVideo.realTime.CarVideoPlayActivity
import com.belrero.hncarLife.global.AppEnum
import com.belrero.hncarLife.global.HFive
import com.belrero.hncarLife.manage.preference.PreferenceKey
import com.belrero.hncarLife.model.bean.loveCar.VideoHistoryListBean
import com.belrero.hncarLife.model.entity.loveCar.VideoEntity
import com.belrero.hncarLife.model.entity.loveCar.VideoListEntity
import com.belrero.hncarLife.ui.dialog.wheel.dateTime.DateTimeChooseDialog
import com.belrero.hncarLife.utils.DateTimeUtils
import kotlinx.coroutines.launch

/**
 * Refresh and load-more are both switched off by the two flags below, so loadMore is left empty.
 */
class VideoListActivity : BaseListActivity<VideoListAdapter, VideoListEntity>() {
    override fun needRefresh(): Boolean {
        return false
    }

    override fun needLoadMore(): Boolean {
        return false
    }

    override fun loadMore() {

    }
    private val viewModel by viewModels<VideoListViewModel>()
    /**
     * The same query object is reused for every HistoryVideo request: id comes from the stored
     * SIM, and startDate/endDate come from the filter dialogs, so a chosen range stays in place
     * for later refreshes.
     */
    private val mBean = VideoHistoryListBean()
    override fun baseViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * The last tapped clip, serialized into videoParams once the VideoConfig state arrives; it is
     * null until the first tap.
     */
    private var cVideoEntity: VideoEntity? = null
    /**
     * Length of the last tapped clip in seconds; it keeps its previous value if the tapped clip
     * lacks either time.
     */
    private var mSecond = 0
    override fun initView() {
        super.initView()
        this.lifecycleScope.launch {
            viewModel.state.collect {
                when (it) {
                    is VideoListContract.State.Init -> {

                    }

                    is VideoListContract.State.HistoryVideo -> {
                        // A null list is shown as an empty list rather than being skipped.
                        refreshPage(it.data ?: listOf(), true, true)
                    }

                    is VideoListContract.State.VideoConfig -> {
                        // Missing config fields become empty strings, so serverParams always
                        // carries all six keys.
                        val cdn = it.data?.shVideoCdn ?: ""
                        val agreement = it.data?.shVideoAgreement ?: ""
                        val stream = it.data?.shVideoStream ?: ""
                        val ip = it.data?.shVideoIp ?: ""
                        val port = it.data?.shVideoPort ?: ""
                        val videoType = it.data?.shVideoType ?: ""
                        // serverParams is a JSON object written by hand; sim and videoParams are
                        // appended after it as further query arguments.
                        val params =
                            StringBuilder().append("?serverParams={\"shVideoCdn\":\"$cdn\",\"shVideoAgreement\":\"$agreement\",\"shVideoStream\":\"$stream\",\"shVideoIp\":\"$ip\",\"shVideoPort\":\"$port\",\"shVideoType\":\"$videoType\"}")
                        params.append("&sim=${mBusiness.sharePreference.getString(PreferenceKey.VIDEO_SIM)}")
                        // If no clip has been tapped, Gson writes the text null here.
                        params.append("&videoParams=${Gson().toJson(cVideoEntity)}")
                        mBusiness.netLog(HFive.CarVideoRealTime.url + params)
                        CarVideoPlayActivity.start(
                            this@VideoListActivity,
                            HFive.CarVideoRealTime,
                            params.toString(),
                            2,
                            mSecond,
                        )
                    }
                }
            }
        }
        // The list is requested only when a SIM is stored; without one, no HistoryVideo intent is
        // sent.
        this@VideoListActivity.lifecycleScope.launch {
            mBusiness.sharePreference.getString(PreferenceKey.VIDEO_SIM)?.let {
                mBean.id = it
                viewModel.intent.send(VideoListContract.Intent.HistoryVideo(mBean))
            }
        }
        // A tap records the clip and its duration first, and only then asks for the video config
        // that triggers playback.
        mAdapter.itemClickListener {
            cVideoEntity = it
            it?.apply {
                // Both times are parsed with NYRSFM and their difference is turned into whole
                // seconds, e.g. a begin of 10:00:00 and an end of 10:05:30 give 330000 ms / 1000 =
                // 330.
                beginTime?.let { b ->
                    endTime?.let { e ->
                        // clip length in seconds
                        mSecond = ((AppEnum.DateTimeFormat.NYRSFM.getDateWithCalendar(e).timeInMillis - AppEnum.DateTimeFormat.NYRSFM.getDateWithCalendar(
                            b
                        ).timeInMillis) / 1000).toInt()
                    }
                }
            }

            this@VideoListActivity.lifecycleScope.launch {
                viewModel.intent.send(VideoListContract.Intent.VideoConfig)
            }
        }
        // System back and the title's back button both set result 1 before finishing.
        onBackPressedDispatcher.addCallback(this,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    setResult(1)
                    finish()
                }
            }
        )
        emptyLoading()
    }

    override fun error(code: Int, msg: String) {
        super.error(code, msg)
        // The server message is toasted after the base class has handled the error.
        mBusiness.showShortToast(msg)
    }
    /**
     * Sends the same request as the initial load, so any start and end dates chosen in the filter
     * still apply.
     */
    override fun refresh() {
        this@VideoListActivity.lifecycleScope.launch {
            mBusiness.sharePreference.getString(PreferenceKey.VIDEO_SIM)?.let {
                mBean.id = it
                viewModel.intent.send(VideoListContract.Intent.HistoryVideo(mBean))
            }
        }
    }
    override fun mAdapter(): VideoListAdapter {
        return VideoListAdapter()
    }

    override fun dataToAdapter(
        first: Boolean,
        data: List<VideoListEntity>
    ) {
        // The whole list is replaced each time, whether or not this is the first page.
        mAdapter.submitList(data)
    }

    override fun initTitle() {
        with(mBinding) {
            title.clTitle.visibility = View.VISIBLE
            title.title.text = "相册"
            title.ivAction.visibility = View.VISIBLE
            title.ivAction.setImageResource(R.mipmap.date_filter)
            // The start dialog's confirm opens the end dialog; both stay open until an end time
            // passes the checks.
            title.ivAction.setOnClickListener {
                val yearDialog = DateTimeChooseDialog(this@VideoListActivity)
                yearDialog.setTitle("请选择开始时间")
                yearDialog.loadNYRS(mBean.startDate ?: "")
                yearDialog.sureListener {
                    // startDate is written as soon as the first dialog is confirmed, so it stays
                    // in mBean even if the end choice is later rejected or abandoned.
                    mBean.startDate = yearDialog.selectItem()
                    val startTime = AppEnum.DateTimeFormat.NYRS.getDateWithCalendar(
                        mBean.startDate ?: "",
                        24
                    )
                    val end = DateTimeChooseDialog(this@VideoListActivity)
                    end.setTitle("请选择结束时间")
                    end.loadNYRS(mBean.endDate ?: "")
                    // The range-length check runs first, then the end-before-start check; the
                    // toasts say the span may not exceed 24 hours and the end may not be earlier
                    // than the start.
                    end.sureListener {
                        if (AppEnum.DateTimeFormat.NYRS.isDurationMoreThanXHours(
                                mBean.startDate ?: "",
                                end.selectItem(),
                                24
                            )
                        ) {
                            mBusiness.showShortToast("筛选时间不得超过24小时")
                        } else if (DateTimeUtils.isDateTimeAfter(
                                mBean.startDate ?: "",
                                end.selectItem(),
                                AppEnum.DateTimeFormat.NYRS.format
                            )
                        ) {
                            mBusiness.showShortToast("结束时间不得早于开始时间")
                        } else {
                            // endDate is stored only after both checks pass, and the list is then
                            // requested again with the new range.
                            mBean.endDate = end.selectItem()
                            end.lifecycleScope.launch {
                                viewModel.intent.send(VideoListContract.Intent.HistoryVideo(mBean))
                            }
                            yearDialog.dismiss()
                            end.dismiss()
                        }
                    }
                    end.show()
                }
                yearDialog.show()
            }
            title.back.setOnClickListener {
                setResult(1)
                finish()
            }
        }
    }

    companion object {
        /**
         * Only builds the Intent; the caller has to start it.
         */
        fun start(
            context: Context,
        ): Intent {
            return Intent(context, VideoListActivity::class.java)
        }
    }
}
