/*
 * Runs part of the guide inside one layout by showing and hiding view groups for each step. The
 * "step" argument chooses the start: 0 begins at step 5, any other value begins at step 7. From
 * step 5, a click replaces this fragment with GuideStep6Fragment. Steps 7 to 10 advance in place
 * as each step's click hides the current group and shows the next. Step 10's click replaces the
 * fragment with GuideBagFragment, and every replacement targets MixGuideActivity's container.
 */
package com.zenderix.mix.guide.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.zenderix.app.mix.guide.R
import com.zenderix.app.mix.guide.databinding.MgGuide2Step1Binding
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.utils.hide
import com.zenderix.base.utils.replaceFragment
import com.zenderix.base.utils.setMixGuideFontText
import com.zenderix.base.utils.show
import com.zenderix.base.view.BaseFragment
import com.zenderix.mix.guide.MixGuideActivity
import unnamed.LazyFactory

class Guide2Fragment : BaseFragment<MgGuide2Step1Binding>() {
    companion object {
        /**
         * The default step 0 opens step 5. For example, newInstance(1) opens step 7.
         */
        fun newInstance(step: Int = 0) : Guide2Fragment {
            val fragment = Guide2Fragment()
            val bundle = Bundle()
            bundle.putInt("step", step)
            fragment.arguments = bundle
            return fragment
        }
    }
    private val stepArg: Int by LazyFactory.create {
        // Falls back to 0, and so to step 5, when the arguments are null or have no "step" key.
        arguments?.getInt("step", 0) ?: 0
    }
    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): MgGuide2Step1Binding {
        return MgGuide2Step1Binding.inflate(layoutInflater)
    }

    override fun initData() {
        if (stepArg == 0) {
            showStep5()
        } else {
            showStep7()
        }
    }

    fun onBagClick(view: View) {
        // If the host is not a MixGuideActivity, the container id falls back to 0.
        requireActivity().replaceFragment(this, GuideBagFragment.newInstance(), (activity as? MixGuideActivity)?.containerId() ?: 0, false)
    }


    private fun showStep5() {
        binding.group5.show()
        // Step 5 hides the selection and submit controls that step 7 later shows.
        binding.ivMixSelect.hide()
        binding.tvSubmit.hide()
        binding.tvRechoose.hide()
        binding.tvStep5Hint.setMixGuideFontText(DensityTools.getStringRes(R.string.mg_guide_step5_hint))
        binding.tvGuide2Step1.setOnClickListener {
            onStep6Click(it)
        }
    }

    private fun showStep7() {
        // All groups live in the same layout, so each step hides the previous group before showing
        // its own.
        binding.group5.hide()
        binding.group7.show()
        binding.ivMixSelect.show()
        binding.tvSubmit.show()
        binding.tvRechoose.show()
        binding.tvChoose.hide()
        binding.tvStep7Hint.setMixGuideFontText(DensityTools.getStringRes(R.string.mg_guide_step7_hint))
        // Unlike step 5, this click stays in this fragment and moves to step 8.
        binding.ivStep7.setOnClickListener {
            onStep7ButtonClick(it)
        }
    }

    fun onStep6Click(view: View) {
        requireActivity().replaceFragment(this, GuideStep6Fragment.newInstance(), (activity as? MixGuideActivity)?.containerId() ?: 0, false)
    }

    fun onStep7ButtonClick(view: View) {
        showStep8()
    }

    private fun showStep8() {
        binding.group7.hide()
        binding.group8.show()
        binding.tvStep8Hint.setMixGuideFontText(DensityTools.getStringRes(R.string.mg_guide_step8_hint))
        binding.tvStep8.setOnClickListener {
            onStep8ButtonClick(it)
        }
    }

    fun onStep8ButtonClick(view: View) {
        showStep9()
    }

    private fun showStep9() {
        binding.group8.hide()
        binding.group9.show()
        binding.tvStep9Hint.setMixGuideFontText(DensityTools.getStringRes(R.string.mg_guide_step8_hint))
        binding.vStep9ClickView.setOnClickListener {
            onStep9ButtonClick(it)
        }
    }

    fun onStep9ButtonClick(view: View) {
        showStep10()
    }

    private fun showStep10() {
        binding.group9.hide()
        binding.group10.show()
        binding.tvStep10Hint.setMixGuideFontText(DensityTools.getStringRes(R.string.mg_guide_step10_hint))
        binding.vStep10ClickView.setOnClickListener {
            onBagClick(it)
        }
    }
}
