/*
 * Animator listener whose only action, on end, is reading the assigned cellView's CellInfo.
 */
package com.zenderix.base.view.drag

import android.animation.Animator

class TranslationAnimatorListener : Animator.AnimatorListener {
    /**
     * Must be set before the animation ends, or the lateinit read throws.
     */
    lateinit var cellView: CellView
    override fun onAnimationRepeat(animation: Animator) {


    }

    override fun onAnimationEnd(animation: Animator) {
        cellView.getCellInfo()
    }

    override fun onAnimationCancel(animation: Animator) {


    }

    override fun onAnimationStart(animation: Animator) {


    }
}
