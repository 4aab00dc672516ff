/*
 * Shows the user's liked items as a paged list that can be refreshed and extended. Each refresh or
 * load-more first changes the shared mRequestBean, then sends it to the view model as an intent.
 * The view model answers through its state flow, which is collected for the life of the activity.
 * That collector decides whether a result is the first page by reading the same bean's page
 * counter.
 */
package com.belrero.hncarLife.business.main.mine.like

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.belrero.hncarLife.base.BaseListActivity
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.business.web.common.CommonWebActivity
import com.belrero.hncarLife.global.HFive
import com.belrero.hncarLife.model.bean.base.BasePageBean
import com.belrero.hncarLife.model.entity.mine.MyLikeEntity
import kotlinx.coroutines.launch

class MyLikeActivity : BaseListActivity<MyLikeAdapter, MyLikeEntity>() {
    private val viewModel : MyLikeViewModel by viewModels()

    companion object{
        fun start(context: Context) {
            context.startActivity(Intent(context, MyLikeActivity::class.java))
        }
    }

    override fun initTitle() {
        mBinding.title.apply {
            clTitle.isVisible = true
            title.text = "我的点赞"
            back.setOnClickListener {
                this@MyLikeActivity.finish()
            }

        }
    }

    override fun initView() {
        super.initView()

        lifecycleScope.launch {
            viewModel.state.collect {
                when(it) {
                    MyLikeContract.State.Init -> {
                        emptyLoading()
                    }

                    is MyLikeContract.State.MyLikeList -> {
                        // A null page or list becomes an empty list, and a missing isLastPage
                        // counts as false, so loading more stays possible. Whether the list is
                        // replaced or appended depends on page being 1 at the time the state
                        // arrives, not on the response.
                        refreshPage(it.data?.list ?: emptyList(), mRequestBean.page==1, it.data?.isLastPage ?: false)
                    }

                    else -> {}
                }
            }
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            val data = mAdapter.getItem(position)
            data?.let {
                // The item id is sent as a string to the news-detail web page.
                CommonWebActivity.start(this, HFive.NewsDetail, data.id.toString(), false)
            }
        }
        netRequest()
    }

    private fun netRequest() {
        lifecycleScope.launch {
            viewModel.intent.send(MyLikeContract.Intent.MyLikeList(mRequestBean))
        }
    }

    override fun baseViewModel(): BaseViewModel = viewModel

    /**
     * Initialised when the activity is constructed, so it exists before initView sends the first
     * request.
     */
    private val mRequestBean = BasePageBean()
    override fun refresh() {
        mRequestBean.pageInit()
        netRequest()
    }

    override fun loadMore() {
        mRequestBean.pageAdd()
        netRequest()
    }

    override fun mAdapter(): MyLikeAdapter = MyLikeAdapter()

    /**
     * The first page replaces the adapter's contents, while later pages are appended after the
     * existing rows.
     */
    override fun dataToAdapter(first: Boolean, data: List<MyLikeEntity>) {
        if (first)
            mAdapter.submitList(data)
        else
            mAdapter.addAll(data)
    }

    override fun needRefresh(): Boolean = true

    override fun needLoadMore(): Boolean = true
}
