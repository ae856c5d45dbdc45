package com.zenderix.match.net

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import com.zenderix.match.data.MatchDetailBo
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

    // matchDetail 域内共享的比赛详情状态
    scope(named("matchDetail")) {
        // Each matchDetail scope instance holds one MutableState, starting with an empty match;
        // the detail activity and its tabs resolving it from that scope share the same data.
        scoped<MutableState<MatchDetailBo>> {
            mutableStateOf(MatchDetailBo(title = "", time = "", bo = "", host = null, guest = null, hostScore = "", guestScore = "", status = 0, box = 0, videoUrl = null, animUrl = null))
        }
    }
}
