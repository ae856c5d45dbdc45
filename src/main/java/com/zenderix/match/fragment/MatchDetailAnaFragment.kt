/*
 * Shows a match's analysis tab, keyed by the match held in the shared "matchDetail" Koin scope
 * state. On first visibility it fetches analysis; success binds the team comparison, the
 * per-position player comparison and ban/pick rows, and failure adds a tappable empty layout that
 * retries. Row bindings defer bar sizing to root.post so measured widths are available when widths
 * are computed. The two top-level helpers each inflate one comparison row and size its bars from
 * the host and guest values.
 */
package com.zenderix.match.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.runtime.MutableState
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.zenderix.base.adapter.FragVpAdapter
import com.zenderix.base.adapter.SimpleCreator
import com.zenderix.base.glide.GlideHelper.loadImage
import com.zenderix.base.glide.GlideHelper.loadImageOriginalSize
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.social.reportMatchBrowse
import com.zenderix.base.utils.appendPngFormat
import com.zenderix.base.utils.appendResize
import com.zenderix.base.utils.dp2pxInt
import com.zenderix.base.utils.isNotNullOrEmpty
import com.zenderix.base.utils.pageChangeAsFlow
import com.zenderix.base.utils.setImpactText
import com.zenderix.base.view.BaseFragment
import com.zenderix.match.R
import com.zenderix.match.data.BPBo
import com.zenderix.match.data.HeroBPBo
import com.zenderix.match.data.MatchDetailAnaBo
import com.zenderix.match.data.MatchDetailBo
import com.zenderix.match.data.PerfCompareBo
import com.zenderix.match.data.PlayersCompareBo
import com.zenderix.match.data.TeamCompareBo
import com.zenderix.match.databinding.MtFragmentMatchDetailAnaBinding
import com.zenderix.match.databinding.MtItemDataCompareToCenterBinding
import com.zenderix.match.databinding.MtItemDataCompareToSideBinding
import com.orhanobut.logger.Logger
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.zip
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.named
import androidx.core.view.isGone
import com.zenderix.base.utils.intOrZero
import com.zenderix.match.databinding.MtItemDataCompareFromCenterBinding

class MatchDetailAnaFragment : BaseFragment<MtFragmentMatchDetailAnaBinding>() {
    val viewModel: MatchDetailAnaViewModel by lazy { MatchDetailAnaViewModel() }
    /**
     * Resolved when the fragment is constructed from the "matchDetail" scope, which is shared with
     * any other code that opens the same scope id; id, game type, team names and icons are read
     * from its value at the moment each method runs.
     */
    val matchDetailState: MutableState<MatchDetailBo> =
        getKoin().getOrCreateScope("matchDetail", named("matchDetail")).get()


    override fun createBinding(
        inflater: LayoutInflater, viewGroup: ViewGroup?
    ): MtFragmentMatchDetailAnaBinding {
        return MtFragmentMatchDetailAnaBinding.inflate(inflater, viewGroup, false)
    }

    override fun initData() {

    }

    /**
     * Requests analysis for the current match id and game type; a successful result with null data
     * binds nothing and leaves the view as it was.
     */
    fun loadAnalysis() {
        viewModel.fetchDetail(
            matchDetailState.value.id.toString(), matchDetailState.value.gameType
        ).onEach { rs ->
            if (rs.success) {
                with(rs.result?.data) {
                    if (this == null) return@with
                    bindAnalysis(this)
                }
            } else {
                // On failure an empty layout is added whose click removes it and calls
                // loadAnalysis again, so every retry goes through this same path.
                R.id.fragment_root.addLayout(Layout(R.layout.empty_ana_layout) {
                        setOnClickListener {
                            R.id.fragment_root.removeLayout(Layout(R.layout.empty_ana_layout))
                            loadAnalysis()
                        }
                    },
                )
            }

        }.launchWithLoading(
            R.layout.card_list_skeleton,
            lifecycleScope
        )
    }


    /**
     * Team comparison, then players, then ban/pick; each step inflates new rows into its
     * containers on top of any children already there.
     */
    fun bindAnalysis(
        matchDetailAnaBo: MatchDetailAnaBo
    ) {
        bindTeamCompare(matchDetailAnaBo.teamCompare)
        bindPlayersCompare(matchDetailAnaBo.playersCompare)
        bindBp(matchDetailAnaBo.bp)
    }

