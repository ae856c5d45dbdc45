/*
 * A Koin module that supplies CommunityNetModel as a view model and a single shared
 * CommunityUrlService created from the container's Retrofit.
 */
package com.zenderix.community.net

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module
import retrofit2.Retrofit

val module: Module = module {
    viewModel { CommunityNetModel() }
    single<CommunityUrlService> { get<Retrofit>().create(CommunityUrlService::class.java) }
}
