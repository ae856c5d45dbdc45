/*
 * Shows a post's images full screen in a swipeable pager, with the post's author, title, favorite
 * count and stance count laid over them. The intent supplies the post, the image list and the
 * starting index. PostPresenter first refreshes the post, and its results come back through the
 * PostContract.View callbacks. LiveEventBus events keep the shared PostBo counters and the views
 * in step with changes made on other screens. A long press on an image checks storage permission
 * and then opens a download popup.
 */
package com.zenderix.community.activity

import android.Manifest
import android.graphics.Color
import android.view.ViewGroup
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenderix.bridge.router.BridgeRouterPath
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.bo.event.CollectEvent
import com.zenderix.base.bo.event.DeclareEvent
import com.zenderix.base.bo.event.DeletePostEvent
import com.zenderix.base.bo.event.FocusEvent
import com.zenderix.base.bo.getDeclareRaw
import com.zenderix.base.bo.lkr.PostBo
import com.zenderix.base.db.dao.isLoggedIn
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.net.error.HttpError
import com.zenderix.base.utils.ResourceUtil
import com.zenderix.base.utils.activityPermissionsFlow
import com.zenderix.base.utils.setClickListenerWithLoginFallback
import com.zenderix.base.utils.dpToPxExt
import com.zenderix.base.utils.isNotEmpty
import com.zenderix.base.utils.setLoginRequiredClickListener
import com.zenderix.base.utils.setTopDrawable
import com.zenderix.base.utils.showCenterToast
import com.zenderix.base.view.LottiePop
import com.zenderix.base.view.PinchImageView
import com.zenderix.bridge.bo.BigImgInfoBo
import com.zenderix.bridge.router.launch.UserLaunch
import com.zenderix.community.R
import com.zenderix.community.databinding.CoActivityShowImgBinding
import com.zenderix.community.pop.DownloadImgPopupView
import com.zenderix.component.ui.BasePresenterActivity
import com.zenderix.post.WriteCommentActivity
import com.zenderix.post.adapter.helper.PostCommentHelper
import com.zenderix.post.adapter.helper.ReplyCommentHelper
import com.zenderix.post.pop.PostBottomPopView
import com.zenderix.post.pop.VerticalDeclarePop
import com.zenderix.post.presenter.PostContract
import com.zenderix.post.presenter.PostPresenter
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.enums.PopupPosition
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Gets the post, image list and index through the router's intent extras "postDetail", "imgInfo"
 * and "position", and acts as both the presenter's view and the bottom popup's action listener.
 */
