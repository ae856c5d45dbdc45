/*
 * A centered popup that shows the given equipment's cover image; it inflates mix_pop_mixing
 * through getImplLayoutId and binds to popupImplView once super.onCreate has run.
 */
package com.zenderix.smelt.activity

import android.content.Context
import com.zenderix.base.glide.GlideHelper
import com.zenderix.smelt.R
import com.zenderix.smelt.data.EquipBo
import com.zenderix.smelt.databinding.MixPopMixingBinding
import com.lxj.xpopup.core.CenterPopupView

class MixMixingPop(context: Context, val equipBo: EquipBo) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        MixPopMixingBinding.bind(popupImplView).let {
            GlideHelper.loadImage(it.ivCover, equipBo.Cover, 0)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.mix_pop_mixing
    }

}
