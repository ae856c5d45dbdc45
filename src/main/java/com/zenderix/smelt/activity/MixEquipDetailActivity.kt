/*
 * Shows one EquipBo read from the "MIX_EQUIP" extra: its cover, name, base crystal and ore
 * amounts, and worth. Confirm starts MixStartActivity and passes the same object on under the same
 * key.
 */
package com.zenderix.smelt.activity

import android.content.Intent
import android.view.View
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.view.BaseActivity
import com.zenderix.smelt.data.EquipBo
import com.zenderix.smelt.databinding.MixActivityEquipDetailBinding

/**
 * 装备融合详情
 */
class MixEquipDetailActivity : BaseActivity<MixActivityEquipDetailBinding>() {

    override fun createBinding(): MixActivityEquipDetailBinding {
        return MixActivityEquipDetailBinding.inflate(layoutInflater)
    }

    override fun initData() {
        binding.tvBack.setOnClickListener(this::onBackClick)
        // The non-null cast throws if the extra is missing or holds another type.
        val bo = intent.getSerializableExtra("MIX_EQUIP") as EquipBo
        GlideHelper.loadImage(binding.ivEquip, bo.Cover, 0)
        binding.tvName.text = bo.Name
        binding.tvDiamondNum.text = bo.BaseCrystal.toString()
        binding.tvRockNum.text = bo.BaseOre.toString()
        // Worth gets a yuan prefix, so a Worth of 12 shows "￥12".
        binding.tvPrice.text = "￥" + bo.Worth
        // The lambda captures bo, so the next screen gets the exact object shown here.
        binding.tvConfirm.setOnClickListener { onStartMixClick(bo, it) }
    }

    private fun onBackClick(view: View) {
        finish()
    }

    private fun onStartMixClick(equipBo: EquipBo, view: View) {
        val intent = Intent(this, MixStartActivity::class.java)
        intent.putExtra("MIX_EQUIP", equipBo)
        startActivity(intent)
    }
}
