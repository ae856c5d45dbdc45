/*
 * Shows a vertical, full-screen pager of video posts. It starts from the post passed in the intent
 * and appends further pages fetched from the network as the user nears the end. Page changes drive
 * playback through the shared video manager, and selecting one of the last two items triggers
 * loadPosts, which a loading flag guards. Event-bus observers keep the like and collect counters
 * on loaded posts in step, including the collect events this activity posts itself after a
 * successful collect or cancel call.
 */
package com.zenderix.community.activity

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenderix.bridge.router.BridgeRouterPath
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.base.bo.event.CollectEvent
import com.zenderix.base.bo.event.DeclareEvent
import com.zenderix.base.bo.lkr.PostBo
import com.zenderix.base.utils.hide
import com.zenderix.base.utils.show
import com.zenderix.base.utils.showCenterToast
import com.zenderix.base.view.BaseActivity
import com.zenderix.base.view.LoadingDialog
import com.zenderix.community.adapter.SlidePlayAdapter
import com.zenderix.community.adapter.holder.SlidePlayHolder
import com.zenderix.community.databinding.CoActivitySlidePlayBinding
import com.zenderix.community.net.CommunityNetModel
import com.zenderix.post.view.SlideVideoBottomView
import com.shuyu.gsyvideoplayer.GSYVideoManager
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

