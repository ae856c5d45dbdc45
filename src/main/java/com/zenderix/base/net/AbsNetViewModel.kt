/*
 * Builds a Retrofit service of type T when constructed, taking Retrofit from Koin; subclasses
 * supply the interface class.
 */
package com.zenderix.base.net

import org.koin.core.component.KoinApiExtension
import retrofit2.Retrofit

@KoinApiExtension
abstract class AbsNetViewModel<T> : BaseViewModel() {


    //通过Koin获取Retrofit实例,创建网络服务接口
    val service: T = getKoin().get<Retrofit>().create<T>(getServiceClass())
    /**
     *
     * @return 网络服务接口的Class
     */
    abstract fun getServiceClass(): Class<T>
}
