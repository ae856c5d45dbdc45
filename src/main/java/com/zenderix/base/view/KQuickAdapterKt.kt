@file:JvmName("KQuickAdapterKt")

package com.zenderix.base.view

import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder

fun BaseViewHolder.getStringFromHolder(@StringRes resId: Int): String {
    return itemView.context.getString(resId)
}

fun <T, VH : BaseViewHolder> RecyclerView.createAdapter(
    @LayoutRes layoutResId: Int,
    dataList: MutableList<T>? = null,
    block: KQuickAdapter<T, VH>.() -> Unit
): KQuickAdapter<T, VH> {
    // The block configures the adapter before it is attached, so its setup is in place before the
    // first bind.
    return KQuickAdapter<T, VH>(
        layoutResId = layoutResId,
        dataList = dataList
    ).apply(block).also {
        setAdapter(it)
    }
}

/**
 * Puts dataList into the KQuickAdapter this RecyclerView holds; any other adapter, or a null list,
 * is left as it is.
 */
@Suppress("UNCHECKED_CAST")
fun <T, VH : BaseViewHolder> RecyclerView.updateAdapter(dataList: MutableList<T>?) {
    (adapter as? KQuickAdapter<T, VH>)?.updateData(dataList)
}
