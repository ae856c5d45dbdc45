/*
 * A popup attached to a view that shows task progress as "done/max", with the done count coloured.
 * The layout id supplies the view that onCreate binds to fill the text. getPopupAnimator supplies
 * a scale-and-fade animator.
 */
package com.zenderix.smelt.fragment

import android.content.Context
import com.jaychang.st.SimpleText
import com.zenderix.smelt.R
import com.zenderix.smelt.databinding.MixPopMixTipBinding
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.animator.ScrollScaleAnimator
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.enums.PopupAnimation

class MixTipPop(context: Context, val doneTask: Int, val maxTask: Int) : AttachPopupView(context) {
    override fun onCreate() {
        val bind = MixPopMixTipBinding.bind(popupImplView)
        // For doneTask 3 and maxTask 10 this gives "3/10". The string always contains a slash, so
        // range(0, 1) covers just "3".
        val s = "$doneTask/$maxTask"
        // Colours the done count in front of the slash
        bind.tvProgress.text = SimpleText.from(s).range(0, s.indexOf("/")).textColor(R.color.c_FF8127)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.mix_pop_mix_tip
    }

    override fun getPopupAnimator(): PopupAnimator {
        // Scales and fades the content from its centre over animationDuration.
        return if (isShowUpToTarget()) ScrollScaleAnimator(
            popupContentView,
            animationDuration,
            PopupAnimation.ScaleAlphaFromCenter
        ) else ScrollScaleAnimator(popupContentView, animationDuration, PopupAnimation.ScaleAlphaFromCenter)
    }
}
