/*
 * Base for post list fragments: it sets placeholder layouts, keeps loaded post items in step with
 * app-wide events, and drives video autoplay while the list scrolls. After the base setup,
 * initData subscribes to declare, comment, reply and delete events on LiveEventBus. Each event
 * handler finds MainPostHelper items in the adapter data by post id and changes them in place. It
 * then refreshes only that row, or the whole list after a delete. The scroll listener passes the
 * visible positions to a single ScrollCalculatorHelper, and onPause pauses the shared video
 * manager.
 */
package com.zenderix.post.fragment

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.base.bo.event.DeclareEvent
import com.zenderix.base.bo.event.DeletePostEvent
import com.zenderix.base.bo.lkr.PostBo
import com.zenderix.base.view.MultiItemBo
import com.zenderix.component.ui.BaseListPresenterFragment
import com.zenderix.component.ui.BasePresenter
import com.zenderix.player.impl.ScrollCalculatorHelper
import com.zenderix.post.adapter.helper.MainPostHelper
import com.zenderix.post.adapter.helper.PostCommentHelper
import com.zenderix.post.adapter.helper.ReplyCommentHelper
import com.zenderix.post.data.R
import com.zenderix.post.data.databinding.CoFragmentPostBinding
import com.shuyu.gsyvideoplayer.GSYVideoManager
import com.shuyu.gsyvideoplayer.utils.CommonUtil

import kotlin.math.max

