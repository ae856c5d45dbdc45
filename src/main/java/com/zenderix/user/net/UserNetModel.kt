/*
 * Wraps the user account calls (SMS codes, password reset, login, profile, menus, regions and
 * uploads) in cold callbackFlows that emit NetResult values. Each flow runs one request through
 * execAndCatch and passes the reply either to a trySend call or to a handler object built around
 * the producer scope. Failures pass through catchIf plus onError, or through handleError.
 * awaitClose then keeps the producer suspended until the collector cancels or the channel is
 * closed. Many calls go through helper objects that receive this model and reach userService
 * through it.
 */
package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.bo.lkr.TokenBo
import com.zenderix.base.bo.lkr.UpdateMobileBo
import com.zenderix.base.bo.lkr.UploadBo
import com.zenderix.base.bo.lkr.UserTrends
import com.zenderix.base.bo.lkr.WechatService
import com.zenderix.base.db.dao.UserDao
import com.zenderix.base.db.bo.UserDbBo
import com.zenderix.base.db.getUserDao
import com.zenderix.base.net.BaseViewModel
import com.zenderix.base.net.NetResult
import com.zenderix.base.net.catchIf
import com.zenderix.base.net.execAndCatch
import com.zenderix.base.net.handleError
import com.zenderix.base.net.onError
import com.zenderix.base.utils.trySendSafely
import com.zenderix.user.core.bo.MineBannerBo
import com.zenderix.user.core.bo.UpdateUserBo
import com.zenderix.user.core.bo.UserMenuBo
import com.zenderix.user.data.GameRegion
import java.io.File
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.koin.core.component.get
import retrofit2.Retrofit

/**
 * Each method returns a cold callbackFlow. The request runs only when the flow is collected, and
 * every new collection sends it again. Results reach the collector as a NetResult holding the
 * reply, or one with success false and the failure's message.
 */
class UserNetModel : BaseViewModel() {
    /**
     * Built by getUserDao on first access, not when the model is constructed.
     */
    val userDao: UserDao by lazy { getUserDao() }

    /**
     * Resolved from Koin when the model is constructed, so a Retrofit definition must already be
     * registered or construction throws.
     */
    val userService = get<Retrofit>().create(UserUrlService::class.java)

    /**
     * mobile may be null and is passed to checkSmsCode as it is, with code and codeType unchanged.
     */
    fun verifyCode(mobile: String?, code: String, codeType: String): Flow<NetResult<BaseNetBo<Any>>> = callbackFlow {
        execAndCatch({ userService.checkSmsCode(mobile, code, codeType) }) {
            trySend(success(it))
        }.catchIf { arrayOf(Exception::class.java) }.onError {
            trySend(failure(it))
        }
        // The empty block means nothing is released when the collector cancels.
        awaitClose { }
    }

    fun resetPassword(code: String, mobile: String, pass: String): Flow<NetResult<BaseNetBo<Any>>> = callbackFlow {
        execAndCatch({ userService.forgetPassword(code, mobile, pass) }) {
            trySend(success(it))
        }.catchIf { arrayOf(Exception::class.java) }.onError {
            trySend(failure(it))
        }
        awaitClose { }
    }

    /**
     * The request is built by MineBannersBlock, which gets this model so it can reach userService.
     */
    fun getMineBanners(): Flow<NetResult<BaseNetBo<List<MineBannerBo>>>> = callbackFlow {
        execAndCatch({ MineBannersBlock(this@UserNetModel)() }) {
            trySend(success(it))
        }.handleError {
            trySend(failure(it))
        }
        awaitClose { }
    }

    fun getWechatService(): Flow<NetResult<BaseNetBo<WechatService>>> = callbackFlow {
        execAndCatch({ userService.getCustomerServiceUrl() }) {
            trySend(success(it))
        }.catchIf { arrayOf(Exception::class.java) }.onError {
            trySend(failure(it))
        }
        awaitClose { }
    }

    /**
     * gameType is forwarded to RegionListFetch unchanged, and the reply arrives as a NetListHelper
     * of regions.
     */
    fun getGameRegions(gameType: String): Flow<NetResult<BaseNetBo<NetListHelper<GameRegion>>>> = callbackFlow {
        execAndCatch({ RegionListFetch(this@UserNetModel, gameType)() }) {
            trySend(success(it))
        }.handleError {
            trySend(failure(it))
        }
        awaitClose { }
    }

