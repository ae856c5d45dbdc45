/*
 * Binds one user search result into a list row. It shows the name, a square avatar, a gender icon,
 * and fan and post counts, wires a follow button that stores its state in followState, and opens
 * that user's profile on tap.
 */
package com.briravia.lkr.data.helper

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.lkr.R
import com.zenderix.base.bo.getUserPostGenderRes
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.dpToPxExt
import com.zenderix.base.view.getStringFromHolder
import com.zenderix.base.view.MultiItemBo
import com.zenderix.bridge.router.launch.UserLaunch
import com.zenderix.user.core.bo.FollowBaseBo
import com.zenderix.user.view.FollowButton

class SearchUserHelper : FollowBaseBo("user"), MultiItemBo {

    var topicCount = 0
    var icon = ""
    var name = ""
    var fans = 0
    var gender = 0

    override fun convert(holder: BaseViewHolder) {
        holder.setText(R.id.tvUserName, name)

        val ivUserIcon = holder.getView<ImageView>(R.id.ivUserIcon)
        val iconSize = 44.dpToPxExt()
        GlideHelper.loadOssImageWithFallback(ivUserIcon, icon, iconSize, iconSize, R.drawable.user_normal_ic)
        // getUserPostGenderRes maps the numeric gender to the drawable set on ivUserGender.
        holder.setImageResource(R.id.ivUserGender, getUserPostGenderRes(gender))
        holder.setText(R.id.tvFansCount, "${fans}粉丝")
        // This label is fetched through the holder's getStringFromHolder, unlike the topic row,
        // which uses getStringRes.
        holder.setText(R.id.tvPostCount, "${topicCount}${holder.getStringFromHolder(R.string.label_subject)}")

        val btFollow = holder.getView<FollowButton>(R.id.btFollow)
        btFollow.bind(
            this,
        ) { _, v -> followState = v }
        holder.itemView.setOnClickListener {
            // The id is passed as is, together with a fixed source label.
            UserLaunch.openUserCenter(id, "搜索结果")
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.ue_item_follow_user
    }
}
