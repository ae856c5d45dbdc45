/*
 * Drives a looping banner. setItems pads any list of two or more items with a copy of its last
 * item in front and its first item at the end. onBindViewHolder tags each item view with its data
 * before binding, and the click handler reads that tag back. The handler also shifts the adapter
 * position by realCount so listeners get the index in the caller's list.
 */
package cn.ixderia.banner.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import cn.ixderia.banner.R

abstract class BannerAdapter<DATA> constructor(@LayoutRes private val layoutId: Int):RecyclerView.Adapter<BannerViewHolder>() {
    val items = mutableListOf<DATA>()
    private var onItemClickListener: ((DATA,Int) -> Unit)? = null
    private var onCountChangedListener: ((Int) -> Unit)? = null

    /**
     * Size of the list last given to setItems, not of items; it stays 0 until setItems receives a
     * non-empty list.
     */
    internal var realCount: Int = 0
        private set

    companion object{
        @Suppress("UNCHECKED_CAST")
        private fun  <DATA> handleItemClick(adapter: BannerAdapter<DATA>, viewHolder: BannerViewHolder, view: View?) {
            adapter.onItemClickListener?.let {
                val position = viewHolder.adapterPosition
                if (position == RecyclerView.NO_POSITION) return
                val data = viewHolder.itemView.getTag(R.id.item_banner_data) as DATA
                // Padding exists only when realCount exceeds 1, so one step back maps to the
                // caller's index. For data [A,B,C], items is [C,A,B,C,A], and tapping position 3
                // (C) reports 2. A single item has no padding and keeps its position.
                val realPosition = if(adapter.realCount > 1) position - 1 else position
                it.invoke(data, realPosition)
            }
        }
    }

    protected abstract fun bindItem(
        holder: BannerViewHolder,
        data: DATA,
        position: Int
    )

    protected fun bindClickListener(viewHolder: BannerViewHolder) {
        viewHolder.itemView.setOnClickListener { v ->
            handleItemClick(this, viewHolder, v)
        }
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        items[position].also {
            holder.itemView.setTag(R.id.item_banner_data, it)
            bindItem(holder, it,position)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(layoutId, parent, false)
        return BannerViewHolder(itemView).apply {
            bindClickListener(this)
        }
    }

    fun setOnCountChangedListener(listener: (Int) -> Unit) {
        this.onCountChangedListener = listener
    }

    fun setOnItemClickListener(listener: (DATA,Int) -> Unit) {
        this.onItemClickListener = listener
    }

    fun setItems(data: List<DATA>) {
        // An empty list leaves the current items, realCount and any listener call untouched.
        if (data.isEmpty()) return
        items.clear()
        if (data.size > 1) {
            items.add(data[data.size - 1])
            items.addAll(data)
            items.add(data[0])
        } else {
            items.addAll(data)
        }
        notifyDataSetChanged()
        realCount = data.size
        // The listener gets the caller's count, e.g. 3 for [A,B,C], not the 5 stored items.
        onCountChangedListener?.invoke(data.size)
    }
}
