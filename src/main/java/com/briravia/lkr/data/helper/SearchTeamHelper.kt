/*
 * Binds one team search result into a list row. convert fills the icon, name, game badge and club
 * text from the fields, ties the follow button to this item's followState, and opens team detail
 * on tap, using the layout that getItemLayoutId names.
 */
package com.briravia.lkr.data.helper

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.lkr.R
import com.zenderix.base.bo.getGameIcon
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.dpToPxExt
import com.zenderix.base.utils.setEndDrawable
import com.zenderix.base.view.MultiItemBo
import com.zenderix.bridge.router.launch.DataLaunch
import com.zenderix.user.core.bo.FollowBaseBo
import com.zenderix.user.view.FollowButton

class SearchTeamHelper: FollowBaseBo("team"), MultiItemBo {

    var type = 0
    var icon = ""
    var name = ""
    var teamClub = ""

    override fun convert(holder: BaseViewHolder) {
        val ivTeamIcon = holder.getView<ImageView>(R.id.ivTeamIcon)
        // One pixel size serves as both width and height, so the icon loads square, with
        // ic_team_normal as the fallback.
        val iconSize = 53.dpToPxExt()
        GlideHelper.loadOssImageWithFallback(ivTeamIcon, icon, iconSize, iconSize, R.drawable.ic_team_normal)

        val tvTeamName = holder.getView<TextView>(R.id.tvTeamName)
        tvTeamName.text = name
        tvTeamName.setEndDrawable(getGameIcon(type), 5.dpToPxExt())
        holder.setText(R.id.tvTeamDesc, teamClub)

        val btFollow = holder.getView<FollowButton>(R.id.btFollow)
        // The safe call means a row without btFollow simply skips follow binding.
        btFollow?.bind(this) { _, v -> followState = v }
        holder.itemView.setOnClickListener {
            DataLaunch.openTeamDetail(id.toString(), categoryCode ?: "")
        }
    }

    override fun getItemLayoutId(): Int {
        return R.layout.ue_item_follow_team
    }
}
