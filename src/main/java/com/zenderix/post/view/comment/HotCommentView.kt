/*
 * Shows a post's hot comments as a vertical stack of comment views and keeps them in step with
 * deletes and replies. loadHotComments asks the presenter for data, and bindHotComment rebuilds
 * the stack from the returned helpers, each of which inflates its own layout. setPostAndSection
 * should be called before results arrive, because the ids are copied into each helper at bind
 * time. removeComment and addReplyToComment walk the current CommentView children and redraw those
 * whose model changed, and visibility tracks whether any comments remain.
 */
package com.zenderix.post.view.comment

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.net.error.HttpError
import com.zenderix.post.adapter.helper.PostCommentHelper
import com.zenderix.post.adapter.helper.ReplyCommentHelper
import com.zenderix.post.data.R
import com.zenderix.post.presenter.HotCommentContract
import com.zenderix.post.presenter.HotCommentPresenter

class HotCommentView : LinearLayout, HotCommentContract.View, LifecycleObserver {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private var postId = 0
    private var sectionId = 0
    fun setPostAndSection(postId: Int, sectionId: Int) {
        this.postId = postId
        this.sectionId = sectionId
    }

    private val hotCommentRoot by lazy {
        findViewById<LinearLayout>(R.id.llHotCommentRoot)
    }

    private val presenter by lazy {
        HotCommentPresenter()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun stop() {
        // When this observer is registered with a lifecycle, destruction detaches the presenter
        // and drops all comment views.
        presenter.detachView()
        hotCommentRoot.removeAllViews()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // The presenter is attached as soon as inflation ends, and the view stays hidden until a
        // non-empty list is bound.
        presenter.attachView(this, findViewTreeLifecycleOwner())
        hotCommentRoot.removeAllViews()
        visibility = View.GONE
    }

    override fun bindHotComment(listHelper: NetListHelper<PostCommentHelper>?) {
        hotCommentRoot.removeAllViews()
        // A null helper or list clears the stack but leaves visibility unchanged, while an empty
        // list hides the view.
        listHelper?.list?.let {
            if (it.isNotEmpty()) {
                visibility = View.VISIBLE
                it.forEach { commentHelper ->
                    commentHelper.postId = postId
                    commentHelper.sectionId = sectionId
                    // Each helper picks its own layout, and convert fills the inflated view
                    // through a BaseViewHolder wrapper before it is appended, so the stack keeps
                    // the list's order.
                    inflateLayout(commentHelper.getItemLayoutId()).also { commentView ->
                        commentHelper.convert(BaseViewHolder(commentView))
                        hotCommentRoot.addView(commentView)
                    }
                }
            } else {
                visibility = GONE
            }
        }
    }

    override fun bindHotCommentError(httpError: HttpError?) {
    }

    fun inflateLayout(layoutId: Int): View {
        return LayoutInflater.from(context).inflate(layoutId, null)
    }

    fun loadHotComments(postId: Int?) {
        presenter.getHotComment2(postId)
    }

    fun getCommentView(position: Int) :CommentView? {
        // Returns null for an index out of range or for a child that is not a CommentView.
        return hotCommentRoot.getChildAt(position) as? CommentView
    }

    fun removeComment(commentId: Int) {
        getHotCommentCount().let {
            for (index in 0 until it) {
                getCommentView(index)?.let {view->
                    view.commentModel?.also {
                        var removeComment: Boolean
                        var updateComment: Boolean
                        // A top-level match removes the whole view. Otherwise deleteComment on the
                        // model reports whether a nested comment was dropped, and only then is the
                        // view redrawn. For example, removing the only hot comment empties the
                        // stack, and the final check hides the view.
                        if (commentId == it.commentId) {
                            removeComment = true
                            updateComment = true
                        } else {
                            removeComment = false
                            updateComment = it.deleteComment(commentId)
                        }
                        if (removeComment) {
                            hotCommentRoot.removeView(view)
                        } else if (updateComment) {
                            view.setPostComment(it)
                        }
                    }
                }
            }
        }
        visibility = if (getHotCommentCount() <= 0) GONE else View.VISIBLE
    }

    fun getHotCommentCount(): Int {
        return hotCommentRoot.childCount
    }

    fun addReplyToComment(replyComment: ReplyCommentHelper) {
        getHotCommentCount().let {
            for (index in 0 until it) {
                getCommentView(index)?.let {view->
                    view.commentModel?.also {
                        // Only the comment whose id equals the reply's topCommentId gets the
                        // reply, and other views are not redrawn.
                        if (it.commentId == replyComment.topCommentId) {
                            it.addChildComment(replyComment)
                            view.setPostComment(it)
                        }
                    }
                }
            }
        }
    }

    companion object {
        fun create(context: Context): HotCommentView {
            return LayoutInflater.from(context).inflate(R.layout.co_view_post_hot_comment, null) as HotCommentView
        }

        private val viewCache = SparseArray<View?>()
    }
}
