/*
 * Binds one declare record from the user's moments into a list row: the count text, time, a
 * topic-prefixed title, the declare icon, and click routes to the topic and the post. The list
 * calls convert with a holder inflated from getItemLayoutId. Every branch sets the visibility of
 * both the title block and the hint block, so a recycled row never keeps the previous item's
 * state. Which block shows depends first on postDeleteFlag, then on postStatus.
 */
package com.zenderix.user.core.helper

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenderix.base.bo.BaseBo
import com.zenderix.base.bo.getDeclareResource
import com.zenderix.base.bo.lkr.TopicBo
import com.zenderix.base.view.MultiItemBo
import com.zenderix.bridge.router.launch.CommunityLaunch
import com.zenderix.user.R

class DeclareMomentsBo : BaseBo(), MultiItemBo {

    var declareId: Int = 0

    var postDeleteFlag: Int = 0

    /**帖子id*/
    var postId: Int = 0
    var topic: TopicBo? = null

    var postTitle: String = ""

    var time: String = ""

    var declareCount: Int = 0

    var postStatus: Int = 1

    override fun convert(holder: BaseViewHolder) {

        //投票数
        holder.setText(
            R.id.tvDeclareCount,
            holder.itemView.resources.getString(R.string.declare_peoples_count).replace(
                "#", declareCount.toString()
            )
        )

        holder.setText(R.id.tvTime, time)

        //话题和标题
        val tvTopic = holder.getView<TextView>(R.id.tvTopic)
        // The prefix is "#name " only when topic is non-null and its name is non-empty. For
        // example, a name of "NBA" gives "#NBA ". Otherwise the prefix is "" and the title shows
        // alone.
        val prefix = if (null != topic && topic!!.name.isNotEmpty()) {
            "#" + topic!!.name + " "
        } else {
            ""
        }
        // tvTopic gets only the prefix, while tvTitle below gets the prefix followed by postTitle.
        tvTopic.text = prefix
        val s = prefix + postTitle
        val spanTitle = SpannableStringBuilder(s)
        // The span covers indices 0 until prefix.length, so only the topic part of the title is
        // recolored. It is skipped when there is no prefix.
        if (!prefix.isNullOrEmpty()) {
            spanTitle.setSpan(
                ForegroundColorSpan(0), 0, prefix.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )
        }
        holder.getView<TextView>(R.id.tvTitle).run {
            setText(spanTitle)
        }
        tvTopic.run {
            //跳转话题
            setOnClickListener { CommunityLaunch.openTopic(topic, "我的动态-表态") }
        }

        //表态
        val ivIcon = holder.getView<ImageView>(R.id.ivDeclareIcon)
        // The icon is chosen by getDeclareResource from declareId.
        ivIcon.setImageResource(getDeclareResource(declareId))

        //跳转帖子
        holder.itemView.run {
            setOnClickListener { CommunityLaunch.openPost(postId, "我的动态-表态") }
        }

        // A non-zero postDeleteFlag wins over postStatus and shows the deleted hint. With the flag
        // at 0, status 6 shows the illegitimate hint and any other status shows the title.
        if (postDeleteFlag == 0) {
            if (postStatus == 6) {
                holder.setGone(R.id.clIllegitimate, false)
                holder.setGone(R.id.clTitle, true)
                holder.setText(R.id.tvIllegitimate, R.string.hint_post_illegitimate)
            } else {
                holder.setGone(R.id.clIllegitimate, true)
                holder.setGone(R.id.clTitle, false)
            }
        } else {
            holder.setGone(R.id.clIllegitimate, false)
            holder.setGone(R.id.clTitle, true)
            holder.setText(R.id.tvIllegitimate, R.string.hint_post_deleted)
        }


    }

    override fun getItemLayoutId(): Int = R.layout.ue_item_declare_moments

}
