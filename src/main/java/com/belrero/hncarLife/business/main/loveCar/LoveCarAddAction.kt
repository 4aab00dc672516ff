/*
 * When invoked, opens LoveCarAddOrEditActivity from the held activity, passing null for both extra
 * arguments.
 */
package com.belrero.hncarLife.business.main.loveCar

import androidx.fragment.app.FragmentActivity
import com.belrero.hncarLife.business.main.loveCar.add.LoveCarAddOrEditActivity

/**
 * 启动添加爱车页。
 */
internal class LoveCarAddAction(private val activity: FragmentActivity) : () -> Unit {
    override fun invoke() {
        LoveCarAddOrEditActivity.start(activity, null, null)
    }
}
