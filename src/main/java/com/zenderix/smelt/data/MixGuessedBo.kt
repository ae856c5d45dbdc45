/*
 * Renders one guessed-match row of a list and lazily loads the per-match prediction detail shown
 * inside it. convert binds the header card, the user's bet total, the detail link and the expand
 * toggle on every bind. The mutable expand and detail fields live on the item, not the view, so a
 * recycled holder restores the right state. The first expand starts an asynchronous load through
 * MixGuessedViewModel. Once the detail is cached, setGuessData rebuilds the prediction cards
 * inside llGuess from scratch.
 */
package com.zenderix.smelt.data

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenderix.base.bo.lkr.TeamBo
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.utils.NumberUtil
import com.zenderix.base.utils.serverTime
import com.zenderix.bridge.router.launch.MatchLaunch
import com.zenderix.match.data.MatchGuessBo
import com.zenderix.match.data.MatchGuessItemBo
import com.zenderix.match.databinding.MtItemMatchGuessCardBinding
import com.zenderix.match.databinding.MtItemMatchGuessRoundItemBinding
import com.zenderix.smelt.R
import com.zenderix.smelt.activity.MixGuessedViewModel
import com.zenderix.smelt.activity.matchCard
import com.zenderix.smelt.compose.LocalCardWidth
import com.zenderix.smelt.databinding.MixGuessedListItemBinding
import com.orhanobut.logger.Logger
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Extends MixGuessBo with the user's summed bet value, a cached detail that starts null until
 * loaded, and an expand flag that persists across rebinds of recycled views.
 */
