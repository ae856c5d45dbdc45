/*
 * Shows one page-loaded, two-column grid of order items for a given type. The base list class
 * calls onLoadPage for each page. That method collects the view model's flow and hands successful
 * data to setNetHelper, or sets list state 2 on failure.
 */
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
import com.zenderix.base.view.recycle.decoration.SpacesItemDecoration
import com.zenderix.smelt.R
import com.zenderix.smelt.data.OrderItemBo
import com.zenderix.smelt.databinding.MixFragmentGridListBinding
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MixBagListFragment constructor(): BaseListFragment<MixFragmentGridListBinding, OrderItemBo>(GridLayoutManager(AppManager.getContext(),2)) {
    /**
     * The type goes into the arguments bundle, so the no-argument constructor used when the
     * fragment is recreated can still read it.
     */
    constructor(type: Int) : this() {
        arguments = bundleOf("type" to type)
    }

    companion object

    /**
     * Reading this before arguments are set throws an IllegalStateException from requireArguments.
     */
    val type by lazy { requireArguments().getInt("type") }

    /**
     * The view model is built directly rather than through a ViewModelProvider, so it is not
     * retained across configuration changes.
     */
    private val bagViewModel by lazy { MixBagViewModel() }

    override fun initData() {
        super.initData()
        viewModel.emptyLayoutRes = R.layout.empty_common_layout
        viewModel.footerLayoutRes = R.layout.empty_common_layout
        binding.root.findViewById<RecyclerView>(R.id.rvItem).apply {
            // The cast requires the RecyclerView's parent to give it margin layout params, or it
            // throws a ClassCastException.
            layoutParams = (layoutParams as ViewGroup.MarginLayoutParams).apply {
                leftMargin = DensityTools.dpToPxInt(10)
                rightMargin = DensityTools.dpToPxInt(10)
                topMargin = DensityTools.dpToPxInt(10)
            }
            addItemDecoration(SpacesItemDecoration(DensityTools.dpToPxInt(10), 0))
        }
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): MixFragmentGridListBinding = MixFragmentGridListBinding.inflate(inflater, parent, false)

    override fun onLoadPage(page: Int) {
        // The launch is tied to the fragment's lifecycle, so collection is cancelled when the
        // fragment is destroyed.
        lifecycleScope.launch{
            bagViewModel.fetchOrderPage(type, page).collect { result ->
                if (result.success) {
                    setNetHelper(result.result?.data)
                } else {
                    setListState(2)
                }
            }
        }
    }
}
