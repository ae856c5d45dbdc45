/*
 * Shows one round's event timeline under a header for the round. Rounds are kept as the base
 * class's matchRound. initData and updateRound both bind the header and then call renderEvents.
 * renderEvents appends one row per event not yet present in llEvents, so a later update with a
 * longer event list adds only the new rows.
 */
package com.zenderix.match.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import com.zenderix.base.bo.lkr.TeamBo
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.utils.appendPngFormat
import com.zenderix.base.utils.appendResize
import com.zenderix.match.R
import com.zenderix.match.data.MatchEventBo
import com.zenderix.match.data.MatchEventRoundBo
import com.zenderix.match.databinding.MtItemMatchSituationRoundDetailBinding
import com.zenderix.match.databinding.MtItemMatchSituationRoundEventEndItemBinding
import com.zenderix.match.databinding.MtItemMatchSituationRoundEventItemBinding
import com.zenderix.match.databinding.MtItemMatchSituationRoundEventStartItemBinding
import com.orhanobut.logger.Logger

class SituationRoundFragment : BaseRoundFragment<MtItemMatchSituationRoundDetailBinding> {
    constructor() : super()
    constructor(
        host: TeamBo?,
        guest: TeamBo?,
        matchEventRoundBo: MatchEventRoundBo,
    ) : super(host, guest, matchEventRoundBo)

    /**
     * Replaced by updateRound; renderEvents always reads events from here, and the header binds
     * the same round, the base's matchRound, which holds the constructor's round until then.
     */
    private var matchEventRound: MatchEventRoundBo
        get() = matchRound as MatchEventRoundBo
        set(value) { matchRound = value }
    private val eventsState = mutableStateOf<List<MatchEventBo>?>(null)

    /**
     * Uses the round passed to the constructor, or the one set by an earlier updateRound.
     */
    override fun initData() {
        eventsState.value = matchEventRound.events
        bindRoundView(binding.layoutHeader.root)
        binding.renderEvents()
    }

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): MtItemMatchSituationRoundDetailBinding = MtItemMatchSituationRoundDetailBinding.inflate(layoutInflater)

    // Only adds the events that are not yet shown in llEvents
    private fun MtItemMatchSituationRoundDetailBinding.renderEvents() {
        // Treats the child count as the number of events already drawn. For example, with 5 events
        // and 3 rows present, only indices 3 and 4 are inflated. This assumes earlier events keep
        // their order and that each drawn event added exactly one child.
        matchEventRound.events?.filterIndexed { index, _ -> index >= layoutEvents.llEvents.childCount }
            ?.forEach { event ->
                when (event.typeId) {
                    // start of round
                    1 -> {
                        MtItemMatchSituationRoundEventStartItemBinding.inflate(
                            layoutInflater,
                            layoutEvents.llEvents,
                            true
                        )
                    }

                    // end of round
                    2 -> {
                        MtItemMatchSituationRoundEventEndItemBinding.inflate(
                            layoutInflater,
                            layoutEvents.llEvents,
                            true
                        )
                    }

                    // kill event
                    3 -> {
                        // A kill row fills its left side from hostKill and its right side from
                        // guestKill; a side's group and frame are made visible only when that side
                        // has a kill, so one row can show either side or both.
                        val normalBinding = MtItemMatchSituationRoundEventItemBinding.inflate(
                            layoutInflater,
                            layoutEvents.llEvents,
                            true
                        )
                        if (event.hostKill != null) {
                            normalBinding.gLeft.visibility = View.VISIBLE
                            normalBinding.flLeftEvent.visibility = View.VISIBLE
                            val defaultHeroIcon = R.drawable.default_hero_icon
                            // Icon URLs get the png format and a 24dp square resize before loading
                            // with a 20dp corner radius; if the killer or its icon is null, null
                            // is passed as the URL along with default_hero_icon.
                            GlideHelper.loadRadiusImage(
                                normalBinding.ivLeftKillerIcon,
                                event.hostKill?.killer?.icon?.appendPngFormat()?.appendResize(
                                    DensityTools.dpToPxInt(24),
                                    DensityTools.dpToPxInt(24)
                                ),
                                defaultHeroIcon,
                                DensityTools.dpToPx(20)
                            )
                            GlideHelper.loadRadiusImage(
                                normalBinding.ivLeftDeadIcon,
                                event.hostKill?.dead?.icon?.appendPngFormat()?.appendResize(
                                    DensityTools.dpToPxInt(24),
                                    DensityTools.dpToPxInt(24)
                                ),
                                defaultHeroIcon,
                                DensityTools.dpToPx(20),
                            )
                            // The flag is loaded and shown only for a non-null, non-empty icon;
                            // otherwise it keeps the visibility it was inflated with.
                            event.hostKill?.icon?.takeIf { it.isNotEmpty() }?.let {
                                GlideHelper.loadCircleCropImage(normalBinding.ivLeftFlag, it, 0)
                                normalBinding.ivLeftFlag.visibility = View.VISIBLE
                            }
                        }
                        if (event.guestKill != null) {
                            normalBinding.gRight.visibility = View.VISIBLE
                            normalBinding.flRightEvent.visibility = View.VISIBLE
                            val defaultHeroIcon = R.drawable.default_hero_icon
                            GlideHelper.loadRadiusImage(
                                normalBinding.ivRightKillerIcon,
                                event.guestKill?.killer?.icon?.appendPngFormat()?.appendResize(
                                    DensityTools.dpToPxInt(24),
                                    DensityTools.dpToPxInt(24)
                                ),
                                defaultHeroIcon,
                                DensityTools.dpToPx(20)
                            )
                            GlideHelper.loadRadiusImage(
                                normalBinding.ivRightDeadIcon,
                                event.guestKill?.dead?.icon?.appendPngFormat()?.appendResize(
                                    DensityTools.dpToPxInt(24),
                                    DensityTools.dpToPxInt(24)
                                ),
                                defaultHeroIcon,
                                DensityTools.dpToPx(20)
                            )
                            event.guestKill?.icon?.takeIf { it.isNotEmpty() }?.let {
                                GlideHelper.loadCircleCropImage(normalBinding.ivRightFlag, it, 0)
                                normalBinding.ivRightFlag.visibility = View.VISIBLE
                            }
                        }
                    }
                }
            }
    }

    /**
     * Stores the new round first so the header and renderEvents read it. With no view, only the
     * stored round and events change.
     */
    fun updateRound(matchEventRoundBo: MatchEventRoundBo) {
        Logger.d("situation--------------------------- $matchEventRoundBo")
        this.matchEventRound = matchEventRoundBo
        eventsState.value = matchEventRoundBo.events
        view?.let {
            // Binds to the existing view hierarchy instead of inflating, so rows already in
            // llEvents stay and are counted by renderEvents, and repeated updates do not duplicate
            // them.
            val binding = MtItemMatchSituationRoundDetailBinding.bind(it)
            bindRoundView(binding.layoutHeader.root)
            binding.renderEvents()
        }
    }
}
