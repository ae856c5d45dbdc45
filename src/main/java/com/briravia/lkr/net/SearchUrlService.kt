/*
 * Declares Retrofit suspend endpoints for search by category: users, players, teams, topics, posts
 * and hot topics. A combined searchAll returns one SearchAllBean instead of a list. Unlike
 * MainUrlService, this interface does not extend BaseUrlService. Every result is nullable, so
 * callers must handle a null response.
 */
package com.briravia.lkr.net

import com.briravia.lkr.data.SearchAllBean
import com.briravia.lkr.data.SearchHotBo
import com.briravia.lkr.data.helper.SearchHotTopicHelper
import com.briravia.lkr.data.helper.SearchPlayerHelper
import com.briravia.lkr.data.helper.SearchPostHelper
import com.briravia.lkr.data.helper.SearchTeamHelper
import com.briravia.lkr.data.helper.SearchTopicHelper
import com.briravia.lkr.data.helper.SearchUserHelper
import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.NetListHelper
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 搜索
 */
interface SearchUrlService {

    /**
     * Six of the eight calls share the BaseNetBo<NetListHelper<T>> shape and differ only in path
     * and item type. searchHot posts with no body at all.
     */
    @POST("/IFGetSearchAppUser")
    suspend fun searchUsers(@Body body: RequestBody): BaseNetBo<NetListHelper<SearchUserHelper>>?

    @POST("/IFGetSearchAppPlayer")
    suspend fun searchPlayers(@Body body: RequestBody): BaseNetBo<NetListHelper<SearchPlayerHelper>>?

    @POST("/IFGetSearchAppTeam")
    suspend fun searchTeams(@Body body: RequestBody): BaseNetBo<NetListHelper<SearchTeamHelper>>?

    @POST("/IFGetSearchAppTopic")
    suspend fun searchTopics(@Body body: RequestBody): BaseNetBo<NetListHelper<SearchTopicHelper>>?

    @POST("/IFGetAppPostSearch")
    suspend fun searchPosts(@Body body: RequestBody): BaseNetBo<NetListHelper<SearchPostHelper>>?

    @POST("/app/v1/appSearchIndex")
    suspend fun searchHot(): BaseNetBo<SearchHotBo>?

    @POST("/app/v1/appSearch")
    suspend fun searchAll(@Body body: RequestBody): BaseNetBo<SearchAllBean>?

    @POST("/IFGetHotTopic")
    suspend fun searchHotTopics(@Body body: RequestBody): BaseNetBo<NetListHelper<SearchHotTopicHelper>>?

}
