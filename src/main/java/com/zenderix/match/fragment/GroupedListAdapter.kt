/*
 * Feeds a grouped RecyclerView of matches: each GroupEntityBo becomes a date header followed by
 * one card per ChildEntityBo, and no group has a footer. Group and child counts come from the
 * groups list. Assigning a new list stores a copy and calls notifyDataChanged, so the library
 * rebuilds its positions. Child binding shapes each card by its place in its group and colors the
 * scores by match status. Clicking a card opens MatchDetailActivity with the match id and this
 * adapter's gameType.
 */
package com.zenderix.match.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.donkingliang.groupedadapter.adapter.GroupedRecyclerViewAdapter
import com.donkingliang.groupedadapter.holder.BaseViewHolder
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.utils.StringTools
import com.zenderix.base.utils.appendPngFormat
import com.zenderix.base.utils.appendResize
import com.zenderix.base.utils.setDefaultFontText
import com.zenderix.match.R
import com.zenderix.match.activity.MatchDetailActivity
import com.zenderix.match.data.ChildEntityBo
import com.zenderix.match.data.GroupEntityBo
import com.orhanobut.logger.Logger

class GroupedListAdapter(
    context: Context?,
    groups: List<GroupEntityBo>?,
    val gameType: String
) : GroupedRecyclerViewAdapter(context) {

    /**
     * The setter keeps its own copy, so later changes to the caller's list are not seen until the
     * property is assigned again.
     */
    var groups: MutableList<GroupEntityBo>? = groups?.toMutableList()
        set(value) {
            field = value?.toMutableList()
            notifyDataChanged()
        }

    /**
     * groups has to be non-null whenever this is asked; getGroupCount returns 0 for null, so no
     * group position exists then.
     */
    override fun getChildrenCount(groupPosition: Int): Int {
        val group = groups!![groupPosition].children
        return group?.size ?: 0
    }

    /**
     * Every group has a date header, and hasFooter returns false, which is why getFooterLayout can
     * return 0.
     */
    override fun hasHeader(groupPosition: Int): Boolean {
        return true
    }

    override fun hasFooter(groupPosition: Int): Boolean {
        return false
    }

    override fun onBindChildViewHolder(holder: BaseViewHolder, groupPosition: Int, childPosition: Int) {
        val entity = groups!![groupPosition].children[childPosition]
        holder.setText(R.id.tvLeagueName, entity.leagueName)
        holder.setText(R.id.tvMatchTime, entity.time)
        holder.setText(R.id.tvBo, entity.bo)
        holder.setText(R.id.tvHostName, entity.hostName)
        holder.setText(R.id.tvGuestName, entity.guestName)
        holder.get<TextView>(R.id.tvHostScore).setDefaultFontText(entity.hostScore)
        holder.get<TextView>(R.id.tvGuestScore).setDefaultFontText(entity.guestScore)
        // Both divider lines are reset first because holders are reused; the branches below turn
        // on only the lines each position needs.
        holder.setVisible(R.id.vTopLine, View.GONE)
        holder.setVisible(R.id.vBottomLine, View.GONE)
        // A card's shape follows its place in the group: a card alone gets all corners and no
        // lines, the first of several gets top corners and a bottom line, the last gets bottom
        // corners and a top line, and any middle card gets both lines. In a group of 3, child 0 is
        // top, child 1 is middle and child 2 is bottom.
        if (childPosition == 0) {
            if (childPosition == groups!![groupPosition].children.size - 1) {
                holder.setBackgroundRes(R.id.vBg, R.drawable.top_botton_corner_shadow_bg)
                holder.setVisible(R.id.vBottomLine, View.GONE)
                holder.setVisible(R.id.vTopLine, View.GONE)
            } else {
                holder.setBackgroundRes(R.id.vBg, R.drawable.top_corner_shadow_bg)
                holder.setVisible(R.id.vBottomLine, View.VISIBLE)
            }
        } else {
            if (childPosition == groups!![groupPosition].children.size - 1) {
                holder.setBackgroundRes(R.id.vBg, R.drawable.bottom_corner_shadow_bg)
                holder.setVisible(R.id.vTopLine, View.VISIBLE)
            } else {
                holder.setBackgroundRes(R.id.vBg, R.drawable.mid_shadow_bg)
                holder.setVisible(R.id.vTopLine, View.VISIBLE)
                holder.setVisible(R.id.vBottomLine, View.VISIBLE)
            }
        }
        // The bet marker shows only when isBet equals 1.
        holder.setVisible(R.id.ivIsBet, entity.isBet == 1)
        GlideHelper.loadImage(
            holder.get(R.id.ivHostIcon),
            entity.hostIcon.appendPngFormat().appendResize(w = DensityTools.dpToPxInt(WIDGET_SIZE), h = DensityTools.dpToPxInt(WIDGET_SIZE)),
            R.drawable.ic_team_normal
        )
        GlideHelper.loadImage(
            holder.get(R.id.ivGuestIcon),
            entity.guestIcon.appendPngFormat().appendResize(w = DensityTools.dpToPxInt(WIDGET_SIZE), h = DensityTools.dpToPxInt(WIDGET_SIZE)),
            R.drawable.ic_team_normal
        )
        // The listener captures this entity, so rebinding a reused holder points the click at the
        // new match.
        holder.itemView.setOnClickListener {
            openMatchDetail(this, entity, it)
        }
        // Status picks which of the three view groups shows and how the scores are colored; any
        // other status changes neither.
        when (entity.status) {
            1 -> {
                holder.setVisible(R.id.grNotStart, View.VISIBLE)
                holder.setVisible(R.id.grLive, View.GONE)
                holder.setVisible(R.id.grCollection, View.GONE)
                // Before the start, both scores show "-" in gray, replacing the values set above.
                holder.get<TextView>(R.id.tvHostScore).apply {
                    setDefaultFontText("-")
                    setTextColor(Color.parseColor("#999999"))
                }
                holder.get<TextView>(R.id.tvGuestScore).apply {
                    setDefaultFontText("-")
                    setTextColor(Color.parseColor("#999999"))
                }
            }
            2 -> {
                holder.setVisible(R.id.grNotStart, View.GONE)
                holder.setVisible(R.id.grLive, View.VISIBLE)
                holder.setVisible(R.id.grCollection, View.GONE)
                // Scores are compared as integers through parseIntOrZero. The host is highlighted
                // when ahead or level, the guest only when strictly ahead, so "2" against "2"
                // highlights the host and grays the guest.
                holder.get<TextView>(R.id.tvHostScore).apply {
                    if (StringTools.parseIntOrZero(entity.hostScore) >= StringTools.parseIntOrZero(entity.guestScore)) {
                        setTextColor(Color.parseColor("#E5B979"))
                    } else {
                        setTextColor(Color.parseColor("#999999"))
                    }
                }
                holder.get<TextView>(R.id.tvGuestScore).apply {
                    if (StringTools.parseIntOrZero(entity.hostScore) < StringTools.parseIntOrZero(entity.guestScore)) {
                        setTextColor(Color.parseColor("#E5B979"))
                    } else {
                        setTextColor(Color.parseColor("#999999"))
                    }
                }
            }
            // Same score coloring as status 2, with grCollection shown instead of grLive.
            3 -> {
                holder.setVisible(R.id.grNotStart, View.GONE)
                holder.setVisible(R.id.grLive, View.GONE)
                holder.setVisible(R.id.grCollection, View.VISIBLE)
                holder.get<TextView>(R.id.tvHostScore).apply {
                    if (StringTools.parseIntOrZero(entity.hostScore) >= StringTools.parseIntOrZero(entity.guestScore)) {
                        setTextColor(Color.parseColor("#E5B979"))
                    } else {
                        setTextColor(Color.parseColor("#999999"))
                    }
                }
                holder.get<TextView>(R.id.tvGuestScore).apply {
                    if (StringTools.parseIntOrZero(entity.hostScore) < StringTools.parseIntOrZero(entity.guestScore)) {
                        setTextColor(Color.parseColor("#E5B979"))
                    } else {
                        setTextColor(Color.parseColor("#999999"))
                    }
                }
            }
            else -> {

            }
        }

    }

    override fun getGroupCount(): Int {
        return groups?.size ?: 0
    }

    override fun onBindHeaderViewHolder(holder: BaseViewHolder, groupPosition: Int) {
        val entity = groups!![groupPosition]
        // The header shows only the group's header text, in tvDate.
        holder.setText(R.id.tvDate, entity.header)
    }

    override fun onBindFooterViewHolder(holder: BaseViewHolder, groupPosition: Int) {

    }

    override fun getChildLayout(viewType: Int): Int {
        // Every child uses the same match card layout, whatever the viewType.
        return R.layout.mt_item_match
    }

    override fun getFooterLayout(viewType: Int): Int {
        return 0
    }

    override fun getHeaderLayout(viewType: Int): Int {
        return R.layout.mt_item_date_header
    }

    companion object {
        private fun openMatchDetail(view: GroupedListAdapter, entity: ChildEntityBo, v: View) {
            // Builds an explicit intent carrying MATCH_ID and GAME_TYPE and starts it from the
            // adapter's context.
            val intent = Intent(view.mContext, MatchDetailActivity::class.java)
            intent.putExtra("MATCH_ID", entity.matchId)
            intent.putExtra("GAME_TYPE", view.gameType)
            Logger.d("put gametype:csgo")
            view.mContext.run {
                startActivity(
                    intent
                )
            }
        }

        /**
         * Team icon edge in dp, converted to pixels for the resize part of the image URLs.
         */
        private const val WIDGET_SIZE = 23
    }
}
