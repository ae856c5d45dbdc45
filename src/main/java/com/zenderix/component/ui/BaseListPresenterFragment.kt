/*
 * Presenter fragment base that drives a list: initData sets up the ListViewModel with the chosen
 * layout manager and load-more flag, the model calls onLoadPage with each page, and setLoadState
 * forwards refresh states to it.
 */
package com.zenderix.component.ui

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zenderix.base.view.ListViewModel
import com.zenderix.base.view.MultiItemBo

abstract class BaseListPresenterFragment<P : BasePresenter<*>, VB : ViewBinding, T : MultiItemBo> :
    BasePresenterFragment<P, VB>() {
    /**
     * Lazy, so binding is read only when viewModel is first used.
     */
    val viewModel by lazy {
        ListViewModel<T>(binding) {
            onLoadPage(it)
        }
    }

    abstract fun onLoadPage(page: Int)

    open fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context)
    }

    override fun initData() {
        viewModel.setup(createLayoutManager(), isLoadMoreEnabled())
    }

    open fun isLoadMoreEnabled() = true

    fun setLoadState(state: Int) {
        viewModel.setRefreshState(state)
    }
}
