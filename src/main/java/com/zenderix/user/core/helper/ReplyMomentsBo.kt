/*
 * Binds one of the current user's replies onto ue_item_comment_moments. convert first decides the
 * post area from postDeleteFlag and postStatus, then the comment area from deleteFlag and status.
 * Each area ends up either showing its text or hiding it behind a hint banner. It then fills in
 * the reply time and the section badge from section, and sets click handlers that open the section
 * or the post by postId.
 */
package com.zenderix.user.core.helper

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenderix.base.bo.BaseBo
import com.zenderix.base.bo.getListSectionName
import com.zenderix.base.bo.getSectionBackground
import com.zenderix.base.bo.lkr.SectionBo
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.utils.hide
import com.zenderix.base.utils.show
import com.zenderix.base.view.MultiItemBo
import com.zenderix.bridge.router.launch.CommunityLaunch
import com.zenderix.user.R

/**
* 我的动态->回复
 */
class ReplyMomentsBo : BaseBo(), MultiItemBo {

    var commentUserName: String = ""
    var postTitle: String = ""
    var replyTime: String = ""
    var replyContent: String = ""
    var section: SectionBo? = null
    var commentUserId = 0
    var commentId = 0
    var postId = 0
    var status: Int = 0
    var deleteFlag: Int = 0
    var postStatus:Int = 0
    var postDeleteFlag = 0
    var createAt = 0
    var replyCommentId:Int = 0
    override fun getItemLayoutId(): Int = R.layout.ue_item_comment_moments

    override fun convert(holder: BaseViewHolder) {
        // Deletion is checked before status, so a deleted post shows the deleted hint even when
        // postStatus is 6. Every branch sets both tvPostTitle and clPostIllegitimate, so a
        // recycled holder does not keep the previous row's state.
        if (postDeleteFlag == 0) { // 未删除
            if (postStatus == 6) { // 为违规
                holder.getView<View>(R.id.clPostIllegitimate).show()
                holder.getView<TextView>(R.id.tvIllegitimate)
                    .setText(DensityTools.getStringRes(R.string.hint_post_illegitimate))
                holder.setGone(R.id.tvPostTitle, true)
            } else {
                holder.setGone(R.id.tvPostTitle, false)
                holder.setText(R.id.tvPostTitle, postTitle)
                holder.getView<View>(R.id.clPostIllegitimate).hide()
            }
        } else { // 被删除
            holder.setGone(R.id.tvPostTitle,true)
            holder.setGone(R.id.clPostIllegitimate,false)
            holder.setText(R.id.tvIllegitimate,R.string.hint_post_deleted)

        }

        // The comment follows the same order: a nonzero deleteFlag with status 6 yields the
        // deleted hint, not the illegitimate one.
        if (deleteFlag == 0) {
            if (status == 6) {
                holder.setGone(R.id.tvComment,true)
                holder.setGone(R.id.clCommentIllegitimate,false)
                holder.setText(R.id.tvCommentIllegitimate,DensityTools.getStringRes(R.string.hint_comment_illegitimate))
            } else {
                holder.setGone(R.id.tvComment, false)
                holder.setGone(R.id.clCommentIllegitimate,true)
                holder.setText(R.id.tvComment, replyContent)

            }
        } else {
            holder.setGone(R.id.tvComment,true)
            holder.setGone(R.id.clCommentIllegitimate,false)
            holder.setText(R.id.tvCommentIllegitimate,DensityTools.getStringRes(R.string.hint_comment_deleted))

        }


        holder.setText(R.id.tvTime, replyTime)
        GlideHelper.loadImageOriginalSize(
            holder.getView(R.id.ivSectionIcon),
            section?.icon,
            R.drawable.ic_section_normal
        )
        // section may be null; its icon, colors and name are then passed on as null.
        holder.getView<View>(R.id.vSectionBg).apply {
            background = getSectionBackground(section?.startColor, section?.endColor)
            setOnClickListener { CommunityLaunch.openSection(section, "我的动态-回复") }
        }
        holder.getView<TextView>(R.id.tvSectionName).text = getListSectionName(section?.name)

        // The row opens the post by postId regardless of the flags above.
        holder.itemView.setOnClickListener {
            CommunityLaunch.openPost(postId, "我的动态-回复")
        }
    }

}
