/*
 * Exposes topic listing and keyword search as cold flows for a UI to collect. Each call builds a
 * paged request body, runs the matching endpoint of the shared api inside execAndCatch, and emits
 * a NetResult holding either the response in result or an error text in msg. Each new collection
 * sends a fresh request.
 */
package com.briravia.richedit.model

import com.briravia.richedit.bo.SelectTopicHelper
import com.briravia.richedit.bo.SelectTopicItemHelper
import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.net.BaseViewModel
import com.zenderix.base.net.NetResult
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.base.net.execAndCatch
import com.zenderix.base.net.handleError
import com.zenderix.base.utils.trySendSafely
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.channelFlow
import retrofit2.Retrofit

class SelectTopicViewModel: BaseViewModel() {
    /**
     * Created once per view model from the Koin-provided Retrofit instance, so both methods share
     * one api proxy.
     */
    private val api = getKoin().get<Retrofit>().create(SelectTopicApi::class.java)

    fun loadTopics(page: Int): Flow<NetResult<BaseNetBo<NetListHelper<SelectTopicItemHelper>>>> {
        return channelFlow {
            // The second lambda gets the response and emits it as result; the returned status then
            // goes to handleError.
            val status = execAndCatch({
                api.getTopicList (
                    RequestBodyBuilder.instance.addPaging(page).build())
            }, {
                trySendSafely(NetResult<BaseNetBo<NetListHelper<SelectTopicItemHelper>>>().apply {
                    result = it
                })
            })

            handleError(status) {
                // On failure only msg is set, and it is null when the error carries no message.
                trySendSafely(NetResult<BaseNetBo<NetListHelper<SelectTopicItemHelper>>>().apply {
                    msg = it?.message
                })
            }
            // Keeps the flow open until the collector cancels, so it never completes by itself.
            awaitClose {}
        }
    }
    fun searchTopics(searchKey: String, page: Int): Flow<NetResult<BaseNetBo<NetListHelper<SelectTopicHelper>>>> {
        return channelFlow {
            var status = execAndCatch({
                // The search list uses SelectTopicHelper items, not the SelectTopicItemHelper
                // items of loadTopics.
                api.searchTopic(
                    RequestBodyBuilder.instance
                        .addParamsPaging("keyWord", searchKey, page)
                        .build())
            }, {
                trySendSafely(NetResult<BaseNetBo<NetListHelper<SelectTopicHelper>>>().apply {
                    result = it})
            })
            handleError(status) {
                trySendSafely(NetResult<BaseNetBo<NetListHelper<SelectTopicHelper>>>().apply {
                    msg = it?.message
                })
            }
            awaitClose {}
        }
    }
}
