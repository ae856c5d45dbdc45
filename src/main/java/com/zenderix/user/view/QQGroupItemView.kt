/*
 * A list row that shows one QQGroup's name, infoId and a round icon. Clicking anywhere on the row
 * passes the group's groupKey to the listener that create set. setQQGroupInfo must be called for
 * each group before a click does anything.
 */
package com.zenderix.user.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.dpToPxExt
import com.zenderix.user.R
import com.zenderix.user.data.QQGroup

class QQGroupItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Inflates with no parent and casts, so the layout's root element must be a
         * QQGroupItemView; the listener is set after inflation.
         */
        fun create(context: Context, listener: OnJoinQQGroupClickListener?): QQGroupItemView {
            val view = LayoutInflater.from(context).inflate(
                R.layout.ue_item_qq_group, null
            ) as QQGroupItemView

            view.joinClickListener = listener
            return view
        }
    }

    private val qqNameView by lazy { findViewById<TextView>(R.id.tvQQGroupName) }
    private val qqNumberView by lazy { findViewById<TextView>(R.id.tvQQGroup) }
    private val groupIconView by lazy { findViewById<ImageView>(R.id.ivQQGroupIcon) }

    private var joinClickListener: OnJoinQQGroupClickListener? = null

    private fun onJoinClicked(qqGroup: QQGroup, view: View) =
        joinClickListener?.onJoinClick(qqGroup.groupKey)

    fun setQQGroupInfo(qqGroup: QQGroup) {
        qqNameView.text = qqGroup.name
        qqNumberView.text = qqGroup.infoId
        // Loads the icon as a circle with default_post_icon as the placeholder and 2 converted
        // from dp to px as the last argument.
        GlideHelper.loadCircleImage(
            groupIconView, qqGroup.icon,
            R.drawable.default_post_icon, 2.dpToPxExt()
        )
        // Each call replaces the row's click listener, so a reused row always reports the group it
        // last showed.
        setOnClickListener { onJoinClicked(qqGroup, it) }
    }

    interface OnJoinQQGroupClickListener {
        fun onJoinClick(groupKey: String)
    }
}
