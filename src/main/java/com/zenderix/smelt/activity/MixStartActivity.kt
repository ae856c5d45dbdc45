/*
 * Runs a smelting screen: the user picks an item, sets the ore to spend with a seek bar, then
 * submits. The chosen item arrives in onNewIntent under "MIX_EQUIP", which fills the views and
 * wires up the seek bar, the submit button and the currency observer. Submitting opens a confirm
 * popup, and startMixing then shows the smelting result. The currency LiveData in MixViewModel
 * feeds the balance labels and decides whether submit is enabled.
 */
package com.zenderix.smelt.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zenderix.base.bo.lkr.CurrencyBo
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.expandTouchArea
import com.zenderix.base.utils.formatWithSeparators
import com.zenderix.base.utils.hide
import com.zenderix.base.utils.seekBarChangeAsFlow
import com.zenderix.base.utils.show
import com.zenderix.base.view.BaseActivity
import com.zenderix.smelt.data.EquipBo
import com.zenderix.smelt.data.MixResultBo
import com.zenderix.smelt.databinding.MixActivityStartMixBinding
import com.zenderix.smelt.model.MixViewModel
import com.lxj.xpopup.XPopup
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject

class MixStartActivity : BaseActivity<MixActivityStartMixBinding>() {

    val viewModel: MixStartViewModel by lazy { MixStartViewModel() }

    private val initialCurrency: CurrencyBo? by lazy {
        intent.getSerializableExtra("MIX_CURRENCY") as CurrencyBo?
    }

    /**
     * Injected through Koin; its currency LiveData holds the user's balances and fetchCurrency
     * reloads them.
     */
    val mixViewModel: MixViewModel by inject()

    override fun createBinding(): MixActivityStartMixBinding {
        return MixActivityStartMixBinding.inflate(layoutInflater)
    }

    override fun initData() {
        // 设置状态栏暗色模式
        setStatusBarDarkMode(true)

        // 设置返回按钮
        binding.tvBack.apply {
            expandTouchArea()
            setOnClickListener { finish() }
        }

        // Submit stays hidden until onNewIntent receives an item.
        binding.tvSubmit.hide()

        // Both buttons open the chooser; the chosen item is handled in onNewIntent.
        binding.addEquip.setOnClickListener { startActivity(Intent(this, MixChooseActivity::class.java)) }
        binding.changeEquip.setOnClickListener { startActivity(Intent(this, MixChooseActivity::class.java)) }

        // A null currency value shows as 0.
        mixViewModel.getCurrencyLiveData().observe(this) {
            binding.tvUserCrystal.text = (it?.crystal ?: 0).formatWithSeparators().toString()
            binding.tvUserOre.text = (it?.ore ?: 0).formatWithSeparators().toString()
        }
    }

    /**
     * Interpolates the rate in a straight line from BaseRate at BaseOre to MaxRate at MaxOre,
     * using integer division. Example: BaseOre 100, MaxOre 300, BaseRate 10, MaxRate 50 and
     * userRock 200 give 40*100/200+10 = 30. If MaxOre is not above BaseOre, BaseRate is returned
     * so there is no division by zero.
     */
    fun calcRate(equipBo: EquipBo, userRock: Int) = if (equipBo.MaxOre - equipBo.BaseOre > 0) {
        (equipBo.MaxRate - equipBo.BaseRate) * (userRock - equipBo.BaseOre) / (equipBo.MaxOre - equipBo.BaseOre) + equipBo.BaseRate
    } else {
        equipBo.BaseRate
    }

    fun showConfirmPop(equipBo: EquipBo, diamond: Int, rock: Int, rate: Int) {
        XPopup.Builder(activity).hasShadowBg(true).asCustom(
            MixConfirmPop(activity, equipBo, diamond, rock, rate) {
                // Smelting starts only after the user confirms in the popup.
                startMixing(equipBo, rock)
            }
        ).show()
    }

    fun showFailPop(equipBo: EquipBo, rslt: MixResultBo?) {
        XPopup.Builder(activity).hasShadowBg(true).asCustom(
            MixFailPop(activity, equipBo, rslt) {

            }
        ).show()
    }

