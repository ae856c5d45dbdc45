/*
 * Contract for loading the service group list. The presenter declares no methods of its own, and
 * the view receives either the list or the HTTP error.
 */
package com.zenderix.user.core.presenter

import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.net.error.HttpError
import com.zenderix.component.ui.BasePresenter
import com.zenderix.component.ui.Contract
import com.zenderix.user.data.QQGroup

class ServiceGroupContract {

    abstract class Presenter : BasePresenter<View>()

    interface View : Contract.IView {

        fun bindServiceGroupError(error: HttpError?)

        fun bindServiceGroup(data: NetListHelper<QQGroup>?)
    }
}
