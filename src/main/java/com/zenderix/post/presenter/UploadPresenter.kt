/*
 * Uploads a local file as a multipart form and reports progress, the result or the HTTP error to
 * the view, each keyed by the original path.
 */
package com.zenderix.post.presenter

import com.zenderix.base.bo.lkr.UploadBo
import com.zenderix.base.net.ProgressRequestBody
import com.zenderix.base.net.error.HttpError
import com.zenderix.base.net.rx.NetSubscriber
import com.zenderix.base.net.rx.RxUtil
import com.zenderix.post.net.PostNet
import java.io.File
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UploadPresenter() : UploadContract.Presenter() {
    fun uploadImage(path: String) {
        val file = File(path)
        val bodyBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
        // A single part named "file" carries the file's bytes under the file's own name; nothing
        // here checks that the path exists first.
        bodyBuilder.addFormDataPart("file", file.name, file.asRequestBody(MultipartBody.FORM))
        val requestBody = bodyBuilder.build()
        // ProgressRequestBody wraps the multipart body and calls the lambda with an integer
        // progress value, which is forwarded to the view together with the path.
        PostNet.postApi.uploadReportFile(ProgressRequestBody(requestBody) { view?.uploadProgress(path, it) })
                .compose(RxUtil.ioMainTransformer())
                .compose(RxUtil.netResultTransformer())
                .subscribeWith(object : NetSubscriber<UploadBo>() {
                    override fun onNext(t: UploadBo?) {
                        view?.uploadSuccess(path, t)
                    }

                    override fun onHttpError(httpError: HttpError?) {
                        view?.uploadError(path, httpError)
                    }
                }).let {
                    addDisposable(it)
                }
    }
}
