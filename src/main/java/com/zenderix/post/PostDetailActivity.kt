/*
 * Shows one post's detail screen: the post id comes from a deep link or from intent extras,
 * PostPresenter fetches the post, and a RecyclerView is filled with two header views (post header
 * and hot comments), an "all comments" title item and paged top-level comments. Presenter
 * callbacks update the cached `post` and the adapter. LiveEventBus events from other screens apply
 * the same collect, stance, delete and follow changes, so counts stay in step across screens.
 * Video posts inflate a player from a ViewStub on first bind; onPause and onResume hand the
 * playback position over through wasPlaying and savedPlayPosition.
 */
package com.zenderix.post

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenderix.bridge.router.BridgeRouterPath
import com.briravia.richedit.voice.audio.AudioPlayManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.bo.event.CollectEvent
import com.zenderix.base.bo.event.DeclareEvent
import com.zenderix.base.bo.event.DeleteCommentEvent
import com.zenderix.base.bo.event.DeletePostEvent
import com.zenderix.base.bo.event.FocusEvent
import com.zenderix.base.bo.event.PostModifyEvent
import com.zenderix.base.bo.getDeclareRaw
import com.zenderix.base.bo.lkr.PostBo
import com.zenderix.base.bo.lkr.VideoBo
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.h5.WebLoadFinishListener
import com.zenderix.base.net.error.HttpError
import com.zenderix.base.social.reportPostBrowse
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.utils.setEndDrawable
import com.zenderix.base.utils.setLoginRequiredClickListener
import com.zenderix.base.utils.setTopDrawable
import com.zenderix.base.utils.showCenterToast
import com.zenderix.base.view.BaseListPresenterActivity
import com.zenderix.base.view.LottiePop
import com.zenderix.base.view.MultiItemBo
import com.zenderix.base.view.recycle.LinearTopSmoothScroller
import com.zenderix.post.adapter.helper.AllCommentItemHelper
import com.zenderix.post.adapter.helper.PostCommentHelper
import com.zenderix.post.adapter.helper.ReplyCommentHelper
import com.zenderix.post.data.R
import com.zenderix.post.data.databinding.CoActivityPostDetailBinding
import com.zenderix.post.data.databinding.CoStubPostDetailVideoBinding
import com.zenderix.post.pop.PostBottomPopView
import com.zenderix.post.pop.VerticalDeclarePop
import com.zenderix.post.presenter.PostContract
import com.zenderix.post.presenter.PostPresenter
import com.zenderix.post.view.comment.HotCommentView
import com.zenderix.post.view.post.PostHeaderView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import com.shuyu.gsyvideoplayer.GSYVideoManager

