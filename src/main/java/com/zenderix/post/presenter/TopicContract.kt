/*
 * Declares the callbacks a topic screen implements for topic details and paged topic posts, each
 * with its own error callback. These extend the follow contract's view and presenter.
 */
package com.zenderix.post.presenter

import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.bo.lkr.TopicBo
import com.zenderix.base.net.error.HttpError
import com.zenderix.post.adapter.helper.TopicPostHelper

class TopicContract {
    interface View : FollowContract.View {
        fun bindTopicDetail(topic: TopicBo?)
        fun bindTopicDetailError(httpError: HttpError?)
        fun bindTopicPost(topicPosts: NetListHelper<TopicPostHelper>?)
        fun bindTopicPostError(httpError: HttpError?)
    }
    abstract class Presenter : FollowPresenter<View>()

}
