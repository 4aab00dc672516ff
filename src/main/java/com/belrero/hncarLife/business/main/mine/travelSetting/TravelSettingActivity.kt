/*
 * Shows the logged-in user's travel setting as a switch and lets them toggle it through the view
 * model. initView starts collecting the view model's state, wires up the button, then requests the
 * current setting. Each result that comes back sets the switch, and a status of 1 means on.
 * Clicking never changes the switch directly; only a returned state does.
 */
package com.belrero.hncarLife.business.main.mine.travelSetting

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.belrero.hncarLife.base.BaseActivity
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.databinding.ActivityTravelSettingBinding
import com.belrero.hncarLife.manage.preference.PreferenceKey
import com.belrero.hncarLife.model.entity.mine.TravelSettingEntity
import kotlinx.coroutines.launch

class TravelSettingActivity : BaseActivity<ActivityTravelSettingBinding>() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, TravelSettingActivity::class.java))
        }
    }

    /**
     * Scoped to this activity, so the same instance survives configuration changes.
     */
    private val viewModel by viewModels<TravelSettingViewModel>()

    override fun initView() {
        lifecycleScope.launch {
            viewModel.state.collect {
                when (it) {
                    is TravelSettingContract.State.GetTravelSetting -> {
                        //设置开关
                        mBinding.travelSwitch.isChecked = it.data?.status == 1
                    }
                    is TravelSettingContract.State.Init -> {
                    }
                    is TravelSettingContract.State.SetTravel -> {
                        mBusiness.showShortToast("设置成功")
                        // A null entity, or any status other than 1, leaves the switch unchecked.
                        mBinding.travelSwitch.isChecked = it.data?.status == 1
                    }
                }
            }
        }
        mBinding.btTravelSwitch.setOnClickListener {
            lifecycleScope.launch {
                val data = TravelSettingEntity()
                // Sends the inverse of what is shown: a checked switch asks for status 0, and an
                // unchecked one asks for status 1.
                data.status = if (mBinding.travelSwitch.isChecked) 0 else 1
                data.userId = mBusiness.sharePreference.getInt(PreferenceKey.LOGIN_USER_ID)
                viewModel.intent.send(TravelSettingContract.Intent.SetTravel(data))
            }
        }
        // Asks once for the saved setting; the answer arrives through the collector launched
        // above.
        lifecycleScope.launch {
            viewModel.intent.send(TravelSettingContract.Intent.GetTravelSetting)
        }

    }

    override fun initTitle() {
        mBinding.title.apply {
            clTitle.visibility = View.VISIBLE
            title.text = "旅程设置"
            back.setOnClickListener { finish() }
        }
    }

    override fun getBinding(): ActivityTravelSettingBinding {
        return ActivityTravelSettingBinding.inflate(layoutInflater)
    }

    override fun baseViewModel(): BaseViewModel {
        return viewModel
    }

}
