/*
 * Shows a bottom-sheet popup for typing a comment of at most 155 characters. onCreate wires the
 * views from co_bottom_popup: the arrow image dismisses the popup, and the edit text gets a length
 * filter plus a watcher that keeps a live counter beside a fixed "/155" total. The submit button
 * only shows a toast. Callers reach the typed text through getCommentEditText.
 */
package com.zenderix.community.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.zenderix.base.utils.showShortToast
import com.zenderix.community.R
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.BottomPopupView

@SuppressLint("ViewConstructor")
class CustomBottomPopup(context: Context) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int {
        return R.layout.co_bottom_popup
    }

    /**
     * One limit feeds both the input filter and the total label, so changing it keeps the two in
     * step.
     */
    private val maxLength = 155

    private lateinit var commentEditText: AppCompatEditText
    private lateinit var submitButton: AppCompatButton
    private lateinit var numText: AppCompatTextView
    private lateinit var totalNumText: AppCompatTextView

    override fun show(): BasePopupView {
        return super.show()
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<AppCompatImageView>(R.id.ivCommentImgArrow).setOnClickListener {
            dismiss()
        }

        // These lateinit views are assigned only once onCreate() has run. Reading them, or calling
        // getCommentEditText, before then throws UninitializedPropertyAccessException.
        commentEditText = findViewById(R.id.etCommentImg)
        submitButton = findViewById(R.id.btCommentImgSubmit)
        numText = findViewById(R.id.tvCommentImgNum)
        totalNumText = findViewById(R.id.tvCommentImgTotalNum)

        totalNumText.text = "/$maxLength"
        // The filter drops input past maxLength, pasted text included, so the counter tops out at
        // 155.
        commentEditText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))

        commentEditText.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Reads the field's whole length rather than count, so typing, deleting and
                // pasting all give the true total. For example, twelve characters show 12 beside
                // /155.
                numText.text = commentEditText.text?.length.toString()
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        submitButton.setOnClickListener (::onSubmitClick)
    }

    fun getCommentEditText(): AppCompatEditText {
        return commentEditText
    }

    companion object {
        /**
         * Kept in the companion so it can be passed as a function reference. It ignores the
         * clicked view and only shows a fixed short toast.
         */
        private fun onSubmitClick(view: View) {
            showShortToast("准备发表啦")
        }
    }
}
