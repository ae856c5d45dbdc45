/*
 * Zooms and pans one image with its own Matrix and a scale factor that starts at 1. Every touch
 * goes first to a ScaleGestureDetector, and only while no pinch is in progress do taps, double
 * taps, long presses and drags reach the GestureDetector. The first zoom switches the view to
 * matrix scaling, starting from the fitted matrix, and reset returns to FIT_CENTER. After each
 * event the parent is told whether it may intercept, so it gets touches only while the image is
 * unzoomed.
 */
package com.zenderix.base.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView that zooms: pinch to scale (1x to 4x), double tap to zoom 2x or back, drag to pan
 * while zoomed. A single tap is reported as a click, a long press as a long click.
 */
class PinchImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private val drawMatrix = Matrix()
    /**
     * Current zoom relative to the fitted image, kept in 1..MAX_SCALE; the matrix's scale is never
     * read back, so this and drawMatrix must change together.
     */
    private var scale = 1f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            zoomBy(detector.scaleFactor, detector.focusX, detector.focusY)
            return true
        }
    })

    private val gestureDetector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Returning true on down lets the detector follow the rest of the gesture, so taps and
        // scrolls are reported.
        override fun onDown(e: MotionEvent) = true

        override fun onSingleTapConfirmed(e: MotionEvent) = performClick()

        override fun onLongPress(e: MotionEvent) {
            performLongClick()
        }

        override fun onDoubleTap(e: MotionEvent): Boolean {
            if (scale > 1f) reset() else zoomBy(2f, e.x, e.y)
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            if (scale > 1f) {
                // Scroll distances are the previous position minus the current one, so they are
                // negated to move the image with the finger.
                drawMatrix.postTranslate(-distanceX, -distanceY)
                imageMatrix = drawMatrix
            }
            return true
        }
    })

    private fun zoomBy(factor: Float, focusX: Float, focusY: Float) {
        if (scaleType != ScaleType.MATRIX) {
            // Starts from the fitted matrix the view draws with now.
            drawMatrix.set(imageMatrix)
            scaleType = ScaleType.MATRIX
        }
        // Example: at scale 3 a factor of 2 gives 6, clamped to 4, so the matrix is scaled by 4/3
        // about the focus point.
        val target = (scale * factor).coerceIn(1f, MAX_SCALE)
        drawMatrix.postScale(target / scale, target / scale, focusX, focusY)
        scale = target
        imageMatrix = drawMatrix
    }

    /** Back to the fitted, unzoomed image. */
    fun reset() {
        scale = 1f
        // Leaving MATRIX mode makes the view compute its fitted matrix again, and the next zoomBy
        // starts from that matrix.
        scaleType = ScaleType.FIT_CENTER
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        if (!scaleDetector.isInProgress) {
            gestureDetector.onTouchEvent(event)
        }
        // While zoomed the pager around must not take the drag.
        parent?.requestDisallowInterceptTouchEvent(scale > 1f)
        return true
    }

    companion object {
        const val MAX_SCALE = 4f
    }
}
