/*
 * Retrofit endpoints for following users and managing shielded records, all under the UserCenter
 * path prefix. Each takes a caller-built RequestBody and returns a Flowable that sends the request
 * when subscribed.
 */
package com.zenderix.post.model

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.HttpNoDataResponse
import com.zenderix.base.bo.NetListHelper
import com.zenderix.post.adapter.helper.ShieldSubjectHelper
import io.reactivex.Flowable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Only getShieldedRecords returns data, as a paged NetListHelper of ShieldSubjectHelper. The
 * follow and shield actions are add and cancel pairs that return HttpNoDataResponse.
 */
interface IUserNetApi {

    /**
     * 关注用户
     */
    @POST("/UserCenter/IFAddUserFocus")
    fun addUserFocus(
        @Body body: RequestBody
    ): Flowable<HttpNoDataResponse>

    /**
     * 取消关注用户
     */
    @POST("/UserCenter/IFCancelUserFocus")
    fun cancelUserFocus(
        @Body body: RequestBody
    ): Flowable<HttpNoDataResponse>

    /**
     * 添加屏蔽记录
     */
    @POST("/UserCenter/IFAddShieldedRec")
    fun addShieldedRecord(
        @Body body: RequestBody
    ): Flowable<HttpNoDataResponse>

    /**
     * 取消屏蔽
     */
    @POST("/UserCenter/IFCancelShieldedRec")
    fun cancelShieldedRecord(
        @Body body: RequestBody
    ): Flowable<HttpNoDataResponse>

    /**
     * 获取屏蔽记录
     */
    @POST("/UserCenter/IFGetShieldedRec")
    fun getShieldedRecords(
        @Body body: RequestBody
    ): Flowable<BaseNetBo<NetListHelper<ShieldSubjectHelper>>>
}
