/*
 * Builds the player panel of the combined search results. Each bind clears the panel's grid,
 * inflates one player cell per item and fills it with that item. It then wires the panel's "more"
 * control to send the section key "player" to the owner's listener.
 */
package com.briravia.lkr.data.helper

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.briravia.lkr.R
import com.briravia.lkr.view.SearchAllPlayerView
import com.zenderix.base.view.GridLayoutView
import com.zenderix.base.view.MultiItemBo

/**
 *  全部页面 搜索结果
 *  选手
 */
class SearchAllPlayerHelper(val playerItems: List<SearchPlayerHelper>, var moreClickListener: ((String) -> Any)?) :
    MultiItemBo {
    override fun convert(holder: BaseViewHolder) {
        val view = holder.getView<GridLayoutView>(R.id.glView)
        // The grid is cleared first because a recycled holder still holds cells from an earlier
        // bind, and without this the cells would pile up.
        view.removeAllViews()
        playerItems.forEach { item ->
            SearchAllPlayerView.inflate3(view.context).apply {
                setPlayerInfo(item)
            }.also {
                view.addView(it)
            }
        }

        holder.getView<View>(R.id.tvPanelMore).setOnClickListener {
            onPlayerMoreClick(it)
        }
    }

    private fun onPlayerMoreClick(view: View) {
        moreClickListener?.invoke("player")
    }

    override fun getItemLayoutId(): Int {
        return R.layout.item_search_all_player_panel
    }
}
