/*
 * Banner adapter that delegates binding to a lambda: each item is passed, with its holder cast to
 * VH, to convert.
 */
package com.zenderix.base.view.banner

import androidx.annotation.LayoutRes

import cn.ixderia.banner.adapter.BannerAdapter
import cn.ixderia.banner.adapter.BannerViewHolder

class KBannerAdapter<DATA, VH : BannerViewHolder>(@LayoutRes val layoutId: Int, private var convert: ((VH, DATA) -> Unit)?) :
    BannerAdapter<DATA>(layoutId) {

    override fun bindItem(holder: BannerViewHolder, item: DATA, position: Int) {
        // When convert is null, items are left unbound.
        convert?.invoke(holder as VH, item)
    }
}
