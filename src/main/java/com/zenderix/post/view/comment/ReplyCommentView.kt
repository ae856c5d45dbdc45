/*
 * A ConstraintLayout that shows one child reply from a ReplyCommentHelper and lets the user like
 * or unlike it through a CommentPresenter. setReplyComment stores the helper, loads the avatar,
 * name and time, then calls refreshThumbUp and refreshContent. Those build the grey reply prefix
 * and the body text, and choose whether the deleted or violation banner or the sticker grid shows.
 * A like tap disables the counter and calls the presenter; onCommentLikeChanged re-enables it and
 * writes the new state back into the stored helper. The presenter is attached on window attach and
 * detached on window detach.
 */
package com.zenderix.post.view.comment

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.bo.lkr.ExpressionBo
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.net.error.HttpError
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.utils.hide
import com.zenderix.base.utils.orFalse
import com.zenderix.base.utils.orTrue
import com.zenderix.base.utils.setLoginRequiredClickListener
import com.zenderix.base.utils.show
import com.zenderix.base.view.ImageActivity
import com.zenderix.base.view.KQuickAdapter
import com.zenderix.bridge.router.launch.UserLaunch
import com.zenderix.post.adapter.helper.ReplyCommentHelper
import com.zenderix.post.data.R
import com.zenderix.post.data.databinding.CoItemPostChildBinding
import com.zenderix.post.presenter.CommentContract
import com.zenderix.post.presenter.CommentPresenter

import kotlin.jvm.JvmOverloads
import kotlin.math.max

/**
 * 子评论视图
 */
class ReplyCommentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), CommentContract.View {

    /**
     * Holds the reply being shown and stays null until setReplyComment runs, so the click handlers
     * do nothing while it is unset.
     */
    private var replyComment: ReplyCommentHelper? = null

    /**
     * Backs the sticker grid; setReplyComment and refreshContent both replace its list and its
     * convert block.
     */
    val stickerAdapter = KQuickAdapter<ExpressionBo, BaseViewHolder>(R.layout.co_sticker_item)

    /**
     * Binds against this view itself, so it is first read only after inflation has created the
     * child views, as in onFinishInflate.
     */
    private val binding by lazy { CoItemPostChildBinding.bind(this) }
    private val presenter by lazy { CommentPresenter() }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // A three-column grid with vertical scrolling turned off.
        binding.rvSticker.layoutManager = object : GridLayoutManager(binding.rvSticker.context, 3) {

            override fun canScrollVertically(): Boolean {
                return false
            }
        }
        binding.rvSticker.adapter = stickerAdapter

        binding.rvSticker.addItemDecoration(ExpressionDecoration())

        binding.tvItemChildHotNum.setLoginRequiredClickListener {
            // orFalse turns a missing helper into false, so taps with no reply set are dropped.
            if (!replyComment?.isClickable().orFalse())
                return@setLoginRequiredClickListener
            // Stays unclickable until onCommentLikeChanged runs, so further taps are dropped until
            // then.
            binding.tvItemChildHotNum.isClickable = false
            // An isThumbUp of 1 means liked, so the tap cancels the like; any other value sends a
            // like. A missing id is sent as -1.
            if (replyComment?.isThumbUp == 1) {
                presenter.cancelThumbComment2(replyComment?.replyCommentId ?: -1)
            } else {
                presenter.thumbUpComment2(replyComment?.replyCommentId ?: -1)
            }
        }

