/*
 * Shows an attached tip popup that displays the rock count passed in. It scales and fades in from
 * its center.
 */
package com.zenderix.smelt.fragment

import android.content.Context
import com.zenderix.smelt.R
import com.zenderix.smelt.databinding.MixPopTipBinding
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.animator.ScrollScaleAnimator
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.enums.PopupAnimation

class GuessTipPop(context: Context, val rock: Int): AttachPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.mix_pop_tip

    override fun onCreate() {
        val binding = MixPopTipBinding.bind(popupImplView)
        // The count is shown as a plain decimal string, with no formatting.
        binding.tvRock.text =  rock.toString()
    }

    /**
     * Both branches build the same scale-and-fade animator.
     */
    override fun getPopupAnimator(): PopupAnimator = if (isShowUpToTarget()) {
        ScrollScaleAnimator(popupContentView, animationDuration, PopupAnimation.ScaleAlphaFromCenter)
    } else {
        ScrollScaleAnimator(popupContentView, animationDuration, PopupAnimation.ScaleAlphaFromCenter)
    }
}
