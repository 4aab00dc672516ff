/*
 * Taps the keys of WalletKeyboardDialog to check its six-digit PIN pad. Each digit fills the next
 * dot, and the sixth hands all six digits to the OkListener. Back clears the last dot, a full pad
 * ignores further digits, back on an empty pad does nothing, and the close icon dismisses.
 */
package com.belrero.hncarLife.ui

import android.view.View
import android.widget.ImageView
import com.belrero.hncarLife.R
import com.belrero.hncarLife.ui.dialog.WalletKeyboardDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WalletKeyboardDialogTest {

    /**
     * The six dots in order; filled() counts a dot as filled when its ImageView has a drawable.
     */
    private val dots = listOf(R.id.p_one, R.id.p_two, R.id.p_three, R.id.p_four, R.id.p_five, R.id.p_six)

    private fun WalletKeyboardDialog.tap(vararg ids: Int) = ids.forEach { findViewById<View>(it)!!.performClick() }
    private fun WalletKeyboardDialog.filled() = dots.count { findViewById<ImageView>(it)!!.drawable != null }

    @Test
    fun sixTapsHandTheSixDigitsToTheListenerAndDeleteRemovesTheLast() {
        val pins = mutableListOf<List<Int>>()
        val dialog = WalletKeyboardDialog(hostActivity())
        dialog.listener = object : WalletKeyboardDialog.OkListener {
            // The copy keeps each recorded PIN as it was when ok ran, even if the dialog goes on
            // changing the list it passed.
            override fun ok(data: List<Int>) { pins += data.toList() }
        }
        dialog.show()

        dialog.tap(R.id.b_one, R.id.b_three, R.id.b_five, R.id.b_seven, R.id.b_nine)
        assertEquals(5, dialog.filled())
        // Five digits do not call ok.
        assertEquals(emptyList<List<Int>>(), pins)
        dialog.tap(R.id.b_zero)
        assertEquals(listOf(listOf(1, 3, 5, 7, 9, 0)), pins)
        assertEquals(6, dialog.filled())

        // Delete leaves five digits, and one more tap completes a new PIN ending in 2.
        dialog.tap(R.id.b_back)
        assertEquals(5, dialog.filled())
        assertNull(dialog.findViewById<ImageView>(R.id.p_six)!!.drawable)
        dialog.tap(R.id.b_two)
        assertEquals(listOf(1, 3, 5, 7, 9, 2), pins.last())
    }

    @Test
    fun aFullPadTakesNoMoreDigitsAnEmptyOneNoDeleteAndCloseDismisses() {
        val pins = mutableListOf<List<Int>>()
        val dialog = WalletKeyboardDialog(hostActivity())
        dialog.listener = object : WalletKeyboardDialog.OkListener {
            override fun ok(data: List<Int>) { pins += data.toList() }
        }
        dialog.show()
        // Back on an empty pad removes nothing, and the 4 after it fills the first dot.
        dialog.tap(R.id.b_back, R.id.b_four)
        assertEquals(1, dialog.filled())
        // Five more 4s complete the PIN. The 8 and 6 after them are ignored, so ok ran once and
        // the sixth dot keeps its drawable.
        dialog.tap(R.id.b_four, R.id.b_four, R.id.b_four, R.id.b_four, R.id.b_four, R.id.b_eight, R.id.b_six)
        assertEquals(listOf(listOf(4, 4, 4, 4, 4, 4)), pins)
        assertNotNull(dialog.findViewById<ImageView>(R.id.p_six)!!.drawable)

        dialog.tap(R.id.iv_close)
        assertFalse(dialog.isShowing)
    }
}
