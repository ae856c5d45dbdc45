/*
 * Wraps BaseQuickAdapter so that row binding and item clicks come from lambdas. convert runs the
 * stored bind block, then sets a click listener that passes the row's view and item to the stored
 * click block. Swapping the list, the bind block or the click block ends with
 * notifyDataSetChanged, so visible rows rebind.
 */
package com.zenderix.base.view

import android.view.View
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class KQuickAdapter<T, VH : BaseViewHolder>(
    @LayoutRes
    private val layoutResId: Int = 0,
    dataList: MutableList<T>? = null,
    private var convertBlock: ((VH, T) -> Unit)? = null
) : BaseQuickAdapter<T, VH>(
    layoutResId,
    dataList
) {


    // the library's data setter is internal to its module
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")
    fun replaceDataList(data: MutableList<T>) {
        this.data = data
        notifyDataSetChanged()
    }

    fun replaceDataFrom(block: () -> MutableList<T>) {
        this.replaceDataList(block())
    }

    fun setConvertBlock(block: (VH, T) -> Unit) {
        convertBlock = block
        notifyDataSetChanged()
    }

    private var onItemClickListener: ((View, T) -> Unit)? = null

    var dataList: MutableList<T>? = null
        private set

    override fun convert(holder: VH, item: T) {
        convertBlock?.invoke(holder, item)
        // The listener reads onItemClickListener when it is clicked, so it uses whatever block is
        // current at that moment.
        holder.itemView.setOnClickListener {
            onItemClickListener?.invoke(holder.itemView, item)
        }
    }

    fun setOnItemClickListener(block: (item: View, data: T) -> Unit) {
        onItemClickListener = block
        notifyDataSetChanged()
    }

    fun updateData(value: MutableList<T>?) {
        // A null list is ignored, and the current data stays in place.
        value?.also {
            this.replaceDataList(it)
        }
    }
}