    /**
     * Both ban and pick sections start hidden and become visible only when their zipped host/guest
     * lists produce at least one pair.
     */
    fun bindBp(bp: BPBo) {
        binding.run {
            layoutBP.run {
                layoutBan.run {
                    // The ban header takes the team icons as given, while the pick header below
                    // appends PNG format and a 23dp resize and falls back to ic_player_normal.
                    loadImage(ivHostIcon, matchDetailState.value.host?.icon)
                    loadImage(ivGuestIcon, matchDetailState.value.guest?.icon)
                }
                layoutPick.run {
                    // The pick section reuses the ban section's layout, so only its title and
                    // title background are changed here.
                    tvTitle.text = "PICK·TOP5"
                    tvTitle.setBackgroundResource(R.drawable.pick_bg)
                }
                // Fills one row with both heroes once the row has been measured
                val bindHeroCompare = { b: MtItemDataCompareToCenterBinding, host: HeroBPBo, guest: HeroBPBo ->
                    b.root.post {
                        loadImageOriginalSize(
                            b.hostHeroIcon,
                            host.icon.appendPngFormat().appendResize(
                                29.dp2pxInt(), 29.dp2pxInt()
                            ), R.drawable.default_hero_icon
                        )
                        loadImageOriginalSize(
                            b.guestHeroIcon,
                            guest.icon.appendPngFormat().appendResize(
                                29.dp2pxInt(), 29.dp2pxInt()
                            ), R.drawable.default_hero_icon
                        )
                        b.hostHeroName.text = host.name
                        b.guestHeroName.text = guest.name
                        b.hostHeroValue.setImpactText("${host.percent}%")
                        b.guestHeroValue.setImpactText("${guest.percent}%")
                        val leftParams = b.pbLeft.layoutParams
                        // Bar width is the hero's percent of its measured track, e.g. percent 37
                        // on a 200px flLeft gives 74px; this only works inside post, after
                        // measurement.
                        leftParams.width = host.percent * b.flLeft.measuredWidth / 100
                        b.pbLeft.layoutParams = leftParams
                        val rightParams = b.pbRight.layoutParams
                        rightParams.width = guest.percent * b.flRight.measuredWidth / 100
                        b.pbRight.layoutParams = rightParams
                    }
                }
                layoutBan.root.visibility = View.GONE
                // zip pairs host and guest bans by index and stops at the shorter list, e.g. 5
                // host bans and 3 guest bans give 3 rows; null hostBans skips the chain, and null
                // guestBans falls back to a flow that emits nothing, so no rows appear and the
                // section stays hidden.
                bp.hostBans?.asFlow()
                    ?.zip(bp.guestBans?.asFlow() ?: flow { mutableListOf<HeroBPBo>() }) { host, guest ->
                        binding.layoutBP.layoutBan.root.visibility = View.VISIBLE
                        bindHeroCompare(
                            MtItemDataCompareToCenterBinding.inflate(
                                layoutInflater, binding.layoutBP.layoutBan.llCompare, true
                            ),
                            host,
                            guest
                        )
                    }?.launchIn(lifecycleScope)
                layoutPick.root.visibility = View.GONE
                with(layoutPick) {
                    GlideHelper.loadImage(ivHostIcon,
                        matchDetailState.value.host?.icon?.appendPngFormat()
                            ?.appendResize(
                                23.dp2pxInt(), 23.dp2pxInt()
                            ), R.drawable.ic_player_normal
                    )
                    GlideHelper.loadImage(ivGuestIcon,
                        matchDetailState.value.guest?.icon?.appendPngFormat()
                            ?.appendResize(
                                23.dp2pxInt(), 23.dp2pxInt()
                            ), R.drawable.ic_player_normal
                    )
                }
                // Picks follow the same pairing as bans: index order, shortest list wins, and a
                // null host list launches nothing.
                bp.hostPicks?.asFlow()
                    ?.zip(bp.guestPicks?.asFlow() ?: flow { mutableListOf<HeroBPBo>() }) { host, guest ->
                        binding.layoutBP.layoutPick.root.visibility = View.VISIBLE
                        bindHeroCompare(
                            MtItemDataCompareToCenterBinding.inflate(
                                layoutInflater, binding.layoutBP.layoutPick.llCompare, true
                            ),
                            host,
                            guest
                        )
                    }?.launchIn(lifecycleScope)
            }
        }
    }

