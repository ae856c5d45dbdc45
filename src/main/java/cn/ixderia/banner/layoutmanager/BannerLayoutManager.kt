/*
 * Replaces LinearLayoutManager's smooth scroll with a LinearSmoothScroller whose
 * calculateSpeedPerPixel divides speed by the screen's densityDpi, giving milliseconds per pixel.
 */
package cn.ixderia.banner.layoutmanager

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * A LinearLayoutManager whose smooth scrolls run at a set speed, in milliseconds per inch
 * (25 by default, larger is slower), so a banner glides to its next page.
 */
class BannerLayoutManager(context: Context, orientation: Int) :
    LinearLayoutManager(context, orientation, false) {

    private var speed = 25f

    fun setSpeed(speed: Float) {
        this.speed = speed
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            // speed is read at each scroll, so setSpeed affects later scrolls; 700 at 440 dpi
            // gives about 1.59 ms per pixel.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
                speed / displayMetrics.densityDpi
        }
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
