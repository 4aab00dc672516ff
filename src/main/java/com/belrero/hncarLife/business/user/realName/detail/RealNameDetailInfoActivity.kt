/*
 * Shows a read-only list of a user's real-name verification details. initView starts collecting
 * the view model's state and, in a separate coroutine, sends the one detail request. When the
 * loaded state arrives, its entity is mapped to fixed label/value rows and submitted straight to
 * the adapter. Refresh, load-more and the base list data path are all switched off, so this state
 * handler is the only place rows are set.
 */
package com.belrero.hncarLife.business.user.realName.detail

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.belrero.hncarLife.base.BaseListActivity
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.business.common.adapter.detail.CommonDetailAdapter
import com.belrero.hncarLife.model.common.entity.DetailEntity
import kotlinx.coroutines.launch

class RealNameDetailInfoActivity : BaseListActivity<CommonDetailAdapter, DetailEntity>() {

    private val viewModel: RealNameDetailInfoViewModel by viewModels()

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, RealNameDetailInfoActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        super.initView()
        // collect suspends for as long as the flow keeps emitting, so the request below must be
        // sent from its own launch rather than after this block.
        lifecycleScope.launch {
            viewModel.state.collect {
                when (it) {
                    is RealNameDetailInfoContract.State.Init -> {}
                    is RealNameDetailInfoContract.State.RealNameDetail -> {
                        // There are always nine rows. Any null field, or a null entity, shows
                        // "--", while the document type and verification method rows are fixed
                        // text.
                        mAdapter.submitList(
                            listOf(
                                DetailEntity("姓名", it.data?.realName ?: "--"),
                                DetailEntity("性别", it.data?.gender ?: "--"),
                                DetailEntity("证件类型", "身份证"),
                                DetailEntity("身份证号", it.data?.idNumber ?: "--"),
                                DetailEntity("出生日期", it.data?.birthDate ?: "--"),
                                DetailEntity("详细地址", it.data?.address ?: "--"),
                                DetailEntity("有效期限", it.data?.expiryDate ?: "--"),
                                DetailEntity("认证方式", "人脸实名认证"),
                                DetailEntity("认证时间", it.data?.createTime ?: "--")
                            )
                        )
                    }
                }
            }
        }
        lifecycleScope.launch {
            viewModel.intent.send(RealNameDetailInfoContract.Intent.RealNameDetail)
        }
    }

    override fun mAdapter(): CommonDetailAdapter = CommonDetailAdapter()

    override fun initTitle() {
        mBinding.title.run {
            clTitle.visibility = View.VISIBLE
            title.text = "实名信息"
            back.setOnClickListener {
                finish()
            }
        }
    }

    override fun needRefresh(): Boolean = false

    override fun refresh() {

    }

    override fun needLoadMore(): Boolean = false

    override fun loadMore() {

    }

    /**
     * Left empty because rows reach the adapter only through submitList above.
     */
    override fun dataToAdapter(first: Boolean, data: List<DetailEntity>) {

    }

    override fun baseViewModel(): BaseViewModel = viewModel


}
