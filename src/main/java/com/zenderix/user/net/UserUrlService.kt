/*
 * Declares the user-center HTTP endpoints as Retrofit suspend functions, each returning a
 * BaseNetBo envelope around a typed payload. GET calls pass their arguments as query parameters.
 * Most POST calls take a prebuilt RequestBody, and the two image uploads send one multipart part
 * each. Paths that begin with a slash resolve against the configured base URL. The upload
 * annotations give an absolute URL on a separate media host, which Retrofit uses in place of the
 * base.
 */
package com.zenderix.user.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.bo.lkr.TokenBo
import com.zenderix.base.bo.lkr.UpdateMobileBo
import com.zenderix.base.bo.lkr.UploadBo
import com.zenderix.base.bo.lkr.UserTrends
import com.zenderix.base.bo.lkr.WechatService
import com.zenderix.base.db.bo.UserDbBo
import com.zenderix.base.net.BaseUrlService
import com.zenderix.user.core.bo.MessageDetailBo
import com.zenderix.user.core.bo.MineBannerBo
import com.zenderix.user.core.bo.UpdateUserBo
import com.zenderix.user.core.bo.UserMenuBo
import com.zenderix.user.data.GameRegion
import com.zenderix.user.data.GuessMessageBo
import com.zenderix.user.data.NotifyBo
import com.zenderix.user.data.RemindBo
import okhttp3.MultipartBody
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Extends BaseUrlService, so its declarations come along with this interface. The annotations are
 * read by Retrofit when an implementation is created.
 */
interface UserUrlService : BaseUrlService {
    /**
     * 登出
     */
    @GET("/UserCenter/IFLogout")
    suspend fun logout(@Query("stk") token: String): BaseNetBo<Any>

    /**
     * 重置密码
     */
    @GET("/UserCenter/IFAppUserCenterForgetPass")
    suspend fun forgetPassword(@Query("code") code: String,
                               @Query("mobile") mobile: String,
                               @Query("pass") pass: String): BaseNetBo<Any>

    /**
     * 修改手机号
     */
    @GET("/UserCenter/IFAppUserCenterModifyPhone")
    suspend fun modifyPhone(@Query("code") code: String,
                            @Query("mobile") mobile: String): BaseNetBo<UpdateMobileBo>

    /**
     * 修改用户信息
     */
    @POST("/UserCenter/IFAppModifyUserInfo")
    suspend fun modifyUserInfo(@Body body: RequestBody): BaseNetBo<UpdateUserBo>

    /**
     * 获取用户趋势
     */
    @POST("/UserCenter/IFGetTrends")
    suspend fun getTrends(): BaseNetBo<UserTrends>

    /**
     * 验证验证码
     */
    @GET("/IFAppSMSCheckCode")
    suspend fun checkSmsCode(@Query("mobile") mobile: String?,
                             @Query("code") code: String,
                             @Query("type") type: String): BaseNetBo<Any>

    /**
     * 修改用户密码
     */
    @GET("/UserCenter/IFAppUserCenterModifyPass")
    suspend fun modifyPassword(@Query("code") code: String?,
                               @Query("oldPass") oldPassword: String?,
                               @Query("pass") password: String): BaseNetBo<TokenBo>

    /**
     * 获取验证码
     */
    @POST("/IFAppSMSGetCode")
    suspend fun getSmsCode(@Body body: RequestBody): BaseNetBo<Any>

    /**
     * 上传头像
     */
    @Multipart
    @POST("https://media-host.example/IFUserHeadUploadFile")
    suspend fun uploadHeadImage(@Part file: MultipartBody.Part): BaseNetBo<UploadBo>

    /**
     * 获取通知列表
     */
    @POST("/UserCenter/IFGetNotice")
    suspend fun getNotice(@Body body: RequestBody): BaseNetBo<NetListHelper<NotifyBo>>

    /**
     * 登录
     */
    @GET("/UserCenter/IFLogin")
    suspend fun login(@Query("type") type: Int,
                      @Query("qstr") qstr: String?,
                      @Query("tstr") tstr: String?,
                      @Query("code") code: String?,
                      @Query("clientType") clientType: Int,
                      @Query("source") source: Int): BaseNetBo<UserDbBo>

    /**
     * Returns reminders wrapped in NetListHelper, the same wrapper as the notice list.
     */
    @POST("/UserCenter/IFGetRemind")
    suspend fun getRemind(@Body body: RequestBody): BaseNetBo<NetListHelper<RemindBo>>

    /**
     * The payload is declared as an org.json JSONObject rather than a typed model, so callers read
     * its fields by key.
     */
    @POST("/UserCenter/IFCancelAppRedSpot")
    suspend fun cancelRedSpot(@Body body: RequestBody): BaseNetBo<JSONObject>

    /**
     * Returns the user as a UserDbBo, the same type that login returns and that the local user
     * table stores.
     */
    @GET("/UserCenter/IFAppGetUserInfo")
    suspend fun getUserInfo(@Query("type") type: Int): BaseNetBo<UserDbBo>

    /**
     * Forecast notices arrive as GuessMessageBo items inside a NetListHelper.
     */
    @POST("/UserCenter/IFGetForecastNotice")
    suspend fun getForecastNotice(@Body body: RequestBody): BaseNetBo<NetListHelper<GuessMessageBo>>

    /**
     * Menu icons come back as a plain list, not wrapped in NetListHelper.
     */
    @POST("/UserCenter/IFGetMenuIcon")
    suspend fun getMenuIcon(@Body body: RequestBody): BaseNetBo<List<UserMenuBo>>

    /**
     * Takes no parameters and sends no body; the payload is a WechatService.
     */
    @POST("/UserCenter/IFGetCustomerServiceUrl")
    suspend fun getCustomerServiceUrl(): BaseNetBo<WechatService>

    /**
     * Returns a single message as MessageDetailBo, selected by whatever the request body carries.
     */
    @POST("/UserCenter/IFGetNoticeDetal")
    suspend fun getNoticeDetail(@Body body: RequestBody): BaseNetBo<MessageDetailBo>

    /**
     * Sits at the root path outside /UserCenter, like the SMS and advertising endpoints. It
     * returns game regions in a NetListHelper.
     */
    @POST("/IFGetGameAreaList")
    suspend fun getGameAreaList(@Body body: RequestBody): BaseNetBo<NetListHelper<GameRegion>>

    /**
     * Uses the same absolute media host as the head image upload and sends one multipart part.
     */
    @Multipart
    @POST("https://media-host.example/IFAppUserBackgroundUploadFile")
    suspend fun uploadBackgroundImage(@Part part: MultipartBody.Part): BaseNetBo<UploadBo>

    /**
     * Banner entries come back as a plain list of MineBannerBo.
     */
    @POST("/IFAdvertising")
    suspend fun getAdvertising(@Body body: RequestBody): BaseNetBo<List<MineBannerBo>>
}