    fun bindPlayersCompare(playersCompareBo: PlayersCompareBo) {
        binding.run {
            val positionCompareItems = playersCompareBo.positionCompareItems

            // The section is shown only for a non-empty list; with a null list the header icons
            // are still loaded but no pager is set up.
            flPlayerCompare.isVisible =
                positionCompareItems.isNotNullOrEmpty()
            GlideHelper.loadImage(flPlayerCompare.findViewById<ImageView>(R.id.ivHostIcon),
                
                    matchDetailState.value.host?.icon?.appendPngFormat()
                        ?.appendResize(
                            23.dp2pxInt(), 23.dp2pxInt()
                        ), R.drawable.ic_team_normal
                )
            GlideHelper.loadImage(flPlayerCompare.findViewById<ImageView>(R.id.ivGuestIcon),
                
                    matchDetailState.value.guest?.icon?.appendPngFormat()
                        ?.appendResize(
                            23.dp2pxInt(), 23.dp2pxInt()
                        ), R.drawable.ic_team_normal
                )
            val vpPlayerAttrDetail = flPlayerCompare.findViewById<ViewPager>(R.id.vpPlayerAttrDetail)
            // Keeps the pager page and the tab highlight in step; it runs both on page changes and
            // on tab clicks.
            fun selectTab(index: Int) {
                vpPlayerAttrDetail.setCurrentItem(index)
                binding.flPlayerCompare.findViewById<ViewGroup>(R.id.llPosTab).run {
                    children.forEach {
                        it.isSelected = false
                    }
                    // The index must be within llPosTab's child count, and child order must match
                    // the item order.
                    getChildAt(index).isSelected = true
                }
            }
            vpPlayerAttrDetail.apply {
                positionCompareItems?.let { items ->
                    val adapter = FragVpAdapter.builder()
                        .fragmentManager(childFragmentManager)
                        .creator(
                            SimpleCreator().apply {
                                // One pager page per position item, each a
                                // MatchDetailPlayerCompareFragment built from that item.
                                setCount(items.size)
                                setCreator { index ->
                                    MatchDetailPlayerCompareFragment(
                                        items[index]
                                    )
                                }
                            }).build()
                    setAdapter(adapter)
                    // Keeps three pages on each side of the current one alive, so switching among
                    // nearby positions does not recreate their fragments.
                    offscreenPageLimit = 3
                    pageChangeAsFlow()
                        .onEach {
                            selectTab(it)
                        }.launchIn(lifecycleScope)
                    // Tab views are matched to items by position, so items beyond the fifth would
                    // index past this list; with fewer items the remaining tabs keep their layout
                    // text and get no click listener.
                    val tabIds = arrayListOf(
                        R.id.tvADCTab,
                        R.id.tvZhongDanTab,
                        R.id.tvShangDanTab,
                        R.id.tvDaYeTab,
                        R.id.tvFuZhuTab,
                    )
                    items.forEachIndexed { index, bo ->
                        flPlayerCompare.findViewById<TextView>(tabIds[index]).apply {
                            setOnClickListener {
                                selectTab(index)
                            }
                            // A null or empty position name shows the fixed fallback label
                            // instead.
                            text = if (bo.posName.isNullOrEmpty()) "未知" else bo.posName
                        }
                    }
                    // Starts on the first page and tab once listeners and labels are in place.
                    selectTab(0)
                }
            }
        }

    }