abstract class PostBaseFragment<P : BasePresenter<*>> :
    BaseListPresenterFragment<P, CoFragmentPostBinding, MultiItemBo>() {

    companion object {
        /**
         * Adds one to the comment count of every loaded item whose id matches the reply's post,
         * and refreshes each changed row.
         */
        fun PostBaseFragment<*>.onReplyCommentEvent(helper: ReplyCommentHelper) {
            viewModel.adapter.data.forEachIndexed { index, multiItemBo ->
                val dataBo = multiItemBo as? MainPostHelper
                if (dataBo != null && dataBo.id == helper.postId) {
                    //回复
                    dataBo.commentNum = dataBo.commentNum.plus(1)
                    viewModel.notifyItemChangedAt(index)
                }
            }
        }

        /**
         * Counts the same way as the reply handler, but is driven by a PostCommentHelper.
         */
        fun PostBaseFragment<*>.onPostCommentEvent(helper: PostCommentHelper) {
            viewModel.adapter.data.forEachIndexed { index, multiItemBo ->
                //评论
                val dataBo = multiItemBo as? MainPostHelper
                if (dataBo != null && dataBo.id == helper.postId) {
                    dataBo.commentNum = dataBo.commentNum.plus(1)
                    viewModel.notifyItemChangedAt(index)
                }
            }
        }

        fun PostBaseFragment<*>.onDeclareEvent(event: DeclareEvent) {
            viewModel.adapter.data.forEachIndexed { index, bo ->
                val dataBo = bo as? MainPostHelper
                if (dataBo != null && dataBo.id == event.postId) {
                    // The total changes by +1 for a first declare, by 0 when switching to another
                    // one (myDeclareId already set), and by -1 for a withdrawal; coerceAtLeast
                    // keeps it from going below zero.
                    val deltaCount =
                        if (event.result == 1) (if (event.declareId > 0 && dataBo.myDeclareId == 0) 1 else 0) else -1
                    dataBo.declareCount = dataBo.declareCount.plus(deltaCount)
                    dataBo.declareCount = dataBo.declareCount.coerceAtLeast(0)
                    // Example: with myDeclareId 3, event result 1 and declareId 5, the total stays
                    // the same, entry 3 loses one (floored at 0) and entry 5 gains one.
                    dataBo.declares.forEach {
                        if (it.id == dataBo.myDeclareId) {
                            it.count = max(0, it.count - 1)
                        }
                        if (event.result == 1 && it.id == event.declareId) {
                            it.count++
                        }
                    }
                    // Must come after the loop, which still needs the previous choice to know
                    // which entry to decrement.
                    dataBo.myDeclareId =
                        if (event.result == 1) event.declareId else 0
                    viewModel.notifyItemChangedAt(index)
                }
            }
        }

        fun PostBaseFragment<*>.onDeletePostEvent(event: DeletePostEvent) {
            // Matches are collected first and removed afterwards, because removing inside forEach
            // would change the list while it is being iterated.
            val removePosts = arrayListOf<MultiItemBo>()
            viewModel.adapter.data.forEach {
                val dataBo = it as? MainPostHelper
                if (dataBo != null && dataBo.id == event.postId) {
                    removePosts.add(dataBo)
                }
            }
            if (removePosts.isNotEmpty()) {
                viewModel.adapter.data.removeAll(removePosts)
                // Runs only when a match was removed, so deletes of posts that are not loaded
                // cause no full refresh.
                viewModel.notifyDataChangedWithEmptyState()
            }
        }
    }

    override fun initViews() {
        // One loading layout serves as the header, empty and footer placeholder.
        viewModel.headerLayoutRes = R.layout.loading_post_item_layout
        viewModel.emptyLayoutRes = R.layout.loading_post_item_layout
        viewModel.footerLayoutRes = R.layout.loading_post_item_layout
    }

    override fun initData() {
        super.initData()
        observeCommentEvents()
        observeDeleteEvent()
        autoPlayerVideo()
    }

    private fun autoPlayerVideo() {
        //  配置自动播放帮助类
        val screenHeight = CommonUtil.getScreenHeight(activity)
        // The helper is given the homeVideoPlayer view id used inside the items and the screen
        // height.
        val autoPlayHelper =
            ScrollCalculatorHelper(com.zenderix.post.data.R.id.homeVideoPlayer, 20, screenHeight)
        // No listener is added unless the layout manager is a LinearLayoutManager, so lists with
        // other managers get no autoplay.
        viewModel.recyclerView.run {
            (layoutManager as? LinearLayoutManager)?.let { manager ->
                addOnScrollListener(object : RecyclerView.OnScrollListener() {

                    var firstVisiblePosition = 0
                    var lastVisiblePosition = 0

                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        super.onScrollStateChanged(recyclerView, newState)

                        autoPlayHelper.onScrollStateChanged(recyclerView, newState)
                    }

                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        firstVisiblePosition = manager.findFirstVisibleItemPosition()
                        lastVisiblePosition = manager.findLastVisibleItemPosition()
                        // Example: a first visible position of 2 and a last visible position of 5
                        // give 3.
                        val visibleCount = lastVisiblePosition.minus(firstVisiblePosition)
                        autoPlayHelper.onScrolled(
                            recyclerView,
                            firstVisiblePosition,
                            lastVisiblePosition,
                            visibleCount
                        )
                    }

                })
            }
        }
    }

    private fun observeCommentEvents() {
        // Observing with this fragment as owner ties each subscription to the fragment's
        // lifecycle.
        LiveEventBus.get(DeclareEvent::class.java).observe(this) {
            onDeclareEvent(it)
        }
        LiveEventBus.get(PostCommentHelper::class.java).observe(this) {
            onPostCommentEvent(it)
        }
        LiveEventBus.get(ReplyCommentHelper::class.java).observe(this) {
            onReplyCommentEvent(it)
        }
    }

    private fun observeDeleteEvent() {
        LiveEventBus.get(DeletePostEvent::class.java).observe(this) {
            onDeletePostEvent(it)
        }
    }

    override fun createBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): CoFragmentPostBinding {
        return CoFragmentPostBinding.inflate(layoutInflater)
    }

    override fun onPause() {
        super.onPause()
        // Pauses the shared video playback when the fragment leaves the foreground.
        GSYVideoManager.onPause()
    }
}
