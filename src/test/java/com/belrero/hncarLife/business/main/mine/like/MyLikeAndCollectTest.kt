/*
 * Checks the liked-articles screen MyLikeActivity and the two-tab MyCollectActivity against data
 * in TestBackend's store. scrollToTheEnd pages a list until its load-end footer appears. It then
 * scrolls back over the first count positions and reads each row's first text, so assertions can
 * pick titles by index. opened() takes the next started activity, requires it to be
 * CommonWebActivity and returns its two URL extras, which tell which article or goods was opened.
 * The collection tabs are reached through fragments tagged "f0" and "f1".
 */
package com.belrero.hncarLife.business.main.mine.like

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.belrero.hncarLife.AppRun.PHONE
import com.belrero.hncarLife.AppRun.fresh
import com.belrero.hncarLife.AppRun.idleUntil
import com.belrero.hncarLife.AppRun.open
import com.belrero.hncarLife.AppRun.signedIn
import com.belrero.hncarLife.AppRun.tap
import com.belrero.hncarLife.AppRun.texts
import com.belrero.hncarLife.R
import com.belrero.hncarLife.business.main.mine.collect.MyCollectActivity
import com.belrero.hncarLife.business.web.common.CommonWebActivity
import com.belrero.hncarLife.global.HFive
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class MyLikeAndCollectTest {

    @Before
    fun setUp() = fresh()

    /** The titles [list] holds once it is scrolled to its end, loading what follows, up to the end. */
    private fun scrollToTheEnd(list: RecyclerView, count: Int): List<String> {
        // Waits for more than one row, so the first page is in before load-more is driven.
        idleUntil { list.adapter!!.itemCount > 1 }
        idleUntil {
            // Each pass scrolls to the current last row, which asks the library for the next page,
            // until its load-end text appears.
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            texts(list).contains(list.context.getString(com.chad.library.R.string.brvah_load_end))
        }
        // Rows are bound only when visible, so each position is scrolled to and waited for before
        // its first text is read.
        return (0 until count).map { at ->
            list.scrollToPosition(at)
            idleUntil { list.findViewHolderForAdapterPosition(at) != null }
            texts(list.findViewHolderForAdapterPosition(at)!!.itemView).first()
        }
    }

    /** The page [from] opened: its address and what it appends. */
    private fun opened(from: Activity): List<String?> = shadowOf(from).nextStartedActivity.let {
        assertEquals(CommonWebActivity::class.java.name, it.component!!.className)
        // An absent extra gives null, hence List<String?>.
        listOf(it.getStringExtra("webGoodsUrl"), it.getStringExtra("webGoodsUrlAppend"))
    }

    @Test
    fun likesLoadPageByPageToTheLastAndOpenAnArticle() {
        signedIn()
        val likes = open(MyLikeActivity::class.java, MyLikeActivity::start)
        val list = likes.mBinding.mRecyclerview
        // Twelve likes loaded over pages; the first and twelfth titles are compared.
        assertEquals(listOf("新能源汽车冬季保养指南", "车险续保须知"), scrollToTheEnd(list, 12).let { listOf(it[0], it[11]) })
        assertEquals(12, likes.mAdapter.items.size)
        list.findViewHolderForAdapterPosition(11)!!.itemView.performClick()
        // Row 11's article id "12" is the part appended to the news detail URL.
        assertEquals(listOf(HFive.NewsDetail.url, "12"), opened(likes))
    }

    @Test
    fun collectionsListGoodsAndArticlesInTheirTabsAndOpenThem() {
        signedIn()
        val collect = open(MyCollectActivity::class.java, MyCollectActivity::start)
        // The goods tab's RecyclerView, found through the fragment tagged "f0".
        val goods = collect.supportFragmentManager.findFragmentByTag("f0")!!.requireView().findViewById<RecyclerView>(R.id.m_recyclerview)
        assertEquals(listOf("车载手机支架", "应急启动电源", "儿童安全座椅"), scrollToTheEnd(goods, 11).let { listOf(it[0], it[9], it[10]) })
        // The row's second text is the price, with the yuan sign and two decimals.
        assertEquals("￥129.90", texts(goods.findViewHolderForAdapterPosition(10)!!.itemView)[1])
        goods.findViewHolderForAdapterPosition(10)!!.itemView.performClick()
        // Goods rows append the goods id and an sid parameter, as in "311&sid=11" for the eleventh
        // row.
        assertEquals(listOf(HFive.GoodsDetail.url, "311&sid=11"), opened(collect))

        // Tapping tab 1 switches to articles, whose fragment is tagged "f1".
        collect.mBinding.title.tbTop.getTabAt(1)!!.view.performClick()
        val articles = collect.supportFragmentManager.findFragmentByTag("f1")!!.requireView().findViewById<RecyclerView>(R.id.m_recyclerview)
        assertEquals(listOf("如何正确使用胎压监测", "雨天驾驶注意事项", "自驾游路线推荐"), scrollToTheEnd(articles, 3))
        // tap finds the row by its visible title.
        tap(articles, "雨天驾驶注意事项")
        assertEquals(listOf(HFive.NewsDetail.url, "5"), opened(collect))
    }

    @Test
    fun nothingLikedOrCollectedShowsTheEmptyViews() {
        // Signs in a phone that has nothing liked or collected.
        signedIn("13900000009")
        val likes = open(MyLikeActivity::class.java, MyLikeActivity::start)
        idleUntil { texts(likes.mBinding.mRecyclerview).contains("暂无数据") }
        val collect = open(MyCollectActivity::class.java, MyCollectActivity::start)
        val goods = collect.supportFragmentManager.findFragmentByTag("f0")!!.requireView()
        idleUntil { texts(goods).contains("暂无数据") }
    }
}
