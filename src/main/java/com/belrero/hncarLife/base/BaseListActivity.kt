/*
 * Gives list screens a shared pull-to-refresh and paged-loading setup around a RecyclerView, while
 * subclasses supply the adapter, the fetch calls and how each page goes into the adapter. initView
 * wires the refresh gesture and a QuickAdapterHelper whose trailing footer calls loadMore.
 * Subclasses report each fetched page through refreshPage, which stops the spinner, binds the data
 * and sets the footer state. Failures reach error, and the empty-view helpers swap in placeholder
 * views that retry when tapped.
 */
package com.belrero.hncarLife.base

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.belrero.hncarLife.databinding.ActivityBaseListBinding

abstract class BaseListActivity<T : BaseQuickAdapter<*, *>, E> :
    BaseActivity<ActivityBaseListBinding>() {

    /**
     * Built once, on first access, from the subclass's mAdapter() factory.
     */
    val mAdapter: T by lazy {
        mAdapter()
    }
    /**
     * Assigned only in initView, so refreshPage and the refresh gesture rely on initView having
     * run first.
     */
    protected lateinit var helper: QuickAdapterHelper
    /**
     * Holds the isFirstPage value of the last refreshPage call, and is true before any call, so
     * error can tell whether a failure leaves the list with nothing to show.
     */
    private var currentFirstPage = true

    override fun getBinding(): ActivityBaseListBinding =
        ActivityBaseListBinding.inflate(layoutInflater)

    override fun initView() {

        mBinding.mRecyclerview.layoutManager = layoutManager()

        mBinding.swipeRefresh.setOnRefreshListener {
            if (needRefresh()) {
                if (needLoadMore()) {
                    // Resetting the footer to None hides it while page one reloads, so an old
                    // end-of-list or failure footer does not remain.
                    helper.trailingLoadState = LoadState.None
                }
                refresh()
            } else {
                mBinding.swipeRefresh.setRefreshing(false)
            }
        }

        mAdapter.isEmptyViewEnable = true

        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener {
                override fun onLoad() {
                    loadMore()
                }

                override fun onFailRetry() {
                    loadMore()
                }

                override fun isAllowLoading(): Boolean {
                    // Refuses footer loading while a pull-to-refresh is running, so the two
                    // fetches never overlap.
                    return !mBinding.swipeRefresh.isRefreshing
                }
            })
            .build()

        helper.trailingLoadStateAdapter?.preloadSize = 5

        // The helper's combined adapter goes on the RecyclerView, so the footer is drawn after
        // mAdapter's items.
        mBinding.mRecyclerview.adapter = helper.adapter
    }

    open fun layoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    abstract fun mAdapter(): T

    abstract fun needLoadMore(): Boolean

    abstract fun needRefresh(): Boolean

    abstract fun refresh()

    abstract fun loadMore()

    abstract fun dataToAdapter(first: Boolean, data: List<E>)

    fun refreshPage(data: List<E>, isFirstPage: Boolean, isLastPage: Boolean) {
        this.currentFirstPage = isFirstPage
        //刷新状态
        mBinding.swipeRefresh.setRefreshing(false)
        //空数据
        if (isFirstPage && data.isEmpty()){
            emptyNoData()
        }
        //绑定数据
        dataToAdapter(isFirstPage, data)
        // For example, isFirstPage true with empty data and isLastPage true shows the no-data
        // view, hands an empty list to dataToAdapter and marks the footer as the end of
        // pagination. When needLoadMore is false, the footer is left untouched.
        if(needLoadMore()){
            if (isLastPage) {
                helper.trailingLoadState = LoadState.NotLoading(true)
            } else {
                helper.trailingLoadState = LoadState.NotLoading(false)
            }
        }
    }

    override fun error(code: Int, msg: String) {
        super.error(code, msg)
        //错误状态
        if (currentFirstPage) {
            emptyServeErr()
        }
    }

    fun emptyLoading() {
        mAdapter.isEmptyViewEnable = true
        mAdapter.emptyView =
            mBusiness.loadingView(
                this,
                mBinding.mRecyclerview,
                false
            )

        emptyClick()
    }

    protected fun emptyNetErr() {
        mAdapter.isEmptyViewEnable = true
        mAdapter.emptyView =
            mBusiness.netErrorView(
                this,
                mBinding.mRecyclerview,
                false
            )

        emptyClick()
    }

    protected fun emptyServeErr() {
        mAdapter.isEmptyViewEnable = true
        mAdapter.emptyView =
            mBusiness.serveErrorView(
                this,
                mBinding.mRecyclerview,
                false
            )

        emptyClick()
    }

    fun emptyNoData() {
        mAdapter.isEmptyViewEnable = true
        mAdapter.emptyView =
            mBusiness.noDataView(
                this,
                mBinding.mRecyclerview,
                false
            )

        emptyClick()
    }

    /**
     * Tapping a placeholder shows the loading view and refetches. Because emptyLoading calls back
     * here, the loading view also reacts to taps.
     */
    private fun emptyClick() {
        mAdapter.emptyView?.apply {
            setOnClickListener {
                emptyLoading()
                refresh()
            }
        }
    }
}
