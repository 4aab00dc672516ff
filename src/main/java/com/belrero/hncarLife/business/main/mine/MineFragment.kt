/*
 * Builds the personal-center screen. It binds click handlers that open user pages, most of them
 * passing the launch through startNeedLogin, and it paints the name, avatar and real-name prompt
 * from stored preference values. Data moves in a loop with MineViewModel: onResume and the wallet
 * button send intents, and the collector in initView reacts to the resulting states. It either
 * refreshes the cached profile or opens the wallet page. setUserInfo is the only place that paints
 * the header, and it runs on resume and again whenever the server profile differs from the stored
 * one.
 */
package com.belrero.hncarLife.business.main.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.belrero.hncarLife.R
import com.belrero.hncarLife.base.BaseFragment
import com.belrero.hncarLife.business.main.mine.collect.MyCollectActivity
import com.belrero.hncarLife.business.main.mine.empower.EmpowerActivity
import com.belrero.hncarLife.business.main.mine.equity.EquityActivity
import com.belrero.hncarLife.business.main.mine.like.MyLikeActivity
import com.belrero.hncarLife.business.main.mine.setting.SettingActivity
import com.belrero.hncarLife.business.main.mine.terminal.TerminalActivity
import com.belrero.hncarLife.business.user.login.LoginActivity
import com.belrero.hncarLife.business.user.realName.RealNameAuthenticationActivity
import com.belrero.hncarLife.business.web.common.CommonWebActivity
import com.belrero.hncarLife.business.web.goods.GoodsWebActivity
import com.belrero.hncarLife.databinding.FragmentMineBinding
import com.belrero.hncarLife.global.HFive
import com.belrero.hncarLife.global.LocalDict
import com.belrero.hncarLife.manage.preference.PreferenceKey
import com.belrero.hncarLife.ui.dialog.localDict.LocalDictDialog
import com.belrero.hncarLife.utils.Debounce
import kotlinx.coroutines.launch

class MineFragment : BaseFragment<FragmentMineBinding>() {

    /**
     * Scoped to the host activity, so the same view model and its last state outlive a recreated
     * instance of this fragment.
     */
    private val viewModel: MineViewModel by activityViewModels()

