/*
 * Base adapter that builds each BaseQuickAdapter view holder from a ViewBinding supplied by
 * subclasses. The layout id passed up is 0 because holder creation is overridden to inflate
 * through the binding instead.
 */
package com.zenderix.base.view.recycle

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter

abstract class BaseVBAdapter<T, VB : ViewBinding>(data: MutableList<T>? = null) :
    BaseQuickAdapter<T, VBViewHolder<VB>>(0, data) {

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VBViewHolder<VB> {
        val mInflater = LayoutInflater.from(parent.context)
        val binding = createBinding(mInflater, parent)
        return VBViewHolder(binding, binding.root)
    }

    /**
     * Called for each new holder; the returned binding's root becomes the item view.
     */
    abstract fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup): VB

}
