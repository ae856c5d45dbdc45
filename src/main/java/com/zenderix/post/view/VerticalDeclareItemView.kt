/*
 * Shows one declare option as an icon with its count, and on click asks the presenter to either
 * cancel the user's current declare or post a new one. The view must come from create(), which
 * inflates the layout and sets the listener and style, and bind() must run before a click has any
 * effect. The presenter is attached and detached with the window. Its results come back through
 * bindDeclareResult or bindDeclareError, and a result is passed to the listener tagged with the
 * bound postId.
 */
package com.zenderix.post.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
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

class VerticalDeclareItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), DeclareContract.View {

    companion object {
        fun create(context: Context, backStyle: Boolean, listener: DeclareSelectListener?): VerticalDeclareItemView {
            // Inflates with no parent and casts the root, so the layout's root element must be
            // this class or the cast throws.
            val view =
                LayoutInflater.from(context).inflate(R.layout.co_pop_like_item_vertical, null) as VerticalDeclareItemView
            view.selectListener = listener
            // backStyle is only read inside bind, so changing it after bind leaves the current
            // text colour unchanged.
            view.backStyle = backStyle
            return view
        }
    }

    interface DeclareSelectListener {
        fun onDeclareSelected(postId: Int, result: Int, declareId: Int)
    }

    override fun bindDeclareResult(result: Int, declareId: Int) {
        // Uses the postId from the most recent bind, not one carried by the result.
        this.selectListener?.onDeclareSelected(this.postId, result, declareId)
    }

    /**
     * Deferred, so the presenter is first built when onAttachedToWindow touches it.
     */
    private val presenterLazy = LazyFactory.create {
        DeclarePresenter()
    }
    private val presenter by presenterLazy

    private val declareCountLazy = LazyFactory.create {
        findViewById<TextView>(R.id.tvNum)
    }
    private val declareCountView: TextView by declareCountLazy

    private val declareIconLazy = LazyFactory.create {
        findViewById<ImageView>(R.id.ivEmotion)
    }
    private val declareIconView: ImageView by declareIconLazy

    private var backStyle: Boolean = false
    private var postId: Int = 0
    private var declareBo: DeclareBo? = null
    private var mineDeclareId: Int = 0
    private var declares: List<DeclareBo> = ArrayList()
    private var selectListener: DeclareSelectListener? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The lifecycle owner may be null if none is set on the view tree, and it is passed
        // through unchecked.
        presenter.attachView(this, findViewTreeLifecycleOwner())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.detachView()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setOnClickListener {
            onDeclareClicked(it)
        }
    }

    override fun bindDeclareError(error: HttpError?) {
        showCenterToast(error?.message)
    }

    private fun onDeclareClicked(view: View) {
        // Clicks before the first bind are ignored.
        val declareBo = declareBo ?: return
        // Tapping the option whose id equals mineDeclareId cancels it; any other option posts a
        // new declare.
        if (mineDeclareId == declareBo.id) {
            //cancel declare
            presenter.cancelDeclare2(postId, declareBo.id)
        } else {
            //declare
            val declares: MutableList<DeclareFrom> = ArrayList()
            // Sends every option with a flag marking only the tapped one, e.g. ids [1,2,3] with 2
            // tapped give (1,0),(2,1),(3,0).
            this.declares.forEachIndexed { index, item ->
                declares += DeclareFrom(item.id, if (item.id == declareBo.id) 1 else 0)
            }
            presenter.postDeclare2(postId, declareBo.id, declares)
        }
    }

    /**
     * Only stores state and updates the display; no request is made until a click.
     */
    fun bind(postId: Int, declareBo: DeclareBo, mineDeclareId: Int, declares: List<DeclareBo>) {
        this.postId = postId
        this.declareBo = declareBo
        this.mineDeclareId = mineDeclareId
        this.declares = declares
        declareCountView.text = "${declareBo.count}"
        // With backStyle the count is always white; otherwise it is orange for the user's own
        // declare and translucent grey for the rest.
        declareCountView.setTextColor(
            if (backStyle) Color.parseColor("#FFFFFF") else Color.parseColor(
                if (declareBo.id == mineDeclareId)
                    "#FF8127"
                else
                    "#66666666"
            )
        )
        GlideHelper.loadImageOriginalSize(declareIconView, declareBo.icon)
    }

}
