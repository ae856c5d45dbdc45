/*
 * Gives empty bodies for all four Animator.AnimatorListener callbacks, so open subclasses override
 * only the ones they need.
 */
package com.zenderix.base.view.droptext

import android.animation.Animator

open class AnimListenerImpl : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {

    }

    override fun onAnimationCancel(animation: Animator) {

    }

    override fun onAnimationRepeat(animation: Animator) {
    }

}
