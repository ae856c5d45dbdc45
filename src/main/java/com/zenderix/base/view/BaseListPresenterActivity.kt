package com.zenderix.base.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zenderix.component.ui.BasePresenter
import com.zenderix.component.ui.BasePresenterActivity

abstract class BaseListPresenterActivity<P : BasePresenter<*>, VB : ViewBinding, T : MultiItemBo> : BasePresenterActivity<P, VB>() {

    /**
     * The view model is created on first access, so binding is read then and every later
     * call reuses this instance.
     */
    val viewModel by lazy { ListViewModel<T>(binding) { onLoadPage(it) } }



    /**
     * A new manager is returned on each call because initData passes it straight to setup, and a
     * LayoutManager cannot be shared between RecyclerViews.
     */
    open fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(this)
    }

    open fun shouldLoadOnStart(): Boolean {
        return true
    }

    fun setListState(state: Int) {
        viewModel.setRefreshState(state)
    }

    override fun initData() {
        viewModel.setup(createLayoutManager(),shouldLoadOnStart())
    }

    abstract fun onLoadPage(pageNum : Int)

}
