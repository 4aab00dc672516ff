/*
 * Hosts the main screen: a bottom navigation bar drives a ViewPager2 of four fragments that the
 * user cannot swipe between. A coroutine collects MainViewModel state to start an app update and
 * to store open-screen settings in shared preferences. initView launches that collector before it
 * sends the AppUpdate and OpenScreenData intents, and it also sets global video player options,
 * the cache proxy and the player kernel. A runnable built in initView reposts itself every five
 * seconds between onStart and onStop, posting a car-detail message on EventBus each time.
 */
package com.belrero.hncarLife.business.main

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.cache.CacheFactory
import com.shuyu.gsyvideoplayer.cache.ProxyCacheManager
import com.shuyu.gsyvideoplayer.model.VideoOptionModel
import com.shuyu.gsyvideoplayer.player.PlayerFactory
import com.belrero.hncarLife.R
import com.belrero.hncarLife.base.BaseActivity
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.business.main.find.FindFragment
import com.belrero.hncarLife.business.main.loveCar.LoveCarFragment
import com.belrero.hncarLife.business.main.mine.MineFragment
import com.belrero.hncarLife.business.main.surprise.SurpriseFragment
import com.belrero.hncarLife.databinding.ActivityMainBinding
import com.belrero.hncarLife.manage.AppUpdateManage
import com.belrero.hncarLife.manage.IjkNewPlayerManager
import com.belrero.hncarLife.manage.preference.PreferenceKey
import com.belrero.hncarLife.model.common.entity.VersionEntity
import com.belrero.hncarLife.model.eventbus.LoveCarMsg
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import tv.danmaku.ijk.media.player.IjkMediaPlayer

class MainActivity : BaseActivity<ActivityMainBinding>() {

