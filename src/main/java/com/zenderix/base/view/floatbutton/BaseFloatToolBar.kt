/*
 * Shows a draggable view in its own application window over the given activity, sized to its
 * content. showFloatToolBar builds the view through the subclass's createContentView, adds it to
 * the window manager and, after its first layout, places it near the bottom of the screen. The
 * touch listener drags it by rewriting the shared window layout params, snaps it horizontally on
 * release and reports short gestures as clicks. Touch-down restores full opacity and release dims
 * the view again after two seconds. The annotated methods tie adding, hiding, showing and removing
 * the window to the observed owner's create, pause, resume and destroy events.
 */
package com.zenderix.base.view.floatbutton

import android.animation.ValueAnimator
import android.app.Activity
import android.graphics.PixelFormat
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlin.math.abs
import unnamed.LazyFactory

abstract class BaseFloatToolBar(private val activity: Activity) : LifecycleObserver {

    /**
     * Null before the first showFloatToolBar and again after dismiss; while non-null it is reused
     * instead of being created again.
     */
    private var floatView: View? = null
    private val screenWidth by LazyFactory.create { activity.resources.displayMetrics.widthPixels }
    private val screenHeight by LazyFactory.create { activity.resources.displayMetrics.heightPixels }
    private val windowManager by LazyFactory.create { activity.windowManager }
    private val layoutInflater_: LayoutInflater by LazyFactory.create {
        LayoutInflater.from(activity)
    }
    /**
     * One params object is built by initLayoutParams and then changed in place by dragging, the
     * snap animation and setPosition.
     */
    private var layoutParams: WindowManager.LayoutParams? = null

    /**
     * Finger offset inside the view at touch-down, subtracted from screen coordinates so the view
     * does not jump under the finger.
     */
    private var touchX = 0.0f
    private var touchY = 0.0f
    /**
     * Last accepted screen position of the finger; the down values stay fixed for the whole
     * gesture.
     */
    private var rawX = 0.0f
    private var rawY = 0.0f
    private var downRawX = 0.0f
    private var downRawY = 0.0f

    /**
     * Last window position written, read by snapToEdge and by showFloatToolBar to decide whether
     * to reapply a dragged position.
     */
    private var posX = 0
    private var posY = 0
    /**
     * One dp in pixels, truncated: density 2.75 gives 2 px.
     */
    private val touchSlop: Int = (1.0f * activity.resources.displayMetrics.density).toInt()
    private var positionAnimator: ValueAnimator? = null

    private var clickListener: OnFloatToolBarClickListener? = null
    /**
     * Called only when floatView is null, so at most once between dismiss calls.
     */
    protected abstract fun createContentView(layoutInflater: LayoutInflater?): View?

    private val touchListener = View.OnTouchListener { _, event ->
        when (event?.action) {
            // Touch-down cancels any pending dim and records the start point that later moves are
            // measured from.
            MotionEvent.ACTION_DOWN -> {
                cancelFade()
                recordDown(event)
            }

            MotionEvent.ACTION_MOVE -> {
                handleMove(event)
            }

            // Up and cancel both end the gesture: the dim timer restarts, the view snaps to an
            // edge and a click fires if the finger barely moved.
            MotionEvent.ACTION_UP,
            MotionEvent.ACTION_CANCEL -> {
                scheduleFade()
                snapToEdge()
                if (isClickGesture(event)) {
                    clickListener?.onClick(floatView)
                }
            }
        }
        // Consuming every event keeps the move and up events of the gesture coming to this
        // listener.
        true
    }

    /**
     * rawX and rawY are reset to the down point, so a tap with no accepted move compares the point
     * with itself and counts as a click.
     */
    private fun recordDown(event: MotionEvent) {
        touchX = event.x
        touchY = event.y
        rawX = event.rawX
        downRawX = rawX
        rawY = event.rawY
        downRawY = rawY
    }

    // A gesture counts as a click when the last dragged position stays within 10 px of the touch-down point
    private fun isClickGesture(event: MotionEvent): Boolean {
        // The bounds are exclusive: with touch-down at (100, 100), a last position of (109, 95) is
        // a click, but (110, 100) is not.
        val area = Rect(
            rawX.toInt() - 10,
            rawY.toInt() - 10,
            rawX.toInt() + 10,
            rawY.toInt() + 10
        )
        return containsPoint(downRawX, downRawY, area)
    }

    /**
     * Moves are ignored until the finger has moved at least touchSlop on both axes; ignored moves
     * leave rawX and rawY unchanged.
     */
    private fun handleMove(event: MotionEvent): Boolean {
        if (abs(event.rawX - downRawX) < touchSlop ||
            abs(event.rawY - downRawY) < touchSlop
        ) {
            return true
        }
        rawX = event.rawX
        rawY = event.rawY
        updateLayoutPosition()
        return false
    }

    private fun containsPoint(
        x: Float,
        y: Float,
        rect: Rect
    ): Boolean {
        return x > rect.left && x < rect.right &&
                y > rect.top && y < rect.bottom
    }

