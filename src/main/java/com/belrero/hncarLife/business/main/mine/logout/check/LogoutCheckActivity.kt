/*
 * A pre-check screen for deleting the account. It fills in the stored phone and nickname, asks its
 * view model to run the check, and opens the agreement when that link is tapped. It collects the
 * view model's states, turning check results into status icons, a warning and the confirm button's
 * look, and turning agreement text into a web page. The confirm button opens LogoutActivity.
 */
package com.belrero.hncarLife.business.main.mine.logout.check

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.belrero.hncarLife.R
import com.belrero.hncarLife.base.BaseActivity
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.business.main.mine.logout.LogoutActivity
import com.belrero.hncarLife.business.web.show.WebLoadType
import com.belrero.hncarLife.business.web.show.WebShowActivity
import com.belrero.hncarLife.databinding.ActivityLogoutCheckBinding
import com.belrero.hncarLife.manage.preference.PreferenceKey
import com.belrero.hncarLife.utils.JsonUtils
import kotlinx.coroutines.launch

class LogoutCheckActivity : BaseActivity<ActivityLogoutCheckBinding>() {

    private val viewModel: LogoutCheckViewModel by viewModels()

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, LogoutCheckActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        // The state collector is launched before any intent below is sent.
        initState()
        mBinding.logoutAgreement.setOnClickListener {//注销协议
            lifecycleScope.launch {
                // send suspends, so it runs in a lifecycle coroutine.
                viewModel.intent.send(LogoutCheckContract.Intent.LogoutAgreement)
            }

        }

        lifecycleScope.launch {
            // The check is requested once when the view is set up, and its result comes back as
            // State.LogoutCheck.
            viewModel.intent.send(LogoutCheckContract.Intent.LogoutCheck)
        }
        // Both values are read from shared preferences under the login keys.
        mBinding.phone.setText(mBusiness.sharePreference.getString(PreferenceKey.LOGIN_PHONE))
        mBinding.name.setText("昵称：${mBusiness.sharePreference.getString(PreferenceKey.LOGIN_NIKE_NAME)}")

        mBinding.btSure.setOnClickListener {
            // The listener always opens the next screen; checkResult only changes clickability and
            // background.
            LogoutActivity.start(this)

        }
    }

    private fun initState() {
        lifecycleScope.launch {
            // collect suspends for the life of the scope and handles every emitted state.
            viewModel.state.collect {
                when (it) {
                    is LogoutCheckContract.State.Init -> {

                    }

                    is LogoutCheckContract.State.LogoutAgreement -> {//注销协议
                        // Null content becomes an empty string before JsonUtils.agreementJson
                        // wraps it for loading as HTML.
                        WebShowActivity.start(
                            this@LogoutCheckActivity, WebLoadType.Html(
                                JsonUtils.agreementJson(
                                    it.content ?: ""
                                )
                            ), "账号注销协议"
                        )
                    }

                    is LogoutCheckContract.State.LogoutCheck -> {//注销检查
                        // This becomes true if any blocking item is found.
                        var resut = false
                        // Null data counts as no open order, so the normal icon is shown.
                        if (it.data?.hasOrder == true) {//是否有未关闭的交易订单  true-有  false-无
                            mBinding.ivOrder.setImageResource(R.mipmap.icon_abnormal)
                            resut = true
                        } else {
                            mBinding.ivOrder.setImageResource(R.mipmap.icon_normal)
                        }


                        if (it.data?.hasVehicles == true) {//	是否有绑定的车辆   true-有  false-无

                            mBinding.ivCar.setImageResource(R.mipmap.icon_abnormal)
                            resut = true

                        } else {
                            mBinding.ivCar.setImageResource(R.mipmap.icon_normal)

                        }
                        // Example: hasOrder=true and hasVehicles=false give resut=true, so the
                        // warning is shown.
                        checkResult(resut)
                    }

                }
            }
        }
    }

    /**
     * When data is true, the warning is shown and the confirm button is made unclickable with a
     * different background; otherwise the warning is hidden but still takes up layout space.
     */
    fun checkResult(data: Boolean) {
        mBinding.logoutInfoCheck.visibility = if (data) {
            View.VISIBLE
        } else {
            View.INVISIBLE
        }

        // The listener stays attached; only the clickable flag changes.
        mBinding.btSure.isClickable = !data
        mBinding.btSure.background = ContextCompat.getDrawable(
            this, if (data) {
                R.drawable.bg_button_gree
            } else {
                R.drawable.bg_button_common
            }
        )

    }


    override fun initTitle() {
        val pageTitle = mBinding.title
        pageTitle.clTitle.visibility = View.VISIBLE
        pageTitle.title.text = "账号注销"
        pageTitle.back.setOnClickListener {
            finish()
        }

    }

    /**
     * The binding is inflated with the activity's layoutInflater for the base class.
     */
    override fun getBinding(): ActivityLogoutCheckBinding =
        ActivityLogoutCheckBinding.inflate(
            layoutInflater
        )

    /**
     * This gives the base activity the same view model instance.
     */
    override fun baseViewModel(): BaseViewModel = viewModel

}
