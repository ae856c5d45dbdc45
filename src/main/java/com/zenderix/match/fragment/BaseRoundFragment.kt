/*
 * Supplies subclasses with two teams and a round, all restored from the fragment arguments, and
 * with the match detail state taken from a Koin scope shared under the id "matchDetail". A
 * subclass passes an inflated round detail layout to bindRoundView. That method reads matchRound,
 * hostTeam, guestTeam and the game type from the shared state, and fills scores, team icons, the
 * comparison bars, tag chips, objective flags and the ban/pick slots. The flag icons get tap
 * popups through setTipOnClick. The arguments must be set before any team or round property is
 * read, because requireArguments throws otherwise.
 */
package com.zenderix.match.fragment

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.compose.runtime.MutableState
import androidx.core.os.bundleOf
import androidx.core.view.get
import androidx.viewbinding.ViewBinding
import com.zenderix.base.bo.lkr.TeamBo
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.utils.appendPngFormat
import com.zenderix.base.utils.appendResize
import com.zenderix.base.utils.intOrZero
import com.zenderix.base.utils.setImpactText
import com.zenderix.base.utils.ttfText
import com.zenderix.base.view.BaseFragment
import com.zenderix.match.R
import com.zenderix.match.data.MatchDetailBo
import com.zenderix.match.data.MatchRoundBo
import com.zenderix.match.databinding.MtItemDataRoundImageTextBinding
import com.zenderix.match.databinding.MtItemMatchDataRoundDetailBinding
import com.zenderix.match.databinding.MtItemMatchSituationCsgoRoundTagBinding
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.named

/**
 * Base class for per-round fragments. It binds one round's score, comparison bar, tags, objective
 * flags and ban/pick icons for the two teams given at construction. The constructor keeps the
 * teams and the first round in the arguments, so a fragment the system rebuilds gets them back.
 */
