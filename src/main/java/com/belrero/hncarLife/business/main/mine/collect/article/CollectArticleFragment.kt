/*
 * Shows the user's collected articles as a paged list with refresh and load-more. Page requests go
 * as intents to a shared view model, whose state this fragment collects to fill the adapter.
 */
package com.belrero.hncarLife.business.main.mine.collect.article

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.belrero.hncarLife.base.BaseListFragment
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.business.web.common.CommonWebActivity
import com.belrero.hncarLife.global.HFive
import com.belrero.hncarLife.model.bean.base.BasePageBean
import com.belrero.hncarLife.model.entity.mine.MyCollectArticleEntity
import kotlinx.coroutines.launch

class CollectArticleFragment : BaseListFragment<CollectArticleAdapter, MyCollectArticleEntity>() {

    companion object {
        fun newInstance() = CollectArticleFragment()
    }

    /**
     * Scoped to the host activity, so other fragments of that activity share this instance and its
     * state.
     */
    private val viewModel: CollectArticleViewModel by activityViewModels()

    /**
     * A single paging bean is reused for every request. refresh and loadMore change its page
     * before each send, and the state handler reads it again when a result arrives.
     */
    private val mRequestBean = BasePageBean()

    override fun initView() {
        super.initView()
        lifecycleScope.launch {
            viewModel.state.collect {
                when (it) {
                    CollectArticleContract.State.Init -> {
                        emptyLoading()
                    }

                    is CollectArticleContract.State.ArticleList -> {
                        // A result counts as a refresh when the bean's page is 1 at the moment it
                        // is handled. If the data is missing, this passes an empty list that is
                        // not marked as the last page.
                        refreshPage(
                            it.data?.list ?: listOf(),
                            mRequestBean.page == 1,
                            it.data?.isLastPage ?: false
                        )
                    }
                }
            }
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            context?.let {
                CommonWebActivity.start(
                    it,
                    HFive.NewsDetail,
                    mAdapter.getItem(position)?.id.toString()
                )
            }
        }
        netRequest()
    }

    private fun netRequest() {
        // send suspends until the view model's collector takes the intent, so it runs in its own
        // coroutine.
        lifecycleScope.launch {
            viewModel.intent.send(CollectArticleContract.Intent.ArticleList(mRequestBean))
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

    override fun needRefresh(): Boolean {
        return true
    }

    override fun needLoadMore(): Boolean {
        return true
    }

    override fun baseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun mAdapter(): CollectArticleAdapter {
        return CollectArticleAdapter()
    }

    override fun dataToAdapter(
        isRefresh: Boolean,
        data: List<MyCollectArticleEntity>
    ) {
        // A refresh replaces the adapter's contents, and each later page is appended.
        if (isRefresh) {
            mAdapter.submitList(data)
        } else {
            mAdapter.addAll(data)
        }
    }

}