    fun getUserTrends(): Flow<NetResult<BaseNetBo<UserTrends>>> = callbackFlow {
        execAndCatch({ TrendsFetch(this@UserNetModel)() }) {
            trySend(success(it))
        }.handleError {
            trySend(failure(it))
        }
        awaitClose { }
    }

    fun sendVerifyCode(mobile: String?, codeType: String): Flow<NetResult<BaseNetBo<Any>>> = callbackFlow {
        execAndCatch({ SmsCodeFetch(this@UserNetModel, mobile, codeType)() }) {
            trySend(success(it))
        }.handleError {
            trySend(failure(it))
        }
        awaitClose { }
    }

    /**
     * uid defaults to 0 when no value is given.
     */
    fun getUserInfo(uid: Int = 0): Flow<NetResult<BaseNetBo<UserDbBo>>> = callbackFlow {
        execAndCatch({ UserInfoFetcher(this@UserNetModel, uid)() }) {
            // Unlike the other methods, the reply is not sent here; UserDbSaveHandler receives the
            // producer scope and the reply, so whether and what the collector gets on success
            // depends on that handler.
            UserDbSaveHandler(this)(it)
        }.catchIf { arrayOf(Exception::class.java) }.onError {
            trySend(failure(it))
        }
        awaitClose { }
    }

    fun getUserMenus(): Flow<NetResult<BaseNetBo<List<UserMenuBo>>>> = callbackFlow {
        execAndCatch({ MenuFetcher(this@UserNetModel)() }) {
            trySend(success(it))
        }.handleError {
            trySend(failure(it))
        }
        awaitClose { }
    }

    fun login(
        jCode: String?,
        channelId: String?,
        pass: String
    ): Flow<NetResult<BaseNetBo<TokenBo>>> = callbackFlow {
        // Both the token handler and the failure handler are bound to this producer scope, so they
        // alone decide what the collector receives.
        execAndCatch({ LoginRequest(this@UserNetModel, jCode, channelId, pass)() }, TokenSaveHandler(this)::invoke)
            .catchIf { arrayOf(Exception::class.java) }.onError(TokenRequestFailureHandler(this))
        awaitClose { }
    }

    fun saveUser(
        type: Int,
        result: String? = null,
        channelId: String? = null,
        token: String? = null
    ): Flow<NetResult<BaseNetBo<UserDbBo>>> = callbackFlow {
        // Arguments bind by position: type goes to phone, result to verifyCode, channelId to token
        // and token to state. type is also passed as a string to both handlers.
        execAndCatch({ userInfoQueryCall(type, result, channelId, token) }, LoginResultSuspend(type.toString(), this))
            .catchIf { arrayOf(Exception::class.java) }.onError(LoginErrorHandler(this, type.toString()))
        awaitClose { }
    }

    fun logout(): Flow<NetResult<BaseNetBo<Any>>> = callbackFlow {
        // LogoutSuspend is passed as the request block itself rather than wrapped in a lambda.
        execAndCatch(LogoutSuspend(this@UserNetModel), LogoutSuccessHandler(this))
            .catchIf { arrayOf(Exception::class.java) }.onError(LogoutErrorHandler(this))
        awaitClose { }
    }

    fun updateUser(
        nickName: String?,
        avatar: String?,
        gender: Int?,
        background: String? = null
    ): Flow<NetResult<BaseNetBo<UpdateUserBo>>> = callbackFlow {
        execAndCatch({ UpdateUserCall(nickName, avatar, gender, background, this@UserNetModel)() }) {
            trySend(success(it))
        }.handleError {
            trySend(failure(it))
        }
        awaitClose { }
    }

    fun updateMobile(code: String, mobile: String): Flow<NetResult<BaseNetBo<UpdateMobileBo>>> = callbackFlow {
        // mobile is given to the request and also to the success handler, so the handler can use
        // the new number after the server accepts it.
        execAndCatch(UpdateMobileCall(this@UserNetModel, mobile = mobile, code = code), UpdateMobileSuccessHandler(this, mobile))
            .catchIf { arrayOf(Exception::class.java) }.onError(UpdateMobileFailureHandler(this))
        awaitClose { }
    }

    /**
     * path is treated as a local file path; the file is only read when the request body is
     * written, so a missing file fails during the call and ends in handleError.
     */
    fun uploadFile(path: String): Flow<NetResult<BaseNetBo<UploadBo>>> = callbackFlow {
        // The background image goes to the background upload endpoint.
        execAndCatch({ uploadFileCall(path) }) {
            trySend(success(it))
        }.handleError {
            trySend(failure(it))
        }
        awaitClose { }
    }

