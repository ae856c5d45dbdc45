/*
 * Player row in the follow list. convert shows the name with a game icon at its end, a
 * "team·location" line and the avatar, then binds the follow button. The button callback writes
 * each reported state into followState, inherited from FollowBaseBo, so this item rather than the
 * recycled view carries it.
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

class FollowPlayerHelper : FollowBaseBo("player"), MultiItemBo {

    override fun getItemLayoutId(): Int = R.layout.ue_item_follow_player


    /**运动员昵称*/
    var name: String = ""

    /**球队名称*/
    var teamName: String = ""

    /**位置*/
    var location: String = ""

    /**头像*/
    var icon: String = ""

    /**
     * Passed to getGameIcon to pick the icon drawn after the name. It defaults to 1.
     */
    var type: Int = 1

    override fun convert(holder: BaseViewHolder) {
        val tvPlayerName = holder.getView<TextView>(R.id.tvPlayerName)
        if (tvPlayerName != null) {
            tvPlayerName.text = name
            // The end drawable is sized from 15 through dpToPxExt.
            tvPlayerName.setEndDrawable(getGameIcon(type), DensityTools.dpToPxExt(15))
        }
        // For example, "Lakers" and "Guard" give "Lakers·Guard". Empty fields still leave the "·".
        holder.setText(R.id.tvPlayerLocation, "$teamName·$location")
        val mPlayerIcon = holder.getView<ImageView>(R.id.ivPlayerIcon)
        mPlayerIcon.run {
            // ic_player_normal is passed to GlideHelper as the fallback image.
            GlideHelper.loadImage(this, icon, R.drawable.ic_player_normal)
        }

        val follow = holder.getView<FollowButton>(R.id.btFollow)

        follow?.run {
            bind(this@FollowPlayerHelper) { _, state ->
                this@FollowPlayerHelper.followState = state
            }
        }

    }
}
