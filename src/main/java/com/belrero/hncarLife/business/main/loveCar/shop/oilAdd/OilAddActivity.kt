/*
 * Shows a list of shops for one service category chosen by the "type" extra, with a ticket pager
 * and a row of indicator dots added above the list. The type and the channel code from shared
 * preferences go into one request bean, which is sent as an intent to the view model. The activity
 * collects the view model's state: Init shows the empty-loading view, and MerchantList shows
 * either the no-data view or the shop list. A page callback registered on the pager moves the
 * indicator and is unregistered in onDestroy. Tapping a shop opens its detail web page.
 */
package com.belrero.hncarLife.business.main.loveCar.shop.oilAdd

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager2.widget.ViewPager2
import com.belrero.hncarLife.base.BaseListActivity
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.business.main.loveCar.shop.HomeShopAdapter
import com.belrero.hncarLife.business.main.loveCar.shop.IndicatorAdapter
import com.belrero.hncarLife.business.main.loveCar.shop.TicketAdapter
import com.belrero.hncarLife.business.web.common.CommonWebActivity
import com.belrero.hncarLife.databinding.AdapterShopHeaderBinding
import com.belrero.hncarLife.global.HFive
import com.belrero.hncarLife.manage.preference.PreferenceKey
import com.belrero.hncarLife.model.bean.loveCar.ChannelShopListBean
import com.belrero.hncarLife.model.entity.marketing.HomeShopEntity
import kotlinx.coroutines.launch

class OilAddActivity : BaseListActivity<HomeShopAdapter, HomeShopEntity>() {
    companion object {

        /**
         * Passes the category type as the "type" extra, which initView and initTitle read back
         * with a default of 1.
         */
        fun start(context: Context, type: Int) {
            val intent = Intent(context, OilAddActivity::class.java)
            intent.apply {
                putExtra("type", type)
            }
            context.startActivity(intent)
        }
    }

    private val viewModel: OilAddViewModel by viewModels()
    override fun baseViewModel(): BaseViewModel = viewModel

    private val ticketAdapter = TicketAdapter()
    private val indicatorAdapter = IndicatorAdapter()
    /**
     * Stays null until initView inflates the header, and onDestroy uses it to unregister the page
     * callback.
     */
    private var binding: AdapterShopHeaderBinding? = null

    override fun onDestroy() {
        super.onDestroy()
        binding?.apply {
            hVp.unregisterOnPageChangeCallback(pageChangeCallBack)
        }
    }

    override fun initView() {
        super.initView()
        // Attached straight into llListTop rather than added to the list adapter, so it sits
        // outside the scrolling shop list.
        binding = AdapterShopHeaderBinding.inflate(layoutInflater, mBinding.llListTop, true)
        binding?.apply {
            hVp.adapter = ticketAdapter
            // The third argument turns on reverseLayout, so the dots are laid out from the end of
            // the row.
            hList.layoutManager = LinearLayoutManager(this@OilAddActivity, LinearLayoutManager.HORIZONTAL, true)
            hList.adapter = indicatorAdapter
            // Starts with three dots and the middle one set, and pageChangeCallBack calls move
            // with each selected page.
            indicatorAdapter.submitList(listOf(false, true, false))

            hVp.registerOnPageChangeCallback(pageChangeCallBack)
        }

        lifecycleScope.launch {
            viewModel.state.collect {
                when (it) {
                    OilAddContract.State.Init -> {
                        emptyLoading()
                    }
                    is OilAddContract.State.MerchantList -> {
                        if (it.data?.isNullOrEmpty() == true) {
                            emptyNoData()
                        } else {
                            mAdapter.submitList(it.data)
                        }
                    }
                }
            }
        }
        // The type defaults to 1, the same default the title lookup uses, and is set before the
        // first request below.
        mRequestBean.type = intent.getIntExtra("type", 1)
        //请求列表数据
        lifecycleScope.launch {
            viewModel.intent.send(OilAddContract.Intent.MerchantList(mRequestBean))
        }

        // Sends the tapped item's id, turned into a string, as the detail page parameter.
        mAdapter.setOnItemClickListener { _, _, position ->
            CommonWebActivity.start(this, HFive.ShopDetail, mAdapter.getItem(position)?.id.toString())
        }
    }

    /**
     * Built as a property when the activity is constructed, so initView registers the same
     * instance that onDestroy later unregisters.
     */
    private val pageChangeCallBack: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            indicatorAdapter.move(position)
        }
    }


    /**
     * Resends the same request bean, so a refresh keeps the type and channel code set at startup.
     */
    override fun refresh() {
        lifecycleScope.launch {
            viewModel.intent.send(OilAddContract.Intent.MerchantList(mRequestBean))
        }
    }

    override fun loadMore() {

    }

    /**
     * Its initializer runs at construction, so the bean exists before initView and initTitle write
     * to it.
     */
    private val mRequestBean = ChannelShopListBean()

    override fun needRefresh(): Boolean = false

    override fun needLoadMore(): Boolean = false

    override fun mAdapter(): HomeShopAdapter = HomeShopAdapter()

    /**
     * A first load replaces the list, and any later load appends to it.
     */
    override fun dataToAdapter(isInit: Boolean, data: List<HomeShopEntity>) {
        if (isInit) {
            mAdapter.submitList(data)
        } else {
            mAdapter.addAll(data)
        }
    }

    override fun initTitle() {
        // Only types 1 to 3 have a title, and any other type leaves the title text null.
        val tag = mapOf(1 to "加油", 2 to "洗车", 3 to "保养")
        mBinding.title.let {
            it.clTitle.isVisible = true
            it.title.text = tag[intent.getIntExtra("type", 1)]

            it.back.setOnClickListener {
                finish()
            }
        }
        // Stored on the shared request bean, so both the first request and refresh send this
        // channel code.
        mRequestBean.channelCode = mBusiness.sharePreference.getString(PreferenceKey.CHANNEL_CODE)
    }
}
