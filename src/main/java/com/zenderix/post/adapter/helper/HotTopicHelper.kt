/*
 * Represents one hot topic, used both as data and as its own list row. convert loads icon as a
 * rounded 190 by 108 dp image with 15 dp corners and sets title. The topic click handlers in
 * ChannelTopicHelper and MainPostHelper read id, icon, title and fans.
 */
package com.zenderix.post.adapter.helper

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenderix.base.bo.BaseBo
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.view.MultiItemBo
import com.zenderix.post.data.R

/**
 * 话题
 */
class HotTopicHelper : BaseBo(), MultiItemBo {
    /**
     * 热门话题 id
     */
    var id: Int = 0

    /**
     * 话题参与数量
     */
    var topicCount: Int = 0

    /**
     * 图标
     */
    var icon: String = ""
    /**
     * 话题名字
     */
    var title: String = ""

    /**
     * 话题粉丝数量
     */
    var fans: Int = 0

    override fun convert(holder: BaseViewHolder) {
        GlideHelper.loadOssRoundImage(
            holder.getView(R.id.ivTopicIcon),
            icon,
            DensityTools.dpToPxExt(190),
            DensityTools.dpToPxExt(108),
            R.drawable.shape_eeeeee_cor15,
            DensityTools.dpToPxExt(15)
        )
        holder.setText(R.id.tvHotTopic, title)
    }

    override fun getItemLayoutId(): Int {
        return R.layout.co_item_hot_topic
    }
}
