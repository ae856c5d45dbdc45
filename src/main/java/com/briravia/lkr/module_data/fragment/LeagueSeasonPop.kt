/*
 * Shows a bottom popup that lists league seasons by name. When the popup is created, it fills a
 * vertical list from the seasons passed in. Tapping a row closes the popup and then hands the
 * chosen season to block.
 */
package com.briravia.lkr.module_data.fragment

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.briravia.lkr.module_data.R
import com.briravia.lkr.module_data.data.LeagueSeason
import com.zenderix.base.view.createAdapter
import com.lxj.xpopup.core.BottomPopupView

//赛季弹框
class LeagueSeasonPop(
    context: Context, val seasons: List<LeagueSeason>,
    val block: (LeagueSeason) -> Unit
) : BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        // The list is built after super.onCreate(), so rvSeason is looked up only once the popup
        // content exists.
        setupRecyclerView()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.data_league_season_pop
    }

    fun setupRecyclerView() {
        val rvSeason = findViewById<RecyclerView>(R.id.rvSeason)
        rvSeason.layoutManager = LinearLayoutManager(context)
        rvSeason.createAdapter<LeagueSeason, BaseViewHolder>(R.layout.data_league_season_pop_item) {
            // toMutableList hands the adapter a copy, so later changes to the caller's seasons list don't
            // alter the rows.
            replaceDataFrom { seasons.toMutableList() }
            setConvertBlock { holder, item: LeagueSeason ->
                holder.setText(R.id.tvSeason, item.name)
            }
            // The popup is dismissed before the callback runs, so block receives the tapped season
            // after the popup has started closing.
            setOnItemClickListener { _, item: LeagueSeason ->
                dismiss()
                block.invoke(item)
            }
        }
    }
}
