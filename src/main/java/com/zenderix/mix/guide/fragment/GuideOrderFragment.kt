/*
 * Shows the final order step of the guide. After ivStep12's first layout pass, it is moved up by
 * 30 dp. The step hint text is then set, and the back button finishes the host activity.
 */
package com.zenderix.mix.guide.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.zenderix.app.mix.guide.R
import com.zenderix.app.mix.guide.databinding.MgGuideMixOrderBinding
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.utils.setMixGuideFontText
import com.zenderix.base.view.BaseFragment

class GuideOrderFragment : BaseFragment<MgGuideMixOrderBinding>() {

    companion object {
        fun newInstance(): GuideOrderFragment {
            return GuideOrderFragment()
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): MgGuideMixOrderBinding {
        return MgGuideMixOrderBinding.inflate(layoutInflater)
    }

    override fun initData() {
        binding.ivStep12.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener is removed before the shift, so the 30 dp move happens only once.
                // If it were removed later, every layout pass would move the image up again.
                binding.ivStep12.viewTreeObserver.removeOnGlobalLayoutListener(this)
                binding.ivStep12.y = binding.ivStep12.y - DensityTools.dpToPxExt(30)
            }
        })
        binding.tvStep12Hint.setMixGuideFontText(DensityTools.getStringRes(R.string.mg_guide_step12_hint))
        binding.tvBack.setOnClickListener { onBackClicked(it) }
    }

    private fun onBackClicked(view: View) {
        activity?.finish()
    }

}