@Route(path = BridgeRouterPath.AppPost.POST_DETAIL)
class PostDetailActivity : BaseListPresenterActivity<PostPresenter, CoActivityPostDetailBinding, MultiItemBo>(),
    PostContract.View, PostBottomPopView.OnPostActionListener, WebLoadFinishListener {

    override fun createPresenter() = PostPresenter()

    /**
     * Assigned only in bindPostDetail when the response is non-null, so it stays null until the
     * first detail arrives; every handler therefore goes through post?.
     */
    var post: PostBo? = null
    /**
     * Null until initVideo inflates the stub; a ViewStub can be inflated only once, so the binding
     * is kept and reused.
     */
    var videoBinding: CoStubPostDetailVideoBinding? = null

    /**
     * Only the first call inflates and configures the player and starts playback; later calls, for
     * example after a pull-to-refresh, keep the existing binding and do not set a new source. A
     * null videoBo leaves the player configured but with nothing to play.
     */
    fun initVideo(videoBo: VideoBo?) {
        var l = videoBinding
        if (null == l) {
            l = CoStubPostDetailVideoBinding.bind(findViewById<ViewStub>(R.id.stubVideo).inflate())
            l.player?.apply {
                backVisible = false
                val thumbImageView = AppCompatImageView(context)
                thumbImageView.scaleType = ImageView.ScaleType.CENTER_CROP
                setThumbImageView(thumbImageView)
                setTopWidgetOffset(50)
                initPlayer(activity, "type_video")
                videoBo?.apply {
                    // With no cover, the video path itself is loaded into the thumbnail.
                    if (this.cover.isNullOrEmpty()) {
                        GlideHelper.loadImage(thumbImageView, this.path)
                    } else {
                        GlideHelper.loadImage(thumbImageView, this.cover)
                    }
                    setUp(this.path, true, "")
                    startPlayLogic()
                }
            }
        }
        videoBinding = l
    }

    /**
     * Called on every detail bind, so the click listeners are replaced each time; they read `post`
     * when clicked, so they always use the latest loaded post.
     */
    fun bindCommentBar() {
        binding.commentLayout.apply {
            tvPostComment.setLoginRequiredClickListener {
                WriteCommentActivity.start(this@PostDetailActivity, post?.id, post?.section?.id)
            }
            ivShare.setOnClickListener { showBottomPop(true) }
            if (src.visibility != View.VISIBLE) {
                src.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Keeping headers with the empty view lets the post header stay visible when a post has no
     * comments.
     */
    fun setupEmptyViews() {
        viewModel.apply {
            emptyLayoutRes = R.layout.empty_comment_layout
            footerLayoutRes = R.layout.view_error_content_missing
            adapter.headerWithEmptyEnable = true
        }
    }

    var postId = 0
    /**
     * Set in onPause and consumed in onResume to restart playback where it stopped.
     */
    var wasPlaying = false
    var savedPlayPosition = 0

    /**
     * A deep link (ACTION_VIEW) carries its values as URI query parameters, while an in-app launch
     * passes extras.
     */
    override fun initViews() {
        super.initViews()
        if(intent.action== Intent.ACTION_VIEW){
            intent.data?.let {
                // A missing postId gives 0; for example "?postId=42&gotoComment=1" gives postId 42
                // and gotoComment true.
                postId = it.getQueryParameter("postId").run {
                    this?.toInt() ?: 0
               }

               // Only the exact value "1" turns this on; "true" or a missing parameter gives
               // false.
               gotoComment = (it.getQueryParameter("gotoComment") ?: "0") == "1"
                // Fixed source label that bindPostDetail passes on to reportPostBrowse.
                from="推送通知"
           }
        }else{
            gotoComment = intent.getBooleanExtra("gotoComment", false)
            postId = intent.getIntExtra("postId", 0)
            from = intent.getStringExtra("from") ?: ""
        }
    }

    override fun onBackPressed() {
        //全屏时先退出全屏
        if (GSYVideoManager.backFromWindowFull(this)) {
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        super.onDestroy()
        videoBinding?.apply {
            player?.run {
                if (null != this) {
                    release()
                }
            }
        }
    }

    /**
     * The position is recorded only while the video is actually playing, so a video the user
     * paused earlier is not restarted on resume.
     */
    override fun onPause() {
        super.onPause()
        videoBinding?.player?.run {
            if (isInPlayingState) {
                wasPlaying = true
                savedPlayPosition = currentPositionWhenPlaying
                onVideoPause()
            }
        }
        AudioPlayManager.getInstance().pause()
    }

    /**
     * Applies only to video posts (type 2). A video paused at 12000 restarts with
     * setSeekOnStart(12000) followed by startPlayLogic; the saved position is cleared after either
     * branch.
     */
    override fun onResume() {
        super.onResume()
        if ((post?.type ?: 0) == 2) {
            videoBinding?.player?.run {
                if (wasPlaying) {
                    wasPlaying = false
                    setSeekOnStart(savedPlayPosition.toLong())
                    startPlayLogic()
                } else {
                    onResume()
                }
                savedPlayPosition = 0
            }
        }
    }

    /**
     * The position is an adapter position that counts headers; post header sits at 0 and hot
     * comments at 1.
     */
    fun smoothScrollTo(position: Int) {
        val linearSmoothScroller = LinearTopSmoothScroller(this@PostDetailActivity)
        linearSmoothScroller.targetPosition = position
        viewModel.recyclerView.layoutManager?.startSmoothScroll(linearSmoothScroller)
    }

    var from=""
    /**
     * One-shot flag set in initViews and cleared by the first onLoadFinished.
     */
    @Volatile
    var gotoComment = false
    /**
     * observeEvents registers with this activity as lifecycle owner, so the observers stop when it
     * is destroyed.
     */
    override fun initData() {
        super.initData()
        setStatusBarDarkMode(true)
        binding.appbar.toolbar.setNavigationOnClickListener { finish() }
        binding.appbar.more.setOnClickListener { showBottomPop(false) }
        setupEmptyViews()
        bindStanceView()
        initCollectView()
        observeEvents()
    }

    override fun onLoadFinished() {
        if (gotoComment) {
            // Cleared before scrolling so later load completions do not jump the list again.
            gotoComment = false
            smoothScrollTo(1)
        }
    }

    //关注广播
    override fun onFocusEvent(focusEvent: FocusEvent) {
        post?.apply {
            // Only a follow change for the post author's user id is applied; other subjects and
            // users are ignored.
            if (focusEvent.subject == "user" && focusEvent.subjectId == (this.user?.id ?: null)) {
                this.user?.followState = focusEvent.focusResult
                postHeaderView.updateFollowState(focusEvent.subjectId, focusEvent.focusResult)
            }
        }
    }

    //删除帖子回调
    override fun onPostDelete(postId: Int) {
        // With no post loaded the comparison against null never matches, so nothing is deleted.
        if (postId == (post?.id ?: null)) {
            presenter?.deletePost(postId)
        }
    }

    override fun bindPostDetailError(error: HttpError?) {
        // Uses the same refresh state as a null post in bindPostDetail.
        viewModel.setRefreshState(2)
    }

    //帖子详情请求回调
    override fun bindPostDetail(post: PostBo?) {
        post?.apply {
            // Must be assigned first: bindCommentBar, both refresh methods and the lazily created
            // postHeaderView all read `post`, and postHeaderView takes its type from the first
            // post it sees.
            this@PostDetailActivity.post = this
            binding.appbar.title.text = this.section?.name ?: ""
            bindCommentBar()
            if (this.type == 2) {
                // 视频贴，显示视频View初始化视频事件
                initVideo(this.video)
            }
            binding.commentLayout.ivShare.text = this.shareCount.toString()
            refreshCollectState()
            refreshDeclareState()
            postHeaderView?.run {
                setPostDetail(this@apply)
                // The parent checks keep a refresh, which calls this method again, from adding
                // duplicate headers.
                if (parent == null) {
                    viewModel.addHeaderView(this, 0)
                }
            }
            hotCommentView.run {
                if (parent == null) {
                    viewModel.addHeaderView(this, 1)
                }
                setPostAndSection(this@apply.id, this@apply.section?.id ?: 0)
                loadHotComments(postId = this@apply.id)
            }

            // Comments are requested only after the detail arrives, so page 1 of comments always
            // follows a detail load.
            loadComments(1)
            viewModel.setRefreshState(0)
            reportPostBrowse(this@PostDetailActivity,this@apply,this@PostDetailActivity.from)
        } ?: kotlin.run {
            viewModel.setRefreshState(2)
        }
    }

    //帖子评论请求回调
    override fun bindPostComment(listHelper: NetListHelper<PostCommentHelper>?) {
        // Stamps every item with the intent postId and the post's section id before handing the
        // page to the list.
        listHelper?.list?.forEach {
            it.postId = postId
            it.sectionId = post?.section?.id
        }
        viewModel.setNetListData(listHelper)
        // The title item is inserted only above a non-empty first page; if there are no comments,
        // findAllCommentPosition adds it when the first comment is created.
        if (listHelper?.page == 1 && (listHelper?.list?.size ?: 0) > 0) {
            viewModel.adapter.addData(0, allCommentItem)
        }
    }

    //创建了一级评论后回调，需要将其更新到列表里
    override fun addPostComment(commentModel: PostCommentHelper) {
        // Scrolls to the first non-header row and inserts the new comment directly under the
        // title, so it appears first.
        viewModel.adapter.apply {
            recyclerView.scrollToPosition(headerLayoutCount)
            addData(findAllCommentPosition(), commentModel)
        }
    }

    fun addReplyToHot(replyComment: ReplyCommentHelper) {
        hotCommentView.addReplyToComment(replyComment)
    }

    //创建了回复后回调，需要将其更新到列表里，更新热门评论
    override fun bindReplyComment(replyComment: ReplyCommentHelper) {
        //将ReplyComment插入热门评论中对应位置
        addReplyToHot(replyComment)
        //将ReplyComment插入全部评论中对应位置
        viewModel.adapter.data?.apply {
            // The return inside the inline forEachIndexed leaves the whole method after the first
            // matching top-level comment. Data index 3 with 2 headers notifies adapter position 5.
            this.forEachIndexed { index, any ->
                val s = any as? PostCommentHelper
                if (s?.commentId == replyComment.topCommentId) {
                    s.addChildComment(replyComment)
                    viewModel.adapter.notifyItemChanged(index + viewModel.adapter.headerLayoutCount)
                    return
                }
            }
        }
    }

    /**
     * For an empty list, appends the title and returns 1 so the new comment lands after it. For
     * data [title, c1, c2] it returns 1. If no title is present it returns 0.
     */
    private fun findAllCommentPosition(): Int {
        viewModel.dataCount.also {
            return if (it == 0) {
                viewModel.adapter.addData(allCommentItem)
                1
            } else {
                viewModel.adapter.data.forEachIndexed { index, any ->
                    if (any is AllCommentItemHelper) return index + 1
                }
                0
            }
        }
    }

    //全部评论标题项
    private val allCommentItem by lazy { AllCommentItemHelper() }
    private val postHeaderView by lazy { PostHeaderView.create(context, post?.type, this) }

    private val hotCommentView by lazy {
        // Registered as a lifecycle observer of this activity when it is first created.
        HotCommentView.create(context).apply { lifecycle.addObserver(this) }
    }

    /**
     * The click listener is attached on first access; initCollectView touches both views during
     * initData, so the listeners are in place before the detail loads.
     */
    private val collectAnimView by lazy {
        binding.commentLayout.ivCollect.apply {
            setLoginRequiredClickListener { toggleCollectState() }
        }
    }

    private val collectCountView by lazy {
        binding.commentLayout.tvCollectCount.apply {
            setLoginRequiredClickListener { toggleCollectState() }
        }
    }

    fun loadComments(page: Int) {
        presenter?.getPostComment(postId, page)
    }

    /**
     * Page 1 reloads the whole detail; bindPostDetail then requests page 1 of comments.
     */
    fun refreshComments() {
        viewModel.setRefreshState(0)
        presenter?.getPostDetail(postId)
    }


    override fun createBinding(): CoActivityPostDetailBinding {
        return CoActivityPostDetailBinding.inflate(layoutInflater)
    }


    //帖子相关事件广播
    fun observeEvents() {
        LiveEventBus.get(PostModifyEvent::class.java).observe(this) {
            if (it.postId == postId) {
                // Closes without a transition animation when the shown post is modified elsewhere.
                finish()
                overridePendingTransition(0, 0)
            }
        }

        LiveEventBus.get(DeclareEvent::class.java).observe(this) { event ->
            post?.apply {
                if(event.postId!=id){
                    return@observe
                }
                // Choosing option 5 with no earlier stance adds 1 to the total and to option 5.
                // Switching from option 3 to option 5 leaves the total unchanged, takes 1 from
                // option 3 and adds 1 to option 5. Any result other than 1 takes 1 from the total
                // and from the user's option and clears myDeclareId. All counts are floored at 0.
                declareCount += if(event.result==1){
                    if(event.declareId>0&&myDeclareId==0) 1 else 0
                }else{
                    -1
                }
                declareCount = 0.coerceAtLeast(declareCount)
                declares.forEach {
                    if(it.id==myDeclareId){
                        it.count = 0.coerceAtLeast(it.count-1)
                    }
                    if(event.result==1&&it.id==event.declareId){
                        it.count = it.count+ 1
                    }
                }
                myDeclareId = if(event.result==1) event.declareId else 0
                refreshDeclareState()
            }
        }

        LiveEventBus.get(CollectEvent::class.java).observe(this) {
            post?.apply {
                // collectPostSuccess sets collectState before posting its own event, so that event
                // is dropped here and the count is not changed twice.
                if (it.id != id || collectState == it.collectState) {
                    return@observe
                }
                collectState = it.collectState
                if(it.collectState==1) {
                    collectCount += 1
                }else{
                    collectCount =0.coerceAtLeast(collectCount-1)
                }
                refreshCollectState()
            }
        }


        LiveEventBus.get(DeleteCommentEvent::class.java).observe(this) {
            if(it.postId== postId){
                hotCommentView.removeComment(it.commentId)
                viewModel.adapter.apply {
                    data.forEachIndexed { index, any ->
                        val s = any as? PostCommentHelper
                        // A deleted top-level comment is kept and shown with placeholder text, so
                        // its replies stay listed; otherwise the id is tried as a reply inside
                        // each comment.
                        if (it.commentId == s?.commentId) {
                            s?.deleteFlag = 1
                            s?.comment = DensityTools.getStringRes(R.string.hint_comment_deleted)
                            viewModel.notifyItemChangedAt(index)
                        } else if (s?.deleteComment(it.commentId) == true) {
                            viewModel.notifyItemChangedAt(index)
                        }
                    }
                }
            }
        }
        LiveEventBus.get(DeletePostEvent::class.java).observe(this) {
            // This local value shadows the postId field, and the check compares against the loaded
            // post's id rather than the intent id.
            val postId = it.postId
            if (null != this.post && postId == this.post?.id) {
                this@PostDetailActivity.finish()
            }
        }
    }

    /**
     * Neutral state shown before the detail loads; it also forces both lazy views, which attaches
     * their click listeners.
     */
    fun initCollectView() {
        collectAnimView.visibility = View.GONE
        collectCountView.setTopDrawable(R.drawable.post_favorite_unselect, DensityTools.dpToPx(5))
        collectCountView.setTextColor(Color.parseColor("#999999"))
        collectCountView.text = ""
    }

    /**
     * A collected post shows and plays the animation view with orange count text; otherwise the
     * animation is hidden and the grey unselected icon comes back. A null post shows 0.
     */
    fun refreshCollectState() {
        if (post?.collectState == 1) {
            collectCountView.setTextColor(Color.parseColor("#FF8127"))
            collectAnimView.visibility = View.VISIBLE
            collectCountView.setEndDrawable(null)
            collectAnimView.playAnimation()
        } else {
            collectAnimView.visibility = View.GONE
            collectCountView.setTopDrawable(R.drawable.post_favorite_unselect, DensityTools.dpToPx(5))
            collectCountView.setTextColor(Color.parseColor("#999999"))
        }
        collectCountView.text = "${post?.collectCount ?: 0}"
    }

    override fun collectPostSuccess(postId: Int, collectState: Int) {
        post?.apply {
            if(this.id==postId){
                this.collectState = collectState
                // A state of 1 adds one to the count and any other state removes one, floored at
                // 0; the event then lets other screens update too.
                collectCount =0.coerceAtLeast(collectCount+ if(collectState!=1) -1 else 1)
                refreshCollectState()
                LiveEventBus.get<CollectEvent>(CollectEvent::class.java).post(CollectEvent(postId, collectState))
            }
        }
    }

    override fun collectPostError(error: HttpError?) {
        showCenterToast(error?.message)
    }

    override fun onLoadPage(page: Int) {
        if (page == 1) {
            refreshComments()
        } else {
            loadComments(page)
        }
    }

    /**
     * The cached state is changed only in collectPostSuccess, so repeated taps before the response
     * arrive send the same request again.
     */
    fun toggleCollectState() {
        post?.apply {
            if (collectState == 1) {
                presenter?.cancelCollectPost(id)
            } else {
                presenter?.collectPost(id)
            }
        }

    }

    fun showDeclareCount(declareCount:Int){
        binding.commentLayout.apply {
            tvDeclare.text = declareCount.toString()
            tvDeclare.setTextColor(Color.parseColor("#999999"))
            ivDeclareIcon.setImageResource(R.drawable.post_stance_unselect)
        }
    }

    /**
     * When the user has taken a stance, the count turns orange and the icon of the matching option
     * is loaded; without a stance, or with no post loaded, the neutral style from showDeclareCount
     * is shown.
     */
    fun refreshDeclareState(){
        post?.apply {
            binding.commentLayout.apply {
                tvDeclare.text = declareCount.toString()
                if(myDeclareId>0) {
                    tvDeclare.setTextColor(Color.parseColor("#FF8127"))
                    declares.forEach {
                        if(it.id== myDeclareId){
                            GlideHelper.loadImage(ivDeclareIcon,it.icon)
                        }
                    }
                }else{
                    showDeclareCount(declareCount)
                }
            }
        } ?: showDeclareCount(0)
    }



    /**
     * Nothing opens for a post without stance options. Declaring p before assigning it lets the
     * callback dismiss the popup it belongs to.
     */
    private fun bindStanceView() {
        binding.commentLayout.tvPostStance.setLoginRequiredClickListener {
            val declareView = binding.commentLayout.tvPostStance
            val activity = this
            post?.run{
                if(declares.isNotEmpty()){
                    var p : BasePopupView? = null
                    p = XPopup.Builder(activity)
                        .atView(declareView)
                        .hasShadowBg(false)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .popupPosition(PopupPosition.Top)
                        .offsetY(
                            -declareView.measuredHeight - declareView.paddingTop - ((declareView.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) - 20
                        )
                        .offsetX(
                            -((declareView.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) - declareView.paddingLeft
                        )
                        .asCustom(VerticalDeclarePop(activity, this@run, false) { result, declareId ->
                            p?.dismiss()
                            // Only a result of 1 plays the Lottie animation for the chosen option.
                            if (result == 1) {
                                XPopup.Builder(activity)
                                    .hasShadowBg(false)
                                    .asCustom(LottiePop(activity, getDeclareRaw(declareId)))
                                    .show()
                            }
                        }).show()
                }

            }
        }
    }

    /**
     * The share icon opens the popup in share mode and the toolbar's more button opens it in
     * normal mode; neither does anything before a post is loaded.
     */
    private fun showBottomPop(isShareModel: Boolean) {
        post?.apply {
            XPopup.Builder(activity)
                .asCustom(PostBottomPopView(activity, this, isShareModel, this@PostDetailActivity))
                .show()
        }
    }

    companion object

}
