/*
 * Shows a centered popup announcing an opened-box reward. onCreate binds the layout, starts an
 * endless pulse on the reward icon, and picks the icon and an HTML message from the reward's type.
 * The confirm button dismisses the popup before calling submit. onDismiss cancels the pulse and
 * calls onDis, and onShow restarts the pulse if it is not already running.
 */
package com.zenderix.smelt.fragment

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.text.Html
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.DensityTools
import com.zenderix.smelt.R
import com.zenderix.smelt.data.OpenBoxResultBo
import com.zenderix.smelt.databinding.MixPopOpenBoxBinding
import com.lxj.xpopup.core.CenterPopupView

class AcceptPop(context: Context,
                val openBoxResultBo: OpenBoxResultBo?,
                val submit: (Any) -> Unit,
                val onDis: () -> Unit): CenterPopupView(context) {

    /**
     * Kept so onDismiss can cancel the endlessly repeating pulse and onShow can restart it.
     */
    private var pulseAnimator: AnimatorSet? = null

    override fun getImplLayoutId(): Int = R.layout.mix_pop_open_box

    override fun onCreate() {
        super.onCreate()
        val binding = MixPopOpenBoxBinding.bind(popupImplView)
        // A repeatCount of -1 repeats forever, so only the cancel in onDismiss stops it.
        val scaleXAnimator = ObjectAnimator.ofFloat(binding.ivEquipIcon, "scaleX", 1f, 1.5f, 1f).apply {
            repeatCount = -1
            repeatMode = ObjectAnimator.RESTART
        }
        val scaleYAnimator = ObjectAnimator.ofFloat(binding.ivEquipIcon, "scaleY", 1f, 1.5f, 1f).apply {
            repeatCount = -1
            repeatMode = ObjectAnimator.RESTART
        }
        // The set's 5000 ms duration applies to both children, so each cycle grows the icon to
        // 1.5x and back to 1x over 5 seconds.
        pulseAnimator = AnimatorSet().apply {
            play(scaleXAnimator).with(scaleYAnimator)
            duration = 5000
            start()
        }
        // A null result fails this check and takes the else branch; inside it, openBoxResultBo is
        // smart-cast to non-null.
        val textString = if (openBoxResultBo?.awardType == 1) {
            if (openBoxResultBo.infoId == 1) {
                binding.ivEquipIcon.setImageResource(R.drawable.mix_diamond_icon)
                """
                        恭喜您!~<br/> 获得 <font color="#F4564B">水晶 X${openBoxResultBo.number}</font>
                        """.trimIndent()
            } else {
                binding.ivEquipIcon.setImageResource(R.drawable.mix_rock_icon)
                """
                        恭喜您!~<br/> 获得 <font color="#3DBBB5">氪金 X${openBoxResultBo.number}</font>
                        """.trimIndent()
            }
        } else {
            // Other award types load a remote icon with 6 dp corners, using a default drawable as
            // the placeholder.
            GlideHelper.loadRadiusImage(binding.ivEquipIcon, openBoxResultBo?.icon, R.drawable.mix_default_equip_icon, DensityTools.dpToPx(6))
            """
                    恭喜您!~<br/> 获得 <font color="#15B2FF">${openBoxResultBo?.typeName} ${openBoxResultBo?.content}</font> 一个
                """.trimIndent()
        }
        val spanText = Html.fromHtml(textString)
        binding.tvContent.text = spanText
        // Dismisses first, so onDis runs, then passes the clicked view to submit.
        binding.btnSubmit.setOnClickListener {
            dismiss()
            submit(it)
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        pulseAnimator?.cancel()
        onDis()
    }

    override fun onShow() {
        super.onShow()
        // After a dismiss cancels it, showing this same popup again restarts the pulse.
        pulseAnimator?.takeIf { !it.isStarted }?.start()
    }
}
