// Stand-in for the plate keyboard library (com.ctticbeidou.vehiclenumbereditlib), which no registry
// serves: bind() turns an EditText into a number-plate field. The system keyboard stays away; a tap
// opens a bottom sheet of keys that types into the EditText itself (province characters for the
// first place, then letters without I and O, and digits), so the text is read back from the
// EditText as before. Plates are upper case and at most 8 characters.
package com.ctticbeidou.vehiclenumbereditlib

import android.text.InputFilter
import android.view.Gravity
import android.widget.EditText
import android.widget.GridLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog

object VehicleKeyboardHelper {
    private const val PROVINCES = "京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼"
    private const val CHARACTERS = "0123456789ABCDEFGHJKLMNPQRSTUVWXYZ"
    private const val DELETE = "删除"
    private const val DONE = "完成"

    @JvmStatic
    fun bind(editText: EditText) {
        // Not taking focus on touch, the field neither calls the system keyboard nor grabs the
        // screen's first focus; every tap is a click that opens the keys.
        editText.showSoftInputOnFocus = false
        editText.isFocusableInTouchMode = false
        editText.filters = arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(8))
        editText.setOnClickListener { show(editText) }
    }

    private fun show(editText: EditText) {
        val dialog = BottomSheetDialog(editText.context)
        val keys = GridLayout(editText.context).apply { columnCount = 8 }
        fun fill() {
            keys.removeAllViews()
            val chars = if (editText.length() == 0) PROVINCES else CHARACTERS
            (chars.map { it.toString() } + DELETE + DONE).forEach { key ->
                keys.addView(TextView(editText.context).apply {
                    text = key
                    textSize = 18f
                    gravity = Gravity.CENTER
                    setPadding(24, 24, 24, 24)
                    setOnClickListener {
                        val text = editText.text
                        when (key) {
                            DONE -> dialog.dismiss()
                            DELETE -> if (text.isNotEmpty()) text.delete(text.length - 1, text.length)
                            else -> text.append(key)
                        }
                        fill()
                    }
                })
            }
        }
        fill()
        dialog.setContentView(keys)
        dialog.show()
    }
}
