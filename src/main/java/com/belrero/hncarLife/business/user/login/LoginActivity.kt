/*
 * Handles phone login in two modes, password or SMS code, with intents sent in and states
 * collected back: click handlers check the bound LoginBean and send LoginIntent values into the
 * view model's intent channel, while a coroutine launched in initView collects LoginState values
 * from viewModel.state and reacts to each one. A successful login writes the returned profile into
 * shared preferences, posts a car-list refresh event and finishes with result 1. loginTypeNum
 * decides which fields are checked and shown, and together with isNewUser it decides whether the
 * channel input appears. The EXTRA_LOGIN_OUT_KEY extra, set by startToRoot, makes each exit path
 * reopen MainActivity.
 */
package com.belrero.hncarLife.business.user.login

import android.content.Context
import android.content.Intent
import android.os.CountDownTimer
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.tencent.smtt.utils.Md5Utils
import com.belrero.hncarLife.base.BaseActivity
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.business.main.MainActivity
import com.belrero.hncarLife.business.main.mine.updatePassword.UpdatePasswordActivity
import com.belrero.hncarLife.business.user.codeHint.CodeHintActivity
import com.belrero.hncarLife.business.web.show.WebLoadType
import com.belrero.hncarLife.business.web.show.WebShowActivity
import com.belrero.hncarLife.databinding.ActivityLoginBinding
import com.belrero.hncarLife.global.AppEnum
import com.belrero.hncarLife.manage.preference.PreferenceKey
import com.belrero.hncarLife.model.bean.user.LoginBean
import com.belrero.hncarLife.model.eventbus.LoveCarMsg
import com.belrero.hncarLife.utils.JsonUtils
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

/**
 * Boolean extra set by startToRoot; when it is true, a successful login, the back view and system
 * back all start MainActivity before finishing.
 */
const val EXTRA_LOGIN_OUT_KEY = "EXTRA_LOGIN_OUT_KEY"

class LoginActivity : BaseActivity<ActivityLoginBinding>() {