    fun bindTeamCompare(teamCompare: TeamCompareBo) {
        binding.run {
            // Hidden when there are no compare items; the icons and the column split below still
            // run on whatever list is present.
            flTeamCompare.isVisible = teamCompare.compareItems.isNotNullOrEmpty()
            GlideHelper.loadImage(flTeamCompare.findViewById<ImageView>(R.id.ivHostIcon),
                matchDetailState.value.host?.icon?.appendPngFormat()?.appendResize(
                        23.dp2pxInt(), 23.dp2pxInt()
                    ),
                R.drawable.ic_team_normal
            )
            GlideHelper.loadImage(flTeamCompare.findViewById<ImageView>(R.id.ivGuestIcon),
                matchDetailState.value.guest?.icon?.appendPngFormat()
                    ?.appendResize(23.dp2pxInt(), 23.dp2pxInt()),
                R.drawable.ic_team_normal
            )

            val part1 = flTeamCompare.findViewById<ViewGroup>(R.id.llPart1)
            val part2 = flTeamCompare.findViewById<ViewGroup>(R.id.llPart2)

            // First half of the items goes to the first column, the rest to the second
            teamCompare.compareItems?.forEachIndexed { index, bo ->
                if (index < teamCompare.compareItems.size / 2) {
                    // The split uses integer halving, e.g. 7 items give 7 / 2 = 3, so indices 0–2
                    // go to llPart1 and 3–6 to llPart2; odd counts put the extra row in the second
                    // column.
                    part1.bindCompareView(bo)
                } else {
                    part2.bindCompareView(bo)
                }
            }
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

    override fun onVisibleStart() {
        super.onVisibleStart()
        // Runs on every visible start, not only the first, and sends empty strings for missing
        // team names along with a fixed tab label.
        reportMatchBrowse(requireContext(),
            matchDetailState.value.id.toString(), matchDetailState.value.gameType,
            matchDetailState.value.host?.name.orEmpty(),
            matchDetailState.value.guest?.name.orEmpty(), "分析"
        )
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // Analysis is fetched here rather than in initData, so the request waits until the tab is
        // first shown.
        loadAnalysis()
    }

    companion object {
        fun newInstance(): MatchDetailAnaFragment {
            return MatchDetailAnaFragment()
        }
    }
}

/**
 * The JVM name is needed because this extension and the top-level bindCompareView below would
 * otherwise both compile to a static method taking (ViewGroup, PerfCompareBo) in the same file
 * class.
 */
@JvmName("bindCompareViewToSide")
fun ViewGroup.bindCompareView(
    row: PerfCompareBo
) {
    MtItemDataCompareToSideBinding.inflate(LayoutInflater.from(context), this@bindCompareView, true).run {
        root.post {
            // Each side is scaled against the larger value, so the larger side gets ratio 1.
            val dataA = row.hostValue.toDouble()
            val dataB = row.guestValue.toDouble()
            val maxData = maxOf(dataA, dataB)
            val ratioA = (dataA / maxData)
            val ratioB = (dataB / maxData)
            val titleW =
                tvTitle.background.minimumWidth + tvTitle.paddingStart + tvTitle.paddingEnd
            // weight is the share of flCenter left after the title's width, e.g. flCenter 300px
            // with titleW 60px gives 0.8.
            val weight = (flCenter.width - titleW).toFloat() / flCenter.width.toFloat()
            val weightA = ratioA * weight
            // With host 30 and guest 20, the ratios are 1 and 0.667, so the weights become 0.8 and
            // about 0.533, and the smaller bar stays proportional to the larger one.
            val weightB = ratioB * weight
            flLeft.updateLayoutParams<LinearLayout.LayoutParams> {
                this.weight = weightA.toFloat()
                tvHostValue.setImpactText(row.hostValueStr)
            }
            flRight.updateLayoutParams<LinearLayout.LayoutParams> {
                this.weight = weightB.toFloat()
                tvGuestValue.setImpactText(row.guestValueStr)
            }
        }
        // The title is set at once, outside post, because it does not depend on measured sizes.
        tvTitle.text = row.name

    }
}

/**
 * Inflates a row whose bars grow from the center, as opposed to the side-anchored variant above.
 */
fun bindCompareView(parent: ViewGroup, compareBo: PerfCompareBo) {
    val binding = MtItemDataCompareFromCenterBinding.inflate(
        LayoutInflater.from(parent.context),
        parent, true
    )
    // Bar widths depend on measured sizes, so fill after layout
    binding.root.post {
        fillCompareItem(binding,compareBo)
    }
}

private fun fillCompareItem(binding: MtItemDataCompareFromCenterBinding, compareBo: PerfCompareBo) {
    binding.title.text = compareBo.name
    binding.hostValue.setImpactText(compareBo.hostValueStr)
    binding.guestValue.setImpactText(compareBo.guestValueStr)
    binding.hostSubValue.setImpactText(compareBo.hostValueExtStr)
    binding.guestSubValue.setImpactText(compareBo.guestValueExtStr)
    // Sub-values are hidden when their extra string is null or empty; their text is still set
    // first.
    binding.hostSubValue.isGone = compareBo.hostValueExtStr.isNullOrEmpty()
    binding.guestSubValue.isGone = compareBo.guestValueExtStr.isNullOrEmpty()
    binding.pbLeft.layoutParams = binding.pbLeft.layoutParams.apply {
        width = intOrZero {
            // The left bar takes the host's share of its own track, e.g. host 3, guest 1 and a
            // 200px track give 150px; the right bar below does the same with the guest's share of
            // its track.
            compareBo.hostValue * binding.flPbLeft.measuredWidth / (compareBo.hostValue + compareBo.guestValue)
        }
    }
    // Logs the left bar width just computed.
    Logger.d("compare ${binding.pbLeft.layoutParams.width}")
    binding.pbRight.layoutParams = binding.pbRight.layoutParams.apply {
        width = intOrZero {
            compareBo.guestValue * binding.flPbRight.measuredWidth / (compareBo.hostValue + compareBo.guestValue)
        }
    }
}
