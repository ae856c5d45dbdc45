/*
 * Renders one followed-topic row in ue_item_follow_topic: convert fills in the title, the icon
 * with a default drawable, the follower count and the post count, then binds the follow button to
 * this item. The kind string "topic" is passed to FollowBaseBo, which also holds the followState
 * that the button callback updates.
 */
package com.zenderix.user.core.helper

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.view.MultiItemBo
import com.zenderix.base.view.getStringFromHolder
import com.zenderix.user.R
import com.zenderix.user.core.bo.FollowBaseBo
import com.zenderix.user.view.FollowButton

class FollowTopicHelper : FollowBaseBo("topic"), MultiItemBo {
    var title: String = ""
    var icon: String = ""
    var fans: Int = 0
    var topicCount: Int = 0

    override fun getItemLayoutId(): Int = R.layout.ue_item_follow_topic

    override fun convert(holder: BaseViewHolder) {
        holder.setText(R.id.tvTopicName, title)
        GlideHelper.loadImage(holder.getView(R.id.ivTopicIcon), icon, R.drawable.user_normal_ic)
        holder.setText(R.id.tvTopicFans, "${fans}粉丝")
        holder.setText(R.id.tvTopicPost, "$topicCount${holder.getStringFromHolder(R.string.label_subject)}")

        // Writing the reported state back keeps it on the item for the next bind.
        holder.getView<FollowButton>(R.id.btFollow).bind(this) { _, followState ->
            this.followState = followState
        }
    }

}
