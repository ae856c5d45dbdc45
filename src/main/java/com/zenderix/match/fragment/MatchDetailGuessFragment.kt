/*
 * Shows the pre-match prediction cards for the match held in a shared Koin scope, and lets a user
 * stake ore on one side of an open prediction. Loading starts on first visibility, and again on
 * later visibility when logged in. loadGuessData fetches through the view model, then either
 * passes the data to setGuessData or shows an empty layout that retries on tap. setGuessData
 * rebuilds the container: first the boxId 0 groups, then the other groups in ascending boxId
 * order, each group a card with one row per item. A row's look and click action follow its
 * betStatus, and a successful stake updates the shared ore balance and the row text in place.
 */
package com.zenderix.match.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import androidx.lifecycle.lifecycleScope
import com.zenderix.base.db.dao.isLoggedIn
import com.zenderix.base.social.reportMatchBrowse
import com.zenderix.base.utils.CollectionExt
import com.zenderix.base.utils.NumberUtil
import com.zenderix.base.utils.serverTime
import com.zenderix.base.utils.setLoginRequiredClickListener
import com.zenderix.base.utils.showShortToast
import com.zenderix.base.view.BaseFragment
import com.zenderix.match.R
import com.zenderix.match.data.MatchDetailBo
import com.zenderix.match.data.MatchGuessBo
import com.zenderix.match.data.MatchGuessItemBo
import com.zenderix.match.databinding.MtFragmentMatchDetailGuessBinding
import com.zenderix.match.databinding.MtItemMatchGuessCardBinding
import com.zenderix.match.databinding.MtItemMatchGuessRoundItemBinding
import com.zenderix.match.view.WagerPop
import com.lxj.xpopup.XPopup
import com.orhanobut.logger.Logger
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.getKoin
import org.koin.core.qualifier.named

class MatchDetailGuessFragment : BaseFragment<MtFragmentMatchDetailGuessBinding>() {
    private val viewModel by lazy { MatchGuessViewModel() }
    /**
     * Resolved once when the fragment is constructed, so the "matchDetail" scope must be able to
     * supply this state by then. getOrCreateScope reuses an existing scope with that id, so the
     * fragment shares the same MutableState with other users of the scope. Later code reads .value
     * at each use and so always sees the current match.
     */
    private val matchDetail: MutableState<MatchDetailBo> =
        getKoin().getOrCreateScope("matchDetail", named("matchDetail")).get()

    companion object {
        // Takes no arguments because the match comes from the Koin scope rather than from fragment
        // arguments.
        fun newInstance(): MatchDetailGuessFragment {
            return MatchDetailGuessFragment()
        }
    }

