/*
 * Shows one followed user in a horizontal header list. The user data itself is the list item: its
 * icon is loaded through Glide into ivIcon and its name is set on tvName.
 */
package com.zenderix.post.adapter.helper

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenderix.base.bo.lkr.UserBo
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.view.MultiItemBo
import com.zenderix.post.data.R

class FollowUserHelper : UserBo(), MultiItemBo {
    override fun convert(holder: BaseViewHolder) {
        GlideHelper.loadImage(holder.getView(R.id.ivIcon),icon)
        holder.setText(R.id.tvName, name)
    }

    override fun getItemLayoutId(): Int {
        return R.layout.co_item_fav_list_head_item
    }

}
