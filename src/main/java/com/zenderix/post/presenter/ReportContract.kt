/*
 * Report screen contract: the view receives the report reasons or their error, and a success flag
 * for a submitted report, with httpError passed only on failure.
 */
package com.zenderix.post.presenter

import com.zenderix.base.net.error.HttpError
import com.zenderix.component.ui.BasePresenter
import com.zenderix.component.ui.Contract
import com.zenderix.post.model.bo.ReportReasonBo

class ReportContract {

	abstract class Presenter : BasePresenter<View>()

	interface View : Contract.IView {
		fun bindReportReason(reasons: List<ReportReasonBo>?)
		fun bindReportReasonError(httpError: HttpError?)
		fun reportSubjectResult(success: Boolean, httpError: HttpError? = null)
	}
}
