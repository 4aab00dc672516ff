/*
 * Fills ticket views from coupon entities. Each view shows a cash amount or a discount, a spending
 * threshold, a scope text chosen by category and a validity range. A status badge or action button
 * is then picked from the coupon's state. Category 9 channel coupons are checked first for whether
 * they have been claimed. Only after that is their usage status consulted.
 */
package com.belrero.hncarLife.business.main.mine.equity.detail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import androidx.recyclerview.widget.RecyclerView
import com.belrero.hncarLife.R
import com.belrero.hncarLife.databinding.ViewTicketBinding
import com.belrero.hncarLife.global.AppEnum
import com.belrero.hncarLife.model.entity.mine.EquityCouponEntity

class EquityCouponAdapter :
    BaseQuickAdapter<EquityCouponEntity, EquityCouponAdapter.VH>() {

    /**
     * Converts a percent value into the discount label. For example, 80.0 gives "8折", 85.0 gives
     * "8.5折" and null gives "--". String.format uses the default locale.
     */
    private fun percent(percent: Double?) = percent?.let {
        if ((percent % 10).toInt() == 0) {
            "${(percent / 10).toInt()}折"
        } else {
            "${String.format("%.1f", percent / 10)}折"
        }
    } ?: "--"

    override fun onCreateViewHolder(
        context: Context,
        parent: ViewGroup,
        viewType: Int
    ): VH {
        val binding =
            ViewTicketBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VH(binding)
    }

    /**
     * item may be null, so every field is read null-safely and falls back to a placeholder.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: EquityCouponEntity?) {
        holder.binding.apply {
            // couponType is compared through its string form, so a numeric or text 1 both count as
            // cash. A null item becomes "null" and lands in the discount branch.
            if (item?.couponType.toString() == "1") {
                this.moneyUnit.text = "￥"
                this.money.text = "${item?.money ?: 0}"
            } else {
                this.moneyUnit.text = ""
                this.money.text = percent(item?.percent)
            }
            // minPrice is truncated by toInt, so 99.9 shows "满99可用". A null minPrice means there
            // is no threshold.
            this.moneyCondition.text = item?.minPrice?.let { "满${it.toInt()}可用" } ?: "无门槛"

            this.title.text = item?.couponName ?: "--"
            // Category codes 1 and 6 share the same store-limited text. Any unknown or null
            // category shows "--".
            this.titleCondition.text = when (item?.category) {
                "1" -> "限指定店铺使用"
                "2" -> "限指定商品使用"
                "3" -> "全场通用"
                "4" -> "限指定品类使用"
                "6" -> "限指定店铺使用"
                "9" -> {
                    // The text names the channel only for the ZSY and YKC channel codes. Any other
                    // channel code shows "--".
                    when (item?.channelCode) {
                        AppEnum.CouponChannel.ZSY.code -> "限${item?.channelName}加油使用"
                        AppEnum.CouponChannel.YKC.code -> "限${item?.channelName}充电使用"
                        else -> "--"
                    }
                }
                else -> "--"
            }
            // Missing start or end times are passed to currentFormat as empty strings.
            this.ticketTime.text =
                "${AppEnum.DateTimeFormat.NYR.currentFormat(item?.useStartTime ?: "")} - ${
                    AppEnum.DateTimeFormat.NYR.currentFormat(item?.useEndTime ?: "")
                }"

            //渠道券（分类9）：可自主选择是否领取
            if (item?.category == "9") {
                // item is known to be non-null here because its category matched "9".
                when (item.isExternalReceive) {
                    0 -> {//未领取：显示领取
                        // INVISIBLE hides the badge but keeps its space, while GONE on the button
                        // removes its space.
                        this.status.visibility = View.INVISIBLE
                        this.btToUse.visibility = View.VISIBLE
                        this.btToUse.text = "领取"
                    }
                    1 -> {//已领取：显示已使用，已过期，去使用
                        when (item.status) {
                            0 -> {
                                this.status.visibility = View.INVISIBLE
                                this.btToUse.visibility = View.VISIBLE
                                this.btToUse.text = "去使用"
                            }
                            1 -> {
                                this.status.visibility = View.VISIBLE
                                this.btToUse.visibility = View.GONE
                                this.status.setImageResource(R.mipmap.label_used)
                            }
                            2 -> {
                                this.status.visibility = View.VISIBLE
                                this.btToUse.visibility = View.GONE
                                this.status.setImageResource(R.mipmap.label_expire)
                            }
                        }
                    }
                    else -> this.btToUse.visibility = View.GONE
                }
            } else {
                // For ordinary coupons, 0 means unused, 1 used and 2 expired. Any other status
                // leaves both views unchanged from the recycled holder.
                when (item?.status) {
                    0 -> {
                        this.status.visibility = View.INVISIBLE
                        this.btToUse.visibility = View.VISIBLE
                        this.btToUse.text = "去使用"
                    }
                    1 -> {
                        this.status.visibility = View.VISIBLE
                        this.btToUse.visibility = View.GONE
                        this.status.setImageResource(R.mipmap.label_used)
                    }
                    2 -> {
                        this.status.visibility = View.VISIBLE
                        this.btToUse.visibility = View.GONE
                        this.status.setImageResource(R.mipmap.label_expire)
                    }
                }
            }
        }
    }

    /**
     * Holds the binding so onBindViewHolder can reach the ticket's child views directly.
     */
    class VH(val binding: ViewTicketBinding) : RecyclerView.ViewHolder(binding.root)

}
