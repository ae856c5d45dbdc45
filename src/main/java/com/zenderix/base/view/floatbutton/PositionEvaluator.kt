/*
 * Interpolates linearly between two numeric start and end values so ValueAnimator.ofObject can
 * animate the window's x.
 */
package com.zenderix.base.view.floatbutton

import android.animation.TypeEvaluator

class PositionEvaluator : TypeEvaluator<Any> {
    /**
     * Fraction 0.25 from 0 to 1000 gives 250.
     */
    fun interpolate(fraction: Float, start: Float, end: Float): Float =
        start + fraction * (end - start)

    override fun evaluate(fraction: Float, startValue: Any, endValue: Any): Any {
        return interpolate(
            fraction,
            (startValue as Number).toFloat(),
            (endValue as Number).toFloat()
        )
    }
}
