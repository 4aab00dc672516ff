/*
 * Lists collected goods with refresh and paging. The fragment sends a GoodsList intent holding its
 * page bean to the view model, then collects the states it returns. Init turns into an empty
 * loading view, and GoodsList turns into a page for the adapter. Refresh resets the bean's page
 * before a request, and load-more advances it. Whether that page is the first decides whether the
 * adapter list is replaced or appended.
 */
package com.belrero.hncarLife.business.main.mine.collect.goods

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.belrero.hncarLife.base.BaseListFragment
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.business.web.common.CommonWebActivity
import com.belrero.hncarLife.global.HFive
import com.belrero.hncarLife.model.bean.base.BasePageBean
import com.belrero.hncarLife.model.entity.mine.MyCollectGoodsEntity
import kotlinx.coroutines.launch

class CollectGoodsFragment : BaseListFragment<CollectGoodsAdapter, MyCollectGoodsEntity>() {
    override fun needLoadMore(): Boolean {
        return true
    }

    override fun needRefresh(): Boolean {
        return true
    }

    /**
     * Activity-scoped, so fragments in the same activity share this view model and its state.
     */
    private val viewModel: CollectGoodsViewModel by activityViewModels()
    val mRequestBean = BasePageBean()

    override fun initView() {
        super.initView()

        lifecycleScope.launch {
            viewModel.state.collect {
                if (it == CollectGoodsContract.State.Init) {
                    emptyLoading()
                } else if (it is CollectGoodsContract.State.GoodsList) {
                    // The first-page flag reads the bean's current page, which refresh and
                    // loadMore set before sending. Null data gives an empty list that is not the
                    // last page.
                    refreshPage(
                        it.data?.list ?: listOf(),
                        mRequestBean.page == 1,
                        it.data?.isLastPage ?: false
                    )
                }
            }
        }

        mAdapter.setOnItemClickListener { adapter, view, position ->
            context?.let {
                CommonWebActivity.start(
                    it, HFive.GoodsDetail, "${mAdapter.getItem(position)?.productId}&sid=${
                        mAdapter.getItem(
                            position
                        )?.merId
                    }"
                )
            }
        }
        netRequest()
    }

    private fun netRequest() {
        lifecycleScope.launch {
            viewModel.intent.send(CollectGoodsContract.Intent.GoodsList(mRequestBean))
        }
    }

    override fun refresh() {
        mRequestBean.pageInit()
        netRequest()
    }

    override fun loadMore() {
        mRequestBean.pageAdd()
        netRequest()
    }

    override fun mAdapter(): CollectGoodsAdapter {
        return CollectGoodsAdapter()
    }

    override fun dataToAdapter(first: Boolean, data: List<MyCollectGoodsEntity>) {
        if (first) {
            mAdapter.submitList(data)
        } else {
            mAdapter.addAll(data)
        }
    }

    override fun baseViewModel(): BaseViewModel {
        return viewModel
    }

    companion object {
        fun newInstance(): CollectGoodsFragment {
            return CollectGoodsFragment()
        }
    }
}
