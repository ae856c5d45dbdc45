/*
 * Binds one topic search result into a list row. The title, square icon, fan count and post count
 * come from the fields, the follow button writes its state back into followState, and a tap opens
 * the topic screen.
 */
package com.briravia.lkr.data.helper

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.lkr.R
import com.zenderix.base.bo.lkr.TopicBo
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.dpToPxExt
import com.zenderix.base.utils.getStringRes
import com.zenderix.base.view.MultiItemBo
import com.zenderix.bridge.router.launch.CommunityLaunch
import com.zenderix.user.core.bo.FollowBaseBo
import com.zenderix.user.view.FollowButton

class SearchTopicHelper : FollowBaseBo("topic"), MultiItemBo {

    var hot = 0
    var topicCount = 0
    var icon = ""
    var fans = 0
    var title = ""

    override fun convert(holder: BaseViewHolder) {
        holder.setText(R.id.tvTopicName, title)

        val ivTopicIcon = holder.getView<ImageView>(R.id.ivTopicIcon)
        val iconSize = 44.dpToPxExt()
        GlideHelper.loadOssImageWithFallback(ivTopicIcon, icon, iconSize, iconSize, R.drawable.user_normal_ic)
        holder.setText(R.id.tvTopicFans, "${fans}粉丝")
        // The count is put before the label_subject string, so a topicCount of 12 gives 12
        // followed by that label.
        holder.setText(R.id.tvTopicPost, "${topicCount}${getStringRes(R.string.label_subject)}")

        val btFollow = holder.getView<FollowButton>(R.id.btFollow)
        btFollow.bind(this) { _, v -> followState = v }
        holder.itemView.setOnClickListener {
            // Only the id is copied into a fresh TopicBo, and a fixed source label is passed as
            // the second argument.
            CommunityLaunch.openTopic(TopicBo().apply { this.id = this@SearchTopicHelper.id }, "搜索结果")
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.ue_item_follow_topic
    }
}
