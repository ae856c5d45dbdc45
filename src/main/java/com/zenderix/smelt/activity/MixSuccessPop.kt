/*
 * Center popup that tells the user smelting succeeded and shows the gained equipment's cover image
 * and name. Pressing the submit button passes the click to the caller's callback and then closes
 * the popup.
 */
package com.zenderix.smelt.activity

import android.content.Context
import android.text.Html
import com.zenderix.base.glide.GlideHelper
import com.zenderix.smelt.R
import com.zenderix.smelt.data.EquipBo
import com.zenderix.smelt.databinding.MixPopMixSuccessBinding
import com.lxj.xpopup.core.CenterPopupView

class MixSuccessPop(
    context: Context,
    val equipBo: EquipBo,
    val submit: (Any) -> Unit,
) : CenterPopupView(context) {
    override fun getImplLayoutId() = R.layout.mix_pop_mix_success

    /* ------------------------------- view ----------------------------------------------------- */
    override fun onCreate() {
        super.onCreate()
        // Builds rich text whose equipment type name and Name appear inside a colored font span
        // after a line break.
        val html = Html.fromHtml(
            """
            熔炼成功!~<br/> 获得 <font color="#15B2FF">${equipBo.getTypeName()} ${equipBo.Name}</font> 一个
        """.trimIndent()
        )
        // The binding is made over popupImplView, which is the view inflated from the layout
        // returned by getImplLayoutId.
        with(MixPopMixSuccessBinding.bind(popupImplView)) {
            GlideHelper.loadImage(ivCover, equipBo.Cover, 0)
            tvContent.text = html
            // forward the click to the caller, then close the popup
            btnSubmit.setOnClickListener {
                submit(it)
                dismiss()
            }
        }
    }
}
