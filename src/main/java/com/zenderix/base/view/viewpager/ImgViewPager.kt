/*
 * ViewPager that catches IllegalArgumentException thrown while intercepting touch events. It logs
 * the exception and declines to intercept instead of crashing.
 */
package com.zenderix.base.view.viewpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import com.orhanobut.logger.Logger

class ImgViewPager : ViewPager {
    constructor(context: Context) : super(context)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        try {
            return super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            Logger.d("HackyViewPager_error=" + e.message)
        }
        // Reached only after the exception; returning false lets the touch pass on to child views.
        return false
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
}
