/*
 * An open BaseViewHolder subclass, with a protected constructor, that adds nothing.
 */
package com.zenderix.base.view

import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class KBaseViewHolder protected constructor(
view: android.view.View) : BaseViewHolder(view) {
}
