/*
 * Declares a BaseViewHolder subclass carrying a ViewBinding type parameter, with no added members.
 */
package com.zenderix.base.view

import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class KBaseBindingViewHolder<VB : ViewBinding> protected constructor(
view: android.view.View) : BaseViewHolder(view) {
}
