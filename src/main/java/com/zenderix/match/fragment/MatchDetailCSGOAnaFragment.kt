/*
 * Shows a match's analysis tab with three sections: a team stat comparison, a stat table of each
 * team's players, and per-map cards with each team's win rate and win count. The match comes from
 * a MutableState held in the Koin scope "matchDetail". It supplies the id for the request and the
 * team names and icons for every section. initData builds the map list adapter and then calls
 * loadData. A successful result goes to bindAnalysis, which sets which sections are visible and
 * passes non-null list copies to bindTeamCompares, bindPlayers and bindMaps. A failed result adds
 * an empty-state layout whose click retries.
 */
package com.zenderix.match.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.social.reportMatchBrowse
import com.zenderix.base.utils.appendCircleCrop
import com.zenderix.base.utils.appendPngFormat
import com.zenderix.base.utils.appendResize
import com.zenderix.base.utils.dpToPx
import com.zenderix.base.utils.dpToPxInt
import com.zenderix.base.utils.isNotEmpty
import com.zenderix.base.view.BaseFragment
import com.zenderix.base.view.createAdapter
import com.zenderix.base.view.recycle.decoration.SpacesItemDecoration
import com.zenderix.base.view.updateAdapter
import com.zenderix.match.R
import com.zenderix.match.data.MatchCSGOAnaBo
import com.zenderix.match.data.MatchCSGOMapBo
import com.zenderix.match.data.MatchCSGOPlayerDataBo
import com.zenderix.match.data.MatchDetailBo
import com.zenderix.match.data.PerfCompareBo
import com.zenderix.match.databinding.MtFragmentMatchDetailCsgoAnaBinding
import com.zenderix.match.databinding.MtItemMatchDataCsgoMapItemBinding
import com.zenderix.match.databinding.MtItemMatchDataCsgoPlayerCompareCardPartItemBinding
import com.orhanobut.logger.Logger
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.named

class MatchDetailCSGOAnaFragment : BaseFragment<MtFragmentMatchDetailCsgoAnaBinding>() {
    companion object {
        fun create(): MatchDetailCSGOAnaFragment {
            return MatchDetailCSGOAnaFragment()
        }
    }

    val viewModel by lazy { MatchDetailCSGOAnaViewModel() }

    /**
     * Resolved from the shared "matchDetail" scope when the fragment is constructed;
     * getOrCreateScope creates that scope if it does not exist yet. Later reads of value see
     * whatever the shared state holds at that moment.
     */
    val matchDetailState: MutableState<MatchDetailBo> =
        getKoin().getOrCreateScope("matchDetail", named("matchDetail")).get()

    override fun initData() {
        // The list is found inside flMap, not through a binding field. bindMaps looks up this same
        // view and feeds this adapter, so the adapter has to be created here before any data is
        // bound.
        val rvMap = binding.flMap.findViewById<RecyclerView>(R.id.rvMap)
        rvMap.createAdapter<MatchCSGOMapBo, BaseViewHolder>(
            R.layout.mt_item_match_data_csgo_map_item
        ) {
            setConvertBlock { baseViewHolder, item ->
                val dataBinding = MtItemMatchDataCsgoMapItemBinding.bind(baseViewHolder.itemView)
                // 该地图名称、该支球队在地图上的胜率、该队伍在地图上的战绩 次数:xx
                GlideHelper.loadRadiusImage(
                    dataBinding.ivBg,
                    item.image.appendPngFormat()
                        .appendResize(dpToPxInt(302), dpToPxInt(63)),
                    R.drawable.match_csgo_map_default,
                    dpToPx(4)
                )
                dataBinding.tvMapName.text = item.name
                dataBinding.tvHostWinPercent.text = item.hostWinPercent
                dataBinding.tvGuestWinPercent.text = item.guestWinPercent
                // With hostWinTime = 3, the label reads "次数:3".
                dataBinding.tvHostWinTimes.text = "次数:${item.hostWinTime}"
                dataBinding.tvGuestWinTimes.text = "次数:${item.guestWinTime}"
            }
        }
        // Puts 5dp of spacing between the map cards.
        rvMap.addItemDecoration(SpacesItemDecoration(dpToPxInt(5)))
        // Hides the title of the team compare card.
        binding.layoutTeamCompare.tvTitle.visibility = View.GONE

        loadData()
    }

