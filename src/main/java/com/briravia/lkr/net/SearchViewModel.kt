/*
 * Exposes search requests to the app as cold Kotlin flows that wrap each server reply in a
 * NetResult. Each method builds its request body, calls the matching method on the inherited
 * service inside execAndCatch, and emits a NetResult. On success the response goes into result; on
 * error the throwable's message goes into msg. Nothing is sent until a flow is collected, and each
 * new collection repeats the request.
 */
package com.briravia.lkr.net

import com.briravia.lkr.data.SearchAllBean
import com.briravia.lkr.data.SearchHotBo
import com.briravia.lkr.data.helper.SearchPlayerHelper
import com.briravia.lkr.data.helper.SearchPostHelper
import com.briravia.lkr.data.helper.SearchTeamHelper
import com.briravia.lkr.data.helper.SearchTopicHelper
import com.briravia.lkr.data.helper.SearchUserHelper
import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.net.AbsNetViewModel
import com.zenderix.base.net.NetResult
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.base.net.execAndCatch
import com.zenderix.base.net.handleError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The type argument fixes the type of the inherited service, so every call below must exist on
 * SearchUrlService.
 */
class SearchViewModel : AbsNetViewModel<SearchUrlService>() {

    /**
     * The key is sent under "param" with no paging, so one call returns a single SearchAllBean
     * rather than a paged list.
     */
    fun searchAll(key: String): Flow<NetResult<BaseNetBo<SearchAllBean>>> {
        return flow {
            // The first lambda builds the body and performs the call. Its return value reaches the
            // second lambda as it, which wraps and emits it.
            execAndCatch({
                 val paramsBody = RequestBodyBuilder.newBuilder()
                     .putString("param", key)
                     .build()
                 service.searchAll(paramsBody)
             }) {
                 val result = NetResult<BaseNetBo<SearchAllBean>>()
                 result.result = it
                 emit(result)
            }.handleError {
                val result = NetResult<BaseNetBo<SearchAllBean>>()
                result.msg = it?.message
                emit(result)
            }
        }
    }

    /**
     * Takes no input and sends no body, so every collection asks the server for the same hot list.
     */
    fun searchHot(): Flow<NetResult<BaseNetBo<SearchHotBo>>> {
        return flow {
            execAndCatch({
                service.searchHot()
            }) {
                val result = NetResult<BaseNetBo<SearchHotBo>>()
                result.result = it
                emit(result)
            }.handleError {
                val result = NetResult<BaseNetBo<SearchHotBo>>()
                result.msg = it?.message
                emit(result)
            }
        }
    }

    /**
     * The key goes under "keyWord" together with page, and the reply is a NetListHelper page of
     * players. For example, searchPlayers("abc", 2) and searchPosts("abc", 2) build the same body
     * and differ only in the endpoint called.
     */
    fun searchPlayers(key: String, page: Int): Flow<NetResult<BaseNetBo<NetListHelper<SearchPlayerHelper>>>> {
        return flow {
            execAndCatch({
                val paramsBody = RequestBodyBuilder.newBuilder()
                    .addParamsPaging("keyWord", key, page)
                    .build()
                service.searchPlayers(paramsBody)
            }) {
                val result = NetResult<BaseNetBo<NetListHelper<SearchPlayerHelper>>>()
                result.result = it
                emit(result)
            }.handleError {
                val result = NetResult<BaseNetBo<NetListHelper<SearchPlayerHelper>>>()
                result.msg = it?.message
                emit(result)
            }
        }
    }

    /**
     * Same paging body as searchPlayers; the reply is a page of SearchPostHelper items.
     */
    fun searchPosts(key: String, page: Int): Flow<NetResult<BaseNetBo<NetListHelper<SearchPostHelper>>>> {
        return flow {
            execAndCatch({
                val paramsBody = RequestBodyBuilder.newBuilder()
                    .addParamsPaging("keyWord", key, page)
                    .build()
                service.searchPosts(paramsBody)
            }) {
                val result = NetResult<BaseNetBo<NetListHelper<SearchPostHelper>>>()
                result.result = it
                emit(result)
            }.handleError {
                val result = NetResult<BaseNetBo<NetListHelper<SearchPostHelper>>>()
                result.msg = it?.message
                emit(result)
            }
        }
    }

    /**
     * Same paging body as searchPlayers; the reply is a page of SearchTeamHelper items.
     */
    fun searchTeams(key: String, page: Int): Flow<NetResult<BaseNetBo<NetListHelper<SearchTeamHelper>>>> {
        return flow {
            execAndCatch({
                val paramsBody = RequestBodyBuilder.newBuilder()
                    .addParamsPaging("keyWord", key, page)
                    .build()
                service.searchTeams(paramsBody)
            }) {
                val result = NetResult<BaseNetBo<NetListHelper<SearchTeamHelper>>>()
                result.result = it
                emit(result)
            }.handleError {
                val result = NetResult<BaseNetBo<NetListHelper<SearchTeamHelper>>>()
                result.msg = it?.message
                emit(result)
            }
        }
    }

    /**
     * Same paging body as searchPlayers; the reply is a page of SearchTopicHelper items.
     */
    fun searchTopics(key: String, page: Int): Flow<NetResult<BaseNetBo<NetListHelper<SearchTopicHelper>>>> {
        return flow {
            execAndCatch({
                val paramsBody = RequestBodyBuilder.newBuilder()
                    .addParamsPaging("keyWord", key, page)
                    .build()
                service.searchTopics(paramsBody)
            }) {
                val result = NetResult<BaseNetBo<NetListHelper<SearchTopicHelper>>>()
                result.result = it
                emit(result)
            }.handleError {
                val result = NetResult<BaseNetBo<NetListHelper<SearchTopicHelper>>>()
                result.msg = it?.message
                emit(result)
            }
        }
    }

    /**
     * Same paging body as searchPlayers; the reply is a page of SearchUserHelper items. Each page
     * number sends a new request.
     */
    fun searchUsers(key: String, page: Int): Flow<NetResult<BaseNetBo<NetListHelper<SearchUserHelper>>>> {
        return flow {
            execAndCatch({
                val paramsBody = RequestBodyBuilder.newBuilder()
                    .addParamsPaging("keyWord", key, page)
                    .build()
                service.searchUsers(paramsBody)
            }) {
                val result = NetResult<BaseNetBo<NetListHelper<SearchUserHelper>>>()
                result.result = it
                emit(result)
            }.handleError {
                val result = NetResult<BaseNetBo<NetListHelper<SearchUserHelper>>>()
                result.msg = it?.message
                emit(result)
            }
        }
    }

    /**
     * Gives AbsNetViewModel the service interface class, which must match the type argument in the
     * class header above.
     */
    override fun getServiceClass(): Class<SearchUrlService> {
        return SearchUrlService::class.java
    }
}