@Route(path = BridgeRouterPath.AppCommunity.SHOW_IMG)
class ShowImgActivity : BasePresenterActivity<PostPresenter, CoActivityShowImgBinding>(), PostContract.View,
    PostBottomPopView.OnPostActionListener {

    /**
     * The one PostBo that all handlers read and change in place, and that bindPostDetail replaces;
     * most handlers do nothing while it is null.
     */
    var post: PostBo? = null
    private var imageCount = 0
    /**
     * Zero-based index of the first image shown, taken from the "position" extra, which defaults
     * to -1.
     */
    private var currentPosition = -1
    private val imageUrls = mutableListOf<String>()
    /**
     * Created together with the activity, so each saveImage call collects this same flow instead
     * of building a new request.
     */
    private val permissionFlow = requestStoragePermissions()


    override fun createPresenter() = PostPresenter()

    override fun createBinding() = CoActivityShowImgBinding.inflate(layoutInflater)

    override fun initViews() {
        super.initViews()
        post = intent.getSerializableExtra("postDetail") as PostBo
    }

    /**
     * Reads post, which initViews assigns, then binds the views from the local copy and asks the
     * presenter for a fresh detail, which arrives in bindPostDetail.
     */
    override fun initData() {
        binding.bigImgBack.setOnClickListener {
            finish()
        }
        val imgInfo = intent.getSerializableExtra("imgInfo") as BigImgInfoBo
        val position = intent.getIntExtra("position",-1)
        currentPosition = position
        // The !! means a BigImgInfoBo with no image list stops the activity here.
        imageUrls.addAll(imgInfo.imgList!!)

        setupImagePager()

        binding.postComment.setLoginRequiredClickListener {
            WriteCommentActivity.start(this, post?.id,post?.section?.id )
        }

        binding.postShare.run {
            text = post?.shareCount?.toString() ?: "0"
            setOnClickListener {
                showBottomPop(true)
            }
        }

        initStanceView()
        bindPostInfo()
        registerEventBus()
        post?.let {
            presenter?.getPostDetail(it.id)
        }
    }

    /**
     * Checks collectState when tapped: 1 sends a cancel request, any other value sends a collect
     * request. The result comes back through collectPostSuccess.
     */
    private val collectClickListener = View.OnClickListener {
        if (isLoggedIn()) {
            post?.let {
                if (it.collectState == 1) {
                    presenter?.cancelCollectPost(it.id)
                } else {
                    presenter?.collectPost(it.id)
                }
            }
        } else {
            UserLaunch.instance.openUserLogin()
        }
    }

    override fun onFocusEvent(focusEvent: FocusEvent) {
    }

    private val userClickListener = View.OnClickListener {
        post?.user?.let {
            UserLaunch.instance.openUserCenter(it.id, "图片帖子")
        }
    }



    /**
     * Sets the counter label to one-based position over total. For example, index 2 of 5 images
     * shows "3/5" and stays in step with each page selected.
     */
    private fun setupImagePager() {
        imageCount = imageUrls.size
        binding.bigImgNum.text = "${currentPosition+1}/${imageCount}"
        val adapter = ImagePageAdapter(
            this,
            imageUrls
        )
        binding.imgPager.run {
            this.adapter = adapter
            currentItem = currentPosition
        }

        binding.imgPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) { }
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) { }

            override fun onPageSelected(position: Int) {
                binding.bigImgNum.text = "${position + 1}/${imageCount}"
            }
        })
    }

    private fun initStanceView() {
        // Without a login this falls back to the helper's login handling, and with no stance
        // options nothing opens.
        binding.postStance.setClickListenerWithLoginFallback({ view ->
            post?.let {
                if (it.declares.isNotEmpty()) {
                    // Declared before assignment so that the selection callback built inside the
                    // builder can dismiss the popup it belongs to.
                    var pop: BasePopupView? = null
                    // Shows the stance picker just above the clicked view
                    pop = XPopup.Builder(this)
                        .atView(view)
                        .hasShadowBg(false)
                        .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                        .popupPosition(PopupPosition.Top)
                        .offsetY(-view.measuredHeight - view.paddingTop - ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0) - 20)
                        .offsetX(-(((view.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) + view.paddingLeft))
                        .asCustom(VerticalDeclarePop(this, it, true) { type, res ->
                            pop?.dismiss()
                            // Only a type 1 selection plays the Lottie animation, using the raw
                            // resource getDeclareRaw returns for res.
                            if (type == 1) {
                                XPopup.Builder(this)
                                    .hasShadowBg(false)
                                    .asCustom(LottiePop(this, getDeclareRaw(res)))
                                    .show()
                            }
                        }).show()
                }
            }
        })
    }

    private fun registerEventBus() {
        // Observers are bound to this activity's lifecycle, and each one ignores events for other
        // posts.
        LiveEventBus.get(DeclareEvent::class.java).observe(this) { event ->
            val postId = post?.id
            if (postId == null || event.postId != postId) { return@observe }
            post?.let {
                // A first stance adds to the total, a withdrawn one removes from it
                it.declareCount += if (event.result == 1) {
                    // When result is 1, the total grows only for a positive declareId while
                    // myDeclareId is 0. Switching from stance 3 to stance 5 leaves the total
                    // alone, takes one from item 3 and adds one to item 5.
                    if (event.declareId > 0 && it.myDeclareId == 0) 1 else 0
                } else {
                    -1
                }
                // Clamped so that repeated withdraw events cannot push the total below zero.
                it.declareCount = it.declareCount.coerceAtLeast(0)
                it.declares.forEach { item ->
                    if (item.id == it.myDeclareId) {
                        item.count = (item.count - 1).coerceAtLeast(0)
                    }
                    if (event.result == 1 && item.id == event.declareId) {
                        item.count += 1
                    }
                }
                // Assigned only after the loop, because the loop needs the old myDeclareId to find
                // the count it takes one from.
                it.myDeclareId = if (event.result == 1) event.declareId else 0
                refreshDeclareView()
            }
        }

        LiveEventBus.get(CollectEvent::class.java).observe(this) {
            // Matching collectState is skipped. That includes the event collectPostSuccess posts
            // itself, so the count is not changed twice.
            post?.takeIf { post ->
                it.id == post.id && post.collectState != it.collectState
            }?.apply {
                this.collectState = it.collectState
                if (it.collectState == 1) {
                    this.collectCount += 1
                } else {
                    this.collectCount = (this.collectCount - 1).coerceAtLeast(0)
                }
                refreshCollectView()
            }
        }

        // This screen closes when the post is deleted, whether the deletion started here through
        // onPostDelete or on another screen.
        LiveEventBus.get(DeletePostEvent::class.java).observe(this) {
            if (it.postId == post?.id) {
                finish()
            }
        }
    }

    /**
     * Can run more than once, from initData and again after bindPostDetail, so it only sets text,
     * images and listeners and refreshes the views.
     */
    private fun bindPostInfo() {
        post?.apply {
            GlideHelper.loadCircleCropImage(binding.bigImgHead, user?.icon, R.drawable.user_normal_ic)
            binding.bigImgName.text = user?.name
            binding.bigImgTitle.text = title
            binding.bigImgHead.setOnClickListener(userClickListener)
            binding.bigImgName.setOnClickListener(userClickListener)

            binding.postFavoriteIcon.setOnClickListener(collectClickListener)
            binding.postFavorite.setOnClickListener(collectClickListener)
            refreshCollectView()
            refreshDeclareView()
        }
    }

    /**
     * isShareModel is passed to PostBottomPopView. The share button opens it with true, and this
     * activity receives its actions, such as onPostDelete.
     */
    private fun showBottomPop(isShareModel: Boolean) {
        post?.let {
            XPopup.Builder(this)
                .asCustom(PostBottomPopView(this, it, isShareModel, this)).show()
        }
    }

    private fun requestStoragePermissions(): Flow<Map<String, Boolean>> {
        val permissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        return activityPermissionsFlow(permissions)
    }


    /**
     * Emits one Boolean for each permission map the flow delivers, judged only on the write
     * permission. A denial shows a toast and true opens the download popup, with collection tied
     * to lifecycleScope.
     */
    private fun saveImage(image: String) {
        flow {
            permissionFlow.collect { permissionMap ->
                val writeGranted = permissionMap[Manifest.permission.WRITE_EXTERNAL_STORAGE] ?: false
                if (!writeGranted) {
                    showCenterToast("获取存储权限失败~")
                    emit(false)
                } else {
                    emit(true)
                }
            }
        }.onEach { hasPermission ->
            if (hasPermission) {
                XPopup.Builder(this)
                    .hasShadowBg(true)
                    .navigationBarColor(ResourceUtil.getColor(R.color.c_white))
                    .asCustom(DownloadImgPopupView(this, image))
                    .show()
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * Sends a delete request only for the post shown here.
     */
    override fun onPostDelete(postId: Int) {
        post?.let {
            if (postId == it.id) {
                presenter?.deletePost(postId)
            }
        }
    }

    /**
     * Updates the local state, then broadcasts the change so that other screens showing this post
     * can update too. The count stays at zero or above.
     */
    override fun collectPostSuccess(postId: Int, collectState: Int) {
        post?.let {
            if (it.id == postId) {
                it.collectState = collectState
                it.collectCount = (it.collectCount + if (collectState == 1) 1 else -1).coerceAtLeast(0)
                refreshCollectView()
                LiveEventBus.get(CollectEvent::class.java).post(CollectEvent(postId, collectState))
            }
        }
    }

    /**
     * When collected, the separate animated icon is shown and played and the text's own top
     * drawable is removed. Otherwise the animated icon is hidden and a static drawable with 5dp
     * padding is shown.
     */
    private fun refreshCollectView() {
        val isCollect = post?.collectState == 1
        if (!isCollect) {
            binding.postFavoriteIcon.visibility = View.GONE
            binding.postFavorite.setTopDrawable(com.zenderix.post.data.R.drawable.white_favorite_icon, 5.dpToPxExt())
        } else {
            binding.postFavoriteIcon.visibility = View.VISIBLE
            binding.postFavorite.setTopDrawable(null, 0f)

            binding.postFavoriteIcon.playAnimation()
        }
        binding.postFavorite.run {
            text = "${post?.collectCount ?: 0}"
            setTextColor(Color.parseColor(if (post?.collectState != 1) "#FFFFFF" else "#FF8127"))
        }
    }

    override fun bindReplyComment(replyComment: ReplyCommentHelper) {
    }

    override fun bindPostComment(data: NetListHelper<PostCommentHelper>?) {
    }

    override fun addPostComment(data: PostCommentHelper) {
    }

    override fun bindPostDetailError(httpError: HttpError?) {
        showCenterToast(httpError?.message)
    }

    override fun collectPostError(httpError: HttpError?) {
        showCenterToast(httpError?.message)
    }

    /**
     * The presenter's copy replaces the intent copy. A null result leaves bindPostInfo with
     * nothing to bind.
     */
    override fun bindPostDetail(post: PostBo?) {
        this.post = post
        bindPostInfo()
    }

    /**
     * The unselected style, with the count in white and the default stance icon.
     * refreshDeclareView also uses it with 0 when there is no post.
     */
    private fun refreshStanceDefault(declareCount: Int) {
        binding.postStanceNum.run {
            text = declareCount.toString()
            setTextColor(Color.parseColor("#FFFFFF"))
        }
        binding.declareIcon.setImageResource(R.drawable.white_stance_icon)
    }

    /**
     * A positive myDeclareId colors the count and loads the icon of the matching declare item. If
     * no item matches, the icon keeps its previous image.
     */
    private fun refreshDeclareView() {
        post?.let {
            binding.postStanceNum.text = "${it.declareCount}"
            if (it.myDeclareId > 0) {
                binding.postStanceNum.setTextColor(Color.parseColor("#FF8127"))
                it.declares.forEach { item ->
                    if (item.id == it.myDeclareId) {
                        GlideHelper.loadImage(binding.declareIcon, item.icon)
                    }
                }
            } else {
                refreshStanceDefault(it.declareCount)
            }
        } ?: run {
            refreshStanceDefault(0)
        }
    }

    /**
     * Inner class, so that a long press can call the activity's saveImage.
     */
    inner class ImagePageAdapter(
        private val activity: FragmentActivity,
        private val mediaUrls: List<String>
    ) : PagerAdapter() {

        override fun getCount(): Int = mediaUrls.size

        /**
         * instantiateItem returns the view itself as the page key, so checking identity is enough
         * here and destroyItem can cast the key back to a View.
         */
        override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val imageView = PinchImageView(activity).apply {
                setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            }

            val mediaUrl = mediaUrls[position]


            GlideHelper.loadImageOriginalSize(imageView, mediaUrl, R.drawable.shape_black_alpha55_cor10)

            container.addView(imageView)
            // Returning true consumes the long press, so the tap listener below does not close the
            // screen as well.
            imageView.setOnLongClickListener {
                saveImage(mediaUrl)
                true
            }
            // A single tap closes the viewer, the same as the back button.
            imageView.setOnClickListener {
                activity.finish()
            }
            return imageView
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            container.removeView(`object` as View)
        }
    }
}
