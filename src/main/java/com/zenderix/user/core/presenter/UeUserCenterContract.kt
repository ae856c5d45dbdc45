/*
 * Declares the callbacks the user center view receives and a presenter base typed to that view,
 * both built on the shield contract.
 */
package com.zenderix.user.core.presenter

import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.bo.event.FocusEvent
import com.zenderix.base.net.error.HttpError
import com.zenderix.base.view.MultiItemBo
import com.zenderix.post.presenter.AbsShieldContract
import com.zenderix.user.core.bo.OtherUserBo

class UeUserCenterContract {
    abstract class Presenter : AbsShieldContract.Presenter<View>()
    /**
     * Posts and replies both arrive through bindUserSubjectHelper, so the view has to track which
     * list it last asked for.
     */
    interface View : AbsShieldContract.View {
        /** 绑定用户信息 */
        fun bindUserInfo(userInfo: OtherUserBo?)

        /** 绑定用户信息错误 */
        fun bindUserInfoError(error: HttpError?)

        /** 绑定数据 */
        fun bindUserSubjectHelper(helper: NetListHelper<out MultiItemBo>?)

        /** 绑定数据错误 */
        fun bindUserSubjectError(error: HttpError?)

        /** 关注改变 */
        fun onFocusEvent(event: FocusEvent)
    }
}