    /**
     * Set from LoginState.NewUser after a code request and read only by showChannelInput.
     */
    private var isNewUser = false//是否新用户
    /**
     * Created in initView and started on LoginState.LoginCode, so the code button stays
     * unclickable while the minute counts down.
     */
    var timer: CountDownTimer? = null

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, LoginActivity::class.java)
            context.startActivity(intent)
        }

        /**
         * @Description 退出登录
         **/
        fun startToRoot(context: Context) {
            val intent = Intent(context, LoginActivity::class.java)
            // CLEAR_TASK only takes effect together with NEW_TASK; the pair drops the existing
            // task so this screen becomes its only activity, which is why the exits must start
            // MainActivity again.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(EXTRA_LOGIN_OUT_KEY, true)
            context.startActivity(intent)
        }
    }

    private val viewModel: LoginViewModel by viewModels()
    override fun baseViewModel(): BaseViewModel {
        return viewModel
    }

    /**
     * The click handlers read phone, password, captcha and channelCode from this bean, which
     * initTitle hands to the layout binding.
     */
    var mLoginBean = LoginBean()
    /**
     * true means password login and false means SMS-code login; it starts in password mode and
     * flips on each tap of loginType.
     */
    var loginTypeNum = true//密码true 验证码false登录

    override fun useTransparentBar(): Boolean = true

    override fun getBinding(): ActivityLoginBinding {
        return ActivityLoginBinding.inflate(layoutInflater)
    }

    override fun initTitle() {
        mBinding.loginBean = mLoginBean
    }

    override fun initView() {
        click()
        setLoginTypeContent()
        // Collects until lifecycleScope is cancelled; LoginInit is ignored, and each of the other
        // five states has its own branch below.
        lifecycleScope.launch {
            viewModel.state.collect {
                when (it) {
                    is LoginState.LoginData -> {
                        val bean = it.body
                        // A null body, or a null field in it, is stored as an empty string or as
                        // -1.
                        mBusiness.sharePreference.put(
                            PreferenceKey.LOGIN_TOKEN,
                            bean?.token ?: ""
                        )
                        mBusiness.sharePreference.put(
                            PreferenceKey.LOGIN_USER_ID,
                            bean?.id ?: -1
                        )
                        mBusiness.sharePreference.put(
                            PreferenceKey.LOGIN_OCR_FLAG,
                            bean?.ocrFlag ?: -1
                        )
                        mBusiness.sharePreference.put(
                            PreferenceKey.LOGIN_NIKE_NAME,
                            bean?.nikeName ?: ""
                        )
                        mBusiness.sharePreference.put(
                            PreferenceKey.LOGIN_PHONE,
                            bean?.phone ?: ""
                        )
                        // Unlike LOGIN_PHONE, which comes from the server response, this key
                        // stores the number the user typed.
                        mBusiness.sharePreference.put(
                            PreferenceKey.LOGIN_PHONE_TOTAL,
                            mLoginBean.phone ?: ""
                        )
                        mBusiness.sharePreference.put(
                            PreferenceKey.LOGIN_AVATAR,
                            bean?.avatar ?: ""
                        )

                        // Only when the screen was opened by startToRoot: that task was cleared,
                        // so MainActivity has to be started again.
                        if (intent.getBooleanExtra(EXTRA_LOGIN_OUT_KEY, false)) {
                            MainActivity.start(this@LoginActivity)
                        }

                        // Tells EventBus subscribers to reload the car list; setResult(1) lets a
                        // caller that started this screen for a result see that the login
                        // succeeded.
                        EventBus.getDefault().post(LoveCarMsg.GetMyCarList)
                        setResult(1)
                        finish()
                    }
                    is LoginState.UserAgreementData -> {
                        // A null agreement text becomes an empty string, which is passed through
                        // JsonUtils.agreementJson and shown as HTML.
                        WebShowActivity.start(
                            this@LoginActivity,
                            WebLoadType.Html(JsonUtils.agreementJson(it.userAgreement ?: "")),
                            "用户注册协议"
                        )
                    }
                    is LoginState.UserPrivacyData -> {
                        WebShowActivity.start(
                            this@LoginActivity,
                            WebLoadType.Html(JsonUtils.agreementJson(it.userPrivacy ?: "")),
                            "用户隐私协议"
                        )
                    }
                    is LoginState.LoginInit -> {
                    }
                    is LoginState.LoginCode -> {
                        // Uses a safe call because timer is assigned in initView only after this
                        // collector has been launched.
                        timer?.start()
                        mBusiness.showShortToast("验证码发送成功")
                    }
                    is LoginState.NewUser -> {
                        // A null flag counts as an existing user.
                        isNewUser = it.newUser ?: false

                        showChannelInput()
                    }
                }
            }
        }

        // Runs for 60,000 ms and ticks about once a second.
        timer = object : CountDownTimer((60 * 1000).toLong(), 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Adds one so the label never shows 0s: with 59,998 ms left it shows 59 + 1 =
                // "60s", and with 500 ms left it shows "1s".
                mBinding.getCode.text = "${(millisUntilFinished / 1000) + 1}s"
                mBinding.getCode.isClickable = false
            }

            override fun onFinish() {
                mBinding.getCode.text = "重新获取"
                mBinding.getCode.isClickable = true
            }
        }
    }

    fun showChannelInput() {
        // For example, a new user in SMS mode (loginTypeNum false) sees all three channel views;
        // in password mode they are GONE, even for a new user.
        val showType = if (isNewUser && !loginTypeNum) View.VISIBLE else View.GONE

        mBinding.ivChannel.visibility = showType
        mBinding.userChannel.visibility = showType
        mBinding.userChannelLine.visibility = showType
    }

    private fun click() {
        // The checks run in order and stop at the first failure: phone entered, phone matching the
        // PHONE_NUMBER pattern, password or code for the current mode, and the agreement checkbox
        // ticked.
        mBinding.btLogin.setOnClickListener {
            val phoneNum = mLoginBean.phone

            if (phoneNum.isNullOrBlank()) {
                mBusiness.showShortToast("请输入手机号")
                return@setOnClickListener
            }
            if (mBusiness.regNotPass(AppEnum.Regular.PHONE_NUMBER, phoneNum)) {
                mBusiness.showShortToast("手机号格式不正确")
                return@setOnClickListener
            }
            if (loginTypeNum) {
                if (mLoginBean.password.isNullOrBlank()) {
                    mBusiness.showShortToast("请输入登录密码")
                    return@setOnClickListener
                }
            }

            if (!loginTypeNum) {
                if (mLoginBean.captcha.isNullOrBlank()) {
                    mBusiness.showShortToast("请输入登录验证码")
                    return@setOnClickListener
                }
            }

            if (!mBinding.checkboxAgree.isChecked) {
                mBusiness.showShortToast("请您阅读并同意用户协议和隐私协议")
                return@setOnClickListener
            }

            if (loginTypeNum) {
                // A password login sends no channel code, even if one was typed before switching
                // modes.
                mLoginBean.channelCode = null
            }

            lifecycleScope.launch {
                // A fresh LoginBean is sent, so the password goes out as its MD5 hash while the
                // bound bean keeps the typed text.
                viewModel.intent.send(
                    LoginIntent.DoLogin(
                        "正在登录中...",
                        LoginBean(
                            mLoginBean.captcha,
                            mLoginBean.phone,
                            Md5Utils.getMD5(mLoginBean.password),
                            mLoginBean.channelCode,
                            channelDeviceId = mBusiness.sharePreference.getInt(
                                PreferenceKey.CHANNEL_ID
                            ).let {
                                // A stored channel id of -1 is sent as null.
                                if (it == -1) {
                                    null
                                } else {
                                    it
                                }
                            }
                        ), loginTypeNum
                    )
                )
            }
        }

        mBinding.userAgreement.setOnClickListener {
            lifecycleScope.launch {
                viewModel.intent.send(LoginIntent.UserAgreement("正在加载用户注册协议..."))
            }
        }

        mBinding.privacyPolicy.setOnClickListener {
            lifecycleScope.launch {
                viewModel.intent.send(LoginIntent.UserPrivacy("正在加载用户隐私协议..."))
            }
        }

        mBinding.loginType.setOnClickListener {
            loginTypeNum = !loginTypeNum
            setLoginTypeContent()

            // INVISIBLE rather than GONE keeps the hidden fields' space, so the layout does not
            // shift when the mode changes.
            mBinding.getCode.visibility = if (loginTypeNum) View.INVISIBLE else View.VISIBLE
            mBinding.etCode.visibility = if (loginTypeNum) View.INVISIBLE else View.VISIBLE
            mBinding.ivCode.visibility = if (loginTypeNum) View.INVISIBLE else View.VISIBLE

            mBinding.ivPwd.visibility = if (loginTypeNum) View.VISIBLE else View.INVISIBLE
            mBinding.etPwd.visibility = if (loginTypeNum) View.VISIBLE else View.INVISIBLE

            // Called again because the channel views depend on the mode as well as on isNewUser.
            showChannelInput()
        }
        mBinding.getCode.setOnClickListener {
            val phoneNum = mLoginBean.phone

            // Only checks that a phone number is entered, not the format check the login button
            // runs.
            if (phoneNum.isNullOrBlank()) {
                mBusiness.showShortToast("请输入手机号")
                return@setOnClickListener
            }

            // Two separate coroutines: one asks for the code, the other asks whether the number is
            // new, and that answer later drives showChannelInput.
            lifecycleScope.launch {
                viewModel.intent.send(LoginIntent.SendLoginCode("验证码发送中...", mLoginBean))
            }

            lifecycleScope.launch {
                viewModel.intent.send(LoginIntent.NewUser(mLoginBean.phone ?: ""))
            }
        }
        mBinding.canNotReceive.setOnClickListener {
            // The same view leads to password reset (opened with 2) in password mode and to the
            // code help screen in SMS mode.
            if (loginTypeNum) {
                //忘记密码
                UpdatePasswordActivity.start(this, 2)
            } else {
                //收不到验证码
                CodeHintActivity.start(this)
            }
        }

        mBinding.back.setOnClickListener {
            // Follows the same exit rule as a successful login.
            if (intent.getBooleanExtra(EXTRA_LOGIN_OUT_KEY, false)) {
                MainActivity.start(this@LoginActivity)
            }
            finish()
        }

        // Registered with this activity as lifecycle owner, so system back follows the same rule
        // as the back view.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (intent.getBooleanExtra(EXTRA_LOGIN_OUT_KEY, false)) {
                    MainActivity.start(this@LoginActivity)
                }
                finish()
            }
        })
    }

    /**
     * Sends the same code request as the getCode handler, but without checking the phone number.
     */
    private fun sendCode() {
        lifecycleScope.launch {
            viewModel.intent.send(LoginIntent.SendLoginCode("验证码发送中...", mLoginBean))
        }
    }

    private fun setLoginTypeContent() {
        // Each label names the mode the user can switch to, so in password mode loginType offers
        // SMS-code login.
        mBinding.loginType.text = if (loginTypeNum) "手机验证码登录" else "手机密码登录"
        mBinding.canNotReceive.text = if (loginTypeNum) "忘记密码?" else "收不到验证码?"
    }

}
