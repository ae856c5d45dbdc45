/*
 * Provides a follow/unfollow button for one target user, backed by FollowPresenter through
 * FollowContract.View. bindUser sets the target and its status, and hides the button when the
 * target is the logged-in user. A tap locks the button into a loading state and sends a follow or
 * cancel request depending on followStatus. The presenter's success or error callback then unlocks
 * it. Visibility is re-checked whenever a login event arrives.
 */
package com.zenderix.post.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.findViewTreeLifecycleOwner
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zenderix.base.bo.event.UserLoginEvent
import com.zenderix.base.db.dao.getUserId
import com.zenderix.base.net.error.HttpError
import com.zenderix.base.utils.setLoginRequiredClickListener
import com.zenderix.base.utils.showCenterToast
import com.zenderix.post.data.R
import com.zenderix.post.presenter.FollowContract
import com.zenderix.post.presenter.FollowPresenter

class UserFollowView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr),
        FollowContract.View {

    private val followView by lazy { findViewById<TextView>(R.id.tvItemPostAttention) }
    private val followIconView by lazy { findViewById<ImageView>(R.id.ivUserFollowState) }
    private val followProgress by lazy { findViewById<ProgressBar>(R.id.pbUserFollow) }

    /**
     * Bound to this view only between attach and detach, together with the view tree's lifecycle
     * owner.
     */
    private val presenter by lazy { FollowPresenter<FollowContract.View>() }

    /**
     * A value of 0 means no user is bound, and toggleFollow refuses to send while it is 0.
     */
    private var targetUserId = 0
    /**
     * Follow status from the server: 0 is not followed, and any value of 1 or more counts as
     * followed in setFollowState.
     */
    private var followStatus = 0

    /**
     * followStatus changes only for a "user" subject that matches the current target, so a late
     * response for a previously bound user leaves this one alone. The button is unlocked either
     * way.
     */
    override fun followSubjectSuccess(subject: String, subjectId: Int, followState: Int) {
        if (subject == "user" && subjectId == targetUserId) followStatus = followState
        setFollowState(1)
    }

    /**
     * Unlocks without changing followStatus, so the button falls back to its pre-tap state, then
     * toasts the error message.
     */
    override fun followSubjectError(subject: String, httpError: HttpError?) {
        setFollowState(1)
        showCenterToast(httpError?.message)
    }

    /**
     * Ignores taps while a request is running (followState 0) or no user is bound. followState
     * starts at 0, so taps before bindUser are ignored too.
     */
    fun toggleFollow() {
        when {
            followState == 0 -> return
            targetUserId == 0 -> return
            else -> {
                setFollowState(0)
                if (followStatus == 0) {
                    presenter?.userFollowSubject2("user", targetUserId)
                } else {
                    presenter?.userCancelFollowSubject2("user", targetUserId)
                }
            }
        }
    }

    /**
     * Unlocks the button and hides it when the bound user is the logged-in user, comparing ids as
     * strings.
     */
    fun bindUser(userId: Int, follow: Int) {
        targetUserId = userId
        followStatus = follow
        setFollowState(1)
        visibility = if (getUserId() == userId.toString()) View.GONE else View.VISIBLE
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        presenter.attachView(this, findViewTreeLifecycleOwner())
        findViewTreeLifecycleOwner()?.let {
            LiveEventBus.get(UserLoginEvent::class.java).observe(it, userLoginObserver)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.detachView()
        LiveEventBus.get(UserLoginEvent::class.java).removeObserver(userLoginObserver)
    }

    /**
     * The click listener is set once after inflation and goes through the login-required helper.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        setLoginRequiredClickListener {
            toggleFollow()
        }
    }

    /**
     * State 0 shows the progress bar instead of the icon and blocks toggleFollow. The selected
     * flags and the label always follow followStatus.
     */
    private fun setFollowState(state: Int) {
        followState = state
        followIconView.visibility = if (state == 0) View.GONE else View.VISIBLE
        followProgress.visibility = if (state == 0) View.VISIBLE else View.GONE
        val isFollow = followStatus >= 1
        isSelected = isFollow
        followIconView.isSelected = isFollow
        followView.isSelected = isFollow
        followView.text = if (isFollow) "已关注" else "关注"
    }

    // 0 表示请求进行中
    private var followState = 0
    // -----------------------------------------------------------------------------
    // region "View"

    private val userLoginObserver = Observer<UserLoginEvent> {
        // On a login event the current user id may differ, so the own-profile check from bindUser
        // is repeated.
        visibility = if (getUserId() == targetUserId.toString()) View.GONE else View.VISIBLE
    }

    // endregion
}
