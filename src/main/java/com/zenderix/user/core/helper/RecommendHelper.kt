/*
 * Renders one recommended entry whose kind comes from the subject string passed to RecommendBo.
 * Both getItemLayoutId and convert switch on subject. "user" and "topic" reuse the follow-list
 * layouts and view ids of FollowUserHelper and FollowTopicHelper, and "prefecture" uses the
 * section layout. Each binder loads the icon at a fixed size and wires the follow button to write
 * its state back into followState.
 */
package com.zenderix.user.core.helper

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenderix.base.bo.getUserPostGenderRes
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.view.MultiItemBo
import com.zenderix.base.view.getStringFromHolder
import com.zenderix.user.R
import com.zenderix.user.core.bo.RecommendBo
import com.zenderix.user.view.FollowButton

class RecommendHelper(subject: String) : RecommendBo(subject), MultiItemBo {

    /**
     * Any other subject falls back to the user layout.
     */
    override fun getItemLayoutId(): Int = when (subject) {
        "user" -> R.layout.ue_item_follow_user
        "topic" -> R.layout.ue_item_follow_topic
        "prefecture" -> R.layout.ue_item_follow_section
        else -> R.layout.ue_item_follow_user
    }

    /**
     * For a subject outside these three, no branch matches and convert sets nothing.
     */
    override fun convert(holder: BaseViewHolder) {
        when (subject) {
            "user" -> coverUser(holder)
            "topic" -> coverTopic(holder)
            "prefecture" -> coverSection(holder)
        }
    }

    private fun coverUser(holder: BaseViewHolder) {
        holder.setText(R.id.tvUserName, name)
        // The icon is requested at 44dp square, converted to pixels, with user_normal_ic as the
        // fallback.
        GlideHelper.loadOssImageWithFallback(
            holder.getView(R.id.ivUserIcon),
            icon,
            DensityTools.dp2px(44),
            DensityTools.dp2px(44),
            R.drawable.user_normal_ic
        )
        holder.setImageResource(R.id.ivUserGender, getUserPostGenderRes(gender))
        holder.setText(
            R.id.tvFansCount,
            "${fansCount}粉丝"
        )
        holder.setText(R.id.tvPostCount, "$postCount${holder.getStringFromHolder(R.string.label_subject)}")
        holder.getView<FollowButton>(R.id.btFollow).bind(this) { _, followState ->
            this.followState = followState
        }
    }

    private fun coverTopic(holder: BaseViewHolder) {
        // Topic names get a leading "#", so "abc" shows as "#abc".
        holder.setText(R.id.tvTopicName, "#$name")
        GlideHelper.loadOssImageWithFallback(
            holder.getView(R.id.ivTopicIcon),
            icon,
            DensityTools.dp2px(44),
            DensityTools.dp2px(44),
            R.drawable.ic_topic_normal
        )
        holder.setText(
            R.id.tvTopicFans,
            "${fansCount}粉丝"
        )
        holder.setText(R.id.tvTopicPost, "$postCount${holder.getStringFromHolder(R.string.label_subject)}")
        holder.getView<FollowButton>(R.id.btFollow).bind(this) { _, followState ->
            this.followState = followState
        }
    }

    /**
     * Sections show content as a description and no counts, and use a smaller 36dp icon.
     */
    private fun coverSection(holder: BaseViewHolder) {
        holder.setText(R.id.tvSectionName, name)
        GlideHelper.loadOssImageWithFallback(
            holder.getView(R.id.ivSectionIcon),
            icon,
            DensityTools.dp2px(36),
            DensityTools.dp2px(36),
            R.drawable.default_post_icon
        )
        holder.setText(R.id.tvDesc, content)
        holder.getView<FollowButton>(R.id.btFollow).bind(this) { _, followState ->
            this.followState = followState
        }
    }
}
