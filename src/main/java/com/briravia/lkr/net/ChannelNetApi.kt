/*
 * Declares a single Retrofit call that posts a request body and delivers the channel list as an
 * RxJava Flowable.
 */
package com.briravia.lkr.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.lkr.ChannelInfoBo
import io.reactivex.Flowable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/***
 * 获取频道信息
 */
interface ChannelNetApi {
    @POST("/IFGetChannel")
    fun getChannels(
        @Body requestBody: RequestBody
    ):Flowable<BaseNetBo<ArrayList<ChannelInfoBo>>>

}
