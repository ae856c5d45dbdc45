/*
 * Draws a bitmap snapshot of a dragged item as a floating view inside a DragWorkSpace. beginDrag
 * adds it to the workspace at the given coordinates, sizes it to the bitmap and scales it up to
 * 1.05, and moveBy then shifts it. animateAndRemove scales it back while moving it toward the
 * stored drag origin. When that animation ends, it removes itself from the workspace and calls
 * finishDrag. bitmap and dragSpace are expected to be set before beginDrag.
 */
package com.zenderix.base.view.drag

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.RelativeLayout

class DragView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    var dragSpace: DragWorkSpace? = null
    var bitmap: Bitmap? = null
    var dragX = 0f
    var dragY = 0f
    /**
     * These four scale animators are created once and reused by every beginDrag and
     * animateAndRemove set.
     */
    var scaleXUp: ValueAnimator? = ObjectAnimator.ofFloat(this, "scaleX", 1f, 1.05f)
    var scaleYUp: ValueAnimator? = ObjectAnimator.ofFloat(this, "scaleY", 1f, 1.05f)
    var scaleXDown: ValueAnimator? = ObjectAnimator.ofFloat(this, "scaleX", 1.05f, 1f)
    var scaleYDown: ValueAnimator? = ObjectAnimator.ofFloat(this, "scaleY", 1.05f, 1f)
    var translateXAnimator: ValueAnimator? = null
    var translateYAnimator: ValueAnimator? = null
    var animatorSet: AnimatorSet? = null

    fun createTranslationAnimation() {
        // Created again on each call because the start values are the view's current x and y.
        translateXAnimator = ObjectAnimator.ofFloat(this, "translationX", x, dragX)
        this.translateYAnimator = ObjectAnimator.ofFloat(this, "translationY", y, dragY)
    }


    fun animateAndRemove() {
        // Cancels a scale-up or earlier drop set that is still running, so two sets do not drive
        // the same properties.
        animatorSet?.let {
            it.cancel()
            animatorSet = null
        }
        createTranslationAnimation()
        val animatorSet = AnimatorSet().apply {
            duration = 200
            interpolator = DecelerateInterpolator()
            playTogether(scaleXDown, scaleYDown, translateXAnimator, translateYAnimator)
            addListener(object : Animator.AnimatorListener {
                // Removal and finishDrag happen only here, after the 200 ms animation ends. With
                // no dragSpace, nothing is removed and finishDrag is not called.
                override fun onAnimationEnd(animation: Animator) {
                    dragSpace?.apply {
                        removeView(this@DragView)
                        finishDrag()
                    }
                }

                override fun onAnimationRepeat(animation: Animator) {


                }

                override fun onAnimationCancel(animation: Animator) {


                }

                override fun onAnimationStart(animation: Animator) {


                }

            })
            start()
        }
        // Stored so that a later animateAndRemove can cancel this set.
        this.animatorSet = animatorSet
    }


    /**
     * Offsets are added to the current position, so callers pass deltas per event, not absolute
     * coordinates.
     */
    fun moveBy(x: Float, y: Float) {
        this.x += x
        this.y += y
    }

    fun beginDrag(mMotionDownX: Float, mMotionDownY: Float) {
        this.dragX = mMotionDownX
        this.dragY = mMotionDownY
        dragSpace?.addView(this)
        // Without a bitmap the view is 0 by 0 and has no background.
        val layoutParams = RelativeLayout.LayoutParams(0, 0).also {
            it.width = bitmap?.width ?: 0
            it.height = bitmap?.height ?: 0
        }
        // The same coordinates stored in dragX and dragY become the return target for
        // animateAndRemove.
        this.x = mMotionDownX
        this.y = mMotionDownY
        this.layoutParams = layoutParams
        this.background = bitmap?.let {
            BitmapDrawable(resources, it)
        }
        AnimatorSet().let {
            it.duration = 200;
            it.interpolator = DecelerateInterpolator();
            it.playTogether(scaleXUp, scaleYUp);
            it.start();
            this.animatorSet = it;
        }
    }

    companion object


}
