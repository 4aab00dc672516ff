/*
 * Shows the user's cars as a bottom sheet list with a footer row. The car adapter is wrapped by
 * QuickAdapterHelper, the footer is added after it, and the list starts empty until callers submit
 * cars to mAdapter.
 */
package com.belrero.hncarLife.ui.dialog.chooseLoveCar

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.chad.library.adapter.base.QuickAdapterHelper
import com.belrero.hncarLife.R
import com.belrero.hncarLife.ui.adapter.CommonFooterAdapter

class ChooseLoveCarDialog(context: Context, theme: Int = R.style.sheet_dialog) :
    BottomSheetDialog(context, theme) {

    val mAdapter = ChooseLoveCarAdapter()
    val mFooterAdapter = CommonFooterAdapter(R.layout.adapter_love_car_choose_footer)
    private lateinit var helper: QuickAdapterHelper

    init {
        setContentView(R.layout.dialog_choose_love_car)
        // findViewById may return null here, so the list setup below uses safe calls.
        val carList = findViewById<RecyclerView>(R.id.car_list)
        helper = QuickAdapterHelper.Builder(mAdapter).build()
        carList?.layoutManager = LinearLayoutManager(context)
        carList?.adapter = helper.adapter
        helper.addAfterAdapter(mFooterAdapter)
        mAdapter.submitList(listOf())
    }
}
