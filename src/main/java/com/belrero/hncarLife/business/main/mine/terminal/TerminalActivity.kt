/*
 * Shows the user's terminals as a list and lets a row's signing be stopped, using a send-intent,
 * collect-state loop with TerminalViewModel. Requests and the stop action are sent as
 * TerminalContract intents on the view model's intent channel. Every state collected in initView
 * becomes a loading view, a no-data view or a list. After a confirmed stop, the SignStop state
 * updates only that row in place. Refresh is on and load-more is off, so one request returns the
 * whole list.
 */
package com.belrero.hncarLife.business.main.mine.terminal

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.belrero.hncarLife.R
import com.belrero.hncarLife.base.BaseListActivity
import com.belrero.hncarLife.model.entity.loveCar.TerminalEntity
import com.belrero.hncarLife.ui.dialog.HintDialog
import kotlinx.coroutines.launch

class TerminalActivity : BaseListActivity<TerminalAdapter, TerminalEntity>() {
    companion object{
        fun start(context: Context){
            context.startActivity(Intent(context,TerminalActivity::class.java))
        }
    }
    private val viewModel by viewModels<TerminalViewModel>()
    override fun initView() {
        super.initView()
        // Collection runs in the activity's lifecycle scope and ends with it.
        lifecycleScope.launch {
            viewModel.state.collect{
                when(it){
                    TerminalContract.State.Init->{
                        emptyLoading()
                    }
                    is TerminalContract.State.TerminalList->{
                        mBinding.swipeRefresh.isRefreshing = false
                        // Only a non-null empty list shows the no-data view. A null list is passed
                        // to submitList as it is.
                        if (it.data?.isEmpty() == true){
                            emptyNoData()
                        }else{
                            mAdapter.submitList(it.data)
                        }
                    }
                    is TerminalContract.State.SignStop->{
                        // Status 2 makes the adapter show the terminated label and hide the stop
                        // button, with no reload of the list.
                        mAdapter.items[it.position].signStatus = 2
                        mAdapter.notifyItemChanged(it.position)
                    }
                }
            }
        }
        mAdapter.addOnItemChildClickListener(R.id.bt_stop_sign){ _,_,position->
            mAdapter.getItem(position)?.let {entity->
                val dialog = HintDialog(this).apply {
                    setTitle()
                    setContent("您将要进行终止签约操作，是否继续？")
                    setLeftAction()
                    setRightAction{
                        this@TerminalActivity.lifecycleScope.launch {
                            // An entity with no id is sent as 0. The position lets the later
                            // SignStop state find the same row.
                            viewModel.intent.send(TerminalContract.Intent.SignStop(entity.id ?: 0,position))
                        }
                        dismiss()
                    }
                }
                dialog.show()
            }
        }
        netRequest()
    }

    private fun netRequest(){
        lifecycleScope.launch {
            viewModel.intent.send(TerminalContract.Intent.TerminalList)
        }
    }

    override fun mAdapter() = TerminalAdapter()

    override fun dataToAdapter(first: Boolean, data: List<TerminalEntity>) {

    }

    override fun refresh() {
        netRequest()
    }

    override fun loadMore() {

    }

    override fun needRefresh(): Boolean {
        return true
    }

    override fun needLoadMore(): Boolean {
        return false
    }

    override fun initTitle() {
        mBinding.title.apply {
            clTitle.visibility = View.VISIBLE
            title.text = "我的终端"
            back.setOnClickListener { finish() }
        }


    }


}
