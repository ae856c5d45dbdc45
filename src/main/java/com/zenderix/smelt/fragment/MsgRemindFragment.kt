/*
 * Shows a paged list of remind entries. Each page request goes through
 * MsgFragmentModel.fetchReminds, and its result either fills the list or sets an error state with
 * a toast. Tapping an entry opens its commentTitle as a link.
 */
package com.zenderix.smelt.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.zenderix.base.utils.openUrl
import com.zenderix.base.utils.showCenterToast
import com.zenderix.base.view.BaseListFragment
import com.zenderix.smelt.data.helper.RemindHelper
import com.zenderix.smelt.databinding.MixFragmentMsgListBinding
import com.zenderix.user.R
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class MsgRemindFragment : BaseListFragment<MixFragmentMsgListBinding, RemindHelper>() {
    companion object

    val model by lazy {
        MsgFragmentModel()
    }

    override fun createBinding(inflater: LayoutInflater, viewGroup: ViewGroup?) = MixFragmentMsgListBinding.inflate(layoutInflater)

    override fun initData() {
        super.initData()
        viewModel.apply {
            emptyLayoutRes = R.layout.empty_common_layout
            footerLayoutRes = R.layout.empty_common_layout
            // getItemAt can return null, so a tap on a position with no item does nothing; an
            // entry with an empty commentTitle is also ignored.
            itemClickListener = { _, _, i ->
                getItemAt<RemindHelper>(i)?.apply {
                    if (commentTitle.isNotEmpty()) {
                        context?.run { openUrl(commentTitle) }
                    }
                }
            }
        }
    }

    override fun onLoadPage(page: Int) {
        // Each call starts a new collection in lifecycleScope. It lasts until the fragment's
        // lifecycle ends, because the model's flow never completes on its own.
        model.fetchReminds(page).onEach {
            if (it.success) {
                setNetHelper(it.result?.data)
            } else {
                setListState(2)
                showCenterToast(it.msg)
            }
        }.launchIn(lifecycleScope)
    }
}
