/*
 * Centered popup for a failed mix that shows the equipment cover with the crystal and ore returned
 * by an optional result. Confirm passes the clicked view to submit and then dismisses.
 */
package com.zenderix.smelt.activity

import android.content.Context
import android.view.View
import com.zenderix.base.glide.GlideHelper
import com.zenderix.smelt.R
import com.zenderix.smelt.data.EquipBo
import com.zenderix.smelt.data.MixResultBo
import com.zenderix.smelt.databinding.MixPopMixFailBinding
import com.lxj.xpopup.core.CenterPopupView

/**
 * 合成失败
 */
class MixFailPop(
    context: Context,
    val equipBo: EquipBo,
    val rslt: MixResultBo?,
    val submit: (Any) -> Unit
) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val binding = MixPopMixFailBinding.bind(popupImplView);
        GlideHelper.loadImage(binding.ivEquip, equipBo.Cover, 0)
        // A null result or a null retCrystal shows "0", and retOre below is handled the same way.
        binding.tvDiamondNum.text = rslt?.retCrystal?.toString() ?: "0"
        binding.tvRockNum.text = rslt?.retOre?.toString() ?: "0"
        binding.tvConfirm.setOnClickListener { onSubmitClick(it) }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.mix_pop_mix_fail
    }

    private fun onSubmitClick(view: View) {
        // Unlike the confirm popup, the clicked view is passed on. The callback runs before dismiss().
        submit(view)
        dismiss()
    }
}
