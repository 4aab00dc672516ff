/*
 * Opens LocalDictDialog with a LocalDict list and checks three things: each entry's value is
 * listed in order, a tapped row hands its entry to the itemClick callback, and cancel closes the
 * dialog without calling that callback.
 */
package com.belrero.hncarLife.ui

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.belrero.hncarLife.R
import com.belrero.hncarLife.global.LocalDict
import com.belrero.hncarLife.model.common.entity.DictEntity
import com.belrero.hncarLife.ui.dialog.localDict.LocalDictDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LocalDictDialogTest {

    @Test
    fun listsTheDictAndHandsBackThePickedEntry() {
        val dict = LocalDict.getDictList(LocalDict.GenderTotal.map())
        var picked: DictEntity? = null
        // As the real-name screen asks how to take the ID card photo.
        val dialog = LocalDictDialog(hostActivity())
        dialog.setData(dict)
        dialog.itemClick { adapter, _, position ->
            picked = adapter.getItem(position)
            dialog.dismiss()
        }
        dialog.show()
        // Idling lets the RecyclerView lay out its rows; before layout,
        // findViewHolderForAdapterPosition returns null.
        idle()

        val list = dialog.findViewById<RecyclerView>(R.id.dict_list)!!
        val shown = (0 until list.adapter!!.itemCount).map {
            ((list.findViewHolderForAdapterPosition(it)!!.itemView as ViewGroup).getChildAt(0) as TextView).text.toString()
        }
        // Each row's first child shows the entry's value, and GenderTotal gives these four in this
        // order.
        assertEquals(listOf("未知", "男", "女", "保密"), shown)

        // Position 2 is 女, whose key is 2.
        list.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals(2, picked?.key)
        assertEquals("女", picked?.value)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun cancelClosesWithoutPicking() {
        var picked = false
        val dialog = LocalDictDialog(hostActivity())
        dialog.setData(LocalDict.getDictList(LocalDict.GenderCommon.map()))
        dialog.itemClick { _, _, _ -> picked = true }
        dialog.show()
        // Cancel dismisses on its own, whatever itemClick was given.
        dialog.findViewById<TextView>(R.id.cancel)!!.performClick()
        assertFalse(dialog.isShowing)
        assertFalse(picked)
    }
}
