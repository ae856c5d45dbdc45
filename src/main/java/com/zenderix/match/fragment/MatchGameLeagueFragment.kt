/*
 * Shows a league's matches in a sticky, grouped list and keeps it paged in both directions.
 * initData wires the adapter, the back-to-today button and the calendar popup, then calls
 * loadMatches, which fetches the first groups behind a skeleton loader. showGroups replaces the
 * adapter's groups and installs refresh and load-more handlers that prepend or append pages keyed
 * by the first or last group's date. The companion refreshSignal is shared by every instance, and
 * each instance subscribes to it on first visibility to reload its matches.
 */
package com.zenderix.match.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderix.base.utils.isNotEmpty
import com.zenderix.base.utils.showShortToast
import com.zenderix.base.view.BaseFragment
import com.zenderix.match.R
import com.zenderix.match.data.GroupEntityBo
import com.zenderix.match.data.MatchGameLeagueTypeBo
import com.zenderix.match.databinding.MtFragmentLeagueBinding
import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import kotlin.reflect.jvm.internal.impl.load.kotlin.JvmType
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MatchGameLeagueFragment : BaseFragment<MtFragmentLeagueBinding>() {
    companion object {
        /**
         * Puts the game type and league into arguments, where the lazy gameType and leagueType
         * properties read them back.
         */
        fun newInstance(
            gameType: String,
            leagueType: MatchGameLeagueTypeBo
        ) = MatchGameLeagueFragment().apply {
            arguments = Bundle().apply {
                putString("GAME_TYPE", gameType)
                putSerializable("LEAGUE", leagueType)
            }
        }

        // a new instance on every trigger, so the flow always emits
        val refreshSignal = MutableStateFlow(JvmType.Object(""))
        fun triggerRefresh() {
            refreshSignal.value = JvmType.Object("")
        }
    }

    /**
     * Falls back to "lol" both when arguments are null and when the key is absent.
     */
    val gameType by lazy {
        arguments?.getString("GAME_TYPE", "lol") ?: "lol"
    }

    /**
     * Requires the LEAGUE argument, because casting a missing value to this non-null type throws.
     */
    val leagueType by lazy {
        arguments?.get("LEAGUE") as MatchGameLeagueTypeBo
    }

    val viewModel = LeagueMatchsViewModel()

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): MtFragmentLeagueBinding =
        MtFragmentLeagueBinding.inflate(inflater, viewGroup, false)

    override fun initData() {
        // The adapter starts with null groups and gets its data only through showGroups.
        val matchAdapter = GroupedListAdapter(requireContext(), null, gameType)
        binding.rvMatchs.layoutManager = LinearLayoutManager(requireContext())
        binding.rvMatchs.adapter = matchAdapter
        binding.rvMatchs.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = binding.rvMatchs.layoutManager as LinearLayoutManager
                val adapter = matchAdapter
                val topVisibleItem = layoutManager.findFirstVisibleItemPosition()
                val groupIndex = adapter.getGroupPositionForPosition(topVisibleItem)
                Logger.d("scroll $topVisibleItem,$groupIndex, ${adapter.getPositionForGroupHeader(groupIndex)}")
                // A negative group index means no group maps to the top item, so the button is
                // left as it is.
                if (groupIndex < 0) return
                // The button is hidden while a today group is on top and shown only if some other
                // group is today; for example, with groups [yesterday, today] and yesterday on
                // top, it becomes visible.
                if (adapter.groups?.get(groupIndex)?.isToday == true) {
                    binding.tvBackToDay.visibility = View.GONE
                } else {
                    if ((adapter.groups?.filter { it.isToday }?.size ?: 0) > 0) {
                        binding.tvBackToDay.visibility = View.VISIBLE
                    } else {
                        binding.tvBackToDay.visibility = View.GONE
                    }
                }
            }
        })
        binding.tvBackToDay.setOnClickListener {
            // Scrolls each today group's header to the very top with offset 0; if several groups
            // are today, the last one wins.
            matchAdapter.groups?.forEachIndexed { index, groupBo ->
                if (groupBo.isToday) {
                    val pos = matchAdapter.getPositionForGroupHeader(index)
                    (binding.rvMatchs.layoutManager as LinearLayoutManager)
                        .scrollToPositionWithOffset(pos, 0);
                }
            }
            it.visibility = View.GONE
        }
        // Tapping the sticky header opens the calendar popup, whose callback receives the picked
        // day as it.
        binding.stickyLayout.setOnClick {
            XPopup.Builder(activity).isDestroyOnDismiss(true)
                .asCustom(
                    CalendarPop(
                        activity,
                        lifecycleScope,
                        viewModel,
                        leagueType,
                        {
                            // Loads only the picked day: a non-empty result replaces the whole
                            // list through showGroups, while an empty one shows a toast naming
                            // that day.
                            viewModel.getOneDayMatches(
                                leagueType,
                                it
                            ).onEach { result ->
                                if (result.success) {
                                    result.result?.data?.let { pageBo ->
                                        val groups = pageBo.list?.toList()
                                        if (groups.isNotEmpty) {
                                            showGroups(groups ?: listOf())
                                        } else {
                                            showShortToast("$it 没有比赛")
                                        }
                                    }
                                } else {
                                    showShortToast(result.msg)
                                }
                            }.launchIn(lifecycleScope)
                        }
                    )
                ).show()
        }

        loadMatches()
    }

    private fun loadMatches() {
        viewModel.getGroups(leagueType).onEach { result ->
            var emptyFlag = true
            if (result.success) {
                result.result?.data?.let { pageBo ->
                    val groups = pageBo.list?.toList()
                    if (groups.isNotEmpty) {
                        emptyFlag = false
                        showGroups(groups ?: listOf())
                    }
                }
            }
            if (emptyFlag) {
                // Tapping the empty layout removes it and calls loadMatches again, so it works as
                // a retry.
                R.id.fragment_root.addLayout(Layout(R.layout.empty_match_layout) {
                    setOnClickListener {
                        R.id.fragment_root.removeLayout(Layout(R.layout.empty_match_layout))
                        loadMatches()
                    }
                })
            }
        }.launchWithLoading(R.layout.round_corner_list_skeleton, lifecycleScope)
    }

    fun showGroups(groups: List<GroupEntityBo>) {
        (binding.rvMatchs.adapter as GroupedListAdapter).groups = groups.toMutableList()
        // The sticky header is refreshed 200 ms after the new groups are set, not right away.
        binding.stickyLayout.postDelayed({
            binding.stickyLayout.updateStickyView()
        }, 200)
        binding.rvMatchs.scrollToPosition(0)
        // Clears any earlier no-more-data state so load-more works again on the new list.
        binding.srlMatches.resetNoMoreData()
        // Each call replaces the previous refresh and load-more listeners, which read the
        // adapter's current groups when they fire.
        binding.srlMatches.setOnLoadMoreListener {
            // Passes the last group's date, or an empty string when there are no groups, and
            // appends the returned page to the end.
            viewModel.getMoreMatches(
                false,
                leagueType,
                (binding.rvMatchs.adapter as GroupedListAdapter).groups?.lastOrNull()?.date ?: ""
            ).onEach { result ->
                if (result.success) {
                    result.result?.data?.let { pageBo ->
                        (binding.rvMatchs.adapter as GroupedListAdapter)
                            .groups?.addAll(pageBo.list?.toList() ?: listOf())
                        (binding.rvMatchs.adapter as GroupedListAdapter).notifyDataChanged()
                    }
                    // A page shorter than pageSize is the last one; for example, pageSize 20 with
                    // 12 items stops further loading, while a missing pageSize becomes 0 and never
                    // stops it.
                    if ((result.result?.data?.list?.size
                            ?: 0) < (result.result?.data?.pageSize ?: 0)
                    ) {
                        binding.srlMatches.finishLoadMoreWithNoMoreData()
                    } else {
                        binding.srlMatches.finishLoadMore()
                    }
                } else {
                    // A failed request only ends the spinner, so the user can pull again.
                    binding.srlMatches.finishLoadMore()
                }
            }.launchIn(lifecycleScope)
        }
        binding.srlMatches.setOnRefreshListener {
            // Passes the first group's date and inserts the returned groups at index 0, above the
            // existing ones.
            viewModel.getMoreMatches(
                true,
                leagueType,
                (binding.rvMatchs.adapter as GroupedListAdapter).groups?.firstOrNull()?.date ?: ""
            ).onEach { result ->
                if (result.success) {
                    result.result?.data?.let { pageBo ->
                        (binding.rvMatchs.adapter as GroupedListAdapter)
                            .groups?.addAll(0, pageBo.list?.toList() ?: listOf())
                        (binding.rvMatchs.adapter as GroupedListAdapter).notifyDataChanged()
                    }
                }
                // Runs after success and failure alike, so the refresh spinner always closes after
                // a 500 ms delay.
                binding.srlMatches.finishRefresh(500)
            }.launchIn(lifecycleScope)
        }
    }

    override fun onResume() {
        super.onResume()
        Logger.d("onResume==MatchGameLeagueFragment")
    }

    override fun onVisibleStart() {
        super.onVisibleStart()
        Logger.d("lazyLoad==MatchGameLeagueFragment")
    }

    /**
     * Subscribes to the shared refreshSignal once, on first visibility, and reloads matches
     * whenever it emits.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        userToRefresh(refreshSignal) {
            loadMatches()
        }
    }
}
