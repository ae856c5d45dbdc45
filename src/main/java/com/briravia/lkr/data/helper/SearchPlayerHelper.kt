/*
 * A followable search result of kind "player". It binds the name with a game-type icon at its end,
 * a "team·location" line, an avatar and a follow button, and a tap opens the player's detail page.
 */
package com.briravia.lkr.data.helper

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.lkr.R
import com.zenderix.base.bo.getGameIcon
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.utils.setEndDrawable
import com.zenderix.base.view.MultiItemBo
import com.zenderix.bridge.router.launch.DataLaunch
import com.zenderix.user.core.bo.FollowBaseBo
import com.zenderix.user.view.FollowButton

/**
 *  搜索选手
 */
class SearchPlayerHelper : FollowBaseBo("player"), MultiItemBo {
    var icon: String = ""
    var name: String = ""

    // 游戏类型
    var type: Int = 0

    var teamName: String = ""

    var location: String = ""
    override fun convert(holder: BaseViewHolder) {
        holder.getView<TextView>(R.id.tvPlayerName)?.let {
            it.text = name
            // The end icon is chosen from type and sized to 15 dp.
            it.setEndDrawable(getGameIcon(type), DensityTools.dpToPxExt(15))
        }

        // The two parts are joined with a middle dot, so teamName "A" and location "B" give "A·B".
        // An empty teamName gives "·B".
        holder.setText(R.id.tvPlayerLocation, "$teamName·$location")

        // The avatar is requested at 53×53 dp, with ic_player_normal as the fallback image.
        GlideHelper.loadOssImageWithFallback(holder.getView<ImageView>(R.id.ivPlayerIcon), icon,
            DensityTools.dpToPxExt(53), DensityTools.dpToPxExt(53), R.drawable.ic_player_normal)

        holder.getView<FollowButton>(R.id.btFollow)?.apply {
            // The callback writes the new follow state back into this item, so a later rebind of
            // the row shows the current state.
            this.bind(this@SearchPlayerHelper) { subject, state ->
                this@SearchPlayerHelper.followState = state
            }
        }

        holder.itemView.setOnClickListener {
            // The inherited id is passed as a string, and a null categoryCode is sent as "".
            DataLaunch.openPlayerDetail("${id}", categoryCode ?: "")
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.ue_item_follow_player
    }
}
