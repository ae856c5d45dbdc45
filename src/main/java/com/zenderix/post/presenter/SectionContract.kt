/*
 * Section screen contract: the presenter extends FollowPresenter and the view extends
 * FollowContract.View, adding callbacks for section detail and paged section posts, each with its
 * own error callback.
 */
package com.zenderix.post.presenter

import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.bo.lkr.SectionBo
import com.zenderix.base.net.error.HttpError
import com.zenderix.post.adapter.helper.SectionPostHelper

class SectionContract {

	abstract class Presenter : FollowPresenter<View>()

	interface View : FollowContract.View {
		fun bindSectionDetail(section: SectionBo?)
		fun bindSectionDetailError(httpError: HttpError?)
		fun bindSectionPost(posts: NetListHelper<SectionPostHelper>?)
		fun bindSectionPostError(httpError: HttpError?)
	}
}
