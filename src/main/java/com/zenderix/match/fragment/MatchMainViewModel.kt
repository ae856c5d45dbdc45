/*
 * Loads the game-type tab list as a cold flow, trying the network first and falling back to a copy
 * kept in the default MMKV store under one key. Before any request, an empty store is seeded with
 * a built-in JSON tab set, so the fallback has something to parse on first run. A successful
 * response is serialized back into the store, replacing whatever was there. The flow emits at most
 * one NetResult and may complete without emitting.
 */
package com.zenderix.match.fragment

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.net.BaseViewModel
import com.zenderix.base.net.NetResult
import com.zenderix.base.net.RequestBodyBuilder
import com.zenderix.match.data.MatchGameTypeTabBo
import com.zenderix.match.net.MatchUrlService
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.Retrofit
import unnamed.LazyFactory

class MatchMainViewModel : BaseViewModel() {

    /**
     * The Retrofit instance is fetched from Koin, and the service proxy is created only on the
     * first call to getService.
     */
    private val service: Lazy<MatchUrlService> = LazyFactory.lazyNone {
        getKoin().get<Retrofit>().create(MatchUrlService::class.java)
    }

    fun getService() = service.value


    // 获取游戏类型栏 BO
    fun getGameType(): Flow<NetResult<BaseNetBo<List<MatchGameTypeTabBo>>>> = flow {

        // Seeding, caching and the fallback read all use this key, so changing it leaves earlier
        // stored tabs unread.
        val key = "match_tabs"

        var boOuter: com.zenderix.base.bo.BaseNetBo<List<MatchGameTypeTabBo>>? = null
        try {
            // Seed the cache with default tabs so the fallback below has something to read
            if (MMKV.defaultMMKV().decodeString(key).isNullOrEmpty()) {
                val defValue =
                    """        {
  "code": "0",
  "message": "操作成功",
  "data": [
    {
      "code": "lol",
      "id": 1,
      "img_url": "https://img.match.example/test.xyz/lol.png",
      "name": "LOL",
      "pList": [
        {
          "channelId": 1,
          "leagueId": 2,
          "name": "全部"
        },
        {
          "channelId": 1,
          "leagueId": 1,
          "name": "LPL"
        },
        {
          "channelId": 1,
          "leagueId": 3,
          "name": "LCK"
        },
        {
          "channelId": 1,
          "leagueId": 4,
          "name": "LCS"
        },
        {
          "channelId": 1,
          "leagueId": 5,
          "name": "LES"
        }
      ]
    },
    {
      "code": "dota",
      "id": 2,
      "img_url": "https://img.match.example/test.xyz/dota2.png",
      "name": "DOTA2",
      "pList": [
        {
          "channelId": 2,
          "leagueId": 6,
          "name": "D2dd"
        },
        {
          "channelId": 2,
          "leagueId": 7,
          "name": "D2cc"
        }
      ]
    },
    {
      "code": "csgo",
      "id": 3,
      "img_url": "https://img.match.example/test.xyz/csgo.png",
      "name": "CS:GO",
      "pList": [
        {
          "channelId": 3,
          "leagueId": 8,
          "name": "西甲2"
        }
      ]
    }
  ]
}"""


                MMKV.defaultMMKV().encode(key, defValue)
            }


            // Any exception thrown here jumps straight to the catch block, so the stored copy is
            // not overwritten.
            val bo = getService().fetchGameTypeTabs(RequestBodyBuilder.create().build())

            boOuter = bo
            val mmkv = MMKV.defaultMMKV()
            val gson = Gson()
            val json = try {
                gson.toJson(boOuter, object :
                    TypeToken<BaseNetBo<List<MatchGameTypeTabBo>>>() {}.type)
            } catch (e: Exception) {
                ""
            }
            // Replaces the seeded defaults, so a later failed request falls back to the most
            // recent successful response.
            mmkv.encode(key, json)


        } catch (e: Exception) {
            e.printStackTrace()
            // Fall back to the cached copy when the request or caching fails
            boOuter = Gson().fromJson(
                MMKV.defaultMMKV().decodeString(key),
                object :
                    TypeToken<BaseNetBo<List<MatchGameTypeTabBo>>>() {}.type
            )
        }


        // When no response object was obtained, the flow finishes without emitting, so collectors
        // must handle receiving nothing.
        if (boOuter != null) {
            val result = NetResult<BaseNetBo<List<MatchGameTypeTabBo>>>()
            result.result = boOuter
            emit(result)
        }
    }


}
