package com.zenderix.smelt.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zenderix.base.utils.AppManager
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.view.BaseListFragment
import com.zenderix.base.view.MultiItemBo
import com.zenderix.base.view.recycle.decoration.SpacesItemDecoration
import com.zenderix.smelt.R
import com.zenderix.smelt.databinding.MixFragmentGridListBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

/**
 * MixEquipListFragment
 *
 * 装备熔炼列表 Fragment，以两列网格分页展示指定类型的物品列表。
 *
 * 说明：
 * - 继承自 `BaseListFragment`，由其负责分页加载与空/错误页面管理；
 * - 使用 `MixEquipListViewModel` 来封装网络请求；
 */
class MixEquipListFragment(
    type: Int = 1
) : BaseListFragment<MixFragmentGridListBinding, MultiItemBo>(GridLayoutManager(AppManager.getContext(), 2)) {

    init { arguments = bundleOf("type" to type) }

    /** 当前 Fragment 对应的 ViewModel（延迟初始化） */
    private val viewModelLazy = lazy { MixEquipListViewModel() }

    /** 对外暴露的 ViewModel */
    val equipViewModel: MixEquipListViewModel
        get() = viewModelLazy.value

    /**
     * createBinding
     *
     * 创建并返回该 Fragment 使用的 ViewBinding（MixFragmentGridListBinding）。
     *
     * @param inflater LayoutInflater
     * @param viewGroup 父容器
     * @return MixFragmentGridListBinding 对应的 binding 实例
     */
    override fun createBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): MixFragmentGridListBinding {
        return MixFragmentGridListBinding.inflate(inflater, viewGroup, false)
    }

    /**
     * initData
     *
     * 初始化 UI：
     * - 设置列表的空页面布局；
     * - 为 RecyclerView 添加间距装饰；
     */
    override fun initData() {
        super.initData()
        viewModel.adapter.setEmptyView(R.layout.empty_common_layout)
        // The layout must contain a RecyclerView with id rvItem; if it is missing, findViewById
        // returns null and the next line throws.
        val recyclerView = binding.root.findViewById<RecyclerView>(R.id.rvItem)
        // 6dp is converted to pixels so the gap scales with screen density.
        recyclerView.addItemDecoration(SpacesItemDecoration(DensityTools.dpToPxInt(6), 0))
    }

    /**
     * Fixed at construction, defaults to 1, and is passed unchanged to every page request. It is
     * kept in the arguments, so a fragment the system rebuilds has it too.
     */
    fun getType(): Int = requireArguments().getInt("type")

    /**
     * load
     *
     * 分页加载回调：需要加载某一页数据时调用。
     *
     * 参数：
     * @param page 页码
     */
    override fun onLoadPage(page: Int) {
        // 启动协程以执行异步网络请求
        lifecycleScope.launch {
            // 请求该页数据，成功时填充列表，失败时切换到错误状态
            equipViewModel.fetchEquipList(getType(), page).collect {
                if (it.success) {
                    // result or data may be null; the value is handed to setNetHelper as is.
                    setNetHelper(it.result?.data)
                } else {
                    // Every unsuccessful emission lands here, whatever the page number.
                    setListState(2)
                }
            }
        }
    }
}
