/*
 * Contract for the follow list. Follow actions come from AbsFollowPresenter, and the view receives
 * a subject's page of mixed row items.
 */
package com.zenderix.user.core.presenter

import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.view.MultiItemBo

class UeFollowContract {
    abstract class Presenter : AbsFollowPresenter<View>()

    interface View : AbsFollowContract.View {
        fun bindFollowList(subject: String, data: NetListHelper<out MultiItemBo>?)
    }

}
