/*
 * Shows a match's CS:GO situation as a row of round tabs tied to a ViewPager with one page
 * fragment per round. The first time the fragment becomes visible, it fetches situation data for
 * the match id held in a Koin-scoped shared state. If the fetch succeeds with rounds, they are
 * shown; otherwise a retry layout is added. Tabs and pager stay in step both ways: a page change
 * selects the tab and records currentRoundIndex, and a tab selection moves the pager. The pager
 * adapter is built on the first bind, and later binds only push new round data into the existing
 * page fragments.
 */
package com.zenderix.match.fragment

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.angcyo.tablayout.DslTabLayout
import com.zenderix.base.adapter.FragVpAdapter
import com.zenderix.base.adapter.SimpleCreator
import com.zenderix.base.social.reportMatchBrowse
import com.zenderix.base.utils.CollectionExt
import com.zenderix.base.utils.dp2pxInt
import com.zenderix.base.utils.pageChangeAsFlow
import com.zenderix.base.view.BaseFragment
import com.zenderix.base.view.addTextView
import com.zenderix.match.R
import com.zenderix.match.data.MatchCSGORoundBo
import com.zenderix.match.data.MatchDetailBo
import com.zenderix.match.databinding.MtFragmentMatchDetailCsgoSituationBinding
import com.orhanobut.logger.Logger
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.named

