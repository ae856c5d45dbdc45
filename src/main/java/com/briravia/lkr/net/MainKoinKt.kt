/*
 * Registers a Koin module with MainNetModel as a ViewModel and one shared MainUrlService built
 * from the Retrofit instance Koin already holds.
 */
package com.briravia.lkr.net

import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val mainModule = module {
    viewModel { MainNetModel() }
    single { get<Retrofit>().create(MainUrlService::class.java) }
}
