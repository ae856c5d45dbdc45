/*
 * Uses reflection on androidx ViewPager's private state. It can preset the current item before an
 * adapter is attached, and it can change the offscreen page limit by writing the field directly
 * and repopulating the pages at once.
 */
package com.zenderix.base.view.viewpager

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.PagerAdapter
import java.lang.reflect.Method

class LimitMeasureViewPager : CustomViewPager {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    fun setAdapterAtItem(adapter: PagerAdapter?, position: Int) {
        // Position 0 is skipped because it is already the default current item. For example, with
        // position 3, mCurItem becomes 3 before setAdapter, so the first populate builds pages
        // around 3 instead of around 0.
        if (position > 0) {
            try {
                // 提前设置当前需要选中的项
                val cls = Class.forName("androidx.viewpager.widget.ViewPager")
                val item = cls.getDeclaredField("mCurItem")
                item.isAccessible = true
                item.setInt(this, position)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        setAdapter(adapter)
    }

    override fun setOffscreenPageLimit(limit: Int) {
        // An equal limit returns early and avoids a needless repopulate.
        if (limit == offscreenPageLimit) {
            return
        }

        try {
            // 重新设置缓存数量
            val cls = Class.forName("androidx.viewpager.widget.ViewPager")
            val item = cls.getDeclaredField("mOffscreenPageLimit")
            item.isAccessible = true
            item.setInt(this, limit)
            // 重新填充Item
            val method: Method = cls.getDeclaredMethod("populate")
            method.isAccessible = true
            // populate() rebuilds the page set around the current item with the new limit. Any
            // failure is ignored silently, leaving either the old limit or a stored limit that was
            // not applied.
            method.invoke(this)

        } catch (e: Exception) {
        }
    }
}
