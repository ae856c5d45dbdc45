/*
 * A horizontal hint row that holds one TextView, whose text is set with setHint. create inflates
 * it without a parent, so the layout's root must be this class.
 */
package com.zenderix.user.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView

import com.zenderix.user.R

class UserMenuHintView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * The cast fails if ue_menu_hint_layout's root element is not a UserMenuHintView.
         */
        fun create(context: Context): UserMenuHintView {
            return LayoutInflater.from(context).inflate(
                R.layout.ue_menu_hint_layout, null
            ) as UserMenuHintView
        }
    }

    private val hintTextView by lazy { findViewById<TextView>(R.id.tvMenuHint) }

    /**
     * 设置提示文字
     */
    fun setHint(hint: String) {
        hintTextView.text = hint
    }

}
