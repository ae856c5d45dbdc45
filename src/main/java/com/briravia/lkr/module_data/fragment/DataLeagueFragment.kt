/*
 * Shows league statistics for one game, read from the "game" argument, with "lol" as the default.
 * The first time the fragment becomes visible, it sets up the tab bar and calls loadLeagues. On
 * success, loadLeagues fills the season label, lets the user pick a season from a popup, and opens
 * the first season. On failure, it shows a tap-to-retry layout. Each call to showSeason builds a
 * fresh pager of rank-type pages for one season and keeps the pager and tabs in step.
 */
package com.briravia.lkr.module_data.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.briravia.lkr.module_data.R
import com.briravia.lkr.module_data.data.LeagueSeason
import com.briravia.lkr.module_data.databinding.FragmentLeagueDataBinding
import com.zenderix.base.adapter.FragVpAdapter
import com.zenderix.base.adapter.SimpleCreator
import com.zenderix.base.utils.pageChangeAsFlow
import com.zenderix.base.view.BaseFragment
import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class DataLeagueFragment : BaseFragment<FragmentLeagueDataBinding>() {
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLeagueDataBinding {
        return FragmentLeagueDataBinding.inflate(inflater, container, false)
    }

    override fun initData() {

    }

    companion object


    val viewModel: DataLeagueViewModel by lazy {
        DataLeagueViewModel()
    }

    // Game type passed in the fragment arguments, "lol" when absent
    val gameType by lazy {
        arguments?.get("game") as String? ?: "lol"
    }


    private fun loadLeagues() {
        // Each result from the fetch flow is collected in lifecycleScope through
        // launchWithLoading, which is given the list loading layout.
        viewModel.fetchLeagues(gameType).onEach {
                if (it.success) {
                    Logger.d("leagues:${it.result?.data ?: emptyList()}")
                    // The listener captures this result's season list, so the popup offers the
                    // latest list. Picking a season relabels, rebuilds the pager and returns the
                    // tabs to the first tab.
                    binding.tvLeagueSeason.setOnClickListener { v ->
                        XPopup.Builder(context)
                            .isDestroyOnDismiss(true)
                            .asCustom(
                                LeagueSeasonPop(activity, it.result?.data ?: emptyList()) { pair ->
                                    binding.tvLeagueSeason.text = pair.name
                                    showSeason(pair)
                                    binding.tlDataTypeTab.setCurrentItem(0)
                                }
                            )
                            .show()
                    }
                    // The first season opens by default. If the list is empty, the label gets null
                    // and no pager is built.
                    binding.tvLeagueSeason.text = it.result?.data?.firstOrNull()?.name
                    it.result?.data?.firstOrNull()?.let { season ->
                        showSeason(season)
                    }
                } else {
                    // On failure, an empty layout is added whose click removes it and runs
                    // loadLeagues again as a retry.
                    R.id.fragment_root.addLayout(
                        Layout(R.layout.empty_common_layout) {
                            setOnClickListener {
                                R.id.fragment_root.removeLayout(Layout(R.layout.empty_common_layout))
                                loadLeagues()
                            }
                        })
                }
            }.launchWithLoading(
            R.layout.view_loading_list_normal_layout,
            lifecycleScope
        )
    }

    fun showSeason(pair: LeagueSeason) {
        // A page's position is its index into this list, so csgo gives team, player, map and any
        // other game gives team, player, hero.
        val types = arrayListOf(
            "team",
            "player",
            if (gameType == "csgo") "map" else "hero",
        )
        val adapter = FragVpAdapter.builder().fragmentManager(childFragmentManager).creator(SimpleCreator().apply {
            setCount(types.size)
            // The creator gets the page index and uses it to index types, so the count set above
            // must stay equal to types.size.
            setCreator {
                val fragment = DataLeagueRankTypeFragment()
                fragment.arguments = Bundle().apply {
                    putString("game", gameType)
                    putSerializable("LEAGUE_SEASON", pair)
                    putString("ranktype", types[it])
                }
                fragment
            }
        }).build()
        binding.vpDataType.apply {
            setAdapter(adapter)
            // A limit of 3 keeps all three pages alive while swiping.
            offscreenPageLimit = 3
            setCurrentItem(0)
            // Swipes move the tab selection. Together with onSelectIndexChange, the pager and tabs
            // stay synced both ways.
            pageChangeAsFlow()
                .onEach {
                    binding.tlDataTypeTab.setCurrentItem(it)
                }
                .launchIn(lifecycleScope)
        }
    }

    override fun onFragmentResumed() {
        super.onFragmentResumed()
        Logger.d("lazyLoad==MatchGameLeagueFragment")
    }

    override fun onResume() {
        super.onResume()
        Logger.d("onResume==MatchGameLeagueFragment")
    }
    override fun onFirstVisible() {
        super.onFirstVisible()
        Logger.d("DataLeagueFragment gametype:$gameType")
        // The column label matches the third rank type: map for csgo, hero otherwise.
        binding.tvMapOrHero.text = if (gameType == "csgo") "地图" else "英雄"
        binding.tlDataTypeTab.setTabLayoutConfig {
            // Selecting a tab moves the pager to the first selected index.
            onSelectIndexChange = { _, selectList, _, _ ->
                binding.vpDataType.currentItem = selectList[0]
            }
            tabSelectColor = Color.parseColor("#333333")
            tabDeselectColor = Color.parseColor("#999999")
        }

        // Leagues load only after the tab config is in place, and only on first visibility.
        loadLeagues()
    }
}