    fun startMixing(equipBo: EquipBo, rock: Int) {
        val mixingPopup = XPopup.Builder(activity).hasShadowBg(true).asCustom(
            MixMixingPop(activity, equipBo)
        ).show()
        // 至少等待3秒再展示熔炼结果
        flow { delay(3000) ; emit(1) }.run {
            // combine emits only once both flows have produced a value, so the result waits at
            // least 3000 ms even when the fetch finishes sooner. The lambda keeps only the fetch
            // result.
            viewModel.fetchMix(equipBo.PropId, rock).combine(this) { rslt, _ ->
                return@combine rslt
            }
        }.onEach {
            val rslt = it.result?.data
            // Any code other than 1 counts as a failure, including a null result.
            if (rslt?.code != 1) {
                showFailPop(equipBo, rslt)
            } else {
                showSuccessPop(equipBo)
            }
            // The progress popup closes after the result popup opens. Currency is then fetched
            // again so the balances and the submit state refresh through the observer.
            mixingPopup?.dismiss()
            mixViewModel.fetchCurrency()
        }.launchIn(lifecycleScope)
    }

    fun showSuccessPop(equipBo: EquipBo) {
        XPopup.Builder(activity).hasShadowBg(true).asCustom(
            MixSuccessPop(activity, equipBo) {
                startActivity(Intent(this, MixBagActivity::class.java))
            }
        ).show()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Resetting the bar makes the ore cost start at BaseOre.
        binding.sbCost.progress = 0
        // An intent without "MIX_EQUIP" stops here and leaves the current views as they are.
        val equipBo = intent?.getSerializableExtra("MIX_EQUIP") as EquipBo? ?: return
        var userRock = equipBo.BaseOre
        var rate = equipBo.BaseRate
        GlideHelper.loadImage(binding.ivEquipCover, equipBo.Cover, 0)
        binding.changeEquip.visibility = View.VISIBLE
        binding.addEquip.visibility = View.GONE
        binding.tvSubmit.show()
        binding.tvSubmit.isEnabled = true
        binding.tvEquipName.visibility = View.VISIBLE
        binding.tvEquipName.text = "皮肤熔炼\n ${equipBo.Name}"

        binding.emptyTip.visibility = View.GONE
        binding.tvCrystalCost.text = equipBo.BaseCrystal.toString()
        binding.tvOreCost.text = equipBo.BaseOre.toString()
        binding.tvRate.text = "${equipBo.BaseRate}%"
        // Enabled only when ore is at least userRock and crystal is at least BaseCrystal; missing
        // currency counts as 0.
        binding.tvSubmit.isEnabled = (mixViewModel.getCurrencyLiveData().value?.ore ?: 0) >= userRock && (mixViewModel.getCurrencyLiveData().value?.crystal ?: 0) >= equipBo.BaseCrystal
        // flow事件
        binding.sbCost.seekBarChangeAsFlow().onEach {
            // Maps bar progress onto the ore range. Example: progress 50 with BaseOre 100 and
            // MaxOre 300 gives 50*200/100+100 = 200, and progress 100 reaches MaxOre.
            userRock = (it * (equipBo.MaxOre - equipBo.BaseOre) / 100) + equipBo.BaseOre
            rate = calcRate(equipBo, userRock)
            binding.tvOreCost.text = userRock.toString()
            binding.tvRate.text = "${rate}%"
            binding.tvSubmit.isEnabled = (mixViewModel.getCurrencyLiveData().value?.ore ?: 0) >= userRock && (mixViewModel.getCurrencyLiveData().value?.crystal ?: 0) >= equipBo.BaseCrystal

        }.launchIn(lifecycleScope)

        binding.tvSubmit.setOnClickListener {
            // Reads the latest userRock and rate set by the seek bar; the crystal cost is always
            // BaseCrystal.
            showConfirmPop(equipBo, equipBo.BaseCrystal, userRock ,rate)
        }
        // Removes every observer this activity added, including the one from initData, so that
        // only the observer below, which also checks this item's costs, stays attached.
        mixViewModel.getCurrencyLiveData().removeObservers(this)
        mixViewModel.getCurrencyLiveData().observe(this) {
            binding.tvSubmit.isEnabled = (mixViewModel.getCurrencyLiveData().value?.ore ?: 0) >= userRock && (mixViewModel.getCurrencyLiveData().value?.crystal ?: 0) >= equipBo.BaseCrystal
            binding.tvUserCrystal.text = (it?.crystal ?: 0).formatWithSeparators().toString()
            binding.tvUserOre.text = (it?.ore ?: 0).formatWithSeparators().toString()
        }
    }

    override fun onResume() {
        super.onResume()
    }
    companion object
}
