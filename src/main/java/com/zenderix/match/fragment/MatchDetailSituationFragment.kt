/*
 * Shows a match's round-by-round situation for the match held in a Koin-scoped shared state. On
 * first visibility, loadSituation fetches the situation data. If the fetch works and has rounds,
 * it builds one text tab and one pager page per round. Otherwise it shows an empty layout that
 * retries when tapped. Picking a tab moves the pager, and page changes update selectedRound.
 * showRounds then calls reloadSituation, which fetches again and hands the result to updateRounds.
 * That refresh rebuilds the tabs and passes the new round data to the existing page fragments,
 * while keeping the chosen round.
 */
package com.zenderix.match.fragment

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.angcyo.tablayout.DslTabLayout
import com.zenderix.base.adapter.FragVpAdapter
import com.zenderix.base.adapter.SimpleCreator
import com.zenderix.base.social.reportMatchBrowse
import com.zenderix.base.utils.CollectionExt
import com.zenderix.base.utils.dpToPxInt
import com.zenderix.base.utils.expandTouchArea
import com.zenderix.base.view.BaseFragment
import com.zenderix.base.view.addTextView
import com.zenderix.match.R
import com.zenderix.match.data.MatchDetailBo
import com.zenderix.match.data.MatchSituationBo
import com.zenderix.match.databinding.MtFragmentMatchDetailSituationBinding
import com.orhanobut.logger.Logger
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.named

class MatchDetailSituationFragment : BaseFragment<MtFragmentMatchDetailSituationBinding>() {

    /**
     * Built on first use; fetchSituation returns a Flow that this fragment collects in
     * lifecycleScope.
     */
    val viewModel: MatchSituationViewModel by lazy { MatchSituationViewModel() }

    /**
     * Got from the Koin scope with id "matchDetail", so any other code that opens that scope id
     * gets the same state instance.
     */
    val matchDetailState: MutableState<MatchDetailBo> =
        getKoin().getOrCreateScope("matchDetail", named("matchDetail")).get()

    /**
     * Stays -1 until a page is selected or showRounds sets it. updateRounds uses it as the tab and
     * pager index to restore.
     */
    private var selectedRound: Int = -1

    companion object {
        fun newInstance(): MatchDetailSituationFragment {
            return MatchDetailSituationFragment()
        }
    }

    override fun createBinding(
        layoutInflater: LayoutInflater, parent: ViewGroup?
    ): MtFragmentMatchDetailSituationBinding {
        return MtFragmentMatchDetailSituationBinding.inflate(layoutInflater, parent, false)
    }


    /**
     * Sets up only the tip popup and the pager listener. The tabs and pages are filled later, once
     * data arrives.
     */
    override fun initData() {
        binding.tipPop.ivTipBg.setImageResource(R.drawable.lol_tip)
        binding.ivTip.setOnClickListener {
            binding.tipPop.root.visibility = View.VISIBLE
        }
        val llRoundTab = binding.flRound.findViewById<DslTabLayout>(R.id.llRoundTab)
        val vpRoundDetail: ViewPager = binding.flRound.findViewById<ViewPager>(R.id.vpRoundDetail)
        // Only onPageSelected does anything. It keeps selectedRound in step with swipes, so a
        // later refresh returns to the page the user is viewing.
        vpRoundDetail.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int,
            ) {
            }

