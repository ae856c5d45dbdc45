/*
 * Defines the view callbacks for shielding a subject: one reports a failed request, the other a
 * changed shield state, and Presenter ties BasePresenter to any view with both.
 */
package com.zenderix.post.presenter

import com.zenderix.base.bo.event.ShieldSubjectEvent
import com.zenderix.base.net.error.HttpError
import com.zenderix.component.ui.BasePresenter
import com.zenderix.component.ui.Contract

class AbsShieldContract {

    interface View : Contract.IView {

        /**
         * 屏蔽用户错误
         * @param error 错误详情
         */
        fun shieldUserError(error: HttpError?)

        /**
         * 通知视图屏蔽主体的状态有变化
         * @param event 屏蔽主体事件
         */
        fun shieldSubjectStateChanged(event: ShieldSubjectEvent?)

    }

    abstract class Presenter<V : View> : BasePresenter<V>()
}