    companion object{
        fun start(context: Context){
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }
    /**
     * Time of the last back press that showed the exit toast. It starts at 0, so the first press
     * always shows the toast, because the current time minus 0 is far above 2000.
     */
    private var firstPressedTime: Long = 0

    private val viewModel by viewModels<MainViewModel>()

    override fun initTitle() {
        //去除BottomNavigationView中item图标自身颜色
        mBinding.navView.itemIconTintList = null
    }

    override fun getBinding(): ActivityMainBinding = ActivityMainBinding.inflate(layoutInflater)

    override fun baseViewModel(): BaseViewModel = viewModel

    /**
     * Built once when the activity is constructed; list order must match the pager indexes 0 to 3
     * used in the navigation listener.
     */
    private val fragments = listOf(
        FindFragment.newInstance(),
        LoveCarFragment.newInstance(),
        SurpriseFragment.newInstance(),
        MineFragment.newInstance()
    )

    override fun initView() {
        // 设置ViewPager的适配器
        mBinding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = fragments.size

            // Returns the pre-built instance from the list instead of creating a new fragment.
            override fun createFragment(position: Int): Fragment = fragments[position]
        }
        // Keeps up to two pages alive on each side of the current one; from page 1 that covers
        // pages 0 to 3, so all four fragments stay alive.
        mBinding.viewPager.offscreenPageLimit = 2
        //设置ViewPager2不让左右滑动
        mBinding.viewPager.isUserInputEnabled = false
        // 设置BottomNavigationView的点击事件
        mBinding.navView.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.navigation_find -> {
                    // Passing false jumps to the page without a scroll animation.
                    mBinding.viewPager.setCurrentItem(0, false)
                }

                R.id.navigation_love_car -> {
                    mBinding.viewPager.setCurrentItem(1, false)
                }

                R.id.navigation_surprise -> {
                    mBinding.viewPager.setCurrentItem(2, false)
                    // Every time this tab is selected, it also posts ShopList to EventBus
                    // subscribers.
                    EventBus.getDefault().post(LoveCarMsg.ShopList)
                }

                R.id.navigation_mine -> {
                    mBinding.viewPager.setCurrentItem(3, false)
                }
            }
            // Returning true lets the bar show the tapped item as selected.
            return@setOnItemSelectedListener true
        }
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Example: a press at 10000 ms stores 10000, and a press at 11500 gives 1500,
                // which is under 2000, so the activity finishes; a second press at 12500 instead
                // gives 2500 and shows the toast again.
                if (System.currentTimeMillis() - firstPressedTime < 2000) {
                    finish()
                } else {
                    mBusiness.showShortToast("再按一次退出应用")
                    firstPressedTime = System.currentTimeMillis()
                }
            }

        })

        lifecycleScope.launch {
            viewModel.state.collect { state ->
                when {
                    state is MainContract.State.AppUpdate -> {
                        // If data or the version code is missing, the fallback equals the
                        // threshold checked below, so no update starts.
                        val version = state.data?.androidVersionCode ?: 202312161
                        //判断是否需要强制更新
                        val uploadVersion = state.data?.appOpenUpgrade ?: "0"

                        // Only a strictly larger code, such as 202312162, builds the VersionEntity
                        // and calls updateApp.
                        if (version > 202312161) {
                            val appUpdate = AppUpdateManage()
                            appUpdate.updateApp(
                                this@MainActivity, VersionEntity(
                                    version,
                                    state.data?.androidVersionName,
                                    uploadVersion,
                                    "",
                                    state.data?.androidDescription,
                                    state.data?.androidAddress
                                )
                            )
                        }
                    }

                    state is MainContract.State.Init -> {

                    }

                    // isOpen and exposureSettings are saved first in every case, as 0 when data is
                    // null.
                    state is MainContract.State.OpenScreenData -> {
                        //是否展示开屏
                        mBusiness.sharePreference.put(
                            PreferenceKey.OPEN_SCREEN_IS_OPEN,
                            state.data?.isOpen ?: 0
                        )
                        mBusiness.sharePreference.put(
                            PreferenceKey.OPEN_SCREEN_EXPOSURE_SETTINGS,
                            state.data?.exposureSettings ?: 0
                        )
                        var isShow = false
                        // When isOpen is anything but 1, only the two flags above are written, and
                        // earlier time and picture keys keep their old values.
                        if (state.data?.isOpen == 1) {
                            isShow = true
                        }
                        if (isShow) {
                            // An exposureSettings of 0 stores a fixed time of 5, clears both
                            // picture keys and saves url under OPEN_SCREEN_ONE. Any other value
                            // saves waittingTime (default 5), url as the picture and jumpUrl as
                            // the jump picture.
                            if (state.data?.exposureSettings == 0) {
                                mBusiness.sharePreference.put(
                                    PreferenceKey.OPEN_SCREEN_TIME,
                                    5
                                )
                                mBusiness.sharePreference.put(
                                    PreferenceKey.OPEN_SCREEN_PIC,
                                    ""
                                )
                                mBusiness.sharePreference.put(
                                    PreferenceKey.OPEN_SCREEN_JUMP_PIC,
                                    ""
                                )
                                mBusiness.sharePreference.put(
                                    PreferenceKey.OPEN_SCREEN_ONE,
                                    state.data?.url ?: ""
                                )
                            } else {
                                mBusiness.sharePreference.put(
                                    PreferenceKey.OPEN_SCREEN_TIME,
                                    state.data?.waittingTime ?: 5
                                )
                                mBusiness.sharePreference.put(
                                    PreferenceKey.OPEN_SCREEN_PIC,
                                    state.data?.url ?: ""
                                )
                                mBusiness.sharePreference.put(
                                    PreferenceKey.OPEN_SCREEN_JUMP_PIC,
                                    state.data?.jumpUrl ?: ""
                                )
                            }

                        }
                    }

                    else -> {

                    }
                }
            }
        }

        // Starts on the love-car tab, and the explicit setCurrentItem makes sure the pager shows
        // page 1 as well.
        mBinding.navView.setSelectedItemId(R.id.navigation_love_car)
        mBinding.viewPager.setCurrentItem(1, false)

        lifecycleScope.launch {
            // Sent in this order after the state collector above has been launched.
            viewModel.intent.send(MainContract.Intent.AppUpdate)
            viewModel.intent.send(MainContract.Intent.OpenScreenData)
        }

        //初始化视频
        val option = mutableListOf(
            VideoOptionModel(
                IjkMediaPlayer.OPT_CATEGORY_FORMAT, "protocol_whitelist",
                "crypto,file,http,https,tcp,tls,udp,rtmp,rtsp"
            ),
            VideoOptionModel(IjkMediaPlayer.OPT_CATEGORY_PLAYER, "packet-buffering", 0)
        )
        // Set on the GSYVideoManager singleton, so the options apply to every player. They list
        // the allowed protocols for the format layer and set packet-buffering to 0 for the player.
        GSYVideoManager.instance().optionModelList = option

        //使用代理。
        CacheFactory.setCacheManager(ProxyCacheManager::class.java)

        //更换内核
        PlayerFactory.setPlayManager(IjkNewPlayerManager::class.java)
        // After posting GetMyCarDetail, the runnable schedules itself again 5000 ms later, which
        // forms a repeating chain that only removeCallbacks in onStop breaks.
        mFiveRunnable = Runnable {
            EventBus.getDefault().post(LoveCarMsg.GetMyCarDetail)
            mFiveRunnable?.let { mHandler.postDelayed(it, 5000) }
        }
    }

    override fun onStart() {
        super.onStart()
        // Starts the chain with a first delay of 5000 ms. If mFiveRunnable is still null here, let
        // skips the scheduling.
        mFiveRunnable?.let { mHandler.postDelayed(it, 5000) }
    }

    override fun onStop() {
        super.onStop()
        // Removes the pending post, so no refresh messages are sent while the activity is stopped.
        mFiveRunnable?.let { mHandler.removeCallbacks(it) }
    }

    private var mFiveRunnable: Runnable? = null
    /**
     * Bound to the looper of the thread that constructs the activity; !! throws if that thread has
     * no looper.
     */
    private val mHandler = Handler(Looper.myLooper()!!)
    override fun useTransparentBar(): Boolean = true
}
