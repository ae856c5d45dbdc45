package com.zenderix.base.view

import android.animation.Animator
import android.content.Context
import androidx.annotation.RawRes
import com.airbnb.lottie.LottieAnimationView
import com.zenderix.base.R
import com.lxj.xpopup.core.CenterPopupView

class LottiePop(context: Context, @RawRes val rawId: Int) : CenterPopupView(context) {
	/**
	 * Resolved on first use in onCreate, after the popup layout exists.
	 */
	private val lottieView by lazy { findViewById<LottieAnimationView>(R.id.la) }

	override fun getImplLayoutId(): Int = R.layout.common_lottie_pop

	override fun onCreate() {
		super.onCreate()

		// A rawId of 0 means there is no animation, so dismiss is called at once; otherwise it is called
		// only from onAnimationEnd.
		when (rawId) {
			0 -> {
				dismiss()
			}
			else -> {
				lottieView.setAnimation(rawId)
				lottieView.playAnimation()
				lottieView.addAnimatorListener(object : Animator.AnimatorListener {
					override fun onAnimationStart(animation: Animator) {}

					override fun onAnimationEnd(animation: Animator) {
						dismiss()
					}

					override fun onAnimationCancel(animation: Animator) {}

					override fun onAnimationRepeat(animation: Animator) {}
				})
			}
		}
	}

}
