/*
 * Drives a home screen that shows an energy count, a row of boxes placed along a progress bar, and
 * a task list with claim buttons, with Compose content mounted into the same layout.
 * onFirstVisible wires every click listener and the task adapter, then calls
 * homeViewModel.loadHome(). updateHome takes the loaded MixHomeBo, pushes its currency and contact
 * info into the shared mixViewModel live data, redraws the boxes and refills the task list. The
 * tip popups and the equip screen read homeViewModel.homeState rather than the argument passed to
 * updateHome. updateHome casts rvTasks.adapter, so the adapter must already have been created by
 * onFirstVisible.
 */
package com.zenderix.smelt.fragment

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.core.view.get
import androidx.lifecycle.lifecycleScope
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenderix.base.bo.lkr.BoxBo
import com.zenderix.base.bo.lkr.CurrencyBo
import com.zenderix.base.bo.lkr.MixHomeBo
import com.zenderix.base.bo.lkr.TaskBo
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.social.reportMeltingHomepageBrowse
import com.zenderix.base.utils.appendCircleCrop
import com.zenderix.base.utils.appendOptionalResize
import com.zenderix.base.utils.appendPngFormat
import com.zenderix.base.utils.dp2pxInt
import com.zenderix.base.utils.getScreenHeight
import com.zenderix.base.utils.openUrl
import com.zenderix.base.utils.orFalse
import com.zenderix.base.utils.setLoginRequiredClickListener
import com.zenderix.base.utils.showGreenToast
import com.zenderix.base.utils.showShortToast
import com.zenderix.base.view.KQuickAdapter
import com.zenderix.base.view.createAdapter
import com.zenderix.base.view.recycle.decoration.SpacesItemDecoration
import com.zenderix.bridge.router.launch.MixGuideLaunch
import com.zenderix.component.ui.BaseHomeTableFragment
import com.zenderix.smelt.R
import com.zenderix.smelt.activity.MixBagActivity
import com.zenderix.smelt.activity.MixGuessActivity
import com.zenderix.smelt.activity.MixMessageActivity
import com.zenderix.smelt.activity.MixPropertyActivity
import com.zenderix.smelt.activity.MixStartActivity
import com.zenderix.smelt.databinding.MixBoxItemBinding
import com.zenderix.smelt.databinding.MixFragmentMainBinding
import com.zenderix.smelt.databinding.MixTaskAwardItemBinding
import com.zenderix.smelt.databinding.MixTaskItemBinding
import com.zenderix.smelt.model.MixViewModel
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.orhanobut.logger.Logger
import org.koin.android.ext.android.inject

