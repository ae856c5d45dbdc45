/*
 * Holds one match-prediction entry and draws it as a Compose card inside a view-based list row.
 * convert sets the row's ComposeView margins, shadow background and a click that opens the match
 * on the "GUESS_TAB" tab. It then sets Compose content that provides LocalCardWidth and passes two
 * TeamBo values, built from the A and B fields, to MixGuessMatchCard. All data comes from the
 * constructor's read-only fields.
 */
package com.zenderix.smelt.data

import android.view.ViewGroup

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenderix.base.bo.BaseBo
import com.zenderix.base.bo.lkr.TeamBo
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.utils.serverTime
import com.zenderix.base.view.MultiItemBo
import com.zenderix.bridge.router.launch.MatchLaunch
import com.zenderix.smelt.R
import com.zenderix.smelt.activity.MixGuessMatchCard
import com.zenderix.smelt.compose.LocalCardWidth

/**
 * 熔炉竞猜页类型
 */

/*
 * Compose混编列表
 * */
open class MixGuessBo(

    val aLogo: String,
    val aName: String,
    val bLogo: String,
    val bName: String,
    val betNum: Int,      //预测人数
    val betTargetA: Int,
    val betTargetB: Int,
    val box: Int,
    val boxId: Int,
    val categoryId: Int,
    val categoryCode: String,
    val endBetAt: Int,          //投注截止时间，时间戳
    val endBetAtStr: String,
    val forecastMatchId: Int,
    val forecastStatus: Int,
    val gameplayId: Int,
    val isBetA: Int,            //是否投注了队伍一 0/1
    val isBetB: Int,            //是否投注了队伍二 0/1
    val matchId: Int,
    val matchStatus: Int,
    val matchTime: Int,         //开赛时间戳
    val tournamentId: Int,
    val tournamentName: String,

    ) : BaseBo(), MultiItemBo {
    override fun getItemLayoutId(): Int {
        return R.layout.mix_compose_list_item
    }

    override fun convert(holder: BaseViewHolder) {
        val composeView = holder.getView<ComposeView>(R.id.cvMain)
        // The cast needs the parent layout to hand out MarginLayoutParams; any other type throws
        // ClassCastException.
        val layoutParams: ViewGroup.MarginLayoutParams =
            composeView.layoutParams as ViewGroup.MarginLayoutParams

        layoutParams.topMargin = DensityTools.dpToPxInt(2)
        layoutParams.bottomMargin = DensityTools.dpToPxInt(3)
        layoutParams.leftMargin = DensityTools.dpToPxInt(11)     //左右位置
        layoutParams.rightMargin = DensityTools.dpToPxInt(11)     //左右位置

        // Setting the params back makes the view lay itself out again with the new margins.
        composeView.layoutParams = layoutParams

        composeView.setBackgroundResource(R.drawable.card_shadow_bg)
        // The listener sits on the ComposeView, not on holder.itemView.
        composeView.setOnClickListener {
            MatchLaunch.openMatch(matchId.toString(), categoryCode, "GUESS_TAB")
        }
        // The content is set again on every bind, so a recycled row shows this entry's data.
        composeView.setContent {
            // Takes the second value of the screen-size pair in dp, truncates it and subtracts 28;
            // for example, 392.7 becomes 392, then 364.
            val dp =
                DensityTools.getScreenSizeDp(holder.itemView.context).second.toInt() - 28
            // Everything under here that reads LocalCardWidth receives this dp count.
            CompositionLocalProvider(
                LocalCardWidth provides dp
            ) {
                // TeamBo takes the bet target first, then the name, then the logo.
                val teamA = TeamBo(
                    betTargetA,
                    aName,
                    aLogo
                )
                val teamB = TeamBo(
                    betTargetB,
                    bName,
                    bLogo
                )
                // The card counts as guessed if either bet flag is 1. It counts as ended once
                // endBetAt, scaled by 1000 as a Long, is below serverTime. For example, 1700000000
                // becomes 1700000000000, which would overflow Int without the L.
                MixGuessMatchCard(
                    host = teamA,
                    guest = teamB,
                    title = tournamentName,
                    time = endBetAtStr,
                    num = "${betNum}人已预测",
                    isGuessed = isBetA == 1 || isBetB == 1,
                    isEnded = endBetAt * 1000L < serverTime,
                    matchId = matchId.toString(),
                    game = categoryCode
                )
            }
        }
    }


}
