/*
 * Binds each LoveCarEntity to a list row showing plate, brand, series and car name, a role badge,
 * a selection background, an edit icon and two images. Missing fields fall back to empty text, the
 * role-one badge, a bundled car picture or a fixed default logo URL, so even a null item yields a
 * complete row.
 */
package com.belrero.hncarLife.ui.dialog.chooseLoveCar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.belrero.hncarLife.R
import com.belrero.hncarLife.databinding.AdapterLoveCarChooseItemBinding
import com.belrero.hncarLife.global.AppEnum
import com.belrero.hncarLife.model.entity.loveCar.LoveCarEntity
import com.belrero.hncarLife.utils.GlideUtils

class ChooseLoveCarAdapter : BaseQuickAdapter<LoveCarEntity, ChooseLoveCarAdapter.VH>() {

    /**
     * The default argument inflates the row binding without attaching it, since RecyclerView
     * attaches the holder's root itself.
     */
    class VH(
        parent: ViewGroup, val binding: AdapterLoveCarChooseItemBinding =
            AdapterLoveCarChooseItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: VH, position: Int, item: LoveCarEntity?) {
        holder.binding.carNumber.text = item?.vehiclePlate ?: ""
        holder.binding.carBrand.text =
            "${item?.brandName ?: ""}${item?.seriesname ?: ""}${item?.carname ?: ""}"
        /**
         * Roles 1 to 5 map to their own badge; null or any other value shows the role-one badge.
         */
        val role = item?.role
        holder.binding.carRole.setImageResource(
            when (role) {
                1 -> R.mipmap.car_role_one
                2 -> R.mipmap.car_role_two
                3 -> R.mipmap.car_role_three
                4 -> R.mipmap.car_role_four
                5 -> R.mipmap.car_role_five
                else -> R.mipmap.car_role_one
            }
        )

        holder.binding.content.setBackgroundResource(
            if (item?.selected == true) R.drawable.bg_car_selected else R.drawable.bg_car_un_selected
        )

        /**
         * The edit icon appears only when role equals AppEnum.CarRole.AUTHENTICATION.roleId; a
         * null item hides it.
         */
        holder.binding.carEdit.visibility = if (item?.role == AppEnum.CarRole.AUTHENTICATION.roleId) {
            View.VISIBLE
        } else {
            View.GONE
        }

        val carPic = holder.binding.carPic
        val brandPic = holder.binding.brandPic

        val picUrl = item?.pics
        if (picUrl.isNullOrEmpty()) {
            carPic.setImageResource(R.mipmap.demo_car)
        } else {
            // Exceptions thrown by the loader call itself fall back to the bundled picture.
            try {
                GlideUtils.showPicMirror(context, picUrl, carPic)
            } catch (e: Exception) {
                carPic.setImageResource(R.mipmap.demo_car)
            }
        }


        val brandUrl = item?.brandUrl
        /**
         * The brand logo falls back to a fixed default URL rather than a bundled image.
         */
        if (brandUrl.isNullOrEmpty()) {
            val url = "https://assets.example/icon_logo@3x.png"
            GlideUtils.showPic(context, url, brandPic)
        } else {
            GlideUtils.showPic(context, brandUrl, brandPic)
        }
    }

    override fun onCreateViewHolder(context: Context, parent: ViewGroup, viewType: Int): VH {
        return VH(parent)
    }
}
