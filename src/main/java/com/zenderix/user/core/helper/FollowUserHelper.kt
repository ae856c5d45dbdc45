/*
 * Renders one followed-user row in ue_item_follow_user: name, avatar with a default drawable, a
 * gender icon, follower and post counts, and a follow button bound to this item. It passes "user"
 * to FollowBaseBo and keeps the button's latest state in the inherited followState.
 */
package com.zenderix.user.core.helper

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenderix.base.bo.getUserPostGenderRes
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.view.MultiItemBo
import com.zenderix.base.view.getStringFromHolder
import com.zenderix.user.R
import com.zenderix.user.core.bo.FollowBaseBo
import com.zenderix.user.view.FollowButton

class FollowUserHelper : FollowBaseBo("user"), MultiItemBo {
    var name: String = ""
    var icon: String = ""
    var gender: Int = 0
    var fans: Int = 0
    var topicCount: Int = 0

    override fun getItemLayoutId(): Int = R.layout.ue_item_follow_user

    override fun convert(holder: BaseViewHolder) {
        holder.setText(R.id.tvUserName, name)
        GlideHelper.loadImage(holder.getView(R.id.ivUserIcon), icon, R.drawable.user_normal_ic)
        // getUserPostGenderRes maps the gender code to the drawable resource shown here.
        holder.setImageResource(R.id.ivUserGender, getUserPostGenderRes(gender))
        holder.setText(R.id.tvFansCount, "${fans}粉丝")
        holder.setText(R.id.tvPostCount, "$topicCount${holder.getStringFromHolder(R.string.label_subject)}")
        holder.getView<FollowButton>(R.id.btFollow).bind(this) { _, followState ->
            this.followState = followState
        }
    }

}
