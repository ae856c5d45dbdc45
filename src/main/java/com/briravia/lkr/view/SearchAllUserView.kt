/*
 * A search-results row showing one user's circular avatar and name. `inflate5` builds it from a
 * layout, then `setUserInfo` binds a `SearchUserHelper` and makes a tap open that user's center.
 * The child views are looked up lazily, so binding must come after the layout's children exist.
 */
package com.briravia.lkr.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.briravia.lkr.R
import com.briravia.lkr.data.helper.SearchUserHelper
import com.zenderix.base.glide.GlideHelper
import com.zenderix.base.utils.dpToPxExt
import com.zenderix.bridge.router.launch.UserLaunch
import unnamed.LazyFactory

/**
 * @describe 搜索综合-用户
 */
class SearchAllUserView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Both views are resolved by id on first access, not at construction, so they are found only
     * once inflation has added the children.
     */
    private val userIconView by LazyFactory.create { findViewById<ImageView>(R.id.ivUserIcon) }
    private val userNameView by LazyFactory.create { findViewById<TextView>(R.id.tvUserName) }

    /**
     * 更新人员基础信息
     */
    fun setUserInfo(userHelper: SearchUserHelper) {
        // The avatar is requested at 50dp square, with `user_normal_ic` passed as the default
        // drawable.
        GlideHelper.loadOssCircleImage(
            userIconView,
            userHelper.icon,
            50.dpToPxExt(),
            50.dpToPxExt(),
            R.drawable.user_normal_ic
        )
        userNameView.text = userHelper.name

        // Each bind replaces the previous listener, so a reused row opens the most recently bound
        // user.
        setOnClickListener { openUserFromSearch(userHelper, it) }
    }

    private fun openUserFromSearch(userHelper: SearchUserHelper, v: View) {
        // Only the id is used; the second argument is the fixed source label 搜索.
        UserLaunch.openUserCenter(userHelper.id, "搜索")
    }

    companion object {
        fun inflate5(ctx: Context): SearchAllUserView {
            // With a null parent, the root's layout attributes are not applied, and the cast
            // succeeds only if the layout's root element is this class.
            return LayoutInflater.from(ctx).inflate(R.layout.view_item_search_all_user, null) as SearchAllUserView
        }
    }
}
