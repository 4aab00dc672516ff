/*
 * A list screen for one step of a car-picking flow, set up by a NetDictType passed in the intent
 * extras. It reads the type, sends the matching request to the view model's intent channel, and
 * shows each emitted state as loading, empty or a list. Tapping an item copies the chosen fields
 * into the addEntity carried by the type and opens the next step, series then color then model,
 * which ends on the car edit screen. The EmpowerCarList step instead returns the chosen car id as
 * the result code and closes. dictType is set in initTitle and read later by the click handler.
 */
package com.belrero.hncarLife.business.common.dict

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.belrero.hncarLife.base.BaseListActivity
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.business.main.loveCar.add.LoveCarAddOrEditActivity
import com.belrero.hncarLife.model.common.entity.CarColorEntity
import com.belrero.hncarLife.model.common.entity.CarModelEntity
import com.belrero.hncarLife.model.common.entity.CarSeriesEntity
import com.belrero.hncarLife.model.common.entity.NetDictEntity
import com.belrero.hncarLife.model.entity.loveCar.LoveCarEntity
import kotlinx.coroutines.launch

/**
 * Extra key that start writes the type under and that initTitle and netRequest read it back from.
 */
const val NET_DICT_TYPE = "NET_DICT_TYPE"

internal class NetDictActivity : BaseListActivity<NetDictAdapter, NetDictEntity<*,*>>() {

    private val viewModel by viewModels<NetDictViewModel>()

    /**
     * Reading this before initTitle assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var dictType: NetDictType

    override fun mAdapter(): NetDictAdapter = NetDictAdapter()

    /**
     * The first page replaces the list and later pages are appended.
     */
    override fun dataToAdapter(first: Boolean, data: List<NetDictEntity<*, *>>) {
        if (first) mAdapter.submitList(data) else mAdapter.addAll(data)
    }

    override fun baseViewModel(): BaseViewModel = viewModel

    /**
     * Refresh and load-more are both off, so each list arrives whole in one view-model state.
     */
    override fun needRefresh(): Boolean = false

    override fun refresh() {
    }

    override fun needLoadMore(): Boolean = false

    override fun loadMore() {
    }


    override fun initTitle() {
        // The cast throws if the extra is missing or is not a NetDictType.
        dictType = intent.getSerializableExtra(NET_DICT_TYPE) as NetDictType
        mBinding.title.let {
            it.clTitle.visibility = View.VISIBLE
            it.title.text = dictType.title
            it.back.setOnClickListener { finish() }
        }
    }

    override fun initView() {
        super.initView()
        lifecycleScope.launch {
            // Each emission stops the swipe spinner before the list is updated.
            viewModel.state.collect {
                mBinding.swipeRefresh.isRefreshing = false
                when (it) {
                    NetDict.State.Init -> emptyLoading()
                    is NetDict.State.CarModel -> {
                        // Null data is not treated as empty: null?.isEmpty() == true is false, so
                        // submitList(null) runs and clears the list instead of showing the no-data
                        // view.
                        if (it.data?.isEmpty() == true) emptyNoData() else mAdapter.submitList(it.data)
                    }
                    is NetDict.State.CarSeries -> {
                        if (it.data?.isEmpty() == true) emptyNoData() else mAdapter.submitList(it.data)
                    }
                    is NetDict.State.CarColor -> {
                        if (it.data?.isEmpty() == true) emptyNoData() else mAdapter.submitList(it.data)
                    }
                    is NetDict.State.EmpowerCarList -> {
                        if (it.data?.isEmpty() == true) emptyNoData() else mAdapter.submitList(it.data)
                    }
                }
            }
        }
        // Selection chain: series -> color -> model -> back to the car edit screen
        mAdapter.setOnItemClickListener { adapter, view, position ->

            val entity = mAdapter.getItem(position)
            // Copied into a local val so the smart casts below work, because dictType is a mutable
            // property.
            when (val netDictType = dictType) {
                is NetDictType.CarSeries -> {
                    entity as CarSeriesEntity
                    // This step's screen receives a deserialized copy of addEntity, so fields set
                    // here reach the next screen only through the new NetDictType passed to start.
                    netDictType.addEntity.vehicleSeriesId = entity.key
                    netDictType.addEntity.vehicleSeriesText = entity.seriesname
                    NetDictActivity.start(
                        this,
                        NetDictType.CarColor(netDictType.addEntity, "选择颜色")
                    )
                }
                is NetDictType.CarColor -> {
                    entity as CarColorEntity
                    netDictType.addEntity.vehicleColorId = entity.id
                    // The color value stored here is sent later as the second argument of the car
                    // model request.
                    netDictType.addEntity.vehicleColorSixty = entity.color
                    netDictType.addEntity.vehicleColorText = entity.colorname
                    NetDictActivity.start(
                        this,
                        NetDictType.CarModel(netDictType.addEntity, "选择车型")
                    )

                }

                is NetDictType.CarModel ->{
                    entity as CarModelEntity
                    mBusiness.netLog(netDictType.addEntity.toString())

                    // The entity's own id is read before the vehicle type fields are set and is
                    // passed to the edit screen as a separate argument.
                    val id = netDictType.addEntity.id
                    netDictType.addEntity.vehicleTypeId = entity.id
                    netDictType.addEntity.vehicleTypeText = entity.carname
                    LoveCarAddOrEditActivity.start(this,id,netDictType.addEntity,false)
                }
                is NetDictType.EmpowerCarList -> {
                    entity as LoveCarEntity
                    val id = entity.id
                    // The car id becomes the result code, and a null id becomes 0, which is the
                    // same value as RESULT_CANCELED.
                    setResult(id?:0)
                    finish()
                }
            }
        }

        netRequest()
    }

    private fun netRequest(){
        lifecycleScope.launch {
            // Reads the type again from the intent rather than from dictType. Each step asks only
            // for the ids it needs.
            val netDictType = intent.getSerializableExtra(NET_DICT_TYPE) as NetDictType
            when (netDictType) {
                is NetDictType.CarSeries -> viewModel.intent.send(
                    NetDict.Intent.CarSeries(
                        netDictType.addEntity.vehicleBrandId ?: 0
                    )
                )
                is NetDictType.CarColor -> viewModel.intent.send(
                    NetDict.Intent.CarColor(
                        netDictType.addEntity.vehicleSeriesId ?: 0
                    )
                )
                is NetDictType.CarModel -> viewModel.intent.send(
                    NetDict.Intent.CarModel(
                        netDictType.addEntity.vehicleSeriesId ?: 0,
                        netDictType.addEntity.vehicleColorSixty ?: ""
                    )
                )
                is NetDictType.EmpowerCarList -> viewModel.intent.send(NetDict.Intent.EmpowerCarList)

            }
        }
    }



    companion object {

        /**
         * The current screen is not finished, so earlier steps stay on the back stack below the
         * new one.
         */
        fun start(context: Context, type: NetDictType) {
            val intent = Intent(context, NetDictActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable(NET_DICT_TYPE, type)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }

}
