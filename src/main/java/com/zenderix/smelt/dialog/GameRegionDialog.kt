/*
 * A bottom popup that loads the regions for gameType, shows loading, success or failure, and lets
 * the user pick a region on a wheel. getGameRegion cancels any earlier load, shows the spinner and
 * collects the model's flow in GlobalScope. Results are posted through handler to switch the view
 * state and fill the wheel. loadJob is shared by retry and onDismiss, which cancel it. Confirm
 * dismisses and passes the current selectedRegion to block.
 */
package com.zenderix.smelt.dialog

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.TextView
import cn.zkyle.picker.adapter.WheelAdapter
import cn.zkyle.picker.view.WheelView
import com.airbnb.lottie.LottieAnimationView
import com.zenderix.base.utils.CollectionExt
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.utils.hide
import com.zenderix.base.utils.show
import com.zenderix.base.utils.showCenterToast
import com.zenderix.smelt.R
import com.zenderix.user.data.GameRegion
import com.zenderix.user.net.UserNetModel
import com.lxj.xpopup.core.BottomPopupView
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class GameRegionDialog(context: Context, val gameType: String, private var block: ((String) -> Unit)? = null) :
    BottomPopupView(context) {
    /**
     * The model is created on the first call to getGameRegion.
     */
    private val userNetModelLazy = lazy { UserNetModel() }
    private val userNetModel by userNetModelLazy

    private val pickerViewLazy = lazy {
        findViewById<WheelView>(R.id.wvPicker)
    }
    private val pickerView by pickerViewLazy

    private val loadViewLazy = lazy {
        findViewById<LottieAnimationView>(R.id.lavLoad)
    }
    private val loadView by loadViewLazy
    private val retryViewLazy = lazy {
        findViewById<TextView>(R.id.tvRetry)
    }
    private val retryView by retryViewLazy

    /**
     * Holds the running collection so that a retry or a dismissal can cancel it.
     */
    private var loadJob: Job? = null
    /**
     * Format is "lineArea name" with one space. It stays empty until a non-empty list arrives, so
     * an early confirm passes "".
     */
    private var selectedRegion: String = ""
    override fun getImplLayoutId() =
        R.layout.mix_dialog_game_region

    override fun onDismiss() {
        super.onDismiss()
        // GlobalScope is not tied to the popup, so without this cancel the collection would
        // outlive the dismissed dialog.
        loadJob?.cancel()
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tvConfirm).setOnClickListener {
            dismiss()
            block?.invoke(selectedRegion)
        }
        retryView.setOnClickListener {
            getGameRegion()
        }
        getGameRegion()
    }

    private fun getGameRegion() {
        // Cancelling first keeps two loads from racing to set the view state.
        loadJob?.cancel()
        setViewState(0)
        loadJob = userNetModel.getGameRegions(gameType).onEach {
            if (it.success) {
                // The view updates are queued through handler rather than run inside the flow
                // collector.
                handler.post {
                    setViewState(1)
                    // A null result, data or list reaches setRegionList as null. No adapter is set
                    // then.
                    setRegionList(it.result?.data?.list)
                }
            } else {
                handler.post {
                    setViewState(2)
                }
                // The toast is shown directly, not through handler.
                showCenterToast(it.msg)
            }
        }.launchIn(GlobalScope)
    }

    // 0加载中，1加载成功，2加载失败
    private fun setViewState(state: Int) {
        // Exactly one of retry, loader and picker is visible per state. Any other number leaves
        // visibility unchanged.
        when (state) {
            0 -> {
                retryView.hide()
                loadView.show()
                pickerView.hide()
            }
            1 -> {
                retryView.hide()
                loadView.hide()
                pickerView.show()
            }
            2 -> {
                retryView.show()
                loadView.hide()
                pickerView.hide()
            }
        }
    }

    /**
     * Serves the prebuilt display strings. getItem indexes directly, so index must be in 0 until
     * size.
     */
    inner class ArrayWheelAdapter(private val optionItems: List<String>) : WheelAdapter<String> {
        override fun getItemsCount(): Int {
            return optionItems.size
        }

        override fun getItem(index: Int): String {
            return optionItems[index]
        }

    }

    private fun setRegionList(regionList: List<GameRegion>?) {
        if (CollectionExt.isNotEmpty(regionList)) {
            // Seeds the first region, since the listener below only updates the selection when an
            // item is selected.
            selectedRegion = regionList?.get(0)?.let { "${it.lineArea} ${it.name}" } ?: ""
        }

        // The styling is applied again on every successful load, including after a retry.
        pickerView.setLineSpacingMultiplier(3f)
            pickerView.setCyclic(false)
            pickerView.setTextSize(DensityTools.sp2px(5.5))
            pickerView.setTextColorCenter(Color.parseColor("#333333"))
            pickerView.setTextColorOut(Color.parseColor("#AAAAAA"))
            pickerView.setDividerColor(Color.parseColor("#EDEDED"))
            pickerView.setItemsVisibleCount(5)
            pickerView.setAlphaGradient(true)
            pickerView.setOutScale(0.9f)
            pickerView.setDividerType(WheelView.DividerType.FILL)
            pickerView.setOnItemSelectedListener {
                // The index lines up with regionList because map keeps order.
                selectedRegion = regionList?.get(it)?.let { region -> "${region.lineArea} ${region.name}" } ?: ""
            }
            // Display text uses two spaces, unlike selectedRegion. With lineArea "A" and name "B",
            // the wheel shows "A  B" and confirm passes "A B".
            regionList?.map {
                "${it.lineArea}  ${it.name}"
            }?.apply {
                pickerView.setAdapter(ArrayWheelAdapter(this))
            }
        }
}
