/*
 * Runs the first guide as a four-step walkthrough over a mock mix screen. initData fills the
 * mission list with three items, records the first item's screen position once it has been laid
 * out, and then binds the welcome text and buttons. Each Next handler hides the current step's
 * overlay, shows the next one, sets its hint and wires its button, so the steps can only advance
 * in order from 1 to 4. After step 4 this fragment is replaced by Guide2Fragment, and the close
 * button finishes the host activity.
 */
package com.zenderix.mix.guide.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.zenderix.app.mix.guide.R
import com.zenderix.app.mix.guide.databinding.MgViewMixStartBinding
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.utils.hide
import com.zenderix.base.utils.replaceFragment
import com.zenderix.base.utils.setMixGuideFontText
import com.zenderix.base.utils.show
import com.zenderix.base.view.BaseFragment
import com.zenderix.mix.guide.MixGuideActivity
import com.zenderix.mix.guide.view.MixMissionItemView

class GuideFragment : BaseFragment<MgViewMixStartBinding>() {
    companion object {
        fun newInstance(): GuideFragment {
            return GuideFragment()
        }
    }

    // Screen position of the first mission item; the step 2 highlight is placed there
    private val location = IntArray(2)

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): MgViewMixStartBinding {
        return MgViewMixStartBinding.inflate(layoutInflater)
    }

    override fun initData() {
        binding.bgMix.icMission.llMission.run {
            // Clears any children the layout already holds, so the list shows only the three items
            // added here.
            removeAllViews()
            addView(MixMissionItemView.inflate6(requireContext()).apply {
                setMissionData(R.mipmap.ic_mix_mission_1, "每日签到领矿石")
                // The listener removes itself on its first call, so the position is captured once.
                // Until that call, location stays at its initial [0, 0], so step 2 shown earlier
                // would put the highlight at the top-left.
                viewTreeObserver.addOnGlobalLayoutListener(object :
                    ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                        getLocationOnScreen(location)
                    }
                })
            })
            addView(MixMissionItemView.inflate6(requireContext()).apply {
                setMissionData(R.mipmap.ic_mix_mission_2, "比赛竞猜")
            })
            addView(MixMissionItemView.inflate6(requireContext()).apply {
                setMissionData(R.drawable.task_icon5, "参与比赛预测")
            })

        }
        // Runs after the list is built, so the step 1 buttons are wired only once the first item's
        // layout listener is registered.
        bindTitleAndButtons()
    }

    fun bindTitleAndButtons() {
        binding.tvGuideTitle.setMixGuideFontText(DensityTools.getStringRes(R.string.mg_guide_welcome))
        binding.tvGuideHint.setMixGuideFontText(DensityTools.getStringRes(R.string.mg_guide_welcome_hint))
        binding.btnGuideClose.setOnClickListener { onCloseClicked(it) }
        binding.btnGuideNext.setOnClickListener { onFirstNextClicked(it) }
    }


    private fun onCloseClicked(view: View) {
        activity?.finish()
    }

    private fun onFirstNextClicked(view: View) {
        showStep2()
    }

    fun showStep2() {
        binding.guide01.hide()
        // The screen coordinates are assigned directly as x and y, which are offsets within the
        // parent. For example, an item at screen (48, 620) places the overlay at (48, 620) inside
        // its parent.
        binding.icStep2.clStep2.also {
            it.show()
            it.x = location[0].toFloat()
            it.y = location[1].toFloat()
        }
        binding.icStep2.run {
            tvStep2Hint.setMixGuideFontText(DensityTools.getStringRes(R.string.mg_guide_step2_hint))
            btnStep2Next.setOnClickListener { onSecondNextClicked(it) }
        }
    }

    private fun onSecondNextClicked(view: View) {
        showStep3()
    }

    fun showStep3() {
        // Background images are toggled per step: step 3 hides ivEquip, and step 4 shows it again
        // and hides ivGuess.
        binding.bgMix.ivEquip.hide()
        binding.icStep2.clStep2.hide()
        binding.icStep3.run {
            clStep3.show()
            tvStep3Hint.setMixGuideFontText(DensityTools.getStringRes(R.string.mg_guide_step3_hint))
            btnStep3Next.setOnClickListener { onThirdNextClicked(it) }
        }
    }

    private fun onThirdNextClicked(view: View) {
        showStep4()
    }

    fun showStep4() {
        binding.bgMix.run {
            ivEquip.show()
            ivGuess.hide()
        }
        binding.icStep3.clStep3.hide()
        binding.icStep4.run {
            clStep4.show()
            tvStep4Hint.setMixGuideFontText(DensityTools.getStringRes(R.string.mg_guide_step4_hint))
            btnStep4Next.setOnClickListener { onFourthNextClicked(it) }
        }
    }

    private fun onFourthNextClicked(view: View) {
        // Leaves the first guide. Without a MixGuideActivity host, the container id passed on is
        // 0.
        openGuide2()
    }

    fun openGuide2() {
        // The container id falls back to 0 if the host is not a MixGuideActivity.
        requireActivity().let {
            it.replaceFragment(
                this, Guide2Fragment.newInstance(), (it as? MixGuideActivity)?.containerId() ?: 0, false
            )
        }
    }
}
