/*
 * Holds one IUserNetApi instance, created from Koin's Retrofit when the object is first used.
 */
package com.zenderix.user.net

import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import retrofit2.Retrofit

/**
 * ========================================================
 * @describe 这里方便外部使用 仅支持对内
 * ========================================================
 */
internal object NetApi : KoinComponent {
    /**
     * Koin must be started before first access.
     */
    val userApi = get<Retrofit>().create(IUserNetApi::class.java)
}
