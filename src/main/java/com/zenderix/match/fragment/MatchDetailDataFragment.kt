/*
 * Shows per-round data for a match read from the state held in the "matchDetail" Koin scope, which
 * other users of that scope can share. On first visibility it builds one tab and one pager page
 * per round counted by box, or an empty-state layout when box is zero or negative. Tab clicks and
 * pager swipes each move the other to the same index. Every time the page becomes visible it
 * reports a browse event built from the match id, game type and team names.
 */
package com.zenderix.match.fragment

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.angcyo.tablayout.DslTabLayout
import com.zenderix.base.adapter.FragVpAdapter
import com.zenderix.base.adapter.SimpleCreator
import com.zenderix.base.social.reportMatchBrowse
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.utils.pageChangeAsFlow
import com.zenderix.base.view.BaseFragment
import com.zenderix.base.view.addTextView
import com.zenderix.base.view.viewpager.LimitViewPager
import com.zenderix.match.R
import com.zenderix.match.data.MatchDetailBo
import com.zenderix.match.databinding.MtFragmentMatchDetailDataBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.named

class MatchDetailDataFragment :
    BaseFragment<MtFragmentMatchDetailDataBinding>() {

    private val viewModel by lazy { MatchDetailDataViewModel() }

    // Match detail shared through the "matchDetail" Koin scope
    val matchDetailState: MutableState<MatchDetailBo> =
        getKoin()
            .getOrCreateScope("matchDetail", named("matchDetail"))
            .get()

    override fun onFragmentResumed() {
        super.onFragmentResumed()
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Runs on each visible start, not just the first, so returning to this page reports again; a
     * missing host or guest is sent as an empty name.
     */
    override fun onVisibleStart() {
        super.onVisibleStart()
        reportMatchBrowse(
            requireContext(),
            matchDetailState.value.id.toString(),
            matchDetailState.value.gameType,
            matchDetailState.value.host?.name ?: "",
            matchDetailState.value.guest?.name ?: "",
            "数据"
        )
    }

    companion object {
        fun create(): MatchDetailDataFragment {
            return MatchDetailDataFragment()
        }
    }

    override fun initData() {

    }

    override fun createBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
    ): MtFragmentMatchDetailDataBinding = MtFragmentMatchDetailDataBinding.inflate(inflater,viewGroup,false)

    /**
     * Tabs are built once, from whatever box holds at this moment, so the shared state must
     * already carry the match detail here.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        setupRoundTabs()
    }

    fun setupRoundTabs() {
        val box = matchDetailState.value.box
        if (box <= 0) {
            // A box of zero or less means no rounds, so no tabs or pager are set up.
            R.id.fragment_root.addLayout(Layout(R.layout.empty_match_data_layout))
        } else {
            val viewPager = binding.flRound.findViewById<LimitViewPager>(R.id.vpRoundDetail)
            val tabLayout = binding.flRound.findViewById<DslTabLayout>(R.id.llRoundTab)
            
            val roundCount = maxOf(0, box)
            
            // One text tab per round labelled with the 1-based round number, so box 3 gives tabs
            // for rounds 1, 2 and 3.
            repeat(roundCount) { index ->
                tabLayout.addTextView {
                    text = "第${index + 1}局"
                    textSize = 13f
                    gravity = Gravity.CENTER
                    val padding = DensityTools.dpToPxInt(10)
                    setPadding(padding, 0, padding, 0)
                }
            }
            
            val adapter = FragVpAdapter.builder()
                .fragmentManager(childFragmentManager)
                .creator(SimpleCreator().apply {
                    setCount(roundCount)
                    // Host and guest are read from the shared state when a page is created, and
                    // the page gets its 1-based round number.
                    setCreator { position ->
                        DataRoundFragment(
                            matchDetailState.value.host,
                            matchDetailState.value.guest,
                            position + 1
                        )
                    }
                }).build()

            // Opens on the last round: with box 3 that is index 2, round 3.
            viewPager.setAdapterAtItem(adapter, roundCount - 1)
            // A limit equal to the round count keeps every round page alive once created.
            viewPager.offscreenPageLimit = roundCount
            
            tabLayout.configTabLayoutConfig {
                // Only the first selected index is used, and the pager jumps there without
                // animation.
                onSelectIndexChange = { fromIndex, selectList, reselect, fromUser ->
                    viewPager.setCurrentItem(selectList[0], false)
                }
            }
            
            tabLayout.setCurrentItem(roundCount - 1)
            
            // Collection is bound to the fragment lifecycle scope, so swipes stop updating the
            // tabs when that scope ends.
            viewPager.pageChangeAsFlow()
                .onEach { position ->
                    tabLayout.setCurrentItem(position)
                }
                .launchIn(lifecycleScope)
        }
    }
    

}
