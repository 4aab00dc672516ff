// Stand-in for ShapeView's ShapeFrameLayout (com.hjq.shape.layout), which no registry serves: a plain
// FrameLayout; its shape comes from the background the layout gives it.
package com.hjq.shape.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

open class ShapeFrameLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
