/*
 * View holder that keeps the item's ViewBinding so adapters can reach its views directly.
 */
package com.zenderix.base.view.recycle

import android.view.View
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VBViewHolder<VB : ViewBinding>(val binding: VB, itemView: View) :
    BaseViewHolder(itemView) {
}
