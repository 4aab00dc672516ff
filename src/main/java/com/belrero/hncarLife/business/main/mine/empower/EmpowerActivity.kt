/*
 * Shows a paged list of vehicle authorizations and lets the user revoke one or open the add
 * screen. Requests are sent as intents into EmpowerViewModel's intent channel, and the list is
 * updated only from the view model's state flow: Init shows the empty loading view, EmpowerList
 * fills a page, and CancelEmpower removes a row. mRequestBean holds the current page for refresh,
 * loadMore and error, so the page must be set before each netRequest.
 */
package com.belrero.hncarLife.business.main.mine.empower

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.loadState.LoadState
import com.belrero.hncarLife.R
import com.belrero.hncarLife.base.BaseListActivity
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.business.main.mine.empower.add.EmpowerAddActivity
import com.belrero.hncarLife.model.bean.base.BasePageBean
import com.belrero.hncarLife.model.entity.loveCar.EmpowerEntity
import com.belrero.hncarLife.ui.dialog.HintDialog
import kotlinx.coroutines.launch

/**
 * 车辆授权
 */
class EmpowerActivity : BaseListActivity<EmpowerAdapter, EmpowerEntity>() {

    companion object {
        fun start(context: Context){
            context.startActivity(Intent(context,EmpowerActivity::class.java))
        }
    }

    private val viewModel: EmpowerViewModel by viewModels()

    val mRequestBean = BasePageBean()

    private var addLauncher: ActivityResultLauncher<Intent>? = null

    override fun initView() {
        super.initView()
        // Result code 1 from the add screen reloads the list from the first page.
        addLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == 1) refresh()
        }
        lifecycleScope.launch {
            viewModel.state.collect{
                when (it) {
                    EmpowerContract.State.Init -> {
                        emptyLoading()
                    }
                    is EmpowerContract.State.EmpowerList -> {
                        // A reply counts as the first page only while mRequestBean.page is 1, and
                        // it is marked as the last page when totalPage equals the current page,
                        // for example totalPage 3 after loading page 3. A null body gives an empty
                        // page that is not marked as last.
                        refreshPage(it.data?.list ?: listOf(), mRequestBean.page == 1, it.data?.totalPage == mRequestBean.page)
                    }

                    is EmpowerContract.State.CancelEmpower -> {
                        // The position comes back from the view model as captured when the revoke
                        // was confirmed, so it matches the row only if the list has not changed in
                        // between.
                        mAdapter.removeAt(it.position)
                    }
                }
            }
        }
        // The item is read when the button is clicked, and the revoke is sent only after the
        // dialog's right action is pressed.
        mAdapter.addOnItemChildClickListener(R.id.unbind_empower){ _, _, position ->
            mAdapter.getItem(position)?.let { item ->
                with(HintDialog(this)){
                    setTitle()
                    setContent("您正在进行车辆授权解除操作，是否继续？")
                    setLeftAction()
                    setRightAction{
                        this@EmpowerActivity.lifecycleScope.launch {
                            // A missing id is sent as 0.
                            viewModel.intent.send(EmpowerContract.Intent.CancelEmpower(item.id ?: 0,position))
                        }
                        // The dialog closes at once, without waiting for the request to finish.
                        dismiss()
                    }
                    show()
                }
            }
        }
        refresh()
    }

    private fun netRequest(){
        lifecycleScope.launch {
            viewModel.intent.send(EmpowerContract.Intent.EmpowerList(mRequestBean))
        }
    }

    override fun needRefresh(): Boolean = true
    override fun refresh() {
        // This resets the page before the request so that the reply replaces the whole list.
        mRequestBean.pageInit()
        netRequest()
    }

    override fun needLoadMore(): Boolean = true
    override fun loadMore() {
        // This advances the page before the request; error steps it back if the load fails.
        mRequestBean.pageAdd()
        netRequest()
    }

    override fun mAdapter(): EmpowerAdapter {
        return EmpowerAdapter()
    }

    override fun dataToAdapter(first: Boolean, data: List<EmpowerEntity>) {
        // The first page replaces the adapter's list, and later pages are appended.
        if (first)
            mAdapter.submitList(data)
        else
            mAdapter.addAll(data)
    }

    override fun initTitle() {
        mBinding.title.let {
            it.clTitle.visibility = View.VISIBLE
            it.ivAction.visibility = View.VISIBLE
            it.ivAction.setImageResource(R.mipmap.icon_small_add)
            it.title.text = "我的授权"
            it.back.setOnClickListener {
                finish()
            }
            it.ivAction.setOnClickListener {
                // Launching through addLauncher lets the result callback in initView refresh the
                // list.
                addLauncher?.launch(EmpowerAddActivity.start(this))
            }
        }
    }

    override fun error(code: Int, msg: String) {
        super.error(code, msg)
        // Only a failed first page shows the empty error view; a failed later page keeps the rows
        // already shown, steps back to the page before and offers that page again in the footer.
        if (mRequestBean.page == 1) emptyServeErr()
        else if (helper.trailingLoadState == LoadState.Loading) {
            mRequestBean.page--
            helper.trailingLoadState = LoadState.Error(Throwable(msg))
        }
    }

    override fun baseViewModel(): BaseViewModel = viewModel
}
