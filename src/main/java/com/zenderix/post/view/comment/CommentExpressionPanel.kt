/*
 * Shows a grid of sticker expressions for comments and reports the one the user taps. create
 * inflates the panel and stores the listener, and onFinishInflate wires the RecyclerView to its
 * adapter. Attaching to a window hooks the presenter to the view-tree lifecycle and requests
 * expressions. Results come back through the ExpressionContract.View methods: showLoading and
 * hideLoading swap the Lottie loader and the grid, and bindExpression stores the URL format and
 * fills the adapter. The shared path field is read both when cells are drawn and when an item is
 * clicked.
 */
package com.zenderix.post.view.comment

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieAnimationView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zenderix.base.bo.lkr.ExpressionBo
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.net.error.HttpError
import com.zenderix.base.utils.dpToPxExt
import com.zenderix.base.utils.showCenterToast
import com.zenderix.base.view.KQuickAdapter
import com.zenderix.post.data.R
import com.zenderix.post.model.ExpressionNet
import com.zenderix.post.presenter.ExpressionContract
import com.zenderix.post.presenter.ExpressionPresenter

class CommentExpressionPanel : RelativeLayout, ExpressionContract.View {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private val expressionAdapter by lazy {
        KQuickAdapter<ExpressionBo, BaseViewHolder>(R.layout.co_sticker_item)
    }

    private val emojiView by lazy {
        findViewById<RecyclerView>(R.id.rvSticker)
    }

    private val loadingView: LottieAnimationView by lazy {
        findViewById<LottieAnimationView>(R.id.expressionLoadingView)
    }

    private var listener: OnEmojiItemSelectListener? = null

    interface OnEmojiItemSelectListener {
        fun onEmojiSelected(expressionBo: ExpressionBo?)
    }

    companion object {
        fun create(context: Context, listener: OnEmojiItemSelectListener?): CommentExpressionPanel {
            // The cast succeeds only if the layout's root element is this class; otherwise it
            // throws ClassCastException. The listener is set after onFinishInflate has already
            // run, which works because the click handler reads it only at click time.
            val view = LayoutInflater.from(context).inflate(R.layout.co_panel_comment_emoji, null) as CommentExpressionPanel
            view.listener = listener
            return view
        }
    }

    /**
     * State 0 shows and plays the loader while hiding the grid, and state 1 does the reverse and
     * stops the animation; any other value changes nothing.
     */
    private fun setViewPagerState(state: Int) {
        when (state) {
            0 -> {
                loadingView.also {
                    it.visibility = View.VISIBLE
                    it.playAnimation()
                }
                emojiView.visibility = GONE
            }
            1 -> {
                loadingView.also {
                    it.visibility = View.GONE
                    it.cancelAnimation()
                }
                emojiView.visibility = View.VISIBLE
            }
        }
    }

    private fun setupEmojiView() {
        emojiView.apply {
            adapter = expressionAdapter
            addItemDecoration(EmojiItemDecoration())
        }

        expressionAdapter.apply {
            setConvertBlock { holder: BaseViewHolder, expressionBo: ExpressionBo ->
                var url = String.format(path, expressionBo.id)
                holder.getView<ImageView>(R.id.rivSticker).apply {
                    GlideHelper.loadImageSimple(this, url)
                }
                // The GIF tag is hidden only when isGif is exactly 0; any other value shows it.
                holder.setGone(R.id.tag, expressionBo.isGif == 0)
            }
            // Taps are ignored when no listener was given. Before the item is handed over, its
            // path is overwritten with the full formatted URL, so the receiver gets a loadable
            // address rather than the format.
            setOnItemClickListener { _, expressionBo ->
                listener?.let {
                    expressionBo.path = String.format(path, expressionBo.id)
                    it.onEmojiSelected(expressionBo)
                }
            }
        }
    }

    override fun bindExpression(expressionNet: ExpressionNet?) {
        expressionNet?.let {
            // Path is updated first so the rows added below render with the new format. A page of
            // 1 or less clears the list before adding, so page 1 with 8 items leaves 8, and a
            // following page 2 with 8 items makes 16. A null result or a null list leaves the
            // current items alone.
            path = it.path
            if (it.page <= 1) {
                expressionAdapter.setList(null)
            }
            it.list?.apply {
                expressionAdapter.addData(this)
            }
        }
    }

    override fun bindExpressionError(error: HttpError?) {
        // Only a toast is shown, and the adapter contents are not touched.
        showCenterToast(error?.message)
    }

    override fun showLoading() {
        setViewPagerState(0)
    }

    override fun hideLoading() {
        setViewPagerState(1)
    }

    inner class EmojiItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            val itemPosition = parent.getChildAdapterPosition(view)
            // Assumes four items per row. Position 5 is row 1 and gets a 7.dpToPxExt() top gap. Position -1
            // (no adapter position) also divides to row 0.
            val rowNum = itemPosition / 4

            if (rowNum == 0) {
                outRect.top = 15.dpToPxExt().toInt()
            } else {
                outRect.top = 7.dpToPxExt().toInt()
            }
            outRect.bottom = 7.dpToPxExt().toInt()
            outRect.left = 5.dpToPxExt().toInt()
            outRect.right = 5.dpToPxExt().toInt()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each attach reuses the one lazily created presenter and requests expressions again. The
        // lifecycle owner found in the view tree may be null if none is set.
        presenter.attachView(this, findViewTreeLifecycleOwner())
        presenter.getExpression2()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching releases the view from the presenter while the adapter keeps its items.
        presenter.detachView()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setupEmojiView()
    }

    // Format string for sticker image URLs, filled in with the expression id
    private var path = ""
    private val presenter by lazy {
        ExpressionPresenter()
    }
}
