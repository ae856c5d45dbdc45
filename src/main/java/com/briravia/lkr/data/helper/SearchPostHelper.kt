/*
 * A post search result, and also the item type of the nested list in SearchAllPostHelper. It binds
 * an optional thumbnail, the title, author, time and comment count, and a tap opens the post
 * detail with the source label "搜索结果".
 */
package com.briravia.lkr.data.helper

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.lkr.R
import com.zenderix.base.bo.BaseBo
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.view.MultiItemBo
import com.zenderix.bridge.router.launch.CommunityLaunch

/**
 *  搜索帖子
 */
class SearchPostHelper : BaseBo(), MultiItemBo {
    var id: Int = 0
    var name: String = ""
    var title: String = ""
    var icon: String = ""
    var time: String = ""
    var commentCount: Int = 0

    override fun convert(holder: BaseViewHolder) {
        // An empty icon makes the thumbnail gone, not just invisible, so it takes no space.
        // Otherwise the thumbnail is shown again, which matters for recycled rows, and loaded at
        // 60×60 dp with a default image and a 4 dp rounding value.
        if (icon.isEmpty()) {
            holder.setGone(R.id.ivPostIcon, true)
        } else {
            holder.setGone(R.id.ivPostIcon, false)

            GlideHelper.loadOssRoundImage(holder.getView<ImageView>(R.id.ivPostIcon), icon,
                DensityTools.dpToPxExt(60), DensityTools.dpToPxExt(60),
                R.drawable.default_post_icon, DensityTools.dpToPxExt(4))
        }

        holder.setText(R.id.tvPostTitle, title)
        holder.setText(R.id.tvPostAuthor, name)
        holder.setText(R.id.tvPostTime, time)
        // The count is shown as a plain number, so 0 appears as "0".
        holder.setText(R.id.tvPostComment, commentCount.toString())

        holder.itemView.setOnClickListener {
            CommunityLaunch.openPostDetail(id, "搜索结果")
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_search_post_layout
    }
}
