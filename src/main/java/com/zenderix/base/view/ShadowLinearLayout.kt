/*
 * Draws a black rounded rectangle with a gray shadow under this LinearLayout's children, since
 * onDraw runs before they are drawn. The box is fixed at 200 by 200 pixels from the top-left
 * corner, with corner radius 75.
 */
package com.zenderix.base.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * 带阴影的线性layout
 */
class ShadowLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defAttr: Int? = 0) : LinearLayout(context, attrs, defAttr ?: 0) {

     private val shadowPaint = Paint()

    init {
        shadowPaint.color = Color.BLACK
        // A view group skips onDraw unless told it draws.
        setWillNotDraw(false)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Blur radius 10, with the shadow shifted 15 px right and down.
        shadowPaint.setShadowLayer(10F, 15F, 15F, Color.GRAY)
        val rectF = RectF(0F, 0F, 200F, 200F)
        canvas?.drawRoundRect(rectF, 75F, 75F, shadowPaint)
    }

}
