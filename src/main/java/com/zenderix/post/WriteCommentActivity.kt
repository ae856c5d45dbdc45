/*
 * Screen for writing a comment on a post, in one of three modes chosen by the "type" extra: a new
 * comment, a reply to a comment (TYPE_COMMENT), or a reply inside a comment thread (TYPE_REPLY).
 * The companion start functions fill the intent extras that the lazy properties read back. Chosen
 * expressions live only as child views of stickerLayout, and getExpressionIds reads their ids back
 * from there for both sending and button state. submitComment derives receiver, parent and root
 * ids from the mode and hands them to the presenter, whose success callback closes the screen.
 */
package com.zenderix.post

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.zenderix.base.bo.lkr.CommentModel
import com.zenderix.base.bo.lkr.ExpressionBo
import com.zenderix.base.bo.lkr.ReplyCommentModel
import com.zenderix.base.net.error.HttpError
import com.zenderix.base.utils.showCenterToast
import com.zenderix.base.utils.showYellowToast
import com.zenderix.base.utils.textChangeAsFlow
import com.zenderix.base.view.LoadingDialog
import com.zenderix.component.ui.BasePresenterActivity
import com.zenderix.post.data.R
import com.zenderix.post.data.databinding.CoActivityEditCommentBinding
import com.zenderix.post.model.bo.SendCommentBo
import com.zenderix.post.presenter.WriteCommentContract
import com.zenderix.post.presenter.WriteCommentPresenter
import com.zenderix.post.view.comment.CommentExpressionPanel
import com.zenderix.post.view.comment.ExpressionSelectView
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class WriteCommentActivity :
    BasePresenterActivity<WriteCommentPresenter, CoActivityEditCommentBinding>(), CommentExpressionPanel.OnEmojiItemSelectListener,
    ExpressionSelectView.OnExpressionDeleteSelectListener, WriteCommentContract.View {

    override fun createBinding() = CoActivityEditCommentBinding.inflate(layoutInflater)
    override fun createPresenter(): WriteCommentPresenter? = WriteCommentPresenter()

    /**
     * A missing type falls back to TYPE_NEW; a null postId or sectionId from the start functions
     * is stored as a null extra and reads back here as 0.
     */
    private val type by lazy { intent.getIntExtra("type", TYPE_NEW) }
    private val postId by lazy { intent.getIntExtra("postId", 0) }
    private val sectionId by lazy { intent.getIntExtra("sectionId", 0) }
    /**
     * as? gives null for an absent or differently typed extra; submitComment then sends null ids
     * and refreshReplyHint keeps the hint hidden.
     */
    private val commentModel by lazy { intent.getSerializableExtra("comment") as? CommentModel }
    private val replyComment by lazy { intent.getSerializableExtra("replyComment") as? ReplyCommentModel }
    private val loadingDialog by lazy { LoadingDialog(this) }

    companion object {
        private const val TYPE_NEW = 0
        private const val TYPE_REPLY = 2
        private const val TYPE_COMMENT = 1

        fun start(activity: Activity, postId: Int?, sectionId: Int?) {
            val intent = Intent(activity, WriteCommentActivity::class.java)
            intent.putExtra("postId", postId)
            intent.putExtra("sectionId", sectionId)
            intent.putExtra("type", TYPE_NEW)
            activity.startActivity(intent)
            activity.overridePendingTransition(
                R.anim.in_from_bottom,
                R.anim.out_from_top
            )
        }

        fun startReply(activity: Activity, postId: Int?, sectionId: Int?, replyComment: ReplyCommentModel?) {
            val intent = Intent(activity, WriteCommentActivity::class.java)
            intent.putExtra("postId", postId)
            intent.putExtra("sectionId", sectionId)
            intent.putExtra("replyComment", replyComment)
            intent.putExtra("type", TYPE_REPLY)
            activity.startActivity(intent)
            activity.overridePendingTransition(
                R.anim.in_from_bottom,
                R.anim.out_from_top
            )
        }

        /**
         * Accepts a nullable activity: a null one launches nothing, and the transition call
         * outside the let is skipped by the safe call too.
         */
        fun startEditComment(activity: Activity?, postId: Int?, sectionId: Int?, comment: CommentModel?) {
            activity?.let {
                val intent = Intent(it, WriteCommentActivity::class.java)
                intent.putExtra("postId", postId)
                intent.putExtra("sectionId", sectionId)
                intent.putExtra("comment", comment)
                intent.putExtra("type", TYPE_COMMENT)
                it.startActivity(intent)
            }
            activity?.overridePendingTransition(
                R.anim.in_from_bottom,
                R.anim.out_from_top
            )
        }
    }

    /**
     * Uses the same animation pair on close as the start functions use on open.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            R.anim.in_from_bottom,
            R.anim.out_from_top
        )
    }

    /**
     * Each expression id is added at most once; a match on an existing sticker view returns before
     * adding, so the bar and button stay as they are.
     */
    override fun onEmojiSelected(expression: ExpressionBo?) {
        for (i in 0 until binding.stickerLayout.childCount) {
            val selectView = binding.stickerLayout.getChildAt(i)
            if (selectView is ExpressionSelectView) {
                if (selectView.expressionBo?.id == expression?.id)
                    return
            }
        }

        binding.stickerLayout.addView(ExpressionSelectView.create(context, expression, this))
        updateExpressionBarVisibility()
        updateSubmitButton()
    }

    /**
     * Called on success: the screen closes and the toast is shown.
     */
    override fun bindSendComment(sendCommentBo: SendCommentBo?) {
        finish()
        showYellowToast("发表成功!")
    }

    override fun sendCommentError(errorMsg: HttpError?) {
        showCenterToast(errorMsg?.message)
    }

    override fun initData() {
        // 初始化View
        binding.backText.setOnClickListener { onBackPressed() }
        binding.emptyView.setOnClickListener { onBackPressed()}
        binding.keyBoardContainer.bindPanel(binding.inputSwitchImage, CommentExpressionPanel.create(context, this))
        // The counter shows the raw, untrimmed length, e.g. 12 characters gives 12/155, while the
        // button checks the trimmed text; collection runs in lifecycleScope and ends with the
        // activity.
        binding.commentEditText.textChangeAsFlow().onEach {
            binding.textCountText.text = if (it.isEmpty()) "0/155" else "${it.length}/155"
            updateSubmitButton()
        }.launchIn(lifecycleScope)
        binding.sendCommentButton.setOnClickListener {
            submitComment()
        }
        // Sets the starting state before any input: the hint by mode, the sticker bar by its
        // children and the button by the current text.
        refreshReplyHint()
        updateExpressionBarVisibility()
        updateSubmitButton()
    }

    private fun submitComment() {
        var receiverUserId: Int? = null
        var parentCommentId: Int? = null
        var rootCommentId: Int? = null
        // TYPE_COMMENT answers a top-level comment, so its id is both root and parent; TYPE_REPLY
        // takes the root from topCommentId and the parent from replyCommentId; TYPE_NEW leaves all
        // three null.
        when (type) {
            TYPE_COMMENT -> {
                commentModel?.let {
                    receiverUserId = it.userId
                    rootCommentId = it.commentId
                    parentCommentId = rootCommentId
                }
            }
            TYPE_REPLY -> {
                replyComment?.let {
                    receiverUserId = it.commentUserId
                    rootCommentId = it.topCommentId
                    parentCommentId = it.replyCommentId
                }
            }
        }
        // presenter is nullable, so with none present the tap sends nothing; the text is trimmed
        // before sending.
        presenter?.sendComment(postId,
            binding.commentEditText.text.toString().trim(), sectionId, getExpressionIds(),
            parentCommentId, rootCommentId, receiverUserId)
    }

    private fun refreshReplyHint() {
        // Hidden first so that a mode whose model is null shows no hint; the else branch covers
        // TYPE_REPLY and any other type value.
        binding.replyContentText.visibility = View.GONE
        when (type) {
            TYPE_NEW -> {
                // Nothing to do.
                return
            }
            TYPE_COMMENT -> {
                // 回复评论
                commentModel?.let {
                    binding.replyContentText.visibility = View.VISIBLE
                    binding.replyContentText.text = "${getString(R.string.label_reply)}@${it.userName}:${it.comment}"
                }
            }
            else -> {
                // 回复评论中的一条内容
                replyComment?.let {
                    binding.replyContentText.visibility = View.VISIBLE
                    binding.replyContentText.text = "${getString(R.string.label_reply)}@${it.replyCommentUserName}:${it.replyContent}"
                }
            }
        }
    }

    /**
     * Collects ids in display order from stickerLayout, skipping views of other types and those
     * with a null expressionBo.
     */
    fun getExpressionIds(): List<Int> {
        val result = arrayListOf<Int>()
        for (i in 0 until binding.stickerLayout.childCount) {
            val view = binding.stickerLayout.getChildAt(i)
            if (view is ExpressionSelectView) {
                view.expressionBo?.let {
                    result.add(it.id)
                }
            }
        }
        return result
    }

    private fun updateExpressionBarVisibility() {
        // Visibility follows whether stickerScrollView has any child view.
        binding.stickerScrollView.visibility = if (binding.stickerScrollView.childCount > 0)
            View.VISIBLE else View.GONE
    }

    private fun updateSubmitButton() {
        // Enabled with at least one expression or at least 3 trimmed characters; "  ab " trims to
        // 2 and stays disabled unless an expression is chosen.
        binding.sendCommentButton.isEnabled = getExpressionIds().isNotEmpty() ||
                binding.commentEditText.text.toString().trim().length >= 3
    }

    override fun onBackPressed() {
        // The back text and empty area also route here; default back handling runs only when
        // handleBackPressed returns true, otherwise the container keeps the press.
        if (binding.keyBoardContainer.handleBackPressed()) {
            super.onBackPressed()
        }
    }

    /**
     * Removing the view drops its id from getExpressionIds, so the bar and button are refreshed
     * straight after.
     */
    override fun onDelete(view: View, path: String?) {
        binding.stickerLayout.removeView(view)
        updateExpressionBarVisibility()
        updateSubmitButton()
    }
}
