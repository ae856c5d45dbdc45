/*
 * Builds the team panel of the combined search results. Each bind rebuilds the grid with one
 * filled team cell per item and wires "more" to send the section key "team" to the owner's
 * listener.
 */
package com.briravia.lkr.data.helper

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.lkr.R
import com.briravia.lkr.view.SearchAllTeamView
import com.zenderix.base.view.GridLayoutView
import com.zenderix.base.view.MultiItemBo

/**
 *  全部页面 搜索结果
 *  战队
 */
class SearchAllTeamHelper(val teamItems: List<SearchTeamHelper>, var moreClickListener: ((String) -> Any)?) :
    MultiItemBo {
    override fun convert(holder: BaseViewHolder) {
        val view = holder.getView<GridLayoutView>(R.id.glView)
        // The grid is emptied first because a recycled holder still holds the old cells, and each
        // bind would otherwise add duplicates.
        view.removeAllViews()
        teamItems.forEach { item ->
            SearchAllTeamView.inflate4(view.context).apply {
                setTeamInfo(item)
            }.also {
                view.addView(it)
            }
        }

        holder.getView<View>(R.id.tvPanelMore).setOnClickListener {
            onTeamMoreClick(it)
        }
    }

    private fun onTeamMoreClick(view: View) {
        moreClickListener?.invoke("team")
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_search_all_team_panel
    }
}
