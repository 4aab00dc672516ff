/*
 * A single-item adapter that shows one fixed layout, given by layoutId. Nothing is bound to it,
 * which suits a static footer row.
 */
package com.belrero.hncarLife.ui.adapter

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseSingleItemAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder

class CommonFooterAdapter(private val layoutId:Int) : BaseSingleItemAdapter<Any, QuickViewHolder>() {

    override fun onBindViewHolder(holder: QuickViewHolder, item: Any?) {

    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder {
        // QuickViewHolder inflates layoutId into parent, and the empty onBindViewHolder leaves
        // that view as it is.
        return QuickViewHolder(layoutId,parent)
    }
}
