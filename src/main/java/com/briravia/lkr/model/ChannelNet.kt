/*
 * Builds the ChannelNetApi once from the Koin-provided Retrofit when the object first loads, and
 * returns that same instance to every caller.
 */
package com.briravia.lkr.model

import com.briravia.lkr.net.ChannelNetApi
import org.koin.core.component.KoinApiExtension
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import retrofit2.Retrofit

@KoinApiExtension
object ChannelNet : KoinComponent {

    private val api: ChannelNetApi = get<Retrofit>().create(ChannelNetApi::class.java)

    fun getApi(): ChannelNetApi {
        return api
    }
}
