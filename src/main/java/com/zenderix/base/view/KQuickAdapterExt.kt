package com.zenderix.base.view

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * Sets a new KQuickAdapter with the given row layout on this list, after block has set it up.
 */
fun <T, VH : BaseViewHolder> RecyclerView.kQuickAdapter(
    @LayoutRes layoutResId: Int,
    dataList: MutableList<T>? = null,
    block: KQuickAdapter<T, VH>.() -> Unit
): KQuickAdapter<T, VH> = KQuickAdapter<T, VH>(layoutResId, dataList).apply(block).also { adapter = it }
