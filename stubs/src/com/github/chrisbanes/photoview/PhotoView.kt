// Stand-in for PhotoView (com.github.chrisbanes:PhotoView), which no registry serves: an
// ImageView that fits its picture and keeps the zoom limits; a double tap toggles between the
// fitted picture and maximumScale.
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatImageView

open class PhotoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    var minimumScale = 1f
    var maximumScale = 3f

    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean = performClick()

        // Unlike PhotoView, there is no pinch zoom or mediumScale step, and this scales the whole
        // view, not the image matrix.
        override fun onDoubleTap(e: MotionEvent): Boolean {
            val scale = if (scaleX > minimumScale) minimumScale else maximumScale
            pivotX = e.x
            pivotY = e.y
            scaleX = scale
            scaleY = scale
            return true
        }
    })

    init {
        scaleType = ScaleType.FIT_CENTER
    }

    override fun onTouchEvent(event: MotionEvent): Boolean = gestures.onTouchEvent(event)
}