abstract class BaseRoundFragment<VB : ViewBinding>() :
    BaseFragment<VB>() {
    /**
     * Writes the values into the arguments bundle instead of fields, so the lazy properties below
     * read the same data whether this constructor ran or the system rebuilt the fragment with the
     * empty constructor; bundleOf accepts only types a Bundle can hold.
     */
    constructor(hostTeam: TeamBo?, guestTeam: TeamBo?, matchRound: MatchRoundBo? = null) : this() {
        arguments = bundleOf("hostTeam" to hostTeam, "guestTeam" to guestTeam, "matchRound" to matchRound)
    }

    /**
     * Read once on first access and cached; throws if the fragment has no arguments, e.g. when the
     * no-argument constructor was used without setting them.
     */
    val hostTeam by lazy { requireArguments().getSerializable("hostTeam") as TeamBo? }
    val guestTeam by lazy { requireArguments().getSerializable("guestTeam") as TeamBo? }

    /** The round given to the constructor until a subclass sets another. */
    var matchRound: MatchRoundBo? = null
        get() = field ?: requireArguments().getSerializable("matchRound") as MatchRoundBo?

    val matchDetailState: MutableState<MatchDetailBo> =
        getKoin().getOrCreateScope("matchDetail", named("matchDetail")).get()

    /**
     * Replaces any click listener already on anchor; the popup is built on each tap, opens above
     * the anchor without a dimmed background, and is shifted 17dp left.
     */
    fun setTipOnClick(anchor: View, txt: String) {
        anchor.setOnClickListener {
            XPopup.Builder(activity)
                .hasShadowBg(false)
                .atView(anchor)
                .offsetX(DensityTools.dpToPxInt(-17))
                .popupPosition(PopupPosition.Top)
                .asCustom(activity?.let { TipPop(it, txt) }).show()
        }
    }

    /**
     * Does nothing when there is no round, leaving the views as they were; otherwise every section
     * below is refilled from the same round object.
     */
    open fun bindRoundView(roundDetail: View) {
        val round = matchRound ?: return
        val binding = MtItemMatchDataRoundDetailBinding.bind(roundDetail)
        binding.hostScore.ttfText(round.hostScore.toString())
        binding.guestScore.ttfText(round.guestScore.toString())
        // The two checks are strict, so on a tie such as 1-1 both scores and borders take the grey
        // and white colors; with 2-1 only the host side gets the highlight color.
        if (round.hostScore > round.guestScore) {
            binding.hostScore.setTextColor(Color.parseColor("#E5B979"))
            binding.hostIcon.borderColor = Color.parseColor("#E5B979")
        } else {
            binding.hostScore.setTextColor(Color.parseColor("#999999"))
            binding.hostIcon.borderColor = Color.parseColor("#ffffff")
        }
        if (round.hostScore < round.guestScore) {
            binding.guestScore.setTextColor(Color.parseColor("#E5B979"))
            binding.guestIcon.borderColor = Color.parseColor("#E5B979")
        } else {
            binding.guestScore.setTextColor(Color.parseColor("#999999"))
            binding.guestIcon.borderColor = Color.parseColor("#ffffff")
        }
        binding.hostName.text = hostTeam?.name
        binding.guestName.text = guestTeam?.name
        // Safe calls give a null URL when the team or its icon is missing; the icon is requested
        // resized to 38dp square.
        GlideHelper.loadImage(
            binding.hostIcon,
            hostTeam?.icon?.appendPngFormat()?.appendResize(DensityTools.dpToPxInt(38),DensityTools.dpToPxInt(38)),
            R.drawable.ic_player_normal
        )
        GlideHelper.loadImage(
            binding.guestIcon,
            guestTeam?.icon?.appendPngFormat()?.appendResize(DensityTools.dpToPxInt(38),DensityTools.dpToPxInt(38)),
            R.drawable.ic_player_normal
        )
        // On a tie neither win marker is shown.
        binding.hostWin.visibility =
            if (round.hostScore > round.guestScore) View.VISIBLE else View.GONE
        binding.guestWin.visibility =
            if (round.hostScore < round.guestScore) View.VISIBLE else View.GONE
        binding.roundTime.text = "本局用时 ${round.useTime}"
        binding.compareLayout.title.text = round.compareItem.name
        binding.compareLayout.hostValue.setImpactText(round.compareItem.hostValueStr)
        binding.compareLayout.guestValue.setImpactText(round.compareItem.guestValueStr)
        // Size each bar by its side's share of the compared value
        binding.root.post {
            // Runs after layout, so the container widths are measured. With host 30, guest 10 and
            // a 200px container, the left bar gets 30*200/40 = 150px and the right bar 10*200/40 =
            // 50px.
            val leftParamsE = binding.compareLayout.pbLeft.layoutParams
            leftParamsE.width = intOrZero {
                round.compareItem.hostValue * binding.compareLayout.flPbLeft.measuredWidth / (round.compareItem.hostValue + round.compareItem.guestValue)
            }
            binding.compareLayout.pbLeft.layoutParams = leftParamsE
            val rightParamsE = binding.compareLayout.pbRight.layoutParams
            rightParamsE.width = intOrZero {
                round.compareItem.guestValue * binding.compareLayout.flPbRight.measuredWidth / (round.compareItem.hostValue + round.compareItem.guestValue)
            }
            binding.compareLayout.pbRight.layoutParams = rightParamsE
        }
        // Old chips are removed right away, but the new ones are added later in a posted block; a
        // second bind before that block runs would leave both sets of chips posted.
        binding.hostTagLayout.removeAllViews()
        binding.hostTagLayout.post {
            round.hostTags?.forEach {
                // attachToRoot is true, so each inflate appends the chip to the layout; host chips
                // keep the layout's default look.
                MtItemMatchSituationCsgoRoundTagBinding.inflate(layoutInflater, binding.hostTagLayout, true).apply {
                    tagText.text = it
                }
            }
        }

        binding.guestTagLayout.removeAllViews()
        binding.guestTagLayout.post {
            round.guestTags?.forEach {
                MtItemMatchSituationCsgoRoundTagBinding.inflate(
                    LayoutInflater.from(roundDetail.context), binding.guestTagLayout, true
                ).apply {
                    tagText.text = it
                    // Only guest chips are restyled with the pink background and text color,
                    // setting them apart from the host chips.
                    root.setBackgroundResource(R.drawable.shape_pink_rect_cor2)
                    tagText.setTextColor(Color.parseColor("#ED6091"))
                }
            }
        }
        // Cleared first so that rebinding does not stack flags from an earlier round.
        binding.hostFlags.removeAllViews()
        //主队地图展示
        round.hostNums?.forEachIndexed { index, num ->
            val flagView =
                MtItemDataRoundImageTextBinding.inflate(
                    LayoutInflater.from(roundDetail.context),
                    binding.hostFlags,
                    true
                ).apply {
                    // Only an exact "lol" game type picks the first icon set; any other value uses
                    // the second set. Entries past index 2 keep the layout's default icon and get
                    // no popup.
                    if (matchDetailState.value.gameType=="lol"){//lol
                        when (index) {
                            0 -> {
                                flagIcon.setImageResource(R.drawable.host_dl_icon)
                                setTipOnClick(flagIcon, "大龙")
                            }
                            1 -> {
                                flagIcon.setImageResource(R.drawable.host_xl_icon)
                                setTipOnClick(flagIcon, "小龙")
                            }
                            2 -> {
                                flagIcon.setImageResource(R.drawable.host_ta_icon)
                                setTipOnClick(flagIcon, "推塔")
                            }
                        }
                    }else{
                        when (index) {
                            0 -> {
                                flagIcon.setImageResource(R.drawable.host_exp_icon)
                                setTipOnClick(flagIcon, "经验")
                            }
                            1 -> {
                                flagIcon.setImageResource(R.drawable.host_ta_icon)
                                setTipOnClick(flagIcon, "推塔")
                            }
                            2 -> {
                                flagIcon.setImageResource(R.drawable.host_camp_icon)
                                setTipOnClick(flagIcon, "推兵营")
                            }
                        }
                    }
                }

            // Each host flag is followed by a 10dp-wide spacer, because this addView overload
            // appends the view at the end with the given width and height.
            flagView.flagTxt.text = num.toString()
            binding.hostFlags.addView(
                View(context), DensityTools.dpToPxInt(10),
                0
            )
        }

        //客队地图展示
        binding.guestFlags.removeAllViews()
        // Guest rows add the spacer before each flag, and assign the same three objectives in
        // reverse index order to the host's, so the two rows mirror each other around the centre.
        round.guestNums?.forEachIndexed { index, num ->
            binding.guestFlags.addView(
                View(context), DensityTools.dpToPxInt(10),
                0
            )
            val flagView =
                MtItemDataRoundImageTextBinding.inflate(
                    layoutInflater,
                    binding.guestFlags,
                    true
                ).apply {
                    // Compared with the host lol branch, indexes 0 and 2 are swapped, keeping the
                    // mirrored order.
                    if (matchDetailState.value.gameType=="lol"){//lol
                        when (index) {
                            0 -> {
                                flagIcon.setImageResource(R.drawable.guest_ta_icon)
                                setTipOnClick(flagIcon, "推塔")
                            }
                            1 -> {
                                flagIcon.setImageResource(R.drawable.guest_xl_icon)
                                setTipOnClick(flagIcon, "小龙")
                            }
                            2 -> {
                                flagIcon.setImageResource(R.drawable.guest_dl_icon)
                                setTipOnClick(flagIcon, "大龙")
                            }
                        }
                    }else{
                        when (index) {
                            0 -> {
                                flagIcon.setImageResource(R.drawable.guest_camp_icon)
                                setTipOnClick(flagIcon, "推兵营")
                            }
                            1 -> {
                                flagIcon.setImageResource(R.drawable.guest_ta_icon)
                                setTipOnClick(flagIcon, "推塔")
                            }
                            2 -> {
                                flagIcon.setImageResource(R.drawable.guest_exp_icon)
                                setTipOnClick(flagIcon, "经验")
                            }
                        }
                    }
                }

            // The count is shown as plain text next to the icon.
            flagView.flagTxt.text = num.toString()
        }
        //主队禁英雄
        round.hostBans.subList(0,if (round.hostBans.size>5) 5 else round.hostBans.size).forEachIndexed { index, s ->
            GlideHelper.loadRadiusImage(
                binding.bpLayout.hostBans[(4-index)] as ImageView
                , s.appendPngFormat().appendResize(DensityTools.dpToPxInt(24),DensityTools.dpToPxInt(24))
                , R.drawable.default_hero_icon
                , DensityTools.dpToPx(4)
            )
            // Host bans are capped at five and fill slots from the right: with three bans, slots
            // 4, 3 and 2 are loaded and shown. Slots not filled keep whatever visibility they
            // already had, since nothing here hides them. The slot container must hold at least
            // five ImageView children, or the index or cast fails.
            binding.bpLayout.hostBans[(4-index)].visibility=View.VISIBLE
        }
        //客队禁英雄
        round.guestBans.subList(0,if (round.guestBans.size>5) 5 else round.guestBans.size).forEachIndexed { index, s ->
            GlideHelper.loadRadiusImage(
                binding.bpLayout.guestBans[index] as ImageView
                , s.appendPngFormat().appendResize(DensityTools.dpToPxInt(24),DensityTools.dpToPxInt(24))
                , R.drawable.default_hero_icon
                , DensityTools.dpToPx(4)
            )
            // Guest bans fill slots from the left, index 0 upward, so the two ban rows grow
            // outward from opposite ends.
            binding.bpLayout.guestBans[index].visibility=View.VISIBLE
        }
        //主队选英雄
        round.hostPicks.subList(0,if (round.hostPicks.size>5) 5 else round.hostPicks.size).forEachIndexed { index, s ->
            GlideHelper.loadRadiusImage(
                binding.bpLayout.hostPicks[(4-index)] as ImageView
                , s.appendPngFormat().appendResize(DensityTools.dpToPxInt(24),DensityTools.dpToPxInt(24))
                , R.drawable.default_hero_icon
                , DensityTools.dpToPx(4)
            )
            // Same right-to-left slot order and five-entry cap as the host bans.
            binding.bpLayout.hostPicks[(4-index)].visibility=View.VISIBLE
        }
        //客队选英雄
        round.guestPicks.subList(0,if (round.guestPicks.size>5) 5 else round.guestPicks.size).forEachIndexed { index, s ->
            GlideHelper.loadRadiusImage(
                binding.bpLayout.guestPicks[index] as ImageView
                , s.appendPngFormat().appendResize(DensityTools.dpToPxInt(24),DensityTools.dpToPxInt(24))
                , R.drawable.default_hero_icon
                , DensityTools.dpToPx(4)
            )
            // Same left-to-right order and five-entry cap as the guest bans; each hero icon is
            // requested at 24dp with 4dp corner radius.
            binding.bpLayout.guestPicks[index].visibility=View.VISIBLE
        }
    }
}
