/*
 * Callable as a plain function; invoking it starts CommonWebActivity with HFive.GDWallet1 and the
 * bank id converted to a string.
 */
package com.belrero.hncarLife.business.main.loveCar

import android.content.Context

import com.belrero.hncarLife.business.web.common.CommonWebActivity
import com.belrero.hncarLife.global.HFive

class OpenWalletAction(private val ctx: Context,private val bankId:Int) : () -> Unit {
    override fun invoke() {
        CommonWebActivity.start(ctx, HFive.GDWallet1,bankId.toString())
    }
}
