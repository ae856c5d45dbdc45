/*
 * Shows a toggle that shields a subject, identified by a name and a numeric id, or cancels that
 * shield, with a spinner while the presenter works. bindShield supplies the subject and its
 * starting state, and a click sends the matching request to the presenter. The presenter switches
 * between spinner and button through showLoading and hideLoading, and reports results through
 * shieldSubjectStateChanged. The presenter is attached only while the view is in a window.
 */
package com.zenderix.post.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.RelativeLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.zenderix.base.bo.event.ShieldSubjectEvent
import com.zenderix.base.net.error.HttpError
import com.zenderix.base.utils.showCenterToast
import com.zenderix.post.data.R
import com.zenderix.post.presenter.AbsShieldContract
import com.zenderix.post.presenter.AbsShieldPresenter

class ShieldButtonView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr), AbsShieldContract.View {

    // 0 while loading, 1 when the button is shown
    private var uiState = 0

    /**
     * Zero means unbound, and clicks are ignored until bindShield sets a nonzero id.
     */
    private var subjectId = 0

    private val loadingProgress by lazy { findViewById<ProgressBar>(R.id.pbShield) }

    private val shieldButton by lazy { findViewById<Button>(R.id.btShield) }

    /**
     * 1 marks the subject as shielded and selects the button; it starts at 1 before binding.
     */
    private var shieldState = 1

    private val shieldPresenter by lazy { AbsShieldPresenter<AbsShieldContract.View>() }

    private var subject = ""

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        shieldPresenter.attachView(this, findViewTreeLifecycleOwner())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        shieldPresenter.detachView()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        shieldButton.setOnClickListener(this::onShieldClick)
    }

    /**
     * A click while loading or before binding does nothing.
     */
    private fun onShieldClick(view: View) {
        if (uiState != 0 && subjectId != 0) {
            // shieldState 1 (the button reads 解除) cancels the block; any other value shields.
            if (shieldState == 1) {
                shieldPresenter.cancelShieldSubject(subject, subjectId)
            } else {
                shieldPresenter.shieldSubject(subject, subjectId)
            }
        }
    }

    /**
     * The state argument only switches between spinner and button; label and color come from
     * shieldState, e.g. shieldState 2 gives an unselected button labelled 屏蔽 in #3B87EB.
     */
    private fun setShieldState(state: Int) {
        uiState = state
        loadingProgress.visibility = if (uiState == 0) View.VISIBLE else View.GONE
        shieldButton.isSelected = shieldState == 1
        shieldButton.visibility = if (uiState == 0) View.GONE else View.VISIBLE
        shieldButton.text = if (shieldButton.isSelected) "解除" else "屏蔽"
        shieldButton.setTextColor(Color.parseColor(if (shieldButton.isSelected) "#FFFFFF" else "#3B87EB"))
    }

    override fun hideLoading() = setShieldState(1)

    override fun showLoading() = setShieldState(0)

    override fun shieldSubjectStateChanged(event: ShieldSubjectEvent?) {
        // Events for any other subject or id are ignored, so several buttons can share the same
        // event.
        if (event != null && event.subject == subject && event.subjectId == subjectId) {
            shieldState = event.shieldState
            setShieldState(1)
        }
    }

    /**
     * Shows the button at once without asking the presenter for the current state.
     */
    fun bindShield(subject: String, subjectId: Int, shieldState: Int) {
        this.subject = subject
        this.subjectId = subjectId
        this.shieldState = shieldState

        setShieldState(1)
    }

    /**
     * Leaves shieldState unchanged, so the label stays as it was before the failed request; the
     * message may be null.
     */
    override fun shieldUserError(httpError: HttpError?) {
        setShieldState(1)
        showCenterToast(httpError?.message)
    }
}
