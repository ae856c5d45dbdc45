/*
 * Row model for a topic list: convert writes the title, loads the icon rounded by 4dp, and toggles
 * a hot badge in the item_choose_topic layout. The badge appears only when showHot is set, isHot
 * is 1, and the row's position gives a positive indicator.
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

open class SelectTopicHelper(private val showHot: Boolean = false) : BaseBo(), MultiItemBo {
    var id: Int = 0
    var title: String = ""
    var icon: String = ""
    var topicCount: Int = 0
    var fans: Int = 0
    /**
     * Only the value 1 marks a hot topic; any other value hides the badge.
     */
    var isHot: Int = 0

    override fun convert(holder: BaseViewHolder) {
        // A blank title shows as empty text; otherwise "#" is prefixed, so "Food" reads "#Food".
        holder.setText(R.id.tvTopic, if (StringExt.isBlank(title)) "" else "#$title")
        GlideHelper.loadRoundImage(holder.getView<ImageView>(R.id.ivIcon), icon, 0, DensityTools.dpToPxExt(4))
        holder.setVisible(R.id.ivHot, showHot && isHot == 1)
        if (showHot && isHot == 1) {
            // The badge drawable depends on the row's adapter position, so a hot topic can still
            // get no badge when this is not positive.
            val hotIndicator = getHotIndicator(holder.adapterPosition)
            holder.setVisible(R.id.ivHot, hotIndicator > 0)
            if (hotIndicator > 0) {
                holder.setImageResource(R.id.ivHot, hotIndicator)
                holder.setVisible(R.id.ivHot, true)
            } else {
                holder.setVisible(R.id.ivHot, false)
            }
        }
    }


    override fun getItemLayoutId(): Int
        = R.layout.item_choose_topic
}
