package com.briravia.lkr.utils

import android.graphics.Color
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.briravia.lkr.R
import com.zenderix.base.utils.ResourceUtil

/**
 * Holds the icon and title views of four bottom tabs, numbered 01, 02, 04 and 05.
 */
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
    /**
     * Selected tabs use a hard-coded blue; unselected ones read a color resource.
     */
    private val selectedColor: Int = Color.parseColor("#158DFF")
}
