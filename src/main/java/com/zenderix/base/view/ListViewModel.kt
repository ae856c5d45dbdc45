/*
 * Runs a paged list: the bound layout's refresh layout and RecyclerView are wired to a multi-item
 * adapter, and loading is delegated to loadDataCallback with a 1-based page number. setup must run
 * first, and it registers this object as the refresh, load-more and item-click listener. Refresh
 * resets pageIndex to 1 and load-more advances it. The result comes back through setNetListData,
 * which fills the adapter and calls setRefreshState to end the animations and pick an empty-state
 * placeholder.
 */
package com.zenderix.base.view

import android.view.LayoutInflater
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenderix.base.R
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.databinding.ViewBaseListLayoutBinding
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

open class ListViewModel<E : MultiItemBo>(private val binding: ViewBinding, private var loadDataCallback: ((pageIndex: Int) -> Unit)?) :
	OnRefreshListener, OnLoadMoreListener, OnItemClickListener, OnItemLongClickListener {

	var itemClickListener: ((adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit)? = null
	var itemLongClickListener: ((adapter: BaseQuickAdapter<*, *>, view: View, position: Int) -> Unit)? = null
	val adapter = KBoMultiQuickAdapter<E, BaseViewHolder>()
	/**
	 * Bound from the given binding's root, so that root must hold the base list layout's refresh
	 * layout and list.
	 */
	private val layoutBinding = lazy { ViewBaseListLayoutBinding.bind(binding.root) }
	lateinit var dataLayoutManager: RecyclerView.LayoutManager
	var pageIndex = 1

	@LayoutRes
	var headerLayoutRes: Int = R.layout.view_loading_list_normal_layout
	/**
	 * With no view assigned, each read inflates a fresh copy of headerLayoutRes; the default
	 * loading layout makes state 0 show a loading placeholder.
	 */
	var headerView: View? = null
		get() = field ?: if (headerLayoutRes > 0) LayoutInflater.from(binding.root.context).inflate(headerLayoutRes, null) else null

	@LayoutRes
	var footerLayoutRes: Int = 0
	var footerView: View? = null
		get() = field ?: if (footerLayoutRes > 0) LayoutInflater.from(binding.root.context).inflate(footerLayoutRes, null) else null

	@LayoutRes
	var emptyLayoutRes: Int = 0
	var emptyView: View? = null
		get() = field ?: if (emptyLayoutRes > 0) LayoutInflater.from(binding.root.context).inflate(emptyLayoutRes, null) else null

	var loadMoreEnabled = true
	private val bottomDecoration = lazy { BottomItemDecoration() }

	val recyclerView
		get() = layoutBinding.value.list

	fun notifyDataChanged() {
		adapter.notifyDataSetChanged()
	}

	fun notifyDataChangedWithEmptyState() {
		adapter.notifyDataSetChanged()
		updateEmptyView(1)
	}

	fun notifyItemChangedAt(position: Int) {
		// Adapter positions count header rows first: with 2 headers, data position 0 is refreshed
		// at adapter position 2.
		adapter.notifyItemChanged(position + adapter.headerLayoutCount)
	}

	/**
	 * State 0 shows the header view, 1 the empty view and 2 the footer view when the adapter holds
	 * no rows. If every row is a header, state 1 still adds the empty view, and the early return
	 * skips that when none is set.
	 */
	fun updateEmptyView(state: Int) {
		if (dataCount > 0) {
			adapter.removeEmptyView()
			adapter.notifyDataSetChanged()
			if (adapter.headerLayoutCount > 0 && state == 1 && dataCountWithoutHeader <= 0) {
				adapter.setEmptyView(emptyView ?: return)
			}
		} else {
			when (state) {
				0 -> headerView?.let { adapter.setEmptyView(it) }
				1 -> emptyView?.let { adapter.setEmptyView(it) }
				2 -> footerView?.let { adapter.setEmptyView(it) }
			}
			adapter.notifyDataSetChanged()
		}
	}

	/**
	 * 修改加载列表状态
	 */
	fun setRefreshState(state: Int) {
		// State 0 clears no-more-data and keeps load-more off until a page result enables it; any
		// other state ends both the refresh and load-more animations. No-more-data stays off: after
		// a full page it would stop the next load-more, and the last page turns load-more off.
		when (state) {
			0 -> {
				layoutBinding.value.refreshLayout.setNoMoreData(false)
				layoutBinding.value.refreshLayout.setEnableLoadMore(false)
			}
			else -> {
				layoutBinding.value.refreshLayout.setNoMoreData(false)
				layoutBinding.value.refreshLayout.finishRefresh()
				layoutBinding.value.refreshLayout.finishLoadMore()
			}
		}
		updateEmptyView(state)
	}

	private fun bindRecyclerView() {
		val recyclerView = layoutBinding.value.list
		// Rebinds only when another adapter is attached, so a later setup call keeps the layout
		// manager already in place.
		if (recyclerView.adapter != adapter) {
			recyclerView.layoutManager = dataLayoutManager
			recyclerView.adapter = adapter
		}
	}

	/**
	 * dataLayoutManager must be stored before bindRecyclerView reads it; state 0 puts the loading
	 * placeholder up before the first request.
	 */
	fun setup(layoutManager: RecyclerView.LayoutManager, autoLoadData: Boolean) {
		this.dataLayoutManager = layoutManager
		bindRecyclerView()
		adapter.setOnItemClickListener(this)
		adapter.setOnItemLongClickListener(this)
		layoutBinding.value.refreshLayout.setOnRefreshListener(this)
		layoutBinding.value.refreshLayout.setOnLoadMoreListener(this)
		layoutBinding.value.refreshLayout.setEnableLoadMore(false)
		recyclerView.addItemDecoration(bottomDecoration.value)
		setRefreshState(0)
		if (autoLoadData) {
			loadDataCallback?.invoke(pageIndex)
		}

	}

	fun clearListIfFirstPage() {
		if (pageIndex == 1) {
			adapter.setList(null)
		}
	}

	fun addHeaderView(headerView: View, position: Int = -1) {
		adapter.addHeaderView(headerView, position)
	}

	override fun onRefresh(refreshLayout: RefreshLayout) {
		pageIndex = 1
		loadDataCallback?.invoke(pageIndex)
	}

	fun scrollToTop() {
		recyclerView.scrollToPosition(0)
		layoutBinding.value.refreshLayout.autoRefresh()
	}

	override fun onLoadMore(refreshLayout: RefreshLayout) {
		// pageIndex is advanced before the callback runs; a failed load in setNetListData steps it
		// back.
		loadDataCallback?.invoke(++pageIndex)
	}

	@Deprecated("")
	open fun setNetListData(netHelper: NetListHelper<out E>?) {
		when {
			netHelper != null && netHelper.list != null -> {
				// A page of 0 keeps the current index, and the result is clamped to 1: page 0 with
				// pageIndex 3 gives 3, and page -2 gives 1.
				pageIndex = Math.max(if (netHelper.page == 0) pageIndex else netHelper.page, 1)
				if (pageIndex <= 1) {
					adapter.setList(netHelper.list)
				} else {
					adapter.addData(netHelper.list ?: emptyList())
				}
				adapter.notifyDataSetChanged()
				// Only a full page leaves load-more on: with pageSize 20, 20 items enable it and
				// 12 mark the last page.
				layoutBinding.value.refreshLayout.setEnableLoadMore((netHelper.list?.size ?: 0) >= netHelper.pageSize && loadMoreEnabled)
				setRefreshState(1)
			}
			netHelper != null -> {
				clearListIfFirstPage()
				layoutBinding.value.refreshLayout.setEnableLoadMore(false)
				setRefreshState(1)
			}
			else -> {
				layoutBinding.value.refreshLayout.setEnableLoadMore(false)
				clearListIfFirstPage()
				setRefreshState(1)
				// A null result counts as a failed load: after load-more from page 2 to 3 fails,
				// pageIndex returns to 2, so the next load-more asks for 3 again. The list was
				// cleared above while pageIndex still named the failed page.
				pageIndex = Math.max(0, pageIndex - 1)
			}
		}
	}

	override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
		itemClickListener?.invoke(adapter, view, position)
	}

	override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
		itemLongClickListener?.invoke(adapter, view, position)
		return true
	}

	/**
	 * Counts rows of the attached adapter, headers and footers included, minus a quick adapter's
	 * empty view; 0 with no adapter.
	 */
	val dataCount: Int
		get() {
			val baseAdapter = layoutBinding.value.list.adapter
			return Math.max(
				0, when (baseAdapter) {
					null -> 0
					is BaseQuickAdapter<*, *> -> baseAdapter.itemCount - (if (baseAdapter.hasEmptyView()) 1 else 0)
					else -> baseAdapter.itemCount
				}
			)
		}

	val dataCountWithoutHeader
		get() = Math.max(0, dataCount - (adapter.headerLayoutCount))

	@Suppress("UNCHECKED_CAST")
	fun <T : E> getItemAt(position: Int) = adapter.getItem(position) as? T

}
