/*
 * Keeps the tint of four bottom-bar tabs in step. Each tab is an icon paired with a title, and
 * select paints one pair with the selected colour and every other pair with the normal colour
 * resource. Callers pass the position in the list, not the tab's number, so tab 04 is index 2.
 */
package com.briravia.lkr.utils

import android.graphics.Color
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.briravia.lkr.R
import com.zenderix.base.utils.ResourceUtil

internal class BottomBarUtil(
    private val ivTab01: AppCompatImageView,
    private val tvTabTile01: AppCompatTextView,
    private val ivTab02: AppCompatImageView,
    private val tvTabTile02: AppCompatTextView,
    private val ivTab04: AppCompatImageView,
    private val tvTabTile04: AppCompatTextView,
    private val ivTab05: AppCompatImageView,
    private val tvTabTile05: AppCompatTextView
) {
    private val normalColor: Int = ResourceUtil.getColorRes(R.color.c_BBBBBB)
    private val selectedColor: Int = Color.parseColor("#158DFF")

    /** Colours the tab at [index] (0 to 3, in the order 01, 02, 04, 05) as selected, the others as not. */
    fun select(index: Int) {
        // Pairs are listed in constructor order and matched by list position. For example,
        // select(2) tints ivTab04 and tvTabTile04, while an index outside 0..3 leaves all four
        // tabs in the normal colour.
        listOf(ivTab01 to tvTabTile01, ivTab02 to tvTabTile02, ivTab04 to tvTabTile04, ivTab05 to tvTabTile05)
            .forEachIndexed { i, (icon, title) ->
                val color = if (i == index) selectedColor else normalColor
                icon.setColorFilter(color)
                title.setTextColor(color)
            }
    }
}
