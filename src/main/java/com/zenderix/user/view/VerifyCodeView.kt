package com.zenderix.user.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.zenderix.user.R
import com.zenderix.user.core.CountDownUtil

import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class VerifyCodeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    companion object

    private val progressBar: ProgressBar by lazy { findViewById(R.id.pbCode) }
    private val button: TextView by lazy { findViewById(R.id.btGetCode) }

    private var verifyTag: String? = null

    fun setGetCodeClickable(clickable: Boolean, text: String = resources.getString(R.string.get_code)) {
        button.isClickable = clickable
        button.text = text
        button.setTextColor(Color.parseColor(if (clickable) "#FFFFFF" else "#9D9D9D"))
    }


    fun startCountDown(isPut: Boolean) {
        if (verifyTag == null) {
            setGetCodeClickable(true)
            return
        }
        val isCounting = CountDownUtil.isCounting(verifyTag!!)
        setGetCodeClickable(!isCounting)
        if (isPut || isCounting) {
            CountDownUtil
                .countDownFlow(verifyTag!!)
                ?.onEach {
                    if (it > 0)
                        setGetCodeClickable(false, resources.getString(R.string.code_has_been_sent) + "(${it}s)")
                    else {
                        setGetCodeClickable(true)
                    }
                }?.launchIn((context as AppCompatActivity).lifecycleScope)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        startCountDown(false)
    }

    fun setVerifyCodeTag(tag: String) {
        verifyTag = tag
        startCountDown(false)
    }
}
