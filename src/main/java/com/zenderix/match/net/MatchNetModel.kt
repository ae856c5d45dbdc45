/*
 * Runs a one-off CDN config request on a background coroutine per fetchCdnConfig call, logging the
 * returned CdnConfigBo or the exception rather than handing either back to callers.
 */
package com.zenderix.match.net

import com.zenderix.base.net.BaseViewModel
import com.orhanobut.logger.Logger
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.koin.core.component.inject

class MatchNetModel : BaseViewModel() {
    private val urlService : MatchUrlService by inject()

    fun fetchCdnConfig(){
        GlobalScope.launch {  //别随便使用GlobalScope.launch，因为一旦处理不好会造成协程泄露
            try {
                // The current time in milliseconds goes into the t query, so repeated requests
                // carry differing URLs.
                val bo = urlService.fetchCdnConfig(System.currentTimeMillis())
                Logger.d("getCDNConfigInfo==${bo}")
            } catch (e: Exception) {
                Logger.e(e, "getCDNConfigInfo failed")
            }
        }
    }
}
