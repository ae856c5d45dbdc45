/*
 * An Android screen that lists a user's crystal and ore change records page by page, with the
 * current totals shown in a Compose header above the list. The two totals live in Compose state
 * objects that the currency flow writes and the header reads. The list adapter draws each record
 * through its own Compose view. The first page replaces the adapter's data, while each load-more
 * call appends to it and marks the end once a page comes back shorter than its page size. An empty
 * view with a login-gated button is shown when there are no records.
 */
package com.zenderix.smelt.activity

import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.utils.openUrl
import com.zenderix.base.utils.orFalse
import com.zenderix.base.utils.setLoginRequiredClickListener
import com.zenderix.base.view.BaseActivity
import com.zenderix.base.view.createAdapter
import com.zenderix.smelt.R
import com.zenderix.smelt.data.MixPropertyBo
import com.zenderix.smelt.databinding.MixActivityPropertyBinding
import com.zenderix.smelt.databinding.MixPropertyRvHeaderLayoutBinding
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@Route(path = "/module_smelt/property")
class MixPropertyActivity : BaseActivity<MixActivityPropertyBinding>() {

    val viewModel by lazy { MixPropertyViewModel() }

    /**
     * The view is inflated with no parent and only once, on first use. Clicks on its button pass
     * through the login-required listener.
     */
    private val emptyView by lazy {
        LayoutInflater.from(context).inflate(R.layout.mix_empty_property, null).also { view ->
            view.findViewById<View>(R.id.btGotoTask).setLoginRequiredClickListener {
                // The activity closes before the deep link opens, so it is not left on the back
                // stack behind the mix page.
                finish()
                // Deep link back to the main screen on the mix page
                view.context.openUrl(
                    DensityTools.getStringRes(R.string.inkr_scheme).plus("://")
                        .plus(DensityTools.getStringRes(R.string.inkr_host))
                        .plus(DensityTools.getStringRes(R.string.jump_main)).plus("?page=mix")
                )
            }
        }
    }

    override fun createBinding(): MixActivityPropertyBinding =
        MixActivityPropertyBinding.inflate(layoutInflater)

    override fun initData() {
        setStatusBarDarkMode(true)
        // Both totals start at 0 and are Compose state, so the header recomposes whenever the
        // currency flow assigns them.
        val crystal = mutableStateOf(0)
        val ore = mutableStateOf(0)
        binding.composeView.setContent {
            PropertyTitle(crystal, ore)
        }
        // Pull-to-refresh is disabled, so the load-more gesture is the only way to fetch further
        // pages.
        binding.refreshLayout.setEnableRefresh(false)
        val adapter = binding.rvItem.createAdapter<MixPropertyBo, BaseViewHolder>(
            R.layout.mix_property_list_item,
            block = {
                setConvertBlock { vh, item ->
                    val icon = when(item.getType) {
                        0 -> R.drawable.task_icon0
                        1 -> R.drawable.task_icon1
                        2 -> R.drawable.task_icon2
                        3 -> R.drawable.task_icon3
                        4 -> R.drawable.task_icon4
                        else -> R.drawable.task_icon5
                    }
                    vh.getView<ComposeView>(R.id.cvMain).setContent {
                        PropertyItem(
                            icon = icon,
                            type = item.typeStr,
                            time = item.timeStr,
                            crystal = item.crystalChangeNum,
                            ore = item.oreChangeNum,
                            isFirst = vh.layoutPosition == headerLayoutCount + 0,
                            isLast = vh.layoutPosition == data.size - 1 + headerLayoutCount
                        )
                    }
                }
            }
        )
        // Adding this header makes headerLayoutCount 1, which shifts the item positions used
        // above.
        adapter.addHeaderView(
            MixPropertyRvHeaderLayoutBinding.inflate(layoutInflater).root
        )
        adapter.setEmptyView(emptyView)
        viewModel.observeCurrency()
            .onEach {
                // A failed response keeps the previous totals, while missing fields in a
                // successful one reset them to 0.
                if (it.success) {
                    crystal.value = it.result?.data?.crystal ?: 0
                    ore.value = it.result?.data?.ore ?: 0
                }
            }.launchIn(lifecycleScope)
        // The refresh call fetches the first page, and its list replaces whatever the adapter
        // held.
        viewModel.loadProperties(refresh = true).onEach {
            if (it.success) {
                val list = it.result?.data?.list?.toMutableList()
                adapter.updateData(list)
                if (adapter.data.isEmpty().orFalse()) {
                    R.id.fragment_root.addLayout(Layout(R.layout.empty_common_layout))
                }
            }
        }.launchIn(lifecycleScope)
        // Load the next page and append it; stop loading more once a short page arrives
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.loadProperties(refresh = false).onEach {
                if (it.success) {
                    // The new page is added in place to the adapter's own list, and that same list
                    // is then handed back to updateData.
                    adapter.updateData(adapter.data.also { list ->
                        it.result?.data?.list?.let { it1 -> list.addAll(it1) }
                    })
                    // With pageSize 20 and 12 items returned, 12 < 20 ends loading. A missing page
                    // size reads as 0, so it never triggers the end.
                    val size = it.result?.data?.list?.size ?: 0
                    val count = it.result?.data?.pageSize ?: 0
                    if (size < count) {
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    }
                    binding.refreshLayout.finishLoadMore()
                } else {
                    // A failure still stops the loading indicator, which leaves the gesture
                    // available to try again.
                    binding.refreshLayout.finishLoadMore()
                }
            }.launchIn(lifecycleScope)
        }
    }
}
