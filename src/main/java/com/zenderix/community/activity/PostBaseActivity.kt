/*
 * Base for post-list screens: it sets the list's header, empty and footer layouts, then keeps the
 * loaded post items in step with app-wide events. Likes, new comments, replies and deletions
 * arrive over LiveEventBus and are tied to this activity's lifecycle. Each handler finds the
 * MainPostHelper items whose id matches the event's post id, changes their counters or removes
 * them, and refreshes only what changed. A scroll listener reports the visible row range to
 * ScrollCalculatorHelper for video autoplay. Audio playback is paused whenever the screen leaves
 * the foreground.
 */
package com.zenderix.community.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.briravia.richedit.voice.audio.AudioPlayManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.base.bo.event.DeclareEvent
import com.zenderix.base.bo.event.DeletePostEvent
import com.zenderix.base.view.BaseListPresenterActivity
import com.zenderix.base.view.MultiItemBo
import com.zenderix.community.R
import com.zenderix.component.ui.BasePresenter
import com.zenderix.player.impl.ScrollCalculatorHelper
import com.zenderix.post.adapter.helper.MainPostHelper
import com.zenderix.post.adapter.helper.PostCommentHelper
import com.zenderix.post.adapter.helper.ReplyCommentHelper
import com.shuyu.gsyvideoplayer.utils.CommonUtil
import kotlin.math.max

abstract class PostBaseActivity<P : BasePresenter<*>,VB : ViewBinding> : BaseListPresenterActivity<P,VB,MultiItemBo>() {

    override fun initViews() {
        super.initViews()
        setupLoadingState()
    }

    override fun initData() {
        super.initData()
        observeEvents()
        observeDeletePostEvents()
        // Autoplay is wired last, after the base initData and the event observers.
        setupAutoPlay()
    }

    fun setupAutoPlay() {
        // 设置自动播放逻辑
        val displayHeight = CommonUtil.getScreenHeight(activity)
        // Takes the player view id inside list items, a fixed 20 and the full screen height.
        val scrollCalculatorHelper = ScrollCalculatorHelper(com.zenderix.post.data.R.id.homeVideoPlayer,20, displayHeight)
        viewModel.recyclerView.run {
            // With any layout manager other than LinearLayoutManager, no scroll listener is
            // attached and autoplay never runs.
            val layoutManager = layoutManager as? LinearLayoutManager ?: return@run
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                var firstVisiblePosition: Int = 0
                var lastVisiblePosition: Int = 0
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    scrollCalculatorHelper.onScrollStateChanged(recyclerView, newState)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    //可视的第一个view
                    firstVisiblePosition = layoutManager.findFirstVisibleItemPosition()
                    //可视的最后一个view
                    lastVisiblePosition = layoutManager.findLastVisibleItemPosition()
                    // The last argument is the visible span minus one: with rows 3 to 7 on screen
                    // it is 4.
                    scrollCalculatorHelper.onScrolled(
                        recyclerView,
                        firstVisiblePosition,
                        lastVisiblePosition,
                        lastVisiblePosition - firstVisiblePosition
                    )
                }
            })
        }
    }

    fun setupLoadingState() {
        viewModel.run {
            headerLayoutRes = R.layout.loading_post_item_layout
            emptyLayoutRes = R.layout.empty_post_layout
            // The footer reuses the empty-post layout instead of a layout of its own.
            footerLayoutRes = R.layout.empty_post_layout
            setRefreshState(0)
        }
    }

    fun observeEvents() {
        observeDeclareEvent()
        observePostCommentAdded()
        observeReplyCommentAdded()
    }

    fun observeDeletePostEvents() {
        // Collects every matching post before removing anything, so the adapter list is not
        // changed while it is being iterated.
        LiveEventBus.get(DeletePostEvent::class.java).observe(this) { event ->
            val removePostBos = viewModel.adapter.data.mapNotNull {
                (it as? MainPostHelper)?.let { bo -> if(bo.id == event.postId) bo else null }
            }
            // An event for a post that is not loaded leaves the list untouched and triggers no
            // refresh.
            if (removePostBos.isNotEmpty()){
                viewModel.adapter.data.removeAll(removePostBos)
                viewModel.notifyDataChangedWithEmptyState()
            }
        }
    }

    private fun observeDeclareEvent() {
        LiveEventBus.get(DeclareEvent::class.java).observe(this) { event ->
            viewModel.adapter.data.forEachIndexed { index, multiItemBo ->
                (multiItemBo as? MainPostHelper)?.run {
                    if (id == event.postId) {
                        // Adds 1 only for a first declaration (none held yet and a positive new
                        // id). Switching from one declaration to another adds 0, and any result
                        // other than 1 removes 1. Example: count 5 with none held, result 1 and id
                        // 3 gives 6; switching to id 4 keeps 6; cancelling gives 5.
                        declareCount += if (event.result == 1) {
                            if (event.declareId > 0 && myDeclareId == 0) 1 else 0
                        } else -1
                        declareCount = declareCount.coerceAtLeast(0)
                        // The held declaration loses one before the new one gains one. Re-sending
                        // the already held id therefore nets 0, matching the 0 added to
                        // declareCount above.
                        declares.forEach {
                            if (it.id == myDeclareId) {
                                it.count = max(0, it.count - 1)
                            }
                            if (event.result == 1 && it.id == event.declareId) {
                                it.count++
                            }
                        }
                        // Stores the new id, or 0 after a cancel, so the next event can compute
                        // the change from it.
                        myDeclareId = if (event.result == 1) event.declareId else 0
                        // The forEachIndexed index equals the adapter position, so only that row
                        // is rebound.
                        viewModel.notifyItemChangedAt(index)
                    }
                }
            }
        }
    }

    private fun observePostCommentAdded() {
        // Only postId is read from the posted helper; each event adds exactly one comment.
        LiveEventBus.get(PostCommentHelper::class.java).observe(this) { helper ->
            viewModel.adapter.data.forEachIndexed { index, multiItemBo ->
                (multiItemBo as? MainPostHelper)?.run {
                    if (id == helper.postId) {
                        commentNum++
                        viewModel.notifyItemChangedAt(index)
                    }
                }
            }
        }
    }

    private fun observeReplyCommentAdded() {
        LiveEventBus.get(ReplyCommentHelper::class.java).observe(this) { helper ->
            viewModel.adapter.data.forEachIndexed { index, multiItemBo ->
                (multiItemBo as? MainPostHelper)?.run {
                    // A reply also counts toward the parent post's comment total.
                    if (id == helper.postId) {
                        commentNum++
                        viewModel.notifyItemChangedAt(index)
                    }
                }
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Stops the shared audio player so no sound keeps playing behind another screen.
        AudioPlayManager.getInstance().pause()
    }
}
