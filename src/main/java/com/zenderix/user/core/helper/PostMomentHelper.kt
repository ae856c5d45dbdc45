/*
 * Binds one post from the current user's moments list onto ue_item_post_moments, using the fields
 * it inherits from PostBo. The topic and the title share one line because tvTitle draws a hidden
 * copy of the topic prefix beneath tvTopic. Every bind also sets the section badge, the violation
 * banner and three click targets: the topic, the section and the whole row.
 */
package com.zenderix.user.core.helper

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenderix.base.bo.getListSectionName
import com.zenderix.base.bo.getSectionBackground
import com.zenderix.base.bo.lkr.PostBo
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.hide
import com.zenderix.base.utils.show
import com.zenderix.base.view.MultiItemBo
import com.zenderix.bridge.router.launch.CommunityLaunch
import com.zenderix.user.R

/**
 * 我的动态-帖子
 */
class PostMomentHelper : PostBo(), MultiItemBo {

    override fun getItemLayoutId(): Int = R.layout.ue_item_post_moments

    override fun convert(holder: BaseViewHolder) {
        holder.setText(R.id.tvTime, time)
        holder.setText(R.id.tvCommentCount, commentNum.toString())

        val tvTopic = holder.getView<TextView>(R.id.tvTopic)
        // A missing topic, a missing name or an empty name gives ""; otherwise the name "abc"
        // becomes "#abc " with a trailing space.
        val topicName = if ((topic?.name?.length ?: 0) > 0) "#${topic?.name} " else ""
        tvTopic.text = topicName
        // Repeating the prefix in tvTitle reserves its width, so with "#abc " the title text
        // starts after the first five characters.
        val spannableString = SpannableStringBuilder("$topicName$title")
        if (topicName.isNotEmpty()) {
            // transparent prefix, the topic is shown by tvTopic on top of it
            spannableString.setSpan(ForegroundColorSpan(0), 0, topicName.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        holder.getView<TextView>(R.id.tvTitle).text = spannableString
        tvTopic.setOnClickListener { CommunityLaunch.openTopic(topic, "我的动态-主题") }
        GlideHelper.loadImageOriginalSize(
            holder.getView(R.id.ivSectionIcon),
            section?.icon,
            R.drawable.ic_section_normal
        )
        holder.getView<View>(R.id.vSectionBg).apply {
            background = getSectionBackground(section?.startColor, section?.endColor)
            setOnClickListener { CommunityLaunch.openSection(section, "我的动态-主题") }
        }
        holder.getView<TextView>(R.id.tvSectionName).text = getListSectionName(section?.name)

        // Hiding first and showing only for status 6 resets the banner on a recycled holder.
        holder.getView<View>(R.id.clViolation).apply {
            hide()
            if (status == 6) {
                show()
            }
        }

        holder.itemView.setOnClickListener {
            CommunityLaunch.openPost(id, "我的动态-主题")
        }
    }

}
