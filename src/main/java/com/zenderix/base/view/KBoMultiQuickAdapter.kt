/*
 * Lets each item choose its own layout and bind itself. An item's layout ID serves as its view
 * type, and convert hands the holder to the item.
 */
package com.zenderix.base.view

import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class KBoMultiQuickAdapter<E : MultiItemBo, VH : BaseViewHolder> @JvmOverloads constructor(
    data: MutableList<E>? = null
) : KQuickAdapter<E, VH>(0, data) {


    override fun getDefItemViewType(position: Int): Int {
        return data[position].getItemLayoutId()
    }

    override fun convert(holder: VH, item: E) {
        item.convert(holder)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH {
        // Here viewType is a layout ID, so that layout is inflated.
        return createBaseViewHolder(parent, viewType)
    }
}
