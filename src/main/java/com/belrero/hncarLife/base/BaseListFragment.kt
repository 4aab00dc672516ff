/*
 * Fragment counterpart of the list base: it shares one RecyclerView with pull-to-refresh, uses a
 * QuickAdapterHelper footer that calls loadMore, and takes pages back from subclasses through
 * refreshPage. It differs in three ways. The placeholder helpers run only while the fragment has a
 * host activity, mBusiness is reached through a null-safe call, and refreshPage updates the footer
 * state whether or not needLoadMore is true. An error seen while currentFirstPage is true replaces
 * the list with the server-error placeholder.
 */
package com.belrero.hncarLife.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.QuickAdapterHelper
import com.chad.library.adapter.base.loadState.LoadState
import com.chad.library.adapter.base.loadState.trailing.TrailingLoadStateAdapter
import com.belrero.hncarLife.databinding.ActivityBaseListBinding

abstract class BaseListFragment<T: BaseQuickAdapter<*, *>, E>: BaseFragment<ActivityBaseListBinding>()  {

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ActivityBaseListBinding {
        return ActivityBaseListBinding.inflate(layoutInflater, container, false)
    }

    /**
     * Created lazily by the subclass factory on first use. initView touches it before the helper
     * wraps it.
     */
    protected val mAdapter: T by lazy {
        mAdapter()
    }
    /**
     * Set in initView, so it must run before refreshPage or any refresh gesture, or the lateinit
     * access throws.
     */
    private lateinit var helper: QuickAdapterHelper
    /**
     * Records the last refreshPage isFirstPage value, starting true, so an error before any data
     * arrives still shows the error view.
     */
    private var currentFirstPage = true

    override fun initView() {

        mBinding.mRecyclerview.layoutManager = layoutManager()

        mBinding.swipeRefresh.setOnRefreshListener {
            if (needRefresh()) {
                if (needLoadMore()) {
                    // Clearing the trailing state hides the footer while the list reloads from
                    // page one.
                    helper.trailingLoadState = LoadState.None
                }
                refresh()
            } else {
                mBinding.swipeRefresh.setRefreshing(false)
            }
        }

        mAdapter.isEmptyViewEnable = true

        helper = QuickAdapterHelper.Builder(mAdapter)
            .setTrailingLoadStateAdapter(object : TrailingLoadStateAdapter.OnTrailingListener{
                override fun onLoad() {
                    loadMore()
                }

                override fun onFailRetry() {
                    loadMore()
                }

                override fun isAllowLoading(): Boolean {
                    // Paging is held back while the refresh spinner is showing, so the footer and
                    // the refresh never fetch together.
                    return !mBinding.swipeRefresh.isRefreshing
                }
            })
            .build()

        // With a preload size of 5, the footer can request the next page before the user reaches
        // the very last item.
        helper.trailingLoadStateAdapter?.preloadSize = 5

        // Attach the helper's adapter rather than mAdapter, so the footer appears below the items.
        mBinding.mRecyclerview.adapter = helper.adapter
    }

    open fun layoutManager(): RecyclerView.LayoutManager{
        return LinearLayoutManager(context)
    }

    abstract fun mAdapter(): T

    abstract fun needRefresh(): Boolean

    abstract fun needLoadMore(): Boolean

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
        // Unlike the activity version, the footer state is set even when needLoadMore is false.
        // NotLoading(true) marks the end of pagination, and NotLoading(false) leaves more to load.
        if (isLastPage) {
            helper.trailingLoadState = LoadState.NotLoading(true)
        } else {
            helper.trailingLoadState = LoadState.NotLoading(false)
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
        // Inside apply, this is the host activity used to build the view. When the fragment is
        // detached, nothing changes. If mBusiness is null, the empty view becomes null.
        activity?.apply {
            mAdapter.isEmptyViewEnable = true
            mAdapter.emptyView =
                mBusiness?.loadingView(
                    this,
                    mBinding.mRecyclerview,
                    false
                )

            emptyClick()
        }
    }

    protected fun emptyNetErr() {
        activity?.apply {
            mAdapter.isEmptyViewEnable = true
            mAdapter.emptyView =
                mBusiness?.netErrorView(
                    this,
                    mBinding.mRecyclerview,
                    false
                )

            emptyClick()
        }
    }

    protected fun emptyServeErr() {
        activity?.apply {
            mAdapter.isEmptyViewEnable = true
            mAdapter.emptyView =
                mBusiness?.serveErrorView(
                    this,
                    mBinding.mRecyclerview,
                    false
                )

            emptyClick()
        }
    }

    protected fun emptyNoData() {
        activity?.apply {
            mAdapter.isEmptyViewEnable = true
            mAdapter.emptyView =
                mBusiness?.noDataView(
                    this,
                    mBinding.mRecyclerview,
                    false
                )

            emptyClick()
        }
    }

    /**
     * A tap swaps in the loading placeholder and calls refresh. The loading view gets this same
     * listener through emptyLoading.
     */
    private fun emptyClick() {
        mAdapter.emptyView
            ?.apply {
                setOnClickListener {
                    emptyLoading()
                    refresh()
                }
            }
    }
}
