/*
 * Shows the owner's benefits as a pull-to-refresh list and opens EquityDetailActivity for a tapped
 * item. Requests go one way and results come back the other: initView and refresh send
 * EquityContract.Intent.EquityList into the view model's intent channel, and a coroutine
 * collecting viewModel.state turns Init into a loading view and EquityList into either the no-data
 * view or the adapter's list. In initView the state collector is launched before the first request
 * is sent.
 */
package com.belrero.hncarLife.business.main.mine.equity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.belrero.hncarLife.base.BaseListActivity
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.business.main.mine.equity.detail.EquityDetailActivity
import com.belrero.hncarLife.model.entity.mine.EquityEntity
import kotlinx.coroutines.launch

/**
 * 车主权益
 */
class EquityActivity : BaseListActivity<EquityAdapter, EquityEntity>() {
    private val viewModel:EquityViewModel by viewModels()

    companion object{
        fun start(context: Context){
            context.startActivity(Intent(context,EquityActivity::class.java))
        }
    }

    override fun initView() {
        super.initView()

        mAdapter.setOnItemClickListener { adapter, view, position ->
            val uid = mAdapter.getItem(position)?.benefitUniqueId?:""
            EquityDetailActivity.start(this,uid)
        }

        lifecycleScope.launch {
            viewModel.state.collect{
                when(it){
                    is EquityContract.State.EquityList->{
                        mBinding.swipeRefresh.isRefreshing = false
                        // Only a non-null empty list shows the no-data view; a null list reaches
                        // the else branch and is passed to submitList.
                        if(it.data!=null&&it.data!!.size==0){
                            emptyNoData()
                        }else {
                            mAdapter.submitList(it.data)
                        }
                    }
                    EquityContract.State.Init->{
                        emptyLoading()
                    }
                }
            }
        }

        lifecycleScope.launch {
            viewModel.intent.send(EquityContract.Intent.EquityList)
        }
    }

    override fun mAdapter(): EquityAdapter {
        return EquityAdapter()
    }

    /**
     * Left empty because rows reach the adapter through the state collector instead.
     */
    override fun dataToAdapter(first: Boolean, data: List<EquityEntity>) {
    }

    override fun baseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initTitle() {
        mBinding.title.apply {
            clTitle.visibility = View.VISIBLE
            title.text = "我的权益"
            back.setOnClickListener {
                finish()
            }
        }
    }

    override fun needRefresh(): Boolean {
        return true
    }

    override fun needLoadMore(): Boolean {
        return false
    }

    override fun loadMore() {
    }

    override fun error(code: Int, msg: String) {
        super.error(code, msg)
        // Also stops the spinner on failure, so a failed pull-to-refresh does not keep spinning.
        mBinding.swipeRefresh.isRefreshing = false
    }

    override fun refresh() {
        // Re-sends the same intent; the new list arrives through the state collector started in
        // initView.
        lifecycleScope.launch {
            viewModel.intent.send(EquityContract.Intent.EquityList)
        }
    }

}
