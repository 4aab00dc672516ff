/*
 * Binds shop entities into list cards, turning raw numbers into display text through three private
 * formatters. onBindViewHolder fills in the distance, address, keyword labels and cover image, and
 * shows up to two coupons, choosing each coupon's text by its type.
 */
package com.belrero.hncarLife.business.main.loveCar.shop

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belrero.hncarLife.databinding.AdapterShopItemBinding
import com.belrero.hncarLife.model.entity.marketing.HomeShopEntity
import com.belrero.hncarLife.utils.GlideUtils

class HomeShopAdapter : BaseQuickAdapter<HomeShopEntity, HomeShopAdapter.VH>() {

    /**
     * Inflates the item binding from the parent's context when no binding is passed.
     */
    class VH(
        parent: ViewGroup,
        val binding: AdapterShopItemBinding = AdapterShopItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Null or -1.0 gives an empty string; 523.4 gives "523.40m" and 1500.0 gives "1.50km", using
     * the default locale's decimal format.
     */
    private fun distance(dis: Double?): String {
        if (dis != null) {
            return if (dis == -1.0) {
                ""
            } else if (dis < 1000) {
                String.format("%.2f", dis) + "m"
            } else {
                String.format("%.2f", dis / 1000.toDouble()) + "km"
            }
        }
        return ""
    }

    /**
     * Divides by 10 and drops the decimal when the result is whole: 80.0 gives "8折", 85.0 gives
     * "8.5折", and null gives "--".
     */
    private fun percent(percent: Double?): String {
        if (percent != null) {
            return (if ((percent % 10).toInt() == 0) (percent / 10).toInt() else String.format(
                "%.1f",
                percent / 10
            )).toString() + "折"
        }
        return "--"
    }

    /**
     * Whole amounts lose their fraction: 20.0 gives "20元", 20.5 gives "20.5元", and null gives an
     * empty string.
     */
    private fun money(money: Double?): String {
        return (if (money != null) {
            (if (money == money.toInt().toDouble()) (money.toInt()) else money).toString() + "元"
        } else {
            ""
        }).toString()
    }

    /**
     * item may be null, so every field is read through safe calls with empty fallbacks.
     */
    override fun onBindViewHolder(holder: VH, position: Int, item: HomeShopEntity?) {
        holder.binding.entity = item
        holder.binding.distance.text =
            distance(item?.distance)//distance: "0.00km"//自定义 单位根据长度转换
        holder.binding.shopAddress.text = item?.addressDetail
            ?: ""
        holder.binding.llLabel.text = item?.keywords?.replace(",", " | ")
            ?: ""//keywords: "茶餐厅,牛肉汤,饮料,特色菜,沙县小吃"->"茶餐厅|牛肉汤|饮料|特色菜|沙县小吃"
        GlideUtils.showPic(context, item?.coverImage, holder.binding.ivPic)

        val couponList = item?.coupon
        // Holders are recycled, so both coupon views are hidden first; otherwise coupons from a
        // previous shop would stay visible.
        holder.binding.couponLeft.visibility = View.GONE
        holder.binding.couponRight.visibility = View.GONE
        if (couponList?.isNotEmpty() == true) {
            // couponType 1 shows an amount labelled 满减券, and any other type, including null, shows
            // a discount labelled 折扣券, such as "8折 | 折扣券".
            couponList[0].let { coup1 ->
                holder.binding.couponLeft.visibility = View.VISIBLE
                holder.binding.couponLeft.text = (if (coup1.couponType != null && coup1.couponType == 1) money(
                    coup1.money//满减券 xx元
                )
                else percent(coup1.percent)//折扣券 xx折
                        ) + " | " + if (coup1.couponType != null && coup1.couponType == 1) "满减券" else "折扣券"
            }
            // Only the first two coupons are shown, and any further ones are ignored.
            if (couponList.size > 1) {
                couponList[1].let { coup2 ->
                    holder.binding.couponRight.visibility = View.VISIBLE
                    holder.binding.couponRight.text = (if (coup2.couponType != null && coup2.couponType == 1) money(
                        coup2.money//满减券 xx元
                    )
                    else percent(coup2.percent)//折扣券 xx折
                            ) + " | " + if (coup2.couponType != null && coup2.couponType == 1) "满减券" else "折扣券"
                }
            }
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
