/*
 * Retrofit suspend endpoints for topic selection. Both POST a caller-built RequestBody, and each
 * response is a NetListHelper inside BaseNetBo: topic items for the list and SelectTopicHelper
 * entries for search.
 */
package com.briravia.richedit.model

import com.briravia.richedit.bo.SelectTopicHelper
import com.briravia.richedit.bo.SelectTopicItemHelper
import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.NetListHelper
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface SelectTopicApi {

    @POST("/IFGetTopicList")
    suspend fun getTopicList(@Body body: RequestBody):
            BaseNetBo<NetListHelper<SelectTopicItemHelper>>

    @POST("/IFGetSearchAppTopic")
    suspend fun searchTopic(@Body body: RequestBody):
            BaseNetBo<NetListHelper<SelectTopicHelper>>

}
