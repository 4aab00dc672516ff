/*
 * Provides a base fragment that builds its view binding once and reuses the same root view each
 * time onCreateView is called. It can register with EventBus, relays a view model's loading and
 * error states, and can ask for login before running an action. On the first onCreateView it
 * creates an AppBusiness from the host activity, binds the views, starts state collection and
 * calls the subclass init hooks. A login result code of 1 runs the pending action and then
 * loginSuccess.
 */
package com.belrero.hncarLife.base

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.belrero.hncarLife.business.user.login.LoginActivity
import com.belrero.hncarLife.manage.business.AppBusiness
import com.belrero.hncarLife.manage.preference.PreferenceKey
import com.belrero.hncarLife.model.viewmodel.CommonState
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

abstract class BaseFragment<V : ViewBinding> : Fragment() {

    /**
     * Assigned only in the first onCreateView, so reading it before that throws.
     */
    lateinit var mBinding: V
        protected set

    /**
     * Stays null if there is no activity at the first onCreateView; every use is a null-safe call,
     * so those actions are skipped.
     */
    var mBusiness: AppBusiness? = null
        protected set

    /**
     * Kept from the first onCreateView and returned on each later call.
     */
    private lateinit var mRootView: View

    /**
     * Set only by startNeedLogin just before login is launched, and read when login returns code
     * 1; a fragment created anew while login was open has none.
     */
    private var targetFun: (() -> Unit)? = null

    // 登录页返回结果码1表示登录成功
    private val loginResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == 1) {
                // The pending action runs first, then the loginSuccess hook.
                targetFun?.invoke()
                loginSuccess()
            }
        }

    private val clearTokenLoginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == 1) {
                loginSuccess()
            }
        }

    //是否第一次初始化，因为Fragment中的onCreateView方法会多次调用，防止出现问题，
    private var firstInit = true

    private fun initBaseViewModel() {
        lifecycleScope.launch {
            // Without a view model, nothing is collected.
            val commonState = baseViewModel()?.commonState ?: return@launch
            commonState.collect {
                when (it) {
                    is CommonState.StartLoading -> mBusiness?.showLoading(it.content)
                    is CommonState.FinishLoading -> mBusiness?.finishLoading()
                    is CommonState.Error -> {
                        mBusiness?.handlerError(it.code, it.msg ?: "")
                        error(it.code, it.msg ?: "")
                    }
                    CommonState.CommonInit -> {}
                }
            }

        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (firstInit) {
            firstInit = false
            // Registration happens once here and is paired with the unregister in onDestroy, so
            // needEventBus must return the same value both times.
            if (needEventBus()) EventBus.getDefault().register(this)
            activity?.let {
                mBusiness = AppBusiness(it)
            }
            mBinding = getBinding(inflater, container)
            mRootView = mBinding.root
            // Uses the fragment's lifecycleScope, not the view's, so collection lasts until the
            // fragment itself is destroyed.
            initBaseViewModel()
            //初始化View
            initView()
            //初始化
            initViewSavedInstance(savedInstanceState)
        } else {
            //这里主要是为了处理ViewPager中，fragment新建以后会多次回调ViewPager新建Fragment的方法
            val parent = mRootView.parent
            // Detaches the reused root from its old parent, because Android throws when a view
            // that already has a parent is added to another one.
            if (parent != null) {
                val viewGroup = parent as ViewGroup
                viewGroup.removeView(mRootView)
            }
        }
        return mRootView
    }

    fun startNeedLogin(start: () -> Unit) {
        // If mBusiness is null the token reads as null, isEmpty returns true, and login is
        // launched.
        if (TextUtils.isEmpty(mBusiness?.sharePreference?.getString(PreferenceKey.LOGIN_TOKEN))) {
            targetFun = start
            loginResultLauncher.launch(Intent(activity, LoginActivity::class.java))
        } else start()
    }

    fun clearTokenToLogin() {
        // When mBusiness is null the token is left as it is, but login still opens.
        mBusiness?.sharePreference?.put(PreferenceKey.LOGIN_TOKEN, "")
        clearTokenLoginLauncher.launch(Intent(activity, LoginActivity::class.java))
    }


    override fun onDestroy() {
        super.onDestroy()
        if (needEventBus()) EventBus.getDefault().unregister(this)
    }

    /**
     * 登录成功
     */
    open fun loginSuccess() {

    }

    /**
     * 是否需要使用eventbus
     * @return
     */
    open fun needEventBus(): Boolean {
        // Defaults to no EventBus registration.
        return false
    }

    /**
     * 绑定布局
     *
     * @param inflater
     * @param container
     * @return
     */
    abstract fun getBinding(inflater: LayoutInflater, container: ViewGroup?): V

    /**
     * 初始化控件与数据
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

    /**
     * Runs after AppBusiness.handlerError for each Error state.
     */
    protected open fun error(code: Int, msg: String) {
    }

}
