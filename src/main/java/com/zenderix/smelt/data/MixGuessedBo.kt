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
import com.zenderix.base.utils.getServerTime
import com.zenderix.bridge.router.launch.MatchLaunch
import com.zenderix.match.data.MatchGuessBo
import com.zenderix.match.data.MatchGuessItemBo
import com.zenderix.match.databinding.MtItemMatchGuessCardBinding
import com.zenderix.match.databinding.MtItemMatchGuessRoundItemBinding
import com.zenderix.smelt.R
import com.zenderix.smelt.activity.MixGuessedViewModel
import com.zenderix.smelt.activity.matchCard
import com.zenderix.smelt.compose.LocalUserId
import com.zenderix.smelt.databinding.MixGuessedListItemBinding
import com.orhanobut.logger.Logger
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * List item for a match the user has predicted on. It keeps the expand state and the loaded detail
 * on the item, so both survive view recycling.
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
    override fun convert(holder: BaseViewHolder) {

        val binding = MixGuessedListItemBinding.bind(holder.itemView)

        // Margins are reapplied on every bind because recycled holders may carry another layout's
        // params.
        val marginParmas = binding.root.layoutParams as ViewGroup.MarginLayoutParams
        marginParmas.apply {
            leftMargin = DensityTools.dpToPxInt(11)
            rightMargin = DensityTools.dpToPxInt(11)
        }
        binding.root.layoutParams = marginParmas

        fun updateView() {
            binding.d.visibility = if (expand) {
                View.VISIBLE
            } else {
                View.GONE
            }
            binding.g.text = if (expand) "收起详情" else "展开详情"
            binding.c.setImageResource(if (expand) R.drawable.mix_fold_icon else R.drawable.mix_unfold_icon)
        }
        // LocalUserId receives the screen width in dp minus 28. For example, a 360dp screen gives
        // 332.
        binding.b.setContent {
            CompositionLocalProvider(
                LocalUserId provides DensityTools.getScreenSizeDp(holder.itemView.context).second.toInt() - 28
            ) {
                matchCard(
                    TeamBo(betTargetA, aName, aLogo),
                    TeamBo(betTargetB, bName, bLogo),
                    tournamentName, endBetAtStr, "${betNum}人已预测", isBetA == 1 || isBetB == 1,
                    isBet = (endBetAt * 1000L) > getServerTime(), matchId.toString(),
                    categoryCode, matchStatus, 2
                )
            }
        }

        binding.h.text = userBetValueSum.toString()

        binding.i.setOnClickListener {
            MatchLaunch.instance.openMatch(matchId.toString(), categoryCode, "GUESS_TAB")
        }
        binding.e.setOnClickListener {
            holder.itemView.context.run {
                Logger.c("expand $expand")
                // The request is only made when expanding with no cached detail, and only if the
                // context is a LifecycleOwner. Otherwise the rows stay empty until detail is set.
                if (!expand && detail == null) {
                    (this as? LifecycleOwner)?.lifecycleScope?.let {
                        MixGuessedViewModel().loadMatchGuess(matchId, categoryCode, 2).onEach { r ->
                            if (r.success){
                                expand = !expand
                                detail = r.result?.data
                                detail?.let { guess -> setGuessData(binding.f, guess) }
                            }
                        }.launchIn(it)
                    }
                }
            }
            // This runs at once, before any request completes, so the section opens without
            // waiting for the network.
            expand = !expand
            updateView()
        }
        // On rebind, the rows are rebuilt from cached detail without another request.
        if (expand){
            detail?.let { setGuessData(binding.f, it) }
        }
        updateView()
    }

    override fun getItemLayoutId(): Int = R.layout.mix_guessed_list_item

    fun setGuessData(p: ViewGroup, guessBo: MatchGuessBo) {
        // Clearing first keeps repeated calls on the same container from stacking duplicate cards.
        p.removeAllViews()
        // Adds one prediction row to the given card
        val block = { view: MtItemMatchGuessCardBinding, item: MatchGuessItemBo ->
            val binding = MtItemMatchGuessRoundItemBinding.inflate(
                LayoutInflater.from(p.context), view.b, true
            )
            binding.root.layoutParams =
                binding.root.layoutParams.apply {
                    // Every prediction row is forced to 110dp, whatever height the row layout
                    // declares.
                    height = DensityTools.dpToPxInt(110)
                }
            if (item.isBetA == 1) {
                binding.i.visibility = View.VISIBLE
            } else {
                binding.i.visibility = View.GONE
            }
            if (item.isBetB == 1) {
                binding.h.visibility = View.VISIBLE
            } else {
                binding.h.visibility = View.GONE
            }
            binding.k.text = item.title
            binding.q.text = aName
            binding.m.text = bName
            binding.s.text = "支持率：${item.supportRateA}%"
            binding.o.text = "支持率：${item.supportRateB}%"
            binding.r.text = "${item.betRateAFloat}"
            binding.n.text = "${item.betRateBFloat}"
            binding.j.text = "${item.betNum}人竞投"

            when {
                // For statuses 4 and 5, the winning side is highlighted. A winTarget matching
                // neither side leaves the backgrounds as inflated.
                item.betStatus == 4 || item.betStatus == 5 -> {
                    if (item.winTarget == item.betTargetA) {
                        binding.e.setBackgroundResource(com.zenderix.match.R.drawable.guess_item_host_blue_bg)
                        binding.g.setBackgroundResource(com.zenderix.match.R.drawable.guess_item_guest_gray_bg)
                    } else if (item.winTarget == item.betTargetB) {
                        binding.e.setBackgroundResource(com.zenderix.match.R.drawable.guess_item_host_gray_bg)
                        binding.g.setBackgroundResource(com.zenderix.match.R.drawable.guess_item_guest_red_bg)
                    }
                }

                // Status 6 greys both sides. Any other status keeps the layout's default
                // backgrounds.
                item.betStatus == 6 -> {
                    binding.e.setBackgroundResource(com.zenderix.match.R.drawable.guess_item_host_gray_bg)
                    binding.g.setBackgroundResource(com.zenderix.match.R.drawable.guess_item_guest_gray_bg)
                }
            }
            if (item.isBetA == 1) {
                // Bet amounts are only filled for the sides the user bet on. Otherwise these views
                // keep their inflated text.
                binding.i.visibility = View.VISIBLE
                binding.p.text = "${item.betAValue}"
            }
            if (item.isBetB == 1) {
                binding.h.visibility = View.VISIBLE
                binding.l.text = "${item.betBValue}"
            }
        }
        // Groups with boxId 0 are added first, so the whole-match card always sits above the
        // per-round cards. A null groupList adds nothing.
        guessBo.groupList?.filter {
            it.boxId == 0
        }?.forEach { bo ->
            MtItemMatchGuessCardBinding.inflate(LayoutInflater.from(p.context), p, true)
                .run {
                    b.background = null
                    c.background = null
                    d.visibility = View.GONE
                    f.setBackgroundResource(com.zenderix.match.R.drawable.guess_cup_icon)
                    f.text = ""
                    e.text = "大场预测"
                    d.text = "本场预测${bo.endBetAtStr}截止"
                    // The deadline text is only replaced once server time has strictly passed
                    // endBetAt.
                    if (bo.endBetAt * 1000L < getServerTime()) {
                        d.text = "● 预测已截止"
                    }
                    // 添加预测内容
                    bo.list.forEach { item ->
                        block(this, item)
                    }
                }
        }
        // 局顺序排
        guessBo.groupList?.filter {
            it.boxId != 0
        }?.sortedBy {
            it.boxId
        }?.forEach { bo ->
            MtItemMatchGuessCardBinding.inflate(LayoutInflater.from(p.context), p, true)
                .run {
                    b.background = null
                    c.background = null
                    d.visibility = View.GONE
                    // The title spells the round number in Chinese, while f shows the plain
                    // digits.
                    e.text = "第${NumberUtil.toChineseNumber(bo.boxId.toString())}局"
                    f.setBackgroundResource(com.zenderix.match.R.drawable.guess_title_round_icon)
                    f.text = bo.boxId.toString()
                    d.text = "本场预测${bo.endBetAtStr}截止"
                    if (bo.endBetAt * 1000L < getServerTime()) {
                        d.text = "● 预测已截止"
                    }
                    // 添加预测内容
                    bo.list.forEach { item ->
                        block(this, item)
                    }
                }
        }
    }
}