    private fun loadData() {
        // The request uses the current match id and the fixed game type "csgo". The flow is only
        // collected once launchWithLoading starts it in lifecycleScope, with the card skeleton
        // layout passed in.
        viewModel.fetchCsgoAnalysis(matchDetailState.value.id.toString(), "csgo").onEach { result ->
            if (result.success) {
                // If a successful result has a null result or null data, nothing is bound and the
                // sections stay as the layout left them.
                result.result?.data?.let {
                    bindAnalysis(it)
                }
            } else {
                // The click handler removes this empty layout before calling loadData again. A
                // retry that fails then adds a new one.
                R.id.fragment_root.addLayout(Layout(R.layout.empty_ana_layout) {
                    setOnClickListener {
                        R.id.fragment_root.removeLayout(Layout(R.layout.empty_ana_layout))
                        // 重新请求数据
                        loadData()
                    }
                })
            }
        }.launchWithLoading(R.layout.card_list_skeleton, lifecycleScope)
    }

    fun bindAnalysis(matchCSGOAnaBo: MatchCSGOAnaBo) {
        // Each section shows only when its list is non-empty. The player section needs both the
        // host and the guest lists to be non-empty.
        binding.flTeamCompare.isVisible = matchCSGOAnaBo.teamCompare?.compareItems.isNotEmpty
        // Copying into a new ArrayList turns a null compare list into an empty one, so
        // bindTeamCompares never iterates null.
        bindTeamCompares(ArrayList<PerfCompareBo>().apply {
            matchCSGOAnaBo.teamCompare?.compareItems?.apply { addAll(this) }
        })
        binding.flPlayerCompare.isVisible =
            matchCSGOAnaBo.playersCompare?.hostPlayers.isNotEmpty
                    && matchCSGOAnaBo.playersCompare?.guestPlayers.isNotEmpty
        // A missing rating becomes "", so the label reads just "Rating ".
        bindPlayers(
            matchCSGOAnaBo.playersCompare?.hostRate ?: "",
            matchCSGOAnaBo.playersCompare?.guestRate ?: "",
            ArrayList<MatchCSGOPlayerDataBo>().apply {
                matchCSGOAnaBo.playersCompare?.hostPlayers?.apply { addAll(this) }
            },
            ArrayList<MatchCSGOPlayerDataBo>().apply {
                matchCSGOAnaBo.playersCompare?.guestPlayers?.apply { addAll(this) }
            },
        )
        // Evaluates to true exactly when maps isNotEmpty.
        binding.flMap.isVisible = if (!matchCSGOAnaBo.maps.isNotEmpty) {
            false
        } else {
            true
        }
        // Runs even when the section is hidden; in that case the adapter gets an empty list.
        bindMaps(
            ArrayList<MatchCSGOMapBo>().apply {
                matchCSGOAnaBo.maps?.apply { addAll(this) }
            }
        )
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
     * Sends a browse report each time the tab becomes visible. It includes the match id, the game
     * type, both team names (empty when a team is null) and the tab label "分析".
     */
    override fun onVisibleStart() {
        super.onVisibleStart()
        reportMatchBrowse(requireContext(),
            matchDetailState.value.id.toString(),
            matchDetailState.value.gameType,
            matchDetailState.value.host?.name ?: "",
            matchDetailState.value.guest?.name ?: "",
            "分析",
        )
    }

    override fun createBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): MtFragmentMatchDetailCsgoAnaBinding =
        MtFragmentMatchDetailCsgoAnaBinding.inflate(inflater, viewGroup, false)

    /**
     * Loads both team icons as 23x23dp PNGs, falling back to the default team drawable. It then
     * splits the items by teamCompares.size / 2. For example, with 5 items the split is 2, so
     * indices 0–1 go to llPart1 and indices 2–4 go to llPart2. An odd count puts the extra item in
     * the second part.
     */
    fun bindTeamCompares(teamCompares: List<PerfCompareBo>?) {
        GlideHelper.loadImage(
            binding.layoutTeamCompare.ivHostIcon,
            matchDetailState.value.host?.icon?.appendPngFormat()
                ?.appendResize(dpToPxInt(23), dpToPxInt(23)), R.drawable.ic_team_normal
        )
        GlideHelper.loadImage(
            binding.layoutTeamCompare.ivGuestIcon,
            matchDetailState.value.guest?.icon?.appendPngFormat()
                ?.appendResize(dpToPxInt(23), dpToPxInt(23)), R.drawable.ic_team_normal
        )
        val part1Container = binding.flTeamCompare.findViewById<ViewGroup>(R.id.llPart1)
        val part2Container = binding.flTeamCompare.findViewById<ViewGroup>(R.id.llPart2)

        // the first half goes to the first part, the rest to the second
        teamCompares?.forEachIndexed { index, bo ->
            if (index < teamCompares.size / 2) {
                bindCompareView(part1Container, bo)
            } else {
                bindCompareView(part2Container, bo)
            }
        }
    }

