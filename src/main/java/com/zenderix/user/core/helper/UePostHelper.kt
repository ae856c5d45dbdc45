/*
 * Binds one post row of a multi-type list from the post fields inherited from UserPostBo, and
 * names the row layout through getItemLayoutId. When there is no icon, the image view is hidden so
 * the row shows only its text.
 */
package com.zenderix.user.core.helper

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenderix.base.bo.lkr.UserPostBo
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.view.MultiItemBo
import com.zenderix.user.R

class UePostHelper : UserPostBo(), MultiItemBo {


    override fun convert(holder: BaseViewHolder) {
        // A null or empty icon hides the image view. The other branch un-hides it first, because a
        // reused holder may still carry the hidden state from an earlier row without an icon.
        if (icon.isNullOrEmpty()) {
            holder.setGone(R.id.ivPostIcon, true)
        } else {
            val iv = holder.getView<ImageView>(R.id.ivPostIcon)
            holder.setGone(R.id.ivPostIcon, false)
            GlideHelper.loadOssRoundImage(
                iv,
                icon,
                DensityTools.dp(60),
                DensityTools.dp(60),
                R.drawable.default_post_icon,
                DensityTools.dp(4)
            )
        }

        holder.setText(R.id.tvPostTitle, title)
        holder.setText(R.id.tvPostAuthor, name)
        holder.setText(R.id.tvPostTime, time)
        holder.setText(R.id.tvPostComment, commentCount.toString())
        // The violation badge is only shown for status 6
        holder.setGone(R.id.clViolation, status != 6)
    }

    override fun getItemLayoutId(): Int {
        return R.layout.ue_item_post_layout
    }
}
