/*
 * Shows the step 11 hint and, once the first grid item has been laid out, places a highlighted
 * copy exactly over that item with an indicator just below it. Clicking the highlight replaces
 * this fragment with GuideOrderFragment in MixGuideActivity's container.
 */
package com.zenderix.mix.guide.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenderix.app.mix.guide.R
import com.zenderix.app.mix.guide.databinding.MgGuideMixBagBinding
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.utils.replaceFragment
import com.zenderix.base.utils.setMixGuideFontText
import com.zenderix.base.view.BaseFragment
import com.zenderix.mix.guide.MixGuideActivity

class GuideBagFragment : BaseFragment<MgGuideMixBagBinding>() {
    companion object {
        fun newInstance() : GuideBagFragment {
            return GuideBagFragment()
        }
    }
    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): MgGuideMixBagBinding {
        return MgGuideMixBagBinding.inflate(layoutInflater)
    }

    override fun initData() {
        binding.tvStep11Hint.setMixGuideFontText(DensityTools.getStringRes(R.string.mg_guide_step11_hint))
        // The grid must already hold a child at index 0 when initData runs, because that child's
        // size and position drive the overlay.
        val itemView = binding.gvItems.getChildAt(0)
        itemView.viewTreeObserver.addOnGlobalLayoutListener(object :
            ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener removes itself first, so positioning happens only on the first
                // layout pass.
                itemView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                // Lay the highlighted item over the first grid item and put the indicator just below it
                val location = IntArray(2)
                // Screen coordinates are assigned straight to x and y. The overlay therefore lines
                // up only while its parent starts at the screen origin.
                itemView.getLocationOnScreen(location)
                binding.icStep11View.clDataLayout.layoutParams = ConstraintLayout.LayoutParams(itemView.width, itemView.height)
                binding.icStep11View.clDataLayout.x = location[0].toFloat()
                binding.icStep11View.clDataLayout.y = location[1].toFloat()
                // For example, an item with top 300 px and height 200 px puts the indicator at 500
                // px minus DensityTools.dpToPx(15).
                binding.clIndicatorView.y = binding.icStep11View.clDataLayout.y + itemView.height - DensityTools.dpToPx(15)
            }
        })
        binding.icStep11View.clDataLayout.setOnClickListener {
            onOrderClick(it)
        }
    }

    fun onOrderClick(view: View) {
        requireActivity().replaceFragment(this, GuideOrderFragment.newInstance(), (activity as? MixGuideActivity)?.containerId() ?: 0, false)
    }
}
