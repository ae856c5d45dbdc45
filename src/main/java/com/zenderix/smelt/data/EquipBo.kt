/*
 * Holds one equipment entry and binds it to a list row. convert fills the row with the cover
 * image, name, crystal and ore counts and a struck-through price, then sets a click that opens
 * MixEquipDetailActivity with this object attached. getItemLayoutId names the row layout whose
 * view ids convert expects.
 */
package com.zenderix.smelt.data

import android.content.Intent
import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenderix.base.bo.BaseBo
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.AppManager
import com.zenderix.base.view.MultiItemBo
import com.zenderix.smelt.R
import com.zenderix.smelt.activity.MixEquipDetailActivity

class EquipBo(
    val BaseCrystal: Int,
    val BaseOre: Int,
    val BaseRate: Int,
    val CategoryId: Int,
    val categoryCode: String,
    val Cover: String,
    val Icon: String,
    val Id: Int,
    val MaxCrystal: Int,
    val MaxOre: Int,
    val MaxRate: Int,
    val Name: String,
    val PropId: Int,
    val RetCrystalRate: Int,
    val RetOreRate: Int,
    val Type: Int,  //1=皮肤 2=角色
    val Worth: Int
) : BaseBo(), MultiItemBo {
    override fun convert(holder: BaseViewHolder) {
        GlideHelper.loadImage(holder.getView<ImageView>(R.id.rivIcon), Cover, 0)
        holder.setText(R.id.tvName, Name)
        holder.setText(R.id.tvDiamondNum, BaseCrystal.toString())
        holder.setText(R.id.tvRockNum, BaseOre.toString())

        val tvPrice = holder.getView<TextView>(R.id.tvPrice)
        // Assigning the flags rather than combining them leaves strike-through as the only paint
        // flag on this TextView.
        tvPrice.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
        tvPrice.text = "￥$Worth"

        holder.itemView.setOnClickListener {
            val activity = AppManager.currentActivity()
            // When no activity is current, the click does nothing.
            if (activity != null) {
                val intent = Intent(activity, MixEquipDetailActivity::class.java)
                // The whole object goes across under the key "MIX_EQUIP", so the detail screen
                // must read that exact key.
                intent.putExtra("MIX_EQUIP", this)
                activity.startActivity(intent)
            }
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.mix_equip_list_item
    }

    fun getTypeName(): String {
        // Type 1 and 2 get their own labels; any other value, including 0, falls back to the third
        // label.
        return when (Type) {
            1 -> "皮肤"
            2 -> "角色"
            else -> "云顶之弈"
        }
    }
}
