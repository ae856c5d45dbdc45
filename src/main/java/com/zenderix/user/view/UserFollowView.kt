/*
 * A follow toggle for one user id that sends "user" subject requests through UeFollowPresenter.
 * bindUser stores the id and follow state, draws the done state, and hides the view for the
 * signed-in user. A login-gated click on the whole view starts a request and shows the spinner.
 * Presenter callbacks then update the state and end the loading phase.
 */
package com.zenderix.user.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

import androidx.lifecycle.findViewTreeLifecycleOwner

import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.db.dao.getUserId
import com.zenderix.base.net.error.HttpError
import com.zenderix.base.utils.setLoginRequiredClickListener
import com.zenderix.base.utils.showCenterToast
import com.zenderix.base.view.MultiItemBo
import com.zenderix.user.R
import com.zenderix.user.core.presenter.UeFollowContract
import com.zenderix.user.core.presenter.UeFollowPresenter

class UserFollowView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), UeFollowContract.View {

    private val followView by lazy { findViewById<TextView>(R.id.tvItemPostAttention) }
    private val followIconView by lazy { findViewById<ImageView>(R.id.ivUserFollowState) }
    private val followProgress by lazy { findViewById<ProgressBar>(R.id.pbUserFollow) }
    private val presenter by lazy { UeFollowPresenter() }

    /**
     * 0 means no user is bound, and toggleFollow ignores clicks while it stays 0.
     */
    private var userId = 0
    private var followState = 0
    /**
     * Starts at 0, the loading value, so clicks are ignored until bindUser or a callback sets it
     * to 1.
     */
    private var currentState = 0

    /**
     * 设置 关注状态
     * @param state 0:加载中,1:已完成
     */
    private fun setFollowState(state: Int) {
        currentState = state
        followIconView.visibility = if (state != 0) View.VISIBLE else View.GONE
        followProgress.visibility = if (state == 0) View.VISIBLE else View.GONE
        // Selection comes from the stored followState, not from the state argument, so entering
        // loading keeps the old label.
        val selected = followState >= 1
        isSelected = selected
        followIconView.isSelected = selected
        followView.isSelected = selected
        followView.text = if (selected) "已关注" else "关注"
    }

    override fun bindFollowList(subject: String, t: NetListHelper<out MultiItemBo>?) {

    }

    override fun followSubjectError(subject: String, error: HttpError?) {
        setFollowState(1)
        showCenterToast(error?.message)
    }

    fun toggleFollow() {
        // Blocks a second request while one is still pending.
        if (currentState == 0) return
        if (userId == 0) return
        setFollowState(0)
        // A state below 1 sends a follow request, and 1 or more sends a cancel.
        if (followState < 1) {
            presenter?.followSubject("user", userId)
        } else {
            presenter?.cancelFollowSubject("user", userId)
        }
    }

    override fun followSubjectChanged(
        subject: String, subjectId: Int, followState: Int, categoryCode: String?
    ) {
        // Only events for this user change the stored state. An event for another user, such as
        // user 9 while this view holds user 7, still ends the loading state.
        if ("user" == subject && subjectId == userId) {
            this.followState = followState
        }
        setFollowState(1)
    }

    fun bindUser(userId: Int, followState: Int) {
        this.userId = userId
        this.followState = followState
        setFollowState(1)
        // Compares the string form of the id with getUserId to hide the view for the signed-in
        // user.
        visibility = if (getUserId() == userId.toString()) {
            View.GONE
        } else {
            View.VISIBLE
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.attachView(this, findViewTreeLifecycleOwner())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.detachView()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        setLoginRequiredClickListener { toggleFollow() }
    }
}
