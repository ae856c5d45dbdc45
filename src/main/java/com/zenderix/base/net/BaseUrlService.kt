/*
 * Retrofit interface with one suspend GET that fetches server time, sending mobile and type as
 * query parameters.
 */
package com.zenderix.base.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.ServiceTimeBo
import retrofit2.http.GET
import retrofit2.http.Query

interface BaseUrlService {
    @GET("/IFGetTime")
    suspend fun fetchServiceTime(@Query("mobile")mobile: String, @Query("type") type:Int): BaseNetBo<ServiceTimeBo?>?
}
