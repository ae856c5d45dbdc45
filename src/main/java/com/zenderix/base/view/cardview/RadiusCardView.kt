/*
 * Card view whose four corners each get their own radius from layout attributes. The card's single
 * radius is set to zero. Each draw instead clips the canvas to a rounded path built from the
 * current drawing rectangle, before the card paints its content.
 */
package com.zenderix.base.view.cardview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.Rect
import android.graphics.RectF
import android.util.AttributeSet

import androidx.cardview.widget.CardView

import com.zenderix.base.R

import kotlin.jvm.JvmOverloads

class RadiusCardView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    /**
     * Corner radii in pixels, read as dimensions and defaulting to 0, which gives a square corner.
     */
    private var topLeftRadius = 0f
    private var topRightRadius = 0f
    private var bottomRightRadius = 0f
    private var bottomLeftRadius = 0f

    init {
        radius = 0f // corners are clipped one by one in onDraw

        context.obtainStyledAttributes(
            attrs,
            R.styleable.RadiusCardView
        ).apply {
            topLeftRadius =
                getDimension(R.styleable.RadiusCardView_rcv_topLeftRadiu, 0f)
            topRightRadius =
                getDimension(R.styleable.RadiusCardView_rcv_topRightRadiu, 0f)
            bottomRightRadius =
                getDimension(R.styleable.RadiusCardView_rcv_bottomRightRadiu, 0f)
            bottomLeftRadius =
                getDimension(R.styleable.RadiusCardView_rcv_bottomLeftRadiu, 0f)
            recycle()
        }
    }

    /**
     * Rebuilt on every access from getDrawingRect, so the clip follows size and scroll changes.
     */
    private val rectF: RectF
        get() {
            val rect = Rect()
            getDrawingRect(rect)
            return RectF(rect)
        }

    override fun onDraw(canvas: Canvas) {
        Path().apply {
            val rectF = rectF
            // Each corner takes an x,y pair with equal values, ordered clockwise from top-left, so
            // corners are circular rather than elliptical.
            addRoundRect(
                rectF, floatArrayOf(
                    topLeftRadius,
                    topLeftRadius,
                    topRightRadius,
                    topRightRadius,
                    bottomRightRadius,
                    bottomRightRadius,
                    bottomLeftRadius,
                    bottomLeftRadius
                ), Path.Direction.CW
            )
        }.let {
            // Clipping comes before super.onDraw so the card's own drawing is cut to the rounded
            // shape.
            canvas?.clipPath(it)
        }
        super.onDraw(canvas)
    }
}
