/*
 * Resolves colors, drawables and strings through ContextCompat or Context. By default it uses
 * AppManager.getContext(), so callers need no Context of their own. The @JvmOverloads members also
 * give Java callers an overload without the context argument.
 */
package com.zenderix.base.utils

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

object ResourceUtil {
    fun getColor(colorId: Int): Int {
        return ContextCompat.getColor(AppManager.getContext(), colorId);
    }
    @ColorInt
    @JvmOverloads
    fun getColorRes(@ColorRes colorResId: Int, context: Context = AppManager.getContext()): Int{
        return ContextCompat.getColor(context, colorResId)
    }

    fun getDrawable(drawId: Int): Drawable? {
        return ContextCompat.getDrawable(AppManager.getContext(), drawId);
    }

    @JvmOverloads
    fun getString(@StringRes resId: Int, context: Context = AppManager.getContext()): String {
        return context.getString(resId);
    }

}

fun getStringRes(@StringRes resId: Int): String = ResourceUtil.getString(resId)
