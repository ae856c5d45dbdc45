/*
 * Shows a paged list of the user's own moments in one of three modes and keeps it in step with
 * post deletions sent over LiveEventBus. The lazily read momentsType drives three separate
 * branches: which layouts the list view model uses, which ListNetModel fetch runs for each page,
 * and how a DeletePostEvent changes the loaded items. In mode 0 matching items are removed from
 * the adapter data, while modes 1 and 2 keep them and only set postDeleteFlag to 1. Layouts are
 * assigned before the base initData call, and the event observer is registered after it.
 */
package com.zenderix.user.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.base.bo.event.DeletePostEvent
import com.zenderix.base.view.BaseListFragment
import com.zenderix.base.view.MultiItemBo
import com.zenderix.user.R
import com.zenderix.user.core.helper.DeclareMomentsBo
import com.zenderix.user.core.helper.PostMomentHelper
import com.zenderix.user.core.helper.ReplyMomentsBo
import com.zenderix.user.databinding.UeFragmentMomentsBinding
import com.zenderix.user.net.ListNetModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

class MyMomentsFragment : BaseListFragment<UeFragmentMomentsBinding, MultiItemBo>() {

    /**
     * Created on first use, which is the first page load.
     */
    private val netModel by lazy { ListNetModel() }
    /**
     * A missing bundle or key gives 0, the same mode newPost creates; any value other than 0, 1 or
     * 2 matches no branch in any of the three when blocks, so no layouts are set, no page is
     * fetched and deletions are ignored.
     */
    private val momentsType by lazy { arguments?.getInt("momentsType") ?: 0 }

    override fun initData() {
        setupEmptyLayouts()
        super.initData()
        // Passing the fragment as owner ties delivery of events to its lifecycle.
        observeDeleteEvents()
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) = UeFragmentMomentsBinding.inflate(layoutInflater)

    private fun setupEmptyLayouts() {
        when (momentsType) {
            0 -> {
                viewModel.headerLayoutRes = R.layout.loading_post_item_layout
                viewModel.emptyLayoutRes = R.layout.empty_post_layout
            }
            // The same layout serves as both the empty view and the footer.
            1 -> {
                viewModel.emptyLayoutRes = R.layout.empty_reply_layout
                viewModel.footerLayoutRes = R.layout.empty_reply_layout
            }
            2 -> {
                viewModel.emptyLayoutRes = R.layout.empty_common_layout
            }
        }
    }

    private fun observeDeleteEvents() {
        LiveEventBus.get(DeletePostEvent::class.java).observe(this) { deletePostEvent ->
            when (momentsType) {
                0 -> {
                    // Matches are gathered first and removed afterwards, so the list is not
                    // changed while it is being iterated; a single notifyDataChanged then covers
                    // all removals, and nothing is refreshed when no post id matches.
                    val removeList = viewModel.adapter.data.mapNotNull {
                        if (it is PostMomentHelper && it.id == deletePostEvent.postId) it else null
                    }
                    if (removeList.isNotEmpty()) {
                        viewModel.adapter.data.removeAll(removeList)
                        viewModel.notifyDataChanged()
                    }
                }
                1 -> {
                    // Items stay in place and only their flag changes, so the list size is fixed
                    // and each index passed to notifyItemChangedAt remains valid.
                    viewModel.adapter.data.forEachIndexed { index, multiItemBo ->
                        if (multiItemBo is ReplyMomentsBo && multiItemBo.postId == deletePostEvent.postId) {
                            multiItemBo.postDeleteFlag = 1
                            viewModel.notifyItemChangedAt(index)
                        }
                    }
                }
                2 -> {
                    viewModel.adapter.data.forEachIndexed { index, multiItemBo ->
                        if (multiItemBo is DeclareMomentsBo && multiItemBo.postId == deletePostEvent.postId) {
                            multiItemBo.postDeleteFlag = 1
                            viewModel.notifyItemChangedAt(index)
                        }
                    }
                }
            }
        }
    }

    override fun onLoadPage(page: Int) {
        // Each page request starts its own coroutine in lifecycleScope, which is cancelled with
        // the fragment; collect handles every response the flow emits, not only the first.
        lifecycleScope.launch {
            when (momentsType) {
                0 -> {
                    netModel.fetchPostMoments(page).collect { resp ->
                        if (resp.success) {
                            // The page data may be null and is passed through unchanged.
                            setNetHelper(resp.result?.data)
                        } else {
                            // Every mode reports a failed response with the same state value, 2.
                            setListState(2)
                        }
                    }
                }
                1 -> {
                    netModel.fetchReplyMoments(page).collect { resp ->
                        if (resp.success) {
                            setNetHelper(resp.result?.data)
                        } else {
                            setListState(2)
                        }
                    }
                }
                2 -> {
                    netModel.fetchDeclareMoments(page).collect { resp ->
                        if (resp.success) {
                            setNetHelper(resp.result?.data)
                        } else {
                            setListState(2)
                        }
                    }
                }
            }
        }
    }

    companion object {

        /**
         * The three factories map to momentsType 0, 1 and 2, the values the when branches above
         * test.
         */
        fun newPost() = newInstance(0)

        fun newReply() = newInstance(1)

        fun newDeclare() = newInstance(2)

        /**
         * The type reaches the fragment only through this arguments
         * bundle, which the fragment framework keeps across recreation.
         */
        fun newInstance(momentsType: Int) = MyMomentsFragment().apply {
            arguments = Bundle().apply {
                putInt("momentsType", momentsType)
            }
        }
    }
}
