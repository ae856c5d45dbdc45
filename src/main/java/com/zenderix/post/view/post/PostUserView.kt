/*
 * A ConstraintLayout that shows a post author's avatar, name, gender icon, post time and follow
 * button. The child views are looked up by id through LazyFactory delegates, read via the private
 * properties further down, so the setters need the layout already inflated. Setting userBo or
 * postCreateTime pushes the values straight into those views. Clicks on the avatar or the row are
 * handled from the stored userBo. updateFollowState keeps the stored user's followState and the
 * follow button in step.
 */
package com.zenderix.post.view.post

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.zenderix.base.bo.getUserPostGenderRes
import com.zenderix.base.bo.lkr.UserBo
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.dpToPxExt
import com.zenderix.base.view.ImageActivity
import com.zenderix.bridge.router.launch.UserLaunch
import com.zenderix.post.data.R
import com.zenderix.post.view.UserFollowView
import unnamed.LazyFactory

/**
 * 帖子用户信息
 */
class PostUserView : ConstraintLayout {

    /**
     * Public lazies that the private delegated properties below read through.
     */
    val userHeadViewLazy = LazyFactory.create { findViewById<ImageView>(R.id.ivItemPostHeadImg) }
    val userNameViewLazy = LazyFactory.create { findViewById<TextView>(R.id.tvItemUserName) }
    val postTimeViewLazy = LazyFactory.create { findViewById<TextView>(R.id.tvItemPostTime) }
    val genderViewLazy = LazyFactory.create { findViewById<ImageView>(R.id.ivItemPostGender) }
    val followBtnLazy = LazyFactory.create { findViewById<UserFollowView>(R.id.userFollowView) }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    var userBo: UserBo? = null
        set(value) {
            // The field is stored before the views are updated, so the click handlers already see
            // the new user.
            field = value
            // A null user passes a null icon to GlideHelper along with the placeholder resource.
            GlideHelper.loadOssRoundImage(
                userHeadView,
                value?.icon,
                42.dpToPxExt(), 42.dpToPxExt(),
                R.drawable.user_normal_ic,
                22.dpToPxExt(),
                0.dpToPxExt(),
                10
            )
            // A null user clears the name, and its gender falls back to 0 for the icon lookup.
            userNameView.text = value?.name ?: ""
            genderView.setImageResource(getUserPostGenderRes(value?.gender ?: 0))
            // The follow button is only rebound when a user is set, so setting null leaves its
            // earlier binding.
            value?.let {
                followBtn.bindUser(it.id, it.followState)
            }
        }

    var postCreateTime: String? = null
        set(value) {
            field = value
            postTimeView.text = value ?: ""
        }

    /**
     * The stored user changes only when its id matches, but the button is rebound with the given
     * id and state in every case.
     */
    fun updateFollowState(userId: Int, follow: Int) {
        userBo?.let {
            if (it.id == userId) {
                it.followState = follow
            }
        }
        this.followBtn.bindUser(userId, follow)
    }

    private val userHeadView by userHeadViewLazy
    private val userNameView by userNameViewLazy
    private val postTimeView by postTimeViewLazy
    private val genderView by genderViewLazy
    private val followBtn by followBtnLazy

    /**
     * Does nothing when no user is set.
     */
    private fun onUserHeadClick(view: View) {
        userBo?.let {
            ImageActivity.start(this.context, it.icon)
        }
    }

    /**
     * Does nothing when no user is set; otherwise it opens the user center with a fixed source
     * label.
     */
    private fun onUserClick(view: View) {
        userBo?.let {
            UserLaunch.openUserCenter(it.id, "主题详情")
        }
    }

    /**
     * The child views exist only once inflation has finished, so the listeners are attached here.
     * Clicks on the avatar go to its own listener, and all other clicks go to the row's listener.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        userHeadView.setOnClickListener(::onUserHeadClick)
        this.setOnClickListener(::onUserClick)
    }
}
