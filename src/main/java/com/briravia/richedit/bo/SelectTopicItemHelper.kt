/*
 * Row model for the item_choose_all_topic layout: convert writes the name with a "#" prefix, loads
 * cover as a 4dp-rounded icon, and sets the hot badge. Unlike SelectTopicHelper, it has no showHot
 * switch, so any row with isHot equal to 1 can get a badge.
 */
package com.briravia.richedit.bo

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.richedit.R
import com.zenderix.base.bo.BaseBo
import com.zenderix.base.bo.getHotIndicator
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.view.MultiItemBo
import unnamed.StringExt

class SelectTopicItemHelper : BaseBo(), MultiItemBo {
    var id: Int = 0
    var name: String = ""
    var content: String? = ""
    var cover: String = ""
    var desc: String = ""
    var isFollow: Int = 0
    var fansCount: Int = 0
    var postCount: Int = 0
    var hotCount: Int = 0
    var isHot: Int = 0
    override fun convert(holder: BaseViewHolder) {

        holder.setText(R.id.tvTopic, if (StringExt.isBlank(name)) "" else "#$name")
        GlideHelper.loadRoundImage(holder.getView<ImageView>(R.id.ivIcon), cover, 0, DensityTools.dpToPxExt(4))
        // The indicator comes from the row position; a positive value is used as the badge image.
        val hotIndicator = getHotIndicator(holder.adapterPosition)
        if (hotIndicator > 0 && isHot == 1) {
            holder.setImageResource(R.id.ivHot, hotIndicator)
            holder.setVisible(R.id.ivHot, true)
        } else {
            holder.setVisible(R.id.ivHot, false)
        }
    }

    override fun getItemLayoutId(): Int
        = R.layout.item_choose_all_topic
}
