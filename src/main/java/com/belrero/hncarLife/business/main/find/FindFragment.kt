/*
 * Loads the marketing home page into the web view inherited from BaseGoodsWebFragment, logging the
 * URL and registering this fragment as a JavaScript bridge first.
 */
package com.belrero.hncarLife.business.main.find

import com.belrero.hncarLife.base.BaseGoodsWebFragment
import com.belrero.hncarLife.global.HFive

class FindFragment : BaseGoodsWebFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): FindFragment {
            return FindFragment()
        }
    }

    override fun initWebView() {
        mBinding.webView.apply {
            this@FindFragment.mBusiness?.netLog("================================FindFragment")
            // Registered before loadUrl so the page's scripts can call this fragment under the
            // name ctticbeidou.
            addJavascriptInterface(this@FindFragment, "ctticbeidou")
            this@FindFragment.mBusiness?.netLog(HFive.MarketingHome.url)
            loadUrl(HFive.MarketingHome.url)
        }
    }
}
