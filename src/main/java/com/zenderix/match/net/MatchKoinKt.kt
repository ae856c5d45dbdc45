package com.zenderix.match.net

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.zenderix.match.data.MatchDetailAnaBo
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import retrofit2.Retrofit

val module : Module = module {
    viewModel {
        MatchNetModel()
    }

    //Match服务
    single<MatchUrlService> {
        get<Retrofit>().create(MatchUrlService::class.java)
    }

    // matchDetail 域内共享的分析数据状态
    scope(named("matchDetail")) {
        // Each matchDetail scope instance holds one MutableState, starting null; everything
        // resolving it from that scope shares the same analysis data.
        scoped<MutableState<MatchDetailAnaBo?>> {
            mutableStateOf(null)
        }
    }
}
