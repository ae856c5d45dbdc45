/*
 * Keeps a second list in step with a sectioned content list: each scroll finds the section holding
 * the last visible row, scrolls the second list to it and, on a selection change, publishes the
 * index and redraws. Every lateinit field must be set before scrolling starts.
 */
package com.zenderix.base.utils

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

internal class LinkedScrollListener: RecyclerView.OnScrollListener() {
    lateinit var sections: List<InkrLinkedSection<*>>
    lateinit var recyclerView: RecyclerView
    lateinit var listRecyclerView: RecyclerView
    lateinit var selectedPosition: MutableLiveData<Int>
    var selectedIndex: Int = 0

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // Reads the listener's own recyclerView field, not the callback argument, and needs a
        // LinearLayoutManager.
        val c2: Int = (this.recyclerView.getLayoutManager()as LinearLayoutManager).findLastVisibleItemPosition()

        // Each section takes one header row plus its items; find the section containing c2.
        var a = 0
        for (section in sections) {
            val b = a + section.items.size + 1
            // Header row a is excluded; e.g. with sizes 3 and 2, rows 1-3 map to section 0 and
            // rows 5-6 to section 1.
            if ((a+1 <= c2) && (c2 < b)) {
                (listRecyclerView.getLayoutManager()as LinearLayoutManager).scrollToPositionWithOffset(sections.indexOf(section), 0)
                if (section.selectedIndex != selectedIndex) {
                    selectedIndex = section.selectedIndex
                    selectedPosition.value = sections.indexOf(section)
                    listRecyclerView.adapter?.notifyDataSetChanged()
                }
            }

            a = b
        }
    }
}
