package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.bo.lkr.TokenBo
import com.zenderix.base.bo.lkr.UpdateMobileBo
import com.zenderix.base.bo.lkr.UploadBo
import com.zenderix.base.bo.lkr.UserTrends
import com.zenderix.base.bo.lkr.WechatService
import com.zenderix.base.db.UserDao
import com.zenderix.base.db.bo.UserDbBo
import com.zenderix.base.net.BaseViewModel
import com.zenderix.base.net.NetResult
import com.zenderix.base.net.catchIf
import com.zenderix.base.net.execAndCatch
import com.zenderix.base.net.handleError
import com.zenderix.base.net.onError
import com.zenderix.user.core.bo.MineBannerBo
import com.zenderix.user.core.bo.UpdateUserBo
import com.zenderix.user.core.bo.UserMenuBo
import com.zenderix.user.data.GameRegion
import java.io.File
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.koin.core.component.get
import org.koin.core.component.inject
import retrofit2.Retrofit

/**
 * Each method returns a cold callbackFlow. The request runs only when the flow is collected, and
 * every new collection sends it again. Results reach the collector as NetResult.Success or
 * NetResult.Error.
 */
class UserNetModel : BaseViewModel() {
    /**
     * Koin resolves this lazily on first access, not when the model is built.
     */
    val userDao: UserDao by inject()

    /**
     * This is built once per model. Koin's get throws during construction if no Retrofit is
     * registered.
     */
    private val userService = get<Retrofit>().create(UserUrlService::class.java)

    fun verifyCode(mobile: String?, code: String, codeType: String): Flow<NetResult<BaseNetBo<Any>>> = callbackFlow {
        execAndCatch({ userService.verifyCode(mobile, code, codeType) }) {
            trySend(NetResult.Success(it))
        }.catchIf { true }.onError {
            trySend(NetResult.Error(it))
        }
        // callbackFlow throws if its block returns without awaitClose. This keeps the flow open
        // after the result is sent, so it never completes by itself and collectors must cancel it
        // or take only the first value. The empty block means nothing is released on close.
        awaitClose { }
    }

    fun bindMobile(code: String, mobile: String, pass: String): Flow<NetResult<BaseNetBo<Any>>> = callbackFlow {
        execAndCatch({ userService.bindMobile(code, mobile, pass) }) {
            trySend(NetResult.Success(it))
        }.catchIf { true }.onError {
            trySend(NetResult.Error(it))
        }
        awaitClose { }
    }

    fun getMineBanners(): Flow<NetResult<BaseNetBo<List<MineBannerBo>>>> = callbackFlow {
        execAndCatch({ userService.mineBanners() }) {
            trySend(NetResult.Success(it))
        }.handleError {
            trySend(NetResult.Error(it))
        }
        awaitClose { }
    }

    fun getWechatService(): Flow<NetResult<BaseNetBo<WechatService>>> = callbackFlow {
        execAndCatch({ userService.wechatService() }) {
            trySend(NetResult.Success(it))
        }.catchIf { true }.onError {
            trySend(NetResult.Error(it))
        }
        awaitClose { }
    }

    fun getGameRegions(gameType: String): Flow<NetResult<BaseNetBo<NetListHelper<GameRegion>>>> = callbackFlow {
        execAndCatch({ userService.gameRegions(gameType) }) {
            trySend(NetResult.Success(it))
        }.handleError {
            trySend(NetResult.Error(it))
        }
        awaitClose { }
    }

    fun getUserTrends(): Flow<NetResult<BaseNetBo<UserTrends>>> = callbackFlow {
        execAndCatch({ userService.userTrends() }) {
            trySend(NetResult.Success(it))
        }.handleError {
            trySend(NetResult.Error(it))
        }
        awaitClose { }
    }

    fun sendVerifyCode(mobile: String?, codeType: String): Flow<NetResult<BaseNetBo<Any>>> = callbackFlow {
        execAndCatch({ userService.smsCode(mobile, codeType) }) {
            trySend(NetResult.Success(it))
        }.handleError {
            trySend(NetResult.Error(it))
        }
        awaitClose { }
    }