class MixGuessedBo(
    aLogo: String,
    aName: String,
    bLogo: String,
    bName: String,
    betNum: Int,
    betTargetA: Int,
    betTargetB: Int,
    box: Int,
    boxId: Int,
    categoryId: Int,
    categoryCode: String,
    endBetAt: Int,
    endBetAtStr: String,
    forecastMatchId: Int,
    forecastStatus: Int,
    gameplayId: Int,
    isBetA: Int,
    isBetB: Int,
    matchId: Int,
    matchStatus: Int,
    matchTime: Int,
    tournamentId: Int,
    tournamentName: String,
    val userBetValueSum: Int,
    var detail: MatchGuessBo?,
    var expand: Boolean = false,
) : MixGuessBo(
    aLogo,
    aName,
    bLogo,
    bName,
    betNum,
    betTargetA,
    betTargetB,
    box,
    boxId,
    categoryId,
    categoryCode,
    endBetAt,
    endBetAtStr,
    forecastMatchId,
    forecastStatus,
    gameplayId,
    isBetA,
    isBetB,
    matchId,
    matchStatus,
    matchTime,
    tournamentId,
    tournamentName
) {
    /**
     * Runs on every bind, so click listeners are replaced each time and always capture the current
     * holder's binding.
     */
    override fun convert(holder: BaseViewHolder) {

        val binding = MixGuessedListItemBinding.bind(holder.itemView)
        // Marks which item currently owns this view; the async load callback checks this by
        // identity before writing into llGuess, since a recycled view may belong to another item
        // by then.
        binding.llGuess.tag = this

        // The cast requires the root's layout params to be MarginLayoutParams; 11dp is applied to
        // both sides and reassigned so the change takes effect.
        val marginParmas = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        marginParmas.apply {
            leftMargin = DensityTools.dpToPxInt(11)
            rightMargin = DensityTools.dpToPxInt(11)
        }
        binding.root.layoutParams = marginParmas

        // Syncs the panel visibility, label and arrow icon with expand; it is called after every
        // toggle and at the end of each bind.
        fun updateView() {
            binding.llDetail.visibility = if (expand) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.tvExpand.text = if (expand) "收起详情" else "展开详情"
            binding.ivExpand.setImageResource(if (expand) R.drawable.mix_fold_icon else R.drawable.mix_unfold_icon)
        }
        // LocalCardWidth receives the screen width in dp minus 28. For example, a 360dp screen gives
        // 332.
        binding.cvMatch.setContent {
            CompositionLocalProvider(
                LocalCardWidth provides DensityTools.getScreenSizeDp(holder.itemView.context).second.toInt() - 28
            ) {
                // A bet by the user is shown when either side flag is 1; the card counts as
                // finished once endBetAt, in seconds, times 1000 is below serverTime, so endBetAt
                // 100 compares as 100000.
                matchCard(
                    TeamBo(betTargetA, aName, aLogo),
                    TeamBo(betTargetB, bName, bLogo),
                    tournamentName, endBetAtStr, "${betNum}人已预测", isBetA == 1 || isBetB == 1,
                    isFinished = (endBetAt * 1000L) < serverTime, matchId.toString(),
                    categoryCode, matchStatus, 2
                )
            }
        }

        binding.tvBetValue.text = userBetValueSum.toString()

        binding.tvMatchDetail.setOnClickListener {
            // Opens the match screen directly on its guess tab.
            MatchLaunch.instance.openMatch(matchId.toString(), categoryCode, "GUESS_TAB")
        }
        binding.llExpand.setOnClickListener {
            holder.itemView.context.run {
                Logger.d("expand $expand")
                // Loads only when going from collapsed to expanded with nothing cached, and only
                // if the context is a LifecycleOwner, so the collection is cancelled with that
                // owner.
                if (!expand && detail == null) {
                    (this as? LifecycleOwner)?.lifecycleScope?.let {
                        MixGuessedViewModel().loadMatchGuess(matchId, categoryCode, 2).onEach { r ->
                            if (r.success){
                                // Caches the result only on success; a failed load leaves detail
                                // null, so the next expand retries.
                                detail = r.result?.data
                                // Skips filling the view if it was rebound to another item while
                                // loading; the cached detail is still kept for that item's next
                                // bind.
                                if (binding.llGuess.tag === this@MixGuessedBo) {
                                    detail?.let { guess -> setGuessData(binding.llGuess, guess) }
                                }
                            }
                        }.launchIn(it)
                    }
                }
            }
            // The toggle runs right after the load is launched, so a first expand shows an empty
            // panel until the result arrives.
            expand = !expand
            if (expand) {
                // With detail already cached, re-expanding rebuilds the cards, because the view
                // may have been filled by another item meanwhile.
                detail?.let { setGuessData(binding.llGuess, it) }
            }
            updateView()
        }
        // Restores the cards on rebind when this item was left expanded.
        if (expand){
            detail?.let { setGuessData(binding.llGuess, it) }
        }
        updateView()
    }

    /**
     * Every MixGuessedBo inflates the same row layout.
     */
    override fun getItemLayoutId(): Int = R.layout.mix_guessed_list_item

    /**
     * Clears p, then adds one card per group with boxId 0 first and then one card per nonzero
     * boxId in ascending order; a null groupList leaves p empty.
     */
    fun setGuessData(p: ViewGroup, guessBo: MatchGuessBo) {
        p.removeAllViews()
        // Adds one prediction row to the given card
        val block = { view: MtItemMatchGuessCardBinding, item: MatchGuessItemBo ->
            val binding = MtItemMatchGuessRoundItemBinding.inflate(
                LayoutInflater.from(p.context), view.llGuess, true
            )
            binding.root.layoutParams =
                binding.root.layoutParams.apply {
                    // Each prediction row is fixed at 110dp.
                    height = DensityTools.dpToPxInt(110)
                }
            if (item.isBetA == 1) {
                binding.layoutBetA.visibility = View.VISIBLE
            } else {
                binding.layoutBetA.visibility = View.GONE
            }
            if (item.isBetB == 1) {
                binding.layoutBetB.visibility = View.VISIBLE
            } else {
                binding.layoutBetB.visibility = View.GONE
            }
            binding.tvTitle.text = item.title
            binding.tvHostName.text = aName
            binding.tvGuestName.text = bName
            binding.tvHostSupportRate.text = "支持率：${item.supportRateA}%"
            binding.tvGuestSupportRate.text = "支持率：${item.supportRateB}%"
            binding.tvHostBetRate.text = "${item.betRateAFloat}"
            binding.tvGuestBetRate.text = "${item.betRateBFloat}"
            binding.tvBetNum.text = "${item.betNum}人竞投"

            when {
                // Statuses 4 and 5 highlight the winning side; a winTarget that matches neither
                // target leaves both backgrounds as inflated, and statuses other than 4, 5 and 6
                // also keep them.
                item.betStatus == 4 || item.betStatus == 5 -> {
                    if (item.winTarget == item.betTargetA) {
                        binding.layoutHost.setBackgroundResource(com.zenderix.match.R.drawable.guess_item_host_blue_bg)
                        binding.layoutGuest.setBackgroundResource(com.zenderix.match.R.drawable.guess_item_guest_gray_bg)
                    } else if (item.winTarget == item.betTargetB) {
                        binding.layoutHost.setBackgroundResource(com.zenderix.match.R.drawable.guess_item_host_gray_bg)
                        binding.layoutGuest.setBackgroundResource(com.zenderix.match.R.drawable.guess_item_guest_red_bg)
                    }
                }

                // Status 6 grays out both sides.
                item.betStatus == 6 -> {
                    binding.layoutHost.setBackgroundResource(com.zenderix.match.R.drawable.guess_item_host_gray_bg)
                    binding.layoutGuest.setBackgroundResource(com.zenderix.match.R.drawable.guess_item_guest_gray_bg)
                }
            }
            if (item.isBetA == 1) {
                // Visibility was already set above; this branch only adds the bet amount for a
                // side the user backed.
                binding.layoutBetA.visibility = View.VISIBLE
                binding.tvBetAValue.text = "${item.betAValue}"
            }
            if (item.isBetB == 1) {
                binding.layoutBetB.visibility = View.VISIBLE
                binding.tvBetBValue.text = "${item.betBValue}"
            }
        }
        // Groups with boxId 0 hold the predictions for the whole match and are placed before any
        // round cards.
        guessBo.groupList?.filter {
            it.boxId == 0
        }?.forEach { bo ->
            MtItemMatchGuessCardBinding.inflate(LayoutInflater.from(p.context), p, true)
                .run {
                    llGuess.background = null
                    root.background = null
                    tvEndTime.visibility = View.GONE
                    // Whole-match cards show the cup icon with no text, while round cards show the
                    // round digits.
                    tvRoundIcon.setBackgroundResource(com.zenderix.match.R.drawable.guess_cup_icon)
                    tvRoundIcon.text = ""
                    tvTitle.text = "大场预测"
                    tvEndTime.text = "本场预测${bo.endBetAtStr}截止"
                    // Once the deadline has passed, the deadline text is replaced by the closed
                    // marker.
                    if (bo.endBetAt * 1000L < serverTime) {
                        tvEndTime.text = "● 预测已截止"
                    }
                    // 添加预测内容
                    bo.list.forEach { item ->
                        block(this, item)
                    }
                }
        }
        // 局顺序排
        guessBo.groupList?.filter {
            // For example, groups with boxIds 3, 0, 1 and 2 produce the whole-match card first and
            // then rounds 1, 2 and 3.
            it.boxId != 0
        }?.sortedBy {
            it.boxId
        }?.forEach { bo ->
            MtItemMatchGuessCardBinding.inflate(LayoutInflater.from(p.context), p, true)
                .run {
                    llGuess.background = null
                    root.background = null
                    tvEndTime.visibility = View.GONE
                    // The title spells the round number in Chinese, while tvRoundIcon shows the plain
                    // digits.
                    tvTitle.text = "第${NumberUtil.toChineseNumber(bo.boxId.toString())}局"
                    tvRoundIcon.setBackgroundResource(com.zenderix.match.R.drawable.guess_title_round_icon)
                    tvRoundIcon.text = bo.boxId.toString()
                    tvEndTime.text = "本场预测${bo.endBetAtStr}截止"
                    // Uses the same seconds-to-milliseconds comparison as the whole-match card.
                    if (bo.endBetAt * 1000L < serverTime) {
                        tvEndTime.text = "● 预测已截止"
                    }
                    // 添加预测内容
                    bo.list.forEach { item ->
                        block(this, item)
                    }
                }
        }
    }
}
