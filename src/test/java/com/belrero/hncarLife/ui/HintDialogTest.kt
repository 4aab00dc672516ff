/*
 * Shows HintDialog over hostActivity and checks its labels and buttons. With both actions set, the
 * divider between them shows, and each button runs its own callback, which here also dismisses.
 * With only a right action and no callback, the left button and divider are hidden, and the
 * default label closes the dialog on tap.
 */
package com.belrero.hncarLife.ui

import android.view.View
import android.widget.TextView
import com.belrero.hncarLife.R
import com.belrero.hncarLife.ui.dialog.HintDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HintDialogTest {

    @Test
    fun showsTitleAndContentAndEachActionRunsItsCallbackAndCloses() {
        val clicks = mutableListOf<String>()
        // As the splash screen builds its second prompt.
        val dialog = HintDialog(hostActivity())
        // Called with no argument, setTitle shows the default title asserted below.
        dialog.setTitle()
        dialog.setContent("您需要同意隐私政策")
        dialog.setLeftAction("退出APP") { clicks += "left"; dialog.dismiss() }
        dialog.setRightAction("同意并继续") { clicks += "right"; dialog.dismiss() }
        dialog.show()

        assertEquals("温馨提示", dialog.findViewById<TextView>(R.id.title)!!.text)
        assertEquals("您需要同意隐私政策", dialog.findViewById<TextView>(R.id.content)!!.text)
        assertEquals("退出APP", dialog.findViewById<TextView>(R.id.left)!!.text)
        assertEquals("同意并继续", dialog.findViewById<TextView>(R.id.right)!!.text)
        // mid, between the two buttons, shows when both actions are set.
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.mid)!!.visibility)

        dialog.findViewById<TextView>(R.id.left)!!.performClick()
        assertEquals(listOf("left"), clicks)
        assertFalse(dialog.isShowing)

        // The same dialog is shown again after dismissal, and its right listener still runs.
        dialog.show()
        dialog.findViewById<TextView>(R.id.right)!!.performClick()
        assertEquals(listOf("left", "right"), clicks)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun anActionWithoutListenerJustClosesAndOneActionShowsNoDivider() {
        val dialog = HintDialog(hostActivity())
        // With no text and no listener, the button takes the default label 确定, and a tap just
        // dismisses.
        dialog.setRightAction()
        dialog.show()
        assertEquals("确定", dialog.findViewById<TextView>(R.id.right)!!.text)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.left)!!.visibility)
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.mid)!!.visibility)
        assertTrue(dialog.isShowing)
        dialog.findViewById<TextView>(R.id.right)!!.performClick()
        assertFalse(dialog.isShowing)
    }
}
