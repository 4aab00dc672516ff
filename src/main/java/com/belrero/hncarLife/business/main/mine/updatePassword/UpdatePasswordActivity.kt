/*
 * Activity screen that changes the password or resets a forgotten one with an SMS code, depending
 * on the "type" extra, where 1 means change and any other value means forgot. Button clicks are
 * turned into intents sent to the view model's channel. A coroutine collects the view model's
 * state and reacts: SendCode starts a 60-second countdown on the code button, and either success
 * state shows a toast and closes the screen. Captcha and passwords are read from mLoginBean, the
 * object that initTitle hands to the layout binding.
 */
package com.belrero.hncarLife.business.main.mine.updatePassword

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.tencent.smtt.utils.Md5Utils
import com.belrero.hncarLife.base.BaseActivity
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.business.user.codeHint.CodeHintActivity
import com.belrero.hncarLife.databinding.ActivityUpdatePasswordBinding
import com.belrero.hncarLife.manage.preference.PreferenceKey
import com.belrero.hncarLife.model.bean.user.LoginBean
import com.belrero.hncarLife.utils.Debounce
import kotlinx.coroutines.launch

/**
 * 修改密码
 */
class UpdatePasswordActivity :
    BaseActivity<ActivityUpdatePasswordBinding>() {
    /**
     * Built in initView after the state collector is launched, started on SendCode and cancelled
     * in onDestroy.
     */
    private var timer: CountDownTimer? = null
    private val viewModel: UpdatePasswordViewModel by viewModels()
    /**
     * The same instance is given to the layout binding, so the captcha and password checks read
     * what the bound fields hold.
     */
    private var mLoginBean: LoginBean = LoginBean()

    /**
     * A missing extra gives -1, which takes the forgot-password path everywhere.
     */
    private fun currentType() = intent.getIntExtra("type", -1)

    override fun initView() {
        if (currentType() == 1) {
            mBinding.phoneCover.visibility = View.VISIBLE
            mBinding.userName.setText(mBusiness.sharePreference.getString(PreferenceKey.LOGIN_PHONE))
        } else {
            mBinding.phoneCover.visibility = View.GONE
        }
        lifecycleScope.launch {
            viewModel.state.collect { state ->
                if (state is UpdatePasswordContract.State.Init) return@collect
                when (state) {
                    is UpdatePasswordContract.State.SendCode -> {
                        // The call is null-safe, so no countdown runs if a SendCode state arrives
                        // before the timer is assigned below.
                        timer?.start()
                        mBusiness.showShortToast("验证码发送成功")
                    }
                    is UpdatePasswordContract.State.UpdatePassword -> {
                        mBusiness.showShortToast("密码修改成功")
                        finish()
                    }
                    is UpdatePasswordContract.State.FindPwd -> {
                        mBusiness.showShortToast("密码修改成功")
                        finish()
                    }
                    UpdatePasswordContract.State.Init -> {}
                }
            }
        }
        timer = object : CountDownTimer(60 * 1000L, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Adding 1 covers integer division. With 59,998 ms left, 59 + 1 shows "60s"
                // instead of "59s".
                mBinding.getCode.text = "${(millisUntilFinished / 1000)+1}s"
                // The button stays unclickable until onFinish restores it.
                mBinding.getCode.isClickable = false
            }

            override fun onFinish() {
                mBinding.getCode.text = "重新获取"
                mBinding.getCode.isClickable = true
            }

        }
        mBinding.getCode.setOnClickListener {
            // In change mode only a loading text is sent and no phone number. In forgot mode the
            // typed phone goes into the bean first.
            if(currentType() == 1) {
                Debounce.d {
                    lifecycleScope.launch {
                        viewModel.intent.send(UpdatePasswordContract.Intent.SendCode("验证码发送中..."))
                    }
                }
            } else {
                if(mBinding.userName.text.toString().trim().isEmpty()) {
                    mBusiness.showShortToast("请输入手机号")
                } else {
                    Debounce.d {
                        lifecycleScope.launch {
                            mLoginBean.phone = mBinding.userName.text.toString().trim()
                            viewModel.intent.send(UpdatePasswordContract.Intent.SendLoginCode(mLoginBean))
                        }
                    }
                }
            }
        }
        mBinding.btSure.setOnClickListener {
            // In change mode the field was prefilled from preferences, so this check only fails if
            // no phone was stored.
            if(mBinding.userName.text.toString().trim().isEmpty()) mBusiness.showShortToast("请输入手机号")
            else when{
                mLoginBean.captcha.isNullOrBlank() -> mBusiness.showShortToast("请输入验证码")
                mLoginBean.password.isNullOrBlank() -> mBusiness.showShortToast("请输入新密码")
                mLoginBean.surePassword.isNullOrBlank() -> mBusiness.showShortToast("请输入确认密码")
                // The mismatch check runs only after all three fields are known to be non-blank.
                mLoginBean.password != mLoginBean.surePassword -> mBusiness.showShortToast("新密码与确认密码不一致，请检查")
                else -> {
                    Debounce.d {
                        if(currentType() == 1) {
                            lifecycleScope.launch {
                                // Change mode takes the phone from the bean, while forgot mode
                                // reads the text field.
                                val phone = mLoginBean.phone
                                val loginBean = LoginBean(
                                    mLoginBean.captcha,
                                    phone,
                                    Md5Utils.getMD5(mLoginBean.password)
                                )
                                viewModel.intent.send(UpdatePasswordContract.Intent.UpdatePassword(loginBean,"密码修改中..."))
                            }
                        } else {
                            lifecycleScope.launch {
                                val phone = mBinding.userName.text.toString().trim()
                                val loginBean = LoginBean(
                                    mLoginBean.captcha,
                                    phone,
                                    Md5Utils.getMD5(mLoginBean.password)
                                )
                                // Unlike UpdatePassword, this intent carries no loading text.
                                viewModel.intent.send(UpdatePasswordContract.Intent.FindPwd(loginBean))
                            }
                        }
                    }
                }
            }
        }
        mBinding.canNotReceive.setOnClickListener { CodeHintActivity.start(this) }
    }

    override fun initTitle() {
        mBinding.title.run {
            clTitle.visibility = View.VISIBLE
            title.text = if(currentType() == 1) "修改密码" else "忘记密码"
            back.setOnClickListener { finish() }
        }
        mBinding.loginBean = mLoginBean
    }

    override fun getBinding(): ActivityUpdatePasswordBinding = ActivityUpdatePasswordBinding.inflate(layoutInflater)

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from writing to the views of a destroyed screen.
        timer?.cancel()
    }

    override fun baseViewModel(): BaseViewModel = viewModel
    companion object{
        /**
         * 1:修改密码 其他:忘记密码
         */
        fun start(context: Context, type: Int = 1) = Intent(context, UpdatePasswordActivity::class.java).apply {
            // Defaults to 1, so callers that give no type open the change-password mode.
            putExtra("type", type)
        }.run(context::startActivity)
    }
}
