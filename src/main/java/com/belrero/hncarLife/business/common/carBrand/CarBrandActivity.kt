/*
 * Lets the user pick a car brand from a list grouped under index letters, then opens the series
 * picker for that brand. initView sets up both lists and collects the view model's state. It then
 * sends the BrandList intent. Each BrandList state rebuilds the flattened brand list and a map
 * from each letter to the position where its brands begin. The car bean given to start travels on
 * to the next screen with the chosen brand filled in.
 */
package com.belrero.hncarLife.business.common.carBrand

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.belrero.hncarLife.R
import com.belrero.hncarLife.base.BaseActivity
import com.belrero.hncarLife.base.BaseViewModel
import com.belrero.hncarLife.business.common.dict.NetDictActivity
import com.belrero.hncarLife.business.common.dict.NetDictType
import com.belrero.hncarLife.databinding.ActivityCarBrandBinding
import com.belrero.hncarLife.model.bean.loveCar.LoveCarAddOrEditBean
import com.belrero.hncarLife.model.common.entity.CarBrandEntity
import java.util.Locale
import kotlinx.coroutines.launch

/**
 * Extras key under which start stores the car bean and the brand click reads it back; both sides
 * must use this same constant.
 */
const val CarBrandActivityEntity = "CarBrandActivityEntity"

class CarBrandActivity : BaseActivity<ActivityCarBrandBinding>() {

    private val viewModel: CarBrandViewModel by viewModels()

    val mAdapter = CarBrandAdapter()

    /**
     * Group keys in the order they arrive, shown as the side index; a null key becomes an empty
     * string.
     */
    val indexData = mutableListOf<String>()

    /**
     * Upper-cased group key to the adapter position of that group's first brand.
     */
    private val indexMap = mutableMapOf<String, Int>()

    /**
     * Running count of brands placed so far while a list is flattened, which gives each next group
     * its start position.
     */
    var indexCount = 0

    lateinit var indexAdapter: BaseQuickAdapter<String, QuickViewHolder>

    companion object {
        // The bean goes in as a Serializable, so the reader must use getSerializableExtra and cast
        // it back.
        fun start(context: Context, entity: LoveCarAddOrEditBean) {
            Intent(context, CarBrandActivity::class.java).apply {
                val b = Bundle()
                b.putSerializable(CarBrandActivityEntity, entity)
                putExtras(b)
            }.run {
                context.startActivity(this)
            }
        }
    }

    override fun baseViewModel(): BaseViewModel {
        return viewModel
    }

    override fun initView() {
        mBinding.brandList.layoutManager = LinearLayoutManager(this)
        mBinding.brandList.adapter = mAdapter
        mBinding.brandList.addItemDecoration(CarBrandDecoration(this))

        indexAdapter = object :
            BaseQuickAdapter<String, QuickViewHolder>() {
            override fun onBindViewHolder(
                holder: QuickViewHolder,
                position: Int,
                item: String?
            ) {
                holder.setText(R.id.content, item)
            }

            override fun onCreateViewHolder(
                context: Context,
                parent: ViewGroup,
                viewType: Int
            ): QuickViewHolder {
                return QuickViewHolder(R.layout.adapter_text_index_item, parent)
            }

        }
        // Jumping to the last item first makes the next jump come from below, so with a linear
        // layout the chosen group tends to land at the top rather than the bottom edge. A letter
        // with no entry in indexMap falls back to position 0.
        indexAdapter.setOnItemClickListener { adapter, view, position ->
            mBinding.brandList.scrollToPosition(mAdapter.items.size - 1)
            mBinding.brandList.scrollToPosition(indexMap[indexAdapter.getItem(position) ?: ""] ?: 0)
        }
        mAdapter.setOnItemClickListener { adapter, view, position ->
            mAdapter.getItem(position)?.let {
                NetDictActivity.start(
                    this,
                    NetDictType.CarSeries(
                        (intent.getSerializableExtra(CarBrandActivityEntity) as LoveCarAddOrEditBean).apply {
                            vehicleBrandId = it.brandid
                            vehicleBrandText = it.brandname
                        },
                        "选择车系"
                    )
                )
            }
        }
        mBinding.brandIndexList.layoutManager = LinearLayoutManager(this)
        mBinding.brandIndexList.adapter = indexAdapter


        lifecycleScope.launch {
            viewModel.state.collect {
                when (it) {
                    is CarBrand.State.BrandList -> {
                        val carList = mutableListOf<CarBrandEntity>()
                        // A later list (a reload, or the kept one after a rotation) replaces the index.
                        indexData.clear()
                        indexMap.clear()
                        indexCount = 0
                        mBusiness.netLog("1")
                        it.data?.let { data ->
                            data.forEach {
                                indexData.add(it.key ?: "")
                                // With group A holding 3 brands and B holding 2, A maps to 0 and B
                                // to 3, and indexCount ends at 5, the size of carList.
                                indexMap[it.key?.uppercase(Locale.getDefault()) ?: ""] = indexCount
                                indexCount += it.`val`?.size ?: 0
                                it.`val`?.let { carList.addAll(it) }
                            }
                            mBusiness.netLog("11")
                            // toList hands the adapter a separate list, so the next clear of
                            // indexData doesn't empty what it shows.
                            indexAdapter.submitList(indexData.toList())
                        }
                        mBusiness.netLog("2   size:   ${carList.size}")
                        // When data is null, the brand list becomes empty while the index adapter
                        // keeps the letters it was last given.
                        mAdapter.submitList(carList)
                    }
                    // The Init state changes nothing on screen.
                    CarBrand.State.Init -> {

                    }
                }
            }
        }
        lifecycleScope.launch {
            viewModel.intent.send(CarBrand.Intent.BrandList)
        }
    }

    override fun initTitle() {
        mBinding.title.let {
            it.clTitle.visibility = View.VISIBLE
            it.title.text = "品牌"
            it.back.setOnClickListener {
                finish()
            }
        }
    }

    override fun getBinding(): ActivityCarBrandBinding {
        return ActivityCarBrandBinding.inflate(layoutInflater)
    }
}