    fun getUserInfo(uid: Int = 0): Flow<NetResult<BaseNetBo<UserDbBo>>> = callbackFlow {
        execAndCatch({ userService.userInfo(uid) }) {
            trySend(NetResult.Success(it))
        }.catchIf { true }.onError {
            trySend(NetResult.Error(it))
        }
        awaitClose { }
    }

    fun getUserMenus(): Flow<NetResult<BaseNetBo<List<UserMenuBo>>>> = callbackFlow {
        execAndCatch({ userService.userMenus() }) {
            trySend(NetResult.Success(it))
        }.handleError {
            trySend(NetResult.Error(it))
        }
        awaitClose { }
    }

    fun login(
        jCode: String?,
        channelId: String?,
        pass: String
    ): Flow<NetResult<BaseNetBo<TokenBo>>> = callbackFlow {
        execAndCatch({ userService.login(jCode, channelId, pass) }) {
            trySend(NetResult.Success(it))
        }.catchIf { true }.onError {
            trySend(NetResult.Error(it))
        }
        awaitClose { }
    }

    fun saveUser(
        type: Int,
        result: String? = null,
        channelId: String? = null,
        token: String? = null
    ): Flow<NetResult<BaseNetBo<UserDbBo>>> = callbackFlow {
        execAndCatch({ userService.saveUserInfo(type, result, channelId, token) }) {
            trySend(NetResult.Success(it))
        }.catchIf { true }.onError {
            trySend(NetResult.Error(it))
        }
        awaitClose { }
    }

    fun logout(): Flow<NetResult<BaseNetBo<Any>>> = callbackFlow {
        execAndCatch({ userService.logout() }) {
            trySend(NetResult.Success(it))
        }.catchIf { true }.onError {
            trySend(NetResult.Error(it))
        }
        awaitClose { }
    }

    fun updateUser(
        nickName: String?,
        avatar: String?,
        gender: Int?,
        background: String? = null
    ): Flow<NetResult<BaseNetBo<UpdateUserBo>>> = callbackFlow {
        execAndCatch({ userService.updateUserInfo(nickName, avatar, gender, background) }) {
            trySend(NetResult.Success(it))
        }.handleError {
            trySend(NetResult.Error(it))
        }
        awaitClose { }
    }

    fun updateMobile(code: String, mobile: String): Flow<NetResult<BaseNetBo<UpdateMobileBo>>> = callbackFlow {
        execAndCatch({ userService.updateMobile(code, mobile) }) {
            trySend(NetResult.Success(it))
        }.catchIf { true }.onError {
            trySend(NetResult.Error(it))
        }
        awaitClose { }
    }

    fun uploadFile(path: String): Flow<NetResult<BaseNetBo<UploadBo>>> = callbackFlow {
        // asRequestBody reads the file only when the request body is written. A missing or
        // unreadable path therefore fails inside the upload call, not here.
        val bytes = File(path).asRequestBody("image/*".toMediaTypeOrNull())
        execAndCatch({
            // The part is named "file", and the file name gets an "emoji_" prefix, so
            // "/sdcard/a/pic.png" is sent as "emoji_pic.png".
            userService.upload(MultipartBody.Builder().addFormDataPart("file", "emoji_${File(path).name}", bytes).build())
        }) {
            trySend(NetResult.Success(it))
        }.handleError {
            trySend(NetResult.Error(it))
        }
        awaitClose { }
    }

    fun uploadImage(path: String): Flow<NetResult<BaseNetBo<UploadBo>>> = callbackFlow {
        val bytes = File(path).asRequestBody("image/*".toMediaTypeOrNull())
        execAndCatch({
            // This sends the same multipart request as uploadFile, with the same part name and
            // "emoji_" prefix.
            userService.upload(MultipartBody.Builder().addFormDataPart("file", "emoji_${File(path).name}", bytes).build())
        }) {
            trySend(NetResult.Success(it))
        }.handleError {
            trySend(NetResult.Error(it))
        }
        awaitClose { }
    }
}
