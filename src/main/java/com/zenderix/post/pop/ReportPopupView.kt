/*
 * Shows a bottom-sheet report form: tapping the reason label opens a ReasonPopupView whose chosen
 * title is written into that label, the detail field takes at most 200 characters with a live
 * counter, and submit reads the label back. The label's text is the only state shared by the
 * picker and the submit handler, so no separate selected-reason field is kept.
 */
package com.zenderix.post.pop

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.zenderix.base.utils.DensityTools
import com.zenderix.base.utils.ResourceUtil
import com.zenderix.base.utils.showShortToast
import com.zenderix.post.data.R
import com.zenderix.post.model.bo.ReportReasonBo
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BottomPopupView

class ReportPopupView(context: Context) : BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        findViewById<AppCompatImageView>(R.id.ivPopReportBack).setOnClickListener {
            onBackClick()
        }
        val reasonView = findViewById<AppCompatTextView>(R.id.tvPopReportReason)
        val numView = findViewById<AppCompatTextView>(R.id.tvPopReportNum)
        val contentEdit = findViewById<AppCompatEditText>(R.id.etPopReport)
        findViewById<AppCompatTextView>(R.id.tvPopReportSubmit).setOnClickListener {
            // The label itself is passed rather than a saved value, so submit sees whatever reason
            // the picker last wrote there.
            onSubmitClick(reasonView)
        }
        reasonView.setOnClickListener {
            showReasonPopup(reasonView)
        }
        //添加文本改变监听器
        contentEdit.apply {
            // The length filter rejects input past 200 characters, which keeps the counter between
            // 0/200 and 200/200.
            filters = arrayOf(InputFilter.LengthFilter(200))
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Reads the field's whole text, not the changed span, so pasting 5 characters
                    // into a 10-character field shows 15/200.
                    val textLen = this@apply.text?.length
                    numView.text = "$textLen/200"
                }
                override fun afterTextChanged(s: Editable?) {}
            })
        }
    }

    private fun showReasonPopup(reasonView: AppCompatTextView) {
        val view = ReasonPopupView(context)
        view.setOnDataClickListener(object : ReasonPopupView.OnDataClickListener {
            override fun onDataClick(reason: ReportReasonBo) {
                reasonView.text = reason.title
            }
        })
        // A new picker is built on each tap and shown at full screen width with a dimmed
        // background.
        XPopup.Builder(context)
                .hasShadowBg(true)
                .popupWidth(DensityTools.getScreenWidth(context))
                .navigationBarColor(ResourceUtil.getColor(R.color.c_white))
                .asCustom(view)
                .show()
    }

    private fun onBackClick() = dismiss()

    //整体提交
    private fun onSubmitClick(reasonView: AppCompatTextView) {
        val reason = reasonView.text
        // The label still holding its initial prompt text means no reason was picked; the typed
        // detail is not checked here.
        if (reason == "点击选择举报理由") {
            showShortToast("举报内容不能为空")
        } else {
            showShortToast("开始提交...")
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.co_pop_report_layout
    }

}
