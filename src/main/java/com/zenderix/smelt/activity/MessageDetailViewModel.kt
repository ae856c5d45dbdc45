/*
 * Requests one notice's detail by id and always reports back through block with a NetResult. On
 * success its result holds the response. On error its msg holds the exception's message.
 */
package com.zenderix.smelt.activity

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.net.BaseViewModel
import com.zenderix.base.net.NetResult
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.base.net.execAndCatch
import com.zenderix.base.net.handleError
import com.zenderix.user.core.bo.MessageDetailBo
import com.zenderix.user.net.UserUrlService
import retrofit2.Retrofit

class MessageDetailViewModel : BaseViewModel() {
    /**
     * Created on first access from the Retrofit instance held by Koin.
     */
    private val service: UserUrlService by lazy {
        getKoin().get<Retrofit>().create(UserUrlService::class.java)
    }
    suspend fun requestMessageDetail(id: Int, block: (NetResult<BaseNetBo<MessageDetailBo>>) -> Unit) =
        execAndCatch({
            // For id 42 this yields the text {"id":42}, which is sent under the key params.
            val requestStr = """
                 {"id":${id}}
            """.trimIndent()
            service.getNoticeDetail(RequestBodyBuilder.newInstance().putString("params", requestStr).build())
        }, { result ->
            NetResult<BaseNetBo<MessageDetailBo>>().apply {
                this.result = result
                block(this)
            }
        }).handleError({ e ->
            NetResult<BaseNetBo<MessageDetailBo>>().apply {
                // e is nullable, so msg can be null.
                this.msg = e?.message;
                block(this)
            }
        })
}
