/*
 * Discussion post shown as one item in a multi-type list: convert fills the item view with the
 * post's title, icon, author, time and reply count, and getItemLayoutId names the layout that view
 * must come from. Tapping the item opens the post's detail page.
 */
package com.zenderix.match.data

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenderix.base.bo.BaseBo
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.appendPngFormat
import com.zenderix.base.utils.appendResize
import com.zenderix.base.utils.dpToPx
import com.zenderix.base.utils.dpToPxInt
import com.zenderix.base.utils.parseIntOrZero
import com.zenderix.base.view.MultiItemBo
import com.zenderix.bridge.router.launch.CommunityLaunch
import com.zenderix.match.R
import com.zenderix.match.databinding.MtItemMatchDiscussBinding

/**
 * @param postId 帖子id
 * @param title 帖子标题
 * @param topic 帖子话题
 * @param icon 帖子图标
 * @param section 帖子板块
 * @param time 发帖时间
 * @param commentNum 回复数目
 * @param author 发帖作者
 */
class MatchDiscussBo(
    val postId: String, val title: String, val topic: String?,
    val icon: String, val section: String, val time: String,
    val commentNum: Int, val author: String
) : BaseBo(), MultiItemBo {

    override fun convert(holder: BaseViewHolder) {
        // The binding is made from the holder's existing view on each call, so that view has to be
        // built from the layout returned by getItemLayoutId.
        val binding = MtItemMatchDiscussBinding.bind(holder.itemView)
        with(binding) {
            tvTitle.text = title
            GlideHelper.loadRadiusImage(
                ivIcon,
                icon.appendPngFormat().appendResize(dpToPxInt(58), dpToPxInt(58)),
                drawId = R.drawable.default_post_icon, radius = dpToPx(4)
            )

            tvAuthor.text = author
            tvTime.text = time
            tvCommentNum.text = "$commentNum"
            root.setOnClickListener {
                // postId is a String here, so it goes through parseIntOrZero first; the same fixed
                // label is passed for every post.
                CommunityLaunch.openPostDetail(postId.parseIntOrZero(), "竞猜讨论")
            }
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.mt_item_match_discuss
    }

}