    /**
     * Window origin is the finger position minus its offset in the view: rawX 500 with touchX 30
     * gives x 470.
     */
    private fun updateLayoutPosition() {
        layoutParams?.let { params ->
            params.x = (rawX - touchX).toInt()
            posX = params.x
            params.y = (rawY - touchY).toInt()
            posY = params.y
            windowManager.updateViewLayout(floatView, params)
        }
    }
    /**
     * The view's centre decides the side: with screenWidth 1080, width 100 and posX 600, the
     * centre 650 is past 540, so targetX is 1030.
     */
    private fun snapToEdge() {
        val width = floatView?.width ?: 0
        val targetX = if ((posX + width / 2) < (screenWidth / 2)) {
            0
        } else {
            screenWidth - width / 2
        }

        animateToEdge(targetX)
    }

    /**
     * A single instance, so removeCallbacks in cancelFade can find the runnable that was posted
     * earlier.
     */
    private val fadeRunnable = Runnable {
        dim()
    }
    private fun dim() {
        floatView?.alpha = 0.3f
    }
    private fun cancelFade() {
        floatView?.apply {
            alpha = 1f
            handler?.removeCallbacks(fadeRunnable)
        }
    }
    /**
     * Cancelling first means only one dim is pending, and each release restarts the two-second
     * delay.
     */
    private fun scheduleFade() {
        cancelFade()
        floatView?.apply {
            alpha = 1f
            handler?.postDelayed(fadeRunnable, 2000)
        }
    }

    /**
     * Any running snap is cancelled so two animators never write x; the animation runs from the
     * current x for 100 ms and leaves y unchanged.
     */
    private fun animateToEdge(targetX: Int) {
        floatView?.let {
            positionAnimator?.cancel()
            val evaluator = PositionEvaluator()

            positionAnimator = ValueAnimator.ofObject(
                evaluator,
                (layoutParams?.x ?: 0) * 1.0f,
                targetX.toFloat()
            ).apply {
                duration = 100
                addUpdateListener { animation ->
                    layoutParams?.x = (animation.animatedValue as Float).toInt()
                    windowManager.updateViewLayout(floatView, layoutParams)
                }
            }
            positionAnimator?.start()
        }
    }

    /**
     * Only the first call builds the params, so later show calls keep the last dragged position;
     * the start is the right edge at half height.
     */
    private fun initLayoutParams() {
        if (layoutParams == null) {
            layoutParams = WindowManager.LayoutParams().apply {
                format = PixelFormat.RGBA_8888
                gravity = Gravity.LEFT or Gravity.TOP
                flags = 134217992
                width = LinearLayout.LayoutParams.WRAP_CONTENT
                height = LinearLayout.LayoutParams.WRAP_CONTENT
                type = WindowManager.LayoutParams.TYPE_APPLICATION
                x = screenWidth
                y = screenHeight / 2
            }
        }
    }

    /**
     * Writes both the params and posX/posY so snapping and later restores use the same position.
     */
    private fun setPosition(x: Int, y: Int) {
        layoutParams?.x = x
        layoutParams?.y = y
        posX = x
        posY = y
        windowManager.updateViewLayout(floatView, layoutParams)
    }

    fun setClickListener(listener: OnFloatToolBarClickListener?) {
        clickListener = listener
    }

    /**
     * Params must exist before addView, and an already attached view is updated instead of being
     * added a second time.
     */
    fun showFloatToolBar() {
        initLayoutParams()
        floatView = floatView ?: createContentView(layoutInflater_)
        floatView?.run {
            if (parent == null) {
                windowManager.addView(this, this@BaseFloatToolBar.layoutParams)
            } else {
                windowManager.updateViewLayout(this, this@BaseFloatToolBar.layoutParams)
            }
            setOnTouchListener(touchListener)
            // Runs once after the view is measured, because the listener removes itself:
            // screenHeight 2000 and height 120 put y at 1730.
            viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    setPosition(this@BaseFloatToolBar.layoutParams?.x ?: 0, screenHeight - this@run.height - 150)
                    scheduleFade()
                }
            })
        }
        // A non-zero posX means the view was placed before, so the last finger position and offset
        // are applied again.
        if (posX != 0) {
            updateLayoutPosition()
        }
    }

    interface OnFloatToolBarClickListener {
        fun onClick(view: View?)
    }

    /**
     * Dismissing first keeps a repeated create event from adding a second window.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun show() {
        dismiss()
        showFloatToolBar()
    }

    /**
     * Dropping the reference makes the next show call createContentView again; layoutParams are
     * kept, so x survives.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun dismiss() {
        floatView?.run {
            windowManager.removeViewImmediate(this)
        }
        cancelFade()
        floatView = null
    }

    /**
     * Only visibility changes on pause and resume; the window stays attached.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun gone() {
        floatView?.run {
            visibility = View.GONE
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun visible() {
        floatView?.run {
            visibility = View.VISIBLE
        }
    }

    companion object
}