class MatchDetailCSGOSituationFragment :
    BaseFragment<MtFragmentMatchDetailCsgoSituationBinding>() {

    companion object {
        fun newInstance(): MatchDetailCSGOSituationFragment {
            return MatchDetailCSGOSituationFragment()
        }
    }

    val viewModel: MatchCSGOSituationViewModel by lazy {
        MatchCSGOSituationViewModel()
    }
    /**
     * Stays -1 until a page change or the first adapter build. The first build sets it to the last
     * round, so 5 rounds give index 4.
     */
    var currentRoundIndex = -1
    /**
     * The match state is shared through the Koin scope "matchDetail", which is created if it is
     * missing. The match id, gameType and team names are read from its current value.
     */
    val matchDetailState: MutableState<MatchDetailBo> =
        getKoin().getOrCreateScope("matchDetail", named("matchDetail")).get()

    override fun createBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): MtFragmentMatchDetailCsgoSituationBinding {
        return MtFragmentMatchDetailCsgoSituationBinding.inflate(inflater, viewGroup, false)
    }

    fun loadSituation() {
            viewModel.fetchSituation(matchDetailState.value.id.toString(), "csgo").onEach {
                // Rounds are shown only when the fetch succeeded and the rounds list is non-empty.
                // A null result, null data or an empty list all lead to the retry layout.
                if (it.success && CollectionExt.isNotEmpty(it.result?.data?.rounds)) {
                    it.result?.data?.rounds?.let { rounds -> showRounds(rounds) }
                } else {
                    // Tapping the retry layout starts a new load and removes the layout. If that
                    // load fails again, the layout is added back.
                    R.id.fragment_root.addLayout(Layout(R.layout.empty_situation_layout) {
                        setOnClickListener {
                            loadSituation()
                            R.id.fragment_root.removeLayout(Layout(R.layout.empty_situation_layout)
                            )
                        }
                    })
                }
            }.launchWithLoading(
            R.layout.card_list_skeleton,
            lifecycleScope
        )
    }

    override fun initData() {
        val contentRoot = binding.flRound
        val roundTabs = contentRoot.findViewById<DslTabLayout>(R.id.llRoundTab)
        val roundPager = contentRoot.findViewById<ViewPager>(R.id.vpRoundDetail)


        // Keeping currentRoundIndex equal to the visible page lets bindRoundTabs restore the same
        // page after it rebinds.
        roundPager.pageChangeAsFlow().onEach {
            roundTabs.setCurrentItem(it)  // 优先刷新tab
            currentRoundIndex = it
        }.launchIn(lifecycleScope)

        binding.ivTip.setOnClickListener { showOverlay(it) }
        binding.tipPop.ivArrow.setOnClickListener { hideOverlay(it) }
    }

    private fun showOverlay(view: View) {
        binding.tipPop.root.visibility = View.VISIBLE
    }

    private fun hideOverlay(view: View) {
        binding.tipPop.root.visibility = View.GONE
    }

    fun showRounds(rounds: List<MatchCSGORoundBo>) {
        // Inside debounceRun, a second fetch rebinds the tabs with fresh rounds, but only when
        // that fetch succeeds.
        debounceRun {
            viewModel.fetchSituation(
                matchDetailState.value.id.toString(),
                "csgo"
            ).onEach {
                if (it.success) {
                    it.result?.data?.rounds?.also {
                        bindRoundTabs(it)
                    }
                }
            }.launchIn(lifecycleScope)
        }
        // The round area is hidden when the list is empty.
        binding.flRound.visibility = if (CollectionExt.isNotEmpty(rounds)) View.VISIBLE else View.GONE
        bindRoundTabs(rounds)
    }

    fun bindRoundTabs(rounds: List<MatchCSGORoundBo>) {
        val contentRoot = binding.flRound
        val roundTabs = contentRoot.findViewById<DslTabLayout>(R.id.llRoundTab)
        val roundPager = contentRoot.findViewById<ViewPager>(R.id.vpRoundDetail)

        // Old tabs are cleared first, so repeated binds don't stack duplicate tab views. The tab
        // count then equals rounds.size.
        roundTabs.removeAllViews()
        rounds.forEach { round ->
            roundTabs.addTextView {
                text = "第${round.round}局"
                textSize = 13F
                gravity = Gravity.CENTER
                setPadding(10.dp2pxInt(), 0, 10.dp2pxInt(), 0)
            }
        }

        roundTabs.configTabLayoutConfig {
            // The first selected index drives the pager, which completes the tab-to-pager
            // direction of the sync.
            onSelectIndexChange = { fromIndex, selectList, reselect, fromUser ->
                Logger.d("选择:[$fromIndex]->$selectList reselect:$reselect fromUser:$fromUser")
                roundPager.currentItem = selectList[0]
            }
        }

        // The adapter and its page count come from the rounds of the first bind only. Later binds
        // cast each existing page to SituationCSGORoundFragment and call bindRound with its round.
        if (roundPager.adapter == null) {
            roundPager.setAdapter(
                FragVpAdapter.builder().fragmentManager(childFragmentManager).creator(
                    SimpleCreator().apply {

                        setCount(rounds.size)

                        setCreator { idx ->
                            SituationCSGORoundFragment(matchDetailState.value, rounds[idx])
                        }
                    },

                    ).titleCreator { fragment, pos -> "" }.build()
            )
            // Up to three pages on each side of the current one stay alive.
            roundPager.offscreenPageLimit = 3
            // A fresh pager opens on the latest round; for example, 12 rounds give index 11.
            currentRoundIndex = rounds.size - 1
            roundPager.currentItem = currentRoundIndex

        } else {
            (roundPager.adapter as? FragVpAdapter)?.apply {
                rounds.forEachIndexed { index, it ->
                    (getFragment(index) as SituationCSGORoundFragment).bindRound(it)
                }
            }

        }

        // Moves the pager back to the remembered round after the tabs and pages are rebound.
        roundPager.currentItem = currentRoundIndex

    }

    override fun onFragmentResumed() {
        super.onFragmentResumed()
        Logger.d("lazyLoad==MatchGameLeagueFragment")
    }

    override fun onResume() {
        super.onResume()
        Logger.d("onResume==MatchGameLeagueFragment")
    }


    /**
     * The browse event is reported on every visible start. Empty names are sent when host or guest
     * is null.
     */
    override fun onVisibleStart() {
        super.onVisibleStart()
        // 上报赛况 tab 浏览事件
        reportMatchBrowse(
            requireContext(),
            matchDetailState.value.id.toString(),
            matchDetailState.value.gameType,
            matchDetailState.value.host?.name ?: "",
            matchDetailState.value.guest?.name ?: "",
            "赛况"
        )
    }

    /**
     * This is the only place in this class that starts the initial load.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        loadSituation()
    }

}
