/*
 * Shows the statistics of one CSGO round inside the match data page. When the page first becomes
 * visible, loadRoundData asks MatchCSGODataViewModel for the round by match id, the game key
 * "csgo" and roundPosition, and the flow runs under a skeleton loading layout tied to
 * lifecycleScope. A successful result is stored in the inherited round field, and its bp list is
 * handed to the parent MatchDetailCSGODataFragment. The header and the two team player tables are
 * then filled from it. A failed result puts an empty layout into fragment_root that retries the
 * load when clicked.
 */
package com.zenderix.match.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.utils.appendCircleCrop
import com.zenderix.base.utils.appendPngFormat
import com.zenderix.base.utils.appendResize
import com.zenderix.match.R
import com.zenderix.match.data.MatchCSGOPlayerDataBo
import com.zenderix.match.data.MatchDataCSGORoundBo
import com.zenderix.match.data.MatchDetailBo
import com.zenderix.match.databinding.MtItemMatchDataCsgoPlayerCompareCardPartItemBinding
import com.zenderix.match.databinding.MtItemMatchDataCsgoRoundItemAllBinding
import kotlinx.coroutines.flow.onEach

class DataCSGORoundFragment : BaseCSGORoundFragment<MtItemMatchDataCsgoRoundItemAllBinding> {
    /**
     * The no-argument constructor lets the system recreate the page; roundPosition is then read
     * back from the saved arguments.
     */
    constructor() : super()
    constructor(
        fragment: MatchDetailCSGODataFragment,
        matchDetail: MatchDetailBo,
        roundPosition: Int
    ) : super(matchDetail) {
        // The position goes into the arguments bundle rather than a field so it survives
        // recreation; requireArguments needs the base constructor to have set a bundle already.
        requireArguments().putInt("roundPosition", roundPosition)
    }

    /**
     * Read lazily on first use, after the arguments exist; Bundle.getInt gives 0 when the key is
     * absent.
     */
    private val roundPosition by lazy { requireArguments().getInt("roundPosition") }

    /**
     * The fragment the constructor is given is the one whose childFragmentManager hosts this page,
     * so it is read as the parent, which a page the system rebuilds has too.
     */
    val detailFragment: MatchDetailCSGODataFragment get() = requireParentFragment() as MatchDetailCSGODataFragment

    /**
     * Built directly rather than through a provider, so each fragment instance has its own view
     * model.
     */
    val viewModel by lazy { MatchCSGODataViewModel() }

