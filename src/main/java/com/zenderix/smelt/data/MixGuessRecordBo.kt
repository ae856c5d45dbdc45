/*
 * Models one guess record and binds it as a list row: convert styles the row's ComposeView,
 * renders GuessRecordCard with the card width supplied through a composition local, and makes a
 * tap open the match.
 */
package com.zenderix.smelt.data

import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ComposeView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenderix.base.bo.BaseBo
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.view.MultiItemBo
import com.zenderix.bridge.router.launch.MatchLaunch
import com.zenderix.smelt.R
import com.zenderix.smelt.activity.GuessRecordCard
import com.zenderix.smelt.compose.LocalCardWidth

/**
 * The defaults let a record omit match data, and an empty winTeamName leaves the card's winner
 * text blank.
 */
data class MixGuessRecordBo(
	val aName: String,
	val bName: String,
	val betAward: Int,
	val betTarget: Int,
	val betValue: Int,
	val createdAt: Int,
	val createdAtStr: String,
	val isWin: Int,
	val status: Int,
	val teamName: String,
	val title: String,
	val matchId: Int = 0,
	val categoryCode: String = "lol",
	val winTeamName: String = ""
) : BaseBo(), MultiItemBo {
	override fun getItemLayoutId(): Int = R.layout.mix_compose_list_item

	override fun convert(holder: BaseViewHolder) {
		val composeView = holder.getView<ComposeView>(R.id.cvMain)
		// The cast assumes the parent gives MarginLayoutParams, and reassigning layoutParams
		// applies the new margins.
		val lp = composeView.layoutParams as ViewGroup.MarginLayoutParams
		lp.leftMargin  = DensityTools.dpToPxInt(10)
		lp.rightMargin = DensityTools.dpToPxInt(10)
		composeView.layoutParams = lp
		composeView.setBackgroundResource(R.drawable.card_shadow_bg)
		composeView.setContent {
			// Takes the second value of the screen size in dp and subtracts 28, so 360 gives a
			// card width of 332.
			val cardWidth = DensityTools.getScreenSizeDp(holder.itemView.context).second.toInt() - 28
			CompositionLocalProvider(LocalCardWidth provides cardWidth) {
				GuessRecordCard(
					status      = status,
					title       = "$aName VS $bName $title",
					teamName    = teamName,
					createdAtStr = createdAtStr,
					betValueStr = betValue.toString(),
					winTeamName = if (winTeamName.isNotEmpty()) "$winTeamName 胜利" else "",
					betAwardStr = betAward.toString()
				)
			}
		}
		// The listener is set on each bind, so a recycled row opens its current record's match.
		holder.getView<ComposeView>(R.id.cvMain).setOnClickListener {
			MatchLaunch.openMatch(matchId.toString(), categoryCode)
		}
	}
}
