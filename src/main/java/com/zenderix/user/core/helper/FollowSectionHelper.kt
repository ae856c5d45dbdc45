/*
 * Section row in the follow list. convert shows the title, the cover image and the content text,
 * then binds the follow button to this item. The callback stores each reported state in
 * followState, so the item keeps it across row reuse.
 */
package com.zenderix.user.core.helper

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.view.MultiItemBo
import com.zenderix.user.R
import com.zenderix.user.core.bo.FollowBaseBo
import com.zenderix.user.view.FollowButton

class FollowSectionHelper : FollowBaseBo("prefecture"), MultiItemBo {

    override fun getItemLayoutId(): Int = R.layout.ue_item_follow_section

    var content: String = ""
    var cover: String = ""
    var focusCount: Int = 0
    var mutualFocus: Int = 0
    var postCount: Int = 0
    var title: String = ""

    override fun convert(holder: BaseViewHolder) {
        holder.setText(R.id.tvSectionName, title)
        GlideHelper.loadImage(
            holder.getView<ImageView>(R.id.ivSectionIcon), cover, R.drawable.default_post_icon
        )

        holder.setText(R.id.tvDesc, content)

        val follow = holder.getView<FollowButton>(R.id.btFollow)
        // Unlike the player and team rows, this button is used without a null check.
        follow.bind(this) { _, state -> this@FollowSectionHelper.followState = state }
    }


}
