/*
 * Extensions that attach lambda-based listeners to a ValueAnimator.
 */
package com.zenderix.base.view.droptext

import android.animation.Animator
import android.animation.ValueAnimator

inline fun <reified T> ValueAnimator.onAnimationUpdate(crossinline callback: (value: T) -> Unit) {
    val listener = object : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            // Reads the animated value of the property named "prop" and casts it to T on each
            // frame before calling the callback.
            val value: T = animation.getAnimatedValue("prop") as T
            callback(value)
        }
    }
    this.addUpdateListener(listener)
}

inline fun ValueAnimator.onAnimationEnd(crossinline onEnd: () -> Unit) {
    // Extending AnimListenerImpl means only onAnimationEnd is overridden; the other callbacks stay
    // no-ops.
    val listener = object : AnimListenerImpl() {
        override fun onAnimationEnd(animation: Animator) {
            onEnd()
        }
    }
    this.addListener(listener)
}
