/*
 * Shows web content with a confirm-signing button, asks for consent in a dialog, then sends the
 * view model a CarSign intent with the car id from the launch extras. A CarSign state sets a
 * result, shows a toast, posts GetMyCarDetail and closes the screen. start builds the Intent
 * carrying the content, title and car id.
 */
package com.belrero.hncarLife.business.main.loveCar.signWeb

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.business.web.show.WEB_SHOW_ACTIVITY_URL
import com.belrero.hncarLife.business.web.show.WEB_SHOW_ACTIVITY_URL_TITLE
import com.belrero.hncarLife.business.web.show.WebLoadType
import com.belrero.hncarLife.business.web.show.WebShowActivity
import com.belrero.hncarLife.model.bean.loveCar.CarSignBean
import com.belrero.hncarLife.model.eventbus.LoveCarMsg
import com.belrero.hncarLife.ui.dialog.HintDialog
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Extra key for the car id. start writes it, and the sign request reads it back with -1 as the
 * default.
 */
const val CAR_SIGN_CAR_ID = "CAR_SIGN_CAR_ID"

class SignWebActivity :WebShowActivity(){

    private val viewModel :SignWebViewModel by viewModels()

    override fun baseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initView() {
        super.initView()

        mBinding.llAction.visibility = View.VISIBLE
        mBinding.btAction.text = "确定签约"
        mBinding.btAction.setOnClickListener {
            HintDialog(this@SignWebActivity).apply {
                setTitle()
                setContent("您的协议将发送至终端发行软件，请你确认同意发行软件收集、存储您车辆的相关信息。")
                setLeftAction("我再想想")
                setRightAction {
                    // The send suspends on the view model's channel, so it runs in the lifecycle
                    // scope. The dialog is dismissed at once, without waiting for the send.
                    lifecycleScope.launch {
                        viewModel.intent.send(SignWebContract.Intent.CarSign(
                            CarSignBean()
                                .apply {
                                    // A missing extra yields -1.
                                    carMsgId = intent.getIntExtra(CAR_SIGN_CAR_ID,-1)
                                }
                        ))
                    }
                    dismiss()
                }
            }.show()
        }

        // Collection lasts as long as the lifecycle scope. The starting Init state does nothing.
        lifecycleScope.launch {
            viewModel.state.collect {
                when(it){
                    is SignWebContract.State.CarSign->{
                        // Gives the caller a result code that differs from both RESULT_OK and
                        // RESULT_CANCELED.
                        setResult(RESULT_FIRST_USER)
                        mBusiness.showShortToast("签约成功")
                        EventBus.getDefault().post(LoveCarMsg.GetMyCarDetail)
                        finish()
                    }

                    is SignWebContract.State.Init->{

                    }
                }
            }
        }
    }

    companion object{
        @JvmStatic
        fun start(
            context: Context,
            content: WebLoadType,
            title: String = "",
            carId:Int
            )
                :Intent{
            return Intent(context, SignWebActivity::class.java).putExtras(Bundle().apply {
                putSerializable(WEB_SHOW_ACTIVITY_URL,content)
                putSerializable(WEB_SHOW_ACTIVITY_URL_TITLE,title)
                // carId is an Int, so it is boxed for putSerializable. initView reads it back with
                // getIntExtra.
                putSerializable(CAR_SIGN_CAR_ID, carId)
            })
        }
    }
}