    override fun createBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): MtItemMatchDataCsgoRoundItemAllBinding {
        return MtItemMatchDataCsgoRoundItemAllBinding.inflate(layoutInflater)
    }

    override fun initData() {
    }

    /**
     * Loading starts here, not in initData, which is left empty.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        loadRoundData()
    }

    fun loadRoundData() {
        viewModel.loadRoundData(matchDetail.id, "csgo", roundPosition)
            .onEach { netResult ->
                if (netResult.success) {
                    // A success whose result or data is null does nothing, so the page stays as it
                    // was.
                    netResult.result?.data?.let {
                        // round is assigned before bindRoundHeader, which receives only the header
                        // view.
                        round = it
                        // The bp list is shown by the parent page, not by this one.
                        detailFragment.showBpList(it.bps)
                        bindRoundHeader(binding.layoutTop.root)
                        // Null player lists become empty lists, so the loops in bindRoundData run
                        // zero times for them.
                        bindRoundData(
                            it.hostRate,
                            it.guestRate,
                            it,
                            it.hostPlayers ?: emptyList(),
                            it.guestPlayers ?: emptyList()
                        )
                    }
                } else {
                    // Empty state; a click on it reloads the round and removes the empty layout
                    R.id.fragment_root.addLayout(Layout(R.layout.empty_match_data_layout) {
                        // The retry starts a new load and then removes the empty layout; the
                        // Layout passed to removeLayout is rebuilt from the same resource id to
                        // identify it.
                        setOnClickListener {
                            loadRoundData()
                            R.id.fragment_root.removeLayout(Layout(R.layout.empty_match_data_layout)
                            )
                        }
                    })
                }
            }
            .launchWithLoading(R.layout.card_list_skeleton, lifecycleScope)
    }

    /**
     * Fills the player comparison card: the host team logo, name, rating and one inflated row per
     * host player, then the same for the guest team. The rating text is "Rating " plus the given
     * string, so "1.05" shows as "Rating 1.05". Rows are inflated into llPlayer with attach set to
     * true, so each call adds rows after any that are already there.
     */
    fun bindRoundData(hostRating: String, guestRating: String, dataRound: MatchDataCSGORoundBo, hostPlayers: List<MatchCSGOPlayerDataBo>, guestPlayers: List<MatchCSGOPlayerDataBo>) {
        // The whole player section is hidden unless the round data has at least one player for
        // both teams; the lists passed in as arguments are not checked here.
        binding.groupPlayerData.visibility =
            if (!dataRound.hostPlayers.isNullOrEmpty() && !dataRound.guestPlayers.isNullOrEmpty()) View.VISIBLE else View.GONE
        // The logo URL gets the png format and a resize to WIDGET_SIZE dp in pixels on both sides;
        // a missing host or icon gives a null URL, and ic_team_normal is passed as the
        // placeholder.
        GlideHelper.loadImage(
            binding.layoutPlayerCompare.layoutHostPlayer.ivTeamLogo,
            matchDetail.host
                ?.icon
                ?.appendPngFormat()
                ?.appendResize(w = DensityTools.dpToPxInt(WIDGET_SIZE), h = DensityTools.dpToPxInt(WIDGET_SIZE)),
            R.drawable.ic_team_normal
        )
        binding.layoutPlayerCompare.layoutHostPlayer.tvTeamName.text = matchDetail.host?.name
        binding.layoutPlayerCompare.layoutHostPlayer.tvTeamRating.text = "Rating $hostRating"
        hostPlayers.forEachIndexed { index, player ->
            val playerBinding = MtItemMatchDataCsgoPlayerCompareCardPartItemBinding.inflate(
                layoutInflater,
                binding.layoutPlayerCompare.layoutHostPlayer.llPlayer,
                true
            )
            // The avatar URL also asks for a circle crop with a radius of WIDGET_SIZE dp.
            GlideHelper.loadImage(
                playerBinding.ivPlayerAvatar,
                player.player.icon?.appendPngFormat()?.appendResize(w = DensityTools.dpToPxInt(WIDGET_SIZE), h = DensityTools.dpToPxInt(WIDGET_SIZE))?.appendCircleCrop(r = DensityTools.dpToPxInt(WIDGET_SIZE)),
                R.drawable.ic_player_normal
            )
            playerBinding.tvPlayerName.text = player.player.name
            playerBinding.tvKd.text = player.kd
            playerBinding.tvHead.text = player.head
            playerBinding.tvArd.text = player.ard
            playerBinding.tvKast.text = player.kast
            playerBinding.tvRating.text = player.rating
            // Even indexes (0, 2, 4…) get a fixed background so the rows alternate; odd rows keep
            // the layout's default.
            if (index % 2 == 0) {
                playerBinding.root.setBackgroundColor(Color.parseColor("#F7F9FA"))
            }
        }
        GlideHelper.loadImage(
            binding.layoutPlayerCompare.layoutGuestPlayer.ivTeamLogo,
            matchDetail.guest
                ?.icon
                ?.appendPngFormat()
                ?.appendResize(w = DensityTools.dpToPxInt(WIDGET_SIZE), h = DensityTools.dpToPxInt(WIDGET_SIZE)),
            R.drawable.ic_team_normal
        )
        binding.layoutPlayerCompare.layoutGuestPlayer.tvTeamName.text = matchDetail.guest?.name
        binding.layoutPlayerCompare.layoutGuestPlayer.tvTeamRating.text = "Rating $guestRating"
        guestPlayers.forEachIndexed { index, player ->
            val playerBinding = MtItemMatchDataCsgoPlayerCompareCardPartItemBinding.inflate(
                layoutInflater,
                binding.layoutPlayerCompare.layoutGuestPlayer.llPlayer,
                true
            )
            // The guest avatar goes through loadCircleCropImage with the same circle-cropped URL.
            GlideHelper.loadCircleCropImage(
                playerBinding.ivPlayerAvatar,
                player.player.icon?.appendPngFormat()?.appendResize(w = DensityTools.dpToPxInt(WIDGET_SIZE), h = DensityTools.dpToPxInt(WIDGET_SIZE))?.appendCircleCrop(r = DensityTools.dpToPxInt(WIDGET_SIZE)),
                R.drawable.ic_player_normal
            )
            playerBinding.tvPlayerName.text = player.player.name
            playerBinding.tvKd.text = player.kd
            playerBinding.tvHead.text = player.head
            playerBinding.tvArd.text = player.ard
            playerBinding.tvKast.text = player.kast
            playerBinding.tvRating.text = player.rating
            if (index % 2 == 0) {
                playerBinding.root.setBackgroundColor(Color.parseColor("#F7F9FA"))
            }
        }
    }

    companion object {
        /**
         * Edge length in dp for logos and avatars, converted to pixels with DensityTools before it
         * goes into the image URL.
         */
        private const val WIDGET_SIZE = 23
    }

}
