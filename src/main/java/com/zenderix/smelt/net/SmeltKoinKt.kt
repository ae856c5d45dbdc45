/*
 * Registers Koin definitions: a new SmeltNetModel per view-model request, one shared MixViewModel,
 * and one SmeltUrlService created through the Retrofit instance in the graph.
 */
package com.zenderix.smelt.net

import com.zenderix.smelt.model.MixViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit

val netModule = module {
    viewModel {
        SmeltNetModel()
    }
    single {
        MixViewModel()
    }
    single {
        get<Retrofit>().create(SmeltUrlService::class.java)
    }
}