    companion object {
        @JvmStatic
        fun newInstance() =
            MineFragment().apply {
                // The arguments are an empty Bundle, and nothing in this class reads from them.
                arguments = Bundle().apply {
                }
            }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMineBinding =
        FragmentMineBinding.inflate(inflater, container, false)

    override fun initView() {
        context?.run {
            mBinding.apply {
                ivSetting.setOnClickListener {
                    startNeedLogin { SettingActivity.start(this@run) }
                }
                toRealName.setOnClickListener {
                    // Logged-in users with OCR flag 1 get no action, since setUserInfo hides this
                    // view in that case. Any other flag, including a missing one, opens real-name
                    // authentication. Logged-out users go to login, which matches the login prompt
                    // text that setUserInfo puts on this view.
                    if (mBusiness?.isLogin() == true) {
                        //ocr 认证标志 0-未ocr 1-已ocr
                        val userIsOcr = mBusiness?.sharePreference?.getInt(PreferenceKey.LOGIN_OCR_FLAG)
                        //是否ocr认证
                        when (userIsOcr) {
                            1 -> {}
                            else -> {
                                RealNameAuthenticationActivity.start(this@run)
                            }
                        }
                    } else {
                        LoginActivity.start(this@run)
                    }
                }

                //商城我的订单
                myOrder.setOnClickListener {
                    startNeedLogin { GoodsWebActivity.start(this@run, HFive.MarketingMyOrder) }
                }
                //商城我的券
                myCoupon.setOnClickListener {
                    startNeedLogin { GoodsWebActivity.start(this@run, HFive.MarketingCouponList) }
                }
                //我的权益
                myPower.setOnClickListener {
                    startNeedLogin { EquityActivity.start(this@run) }
                }
                //我的钱包
                myWallet.setOnClickListener {
                    // There is no login check when the wallet intent is sent. The login gate is
                    // applied only once the bank id comes back in the GetBankUserId state.
                    Debounce.d {
                        lifecycleScope.launch {
                            viewModel.intent.send(MineContract.Intent.GetBankUserId)
                        }
                    }
                }
                //我的收藏
                rlFinger.setOnClickListener {
                    startNeedLogin { MyLikeActivity.start(this@run) }
                }
                //我的关注
                rlCollect.setOnClickListener {
                    startNeedLogin { MyCollectActivity.start(this@run)
                    }
                }
                //我的授权
                rlEmpower.setOnClickListener {
                    startNeedLogin { EmpowerActivity.start(this@run) }
                }
                //我的服务
                rlService.setOnClickListener {
                    // The dialog lists two entries keyed 1 and 2. Only tapping key 2, the number
                    // itself, places a call and closes the dialog; tapping the key 1 label does
                    // nothing.
                    val dialog = LocalDictDialog(this@run)
                    dialog.setData(LocalDict.getDictList(
                        mapOf(
                            Pair(1,"客服电话"),
                            Pair(2,"(0555)01234-5"),
                        )
                    ))
                    dialog.itemClick { adapter, view, position ->
                        if (adapter.getItem(position)?.key == 2){
                            mBusiness?.callPhone("(0555)01234-5")
                            dialog.dismiss()
                        }
                    }
                    dialog.show()
                }
                //我的设备
                rlTerminal.setOnClickListener {
                    startNeedLogin { TerminalActivity.start(this@run) }
                }
            }
        }

        lifecycleScope.launch {
            viewModel.state.collect { state ->
                when (state) {
                    MineContract.State.Init -> {}
                    is MineContract.State.UserInfo -> {
                        val nickName = mBusiness?.sharePreference?.getString(PreferenceKey.LOGIN_NIKE_NAME)
                        val avatar = mBusiness?.sharePreference?.getString(PreferenceKey.LOGIN_AVATAR)
                        // Stores and repaints only when the server nickname or avatar differs from
                        // the stored copy. Null server values are stored as "--" and ""
                        // respectively, so a null nickname later shows as "HI，--".
                        if (state.userInfo.nickname != nickName || state.userInfo.avatar != avatar) {
                            //昵称、头像变化，更新本地偏好存储，刷新个人中心页面显示
                            //update sharePreference
                            mBusiness?.sharePreference?.put(PreferenceKey.LOGIN_NIKE_NAME, state.userInfo.nickname ?: "--")
                            mBusiness?.sharePreference?.put(PreferenceKey.LOGIN_AVATAR, state.userInfo.avatar ?: "")
                            //reset userInfo
                            setUserInfo()
                        }
                    }

                    is MineContract.State.GetBankUserId -> {
                        // Taken once, so the collector of a fragment made anew does not open the
                        // wallet again.
                        viewModel.state.value = MineContract.State.Init
                        context?.run {
                            //会员编号（不等于-1）
                            val userId = state.idEntity?.everbrightBankid ?: -1
                            if (userId == -1) {
                                mBusiness?.showShortToast("钱包打开失败")
                            } else {
                                startNeedLogin {
                                    // The numeric id is passed as text, so 1024 becomes "1024".
                                    CommonWebActivity.start(this@run, HFive.GDWallet1, "$userId")
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The cached values are painted at once by the setUserInfo call below. The server profile
        // is requested only when logged in, and if it differs, the UserInfo state causes a second
        // repaint.
        if (mBusiness?.isLogin() == true) {
            lifecycleScope.launch {
                viewModel.intent.send(MineContract.Intent.UserInfo)
            }
        }
        //reset userInfo
        setUserInfo()
    }

    private fun setUserInfo(){
        context?.run {
            // Logged-out users get the default avatar, a bare "HI" and the login prompt. Logged-in
            // users get the stored nickname and avatar.
            if (mBusiness?.isLogin() == true) {
                val nickname = mBusiness?.sharePreference?.getString(PreferenceKey.LOGIN_NIKE_NAME)
                mBinding.name.text = "HI，$nickname"
                val avatar = mBusiness?.sharePreference?.getString(PreferenceKey.LOGIN_AVATAR)
                // If loading the stored avatar fails, mine_header is shown in its place.
                Glide.with(this).load(avatar).diskCacheStrategy(DiskCacheStrategy.ALL).circleCrop()
                    .error(R.mipmap.mine_header).into(mBinding.ivHeader)
                //ocr 认证标志 0-未ocr 1-已ocr
                val userIsOcr = mBusiness?.sharePreference?.getInt(PreferenceKey.LOGIN_OCR_FLAG)
                //是否ocr认证
                when (userIsOcr) {
                    1 -> {
                        mBinding.toRealName.visibility = View.GONE
                    }
                    else -> {
                        mBinding.toRealName.visibility = View.VISIBLE
                        mBinding.toRealName.text = "去实名享受更多权益"
                    }
                }
            } else {
                mBinding.ivHeader.setImageResource(R.mipmap.mine_header)
                mBinding.name.text = "HI"
                mBinding.toRealName.visibility = View.VISIBLE
                mBinding.toRealName.text = "点击登录"
            }
        }
    }
}
