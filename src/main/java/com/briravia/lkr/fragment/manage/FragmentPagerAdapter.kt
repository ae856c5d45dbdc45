/*
 * Serves pager pages from a SparseArray of fragments keyed by position, filled through
 * putFragment. The count is the number of stored entries, so lookups only succeed when keys run
 * from 0 to count minus one.
 */
package com.briravia.lkr.fragment.manage

import android.util.SparseArray
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.zenderix.component.ui.BaseHomeTableFragment

class FragmentPagerAdapter<T : BaseHomeTableFragment<*>>(fmActivity: FragmentActivity) : FragmentStateAdapter(fmActivity) {

    companion object

    val fragments = SparseArray<T>()

    override fun getItemCount(): Int = fragments.size()

    fun putFragment(key: Int, t: T) {
        fragments.put(key, t)
    }

    /**
     * Returns the stored instance for the position rather than building a new fragment, so it must
     * be put first.
     */
    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }

    fun getFragment(index: Int): T {
        return fragments[index]
    }

}
