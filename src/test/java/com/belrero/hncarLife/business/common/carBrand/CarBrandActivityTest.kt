package com.belrero.hncarLife.business.common.carBrand

import com.belrero.hncarLife.AppRun.PHONE
import com.belrero.hncarLife.AppRun.fresh
import com.belrero.hncarLife.AppRun.idleUntil
import com.belrero.hncarLife.AppRun.next
import com.belrero.hncarLife.AppRun.texts
import com.belrero.hncarLife.model.bean.loveCar.LoveCarAddOrEditBean
import com.belrero.hncarLife.ui.hostActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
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
        val headed = rows.map { texts(it).first() to (list.layoutManager!!.getTopDecorationHeight(it) > 0) }
        assertEquals(listOf("奥迪" to true, "阿尔法·罗密欧" to false, "宝马" to true, "奔驰" to false, "比亚迪" to false, "本田" to false, "长安" to true),
            headed.take(7))
    }
}
