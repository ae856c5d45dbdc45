/*
 * Declares the upload screen's callbacks. Each one carries the source path, so the view can tell
 * which upload a success, error or progress value belongs to.
 */
package com.zenderix.post.presenter

import com.zenderix.base.bo.lkr.UploadBo
import com.zenderix.base.net.error.HttpError
import com.zenderix.component.ui.BasePresenter
import com.zenderix.component.ui.Contract

class UploadContract {
    interface View : Contract.IView {
        fun uploadSuccess(src: String, upload: UploadBo?)
        fun uploadError(src: String, httpError: HttpError?)
        fun uploadProgress(src: String, progress: Int)
    }
    abstract class Presenter() : BasePresenter<UploadContract.View>()
}
