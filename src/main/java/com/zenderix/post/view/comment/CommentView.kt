/*
 * Renders one comment from a PostCommentHelper and serves as the CommentContract.View of its own
 * CommentPresenter. setPostComment stores the model and fills the header, content, like state and
 * reply list. Clicks send like and reply-page requests to the presenter. Its callbacks write the
 * results back into the shared commentModel, including the child list, page counter and like
 * count, and then redraw. The presenter is attached and detached with the window, and every
 * listener and adapter is wired in onFinishInflate.
 */
package com.zenderix.post.view.comment

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.bo.lkr.ExpressionBo
import com.zenderix.base.bo.lkr.ReplyCommentModel
import com.zenderix.base.db.dao.isLoggedIn
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.net.error.HttpError
import com.zenderix.base.utils.AppManager
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.utils.dpToPxExt
import com.zenderix.base.utils.hide
import com.zenderix.base.utils.orFalse
import com.zenderix.base.utils.setLoginRequiredClickListener
import com.zenderix.base.utils.show
import com.zenderix.base.utils.showCenterToast
import com.zenderix.base.view.ImageActivity
import com.zenderix.base.view.KBoMultiQuickAdapter
import com.zenderix.base.view.KQuickAdapter
import com.zenderix.bridge.router.launch.UserLaunch
import com.zenderix.post.WriteCommentActivity
import com.zenderix.post.adapter.helper.PostCommentHelper
import com.zenderix.post.adapter.helper.ReplyCommentHelper
import com.zenderix.post.data.R
import com.zenderix.post.data.databinding.CoItemCommentBinding
import com.zenderix.post.pop.CommentPopupView
import com.zenderix.post.presenter.CommentContract
import com.zenderix.post.presenter.CommentPresenter
import com.lxj.xpopup.XPopup
import unnamed.lazyUnSafe
import unnamed.replaceText

/**
 * 评论item页面
 */
class CommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), CommentContract.View {

    /**
     * Shared state read by every refresh method and click listener. When it is null, requests fall
     * back to comment id 0 (replies) or -1 (likes).
     */
    var commentModel: PostCommentHelper? = null

    /**
     * Bound to this view's own children. It is first read in onFinishInflate, once the inflated
     * children exist.
     */
    private val binding: CoItemCommentBinding by lazyUnSafe { CoItemCommentBinding.bind(this) }
    private val expressionAdapter by lazyUnSafe { KQuickAdapter<ExpressionBo, BaseViewHolder>(R.layout.co_sticker_item) }
    private val childCommentAdapter by lazyUnSafe { KBoMultiQuickAdapter<ReplyCommentHelper, BaseViewHolder>() }
    private val presenter by lazyUnSafe { CommentPresenter() }

