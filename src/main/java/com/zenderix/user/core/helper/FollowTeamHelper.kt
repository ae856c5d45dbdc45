/*
 * Team row in the follow list. convert loads the team icon with a fallback, sets the name with a
 * game icon at its end chosen by type, and shows teamClub. It then binds the follow button, whose
 * callback writes each reported state back into the followState inherited from FollowBaseBo.
 */
package com.zenderix.user.core.helper

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenderix.base.bo.getGameIcon
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.utils.setEndDrawable
import com.zenderix.base.view.MultiItemBo
import com.zenderix.user.R
import com.zenderix.user.core.bo.FollowBaseBo
import com.zenderix.user.view.FollowButton

class FollowTeamHelper : FollowBaseBo("team"), MultiItemBo {

    override fun getItemLayoutId(): Int = R.layout.ue_item_follow_team

    /**
     * Inside convert, this field is shadowed by the local follow button value.
     */
    var follow: Int = 0
    var icon: String = ""
    var name: String = ""
    var teamClub: String = ""
    var type: Int = 0

    override fun convert(holder: BaseViewHolder) {
        val mTeamIcon = holder.getView<ImageView>(R.id.ivTeamIcon)
        mTeamIcon.run {
            GlideHelper.loadImage(this, icon, R.drawable.ic_team_normal)
        }
        val mTeamName = holder.getView<TextView>(R.id.tvTeamName)
        mTeamName.run {
            text = name
            // The drawable is sized from 5 through dpToPxExt, where the player row uses 15.
            setEndDrawable(getGameIcon(type), DensityTools.dpToPxExt(5))
        }
        holder.setText(R.id.tvTeamDesc, teamClub)

        val follow = holder.getView<FollowButton>(R.id.btFollow)
        follow?.run {
            // Only the new value is kept. The first callback argument is ignored.
            bind(this@FollowTeamHelper) { _, value -> this@FollowTeamHelper.followState = value }
        }
    }

}
