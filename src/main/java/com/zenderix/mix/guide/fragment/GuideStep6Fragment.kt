/*
 * Shows step 6 of the second guide. After the first card in gvItems is laid out, a highlight frame
 * is sized and placed over that card, and an indicator is placed just below it. Tapping the
 * highlight replaces this fragment with Guide2Fragment at step 7.
 */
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

class GuideStep6Fragment : BaseFragment<MgGuideViewStep6Binding>() {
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
            // gvItems must have at least one child, since getChildAt(0) returns null when
            // empty and the next line would fail.
            val card = gvItems.getChildAt(0)
            // The position and size are read only after layout, because before that the card's
            // width, height and screen location are still zero.
            card.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    card.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    val lc = IntArray(2)
                    card.getLocationOnScreen(lc)
                    // New LayoutParams replace any constraints the highlight had, so it keeps only
                    // the card's size. Its position comes from the x and y set next.
                    icStep6View.clHighlight.layoutParams = ConstraintLayout.LayoutParams(card.width, card.height)
                    icStep6View.clHighlight.x = lc[0].toFloat()
                    icStep6View.clHighlight.y = lc[1].toFloat()
                    // Places the indicator so it overlaps the card's bottom edge by 20 dp. For
                    // example, with a highlight y of 400, a card height of 200 and 20 dp equal to
                    // 60 px, the indicator's y is 540.
                    clIndicatorView.y = icStep6View.clHighlight.y + card.height - DensityTools.dpToPxExt(20)
                }
            })
            // Tapping the highlight is the only way to leave this step.
            icStep6View.clHighlight.setOnClickListener { onNextClicked(it) }
        }
    }

    private fun onNextClicked(view: View) {
        // Continues the second guide at step 7.
        requireActivity().let { a ->
            a.replaceFragment(
                this,
                Guide2Fragment.newInstance(7),
                (activity as? MixGuideActivity)?.containerId() ?: 0,
                false
            )
        }
    }
}
