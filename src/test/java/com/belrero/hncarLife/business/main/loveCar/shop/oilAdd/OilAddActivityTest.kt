/*
 * Checks the merchant list that OilAddActivity shows for a service type. It covers the title, the
 * merchants of that type in nearest-first order, their distance and coupon labels, the detail page
 * a tap opens, a merchant tied to a channel, and a reused row that has to drop old coupon labels.
 * setUp resets state and fixes CarLifeApp's latitude and longitude. open() then starts the list
 * from a host and returns once the adapter holds items.
 */
package com.belrero.hncarLife.business.main.loveCar.shop.oilAdd

import com.belrero.hncarLife.AppRun.PHONE
import com.belrero.hncarLife.AppRun.fresh
import com.belrero.hncarLife.AppRun.idle
import com.belrero.hncarLife.AppRun.idleUntil
import com.belrero.hncarLife.AppRun.next
import com.belrero.hncarLife.AppRun.prefs
import com.belrero.hncarLife.AppRun.tap
import com.belrero.hncarLife.AppRun.texts
import com.belrero.hncarLife.business.main.loveCar.shop.HomeShopAdapter
import com.belrero.hncarLife.business.web.common.CommonWebActivity
import com.belrero.hncarLife.global.CarLifeApp
import com.belrero.hncarLife.global.HFive
import com.belrero.hncarLife.manage.preference.PreferenceKey
import com.belrero.hncarLife.ui.hostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class OilAddActivityTest {

    @Before
    fun setUp() {
        fresh()
        // The fix the Love car tab took before opening the list.
        CarLifeApp.lat = 20.044
        CarLifeApp.lon = 110.32
    }

    /** The list as the Love car tab's service buttons open it, once loaded. */
    private fun open(type: Int): OilAddActivity {
        val host = hostActivity()
        OilAddActivity.start(host, type)
        // Takes the activity that start() launched from the host and returns once items exist;
        // rows may still be unbound at that point, which is why tests also wait on texts().
        return next(host, OilAddActivity::class.java).also { list -> idleUntil { list.mAdapter.items.isNotEmpty() } }
    }

    private fun names(list: OilAddActivity) = list.mAdapter.items.map { it.name }

    @Test
    fun listsTheNearbyMerchantsOfTheTypeNearestFirstTapOpensTheDetailPage() {
        // Type 2's title and merchants.
        val wash = open(2)
        assertEquals("洗车", wash.mBinding.title.title.text)
        assertEquals(listOf("车之美洗车中心", "蓝鲸自助洗车"), names(wash))
        // Adapter items arrive before rows are drawn, so the test waits until a merchant name is
        // visible.
        idleUntil { texts(wash.mBinding.mRecyclerview).contains("车之美洗车中心") }
        // Distances under a kilometre read in metres with two decimals and longer ones in km;
        // coupons read as value, a bar, then the kind.
        assertTrue(texts(wash.mBinding.mRecyclerview).containsAll(listOf("271.82m", "2.35km", "8折 | 折扣券", "15元 | 满减券")))
        // Tapping this row opens CommonWebActivity on the shop detail page, with 205 passed as
        // webGoodsUrlAppend.
        tap(wash.mBinding.mRecyclerview, "蓝鲸自助洗车")
        val detail = shadowOf(wash).nextStartedActivity
        assertEquals(CommonWebActivity::class.java.name, detail.component?.className)
        assertEquals(HFive.ShopDetail.url, detail.getStringExtra("webGoodsUrl"))
        assertEquals("205", detail.getStringExtra("webGoodsUrlAppend"))
    }

    @Test
    fun eachTypeHasItsTitleAndMerchantsAndAChannelsOwnMerchantShowsOnlyInIt() {
        // Types 1 and 3 each have their own title and nearest merchant.
        assertEquals(listOf("加油", "中石化海秀加油站"), open(1).let { listOf(it.mBinding.title.title.text, names(it).first()) })
        assertEquals(listOf("保养", "途虎养车工场店"), open(3).let { listOf(it.mBinding.title.title.text, names(it).first()) })
        // Once a channel code is stored, type 2 adds that channel's merchant, which is listed
        // first here.
        prefs().edit().putString(PreferenceKey.CHANNEL_CODE.key, "QD001").commit()
        assertEquals(listOf("渠道专享洗车站", "车之美洗车中心", "蓝鲸自助洗车"), names(open(2)))
    }

    @Test
    fun aRowShowingCouponsReusedForAShopWithoutAnyShowsNone() {
        val oil = open(1)
        // Waits until row 0 shows a coupon label, so there is an old label to clear.
        idleUntil { texts(oil.mBinding.mRecyclerview).contains("20元 | 满减券") }
        // As the list does when scrolling hands the first row's view to the third shop.
        val row = oil.mBinding.mRecyclerview.findViewHolderForAdapterPosition(0) as HomeShopAdapter.VH
        // Rebinding row 0's holder to position 2 repeats view reuse; the third shop has no
        // coupons, so any coupon text left would come from row 0.
        oil.mAdapter.bindViewHolder(row, 2)
        idle()
        val shown = texts(row.itemView)
        // Passes the row's texts as the failure message so a failure shows what the row held.
        assertTrue(shown.toString(), shown.contains("壳牌国兴加油站") && shown.none { "券" in it })
    }
}
