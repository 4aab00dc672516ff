/*
 * Shows a single footer row whose web view renders the instructions HTML held by the adapter.
 * setData only stores the text, so new notes appear once the row is bound again.
 */
package com.belrero.hncarLife.business.main.mine.equity.detail

import android.content.Context
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseSingleItemAdapter
import com.chad.library.adapter.base.viewholder.QuickViewHolder
import com.belrero.hncarLife.R
import com.tencent.smtt.sdk.WebView

/**
 * 权益说明：instructions 为富文本，放在列表底部的网页视图里
 */
class EquityDetailFooterAdapter : BaseSingleItemAdapter<Any, QuickViewHolder>() {
    private var instructions: String? = null

    fun setData(instructions: String?) {
        this.instructions = instructions
    }

    override fun onBindViewHolder(holder: QuickViewHolder, item: Any?) {
        // Nothing is loaded until setData gives the notes.
        val html = instructions ?: return
        // Loaded with no base URL and no history URL, as HTML text in UTF-8.
        holder.getView<WebView>(R.id.web_view).loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): QuickViewHolder = QuickViewHolder(R.layout.adapter_ticket_footer, parent)
}
