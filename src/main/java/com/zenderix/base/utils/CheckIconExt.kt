package com.zenderix.base.utils

import android.widget.TextView
import androidx.annotation.DrawableRes

/** Shows the check icon at the row's end; null clears it. */
fun TextView.setCheckIcon(@DrawableRes resId: Int?) = setEndDrawable(resId)
