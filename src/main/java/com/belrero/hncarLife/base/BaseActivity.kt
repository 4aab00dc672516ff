/*
 * Provides a base screen that builds a view binding, can apply an immersive status bar, shows
 * loading and errors from a view model's shared state, and can send the user to login before
 * opening another screen. onCreate runs a fixed order of steps: initFirst, setting the binding's
 * root as content, the status bar, view model collection, initTitle, initView and
 * initViewSavedInstance. Both login launchers are registered as field initializers, because the
 * Activity Result API needs registration before the activity starts. A login result code of 1 is
 * treated as success.
 */
package com.belrero.hncarLife.base

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowInsetsControllerCompat
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.gyf.immersionbar.ImmersionBar
import com.belrero.hncarLife.R
import com.belrero.hncarLife.business.user.login.LoginActivity
import com.belrero.hncarLife.manage.business.AppBusiness
import com.belrero.hncarLife.manage.preference.PreferenceKey
import com.belrero.hncarLife.model.viewmodel.CommonState
import kotlinx.coroutines.launch

abstract class BaseActivity<V : ViewBinding> : AppCompatActivity() {

    /**
     * Created on first use and shared for the loading dialog, error handling and preference
     * access.
     */
    val mBusiness by lazy {
        AppBusiness(this)
    }

    private var immersionBar: ImmersionBar? = null

    /**
     * Calls createStatusBarConfig only once and caches the result, so later calls return the same
     * instance.
     */
    open fun getStatusBarConfig(): ImmersionBar {
        if (immersionBar == null) {
            immersionBar = createStatusBarConfig()
        }
        return immersionBar!!
    }

    private var insertControllerCompat: WindowInsetsControllerCompat? = null

    /**
     * getBinding runs on first access, normally at setContentView, so reading mBinding inside
     * initFirst would build the binding earlier.
     */
    val mBinding by lazy {
        getBinding()
    }

    /**
     * Holds the intent for the screen the user asked for while login is open, and is started only
     * after a successful login.
     */
    private var targetIntent: Intent? = null

    // 登录页返回结果码1表示登录成功
    private val loginResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == 1) {
                // On this path loginSuccess is not called; only clearTokenLoginLauncher calls it.
                targetIntent?.let(::startActivity)
            }
        }

    private var clearTokenLoginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == 1) {
                loginSuccess()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the binding is created and set as content.
        initFirst()
        //设置页面数据绑定
        setContentView(mBinding.root)
        initActionBar()
        // Starts collecting before initView, so states emitted during initView are already
        // handled.
        initBaseViewModel()
        initTitle()
        initView()
        initViewSavedInstance(savedInstanceState)
    }

    private fun initBaseViewModel() {
        lifecycleScope.launch {
            // When baseViewModel returns null, the coroutine ends without collecting anything.
            val commonState = baseViewModel()?.commonState ?: return@launch
            commonState.collect {
                when (it) {
                    is CommonState.StartLoading -> mBusiness.showLoading(it.content)
                    is CommonState.FinishLoading -> mBusiness.finishLoading()
                    is CommonState.Error -> {
                        // A null message is passed as an empty string, and the shared handler runs
                        // before the subclass error hook.
                        mBusiness.handlerError(it.code, it.msg ?: "")
                        error(it.code, it.msg ?: "")
                    }
                    CommonState.CommonInit -> {}
                }
            }
        }
    }

    private fun initActionBar() {
        // The status bar is configured only when a subclass opts in, because the default is false.
        if (useTransparentBar()) {
            //设置状态栏透明
            getStatusBarConfig().init()
        }
    }

    protected open fun useTransparentBar(): Boolean {
        return false
    }

    protected open fun createStatusBarConfig(): ImmersionBar {
        return ImmersionBar.with(this).statusBarDarkFont(isStatusBarDarkFont())
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true, 0.2f)
    }

    /**
     * 状态栏字体深色
     * @return true, 深色， false， 白色
     */
    open fun isStatusBarDarkFont(): Boolean {
        return true
    }

    fun startNeedLogin(intent: Intent) {
        // Both a null token and an empty token count as logged out.
        val token = mBusiness.sharePreference.getString(PreferenceKey.LOGIN_TOKEN)
        if (TextUtils.isEmpty(token)) {
            targetIntent = intent
            loginResultLauncher.launch(Intent(this, LoginActivity::class.java))
        } else
            startActivity(intent)
    }

    fun clearTokenToLogin() {
        // Stores an empty string so that startNeedLogin treats the user as logged out.
        mBusiness.sharePreference.put(PreferenceKey.LOGIN_TOKEN, "")
        clearTokenLoginLauncher.launch(Intent(this, LoginActivity::class.java))
    }

    /**
     * 登录成功
     */
    open fun loginSuccess() {

    }

    /**
     * 最开始调用
     */
    protected open fun initFirst() {

    }

    /**
     * 初始化标题
     */
    abstract fun initTitle()

    /**
     * 获取绑定的ViewBinding
     * @return
     */
    abstract fun getBinding(): V

    /**
     * 初始化请求参数与View
     */
    abstract fun initView()

    /**
     * 初始化数据，页面恢复状态等
     * @param savedInstanceState
     */
    protected open fun initViewSavedInstance(savedInstanceState: Bundle?) {}

    /**
     * @return 需要监听通用状态的BaseViewModel?，默认为null
     */
    open fun baseViewModel(): BaseViewModel? {
        return null
    }

    protected open fun error(code: Int, msg: String) {
    }
}