    override fun createBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup?
    ): MtFragmentMatchDetailGuessBinding {
        // Passes false for attaching, so the inflated root is not added to parent here.
        return MtFragmentMatchDetailGuessBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * Left empty because loading is driven by the visibility callbacks further down.
     */
    override fun initData() {}

    //赛前预测
    private fun loadGuessData() {
            // The id and gameType are read when the call is made, so a reload follows the current
            // match in the shared state.
            viewModel.fetchGuessList(matchDetail.value.id, matchDetail.value.gameType).onEach {
                // Content is shown only when the call succeeded and the group list is non-empty; a
                // failure, null data or an empty list all lead to the empty layout.
                if (it.success && CollectionExt.isNotEmpty(it.result?.data?.groupList)) {
                    it.result?.data?.let { data -> setGuessData(data) }
                } else {
                    // Tapping the empty layout starts a new load and then removes that layout, so
                    // a later empty result can add it again.
                    R.id.fragment_root.addLayout(Layout(R.layout.empty_guess_layout) {
                            setOnClickListener {
                                loadGuessData()
                                R.id.fragment_root.removeLayout(Layout(R.layout.empty_guess_layout))
                            }
                        }
                    )
                }
            }.launchWithLoading(
            R.layout.card_list_skeleton, lifecycleScope
        )
    }

    /**
     * Every row gets this listener first, so a tap on a row that is not open for betting shows the
     * cutoff toast; the view argument is unused.
     */
    private fun onCutoffClick(view: View) {
        showShortToast("本场比赛已截止竞投")
    }

    fun setGuessData(guessBo: MatchGuessBo) {
        // Clears earlier cards so that a reload replaces the list instead of adding to it.
        binding.llGuess.removeAllViews()

        // Local function that captures guessBo, so every row's popup reads and lowers the same ore
        // balance.
        fun addGuess(it: MtItemMatchGuessCardBinding, item: MatchGuessItemBo) {
            val itemBinding = MtItemMatchGuessRoundItemBinding.inflate(
                layoutInflater,
                it.llGuess, true
            )
            // A flag of exactly 1 shows the stake block for that side; any other value hides it.
            if (item.isBetA == 1) {
                itemBinding.layoutBetA.visibility = View.VISIBLE
            } else {
                itemBinding.layoutBetA.visibility = View.GONE
            }
            if (item.isBetB == 1) {
                itemBinding.layoutBetB.visibility = View.VISIBLE
            } else {
                itemBinding.layoutBetB.visibility = View.GONE
            }

            itemBinding.tvTitle.text = item.title
            itemBinding.tvHostName.text = matchDetail.value.host?.name
            itemBinding.tvGuestName.text = matchDetail.value.guest?.name
            itemBinding.tvHostSupportRate.text = "支持率：${item.supportRateA}%"
            itemBinding.tvGuestSupportRate.text = "支持率：${item.supportRateB}%"
            itemBinding.tvHostBetRate.text = "${item.betRateAFloat}"
            itemBinding.tvGuestBetRate.text = "${item.betRateBFloat}"
            itemBinding.tvBetNum.text = "${item.betNum}人竞投"

            // Fills in the stake value only for flagged sides, so a hidden block keeps its layout
            // default text.
            if (item.isBetA == 1) {
                itemBinding.layoutBetA.visibility = View.VISIBLE
                itemBinding.tvBetAValue.text = "${item.betAValue}"
            }
            if (item.isBetB == 1) {
                itemBinding.layoutBetB.visibility = View.VISIBLE
                itemBinding.tvBetBValue.text = "${item.betBValue}"
            }
            // Kept per row and captured by the popup callback, so repeated stakes on one row add
            // up on screen without a reload.
            var shownBetA = item.betAValue
            var shownBetB = item.betBValue
            itemBinding.root.setOnClickListener {
                onCutoffClick(it)
            }
            when (item.betStatus) {
                // Any status outside 2..6, such as 0, 1 or 7, counts as open and gets the
                // login-required wager popup.
                !in 2..6 -> {
                    //竞投
                    itemBinding.root.setLoginRequiredClickListener {
                        //竞投弹框
                        val pop =
                            WagerPop(
                                activity,
                                guessBo.ore,
                                matchDetail.value.host,
                                matchDetail.value.guest,
                                item,
                            ) { checkItemIndex: Int, betNum: Int, type: Int, oreNum: Int ->
                                    viewModel.placeBet(
                                        matchDetail.value.id,
                                        checkItemIndex,
                                        betNum,
                                        if (type == 0) item.betTargetA else item.betTargetB,
                                        oreNum
                                    ).onEach {
                                        // type 0 sends betTargetA and any other type sends
                                        // betTargetB; only a success changes local state.
                                        if (it.success) {
                                            // Lowers the shared balance so later popups on any row
                                            // see it. For example, 100 ore with a stake of 30
                                            // leaves 70.
                                            guessBo.ore = guessBo.ore - oreNum
                                            if (type == 0) {
                                                //竞投A支持
                                                itemBinding.layoutBetA.visibility = View.VISIBLE
                                                // The item itself is not changed here. The text is
                                                // the value from the last load plus every stake on
                                                // this side since, for example 50 + 20 + 10 shows 80.
                                                shownBetA += oreNum
                                                itemBinding.tvBetAValue.text = "$shownBetA"
                                            } else {
                                                //竞投B支持
                                                itemBinding.layoutBetB.visibility = View.VISIBLE
                                                shownBetB += oreNum
                                                itemBinding.tvBetBValue.text = "$shownBetB"
                                            }
                                        } else {
                                            // On failure the server message is shown and neither
                                            // the balance nor the row text changes.
                                            showShortToast(it.msg)
                                        }
                                    }.launchWithLoading(
                                    R.layout.view_loading_list_normal_layout,
                                    lifecycleScope
                                )
                            }
                        // The popup is destroyed on dismiss, so each tap builds a new WagerPop
                        // with the balance as it is at that moment.
                        XPopup.Builder(context).isDestroyOnDismiss(true)
                            .asCustom(pop).show()
                    }
                }

                // Statuses 2 and 3 only show the to-be-cleared icon and keep the default
                // backgrounds.
                2 -> {
                    //待清算
                    itemBinding.ivStatus.visibility = View.VISIBLE
                    itemBinding.ivStatus.setImageResource(
                        R.drawable.guess_to_be_cleared
                    )
                }

                3 -> {
                    //待清算
                    itemBinding.ivStatus.visibility = View.VISIBLE
                    itemBinding.ivStatus.setImageResource(
                        R.drawable.guess_to_be_cleared
                    )
                }

                4 -> {
                    itemBinding.ivStatus.visibility = View.VISIBLE
                    itemBinding.ivStatus.setImageResource(
                        R.drawable.guess_to_be_cleared
                    )
                    // Highlights the winning side: host blue and guest gray for target A, or host
                    // gray and guest red for target B. If winTarget matches neither target, the
                    // backgrounds stay unchanged.
                    if (item.winTarget == item.betTargetA) {
                        itemBinding.layoutHost.setBackgroundResource(
                            R.drawable.guess_item_host_blue_bg
                        )
                        itemBinding.layoutGuest.setBackgroundResource(
                            R.drawable.guess_item_guest_gray_bg
                        )
                    } else if (item.winTarget == item.betTargetB) {
                        itemBinding.layoutHost.setBackgroundResource(
                            R.drawable.guess_item_host_gray_bg
                        )
                        itemBinding.layoutGuest.setBackgroundResource(
                            R.drawable.guess_item_guest_red_bg
                        )
                    }
                }

                // Same winner highlight as status 4, but with the cleared icon.
                5 -> {
                    itemBinding.ivStatus.visibility = View.VISIBLE
                    itemBinding.ivStatus.setImageResource(R.drawable.guess_clear_icon)
                    if (item.winTarget == item.betTargetA) {
                        itemBinding.layoutHost.setBackgroundResource(
                            R.drawable.guess_item_host_blue_bg
                        )
                        itemBinding.layoutGuest.setBackgroundResource(
                            R.drawable.guess_item_guest_gray_bg
                        )
                    } else if (item.winTarget == item.betTargetB) {
                        itemBinding.layoutHost.setBackgroundResource(
                            R.drawable.guess_item_host_gray_bg
                        )
                        itemBinding.layoutGuest.setBackgroundResource(
                            R.drawable.guess_item_guest_red_bg
                        )
                    }
                }

                6 -> {
                    //已取消
                    itemBinding.ivStatus.visibility = View.VISIBLE
                    itemBinding.ivStatus.setImageResource(R.drawable.guess_cancel_icon)
                    // Cancelled rows gray out both sides whatever winTarget holds.
                    itemBinding.layoutHost.setBackgroundResource(R.drawable.guess_item_host_gray_bg)
                    itemBinding.layoutGuest.setBackgroundResource(R.drawable.guess_item_guest_gray_bg)
                }
            }
        }

        // Groups with boxId 0 become the whole-match cards and are placed before the round cards;
        // a null groupList adds nothing.
        val normalList = guessBo.groupList?.filter { it.boxId == 0 }
        normalList?.forEach {
            val normalCardBinding = MtItemMatchGuessCardBinding.inflate(
                layoutInflater,
                binding.llGuess, true
            )
            normalCardBinding.tvRoundIcon.setBackgroundResource(R.drawable.guess_cup_icon)
            normalCardBinding.tvRoundIcon.text = ""
            normalCardBinding.tvTitle.text = "大场预测"
            normalCardBinding.tvEndTime.text =
                "本场预测${it.endBetAtStr}截止"
            // endBetAt is scaled by 1000 before the comparison, so it is in seconds and serverTime
            // is in milliseconds; for example 120 becomes 120000. Only the caption changes here,
            // because whether a row is open depends on its own betStatus.
            if (it.endBetAt * 1000 < serverTime) {
                normalCardBinding.tvEndTime.text =
                    "● 预测已截止"
            }
            it.list.forEach {
                addGuess(normalCardBinding, it)
            }
        }
        // The remaining groups are sorted ascending by boxId, so boxIds 3, 1, 2 produce cards for
        // round 1, then 2, then 3.
        val gameList = guessBo.groupList?.filter { it.boxId != 0 }?.sortedBy { it.boxId }
        gameList?.forEach {
            val cardBinding = MtItemMatchGuessCardBinding.inflate(layoutInflater, binding.llGuess, true)
            // The title passes the boxId as text to NumberUtil.toChineseNumber, while the round
            // icon shows the plain digits.
            cardBinding.tvTitle.text = "第${NumberUtil.toChineseNumber(it.boxId.toString())}局"
            cardBinding.tvRoundIcon.setBackgroundResource(R.drawable.guess_title_round_icon)
            cardBinding.tvRoundIcon.text = "${it.boxId}"
            cardBinding.tvEndTime.text = "本场预测${it.endBetAtStr}截止"
            if (it.endBetAt * 1000 < serverTime) {
                cardBinding.tvEndTime.text = "● 预测已截止"
            }
            it.list.forEach {
                addGuess(cardBinding, it)
            }
        }
    }

    /**
     * Only logs; no data is loaded here.
     */
    override fun onFragmentResumed() {
        super.onFragmentResumed()
        Logger.d("lazyLoad==MatchGameLeagueFragment")
    }

    /**
     * Only logs on resume.
     */
    override fun onResume() {
        super.onResume()
        Logger.d("onResume==MatchGameLeagueFragment")
    }

    override fun onVisibleStart() {
        super.onVisibleStart()
        // Reports a browse event each time the page becomes visible, using empty text for missing
        // team names.
        reportMatchBrowse(requireContext(),
            matchDetail.value.id.toString(),
            matchDetail.value.gameType,
            matchDetail.value.host?.name ?: "",
            matchDetail.value.guest?.name ?: "",
            "预测"
        )
    }

    override fun onVisibleAgain() {
        super.onVisibleAgain()
        // Later visits reload only for a logged-in user, which picks up stakes and status changes
        // made since the last load.
        if (isLoggedIn()) {
            loadGuessData()
        }
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // The first visit always loads, whether or not the user is logged in.
        loadGuessData()
    }
}
