/*
 * Koin definitions: a view model entry that builds UserNetModel, and one shared UserUrlService
 * created from the Retrofit that Koin resolves.
 */
package com.zenderix.user.net

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

/**
 * ========================================================
 * @describe user模块的定义
 * ========================================================
 */

internal val module = module {
    viewModel { UserNetModel() }
    single { get<Retrofit>().create(UserUrlService::class.java) }
}