        binding.ivItemPostHeadChild.setOnClickListener {
            replyComment?.replyCommentUserIcon?.let { it1 ->
                ImageActivity.start(
                    context,
                    it1
                )
            }

        }
        binding.tvItemPostNameChild.setOnClickListener {
            replyComment?.replyCommentUserId?.let { it1 ->
                UserLaunch.instance.openUserCenter(it1, "子评论头像")
            }
        }
    }

    fun setReplyComment(comment: ReplyCommentHelper) {
        replyComment = comment
        GlideHelper.loadOssCircleImage(
            binding.ivItemPostHeadChild,
            comment.replyCommentUserIcon,
            DensityTools.dpToPxExt(33),
            DensityTools.dpToPxExt(33),
            R.drawable.user_normal_ic
        )
        binding.tvItemPostNameChild.text = comment.replyCommentUserName
        binding.tvItemPostTimeChild.text = comment.replyTime

        refreshThumbUp()

        refreshContent()
        binding.rvSticker.apply {
            // Stickers show only for an undeleted, non-violating comment with a non-empty list.
            // Otherwise the grid is gone.
            if (comment.deleteFlag == 0 && comment.status != 6 && comment.expressions?.list?.isNotEmpty().orFalse()) {
                visibility = View.VISIBLE
                // 表情
                stickerAdapter.setList(comment.expressions?.list)
                // The sticker path is a format string filled with each sticker's id. The tag view
                // is hidden when isGif is 0.
                stickerAdapter.setConvertBlock { holder, item ->
                    GlideHelper.loadImage(
                        holder.getView(R.id.rivSticker),
                        comment.expressions?.path?.format(item.id)
                    )
                    holder.setGone(R.id.tag, item.isGif == 0)
                }
            } else {
                visibility = View.GONE
            }
        }
    }

    /**
     * Shows the counter as selected only when isThumbUp is 1, and does nothing when no reply is
     * set.
     */
    fun refreshThumbUp() {
        replyComment?.let {
            binding.tvItemChildHotNum.isSelected = it.isThumbUp == 1
            binding.tvItemChildHotNum.text = it.thumbUpCount.toString()
        }
    }

    /**
     * 刷新评论内容
     */
    fun refreshContent() {
        val replySb = StringBuilder()

        // The prefix is added only when commentId differs from topCommentId; when both are null it
        // is left out.
        if (replyComment?.commentId != replyComment?.topCommentId)
            replySb.append("回复 ").append(replyComment?.commentUserName).append(":")

        // Any deleteFlag other than 0, including null from an unset helper, takes the deleted
        // branch, which shows only the prefix.
        if (replyComment?.deleteFlag != 0) {
            //评论已被删除
            setReplyAndContent(replySb, null)
            binding.clIllegitimate.show()
            binding.rvSticker.hide()
            binding.tvIllegitimate.text = DensityTools.getStringRes(R.string.hint_comment_deleted)
        } else {
            binding.clIllegitimate.hide()
            if (replyComment?.status == 6) {
                //违规内容，隐藏正文
                setReplyAndContent(replySb, null)
                binding.clIllegitimate.show()
                binding.rvSticker.hide()
            } else {
                setReplyAndContent(replySb, java.lang.StringBuilder(replyComment?.replyContent))

                // Repeats the sticker binding from setReplyComment, so calling refreshContent
                // alone keeps the grid in step with the helper.
                if (replyComment?.expressions?.list?.isNotEmpty().orFalse()) {
                    binding.rvSticker.show()
                    stickerAdapter.setList(replyComment?.expressions?.list)
                    // 表情
                    stickerAdapter.setConvertBlock { holder, item ->
                        GlideHelper.loadImage(
                            holder.getView(R.id.rivSticker),
                            replyComment?.expressions?.path?.format(item.id) ?: ""
                        )
                        holder.setGone(R.id.tag, item.isGif == 0)
                    }
                } else {
                    binding.rvSticker.hide()
                }
            }
        }
    }

    /**
     * Hides the text when the prefix is null or empty and the content is null or empty. Otherwise
     * it joins the two and greys the first replyCount characters. For example, the prefix "回复 A:"
     * has 5 characters, so characters 0 to 5 are greyed and the content after them keeps its
     * normal colour.
     */
    fun setReplyAndContent(replySb: StringBuilder?, contentSb: StringBuilder?) {
        if (replySb.isNullOrEmpty() && contentSb?.isEmpty().orTrue()) {
            binding.tvItemPostContentChild.hide()
        } else {
            binding.tvItemPostContentChild.show()
            val replyCount = replySb?.length

            val sb = StringBuilder(replySb)
            if (contentSb != null) sb.append(contentSb)

            binding.tvItemPostContentChild.text = SpannableString(sb.toString()).apply {
                setSpan(
                    ForegroundColorSpan(Color.parseColor("#BBBBBB")),
                    0,
                    replyCount ?: 0,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE
                )
            }
        }
    }

    /**
     * Re-enables the counter for every like result, but changes the stored state only when the id
     * matches the shown reply.
     */
    override fun onCommentLikeChanged(isThumbUp: Boolean, commentId: Int) {
        binding.tvItemChildHotNum.isClickable = true
        if (commentId == replyComment?.replyCommentId) {
            replyComment?.apply {
                this.isThumbUp = if (isThumbUp) 1 else 0
                // The count is clamped at 0. For example, unliking at a count of 3 gives 2, while
                // unliking at 0 stays at 0.
                thumbUpCount = max(0, thumbUpCount + if (isThumbUp) 1 else -1)
                refreshThumbUp()
            }

        }
    }

    /**
     * This view acts only on like results; the reply-list, error and loading callbacks are left
     * empty.
     */
    override fun showReplyComments(listHelper: NetListHelper<ReplyCommentHelper>?) {
    }

    override fun showReplyError(httpError: HttpError?) {
    }

    override fun showLoadError(httpError: HttpError?) {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Attached together with the view tree's lifecycle owner, which may be null if none is
        // set.
        presenter.attachView(this, findViewTreeLifecycleOwner())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pairs with attachView, so a view that is removed and added again gets a fresh attach.
        presenter.detachView()
    }

    override fun showLoading() {
    }

    override fun hideLoading() {

    }
}
