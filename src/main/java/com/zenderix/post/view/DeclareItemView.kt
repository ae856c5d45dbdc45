/*
 * Shows one reaction option of a post and lets the user pick or withdraw it. The item is built by
 * create, which inflates the layout and stores the listener; bind then sets the post, the option,
 * the user's chosen id and the full option list, and toggles between the normal and selected icon
 * and count. A click reads those fields and goes through the presenter, which is attached only
 * while the view is in a window. The presenter reports back via bindDeclareResult, which forwards
 * to the listener, or via bindDeclareError, which shows a toast.
 */
package com.zenderix.post.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.zenderix.base.bo.lkr.DeclareBo
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.net.error.HttpError
import com.zenderix.base.utils.showCenterToast
import com.zenderix.post.data.R
import com.zenderix.post.net.DeclareFrom
import com.zenderix.post.presenter.DeclareContract
import com.zenderix.post.presenter.DeclarePresenter
import unnamed.LazyFactory

class DeclareItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ConstraintLayout(context, attrs, defStyleAttr), DeclareContract.View {
    // 帖子id
    var postId = 0

    // 当前表态项
    var declareBo: DeclareBo? = null

    // 我已选的表态id
    var mineDeclareId = 0

    // 全部表态项
    var declares: List<DeclareBo> = ArrayList()
    /**
     * Count shown while this option is not the user's choice; the tvSelectNum view below replaces
     * it when it is.
     */
    private val declareCountView by LazyFactory.create { findViewById<TextView>(R.id.tvNum) }

    private val declareIconView by LazyFactory.create { findViewById<ImageView>(R.id.ivEmotion) }
    private val declareSelectCountView by LazyFactory.create { findViewById<TextView>(R.id.tvSelectNum) }
    private val declareSelectView by LazyFactory.create { findViewById<ImageView>(R.id.ivEmotionSelect) }

    private var listener: DeclareSelectListener? = null

    private val presenter by LazyFactory.create {
        DeclarePresenter()
    }

    /**
     * Adds the stored postId to the presenter's result; with no listener set, the result is
     * dropped.
     */
    override fun bindDeclareResult(result: Int, declareId: Int) {
        listener?.onDeclareSelected(postId, result, declareId)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The lifecycle owner comes from the view tree and is null when no owner has been set on
        // the hierarchy.
        presenter.attachView(this, findViewTreeLifecycleOwner())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.detachView()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setOnClickListener { onDeclareClicked(this) }
    }

    override fun bindDeclareError(error: HttpError?) {
        showCenterToast(error?.message)
    }

    /**
     * Fields are stored first because the click handler reads them later. Example: with
     * mineDeclareId 5 and an option id of 5, only the selected icon and count show; with
     * mineDeclareId 0, only the normal pair shows.
     */
    fun bind(postId: Int, declareBo: DeclareBo, mineDeclareId: Int, declares: List<DeclareBo>) {
        this.postId = postId
        this.declareBo = declareBo
        this.mineDeclareId = mineDeclareId
        this.declares = declares

        declareSelectView.isVisible = mineDeclareId == declareBo.id
        declareSelectCountView.isVisible = mineDeclareId == declareBo.id
        declareIconView.isVisible = mineDeclareId != declareBo.id
        declareCountView.isVisible = mineDeclareId != declareBo.id

        // Both count views get the same text, so only visibility differs between the two states.
        declareCountView.text = declareBo.count.toString()
        declareSelectCountView.text = declareBo.count.toString()
        GlideHelper.loadImage(declareIconView, declareBo.icon)
        GlideHelper.loadImage(declareSelectView, declareBo.selectedIcon)
    }

    companion object {
        fun create(context: Context, listener: DeclareSelectListener?): DeclareItemView =
            (LayoutInflater.from(context).inflate(R.layout.co_pop_like_item, null) as DeclareItemView).apply {
                this.listener = listener
            }

        /**
         * Does nothing until bind has set declareBo. The body marks the clicked option with 1 and
         * every other option with 0, e.g. ids [1,2,3] with 2 clicked give (1,0),(2,1),(3,0).
         */
        private fun onDeclareClicked(view: DeclareItemView) {
            view.declareBo?.let {
                val body = ArrayList<DeclareFrom>()
                view.declares.forEach { bo ->
                    body.add(DeclareFrom(bo.id, if (bo.id == it.id) 1 else 0))
                }
                // 再次点击已选的表态则取消，否则提交新的表态
                when (view.mineDeclareId) {
                    // Clicking the option already chosen cancels it, and the body is not sent.
                    view.declareBo?.id -> {
                        view.presenter.cancelDeclare2(view.postId, it.id)
                    }
                    else -> {
                        view.presenter.postDeclare2(view.postId, it.id, body)
                    }
                }
            }
        }
    }


    interface DeclareSelectListener {
        fun onDeclareSelected(postId: Int, result: Int, declareId: Int)
    }
}
