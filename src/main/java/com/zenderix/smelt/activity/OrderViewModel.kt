/*
 * Exposes two network calls on SmeltUrlService as cold callbackFlows, so each collection starts a
 * fresh request. Each builds a request body, runs the call through execAndCatch, and emits a
 * NetResult holding either the response or an error message.
 */
package com.zenderix.smelt.activity

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.lkr.MixServiceBo
import com.zenderix.base.net.AbsNetViewModel
import com.zenderix.base.net.NetResult
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.base.net.execAndCatch
import com.zenderix.base.net.handleError
import com.zenderix.base.utils.trySendSafely
import com.zenderix.smelt.net.SmeltUrlService
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import org.json.JSONObject

class OrderViewModel : AbsNetViewModel<SmeltUrlService>() {
    override fun getServiceClass() = SmeltUrlService::class.java

    fun fetchMixServices() = callbackFlow<NetResult<BaseNetBo<MixServiceBo>>> {
        val result = execAndCatch({
            // No fields are added, so the request body is empty.
            val requestBody = RequestBodyBuilder.newInstance().build()
            service.getCustomerInfo(requestBody)
        }) { bo ->
            val success = NetResult<BaseNetBo<MixServiceBo>>()
            success.result = bo
            trySendSafely(success)
        }
        result.handleError() {
            val fail = NetResult<BaseNetBo<MixServiceBo>>()
            // The result field stays unset here, and msg is null when no throwable is passed.
            fail.msg = it?.message
            trySendSafely(fail)
        }
        // callbackFlow requires this call, which keeps the channel open until the collector
        // cancels.
        awaitClose {

        }
    }

    /**
     * 提交订单
     */
    fun submitOrder(gameNickName: String, qq: String, region: String, propBagId: Int, code: String) = callbackFlow<NetResult<BaseNetBo<JSONObject>>> {
        val result = execAndCatch({
            // The qq argument is sent as accountId and code as smsCode.
            val build = RequestBodyBuilder.newInstance().putString("accountNick", gameNickName)
                .putString("accountId", qq).putString("accountGameArea", region)
                .putInt("propBagId", propBagId).putString("smsCode", code)
                .build()
            service.submitOrder(build)
        }) { bo ->
            val success = NetResult<BaseNetBo<JSONObject>>()
            success.result = bo
            trySendSafely(success)
        }
        result.handleError() {
            val fail = NetResult<BaseNetBo<JSONObject>>()
            fail.msg = it?.message
            trySendSafely(fail)
        }
        // This call keeps the flow open after the single send, as above.
        awaitClose {

        }
    }
}
