package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.lkr.UploadBo
import com.zenderix.base.db.bo.UserDbBo
import com.zenderix.base.net.NetResult
import com.zenderix.base.net.catchIf
import com.zenderix.base.net.execAndCatch
import com.zenderix.base.net.onError
import com.zenderix.base.utils.trySendSafely
import java.io.File
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

class UserNetModel(private val service: UserUrlService) {

    // Uploads the file, sends the result or the failure, then keeps the channel open until it is closed.
    suspend fun ProducerScope<NetResult<BaseNetBo<UploadBo>>>.uploadFileProducer(
        fileRealAuthority: String
    ) {
        // Any Exception from the upload or from sending its result ends up in onError, so the
        // caller gets a failure result instead of a thrown error.
        execAndCatch(
            { uploadFileCall(fileRealAuthority) },
            { uploadResultCollector(it) },
        ).catchIf { arrayOf(Exception::class.java) }
            .onError { sendFailure(it) }
        // Suspends until the channel is closed or the scope is cancelled.
        awaitClose {}
    }

    /**
     * Same flow as uploadFileProducer, but the file goes to the head image endpoint.
     */
    suspend fun ProducerScope<NetResult<BaseNetBo<UploadBo>>>.altUploadFileProducer(
        fileRealAuthority: String
    ) {
        execAndCatch(
            { uploadFileAltCall(fileRealAuthority) },
            { altUploadResultCollector(it) },
        ).catchIf { arrayOf(Exception::class.java) }
            .onError { altSendFailure(it) }
        awaitClose {}
    }


    private suspend fun ProducerScope<NetResult<BaseNetBo<UploadBo>>>.uploadResultCollector(baseNetBo: BaseNetBo<UploadBo>) {
        val result = NetResult<BaseNetBo<UploadBo>>()
        result.result = baseNetBo
        trySendSafely(result)
    }


    private suspend fun ProducerScope<NetResult<BaseNetBo<UploadBo>>>.altUploadResultCollector(baseNetBo: BaseNetBo<UploadBo>) {
        val result = NetResult<BaseNetBo<UploadBo>>()
        result.result = baseNetBo
        trySendSafely(result)
    }


    private fun ProducerScope<NetResult<BaseNetBo<UploadBo>>>.sendFailure(it: Exception) {
        val result = NetResult<BaseNetBo<UploadBo>>()
        result.success = false
        // The message may be null when the exception carries none.
        result.msg = it.message
        trySendSafely(result)
    }


    private fun ProducerScope<NetResult<BaseNetBo<UploadBo>>>.altSendFailure(it: Exception) {
        val result = NetResult<BaseNetBo<UploadBo>>()
        result.success = false
        result.msg = it.message
        trySendSafely(result)
    }


    private suspend fun uploadFileCall(fileRealAuthority: String): BaseNetBo<UploadBo> {
        // The file is read only when the body is written, so a missing file fails inside the call
        // and comes back as a failure result.
        val file = File(fileRealAuthority)
        val body = file.asRequestBody(MultipartBody.j)
        // Sent under the form field "file", named after the path's last segment.
        val part = MultipartBody.Part.createFormData("file", file.name, body)
        return service.uploadBackgroundImage(part)
    }

    private suspend fun uploadFileAltCall(fileRealAuthority: String): BaseNetBo<UploadBo> {
        val file = File(fileRealAuthority)
        val body = file.asRequestBody(MultipartBody.j)
        val part = MultipartBody.Part.createFormData("file", file.name, body)
        return service.uploadHeadImage(part)
    }

    private suspend fun userInfoQueryCall(
        phone: Int,
        verifyCode: String?,
        token: String?,
        state: String?
    ): BaseNetBo<UserDbBo> {
        return service.login(phone, verifyCode, token, state, 4, 1)
    }

}