    fun uploadImage(path: String): Flow<NetResult<BaseNetBo<UploadBo>>> = callbackFlow {
        // The avatar goes to the head image endpoint.
        execAndCatch({ uploadFileAltCall(path) }) {
            trySend(success(it))
        }.handleError {
            trySend(failure(it))
        }
        awaitClose { }
    }

    // Uploads the file, sends the result or the failure, then keeps the channel open until it is closed.
    suspend fun ProducerScope<NetResult<BaseNetBo<UploadBo>>>.uploadFileProducer(
        fileRealAuthority: String
    ) {
        // As an extension on ProducerScope, it can only be called inside a producer block such as
        // callbackFlow, and it sends into that block's channel.
        execAndCatch(
            { uploadFileCall(fileRealAuthority) },
            { uploadResultCollector(it) },
        ).catchIf { arrayOf(Exception::class.java) }
            .onError { sendFailure(it) }
        awaitClose {}
    }

    /**
     * Same sequence as uploadFileProducer, but the file goes to the head image endpoint and the
     * alt helpers handle the results.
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


    /**
     * Only result is set, so success keeps the default value that NetResult gives it.
     */
    private suspend fun ProducerScope<NetResult<BaseNetBo<UploadBo>>>.uploadResultCollector(baseNetBo: BaseNetBo<UploadBo>) {
        val result = NetResult<BaseNetBo<UploadBo>>()
        result.result = baseNetBo
        trySendSafely(result)
    }


    /**
     * Builds the same NetResult as uploadResultCollector, with the reply as result and success
     * left at its default.
     */
    private suspend fun ProducerScope<NetResult<BaseNetBo<UploadBo>>>.altUploadResultCollector(baseNetBo: BaseNetBo<UploadBo>) {
        val result = NetResult<BaseNetBo<UploadBo>>()
        result.result = baseNetBo
        trySendSafely(result)
    }


    /**
     * msg is null when the exception carries no message, so collectors may get a failure with no
     * text.
     */
    private fun ProducerScope<NetResult<BaseNetBo<UploadBo>>>.sendFailure(it: Exception) {
        val result = NetResult<BaseNetBo<UploadBo>>()
        result.success = false
        result.msg = it.message
        trySendSafely(result)
    }


    /**
     * Builds the same failure as sendFailure: success false and msg taken from the exception,
     * which may be null.
     */
    private fun ProducerScope<NetResult<BaseNetBo<UploadBo>>>.altSendFailure(it: Exception) {
        val result = NetResult<BaseNetBo<UploadBo>>()
        result.success = false
        result.msg = it.message
        trySendSafely(result)
    }


    /**
     * The single form part is named "file" and carries the file's own name; MultipartBody.FORM
     * serves as the body's media type.
     */
    private suspend fun uploadFileCall(fileRealAuthority: String): BaseNetBo<UploadBo> {
        val file = File(fileRealAuthority)
        val body = file.asRequestBody(MultipartBody.FORM)
        val part = MultipartBody.Part.createFormData("file", file.name, body)
        return userService.uploadBackgroundImage(part)
    }

    /**
     * Builds the same multipart part as uploadFileCall; only the endpoint differs.
     */
    private suspend fun uploadFileAltCall(fileRealAuthority: String): BaseNetBo<UploadBo> {
        val file = File(fileRealAuthority)
        val body = file.asRequestBody(MultipartBody.FORM)
        val part = MultipartBody.Part.createFormData("file", file.name, body)
        return userService.uploadHeadImage(part)
    }

    /**
     * T is inferred from the flow's declared type at each call, so one helper serves every method.
     */
    private fun <T : BaseNetBo<*>> success(bo: T) = NetResult<T>().apply { result = bo }

    /**
     * Sets success to false and copies the exception message, which may be null.
     */
    private fun <T : BaseNetBo<*>> failure(e: Exception) = NetResult<T>().apply {
        success = false
        msg = e.message
    }

    private suspend fun userInfoQueryCall(
        phone: Int,
        verifyCode: String?,
        token: String?,
        state: String?
    ): BaseNetBo<UserDbBo> {
        // The constants 4 and 1 are appended to every login made through this helper.
        return userService.login(phone, verifyCode, token, state, 4, 1)
    }
}
