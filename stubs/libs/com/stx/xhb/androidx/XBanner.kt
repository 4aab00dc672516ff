// Stand-in for XBanner (com.stx.xhb.androidx), which no registry serves: a ViewPager of one picture
// page per item; the caller's loader fills each page, and a tap on a page reports its item.
package com.stx.xhb.androidx

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * Shows one center-cropped ImageView page per item in a ViewPager, from a copy of the list given
 * to setBannerData. Every page is rebuilt when setBannerData or loadImage is called, the loader
 * fills each page as it is made, and a tap on a page reports its model and position.
 */
class XBanner @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    fun interface XBannerAdapter { fun loadBanner(banner: XBanner, model: Any, view: View, position: Int) }
    fun interface OnItemClickListener { fun onItemClick(banner: XBanner, model: Any, view: View, position: Int) }

    private var data: List<Any> = emptyList()
    private var loader: XBannerAdapter? = null
    private var clickListener: OnItemClickListener? = null
    private val pager = ViewPager(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }

    init {
        pager.adapter = object : PagerAdapter() {
            override fun getCount() = data.size
            override fun isViewFromObject(view: View, obj: Any) = view === obj
            override fun getItemPosition(obj: Any) = POSITION_NONE
            override fun destroyItem(container: ViewGroup, position: Int, obj: Any) = container.removeView(obj as View)
            override fun instantiateItem(container: ViewGroup, position: Int): Any = ImageView(context).apply {
                val model = data[position]
                scaleType = ImageView.ScaleType.CENTER_CROP
                setOnClickListener { clickListener?.onItemClick(this@XBanner, model, it, position) }
                container.addView(this)
                loader?.loadBanner(this@XBanner, model, this, position)
            }
        }
    }

    fun setBannerData(models: List<Any>) {
        data = models.toList()
        pager.adapter?.notifyDataSetChanged()
    }

    fun loadImage(adapter: XBannerAdapter) {
        loader = adapter
        pager.adapter?.notifyDataSetChanged()
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        clickListener = listener
    }
}
