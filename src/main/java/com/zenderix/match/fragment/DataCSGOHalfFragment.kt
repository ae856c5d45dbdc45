/*
 * Shows one half of a CS:GO match. The top part holds both teams' icons, names and half scores.
 * Below it, one row is added per round. Team data comes from the match detail, while scores and
 * rounds come from the half's round data. Both are read lazily from the fragment arguments when
 * the view is built.
 */
package com.zenderix.match.fragment

import android.graphics.Color
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.utils.appendPngFormat
import com.zenderix.base.utils.appendResize
import com.zenderix.match.R
import com.zenderix.match.data.MatchCSGOHalfRoundBo
import com.zenderix.match.data.MatchDetailBo
import com.zenderix.match.databinding.MtItemMatchDataCsgoRoundHalfItemBinding
import com.zenderix.match.databinding.MtItemMatchDataCsgoRoundHalfItemTurnItemBinding

/**
 * Match-level team data and this half's round data both come in through the constructor, which
 * keeps them in the arguments, so a fragment the system rebuilds gets them back.
 */
internal class DataCSGOHalfFragment() : Fragment() {
    /**
     * The bundle keys must equal the ones the lazy getters read back.
     */
    constructor(matchDetail: MatchDetailBo, halfRoundBo: MatchCSGOHalfRoundBo) : this() {
        arguments = bundleOf("matchDetail" to matchDetail, "halfRoundBo" to halfRoundBo)
    }

    /**
     * requireArguments throws if the no-arg constructor was used without arguments. The cast
     * throws if a key is missing or holds another type.
     */
    private val matchDetail by lazy { requireArguments().getSerializable("matchDetail") as MatchDetailBo }
    private val halfRoundBo by lazy { requireArguments().getSerializable("halfRoundBo") as MatchCSGOHalfRoundBo }

    override fun onCreateView(inflater: android.view.LayoutInflater, container: android.view.ViewGroup?, savedInstanceState: android.os.Bundle?): android.view.View {
        val binding = MtItemMatchDataCsgoRoundHalfItemBinding.inflate(inflater, container, false)
        // Team icons are requested as PNG resized to 23dp squares, with ic_team_normal passed as
        // the fallback image. The same two icons are loaded again for the round column's header.
        GlideHelper.loadImage(
            binding.ivHostIcon,
            matchDetail.host?.icon?.appendPngFormat()?.appendResize(DensityTools.dpToPxInt(23), DensityTools.dpToPxInt(23)),
            R.drawable.ic_team_normal
        )
        GlideHelper.loadImage(
            binding.ivGuestIcon,
            matchDetail.guest?.icon?.appendPngFormat()?.appendResize(DensityTools.dpToPxInt(23), DensityTools.dpToPxInt(23)),
            R.drawable.ic_team_normal
        )
        GlideHelper.loadImage(
            binding.ivTurnHostIcon,
            matchDetail.host?.icon?.appendPngFormat()?.appendResize(DensityTools.dpToPxInt(23), DensityTools.dpToPxInt(23)),
            R.drawable.ic_team_normal
        )
        GlideHelper.loadImage(
            binding.ivTurnGuestIcon,
            matchDetail.guest?.icon?.appendPngFormat()?.appendResize(DensityTools.dpToPxInt(23), DensityTools.dpToPxInt(23)),
            R.drawable.ic_team_normal
        )
        // The names stay empty text when the host or guest is absent.
        binding.tvHostName.text = matchDetail.host?.name
        binding.tvGuestName.text = matchDetail.guest?.name
        binding.tvHostScore.text = halfRoundBo.hostScore.toString()
        binding.tvGuestScore.text = halfRoundBo.guestScore.toString()
        // Each row is inflated straight into llHalfTurn because attachToRoot is true, so rows
        // appear in list order.
        halfRoundBo.halfRoundData.forEachIndexed { index, turnData ->
            val itemBinding = MtItemMatchDataCsgoRoundHalfItemTurnItemBinding.inflate(inflater, binding.llHalfTurn, true)
            // Odd and even rows get alternating backgrounds to stripe the list: index 0 uses the
            // second color, and index 1 uses the first.
            if (index % 2 == 1) {
                itemBinding.root.setBackgroundColor(Color.parseColor("#07000000"))
            } else {
                itemBinding.root.setBackgroundColor(Color.parseColor("#00000000"))
            }
            // Round numbers start at 1, so index 0 shows 1.
            itemBinding.tvTurn.text = (index + 1).toString()
            // Per-round icons are resized to 12dp, and no fallback drawable is passed.
            GlideHelper.loadImage(
                itemBinding.ivHostIcon,
                turnData.hostIcon.appendPngFormat().appendResize(DensityTools.dpToPxInt(12), DensityTools.dpToPxInt(12))
            )
            GlideHelper.loadImage(
                itemBinding.ivGuestIcon,
                turnData.guestIcon.appendPngFormat().appendResize(DensityTools.dpToPxInt(12), DensityTools.dpToPxInt(12))
            )
        }
        // The binding is not kept after the root view is returned.
        return binding.root
    }
}
