/*
 * Tests the benefits list EquityActivity and the detail screen of its first benefit. Each coupon
 * row on that screen has a bt_to_use button whose action depends on the coupon's kind. Receiving a
 * coupon adds a code to the store's couponCodes; receiveCoupon seeds receipts beforehand. row()
 * scrolls a position into view and waits for its holder, because RecyclerView binds holders only
 * for laid-out rows, and button() builds on it. Toasts and started intents show what each button
 * did.
 */
package com.belrero.hncarLife.business.main.mine.equity

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belrero.hncarLife.AppRun.PHONE
import com.belrero.hncarLife.AppRun.fresh
import com.belrero.hncarLife.AppRun.idleUntil
import com.belrero.hncarLife.AppRun.next
import com.belrero.hncarLife.AppRun.open
import com.belrero.hncarLife.AppRun.signedIn
import com.belrero.hncarLife.AppRun.texts
import com.belrero.hncarLife.R
import com.belrero.hncarLife.TestBackend
import com.belrero.hncarLife.business.main.mine.equity.detail.EquityCouponAdapter
import com.belrero.hncarLife.business.main.mine.equity.detail.EquityDetailActivity
import com.belrero.hncarLife.business.web.common.LoveCarWebActivity
import com.belrero.hncarLife.business.web.goods.GoodsWebActivity
import com.belrero.hncarLife.global.HFive
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class EquityActivityTest {

    @Before
    fun setUp() = fresh()

    private fun open() = open(EquityActivity::class.java, EquityActivity::start)

    /** The row at adapter position [at] of [list], scrolled into view. */
    private fun row(list: RecyclerView, at: Int): View {
        // Scrolls first and then waits, because a holder exists only once its row is laid out;
        // positions off screen would otherwise give null.
        list.scrollToPosition(at)
        idleUntil { list.findViewHolderForAdapterPosition(at) != null }
        return list.findViewHolderForAdapterPosition(at)!!.itemView
    }

    /** The benefits listed, and the first one's detail screen opened from its row. */
    private fun firstBenefit(): EquityDetailActivity {
        val benefits = open()
        // Two benefits are expected; the first row opens its detail.
        idleUntil { benefits.mAdapter.items.size == 2 }
        row(benefits.mBinding.mRecyclerview, 0).performClick()
        return next(benefits, EquityDetailActivity::class.java)
    }

    private fun button(list: RecyclerView, at: Int) = row(list, at).findViewById<TextView>(R.id.bt_to_use)

    @Test
    fun aBenefitShowsItsCouponsAndEachCouponsButtonDoesWhatItsKindSays() {
        signedIn()
        val detail = firstBenefit()
        val list = detail.mBinding.mRecyclerview
        // The header (picture, count), four coupons, the instructions.
        idleUntil { detail.mAdapter.items.size == 4 }
        // The adapter holds only the four coupons, while the list shows the header at 0, coupons
        // at 1 to 4 and the notes at 5. Adapter item n therefore sits at list position n + 1.
        assertTrue(texts(row(list, 0)).contains("送优惠券（4）"))
        val notes = row(list, 5).findViewById<com.tencent.smtt.sdk.WebView>(R.id.web_view).view as android.webkit.WebView
        assertTrue(shadowOf(notes).lastLoadDataWithBaseURL.data.contains("每人限领一次"))
        assertTrue(texts(row(list, 1)).containsAll(listOf("加油立减券", "限中石油加油使用", "满200可用", "2024-01-01 - 2026-12-31")))
        // Adapter item 3, the used coupon in the next test, shows no button.
        assertEquals(View.GONE, button(list, 4).visibility)

        // The oil channel's coupon: received, then its code's page.
        assertEquals("领取", button(list, 1).text)
        // Receiving changes the label from 领取 to 去使用 once the backend answers.
        button(list, 1).performClick()
        idleUntil { button(list, 1).text == "去使用" }
        // single() also asserts that exactly one code was issued; its URL is what the next tap
        // must open.
        val code = TestBackend.store().couponCodes.values.single()
        assertTrue(code.startsWith("https://oil.example/coupon?code=ZSY2024"))
        button(list, 1).performClick()
        val page = shadowOf(detail).nextStartedActivity
        assertEquals(LoveCarWebActivity::class.java.name, page.component!!.className)
        // The code URL travels as the webGoodsUrlAppend extra of LoveCarWebActivity.
        assertEquals(code, page.getStringExtra("webGoodsUrlAppend"))

        // The charging channel's: received, then the mini program, which needs WeChat.
        button(list, 2).performClick()
        idleUntil { button(list, 2).text == "去使用" }
        // No WeChat app is installed in the test environment, so the mini-program path ends in the
        // install-WeChat toast.
        button(list, 2).performClick()
        assertEquals("您的手机还未安装微信，请您先下载微信", ShadowToast.getTextOfLatestToast())

        // A shop coupon: the goods it applies to.
        button(list, 3).performClick()
        val goods = shadowOf(detail).nextStartedActivity
        assertEquals(GoodsWebActivity::class.java.name, goods.component!!.className)
        // The URL carries the coupon's id, amount and minimum spend as query parameters.
        assertEquals(HFive.CouponUse.url + "?type=2&userCouponId=103&money=20&minPrice=100&isUserReceive=true", goods.getStringExtra("webGoodsUrl"))
    }

    @Test
    fun aRowThatShowedAUsedCouponShowsNoStampForAChannelCouponToReceive() {
        signedIn()
        val detail = firstBenefit()
        idleUntil { detail.mAdapter.items.size == 4 }
        val coupons = detail.mAdapter
        // One row bound in turn to the used coupon and the oil channel's, as the list reuses rows.
        val row = coupons.createViewHolder(detail.mBinding.mRecyclerview, coupons.getItemViewType(3)) as EquityCouponAdapter.VH
        coupons.bindViewHolder(row, 3)
        assertEquals(View.VISIBLE, row.binding.status.visibility)
        coupons.bindViewHolder(row, 0)
        // The status stamp shown for the used coupon must be reset to INVISIBLE, and the label to
        // 领取, when the holder is bound to a coupon still to receive.
        assertEquals(View.INVISIBLE to "领取", row.binding.status.visibility to row.binding.btToUse.text)
    }

    @Test
    fun aReceivedCouponStaysReceivedAndTheBackendsRefusalShows() {
        val user = signedIn()
        // Seeds a receipt of coupon "101" before the screen loads, so that row starts as 去使用.
        TestBackend.store().receiveCoupon(user, "B2024001", "101", "ZSY2024")
        val detail = firstBenefit()
        val list = detail.mBinding.mRecyclerview
        idleUntil { detail.mAdapter.items.size == 4 }
        assertEquals("去使用", button(list, 1).text)
        // Received elsewhere meanwhile: the stand-in refuses the second receipt.
        TestBackend.store().receiveCoupon(user, "B2024001", "102", "YKC2024")
        button(list, 2).performClick()
        idleUntil { ShadowToast.getTextOfLatestToast() == "您已领取过该优惠券" }
        // After a refusal the label is left as it was.
        assertEquals("领取", button(list, 2).text)
    }

    @Test
    fun noBenefitsShowTheEmptyViewAFailureTheErrorView() {
        // A phone with no benefits in the store gives the empty view.
        signedIn("13900000009")
        val none = open()
        idleUntil { texts(none.mBinding.mRecyclerview) == listOf("暂无数据") }
        // With outage set, requests fail with that message; it shows as a toast, and the list then
        // shows the retry error view.
        TestBackend.store().outage = "服务维护中"
        val failed = open()
        idleUntil { ShadowToast.getTextOfLatestToast() == "服务维护中" }
        idleUntil { texts(failed.mBinding.mRecyclerview) == listOf("服务器开小差了，点击重试") }
    }
}
