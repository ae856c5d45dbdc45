/*
 * Centered popup that shows an equipment's cover and name beside the diamond count, rock count and
 * rate given by the caller. Its layout id comes from getImplLayoutId, and onCreate binds that
 * already inflated view. Confirm calls submit and then dismisses, while cancel only dismisses.
 */
package com.zenderix.smelt.activity

import android.content.Context
import android.view.View
import com.zenderix.base.glide.GlideHelper
import com.zenderix.smelt.R
import com.zenderix.smelt.data.EquipBo
import com.zenderix.smelt.databinding.MixPopMixConfirmBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 确认信息弹出
 */
class MixConfirmPop(
    context: Context,
    val equipBo: EquipBo,
    val diamond: Int,
    val rock: Int,
    val rate: Int,
    val submit: (Any) -> Unit
) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        // The popup has already inflated the layout, so bind wraps the existing view instead of
        // inflating a new one.
        val binding = MixPopMixConfirmBinding.bind(popupImplView);
        binding.tvConfirm.setOnClickListener(this::onConfirmClick)
        binding.tvCancel.setOnClickListener(this::onCancelClick)
        GlideHelper.loadImage(binding.ivEquip, equipBo.Cover, 0)
        binding.tvDiamondNum.text = diamond.toString()
        binding.tvRockNum.text = rock.toString()
        // The rate is shown as a percent, so 35 becomes "35%".
        binding.tvRate.text = "$rate%"
        binding.tvName.text = equipBo.Name
    }

    override fun getImplLayoutId(): Int {
        return R.layout.mix_pop_mix_confirm
    }

    private fun onConfirmClick(view: View) {
        // Confirm always passes 0. The callback runs before dismiss().
        submit(0)
        dismiss()
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }
}
