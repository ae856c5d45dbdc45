/*
 * Exposes currency and mix-service state as LiveData and loads currency info through a Retrofit
 * service resolved from Koin. fetchCurrency runs in viewModelScope, so clearing the view model
 * cancels the request, and only a response with non-null data updates currency.
 */
package com.zenderix.smelt.model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenderix.base.bo.lkr.CurrencyBo
import com.zenderix.base.bo.lkr.MixServiceBo
import com.zenderix.base.net.BaseViewModel
import com.zenderix.base.net.execAndCatch
import com.zenderix.base.net.handleError
import com.zenderix.smelt.net.SmeltUrlService
import kotlinx.coroutines.launch
import retrofit2.Retrofit

class MixViewModel : BaseViewModel() {

    private val currency = MutableLiveData<CurrencyBo>(null)

    /**
     * Starts null and nothing in this class assigns it, so only callers holding the returned
     * MutableLiveData can fill it.
     */
    private val mixService = MutableLiveData<MixServiceBo>(null)

    private val service: SmeltUrlService by lazy {
        getKoin().get<Retrofit>()
            .create(
                SmeltUrlService::class.java
            )
    }

    fun getCurrencyLiveData(): MutableLiveData<CurrencyBo> {
        return currency
    }

    fun getMixServiceLiveData(): MutableLiveData<MixServiceBo> {
        return mixService
    }

    fun fetchCurrency() {
        viewModelScope.launch {
            execAndCatch({
                service.getCurrencyInfo()
            }, { bo ->
                bo.data?.run {
                    getCurrencyLiveData().value = this
                }
            }).handleError {}
        }
    }


}
