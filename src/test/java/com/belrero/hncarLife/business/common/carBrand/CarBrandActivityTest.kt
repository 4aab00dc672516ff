package com.belrero.hncarLife.business.common.carBrand

import androidx.lifecycle.ViewModelProvider
import com.belrero.hncarLife.AppRun.PHONE
import com.belrero.hncarLife.AppRun.fresh
import com.belrero.hncarLife.AppRun.idle
import com.belrero.hncarLife.AppRun.idleUntil
import com.belrero.hncarLife.AppRun.next
import com.belrero.hncarLife.AppRun.tap
import com.belrero.hncarLife.AppRun.texts
import com.belrero.hncarLife.model.bean.loveCar.LoveCarAddOrEditBean
import com.belrero.hncarLife.ui.hostActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = PHONE)
class CarBrandActivityTest {

    @Test
    fun brandsAreIndexedByLetterWithAHeaderOverEachLettersFirstRow() {
        fresh()
        val host = hostActivity()
        CarBrandActivity.start(host, LoveCarAddOrEditBean())
        val brands = next(host, CarBrandActivity::class.java)
        val list = brands.mBinding.brandList
        idleUntil { list.childCount > 0 }
        assertEquals(listOf("A", "B", "C", "D", "F", "H", "J", "X"), texts(brands.mBinding.brandIndexList))
        val rows = (0 until list.childCount).map { list.getChildAt(it) }
        // A row whose top decoration is taller than zero carries its letter's header.
        val headed = rows.map { texts(it).first() to (list.layoutManager!!.getTopDecorationHeight(it) > 0) }
        // 奥迪 opens A and 阿尔法·罗密欧 follows under the same header; 宝马 then opens B and 长安 opens C.
        assertEquals(listOf("奥迪" to true, "阿尔法·罗密欧" to false, "宝马" to true, "奔驰" to false, "比亚迪" to false, "本田" to false, "长安" to true),
            headed.take(7))
    }

    @Test
    fun afterARotationTheLettersAreListedOnceAndALetterScrollsToItsBrands() {
        fresh()
        val host = hostActivity()
        CarBrandActivity.start(host, LoveCarAddOrEditBean())
        val screen = Robolectric.buildActivity(CarBrandActivity::class.java, shadowOf(host).nextStartedActivity).setup()
        idleUntil { screen.get().mAdapter.items.isNotEmpty() }
        // The rotated screen shows the kept list, then its own reload arrives.
        val brands = screen.recreate().get()
        val list = brands.mBinding.brandList
        // Waits until the recreated screen's view model state is a brand list at heartbeat 3,
        // after the reload that follows the kept list.
        idleUntil { (ViewModelProvider(brands)[CarBrandViewModel::class.java].state.value as? CarBrand.State.BrandList)?.heartbeat == 3 }
        idle()
        // The reload must replace the kept letters rather than add to them, so each letter appears
        // once.
        assertEquals(listOf("A", "B", "C", "D", "F", "H", "J", "X"), brands.indexAdapter.items)
        tap(brands.mBinding.brandIndexList, "X")
        // X is the last letter, so after the scroll its brand is the last visible row.
        assertEquals("小鹏", texts(list).last())
    }
}
