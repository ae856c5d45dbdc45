/*
 * Gives the top-level functions the JVM class name MixViewModelKt; postActionType builds a
 * one-field JSON string, wraps it in a request body under the key params, and sends it on
 * GlobalScope without waiting for the result.
 */
@file:JvmName("MixViewModelKt")

package com.zenderix.smelt.model

import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.base.net.execAndCatch
import com.zenderix.base.net.handleError
import com.zenderix.smelt.net.SmeltUrlService
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import retrofit2.Retrofit

// Reports the given action type to the server; the result and any error are ignored.
fun postActionType(type: String) {

    val service: SmeltUrlService by lazy {
        GlobalContext.get().get<Retrofit>().create(SmeltUrlService::class.java)
    }

    GlobalScope.launch {

        execAndCatch({

            // type is inserted unquoted, so "3" yields {"actionTypeId": 3}, a JSON number.
            val param = """
                {"actionTypeId": $type}
            """.trimIndent()

            val body = RequestBodyBuilder.newInstance()
                .putString("params", param)
                .build()

            service.doTask(body)
        }, {

        }).handleError {

        }
    }


}
