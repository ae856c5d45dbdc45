/*
 * A refresh header that adds a looping LottieAnimationView through addRefreshView and drives it
 * from the state callback passed there. Playback starts when a refresh is released. When the
 * refresh finishes, playback is cancelled and rewound to frame 0.
 */
package com.zenderix.base.refresh

import android.content.Context
import android.util.AttributeSet
import android.view.View

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.scwang.smart.refresh.layout.constant.RefreshState

class LottieRefreshHeader:AssembleRefreshHeader{

    /**
     * This constructor also runs initView2, so the Lottie view is created and added.
     */
    constructor(context: Context) : super(context){
        initView2(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        initView2(context)
    }

    /**
     * Nullable because it is only assigned in initView2, which both constructors call after super.
     */
    private var lottieView:LottieAnimationView? = null

    private fun initView2(context: Context) {
        lottieView = LottieAnimationView(context)
        lottieView!!.repeatCount = LottieDrawable.INFINITE
        addRefreshView(lottieView!!){
            oldState,newState->
            if (newState==RefreshState.RefreshReleased){
                lottieView?.visibility = View.VISIBLE
                lottieView?.playAnimation()
            }else if (newState==RefreshState.RefreshFinish){
                lottieView?.cancelAnimation()
                lottieView?.setFrame(0)
            }
        }
    }


}