    /**
     * 设置评论总数布局状态
     * 0-加载中 1、2-显示文字
     */
    private fun setCommentTotalViewStatus(status: Int) {
        // Statuses 1 and 2 behave identically, and any other value leaves visibility unchanged.
        when (status) {
            0 -> {
                binding.totalCommentProgress.visibility = View.VISIBLE
                binding.totalText.visibility = View.GONE
            }
            1 -> {
                binding.totalCommentProgress.visibility = View.GONE
                binding.totalText.visibility = View.VISIBLE
            }
            2 -> {
                binding.totalCommentProgress.visibility = View.GONE
                binding.totalText.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 设置加载更多布局状态
     * 0-加载中 1、2-显示文字
     */
    private fun setLoadMoreViewStatus(status: Int) {
        // Does nothing while the load-more row is hidden, so showLoading cannot reveal a spinner
        // inside a hidden row.
        if (binding.moreCommentLayout.visibility != View.VISIBLE) return
        when (status) {
            0 -> {
                binding.moreCommentProgress.visibility = View.VISIBLE
                binding.loadMoreText.visibility = View.GONE
            }
            1 -> {
                binding.moreCommentProgress.visibility = View.GONE
                binding.loadMoreText.visibility = View.VISIBLE
            }
            2 -> {
                binding.moreCommentProgress.visibility = View.GONE
                binding.loadMoreText.visibility = View.VISIBLE
            }
        }
    }

    /**
     * 更新评论内容状态(删除、违规)
     */
    fun updateContentState() {
        // A null model also takes this branch, because null != 0 is true. Deleted comments show
        // the model's own comment text in the notice layout instead of the normal content.
        if (commentModel?.deleteFlag != 0) {
            //改变文字内容
            binding.illegitimateLayout.show()
            binding.illegitimateText.text = commentModel?.comment
            //其他布局隐藏
            binding.contentGroup.hide()
        } else {
            // Status 6 replaces the content with a fixed string resource rather than the comment
            // text.
            if (commentModel?.status == 6) {
                binding.illegitimateLayout.show()
                binding.contentGroup.hide()
                binding.illegitimateText.text = DensityTools.getStringRes(R.string.hint_comment_illegitimate)
            } else {
                binding.illegitimateLayout.hide()
                binding.contentGroup.show()
                binding.titleText.text = commentModel?.comment
                //表情默认展示
                commentModel?.expressions?.list?.run {
                    if (isNotEmpty()) {
                        binding.stickerRecycler.show()
                        expressionAdapter.setList(this)
                        expressionAdapter.setConvertBlock { holder, item ->
                            val url = commentModel?.expressions?.path?.run { String.format(this, item.id) } ?: ""
                            GlideHelper.loadImage(holder.getView(R.id.rivSticker), url)
                            // The tag view is hidden for stickers whose isGif is 0.
                            holder.setGone(R.id.tag, item.isGif == 0)
                        }
                    } else {
                        binding.stickerRecycler.hide()
                    }
                } ?: binding.stickerRecycler.hide()
            }
        }
    }

    /**
     * 刷新评论回复状态
     */
    fun refreshReplyView() {
        // Both rows start hidden, so when replyCount is null or 0 neither is shown.
        binding.moreCommentLayout.visibility = View.GONE
        binding.totalCommentLayout.visibility = View.GONE
        // The expanded state is read from the child list's visibility, so callers must set that
        // visibility before calling this.
        val isShow = binding.childRecycler.visibility == View.VISIBLE
        binding.totalCommentLayout.apply {
            if (commentModel?.replyCount ?: 0 > 0) {
                visibility = View.VISIBLE
                // When expanded, this shows the collapse text. Otherwise every "#" in the label is
                // replaced by the count, e.g. 5 replies gives the label with "5".
                val countStr = if (isShow) "收起回复" else context.getString(R.string.label_total_comment).replaceText("#", commentModel?.replyCount.toString())
                binding.totalText.text = countStr
                setCommentTotalViewStatus(1)
                // The row shows only while expanded and more replies exist than are loaded. For
                // example, 12 replies with 10 loaded shows it, and 10 of 10 hides it.
                binding.moreCommentLayout.visibility = if (isShow && (commentModel?.replyCount ?: 0) > childCommentAdapter.itemCount) View.VISIBLE else View.GONE
                setLoadMoreViewStatus(1)
            }
        }
    }

    /**
     * 刷新点赞状态
     */
    fun refreshThumbUpView() {
        commentModel?.run {
            // The selected state marks whether the current user has liked this comment.
            binding.hotNumText.isSelected = isThumbUp == 1
            binding.hotNumText.text = thumbUpCount.toString()
        }
    }

    /**
     * 设置子评论数据
     */
    fun setChildComments(list: List<ReplyCommentHelper>?, isShowMore: Boolean = false) {
        if (isShowMore) {
            // Appending a null list changes nothing.
            list?.run { childCommentAdapter.addData(this) }
        } else {
            childCommentAdapter.setList(list)
        }
        // Visibility follows the adapter's item count, so a non-empty list expands the view.
        binding.childRecycler.visibility = if (binding.childRecycler.adapter?.itemCount ?: 0 > 0) View.VISIBLE else View.GONE
    }

    /**
     * 点击更多回复
     */
    fun toggleChildList() {
        // Collapsing resets paging to page 1 and empties both the adapter and the model's cached
        // list. A later expand therefore reloads from the start.
        if (binding.childRecycler.visibility == View.VISIBLE) {
            commentModel?.currentChildPage = 1
            childCommentAdapter.setList(null)
            commentModel?.childCommentList?.clear()
            binding.childRecycler.visibility = View.GONE
            refreshReplyView()
        } else {
            // Expanding fetches currentChildPage; the list becomes visible only once
            // showReplyComments receives items.
            presenter.getChildComment2(commentModel?.commentId ?: 0, commentModel?.currentChildPage ?: 1)
        }
    }

    /**********************************************M层回调********************************************/
    /**
     * 获取子评论成功
     */
    override fun showReplyComments(listHelper: NetListHelper<ReplyCommentHelper>?) {
        listHelper?.run {
            // Pages above 1 are appended and page 1 replaces the list. The model's cache is
            // updated the same way below.
            setChildComments(list, page > 1)
            val list = list
            if (list != null) {
                if (page <= 1) {
                    commentModel?.childCommentList?.clear()
                }
                commentModel?.childCommentList?.addAll(list)
            }
            // Advances paging for the next load-more, e.g. receiving page 2 sets currentChildPage
            // to 3.
            commentModel?.currentChildPage = page + 1
        }
        // Runs even when listHelper is null, so the reply rows are still redrawn.
        refreshReplyView()
    }

    /**
     * 恢复点赞按钮可点击
     */
    override fun showReplyError(httpError: HttpError?) {
        // Re-enables the like button that the click handler disabled before sending the request.
        binding.hotNumText.isClickable = true
    }

    /**
     * 加载失败
     */
    override fun showLoadError(httpError: HttpError?) {
        showCenterToast(httpError?.message)
    }

    /**
     * 结束加载状态
     */
    override fun hideLoading() {
        setCommentTotalViewStatus(1)
        setLoadMoreViewStatus(1)
    }

    /**
     * 显示加载状态
     */
    override fun showLoading() {
        setCommentTotalViewStatus(0)
        setLoadMoreViewStatus(0)
    }

    /**
     * 评论点赞状态
     */
    override fun onCommentLikeChanged(isLike: Boolean, commentId: Int) {
        binding.hotNumText.isClickable = true
        // The button is re-enabled first, whichever comment's result this is. Only the matching
        // comment's state changes, and the count never drops below zero, e.g. unliking at 0 stays
        // at 0.
        if (commentId == commentModel?.commentId) {
            commentModel?.apply {
                isThumbUp = if (isLike) 1 else 0
                thumbUpCount = Math.max(0, thumbUpCount + if (isLike) 1 else -1)
                refreshThumbUpView()
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The presenter is tied to the view tree's lifecycle owner and released on detach.
        presenter.attachView(this, findViewTreeLifecycleOwner())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.detachView()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding.stickerRecycler.apply {
            // Stickers are laid out three per row.
            layoutManager = GridLayoutManager(context, 3)
            adapter = expressionAdapter
            addItemDecoration(ExpressionDecoration())
        }
        binding.childRecycler.apply {
            layoutManager = object : LinearLayoutManager(context) {
                // Vertical scrolling is turned off, so the reply list does not scroll on its own.
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            adapter = childCommentAdapter
        }
        binding.totalText.setOnClickListener { toggleChildList() }
        binding.hotNumText.setLoginRequiredClickListener {
            // Taps are ignored unless the model reports itself clickable.
            if (commentModel?.commentClickable().orFalse()) {
                // The button stays disabled until onCommentLikeChanged or showReplyError, which
                // blocks repeated requests. The request goes out with id -1 when the model is
                // null.
                binding.hotNumText.isClickable = false
                if (commentModel?.isThumbUp == 1) {
                    presenter.cancelThumbComment2(commentModel?.commentId ?: -1)
                } else {
                    presenter.thumbUpComment2(commentModel?.commentId ?: -1)
                }
            }
        }
        binding.loadMoreText.setOnClickListener {
            // Requests the page that showReplyComments last stored, which continues the list.
            presenter.getChildComment2(commentModel?.commentId ?: 0, commentModel?.currentChildPage ?: 1)
        }
        childCommentAdapter.setOnItemClickListener { _, _, position ->
            val item = childCommentAdapter.getItem(position)
            // Only clickable replies react. Logged-in users open the reply editor, and others are
            // sent to login.
            if (item?.isClickable().orFalse()) {   //可点击状态
                if (isLoggedIn()) {
                    // The item is cast to ReplyCommentModel when it is passed to the editor.
                    AppManager.currentActivity()?.let { WriteCommentActivity.startReply(it, commentModel?.postId, commentModel?.sectionId, childCommentAdapter.getItem(position) as ReplyCommentModel) }
                } else {
                    UserLaunch.openUserLogin()
                }
            }
        }
        childCommentAdapter.setOnItemLongClickListener { _, _, position ->
            val item = childCommentAdapter.getItem(position)
            if (item?.isClickable().orFalse()) { //可点击状态
                AppManager.currentActivity()?.run {
                    XPopup.Builder(this)
                        .asCustom(
                            CommentPopupView(this, commentModel?.postId ?: 0, commentModel?.sectionId
                                ?: 0).apply { setReplyCommentModel(childCommentAdapter.getItem(position) as ReplyCommentModel) })
                        ?.show()
                }
                // Consumes the long press only for clickable replies; otherwise false lets it pass
                // on.
                return@setOnItemLongClickListener true
            }
            false
        }
        binding.headImage.setOnClickListener {
            //头像跳转放大
            commentModel?.apply {
                // Opens the image viewer only when the model has a user icon.
                userIcon?.let { it1 -> ImageActivity.start(context, it1) }
            }
        }
        binding.nameText.setOnClickListener {
            //昵称跳转个人中心
            commentModel?.apply {
                // Passes a fixed source label along with the user id.
                UserLaunch.openUserCenter(userId, "评论列表")
            }
        }
    }

    /**
     * 设置单条评论
     */
    fun setPostComment(commentBo: PostCommentHelper) {
        // Stored first, because every refresh call below reads commentModel.
        commentModel = commentBo
        GlideHelper.loadOssCircleImage(binding.headImage, commentBo.userIcon, 42.dpToPxExt(), 42.dpToPxExt(), R.drawable.user_normal_ic)
        binding.nameText.text = commentBo.userName
        binding.timeText.text = commentBo.time
        updateContentState()
        refreshThumbUpView()
        // Hidden before setChildComments, which makes the list visible again if the model already
        // has cached replies. In that case refreshReplyView shows the expanded state.
        binding.childRecycler.visibility = View.GONE
        setChildComments(commentBo.childCommentList)
        refreshReplyView()
    }

}
