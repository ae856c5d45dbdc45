/*
 * Shows a side-by-side comparison of a host player and a guest player at one match position. It
 * shows their avatars, position flags, win–loss records, win rates, attribute rows and hero-usage
 * lists. The PositionCompareBo comes from the fragment's arguments bundle. The game type comes
 * from a MatchDetailBo state held in the Koin scope "matchDetail". initData writes every value
 * into the binding's views, and hero rows are inflated one per list entry.
 */
package com.zenderix.match.fragment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.core.os.bundleOf
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.utils.appendCircleCrop
import com.zenderix.base.utils.appendPngFormat
import com.zenderix.base.utils.appendResize
import com.zenderix.base.utils.intOrZero
import com.zenderix.base.utils.setImpactText
import com.zenderix.base.view.BaseFragment
import com.zenderix.match.R
import com.zenderix.match.data.MatchDetailBo
import com.zenderix.match.data.PositionCompareBo
import com.zenderix.match.databinding.MtMatchPlayerCompareAttrDetailBinding
import com.zenderix.match.databinding.MtMatchPlayerCompareHeroUseItemBinding
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.named

class MatchDetailPlayerCompareFragment() :
    BaseFragment<MtMatchPlayerCompareAttrDetailBinding>() {
    /**
     * The value goes into the arguments bundle rather than a field, so it is still there when
     * Android recreates the fragment through the no-arg constructor.
     */
    constructor(positionCompareBo: PositionCompareBo) : this() {
        arguments = bundleOf("positionCompareBo" to positionCompareBo)
    }

    /**
     * It is lazy so the bundle is read only on first use, after arguments are set.
     * requireArguments throws if the fragment has no arguments bundle.
     */
    val positionCompareBo by lazy { requireArguments().getSerializable("positionCompareBo") as PositionCompareBo }

    /**
     * getOrCreateScope returns the existing scope with id "matchDetail" or creates it, so
     * fragments resolving it while that scope is open share one state instance.
     */
    val matchDetailState: MutableState<MatchDetailBo> =
        getKoin().getOrCreateScope("matchDetail", named("matchDetail")).get()

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): MtMatchPlayerCompareAttrDetailBinding {
        val binding = MtMatchPlayerCompareAttrDetailBinding.inflate(inflater, viewGroup, false)

        return binding
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        // "lol" selects the lol flag set, and any other gameType falls to the dota set. A posIndex
        // outside 1–5 returns 0 instead of a drawable id.
        fun positionFlagMapper(pos: Int): Int {
            return when (matchDetailState.value.gameType) {
                "lol" -> when (pos) {
                    1 -> R.drawable.lol_pos1_flag_icon
                    2 -> R.drawable.lol_pos2_flag_icon
                    3 -> R.drawable.lol_pos3_flag_icon
                    4 -> R.drawable.lol_pos4_flag_icon
                    5 -> R.drawable.lol_pos5_flag_icon
                    else -> 0
                }
                else -> when (pos) {
                    1 -> R.drawable.dota_pos1_flag_icon
                    2 -> R.drawable.dota_pos2_flag_icon
                    3 -> R.drawable.dota_pos3_flag_icon
                    4 -> R.drawable.dota_pos4_flag_icon
                    5 -> R.drawable.dota_pos5_flag_icon
                    else -> 0
                }
            }
        }

        // The avatar URL asks for PNG and a circle crop sized to 35dp in pixels, with
        // ic_player_normal as the fallback drawable.
        GlideHelper.loadCircleCropImage(
            binding.ivHostPlayerAvatar,
            positionCompareBo.hostPlayer.icon.appendPngFormat()
                .appendCircleCrop(DensityTools.dpToPxInt(35)), R.drawable.ic_player_normal
        )
        GlideHelper.loadCircleCropImage(
            binding.ivGuestPlayerAvatar,
            positionCompareBo.guestPlayer.icon.appendPngFormat()
                .appendCircleCrop(DensityTools.dpToPxInt(35)), R.drawable.ic_player_normal
        )

        // Both flags use the same posId and posIndex because the two players are compared at one
        // shared position.
        GlideHelper.loadImage(
            binding.ivHostPlayerFlagIcon,
            positionCompareBo.posId,
            positionFlagMapper(positionCompareBo.posIndex)
        )
        GlideHelper.loadImage(
            binding.ivGuestPlayerFlagIcon,
            positionCompareBo.posId,
            positionFlagMapper(positionCompareBo.posIndex)
        )

        // The record prints as wins, 胜, losses, 败; for example, 7 wins and 3 losses gives "7胜3败".
        binding.tvHostPlayerPerform.text = "${positionCompareBo.hostPlayerWin}胜${positionCompareBo.hostPlayerLose}败"
        binding.tvGuestPlayerPerform.text="${positionCompareBo.guestPlayerWin}胜${positionCompareBo.guestPlayerLose}败"

        // Integer division truncates: 2 wins and 1 loss gives 200 / 3 = 66%. With zero wins and
        // zero losses the divisor is 0, and the division throws ArithmeticException inside the
        // intOrZero block.
        binding.tvHostWinPercent.setImpactText(intOrZero{(positionCompareBo.hostPlayerWin*100) / (positionCompareBo.hostPlayerWin+positionCompareBo.hostPlayerLose)}.toString()+"%")
        binding.tvGuestWinPercent.setImpactText(intOrZero {(positionCompareBo.guestPlayerWin*100) / (positionCompareBo.guestPlayerWin+positionCompareBo.guestPlayerLose)}.toString()+"%")

        binding.tvHostPlayerName.text = positionCompareBo.hostPlayer.name
        binding.tvGuestPlayerName.text = positionCompareBo.guestPlayer.name

        // A null compareItems list adds no attribute rows.
        positionCompareBo.compareItems?.forEach{
            binding.llAttrs.bindCompareView(it)
        }

        positionCompareBo.hostHeroUses?.apply {
            forEach {
                // attachToRoot is true, so each row is added to llHostHeros as soon as it is
                // inflated, in list order.
                val heroBinding = MtMatchPlayerCompareHeroUseItemBinding.inflate(
                    layoutInflater,
                    binding.llHostHeros,
                    true
                )
                // The hero icon is requested as PNG resized to 29dp square and drawn with a 4dp
                // corner radius, with default_hero_icon as the fallback.
                GlideHelper.loadRoundImage(
                    heroBinding.ivPlayerHeroIcon,
                    it.icon.appendPngFormat()
                        .appendResize(DensityTools.dpToPxInt(29f), DensityTools.dpToPxInt(29)),
                    R.drawable.default_hero_icon,
                    DensityTools.dpToPx(4)
                )
                heroBinding.tvPlayerHeroName.text = "${it.times}局"
                // win is printed unchanged before the % sign; no percentage is computed here.
                heroBinding.tvPlayerHeroPercent.text = "${it.win}%"

            }
        }

        // This mirrors the host block above but fills llGuestHeros, and a null guestHeroUses list
        // leaves it empty.
        positionCompareBo.guestHeroUses?.apply {
            forEach {
                val heroBinding = MtMatchPlayerCompareHeroUseItemBinding.inflate(
                    layoutInflater,
                    binding.llGuestHeros,
                    true
                )
                GlideHelper.loadRoundImage(
                    heroBinding.ivPlayerHeroIcon,
                    it.icon.appendPngFormat()
                        .appendResize(DensityTools.dpToPxInt(29f), DensityTools.dpToPxInt(29)),
                    R.drawable.default_hero_icon,
                    DensityTools.dpToPx(4)
                )
                heroBinding.tvPlayerHeroName.text = "${it.times}局"
                heroBinding.tvPlayerHeroPercent.text = "${it.win}%"

            }
        }
    }

    companion object
}
