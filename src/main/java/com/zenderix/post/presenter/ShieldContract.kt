/*
 * Shield list contract built on AbsShieldPresenter and AbsShieldContract.View, adding callbacks
 * for a keyed page of shielded subjects and its error.
 */
package com.zenderix.post.presenter

import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.net.error.HttpError
import com.zenderix.post.adapter.helper.ShieldSubjectHelper

class ShieldContract {

	abstract class Presenter : AbsShieldPresenter<View>()

	interface View : AbsShieldContract.View {
		fun bindShieldSubjects(key: String, subjects: NetListHelper<ShieldSubjectHelper>?)
		fun bindShieldError(httpError: HttpError?)
	}
}
