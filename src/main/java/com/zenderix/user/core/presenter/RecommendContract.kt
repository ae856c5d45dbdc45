/*
 * Contract for the recommendation screen. Its presenter inherits follow handling, and its view
 * adds callbacks for a page of recommended items or a load error.
 */
package com.zenderix.user.core.presenter

import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.net.error.HttpError
import com.zenderix.user.core.helper.RecommendHelper

class RecommendContract {

    abstract class Presenter : AbsFollowPresenter<View>()

    interface View : AbsFollowContract.View {

        fun bindRecommendSubject(subject: String, data: NetListHelper<RecommendHelper>?)

        fun bindRecommendSubjectError(error: HttpError?)
    }

}
