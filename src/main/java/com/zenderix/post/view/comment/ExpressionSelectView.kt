/*
 * Previews one chosen expression with a delete button. create inflates the view and assigns
 * expressionBo, whose setter loads the image from its path and toggles the GIF badge.
 * onFinishInflate wires the delete button to report this view and that path to the listener.
 */
package com.zenderix.post.view.comment

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.zenderix.base.bo.lkr.ExpressionBo
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.view.SquareRoundImageView
import com.zenderix.post.data.R

class ExpressionSelectView : RelativeLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    private val deleteView by lazy {
        findViewById<View>(R.id.ivDelete)
    }
    private val expressionView by lazy {
        findViewById<SquareRoundImageView>(R.id.rivExpression)
    }
    private val gifView by lazy {
        findViewById<View>(R.id.tvGif)
    }

    private var listener: OnExpressionDeleteSelectListener? = null

    interface OnExpressionDeleteSelectListener {
        fun onDelete(view: View, path: String?)
    }

    companion object {
        fun create(
            context: Context,
            expressionBo: ExpressionBo?,
            listener: OnExpressionDeleteSelectListener?
        ): ExpressionSelectView {
            val view =
                LayoutInflater.from(context).inflate(R.layout.co_view_expression_select, null) as ExpressionSelectView

            // expressionBo is assigned after inflation, so the setter's lazy view lookups find the
            // inflated children.
            return view.apply {
                this.expressionBo = expressionBo
                this.listener = listener
            }
        }
    }
    var expressionBo: ExpressionBo? = null
        set(value) {
            field = value
            // The badge shows only when isGif is exactly 1; setting null hides it and passes a
            // null path to Glide.
            gifView.visibility = if (value?.isGif == 1) View.VISIBLE else GONE
            GlideHelper.loadImageSimple(expressionView, value?.path)
        }

    override fun onFinishInflate() {
        super.onFinishInflate()
        deleteView.setOnClickListener {
            // The view itself is passed so the listener can remove it. The path is read at click
            // time, so a later expressionBo change is reflected.
            listener?.onDelete(this, expressionBo?.path)
        }
    }
}
