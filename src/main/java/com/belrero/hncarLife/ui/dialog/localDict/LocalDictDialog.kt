/*
 * Shows a bottom-sheet dialog that lists DictEntity items through a LocalDictAdapter the dialog
 * owns. Callers fill the rows with setData and react to taps by registering a listener with
 * itemClick, and the cancel view dismisses the dialog.
 */
package com.belrero.hncarLife.ui.dialog.localDict

import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.belrero.hncarLife.R
import com.belrero.hncarLife.model.common.entity.DictEntity

class LocalDictDialog(context: Context, themeId: Int = R.style.sheet_dialog): BottomSheetDialog(context, themeId) {
    private val mAdapter = LocalDictAdapter()

    init {
        // The layout must be set before the lookups below. Otherwise findViewById finds nothing,
        // and the safe calls leave the list without an adapter and cancel without a handler.
        setContentView(R.layout.dialog_local_dict)
        findViewById<RecyclerView>(R.id.dict_list)?.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        findViewById<TextView>(R.id.cancel)?.setOnClickListener {
            dismiss()
        }
    }

    fun setData(data: List<DictEntity>) {
        mAdapter.submitList(data)
    }

    fun itemClick(listener: BaseQuickAdapter.OnItemClickListener<DictEntity>) {
        mAdapter.setOnItemClickListener(listener)
    }
}
