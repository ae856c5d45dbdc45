/*
 * An XPopup attach-style popup that shows the text passed to its constructor. onCreate binds the
 * inflated mt_tip view and sets its title. Both placements, above or below the target, use the
 * same scale-and-alpha animation from the center.
 */
package com.zenderix.match.fragment

import android.content.Context
import com.zenderix.match.R
import com.zenderix.match.databinding.MtTipBinding
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.animator.ScrollScaleAnimator
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.enums.PopupAnimation

class TipPop(context: Context, val txt: String) : AttachPopupView(context) {
    override fun onCreate() {
        val binding = MtTipBinding.bind(popupImplView)
        binding.tvTitle.text = txt
    }

    /**
     * popupImplView in onCreate is inflated from this layout, so it must contain tvTitle.
     */
    override fun getImplLayoutId() = R.layout.mt_tip

    override fun getPopupAnimator(): PopupAnimator {
        return if (isShowUpToTarget()) {
            ScrollScaleAnimator(getPopupContentView(), getAnimationDuration(), PopupAnimation.ScaleAlphaFromCenter)
        } else {
            ScrollScaleAnimator(getPopupContentView(), getAnimationDuration(), PopupAnimation.ScaleAlphaFromCenter)
        }
    }
}
