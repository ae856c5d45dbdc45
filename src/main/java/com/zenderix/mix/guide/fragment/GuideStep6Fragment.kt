package com.zenderix.mix.guide.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenderix.app.mix.guide.R
import com.zenderix.app.mix.guide.databinding.MgGuideViewStep6Binding
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.utils.replaceFragment
import com.zenderix.base.utils.setMixGuideFontText
import com.zenderix.base.view.BaseFragment
import com.zenderix.mix.guide.MixGuideActivity

class GuideStep6Fragment private constructor() : BaseFragment<MgGuideViewStep6Binding>() {
    companion object {
        fun newInstance(): GuideStep6Fragment {
            return GuideStep6Fragment()
        }
    }

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?): MgGuideViewStep6Binding {
        return MgGuideViewStep6Binding.inflate(layoutInflater)
    }

    override fun initData() {
        binding.run {
            tvStep6Hint.setMixGuideFontText(DensityTools.getStringRes(R.string.mg_guide_step6_hint))
            // step6Content must have at least one child, since getChildAt(0) returns null when
            // empty and the next line would fail.
            val card = step6Content.getChildAt(0)
            card.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    card.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val lc = IntArray(2)
                    card.getLocationOnScreen(lc)
                    // Sizes the highlight to the card. New LayoutParams replace any constraints
                    // the layout gave it.
                    icStep6Highlight.clHighlight.layoutParams = ConstraintLayout.LayoutParams(card.width, card.height)
                    icStep6Highlight.clHighlight.x = lc[0].toFloat()
                    icStep6Highlight.clHighlight.y = lc[1].toFloat()
                    // Puts the tip 20 dp above the highlight's bottom edge: for y 400, height 200
                    // and density 2, tip y is 560.
                    step6Tip.y = icStep6Highlight.clHighlight.y + icStep6Highlight.clHighlight.height - DensityTools.dpToPxExt(20)
                }
            })
            icStep6Highlight.clHighlight.setOnClickListener { onNextClicked(it) }
        }
    }

    private fun onNextClicked(view: View) {
        // Continues the second guide at step 7. This does nothing if the fragment is detached.
        activity?.let { a ->
            a.replaceFragment(
                this,
                Guide2Fragment.newInstance(7),
                (activity as? MixGuideActivity)?.containerId() ?: 0,
                false
            )
        }
    }
}
