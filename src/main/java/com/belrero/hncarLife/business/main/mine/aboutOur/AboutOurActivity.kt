/*
 * Shows the about screen with version labels, an update check and links to the user agreement and
 * privacy policy. Each click launches a coroutine that sends an intent into the view model's
 * intent channel. One long-lived collector reacts to every emitted state. Agreement states open
 * WebShowActivity with HTML. The update state compares a hardcoded local version code with the
 * server's and either toasts or hands a VersionEntity to AppUpdateManage.
 */
package com.belrero.hncarLife.business.main.mine.aboutOur

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.belrero.hncarLife.base.BaseActivity
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.business.web.show.WebLoadType
import com.belrero.hncarLife.business.web.show.WebShowActivity
import com.belrero.hncarLife.databinding.ActivityAboutOurBinding
import com.belrero.hncarLife.manage.AppUpdateManage
import com.belrero.hncarLife.model.common.entity.VersionEntity
import com.belrero.hncarLife.utils.JsonUtils
import kotlinx.coroutines.launch

/**
 * <pre>
 *     desc   : 关于我们界面
 * </pre>
 */
class AboutOurActivity : BaseActivity<ActivityAboutOurBinding>() {

    /**
     * viewModels() creates the view model lazily, scoped to this activity, so it survives
     * configuration changes.
     */
    private val viewModel: AboutOurViewModel by viewModels()

    override fun baseViewModel(): BaseViewModel? = viewModel

    override fun initView() {
        with(mBinding) {
            rlCheckUpdate.setOnClickListener {
                // send is a suspending call, so it runs in lifecycleScope and is cancelled when
                // the activity is destroyed.
                lifecycleScope.launch {
                    viewModel.intent.send(AboutOurContract.Intent.AppUpdate)
                }
            }
            // These labels are literals, separate from localVersionCode below, so changing one
            // does not update the other.
            versionName.text = "1.3.0"
            versionNameUp.text = "Version 1.3.0"

            userAgreement.setOnClickListener {
                lifecycleScope.launch {
                    viewModel.intent.send(AboutOurContract.Intent.UserAgreement("正在加载用户注册协议..."))
                }
            }

            privacyPolicy.setOnClickListener {
                lifecycleScope.launch {
                    viewModel.intent.send(AboutOurContract.Intent.UserPrivacy("正在加载用户隐私协议..."))
                }
            }
        }

        lifecycleScope.launch {
            // The collector runs for the activity's lifetime and handles every emission; the Init
            // state is skipped.
            viewModel.state.collect { state ->
                if (state != AboutOurContract.State.Init) {
                    if (state is AboutOurContract.State.UserAgreementData) {
                        // The agreement text goes through JsonUtils.agreementJson and is loaded as
                        // HTML under a fixed page title.
                        WebShowActivity.start(
                            this@AboutOurActivity, WebLoadType.Html(
                                JsonUtils.agreementJson(state.userAgreement)
                            ), "用户注册协议"
                        )
                    } else if (state is AboutOurContract.State.UserPrivacyData) {
                        WebShowActivity.start(
                            this@AboutOurActivity, WebLoadType.Html(
                                JsonUtils.agreementJson(state.userPrivacy)
                            ), "用户隐私协议"
                        )
                    } else if(state is AboutOurContract.State.AppUpdate){
                        // Local version code of this build
                        val androidVersionCode = state.data?.androidVersionCode ?: 202312161
                        // Without server data, the upgrade flag falls back to "0".
                        val appOpenUpgrade = state.data?.appOpenUpgrade ?: "0"
                        val localVersionCode = 202312161
                        // A missing server code falls back to the local value, so the check passes
                        // and the toast shows. An update starts only when the server code is
                        // strictly greater, e.g. 202312162 against 202312161.
                        if(localVersionCode >= androidVersionCode){
                            mBusiness.showShortToast("已经是最新版本啦")
                        }else{
                            val bean =
                                VersionEntity(
                                    androidVersionCode,
                                    state.data?.androidVersionName,
                                    appOpenUpgrade,
                                    "",
                                    state.data?.androidDescription,
                                    state.data?.androidAddress
                                )
                            // A new AppUpdateManage is created for each update check.
                            val updateManage = AppUpdateManage()
                            updateManage.updateApp(this@AboutOurActivity,bean)
                        }
                    }
                }
            }
        }
    }

    override fun initTitle() {
        mBinding.title.run {
            clTitle.visibility = View.VISIBLE
            title.text = "关于我们"
            // The back arrow only finishes this activity.
            back.setOnClickListener { finish() }
        }
    }

    override fun getBinding() = ActivityAboutOurBinding.inflate(layoutInflater)

    companion object {
        /**
         * 跳转界面
         */
        @JvmStatic
        fun start(context: Context) {
            // Explicit intent with no extras.
            val intent = Intent(context, AboutOurActivity::class.java)
            context.startActivity(intent)
        }
    }
}
