package com.zenderix.base.view

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.utils.AppManager

/**
 * The default manager is built once per fragment instance with the context from AppManager, and a
 * LayoutManager can only be attached to one RecyclerView at a time.
 */
abstract class BaseListFragment<VB:ViewBinding,E:MultiItemBo>(val layoutManager: RecyclerView.LayoutManager= LinearLayoutManager(AppManager.getContext())): BaseFragment<VB>() {

    /**
     * The view model is created on first access, so binding is read at that moment and every
     * later call reuses the same instance.
     */
    val viewModel by lazy {
        ListViewModel<E>(binding) { onLoadPage(it) }
    }

    fun setListState(state: Int) {
        viewModel.setRefreshState(state)
    }

    override fun initData() {
        viewModel.setup(layoutManager,  shouldLoadOnStart())
    }

    open fun shouldLoadOnStart(): Boolean {
        return true
    }

    open fun setNetHelper(netHelper: NetListHelper<out E>?) {
        viewModel.setNetListData( netHelper)
    }

    abstract fun onLoadPage(pageNum : Int)
}
