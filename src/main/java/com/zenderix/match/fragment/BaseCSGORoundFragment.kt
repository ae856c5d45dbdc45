/*
 * Base fragment for a CSGO match round that keeps the match detail and an optional round in its
 * arguments and fills a round header view from them. The match is read lazily, and the round comes
 * from the subclass or else from the arguments. bindRoundHeader sets icons, names and scores,
 * colors and win markers by who leads, tag chips for each side, and a pager with one
 * DataCSGOHalfFragment per half-round entry. The pager and the tab selector stay in step both
 * ways. The fragment needs to be attached when it is called, because it uses layoutInflater,
 * childFragmentManager and lifecycleScope.
 */
package com.zenderix.match.fragment

import android.graphics.Color
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.zenderix.base.adapter.FragVpAdapter
import com.zenderix.base.adapter.SimpleCreator
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.utils.appendPngFormat
import com.zenderix.base.utils.appendResize
import com.zenderix.base.utils.pageChangeAsFlow
import com.zenderix.base.utils.ttfText
import com.zenderix.base.view.BaseFragment
import com.zenderix.match.R
import com.zenderix.match.data.MatchCSGORoundBo
import com.zenderix.match.data.MatchDetailBo
import com.zenderix.match.databinding.MtItemMatchDataCsgoRoundItemBinding
import com.zenderix.match.databinding.MtItemMatchSituationCsgoRoundTagBinding
import com.orhanobut.logger.Logger
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * The constructor keeps the match and the first round in the arguments, so a fragment the system
 * rebuilds gets them back.
 */
abstract class BaseCSGORoundFragment<VB : ViewBinding>() : BaseFragment<VB>() {
    constructor(matchDetail: MatchDetailBo, round: MatchCSGORoundBo? = null) : this() {
        // The keys written here are the ones the matchDetail and round getters read back.
        arguments = bundleOf("matchDetail" to matchDetail, "round" to round)
    }

    /**
     * The first access throws if the arguments are missing or do not hold a MatchDetailBo under
     * this key.
     */
    val matchDetail by lazy { requireArguments().getSerializable("matchDetail") as MatchDetailBo }

    /** The round given to the constructor until a subclass sets another. */
    var round: MatchCSGORoundBo? = null
        get() = field ?: requireArguments().getSerializable("round") as MatchCSGORoundBo?

    /** Fills the round header with team icons, scores, tags and the half-round pages. */
    fun bindRoundHeader(roundHeader: View) {
        // With no round, nothing is bound and the header keeps its earlier content.
        round?.let { round ->
            val data = MtItemMatchDataCsgoRoundItemBinding.bind(roundHeader)

            // The size is 38dp converted to pixels, so at density 3.0 the resize asks for 114 by
            // 114. A null host or icon gives a null URL, with ic_team_normal as the placeholder.
            GlideHelper.loadImage(data.hostIcon, matchDetail.host?.icon?.appendPngFormat()?.appendResize(DensityTools.dpToPxInt(38), DensityTools.dpToPxInt(38)), R.drawable.ic_team_normal)
            GlideHelper.loadImage(data.guestIcon, matchDetail.guest?.icon?.appendPngFormat()?.appendResize(DensityTools.dpToPxInt(38), DensityTools.dpToPxInt(38)), R.drawable.ic_team_normal)
            data.hostName.text = matchDetail.host?.name
            data.guestName.text = matchDetail.guest?.name
            data.hostScore.ttfText(round.hostScore.toString())
            data.guestScore.ttfText(round.guestScore.toString())
            // The gold color goes only to the leader. At 16–14 the host is gold and the guest
            // grey, and at 15–15 both are grey.
            if (round.hostScore > round.guestScore) {
                data.hostScore.setTextColor(Color.parseColor("#E5B979"))
                data.hostIcon.borderColor = Color.parseColor("#E5B979")
            } else {
                data.hostScore.setTextColor(Color.parseColor("#999999"))
                data.hostIcon.borderColor = Color.parseColor("#ffffff")
            }
            if (round.hostScore < round.guestScore) {
                data.guestScore.setTextColor(Color.parseColor("#E5B979"))
                data.guestIcon.borderColor = Color.parseColor("#E5B979")
            } else {
                data.guestScore.setTextColor(Color.parseColor("#999999"))
                data.guestIcon.borderColor = Color.parseColor("#ffffff")
            }
            // On a tie both win markers are hidden.
            data.hostWin.isVisible = round.hostScore > round.guestScore
            data.guestWin.isVisible = round.hostScore < round.guestScore
            // This runs after the earlier borderColor settings on the host icon, so this color is the one it
            // ends with; on a tie it is white.
            data.hostIcon.borderColor = if (round.hostScore > round.guestScore) Color.parseColor("#FEB448") else Color.parseColor("#ffffff")
            // The guest side follows the same rule in mirror.
            data.guestIcon.borderColor = if (round.hostScore < round.guestScore) Color.parseColor("#FEB448") else Color.parseColor("#ffffff")
            // Clearing first keeps a second bind from stacking tags onto those already there. A
            // null tag list leaves the layout empty.
            data.hostTagLayout.removeAllViews()
            round.hostTags?.forEach { it ->
                val tagItemData = MtItemMatchSituationCsgoRoundTagBinding.inflate(layoutInflater, data.hostTagLayout, true)
                tagItemData.tagText.text = it
            }
            data.guestTagLayout.removeAllViews()
            round.guestTags?.forEach { it ->
                val tagItemData = MtItemMatchSituationCsgoRoundTagBinding.inflate(layoutInflater, data.guestTagLayout, true)
                tagItemData.tagText.text = it
                // Only guest tags are restyled pink, which sets them apart from the host tags in
                // the default style.
                tagItemData.run {
                    root.setBackgroundResource(R.drawable.shape_pink_rect_cor2)
                    tagText.setTextColor(Color.parseColor("#ED6091"))
                }
            }
            // With a null or empty halfRound, the selector and pager are not touched.
            if ((round.halfRound?.size ?: 0) > 0) {
                round.halfRound?.run {
                    val selector = data.halfPartTab
                    val pager = data.halfDetailPager
                    selector.configTabLayoutConfig {
                        // A tab selection moves the pager to the first index in the selection
                        // list.
                        onSelectIndexChange = { index, selectList, reselect, fromUser ->
                            Logger.d("选择:[$index]->$selectList reselect:$reselect fromUser:$fromUser")
                            pager.currentItem = selectList[0]
                        }
                    }
                    val builder = FragVpAdapter.builder().fragmentManager(childFragmentManager)
                    val creator = SimpleCreator()
                    // The count equals halfRound's size, so each index the creator gets is a valid
                    // position in that list.
                    creator.setCount(size)
                    creator.setCreator {
                        DataCSGOHalfFragment(matchDetail, round.halfRound!![it])
                    }
                    // Page titles are empty strings, and the tab selector is configured
                    // separately.
                    val adapter = builder.creator(creator).titleCreator { _, _ ->
                        ""
                    }.build()
                    pager.adapter = adapter
                    // Up to three pages on each side of the current one stay alive.
                    pager.setOffscreenPageLimit(3)
                    pager.currentItem = 0
                    // Pager page changes drive the selector in turn. The flow runs in the
                    // fragment's lifecycleScope, so it ends when the fragment is destroyed.
                    pager.pageChangeAsFlow().onEach {
                        selector.setCurrentItem(it)
                    }.launchIn(lifecycleScope)
                }
            }
        }
    }
}
