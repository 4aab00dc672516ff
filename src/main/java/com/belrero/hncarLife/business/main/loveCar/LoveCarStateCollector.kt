/*
 * Turns each state emitted for the love-car screen into updates on the fragment: choosing and
 * loading the current car, saving its video SIM and channel code, handling deletion, opening the
 * live-video page and opening the wallet. The selected car id is kept in shared preferences under
 * CURRENT_LOVE_CAR_ID, with -1 meaning none. List loading and deletion both read and write that
 * id. Follow-up requests run on the fragment's lifecycleScope, so they are cancelled along with
 * that lifecycle.
 */
package com.belrero.hncarLife.business.main.loveCar

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.belrero.hncarLife.business.main.loveCar.carVideo.realTime.CarVideoPlayActivity
import com.belrero.hncarLife.global.HFive
import com.belrero.hncarLife.manage.preference.PreferenceKey
import com.belrero.hncarLife.model.entity.loveCar.LoveCarTerminalEntity
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class LoveCarStateCollector(private val fragment: LoveCarFragment) :
    FlowCollector<LoveCarContract.State> {
    override suspend fun emit(state: LoveCarContract.State) {
        when (state) {
            is LoveCarContract.State.Init -> {
                //初始化
            }

            is LoveCarContract.State.MyCarList -> {
                // A null list is ignored entirely and the choose-car dialog stays open; an empty
                // list instead shows the demo car.
                state.data?.let { list ->
                    fragment.mChooseCarDialog?.dismiss()
                    if (list.isNotEmpty()) {
                        val carId = fragment.mBusiness?.sharePreference
                            ?.getInt(PreferenceKey.CURRENT_LOVE_CAR_ID)
                        // -1 means no saved car, so the search is skipped and the fallback below
                        // applies.
                        var exist =
                            if (carId != -1) list.find { it.id == carId } else null
                        // Fall back to the first car when the saved one is not in the list
                        if (exist == null) {
                            // Example: saved id 7 but list ids 3 and 5, so car 3 is marked
                            // selected and 3 is saved; a null id is saved as -1.
                            exist = list[0]
                            exist.selected = true
                            fragment.mBusiness?.sharePreference
                                ?.put(PreferenceKey.CURRENT_LOVE_CAR_ID, exist.id ?: -1)
                        } else {
                            exist.selected = true
                        }
                        // The selected car's detail loads in a coroutine, so the list is handed to
                        // the dialog without waiting for it.
                        fragment.lifecycleScope.launch(
                            block = { LoadCurrentCarSender(
                                fragment,
                                { exist }
                            ).send() }
                        )
                        // The dialog receives the same list objects, including the selected flag
                        // set above.
                        fragment.mChooseCarDialog?.mAdapter?.submitList(list)
                    } else {
                        fragment.showDemoCar()
                        // An empty list clears any cars the dialog still showed.
                        fragment.mChooseCarDialog?.mAdapter?.submitList(ArrayList())
                    }
                }
            }

            is LoveCarContract.State.CarDetail -> {
                state.data?.let {
                    fragment.mCurrentLoveCarEntity = it.carMsg
                    // Missing values are stored as empty strings.
                    fragment.mBusiness?.sharePreference
                        ?.put(PreferenceKey.VIDEO_SIM, fragment.mCurrentLoveCarEntity?.messageId ?: "")
                    fragment.mBusiness?.sharePreference
                        ?.put(PreferenceKey.CHANNEL_CODE, fragment.mCurrentLoveCarEntity?.channelCode ?: "")
                    fragment.mCurrentLoveCarEntity?.let { carMsg ->
                        if (null == carMsg.beiDouMsgResponse) {
                            carMsg.beiDouMsgResponse = LoveCarTerminalEntity()
                            fragment.mBinding.tvCarStatus.visibility = View.INVISIBLE
                        } else {
                            fragment.mBinding.tvCarStatus.visibility = View.VISIBLE
                        }
                    }
                    // mapMove from the state is passed on unchanged.
                    fragment.showCarDetail(state.mapMove)

                }
            }

            is LoveCarContract.State.CarDelete -> {
                fragment.mBusiness?.showShortToast("删除成功")
                val currentCarId = fragment.mBusiness?.sharePreference
                    ?.getInt(PreferenceKey.CURRENT_LOVE_CAR_ID)
                // The saved id is reset to -1 only when the deleted car is the current one, so the
                // reloaded list falls back to its first car.
                if (currentCarId != null && currentCarId == state.carId) {
                    fragment.mBusiness?.sharePreference
                        ?.put(PreferenceKey.CURRENT_LOVE_CAR_ID, -1)
                }
                fragment.getMyCarList()
            }

            is LoveCarContract.State.VideoConfig -> {
                // Nothing opens when the fragment is detached and has no context.
                fragment.context?.let {
                    // The query embeds a JSON object of six video-server fields, with missing ones
                    // as empty strings; sim and cameraCount are inserted as they are, so a missing
                    // car gives the text null.
                    val serverParams =
                        "?serverParams={\"shVideoCdn\":\"${state.data?.shVideoCdn ?: ""}\",\"shVideoAgreement\":\"${state.data?.shVideoAgreement ?: ""}\",\"shVideoStream\":\"${state.data?.shVideoStream ?: ""}\",\"shVideoIp\":\"${state.data?.shVideoIp ?: ""}\",\"shVideoPort\":\"${state.data?.shVideoPort ?: ""}\",\"shVideoType\":\"${state.data?.shVideoType ?: ""}\"}&sim=${fragment.mCurrentLoveCarEntity?.messageId}&cameraCount=${fragment.mCurrentLoveCarEntity?.cameraCount}"
                    CarVideoPlayActivity.start(
                        it,
                        HFive.CarVideoRealTime,
                        serverParams
                    )
                }
            }

            is LoveCarContract.State.GetBankUserId -> {
                fragment.context?.let {
                    // A missing id entity and a missing bank id both map to -1, which shows the
                    // failure toast instead of opening the wallet.
                    val everbrightBankid = state.idEntity?.everbrightBankid ?: -1
                    if (everbrightBankid == -1) {
                        fragment.mBusiness?.showShortToast("钱包打开失败")
                    } else {
                        val block = OpenWalletAction(
                            it,
                            everbrightBankid
                        )
                        fragment.startNeedLogin(block)
                    }
                }
            }

            is LoveCarContract.State.CarTerminalIsOnline -> {
                // online is nullable; only an explicit true fetches the video config, while false
                // or null show the offline toast.
                if (state.online == true) {
                    fragment.lifecycleScope.launch(
                        block = { VideoConfigSender(
                            fragment
                        ).send() }
                    )
                } else {
                    fragment.mBusiness?.showShortToast("车机不在线")
                }
            }
        }
    }
}