            override fun onPageSelected(position: Int) {
                selectedRound = position

            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })


        // Makes the small close arrow easier to tap, using 20dp values.
        binding.tipPop.ivArrow.expandTouchArea(dpToPxInt(20), dpToPxInt(20))
        binding.tipPop.ivArrow.setOnClickListener {
            binding.tipPop.root.visibility = View.GONE
        }

    }


    /**
     * Reports a browse event each time the fragment becomes visible. A missing host or guest is
     * sent as an empty name, and the last argument is a fixed page label.
     */
    override fun onVisibleStart() {
        super.onVisibleStart()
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
     * The data is fetched only on first visibility. Later refreshes go through reloadSituation.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        loadSituation()
    }

    fun loadSituation() {
        viewModel.fetchSituation(matchDetailState.value.id.toString(), matchDetailState.value.gameType)
            .onEach {

                // Needs both a successful response and a non-empty rounds list. A failure or an
                // empty list falls to the empty layout instead.
                if (it.success && CollectionExt.isNotEmpty(it.result?.data?.rounds)) {
                    val data = it.result?.data ?: return@onEach
                    showRounds(data)
                }
                else R.id.fragment_root.addLayout(Layout(R.layout.empty_situation_layout, viewInit = {
                        setOnClickListener {
                            loadSituation()
                            R.id.fragment_root.removeLayout(Layout(R.layout.empty_situation_layout)
                            )
                        }
                    })
                )
            }.launchWithLoading(R.layout.card_list_skeleton, lifecycleScope)
    }

    fun showRounds(match: MatchSituationBo) {
        // Starts the follow-up refresh, which goes through reloadSituation and updateRounds.
        reloadSituation()
        binding.flRound.isVisible = CollectionExt.isNotEmpty(match.rounds)
        val llRoundTab = binding.flRound.findViewById<DslTabLayout>(R.id.llRoundTab)
        val vpRoundDetail: ViewPager = binding.flRound.findViewById<ViewPager>(R.id.vpRoundDetail)
        llRoundTab.removeAllViews()
        llRoundTab.configTabLayoutConfig {
            // Moves the pager to the first selected index. The pager's onPageSelected then records
            // it in selectedRound.
            onSelectIndexChange = { index, selectList, reselect, fromUser ->
                Logger.d("选择:[${index}]->${selectList} reselect:$reselect fromUser:$fromUser")
                vpRoundDetail.setCurrentItem(selectList[0])
            }
        }
        for (index in match.rounds.indices) {
            llRoundTab.addTextView {
                // The label uses each round's own round number, not its list position.
                text = "第${match.rounds[index].round}局"
                textSize = 13.0F
                gravity = Gravity.CENTER
                setPadding(
                    dpToPxInt(10),
                    0,
                    dpToPxInt(10),
                    0
                )
            }
        }
        // Preselects the last round. For example, with 3 rounds this is index 2. loadSituation
        // only calls this with a non-empty list, so the index is at least 0.
        llRoundTab.setCurrentItem(match.rounds.size - 1)
        // Makes one SituationRoundFragment per round through the child fragment manager, each with
        // host, guest and that round's data. Page titles are left blank.
        vpRoundDetail.adapter = FragVpAdapter.builder().fragmentManager(childFragmentManager).creator(SimpleCreator().apply {
            setCount(match.rounds.size)
            setCreator {
                SituationRoundFragment(
                    matchDetailState.value.host,
                    matchDetailState.value.guest,
                    match.rounds[it]
                )
            }
        }).titleCreator { _, _ -> "" }
            .build()
        // Keeps up to three pages on each side of the current page alive.
        vpRoundDetail.offscreenPageLimit = 3
        // Records the last round so a later updateRounds restores the same page.
        setSelectedRound(match.rounds.size - 1)
        vpRoundDetail.currentItem = match.rounds.size - 1
    }

    fun setSelectedRound(round: Int) {
        selectedRound = round
    }

    /**
     * Only logs.
     */
    override fun onFragmentResumed() {
        super.onFragmentResumed()
        Logger.d("lazyLoad==MatchGameLeagueFragment")

    }

    /**
     * Only logs.
     */
    override fun onResume() {
        super.onResume()
        Logger.d("onResume==MatchGameLeagueFragment")
    }


    /**
     * The refreshed result is used only on success. A failed refresh changes nothing on screen and
     * shows no empty layout.
     */
    fun reloadSituation() {
        runDelayed {
            viewModel.fetchSituation(matchDetailState.value.id.toString(), matchDetailState.value.gameType)
                .onEach {
                    if (it.success) it.result?.data?.let { data -> updateRounds(data) }
                }.launchIn(lifecycleScope)
        }
    }

    /**
     * Rebuilds the tab labels from the new data. It reuses the pager's existing pages when an
     * adapter is already set.
     */
    fun updateRounds(match: MatchSituationBo) {
        val llRoundTab = binding.flRound.findViewById<DslTabLayout>(R.id.llRoundTab)
        val vpRoundDetail: ViewPager = binding.flRound.findViewById<ViewPager>(R.id.vpRoundDetail)
        llRoundTab.removeAllViews()
        for (index in match.rounds.indices) {
            llRoundTab.addTextView {
                text = "第${match.rounds[index].round}局"
                textSize = 13.0F
                gravity = Gravity.CENTER
                setPadding(
                    dpToPxInt(10),
                    0,
                    dpToPxInt(10),
                    0
                )
            }
        }
        // Restores the tab the user had chosen. For example, if they swiped to index 1 of 3, both
        // the tab and the pager stay on 1.
        llRoundTab.setCurrentItem(selectedRound)
        // This branch runs only when showRounds has not yet set an adapter. It builds the same
        // per-round adapter that showRounds does.
        if (vpRoundDetail.adapter == null) {
            vpRoundDetail.adapter =
                FragVpAdapter.builder().fragmentManager(childFragmentManager).creator(SimpleCreator().apply {
                    setCount(match.rounds.size)
                    setCreator {
                        SituationRoundFragment(
                            matchDetailState.value.host,
                            matchDetailState.value.guest,
                            match.rounds[it]
                        )
                    }
                }).titleCreator { _, _ -> "" }.build()
            vpRoundDetail.currentItem = selectedRound
        } else {
            // Gives each existing page fragment its new round, matched by list index, without
            // changing the adapter's page count.
            val adapter = vpRoundDetail.adapter as? FragVpAdapter
            adapter?.let {
                match.rounds.forEachIndexed { index, round ->
                    (adapter.getFragment(index) as SituationRoundFragment)
                        .updateRound(round)
                }
            }
        }
        // Sets the pager back to the saved round after either branch.
        vpRoundDetail.currentItem = selectedRound
    }


}
