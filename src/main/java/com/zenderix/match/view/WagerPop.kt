/*
 * Bottom popup where the user picks the host or guest team, sets a stake in steps of 10 capped by
 * rock, and sees the projected profit at that side's rate. Each side click shows that side's rate
 * and profit, moves the check icon, and rebinds the plus and minus buttons to that rate, so they
 * have no listeners until a side is picked. A cost flow, collected only when the context is a
 * LifecycleOwner, sets the button backgrounds and whether submit is enabled. Submit sends box id,
 * gameplay id, side and stake to the callback, then dismisses.
 */
package com.zenderix.match.view

import android.content.Context
import android.view.View
import android.widget.EditText

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import com.zenderix.base.bo.lkr.TeamBo
import com.zenderix.base.utils.formatWithSeparators
import com.zenderix.match.R
import com.zenderix.match.data.MatchGuessItemBo
import com.zenderix.match.databinding.MtWagerPopBinding
import com.lxj.xpopup.core.BottomPopupView

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * submit receives boxId, gameplayId, side (0 host, 1 guest) and the stake, in that order.
 */
class WagerPop(
    context: Context,
    val rock: Int, //我拥有的分数
    val hostTeam: TeamBo?,
    val guestTeam: TeamBo?,
    val param: MatchGuessItemBo,
    val submit: (Int, Int, Int, Int) -> Unit
) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.mt_wager_pop
    }

    /**
     * All state lives in locals captured by the listeners, so this must run only once per popup.
     */
    private fun bindViews() {
        val boxId: Int = param.boxId
        val gameplayId = param.gameplayId

        var betTarget = 0
        // -1 means no side is picked yet, which keeps submit disabled.
        var leftOrRight = MutableStateFlow(-1)   //0支持主队，1客队
        // Only the plus and minus buttons write this, so typing in etCost does not change the
        // button states.
        val costState = MutableStateFlow(0)
        val binder = MtWagerPopBinding.bind(popupImplView)
        val submitView = findViewById<View>(R.id.tvSubmit)
        val hostSupportView = findViewById<View>(R.id.flSupportHost)
        val guestSupportView = findViewById<View>(R.id.flSupportGuest)
        val ivHostSupportIcon = findViewById<View>(R.id.ivSupportHostIcon)
        val ivGuestSupportIcon = findViewById<View>(R.id.ivSupportGuestIcon)
        val plusView = findViewById<View>(R.id.tvPlus)
        val substractView = findViewById<View>(R.id.tvSubstract)
        val etCost = findViewById<EditText>(R.id.etCost)
        // The stake as typed; a cleared field counts as 0.
        fun typedCost() = etCost.text.toString().toIntOrNull() ?: 0

        binder.tvSupportHost.text = hostTeam?.name
        binder.tvSupportGuest.text = guestTeam?.name
        binder.tvRock.text = rock.formatWithSeparators().toString()

        hostSupportView.setOnClickListener {
            betTarget = hostTeam?.id ?: 0
            leftOrRight.value = 0

            binder.tvOdds.text = "当前赔率：" + param.betRateAFloat

            val cost = typedCost()
            // Profit is the stake times the rate, truncated: a stake of 50 at 1.85 gives 92.5,
            // shown as 92.
            binder.tvProfit.text = (cost * param.betRateAFloat).toInt().toString()

            ivHostSupportIcon.visibility = View.VISIBLE
            ivGuestSupportIcon.visibility = View.GONE

            plusView.setOnClickListener {
                var cost = typedCost()
                cost += 10
                if (cost > rock) {
                    // Rounds the cap down to a multiple of 10: with rock 125, 120 + 10 = 130
                    // becomes 120, and with rock below 10 it becomes 0.
                    cost = rock / 10 * 10
                }
                costState.value = cost
                etCost.setText(cost.toString())

                // Parsing cannot fail here because the field was just set from an Int.
                binder.tvProfit.text = (etCost.text.toString().toInt() * param.betRateAFloat).toInt().toString()
            }
            substractView.setOnClickListener {
                var cost = typedCost()
                cost -= 10
                if (cost < 0) {
                    // Clamps at 0 so a stake below 10 drops to 0 rather than going negative.
                    cost = 0
                }

                costState.value = cost
                etCost.setText(cost.toString())

                binder.tvProfit.text = (etCost.text.toString().toInt() * param.betRateAFloat).toInt().toString()
            }
        }
        guestSupportView.setOnClickListener {
            binder.tvOdds.text = "当前赔率：" + param.betRateBFloat

            val cost = typedCost()
            binder.tvProfit.text = (cost * param.betRateBFloat).toInt().toString()

            betTarget = guestTeam?.id ?: 0
            leftOrRight.value = 1

            ivHostSupportIcon.visibility = View.GONE
            ivGuestSupportIcon.visibility = View.VISIBLE

            // Same steps as the host side, but with the guest rate.
            plusView.setOnClickListener {
                var cost = typedCost()
                cost += 10
                if (cost > rock) {
                    cost = rock / 10 * 10
                }
                costState.value = cost
                etCost.setText(cost.toString())

                binder.tvProfit.text = (etCost.text.toString().toInt() * param.betRateBFloat).toInt().toString()
            }
            substractView.setOnClickListener {
                var cost = typedCost()
                cost -= 10
                if (cost < 0) {
                    cost = 0
                }

                costState.value = cost
                etCost.setText(cost.toString())

                binder.tvProfit.text = (etCost.text.toString().toInt() * param.betRateBFloat).toInt().toString()
            }
        }

        // With no lifecycle scope the flow is never collected, so backgrounds and submit enabling
        // are not updated.
        val coroutineScope = if (context is LifecycleOwner) (context as LifecycleOwner).lifecycleScope else null
        coroutineScope?.let {
            // 按投入分数刷新加减按钮背景和提交按钮可用状态
            costState.onEach {
                // The minus button looks active only above 10, so a stake of exactly 10 shows it
                // disabled.
                if (0 + it > 10) {
                    substractView.setBackgroundResource(R.drawable.wager_sustract)
                } else {
                    substractView.setBackgroundResource(R.drawable.wager_sustract_disable)
                }
                // The plus button looks active only while more than 10 points remain: rock 100 and
                // stake 90 show it disabled.
                if (rock - it > 10) {
                    plusView.setBackgroundResource(R.drawable.wager_plus)
                } else {
                    plusView.setBackgroundResource(R.drawable.wager_plus_disable)
                }
                submitView.isEnabled = it > 0 && leftOrRight.value > -1
            }.launchIn(it)
        }
        submitView.setOnClickListener {
            // A typed stake above rock is sent as rock: rock 300 with 500 typed submits 300.
            submit(boxId, gameplayId, leftOrRight.value, typedCost().coerceAtMost(rock))
            dismiss()
        }
    }

    override fun onCreate() {
        super.onCreate()
        // bindViews looks up views inside popupImplView, so it runs after super.onCreate.
        bindViews()
    }
}
