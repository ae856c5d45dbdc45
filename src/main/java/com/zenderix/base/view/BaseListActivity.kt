/*
 * List screen that hands its binding and a page loader calling getModelData to a ListViewModel,
 * then sets the view model up in initData with the chosen layout manager and paging flag.
 */
package com.zenderix.base.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zenderix.base.bo.NetListHelper

abstract class BaseListActivity<VB : ViewBinding, T : MultiItemBo> : BaseActivity<VB>() {

    /**
     * Lazy, so the binding is read on first access; touching viewModel before onCreate assigns the
     * binding throws.
     */
    val viewModel: ListViewModel<T> by lazy {
        ListViewModel<T>(
            binding
        ) { page -> getModelData(page) }
    }

    open fun setNetHelper(netHelper: NetListHelper<out T>?) {
        viewModel.setNetListData(netHelper)
    }

    fun setLoadMoreEnabled(enableLoadMore: Boolean) {
        viewModel.loadMoreEnabled = enableLoadMore
    }

    open fun layoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    /**
     * A subclass that overrides initData must call super, or the list is never set up.
     */
    override fun initData() {
        viewModel.setup(layoutManager(), isPagingEnabled())
    }

    open fun isPagingEnabled() = true

    abstract fun getModelData(page: Int)

    fun updateState(state: Int) {
        viewModel.setRefreshState(state)
    }
}
