/*
 * Items supply their own row layout and fill a holder themselves.
 */
package com.zenderix.base.view

import com.chad.library.adapter.base.viewholder.BaseViewHolder

interface MultiItemBo {
	fun getItemLayoutId(): Int

	fun convert(holder: BaseViewHolder)
}
