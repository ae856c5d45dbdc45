/*
 * Declares the two sides of the post channel screen: an abstract presenter bound to View, and the
 * callbacks through which loaded matches, posts, followed users, promotes, hot topics and errors
 * reach the screen. PostChannelPresenter and the two subscriber classes call these methods.
 */
package com.zenderix.community.core.presenter

import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.net.error.HttpError
import com.zenderix.component.ui.BasePresenter
import com.zenderix.component.ui.Contract
import com.zenderix.post.adapter.helper.FollowUserHelper
import com.zenderix.post.adapter.helper.HomePromoteHelper
import com.zenderix.post.adapter.helper.HotTopicHelper
import com.zenderix.post.adapter.helper.MainPostHelper
import com.zenderix.post.adapter.helper.MatchHelper

class PostChannelContract {
    abstract class Presenter : BasePresenter<View>()

    interface View : Contract.IView {
        fun showError(httpError: HttpError?)

        fun showMatches(matches: List<MatchHelper>?)

        fun showPosts(pageList: NetListHelper<MainPostHelper>?)

        fun showFollowUsers(hottopic: NetListHelper<FollowUserHelper>?)

        fun showPromotes(promotes: List<HomePromoteHelper>?)

        fun showHotTopics(promotes: NetListHelper<HotTopicHelper>?)
    }
}
