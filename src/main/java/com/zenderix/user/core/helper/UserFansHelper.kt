/*
 * Binds one user in a follower list: name, circular avatar, gender icon, follower count and topic
 * count. It also ties a FollowButton to this item. The button's callback writes the new state into
 * follow, so a rebound row starts from the latest state. fansStyle is handed straight to the
 * button.
 */
package com.zenderix.user.core.helper

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenderix.base.bo.getUserPostGenderRes
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.view.MultiItemBo
import com.zenderix.base.view.getStringFromHolder
import com.zenderix.user.R
import com.zenderix.user.core.bo.FollowBaseBo
import com.zenderix.user.view.FollowButton

open class UserFansHelper(val fansStyle: Boolean = false) : FollowBaseBo("user"), MultiItemBo {

    var icon: String = ""
    var name: String = ""
    var gender: Int = 0
    var fans: Int = 0
    var topicCount: Int = 0
    var follow: Int = 0

    override fun convert(holder: BaseViewHolder) {

        holder.setText(R.id.tvUserName, name)
        GlideHelper.loadCircleImage(
            holder.getView<ImageView>(R.id.ivUserIcon),
            icon,
            R.drawable.user_normal_ic,
            DensityTools.dp(2)
        )
        holder.setImageResource(R.id.ivUserGender, getUserPostGenderRes(gender))
        holder.setText(R.id.tvFansCount, "${fans}粉丝")
        holder.setText(
            R.id.tvPostCount, "$topicCount${holder.getStringFromHolder(R.string.label_subject)}"
        )
        // bind receives this item, and its callback stores the callback's second argument in
        // follow. fansStyle is then set on the button that bind returns.
        holder.getView<FollowButton>(R.id.btFollow).bind(this) { _, f -> follow = f }.fansStyle =
            fansStyle
    }

    override fun getItemLayoutId(): Int {
        return R.layout.ue_item_fans_user
    }
}
