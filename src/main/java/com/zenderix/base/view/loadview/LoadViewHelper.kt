/*
 * Holds a VaryViewHelper built from the given view and a background colour resource that defaults
 * to R.color.app_bg. It also defines a Lottie animator listener that, when an animation starts,
 * hides a placeholder image and shows the animation view.
 */
package com.zenderix.base.view.loadview

import android.animation.Animator
import android.view.View
import android.widget.ImageView
import com.airbnb.lottie.LottieAnimationView
import com.zenderix.base.R
import com.zenderix.base.utils.hideIfNotNull
import com.zenderix.base.utils.showIfNotNull
import java.lang.ref.WeakReference

class LoadViewHelper(view: View?) {

    /**
     * Created as soon as the helper is built, from a view that may be null.
     */
    private var varyViewHelper: IVaryViewHelper? = VaryViewHelper(view)

    private var backgroundColor: Int = R.color.app_bg

    class LavAnimaListener() : Animator.AnimatorListener {

        /**
         * Weak references do not keep the views from being garbage-collected; if a view is
         * collected, get() returns null and the chain below stops.
         */
        private var imageView: WeakReference<ImageView>? = null
        private var lottieView: WeakReference<LottieAnimationView>? = null


        override fun onAnimationRepeat(animation: Animator) {

        }

        override fun onAnimationEnd(animation: Animator) {

        }

        override fun onAnimationCancel(animation: Animator) {

        }

        override fun onAnimationStart(animation: Animator) {
            // Both references must be present before either view is touched.
            if (imageView == null || lottieView == null) return
            imageView?.get()?.hideIfNotNull()  ?: return
            lottieView?.get()?.showIfNotNull() ?: return
        }

    }

}