@Route(path = BridgeRouterPath.AppCommunity.SLIDE_VIDEO)
class SlideVideoActivity : BaseActivity<CoActivitySlidePlayBinding>(),
    SlideVideoBottomView.OnPostCollectClickListener {
    var post: PostBo? = null
    /**
     * Recomputed on every page selection; while false, setLoadingState keeps both the loading and
     * retry views hidden.
     */
    var nearEnd = false
    private val netModel: CommunityNetModel by inject()

    override fun createBinding(): CoActivitySlidePlayBinding =
        CoActivitySlidePlayBinding.inflate(layoutInflater)

    var posts: MutableList<PostBo> = mutableListOf()
    /**
     * Next page to request: loadPosts sends it and increments it, a success replaces it with the
     * server's page, and a failure steps it back but never below 1.
     */
    var page = 1
    var hasMore = true
    private var loading = false
    private val adapter: SlidePlayAdapter by lazy {
        // The adapter holds the same posts list, so every addition to posts needs a matching
        // notify call.
        SlidePlayAdapter(activity, posts, this)
    }

    override fun initViews() {
        // The launching post becomes the first item, and its from and ids later decide which list
        // loadPosts fetches.
        val post = intent.getSerializableExtra("postModel") as? PostBo
        if (post != null) {
            posts.add(post)
        }
        this.post = post
        observeEvents()
    }

    override fun initData() {
        setStatusBarDarkMode(false)
        binding.videoPager.orientation = ViewPager2.ORIENTATION_VERTICAL
        binding.videoPager.adapter = adapter
        binding.videoPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                val lastPlayPosition = GSYVideoManager.instance().playPosition
                // Playback switches only when the manager's current player carries the slide
                // holder tag; for example, with position 0 playing, swiping to 1 calls
                // playVideoAt(1).
                if (lastPlayPosition >= 0 && GSYVideoManager.instance().playTag == "SlidePlayHolder") {
                    if (position != lastPlayPosition) {
                        // 如果换页了就播放当前的
                        playVideoAt(position)
                    }
                }
                // With 5 items, selecting index 3 or 4 sets nearEnd, and a further page loads if
                // hasMore is still true.
                nearEnd = position >= adapter.itemCount - 2
                if (nearEnd && hasMore) {
                    loadPosts()
                }
            }
        })
        // Deferred until the pager has laid out its children, so that a holder for position 0 can
        // be found.
        binding.videoPager.post {
            playVideoAt(0)
        }
        setLoadingState(-1)
        binding.retryText.setOnClickListener {
            loadPosts()
        }
    }

    private fun loadPosts() {
        if (loading) return
        loading = true
        // from chooses the id that scopes the list: 1 channelId, 2 section id, 3 topic id, 4 user
        // id, and 0 for any other value or a missing one.
        val id = when (post?.from) {
            1 -> post?.channelId
            2 -> post?.section?.id
            3 -> post?.topic?.id
            4 -> post?.user?.id
            else -> 0
        }
        setLoadingState(0)
        // page++ sends the current value and then advances it before any reply arrives; the
        // failure branch undoes that step.
        netModel.fetchPosts(post?.from ?: 0, id ?: 0, page++, post?.id ?: 0).onEach {
            // The flow stays open after its one result, so the next fetch is allowed here.
            loading = false
            if (it.success) {
                it.result?.data?.run {
                    this@SlideVideoActivity.page = this.page
                    this.list?.let { it1 ->
                        val start = posts.size
                        posts.addAll(it1)
                        adapter.notifyItemRangeInserted(start, it1.size)
                    }
                    // A full page implies more may follow, while a count below pageSize stops
                    // further loads.
                    hasMore = count >= pageSize
                }
                setLoadingState(1)
            } else {
                // 请求失败了，还原page
                page--
                page = maxOf(page, 1)
                setLoadingState(2)
            }
        }.launchIn(lifecycleScope)
    }

    private fun playVideoAt(position: Int) {
        // The pager's first child is its internal RecyclerView, and nothing plays if the holder at
        // that position is not laid out yet.
        val recyclerView = binding.videoPager.getChildAt(0) as RecyclerView
        val holder = recyclerView.findViewHolderForAdapterPosition(position) ?: return
        (holder as SlidePlayHolder).player.startPlayLogic()
    }

    private fun observeEvents() {
        LiveEventBus.get(DeclareEvent::class.java).observe(this) {
            posts.forEach { post ->
                if (post.id == it.postId) {
                    // A like adds one only when declareId is positive and the post had no earlier
                    // declare; any other result subtracts one, and the next line clamps the total
                    // at zero.
                    post.declareCount += if (it.result == 1) { // 点赞
                        if (it.declareId > 0 && post.myDeclareId == 0) {
                            1
                        } else {
                            0
                        }
                    } else {
                        -1
                    }
                    post.declareCount = maxOf(0, post.declareCount)

                    // Takes one from the previously chosen declare and adds one to the new one, so
                    // re-choosing the same declare leaves its count unchanged.
                    post.declares.forEach { declare ->
                        if (declare.id == post.myDeclareId) {
                            declare.count = maxOf(0, declare.count - 1)
                        }
                        if (it.result == 1 && declare.id == it.declareId) {
                            declare.count += 1
                        }
                    }
                    // Assigned after the loop because the loop still needs the old myDeclareId.
                    post.myDeclareId = if (it.result == 1) it.declareId else 0
                }
            }
        }
        LiveEventBus.get(com.zenderix.base.bo.event.CollectEvent::class.java).observe(this) { event ->
            posts.forEach { post ->
                if (post.id == event.id) {
                    // Repeated events carrying the same state change nothing, so counts are not
                    // applied twice.
                    if (post.collectState != event.collectState) {
                        post.collectState = event.collectState
                        if (event.collectState == 1) {
                            post.collectCount += 1
                        } else {
                            post.collectCount = maxOf(0, post.collectCount - 1)
                        }
                    }
                }
            }
        }
    }

    private fun setLoadingState(state: Int) { // -1-初始 0-loading 1-正常 2-加载异常
        // Away from the end, the state argument is ignored and both views stay hidden.
        if (!nearEnd) {
            binding.loadingLayout.hide()
            binding.retryText.hide()
            return
        }
        when (state) {
            0 -> {
                binding.loadingLayout.show()
                binding.retryText.hide()
            }
            2 -> {
                binding.loadingLayout.hide()
                binding.retryText.show()
            }
            -1, 1 -> {
                binding.loadingLayout.hide()
                binding.retryText.hide()
            }
        }
    }

    override fun onBackPressed() {
        // If the manager handles the back press by leaving full-screen playback, the activity
        // stays open.
        if (GSYVideoManager.backFromWindowFull(this)) return
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared players so none outlive this screen.
        GSYVideoManager.releaseAllVideos()
    }

    override fun onPause() {
        super.onPause()
        GSYVideoManager.onPause()
    }

    private val loadingDialog: LoadingDialog by lazy {
        LoadingDialog(this)
    }

    override fun onCollectClick(postId: Int, collectState: Int) {
        // Shown before the request starts; each result handler dismisses it on both success and
        // failure.
        loadingDialog.show()
        lifecycleScope.launch {
            if (collectState == 1) { // 已收藏，取消收藏
                netModel.cancelCollect(postId).collect {
                    loadingDialog.dismiss()
                    if (it.success) { // 发送收藏结果
                        // The result is broadcast rather than applied directly, so this activity's
                        // own observer and any other observers update their counts the same way.
                        LiveEventBus.get(com.zenderix.base.bo.event.CollectEvent::class.java).post(
                            com.zenderix.base.bo.event.CollectEvent(
                                postId,
                                0
                            )
                        )
                    } else {
                        showCenterToast(it.msg)
                    }
                }
            } else { // 未收藏，点击进行收藏
                netModel.collect(postId).collect {
                    loadingDialog.dismiss()
                    if (it.success) { // 发送收藏结果
                        LiveEventBus.get(com.zenderix.base.bo.event.CollectEvent::class.java).post(
                            com.zenderix.base.bo.event.CollectEvent(
                                postId,
                                1
                            )
                        )
                    } else {
                        showCenterToast(it.msg)
                    }
                }
            }
        }
    }
}
