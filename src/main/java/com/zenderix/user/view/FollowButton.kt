/*
 * A follow toggle for one FollowBaseBo that talks to UeFollowPresenter. bind stores the item and a
 * change callback, draws the label, and hides the view when the item is the signed-in user. A
 * login-gated click shows the spinner and asks the presenter to follow or unfollow. The presenter
 * answers through followSubjectChanged or followSubjectError, and both restore the button. The
 * presenter is attached and detached with the window.
 */
package com.zenderix.user.view

import android.content.Context
import android.util.AttributeSet
import android.widget.Button
import android.widget.ProgressBar

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.findViewTreeLifecycleOwner

import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.db.dao.getUserId
import com.zenderix.base.net.error.HttpError
import com.zenderix.base.utils.hide
import com.zenderix.base.utils.setLoginRequiredClickListener
import com.zenderix.base.utils.show
import com.zenderix.base.utils.showCenterToast
import com.zenderix.base.view.MultiItemBo
import com.zenderix.user.R
import com.zenderix.user.core.bo.FollowBaseBo
import com.zenderix.user.core.presenter.UeFollowContract
import com.zenderix.user.core.presenter.UeFollowPresenter

class FollowButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), UeFollowContract.View {

    /**
     * Looked up inside the first child rather than the whole tree, so the inflated layout's first
     * child must contain btFollow.
     */
    private val followButton by lazy { getChildAt(0).findViewById<Button>(R.id.btFollow) }
    private val loadingView by lazy { findViewById<ProgressBar>(R.id.pbFollow) }

    private val presenter by lazy { UeFollowPresenter() }

    /**
     * Null until bind is called, and clicks do nothing while it is null.
     */
    private var followBo: FollowBaseBo? = null

    /**
     * 设置是否为粉丝界面，如果是，样式变为 “+ 回关”
     */
    var fansStyle = false
        set(value) {
            field = value
            // Redraw at once so the label switches between the fan and normal wording without
            // waiting for a rebind.
            refreshButton()
        }
    private var onFollowChanged: ((subject: String, followState: Int) -> Unit)? = null

    /**
     * 状态 [-1:未初始化,0:加载中,1:加载完成,2:加载失败]
     */
    private fun setViewNetState(state: Int) {
        // Only 0 shows the spinner; -1, 1 and 2 all show the button.
        when (state) {
            0 -> {
                loadingView.show()
                followButton.hide()
            }
            else -> {
                loadingView.hide()
                followButton.show()
            }
        }
    }

    override fun bindFollowList(subject: String, t: NetListHelper<out MultiItemBo>?) {

    }

    override fun followSubjectError(subject: String, error: HttpError?) {
        setViewNetState(2)
        showCenterToast(error?.message)
    }

    override fun followSubjectChanged(
        subject: String, subjectId: Int, followState: Int, categoryCode: String?
    ) {
        setViewNetState(1)
        // If followBo is null the new state is not stored, but the button is still redrawn and the
        // callback still fires.
        followBo?.followState = followState
        refreshButton()
        onFollowChanged?.invoke(subject, followState)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The lifecycle owner comes from the view tree and may be null if none is set.
        presenter.attachView(this, findViewTreeLifecycleOwner())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        presenter.detachView()
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Starts with the button visible and the spinner hidden.
        setViewNetState(-1)
        followButton.setLoginRequiredClickListener {
            followBo?.also {
                setViewNetState(0)
                // A state below 1, such as 0, means not followed, so it sends a follow request; 1
                // or more sends a cancel.
                if (it.followState < 1) {
                    presenter.followSubject(it.subject, it.id, it.categoryCode)
                } else {
                    presenter.cancelFollowSubject(it.subject, it.id, it.categoryCode)
                }
            }
        }
    }

    /**
     * 绑定关注数据
     */
    fun bind(
        followBo: FollowBaseBo, onFollowChanged: ((subject: String, followState: Int) -> Unit)?
    ): FollowButton {
        this.followBo = followBo
        this.onFollowChanged = onFollowChanged
        refreshButton()
        // Compares the id as a string against getUserId, so a user item for id 42 is hidden when
        // getUserId returns "42".
        if (followBo.subject == "user" && followBo.id.toString() == getUserId()) {
            hide()
        } else {
            show()
        }
        return this
    }

    fun refreshButton() {
        // A missing followBo counts as state 0, so it shows "+ 关注", or "+ 回关" in fan style.
        followButton.isSelected = (followBo?.followState ?: 0) >= 1
        followButton.text = if (followButton.isSelected)
            if (fansStyle) "互相关注" else "已关注"
        else
            if (fansStyle) "+ 回关" else "+ 关注"
    }
}