    /**
     * Fills the host card and then the guest card in the same way: logo, team name, "Rating x"
     * label and one inflated row per player. Rows are inflated with attachToRoot true into
     * llPlayer, and llPlayer is not cleared first, so each call appends rows after any existing
     * ones.
     */
    fun bindPlayers(
        hostRating: String,
        guestRating: String,
        hostPlayers: List<MatchCSGOPlayerDataBo>,
        guestPlayers: List<MatchCSGOPlayerDataBo>,
    ) {
        GlideHelper.loadImage(
            binding.layoutPlayerCompare.layoutHostPlayer.ivTeamLogo,
            matchDetailState.value.host?.icon?.appendPngFormat()
                ?.appendResize(dpToPxInt(23), dpToPxInt(23)),
            R.drawable.ic_team_normal
        )
        binding.layoutPlayerCompare.layoutHostPlayer.tvTeamName.text =
            matchDetailState.value.host?.name
        binding.layoutPlayerCompare.layoutHostPlayer.tvTeamRating.text =
            "Rating $hostRating"
        // Each binding is attached straight into the host llPlayer as it is inflated, so rows
        // appear in list order.
        hostPlayers.forEachIndexed { index, bo ->
            val inflater = MtItemMatchDataCsgoPlayerCompareCardPartItemBinding.inflate(
                layoutInflater, binding.layoutPlayerCompare.layoutHostPlayer.llPlayer, true
            )
            // The avatar URL asks for a PNG resized to 23dp and circle-cropped, with a default
            // player drawable as fallback.
            GlideHelper.loadImage(
                inflater.ivPlayerAvatar,
                bo.player.icon.appendPngFormat()
                    .appendResize(dpToPxInt(23), dpToPxInt(23))
                    .appendCircleCrop(23),
                R.drawable.ic_player_normal
            )
            inflater.tvPlayerName.text = bo.player.name
            inflater.tvKd.text = bo.kd
            inflater.tvHead.text = bo.head
            inflater.tvArd.text = bo.ard
            inflater.tvKast.text = bo.kast
            inflater.tvRating.text = bo.rating
            // Stripes the rows: indices 0, 2 and 4 get the light #F7F9FA background, and odd rows
            // keep the default background.
            if (index % 2 == 0) {
                inflater.root.setBackgroundColor(Color.parseColor("#F7F9FA"))
            }
        }

        GlideHelper.loadImage(
            binding.layoutPlayerCompare.layoutGuestPlayer.ivTeamLogo,
            matchDetailState.value.guest?.icon?.appendPngFormat()
                ?.appendResize(dpToPxInt(23), dpToPxInt(23)),
            R.drawable.ic_team_normal
        )
        binding.layoutPlayerCompare.layoutGuestPlayer.tvTeamName.text =
            matchDetailState.value.guest?.name
        binding.layoutPlayerCompare.layoutGuestPlayer.tvTeamRating.text =
            "Rating $guestRating"
        // Builds the guest rows the same way as the host rows, with the same even-row striping.
        guestPlayers.forEachIndexed { index, bo ->
            val inflater = MtItemMatchDataCsgoPlayerCompareCardPartItemBinding.inflate(
                layoutInflater, binding.layoutPlayerCompare.layoutGuestPlayer.llPlayer, true
            )
            GlideHelper.loadImage(
                inflater.ivPlayerAvatar,
                bo.player.icon.appendPngFormat().appendResize(dpToPxInt(23), dpToPxInt(23))
                    .appendCircleCrop(23),
                R.drawable.ic_player_normal
            )

            inflater.tvPlayerName.text = bo.player.name
            inflater.tvKd.text = bo.kd
            inflater.tvHead.text = bo.head
            inflater.tvArd.text = bo.ard
            inflater.tvKast.text = bo.kast
            inflater.tvRating.text = bo.rating
            if (index % 2 == 0) {
                inflater.root.setBackgroundColor(Color.parseColor("#F7F9FA"))
            }
        }
    }

    /**
     * Unlike the other sections, this one loads the team icons from their raw URLs, with no PNG or
     * resize suffix.
     */
    fun bindMaps(maps: List<MatchCSGOMapBo>) {
        GlideHelper.loadImage(
            binding.layoutMap.ivHostIcon,
            matchDetailState.value.host?.icon,
            R.drawable.ic_team_normal
        )
        GlideHelper.loadImage(
            binding.layoutMap.ivGuestIcon,
            matchDetailState.value.guest?.icon,
            R.drawable.ic_team_normal
        )
        // Pushes a mutable copy of the maps into the adapter created in initData.
        binding.flMap.findViewById<RecyclerView>(R.id.rvMap)
            .updateAdapter<MatchCSGOMapBo, BaseViewHolder>(maps.toMutableList())
    }
}
