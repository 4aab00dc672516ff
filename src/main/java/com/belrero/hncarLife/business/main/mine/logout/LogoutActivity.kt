/*
 * Runs the account-cancellation screen: it prefills the stored login phone, lets the user request
 * a verification code, and submits that code to cancel the account. Clicks become LogoutContract
 * intents sent to viewModel.intent. Results come back through viewModel.state, which is collected
 * in lifecycleScope to show toasts, start the resend countdown and, after cancellation, pass 401
 * to mBusiness.handlerError.
 */
package com.belrero.hncarLife.business.main.mine.logout

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.belrero.hncarLife.base.BaseActivity
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.business.user.codeHint.CodeHintActivity
import com.belrero.hncarLife.databinding.ActivityLogoutBinding
import com.belrero.hncarLife.manage.preference.PreferenceKey
import com.belrero.hncarLife.model.bean.user.LoginBean
import com.belrero.hncarLife.utils.Debounce
import kotlinx.coroutines.launch

class LogoutActivity : BaseActivity<ActivityLogoutBinding>() {
    companion object{
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, LogoutActivity::class.java)
            context.startActivity(intent)
        }
    }

    private val viewModel : LogoutViewModel by viewModels()
    /**
     * Only captcha is filled in here, and the same bean is overwritten on each submit.
     */
    var mLoginBean = LoginBean()
    var timer : CountDownTimer? = null

    override fun baseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getBinding(): ActivityLogoutBinding {
        return ActivityLogoutBinding.inflate(layoutInflater)
    }

    override fun initTitle() {
        with(mBinding.title) {
            clTitle.visibility = View.VISIBLE
            title.text = "账号注销"
            back.setOnClickListener {
                finish()
            }
        }
    }

    override fun initView() {
        // Prefills the name field with the phone stored under PreferenceKey.LOGIN_PHONE.
        mBinding.userName.setText(mBusiness.sharePreference
            .getString(PreferenceKey.LOGIN_PHONE))

        mBinding.canNotReceive.setOnClickListener{
            CodeHintActivity.start(this)
        }

        //获取验证码
        mBinding.getCode.setOnClickListener {
            Debounce.d {
                // send is a suspending call, so it runs in a coroutine tied to this activity's
                // lifecycle.
                lifecycleScope.launch {
                    viewModel.intent.send(LogoutContract.Intent.SendCode(loadingData = "验证码发送中..."))
                }
            }
        }
        //确定按钮
        mBinding.btSure.setOnClickListener{
            // The input is trimmed first, so whitespace-only input counts as blank and stops with
            // a toast before any request is sent.
            mLoginBean.captcha = mBinding.etCode.text.toString().trim()
            if (mLoginBean.captcha.isNullOrBlank()){
                mBusiness.showShortToast("请输入验证码")
                return@setOnClickListener
            }
            Debounce.d {
                lifecycleScope.launch {
                    viewModel.intent.send(LogoutContract.Intent.Logout(mLoginBean, loadingData = "账号注销中..."))
                }
            }
        }

        lifecycleScope.launch {
            viewModel.state.collect {
                if (it != LogoutContract.State.Init){
                    when(it){
                        is LogoutContract.State.Logout -> {
                            mBusiness.showShortToast("账号注销成功")
                            // After success, code 401 is handed to the shared error handler with
                            // an empty message.
                            mBusiness.handlerError(401, "")
                        }
                        is LogoutContract.State.SendCode -> {
                            // The countdown starts only when a SendCode state arrives, not on the
                            // click itself.
                            timer?.start()
                            mBusiness.showShortToast("验证码发送成功")
                        }
                        else -> {}
                    }
                }
            }
        }

        //倒计时
        timer = object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Shows whole seconds plus one: 59000 ms left gives "60s" and 999 ms gives "1s".
                mBinding.getCode.text = "${(millisUntilFinished / 1000) + 1}s"
                mBinding.getCode.isClickable = false
            }


            override fun onFinish() {
                // After 60 seconds the button becomes clickable again with a resend label.
                mBinding.getCode.text = "重新获取"
                mBinding.getCode.isClickable = true
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onTick from writing to the binding after the screen is destroyed.
        timer?.cancel()
    }

}
