/*
 * Talks to the smelt backend for a home screen. loadHome fetches the home data, stores it in an
 * observable Compose state and pushes it to the owning fragment. The three suspend request methods
 * each post a JSON string under the "params" key and report back through a caller-supplied
 * safeOffer callback. Each of them wraps its call in execAndCatch and hands safeOffer a fresh
 * NetResult holding either the response, in result, or the error message, in msg. The Retrofit
 * service is created from Koin on first use.
 */
package com.zenderix.smelt.fragment

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.lkr.MixHomeBo
import com.zenderix.base.net.BaseViewModel
import com.zenderix.base.net.NetResult
import com.zenderix.base.net.NetStatus
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.base.net.execAndCatch
import com.zenderix.base.net.handleError
import com.zenderix.smelt.data.OpenBoxResultBo
import com.zenderix.smelt.net.SmeltUrlService
import com.orhanobut.logger.Logger
import kotlinx.coroutines.launch
import org.json.JSONObject
import retrofit2.Retrofit

class MixHomeViewModel(val v :MixMainFragment) : BaseViewModel() {
    /**
     * Stays null until a home load returns non-null data; only this class can assign it.
     */
    var homeState = mutableStateOf<MixHomeBo?>(null)
        private set

    val service by lazy {
        getKoin().get<Retrofit>().create(SmeltUrlService::class.java)
    }

    /**
     * type is inserted into the JSON text through string templating, so 6 gives {"actionTypeId":
     * 6}.
     */
    suspend fun requestActionType(type:Any, safeOffer: (NetResult<BaseNetBo<JSONObject>>) -> Unit): NetStatus{
        return execAndCatch(
            block = {
                val params = """
                    {"actionTypeId": $type}
                """.trimIndent()
                val json = RequestBodyBuilder.newInstance().putString("params", params).build()
                service.doTask(json)
            },
            backBlock = {
                safeOffer(NetResult<BaseNetBo<JSONObject>>().also { result ->
                    result.result = it
                })
            }
        ).handleError { e ->
            safeOffer(NetResult<BaseNetBo<JSONObject>>().also {
                // e may be null, in which case msg stays null.
                it.msg = e?.message
            })
        }
    }

    /**
     * Sends [requestActionType] with the action type id 6.
     */
    suspend fun requestDefaultActionType( safeOffer: (NetResult<BaseNetBo<JSONObject>>) -> Unit) = requestActionType(6, safeOffer)

    fun loadHome(){
        viewModelScope.launch {
            // The handleError body is empty, so a failed load changes neither homeState nor the
            // fragment.
            execAndCatch(
                block = { service.getSmeltHome() },
                backBlock = {
                    it?.data?.let { data ->
                        homeState.value = data
                        // homeState is set before the fragment is notified, so updateHome can
                        // already read the new value from homeState.
                        v.updateHome(data)
                        Logger.d("home:${Gson().toJson(data)}")
                    }

                }
            ).handleError {

            }
        }
    }

    /**
     * id is a String placed into the JSON without added quotes, so "42" gives {"taskId": 42}.
     */
    suspend fun requestTaskDetail(id:String, safeOffer: (NetResult<BaseNetBo<JSONObject>>) -> Unit): NetStatus{
        return execAndCatch(
            block = {
                val params = """
                    {"taskId": $id}
                """.trimIndent()
                val json = RequestBodyBuilder.newInstance().putString("params", params).build()
                service.getTaskAward(json)
            },
            backBlock = {
                safeOffer(NetResult<BaseNetBo<JSONObject>>().also { result ->
                    result.result = it
                })
            }
        ).handleError { e ->
            safeOffer(NetResult<BaseNetBo<JSONObject>>().also {
                it.msg = e?.message
            })
        }
    }
    /**
     * Same flow as requestTaskDetail: id 3 gives {"energyId": 3}, and a successful response is
     * passed as result.
     */
    suspend fun fetchOpenBoxResults(id: Int, safeOffer: (NetResult<BaseNetBo<List<OpenBoxResultBo>>>) -> Unit) : NetStatus{
        return execAndCatch(
            block = {
                val params = """
                    {"energyId": $id}
                """.trimIndent()
                val json = RequestBodyBuilder.newInstance().putString("params", params).build()
                service.openEnergyBox(json)
            },
            backBlock = {
                safeOffer(NetResult<BaseNetBo<List<OpenBoxResultBo>>>().also { result ->
                    result.result = it
                })
            }
        ).handleError { e ->
            safeOffer(NetResult<BaseNetBo<List<OpenBoxResultBo>>>().also {
                it.msg = e?.message
            })
        }
    }
}
