/*
 * Shows a centered popup of actions for one comment or one reply on a post: block the author,
 * reply or edit, delete, or report. A caller picks the target with setCommentModel or
 * setReplyCommentModel before the popup is created, because onCreate reads it to choose which
 * actions appear. Actions go to a CommentPopPresenter that is attached in onCreate and detached in
 * onDismiss, and its results come back through the View callbacks. A successful delete is posted
 * on LiveEventBus as a DeleteCommentEvent carrying the post and comment ids.
 */
package com.zenderix.post.pop

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.base.bo.event.DeleteCommentEvent
import com.zenderix.base.bo.event.ShieldSubjectEvent
import com.zenderix.base.bo.lkr.CommentModel
import com.zenderix.base.bo.lkr.ReplyCommentModel
import com.zenderix.base.db.dao.userId
import com.zenderix.base.net.error.HttpError
import com.zenderix.base.utils.AppManager
import com.zenderix.base.utils.hide
import com.zenderix.base.utils.setClickListenerWithLoginFallback
import com.zenderix.base.utils.show
import com.zenderix.base.utils.showCenterToast
import com.zenderix.base.utils.showYellowToast
import com.zenderix.base.view.LoadingDialog
import com.zenderix.bridge.router.launch.CommunityLaunch
import com.zenderix.post.WriteCommentActivity
import com.zenderix.post.data.R
import com.zenderix.post.presenter.CommentPopContract
import com.zenderix.post.presenter.CommentPopPresenter
import com.lxj.xpopup.core.CenterPopupView
import unnamed.LazyFactory

class CommentPopupView(
    context: Context,
    val postId: Int,
    val sectionId: Int
) : CenterPopupView(context), CommentPopContract.View {

    private val shieldView by LazyFactory.create { findViewById<TextView>(R.id.tvPopBlock) }
    private val deleteView by LazyFactory.create {findViewById<TextView>(R.id.tvPopDelete)}

    /**
     * The presenter and loading dialog are built by the Function0 factory objects declared further
     * down.
     */
    private val presenter by LazyFactory.create(PresenterFactory)

    private val loadingDialog by LazyFactory.create(LoadingDialogFactory)

    /**
     * isReply chooses which of the two models the id and name getters read; each setter flips it,
     * so the last setter called wins.
     */
    private var commentModel: CommentModel? = null
    private var replyCommentModel: ReplyCommentModel? = null
    private var isReply: Boolean = false


    /**
     * Id of the targeted comment or reply, or 0 when the chosen model is unset; that 0 is then
     * passed to delete and report as is.
     */
    private fun getCommentId(): Int {
        return if (isReply) {
            replyCommentModel?.replyCommentId ?: 0
        } else {
            commentModel?.commentId ?: 0
        }
    }


    private fun getCommentUserId(): Int {
        return if (isReply) {
            replyCommentModel?.replyCommentUserId ?: 0
        } else {
            commentModel?.userId ?: 0
        }
    }

    /**
     * Returns the targeted author's name, or an empty string when the model or its name is null,
     * so the block label then ends right after the colon.
     */
    private fun getCommentUserName(): String {
        return if (isReply) {
            replyCommentModel?.replyCommentUserName ?: return ""
        } else {
            commentModel?.userName ?: return ""
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Attaches the presenter with the lifecycle owner found in this view tree; detachView in
        // onDismiss undoes it.
        presenter.attachView(this, this.findViewTreeLifecycleOwner())

        // The author id is compared to the signed-in userId as a string. Own comments show delete
        // only, and other comments show block and report. A missing model gives "0", which selects
        // the second set unless userId is also "0". The reply view is never hidden.
        if (getCommentUserId().toString() == userId) {
            shieldView.hide()
            deleteView.show()
            reportView.hide()
        } else {
            deleteView.hide()
            shieldView.show()
            reportView.show()
        }
        shieldView.text = "屏蔽拉黑用户：${getCommentUserName()}"

        // Blocking does not dismiss at once: the popup closes only when shieldSubjectStateChanged
        // reports state 1, and shieldUserError leaves it open with a toast.
        shieldView.setClickListenerWithLoginFallback({
            presenter.shieldSubject("user",getCommentUserId())
        }, {dismiss()})

        replyView.setClickListenerWithLoginFallback({
            dismiss()
            // The popup closes first, then the screen opens from the top activity; with no
            // activity the click only closes the popup. A reply target opens the reply screen, and
            // a top-level comment opens the edit screen.
            val activity = AppManager.topActivity() ?: return@setClickListenerWithLoginFallback
            if (isReply) {
                WriteCommentActivity.startReply(activity, postId, sectionId, replyCommentModel)
            } else {
                WriteCommentActivity.startEditComment(activity, postId, sectionId, commentModel)
            }
        }, {dismiss()})

        deleteView.setClickListenerWithLoginFallback({
            dismiss()
            // The id is read after dismiss, which does not touch the model fields, so it is still
            // the current target.
            presenter.deleteComment(getCommentId())
        }, {dismiss()})
        reportView.setClickListenerWithLoginFallback({
            dismiss()
            CommunityLaunch.openReport(3, getCommentId())
        }, {dismiss()})

    }

    /**
     * These delegates are set up while the popup is constructed, before the popup framework calls
     * onCreate, so their position below onCreate does not matter.
     */
    private val reportView by LazyFactory.create {findViewById<View>(R.id.clPopReport)}
    private val replyView by LazyFactory.create { findViewById<View>(R.id.tvPopReply) }

    override fun onDismiss() {
        super.onDismiss()
        presenter.detachView()
    }

    override fun hideLoading() {
        loadingDialog.dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.co_pop_comment_more_layout
    }

    /**
     * Only state 1 counts as success: it shows a toast and closes the popup. Any other state, or a
     * null event, does nothing.
     */
    override fun shieldSubjectStateChanged(event: ShieldSubjectEvent?) {
        event?.let {
            when(it.shieldState) {
                1 -> {
                    showYellowToast("屏蔽成功!")
                    dismiss()
                }
                else -> {

                }
            }
        }
    }


    override fun showLoading() {
        loadingDialog.show()
    }

    object PresenterFactory: Function0<CommentPopPresenter> {
        override fun invoke(): CommentPopPresenter {
            return CommentPopPresenter()
        }

    }

    object LoadingDialogFactory: Function0<LoadingDialog> {
        override fun invoke(): LoadingDialog {
            return LoadingDialog()
        }

    }

    /**
     * Must be called before the popup is shown, because onCreate reads the target only once.
     */
    fun setCommentModel(commentModel: CommentModel) {
        this.isReply = false
        this.commentModel = commentModel
    }

    fun setReplyCommentModel(replyCommentModel: ReplyCommentModel) {
        this.isReply = true
        this.replyCommentModel = replyCommentModel

    }

    /**
     * On success the commentId returned by the presenter is posted together with this popup's
     * postId. On failure the toast appends the HTTP result code, and that part reads "null" when
     * httpError is null.
     */
    override fun deleteComment(isSuccess: Boolean, commentId: Int, httpError: HttpError?) {
        if (isSuccess) {
            showCenterToast("删除成功！")
            LiveEventBus.get(DeleteCommentEvent::class.java)
                .post(DeleteCommentEvent(postId,commentId))
        } else {
            showCenterToast("删除失败！${httpError?.httpResultCode}")
        }
    }

    override fun shieldUserError(httpError: HttpError?) {
        showCenterToast(httpError?.message)
    }

}
