/*
 * Shows the coupon list for one equity, identified by the "id" extra, with a header adapter above
 * it and a footer adapter below it. initView starts collecting the view model's state before it
 * sends the TicketList intent. Init shows the loading view. TicketList fills the header with the
 * background picture and coupon count, fills the footer with the instructions, and then submits
 * the coupons. GetExCoupon marks one row as received. Paging and refresh are switched off, so the
 * list is filled only by submitList and never by dataToAdapter.
 */
package com.belrero.hncarLife.business.main.mine.equity.detail

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.belrero.hncarLife.R
import com.belrero.hncarLife.base.BaseListActivity
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.business.web.common.LoveCarWebActivity
import com.belrero.hncarLife.business.web.goods.GoodsWebActivity
import com.belrero.hncarLife.global.AppEnum
import com.belrero.hncarLife.global.HFive
import com.belrero.hncarLife.manage.preference.PreferenceKey
import com.belrero.hncarLife.model.entity.mine.EquityCouponEntity
import com.belrero.hncarLife.model.entity.mine.EquityHeaderEntity
import kotlinx.coroutines.launch

class EquityDetailActivity : BaseListActivity<EquityCouponAdapter, EquityCouponEntity>() {

    private val viewModel by viewModels<EquityDetailViewModel>()

    private val headerAdapter = EquityDetailHeaderAdapter()
    private val footerAdapter = EquityDetailFooterAdapter()

    override fun mAdapter() = EquityCouponAdapter()

    override fun baseViewModel(): BaseViewModel = viewModel

    override fun initTitle() {
        with(mBinding.title) {
            clTitle.visibility = View.VISIBLE
            title.text = "我的权益"
            back.setOnClickListener { this@EquityDetailActivity.finish() }
        }
    }

    override fun initView() {
        super.initView()
        helper.addBeforeAdapter(headerAdapter)
        helper.addAfterAdapter(footerAdapter)
        lifecycleScope.launch {
            viewModel.state.collect {
                if (it is EquityDetailContract.State.Init)  emptyLoading()
                if (it is EquityDetailContract.State.TicketList) {
                    it.data?.let { data ->
                        headerAdapter.data = EquityHeaderEntity(data.bgPic ?: "", data.couponList?.size ?: 0)
                        headerAdapter.notifyItemChanged(0)
                        footerAdapter.setData(data.instructions)
                        footerAdapter.notifyItemChanged(0)
                        // A null couponList skips this branch and submits an empty list, so only
                        // an explicitly empty list shows the no-data view.
                        if (data.couponList?.size == 0) {
                            emptyNoData()
                        } else {
                            mAdapter.submitList(data.couponList ?: emptyList())
                        }
                    }
                } else if (it is EquityDetailContract.State.GetExCoupon) {
                    // The row is changed in place. Setting isExternalReceive to 1 sends the next
                    // bt_to_use click to the use branch, and couponCode takes the returned URL. If
                    // the position is out of range, getItem gives null and nothing is changed.
                    mAdapter.getItem(it.position)?.apply {
                        this.isExternalReceive = 1
                        this.status = 0
                        couponCode = it.couponUrl
                    }
                    mAdapter.notifyItemChanged(it.position)
                }
            }
        }
        val activity = this
        mAdapter.addOnItemChildClickListener(R.id.bt_to_use) { _, _, position ->
            mAdapter.getItem(position)?.let {
                // Category "9" coupons are received externally before use. Every other category
                // opens the goods web page with the coupon id, money and minPrice.
                if ("9" == it.category) {
                    when (it.isExternalReceive) {
                        // For a coupon not yet received, the equity id from the extra is sent
                        // along with the row position. The view model echoes that position back so
                        // this same row can be updated.
                        0 -> {
                            lifecycleScope.launch {
                                viewModel.intent.send(
                                    EquityDetailContract.Intent.GetExCoupon(it.couponBatchCode
                                        ?: "", it.id ?: "",
                                        intent.getStringExtra("id").orEmpty(), position)
                                )
                            }
                        }
                        1 -> {
                            // The ZSY channel opens a web page at couponCode. YKC opens the charge
                            // mini program with the stored login phone and user id. Any other
                            // channel only shows a toast.
                            if (it.channelCode == AppEnum.CouponChannel.ZSY.code) {
                                LoveCarWebActivity.start(activity, HFive.Common, it.couponCode ?: "")
                            } else if (it.channelCode == AppEnum.CouponChannel.YKC.code) {
                                val phone = mBusiness.sharePreference.getString(PreferenceKey.LOGIN_PHONE) ?: ""
                                val userId = mBusiness.sharePreference.getInt(PreferenceKey.LOGIN_USER_ID)
                                mBusiness.jumpThirdSmallWXApp(AppEnum.ThirdSmallWXApp.CHARGE, "pages/ready/ready?from=ctp&ctpOrgId=15772&userPhone=${phone}&uid=${userId}")
                            } else {
                                mBusiness.showShortToast("暂布支持使用，请联系管理员")
                            }
                        }
                    }
                } else {
                    val params = "?type=2&userCouponId=${it.id}&money=${it.money}&minPrice=${it.minPrice}&isUserReceive=true"
                    GoodsWebActivity.start(activity, HFive.CouponUse, params)
                }
            }
        }
        lifecycleScope.launch {
            viewModel.intent.send(EquityDetailContract.Intent.TicketList(intent.getStringExtra("id").orEmpty()))
        }
    }

    /**
     * Any request error swaps the list for the server-error empty view.
     */
    override fun error(code: Int, msg: String) {
        super.error(code, msg)
        emptyServeErr()
    }

    override fun refresh() {

    }

    override fun loadMore() {

    }

    /**
     * Pull-to-refresh and load-more are turned off, so the empty refresh and loadMore bodies are
     * never relied on.
     */
    override fun needRefresh() = false

    override fun needLoadMore() = false

    override fun dataToAdapter(first: Boolean, data: List<EquityCouponEntity>) {

    }

    companion object {
        /**
         * The id is required because both intents sent from initView read it from this extra.
         */
        fun start(context: Context, id: String) {
            context.startActivity(Intent(context, EquityDetailActivity::class.java).apply {
                putExtra("id", id)
            })
        }
    }
}
