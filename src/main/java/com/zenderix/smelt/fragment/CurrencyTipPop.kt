/*
 * Shows an attached hint popup for one of two currencies, which scales and fades in from its
 * center. A currencyType of 0 selects the crystal label and hint. Any other value selects the ore
 * strings.
 */
package com.zenderix.smelt.fragment

import android.content.Context
import com.zenderix.base.utils.DensityTools
import com.zenderix.smelt.R
import com.zenderix.smelt.databinding.MixPopCurrencyHintBinding
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.animator.ScrollScaleAnimator
import com.lxj.xpopup.core.AttachPopupView
import com.lxj.xpopup.enums.PopupAnimation

class CurrencyTipPop(context: Context, val currencyType: Int): AttachPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.mix_pop_currency_hint

    override fun onCreate() {
        val binding = MixPopCurrencyHintBinding.bind(popupImplView)
        // Both the label and the hint use the same zero-versus-other test, so the two always
        // match.
        binding.tvLabel.text =  DensityTools.getStringRes(if (currencyType == 0) R.string.label_currency_crystal else R.string.label_currency_ore)
        binding.tvHint.text = DensityTools.getStringRes(if (currencyType == 0) R.string.hint_mix_crystal else R.string.hint_mix_ore)
    }

    override fun getPopupAnimator(): PopupAnimator =
        ScrollScaleAnimator(popupContentView, animationDuration, PopupAnimation.ScaleAlphaFromCenter)
}
