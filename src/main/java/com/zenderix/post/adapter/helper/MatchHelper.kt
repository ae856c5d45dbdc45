/*
 * A list row model for one hot match that holds the match fields and writes them into the
 * co_item_hot_match views when bound. convert splits the date into two labels and sets the league
 * name and time. For each team that is present it loads the logo, name and score. It colours each
 * score by comparing it with the other team's score, so both team blocks read both home and away.
 * getItemLayoutId and convert are the MultiItemBo overrides that pair this layout with this
 * binding.
 */
package com.zenderix.post.adapter.helper

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenderix.base.bo.BaseBo
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.dpToPxExt
import com.zenderix.base.utils.setDefaultFontText
import com.zenderix.base.view.MultiItemBo
import com.zenderix.post.data.R
import com.zenderix.post.model.bo.HotTeam

class MatchHelper : BaseBo(), MultiItemBo {
    var status: Int = 0
    var away: HotTeam? = null
    var home: HotTeam? = null
    var id = 0
    var leagueName: String = ""
    var rule: String = ""
    var stageName: String = ""
    var statusName: String = ""
    var time: String = ""
    var type: String = ""
    var date: String = ""

    override fun getItemLayoutId(): Int {
        return R.layout.co_item_hot_match
    }

    override fun convert(holder: BaseViewHolder) {
        // The two date labels are filled only when the split gives exactly two parts. For example,
        // "A-B" gives "A" and "B". A value with no hyphen or with two hyphens clears both labels,
        // so no stale text stays in a reused holder.
        val dateList = date.split("-")
        if (dateList.size == 2) {
            holder.setText(R.id.tvMatchDate, dateList[0])
            holder.setText(R.id.tvMatchDate1, dateList[1])
        } else {
            holder.setText(R.id.tvMatchDate, "")
            holder.setText(R.id.tvMatchDate1, "")
        }

        holder.setText(R.id.tvMatchName, leagueName)
        holder.setText(R.id.tvMatchTime, time)
        // This block runs only when home is non-null. Inside run, logo, name and score refer to
        // the home team.
        home?.run {
            GlideHelper.loadRoundImage(
                holder.getView(R.id.ivHomeTeamIcon),
                logo,
                R.drawable.ic_team_normal,
                2.dpToPxExt()
            )
            holder.setText(R.id.tvHomeTeamName, name)
            //比分高于对方时高亮，否则为灰色
            val homeScoreView = holder.getView<TextView>(R.id.tvHomeTeamScore)
            // The test is strictly greater, so a tie such as 1 to 1 leaves both scores grey. A
            // missing away team counts as 0, so any home score above 0 is highlighted.
            val color1 = if (score > (away?.score ?: 0))
                Color.parseColor("#E5B979") else Color.parseColor("#999999")
            homeScoreView.setTextColor(color1)
            homeScoreView.setDefaultFontText(score.toString())
        }

        away?.run {
            GlideHelper.loadRoundImage(
                holder.getView(R.id.ivAwayTeamIcon),
                logo,
                R.drawable.ic_team_normal,
                2.dpToPxExt()
            )
            holder.setText(R.id.tvAwayTeamName, name)
            //比分高于对方时高亮，否则为灰色
            val awayScoreView = holder.getView<TextView>(R.id.tvAwayTeamScore)
            // This mirrors the home check. A null home counts as 0, and a tie stays grey.
            val color2 = if (score > (home?.score ?: 0))
                Color.parseColor("#E5B979") else Color.parseColor("#999999")
            awayScoreView.setTextColor(color2)
            awayScoreView.setDefaultFontText(score.toString())
        }
    }

}
