/*
 * Exposes a ChannelUrlService proxy built from the Retrofit instance that Koin resolves when the
 * view model is constructed.
 */
package com.zenderix.community.fragment.home

import com.zenderix.base.net.BaseViewModel
import retrofit2.Retrofit

class ChannelFragmentViewModel : BaseViewModel() {

    val channelUrlService: ChannelUrlService =
        getKoin().get<Retrofit>().create(ChannelUrlService::class.java)


}
