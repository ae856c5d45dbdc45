/*
 * Shows one game type's leagues as a row of text tabs above a pager that holds one child fragment
 * per league. newInstance packs the game type, a preselected league id and the league list into
 * arguments, which the lazy properties read back. initData ties tab selection to the pager and
 * pager swipes back to the tab strip, then builds pages and tabs from the list. The selected tab
 * is the only one drawn without a text shadow.
 */
package com.zenderix.match.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import com.zenderix.base.adapter.FragVpAdapter
import com.zenderix.base.adapter.SimpleCreator
import com.zenderix.base.social.reportScheduleBrowse
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.view.BaseFragment
import com.zenderix.base.view.addTextView
import com.zenderix.match.data.MatchGameLeagueTypeBo
import com.zenderix.match.databinding.MtFragmentGameBinding

class MatchGameFragment : BaseFragment<MtFragmentGameBinding>() {

    companion object {
        /**
         * The league list is stored as a Serializable ArrayList; the leagues property casts it
         * back and uses an empty list when the argument is absent.
         */
        fun newInstance(selectId: String?, gameType: String, leagues: ArrayList<MatchGameLeagueTypeBo>) = MatchGameFragment().apply {
            arguments = Bundle().apply {
                putString("GAME_TYPE", gameType)
                putString("selectId", selectId)
                putSerializable("LEAGUES", leagues)
            }
        }
    }

    val gameType by lazy {
        // Gives "lol" when there are no arguments, or when the key is missing or holds null.
        arguments?.getString("GAME_TYPE", "lol") ?: "lol"
    }

    val selectId by lazy {
        arguments?.getString("selectId", "")
    }

    val leagues: List<MatchGameLeagueTypeBo> by lazy {
        @Suppress("UNCHECKED_CAST")
        arguments?.get("LEAGUES") as ArrayList<MatchGameLeagueTypeBo>? ?: arrayListOf()
    }

    override fun initData() {
        // The selected tab drops its text shadow, all other tabs keep it
        fun highlightTab(index: Int) {
            val tabView = binding.tlSecondLevelTab
            val count = tabView.childCount
            // Visits indices 0 to count-1 and casts every child to TextView, so the tab strip must
            // hold only TextViews. With count 3 and index 1, child 1 loses its shadow while
            // children 0 and 2 get the same shadow that setLeagues gives every new tab.
            if (count > 0) {
                var i = 0
                while (true) {
                    val first = i++
                    val childAt = tabView.getChildAt(first) as TextView
                    if (first == index) {
                        childAt.setShadowLayer(0f, 0f, 0f, Color.parseColor("#ffffff"))
                    } else {
                        childAt.setShadowLayer(5f, 1f, 5f, Color.parseColor("#66000000"))
                    }
                    if (i >= count) {
                        break
                    }
                }
            }
        }

        binding.tlSecondLevelTab.configTabLayoutConfig {
            // The first entry of selectList is the chosen index; it moves the pager and restyles
            // the tabs.
            onSelectIndexChange = { _, selectList, _, _ ->
                binding.vpThirdLevelPager.currentItem = selectList[0]
                highlightTab(selectList[0])
            }
        }

        binding.vpThirdLevelPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // Keeps the tab strip in step when the user swipes between pages.
                binding.tlSecondLevelTab.setCurrentItem(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}

        })

        setLeagues(leagues)
    }

    fun setLeagues(leagues: List<MatchGameLeagueTypeBo>) {
        val adapter = FragVpAdapter.builder().fragmentManager(childFragmentManager).creator(SimpleCreator().apply {
            setCount(leagues.size)
            setCreator {
                MatchGameLeagueFragment.newInstance(gameType, leagues[it])
            }
        }).build()
        binding.vpThirdLevelPager.adapter = adapter
        // Keeps one page on each side of the current one alive.
        binding.vpThirdLevelPager.offscreenPageLimit = 1

        var selectIndex = 0
        // selectIndex ends as the last league whose leagueId equals selectId, or stays 0 when none
        // match. With leagues A, B, C and selectId equal to B's id, the result is 1.
        leagues.forEachIndexed { index, bo ->
            if (selectId == bo.leagueId) {
                selectIndex = index
            }
            binding.tlSecondLevelTab.addTextView {
                text = bo.name
                setTextColor(Color.parseColor("#ffffff"))
                textSize = 13f
                gravity = Gravity.CENTER
                setPadding(DensityTools.dpToPxInt(15), 0, DensityTools.dpToPxInt(15), 0)
                setShadowLayer(5f, 1f, 5f, Color.parseColor("#66000000"))
            }
        }
        binding.tlSecondLevelTab.setCurrentItem(selectIndex)
    }

    override fun onVisibleStart() {
        super.onVisibleStart()
        // Reports a browse event tagged with the game type each time the fragment becomes visible.
        reportScheduleBrowse(requireContext(), gameType)
    }

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?) = MtFragmentGameBinding.inflate(
        inflater,
        viewGroup,
        false
    )

}