class MixMainFragment
    : BaseHomeTableFragment<MixFragmentMainBinding>() {
    // Built with a reference to this fragment; its homeState is the source the tip popups, the
    // rule URL and the equip intent read from.
    val homeViewModel = MixHomeViewModel(this)

    companion object {
        fun newInstance(): MixMainFragment {
            return MixMainFragment()
        }
    }

    // Koin-injected shared model whose currency live data is observed here and written by
    // updateHome.
    val mixViewModel: MixViewModel by inject()

    @ExperimentalMaterialApi
    @ExperimentalComposeUiApi
    override fun initData() {
        // Mounts the Compose home page into the layout's composeView when the fragment's data is
        // initialised.
        binding.composeView.setContent {
            MixHomePage()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater, viewGroup: ViewGroup?
    ): MixFragmentMainBinding {
        return MixFragmentMainBinding.inflate(inflater, viewGroup, false)
    }

    override fun onFragmentResumed() {
        super.onFragmentResumed()
        Logger.d("lazyLoad==InfoFragment")
    }

    // A null currency leaves the previous energy text in place instead of clearing it.
    private fun updateEnergy(currency: CurrencyBo?) {
        if (currency != null) {
            binding.tvEnergy.text = currency.energy.toString()
        }

    }

    private fun onGuessClick(guessTv: View) {
        startActivity(Intent(activity, MixGuessActivity::class.java))
    }

    private fun onSmeltRuleClick(smeltRuleBtn: View) {
        // Adds the current time as a query so each opening gets a distinct URL; when no tips are
        // loaded the URL is only "?<millis>".
        MixGuideLaunch.openRule((homeViewModel.homeState.value?.tips?.smeltRuleH5Url ?: "") + "?${System.currentTimeMillis()}")
    }

    // Anchors below the tapped view, shifted 100dp left; it passes 1 as CurrencyTipPop's second
    // argument, where showSimpleTip passes 0.
    private fun showCurrencyTip(currencyX: View) {
        XPopup.Builder(activity)
            .hasShadowBg(false)
            .atView(currencyX)
            .offsetX((-100).dp2pxInt())
            .popupPosition(PopupPosition.Bottom)
            .asCustom(CurrencyTipPop(activity, 1))
            .show()
    }

    private fun showSimpleTip(ahdTv: View) {
        XPopup.Builder(activity)
            .hasShadowBg(false)
            .atView(ahdTv)
            .popupPosition(PopupPosition.Bottom)
            .asCustom(CurrencyTipPop(activity, 0))
            .show()
    }


    // Shows the forecast award from the loaded tips, or 0 when no home data has arrived.
    private fun showGuessTip(guessTv: View) {
        XPopup.Builder(activity)
            .hasShadowBg(false)
            .atView(guessTv)
            .offsetX((-10).dp2pxInt())
            .popupPosition(PopupPosition.Top)
            .asCustom(GuessTipPop(activity, homeViewModel.homeState.value?.tips?.forecastAward ?: 0))
            .show()
    }

    // Anchored below the tapped view but lifted 150dp, showing completed and total task counts,
    // each 0 when tips are absent.
    private fun showTaskTip(taskTv: View) {
        XPopup.Builder(activity)
            .hasShadowBg(false)
            .atView(taskTv)
            .offsetX((-20).dp2pxInt())
            .offsetY((-150).dp2pxInt())
            .popupPosition(PopupPosition.Bottom)
            .asCustom(MixTipPop(activity, homeViewModel.homeState.value?.tips?.taskOverNum?:0,homeViewModel.homeState.value?.tips?.taskTotalNum?:0 ))
            .show()
    }


    // Opens one box. On success the item switches to the opened icon and loses its click listener,
    // so it cannot be opened twice from the same render. A non-empty reward list refreshes
    // currency and the home data and shows only the first reward in an AcceptPop. An empty list
    // shows a "no reward" toast, and a failed call shows the server message.
    private fun onBoxClick(box: BoxBo, boxBinding: MixBoxItemBinding, boxXView: View) {
        lifecycleScope.launchWithLoading(0) {
            homeViewModel.fetchOpenBoxResults(box.id) { result ->
                if (result.success) {
                    boxBinding.ivBox.setImageResource(R.drawable.mix_box_icon0)
                    boxBinding.root.setOnClickListener(null)
                    if (result.result?.data?.isNotEmpty().orFalse()) {
                        mixViewModel.fetchCurrency()
                        homeViewModel.loadHome()
                        result.result?.data?.get(0)?.run {
                            XPopup.Builder(activity)
                                .hasShadowBg(true)
                                .asCustom(AcceptPop(activity, this, {}) {

                                }).show()
                        }
                    } else {
                        showShortToast("没有奖励")
                    }
                } else {
                    showShortToast(result.msg)
                }
            }
        }
    }

    // Lays boxes out proportionally along viewBoxBg, using the last box's maxNum as the full scale
    // (1 when there are no boxes). For example, with a background 1000px wide, a scale of 100 and
    // a box at nodeNum 30, the left margin is 30*1000/100 = 300px minus 50dp. Multiplying before
    // dividing keeps integer division from collapsing small ratios to 0. The width is read from
    // the laid-out view, so the layout must already have been measured.
    fun renderBoxes(currency: CurrencyBo?, data: MixHomeBo) {
        binding.tvTaskProgress.text = "${data.tips?.taskOverNum?:0}/${data.tips?.taskTotalNum?:0}"
        val boxBgWidth = binding.viewBoxBg.width
        val boxScaleLine = data.boxs?.lastOrNull()?.maxNum ?: 1

        // Clears earlier boxes so repeated loads do not stack duplicate views.
        binding.flBoxes.removeAllViews()
        data.boxs?.forEachIndexed { inx, box ->
            // 渲染宝箱
            val boxBinding = MixBoxItemBinding.inflate(layoutInflater)
            val boxView = boxBinding.root
            // 调整位置
            val lp = FrameLayout.LayoutParams(-2, -2)
            lp.leftMargin =
                box.nodeNum * boxBgWidth / boxScaleLine - 50.dp2pxInt()
            binding.flBoxes.addView(boxView, lp)
            boxBinding.tvNodeNum.text = box.nodeNum.toString()
            // 更新状态
            val gemCount = data.currency?.energy ?: 0
            // Only boxes with isOpen 0 get the closed icon; other values keep the item layout's
            // default image. A closed box animates and becomes clickable once energy reaches its
            // nodeNum, e.g. energy 40 unlocks nodes 10 and 40 but not 50.
            if (box.isOpen == 0) {
                boxBinding.ivBox.setImageResource(R.drawable.mix_box_icon2)
                if (box.nodeNum <= gemCount) {
                    // flBoxes was cleared and receives exactly one view per box, so index inx is
                    // the view just added for this box.
                    val laBox = binding.flBoxes[inx].findViewById<LottieAnimationView>(R.id.laBox)
                    laBox.visibility = View.VISIBLE
                    laBox.playAnimation()
                    boxBinding.root.setOnClickListener {
                        onBoxClick(box, boxBinding, it)
                    }
                }
            }
        }
        // Energy is clamped to the scale so the bar never exceeds the background. With width 1000
        // and scale 100, energy 40 gives 400+1 and energy 150 gives 1000+1. The +1 keeps the bar
        // from having zero width at zero energy.
        binding.viewProgress.layoutParams.width =
            minOf(currency?.energy ?: 0, boxScaleLine) * boxBgWidth / boxScaleLine + 1
        Logger.d("mix: ${minOf(currency?.energy?:0, boxScaleLine)}*$boxBgWidth/$boxScaleLine")
    }

    // Setting LiveData.value must happen on the main thread, and it also triggers the updateEnergy
    // observer registered in onFirstVisible. The adapter cast fails if onFirstVisible has not
    // created it yet. The unread-message popup is driven by homeViewModel.homeState, not by
    // homeData.
    fun updateHome(homeData: MixHomeBo) {
        mixViewModel.getCurrencyLiveData().value = homeData.currency
        mixViewModel.getMixServiceLiveData().value = homeData.tips?.contactInfo

        binding.tvEnergy.text = ((homeData.currency?.energy ?: 0)).toString()
        renderBoxes(homeData.currency, homeData)
        val taskAdapter = binding.rvTasks.adapter as KQuickAdapter<TaskBo, BaseViewHolder>
        taskAdapter.updateData(homeData.tasks?.toMutableList())
        // 显示通知
        if (homeViewModel.homeState.value?.tips?.unReadMsg?.isNotEmpty().orFalse()) {
            XPopup.Builder(activity)
                .hasShadowBg(false)
                .atView(binding.ivMessage)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(NotifyTipPop(activity, homeViewModel.homeState.value?.tips?.unReadMsg ?: ""))
                .show()
        }
    }

    override fun onResume() {
        super.onResume()
        Logger.d("onResume==InfoFragment")
    }

    override fun onVisibleStart() {
        super.onVisibleStart()
        // Sends the homepage browse report each time the fragment becomes visible.
        reportMeltingHomepageBrowse(requireContext())
    }

    override fun onVisibleAgain() {
        super.onVisibleAgain()
        // Reloads home data whenever the fragment returns to view, so task and box states stay
        // current.
        homeViewModel.loadHome()
    }

    @ExperimentalMaterialApi
    @ExperimentalComposeUiApi
    override fun onFirstVisible() {
        // Performs the one-time view wiring; the final loadHome call comes last so the adapter
        // exists before updateHome runs.
        super.onFirstVisible()
        // 监听货币变化
        mixViewModel.getCurrencyLiveData().observe(viewLifecycleOwner) {
            updateEnergy(it)
        }
        // Makes the sliding panel fill the space below the guess entry minus a 20dp gap. For
        // example, with a view 2000px high, guessEntry at y 1200 and 100px tall, and 20dp = 60px,
        // the panel is 640px. The screen height is used when the fragment has no view.
        binding.slidingPanel.panelHeight =
            ((view?.height ?: getScreenHeight()) - binding.guessEntry.y - binding.guessEntry.height - 20.dp2pxInt()).toInt()
        // Claims an app task. Only when both the call and its inner isSuccess succeed does the
        // button turn into a disabled grey "claimed" state, then a toast lists the rewards and the
        // home reloads. Only awardType 1 entries contribute text: infoId 1 and 2 have their own
        // labels, and any other id gets the energy label. For example, awards (1,1,5) and (1,3,2)
        // give "水晶 X5 能量 X2 ". A successful call with isSuccess false shows nothing.
        val appTask: (TextView, TaskBo) -> Unit = { it, data ->
            lifecycleScope.launchWithLoading(0) {
                homeViewModel.requestDefaultActionType { result ->
                    if (result.success) {
                        if (result.result?.isSuccess.orFalse()) {
                            it.setBackgroundResource(R.drawable.shape_bbbbbb_cor20)
                            it.text = "已领取"
                            it.setTextColor(Color.parseColor("#BBBBBB"))
                            it.isEnabled = false
                            val rewardText = data.taskAwardInfo?.joinToString("") {
                                if (it.awardType == 1) {
                                    when (it.infoId) {
                                        1 -> "水晶 X${it.number} "
                                        2 -> "氪金 X${it.number} "
                                        else -> "能量 X${it.number} "
                                    }
                                } else {
                                    ""
                                }
                            } ?: ""
                            showGreenToast("已领取 $rewardText")
                            // 刷新当前数据
                            homeViewModel.loadHome()
                        }
                    } else {
                        showShortToast(result.msg)
                    }

                }
            }
        }
        // Claims a finished task by id through requestTaskDetail, using the same button,
        // reward-text and reload steps as appTask, but labelling the button "已完成".
        val webTask: (TextView, TaskBo) -> Unit = { it, data ->
            lifecycleScope.launchWithLoading(0) {
                homeViewModel.requestTaskDetail(data.id.toString()) { result ->
                    if (result.success) {
                        if (result.result?.isSuccess.orFalse()) {
                            it.setBackgroundResource(R.drawable.shape_bbbbbb_cor20)
                            it.text = "已完成"
                            it.setTextColor(Color.parseColor("#BBBBBB"))
                            it.isEnabled = false
                            val rewardText = data.taskAwardInfo?.joinToString("") {
                                if (it.awardType == 1) {
                                    when (it.infoId) {
                                        1 -> "水晶 X${it.number} "
                                        2 -> "氪金 X${it.number} "
                                        else -> "能量 X${it.number} "
                                    }
                                } else {
                                    ""
                                }
                            } ?: ""
                            showGreenToast("已领取 $rewardText")
                            // 刷新当前数据
                            homeViewModel.loadHome()
                        }
                    } else {
                        showShortToast(result.msg)
                    }
                }

            }
        }
        // Setup mission recyclerview
        binding.rvTasks.createAdapter<TaskBo, BaseViewHolder>(R.layout.mix_task_item) {
            // Runs on every bind of a recycled row, so each state that matters is set again here.
            // The type decides the first click action: type 1 claims through appTask, and any
            // other type opens the task's trimmed URL.
            setConvertBlock { helper, item ->
                val binding = MixTaskItemBinding.bind(helper.itemView)
                binding.tvContent.text = item.content
                GlideHelper.loadImage(
                    binding.ivIcon,
                    item.icon.appendPngFormat()
                        .appendCircleCrop(35.dp2pxInt())
                        .appendOptionalResize(35.dp2pxInt(), 35.dp2pxInt()), R.drawable.user_normal_ic
                )
                if (item.type == 1) {
                    // 1-任务-app
                    binding.tvBtn.isEnabled = true
                    binding.tvBtn.setLoginRequiredClickListener {
                        appTask(binding.tvBtn, item)
                    }
                } else {
                    // 任务-web
                    binding.tvBtn.isEnabled = true
                    binding.tvBtn.setLoginRequiredClickListener {
                        activity.openUrl(item.url!!.trim())
                    }
                }
                // Packs two flags into one code, parsed as (isGet shl 1) or isOver. For example,
                // isGet 0 and isOver 1 gives 1, and isGet 1 and isOver 1 gives 3. Code 1 replaces
                // the click listener set above with webTask. Code 3 greys and disables the button.
                when (item.isGet shl 1 or item.isOver) {
                    // 0 未完成未领取 ->"去完成"
                    0 -> {
                        binding.tvBtn.setBackgroundResource(R.drawable.shape_prime_blue_light_to_dark_rect)
                        binding.tvBtn.text = "去完成"
                        binding.tvBtn.setTextColor(Color.parseColor("#ffffff"))
                    }
                    // 1 完成未领取 ->"待领取"
                    0b01 -> {
                        binding.tvBtn.setBackgroundResource(R.drawable.shape_prime_yellow_light_to_dark_rect)
                        binding.tvBtn.text = "待领取"
                        binding.tvBtn.setTextColor(Color.parseColor("#ffffff"))
                        binding.tvBtn.setLoginRequiredClickListener {
                            webTask(binding.tvBtn, item)
                        }
                    }
                    // 3 完成已领取 ->"已领取"
                    0b11 -> {
                        binding.tvBtn.setBackgroundResource(R.drawable.shape_bbbbbb_cor20)
                        binding.tvBtn.text = "已领取"
                        binding.tvBtn.setTextColor(Color.parseColor("#BBBBBB"))
                        binding.tvBtn.isEnabled = false
                    }
                }
                // Clears award views left from a previous bind of this recycled row.
                binding.llAwards.removeAllViews()
                item.taskAwardInfo?.forEachIndexed { index, it ->
                    val taskAwardBinding =
                        MixTaskAwardItemBinding.inflate(this@MixMainFragment.layoutInflater)
                    binding.llAwards.addView(taskAwardBinding.root,
                        LinearLayoutCompat.LayoutParams(-2, -2).apply {
                            // Spaces awards 10dp apart, with no margin before the first one.
                            leftMargin = if (index == 0) 0.dp2pxInt() else 10.dp2pxInt()
                        })
                    // Only awardType 1 gets a number and an icon; infoIds other than 1 to 3 keep
                    // the item layout's default image.
                    if (it.awardType == 1) {
                        taskAwardBinding.tvNumber.text = it.number.toString()
                        when (it.infoId) {
                            1 -> taskAwardBinding.ivAward.setImageResource(R.drawable.mix_diamond_icon)
                            2 -> taskAwardBinding.ivAward.setImageResource(R.drawable.mix_rock_icon)
                            3 -> taskAwardBinding.ivAward.setImageResource(R.drawable.mix_light_icon)
                        }
                    }
                }
            }
        }
        // Adds 7dp spacing between task rows.
        binding.rvTasks.addItemDecoration(SpacesItemDecoration(7.dp2pxInt()))

        binding.guessEntry.setOnClickListener {
            onGuessClick(it)
        }
        binding.ivEquip.setLoginRequiredClickListener {
            // Passes the currency from homeState under "MIX_CURRENCY"; it is null if no home data
            // has loaded yet.
            startActivity(
                Intent(activity, MixStartActivity::class.java).putExtra(
                    "MIX_CURRENCY", homeViewModel.homeState?.value?.currency
                )
            )
        }
        binding.ruleEntry.setOnClickListener {
            onSmeltRuleClick(it)
        }
        // These entries go through setLoginRequiredClickListener, while the guess, rule and tip
        // entries use plain click listeners.
        binding.ivBag.setLoginRequiredClickListener { startActivity(Intent(activity, MixBagActivity::class.java)) }
        binding.ivMessage.setLoginRequiredClickListener { startActivity(Intent(activity, MixMessageActivity::class.java)) }
        binding.ivDetail.setLoginRequiredClickListener { startActivity(Intent(activity, MixPropertyActivity::class.java)) }
        binding.currencyTip.setOnClickListener {
            showCurrencyTip(it)
        }
        binding.simpleTip.setOnClickListener {
            showSimpleTip(it)
        }
        binding.guessTip.setOnClickListener {
            showGuessTip(it)
        }
        binding.taskTip.setOnClickListener {
            showTaskTip(it)
        }
        // First load; it runs after the adapter and listeners exist, because updateHome depends on
        // them.
        homeViewModel.loadHome()
    }
}
