/*
 * Forwards each page the ViewPager selects, by swipe or by setCurrentItem, to the callback with
 * its index.
 */
package com.zenderix.base.impl

import androidx.viewpager.widget.ViewPager

/**
 * Reports the page a ViewPager settles on as a tab selection.
 */
class VpSelectImpl02(private val callBack: TabSelectCallback) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageSelected(position: Int) {
        callBack.onTabSelect(position)
    }
}
