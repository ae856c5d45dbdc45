/*
 * Declares the Retrofit endpoints for match data, and the Koin module builds one shared
 * implementation from the injected Retrofit instance. Every call is a suspend function, so callers
 * run it inside a coroutine, and each POST takes a prebuilt RequestBody whose contents the caller
 * assembles. POST responses arrive wrapped in BaseNetBo, with lists as either a plain List or a
 * NetListHelper. MOBA and FPS each get their own live situation, pre-match analysis and
 * single-round calls, so callers choose the pair matching the game family. The CDN config call is
 * a GET whose absolute URL overrides Retrofit's base URL, and it returns CdnConfigBo without the
 * BaseNetBo wrapper.
 */
package com.zenderix.match.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.net.BaseUrlService
import com.zenderix.bridge.bo.CdnConfigBo
import com.zenderix.match.data.GroupEntityBo
import com.zenderix.match.data.MatchCSGOAnaBo
import com.zenderix.match.data.MatchCSGOSituationBo
import com.zenderix.match.data.MatchCalBo
import com.zenderix.match.data.MatchDataCSGORoundBo
import com.zenderix.match.data.MatchDataRoundBo
import com.zenderix.match.data.MatchDetailAnaBo
import com.zenderix.match.data.MatchDetailBo
import com.zenderix.match.data.MatchDiscussBo
import com.zenderix.match.data.MatchGameTypeTabBo
import com.zenderix.match.data.MatchGuessBo
import com.zenderix.match.data.MatchSituationBo
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit generates the implementation from these declarations through create, so a new method
 * needs an HTTP method annotation, and a POST here follows the same single Body parameter pattern
 * with a BaseNetBo return type for its payload.
 */
interface MatchUrlService : BaseUrlService {

    /**
     * 赛事分组大类。
     */
    @POST("/IFAppUIMatch")
    suspend fun fetchMatchGroups(@Body body: RequestBody): BaseNetBo<NetListHelper<GroupEntityBo>>

    /**
     * 赛事主客队头部摘要
     */
    @POST("/IFAppUIMatchDetailsTop")
    suspend fun fetchMatchDetailTop(@Body body: RequestBody): BaseNetBo<MatchDetailBo>


    /**
     * 赛事比分等
     * MOBA
     */
    @POST("/app/v1/UILiveMOBA")
    suspend fun fetchMobaSituation(@Body body: RequestBody): BaseNetBo<MatchSituationBo>

    /**
     * 赛前分析
     * MOBA
     */
    @POST("/app/v1/UIAnalyseMOBA")
    suspend fun fetchMobaAnalysis(@Body body: RequestBody): BaseNetBo<MatchDetailAnaBo>

    /** 页签 动态 Tab  */
    @POST("/IFAppUIMatchChannel")
    suspend fun fetchGameTypeTabs(@Body body: RequestBody): BaseNetBo<List<MatchGameTypeTabBo>>

    /** 赛事日历数据  */
    @POST("/IFAppUIMatchCalendarWatch")
    suspend fun fetchMatchCalendar(@Body body: RequestBody): BaseNetBo<List<MatchCalBo>>

    /**
     * 赛事比分等
     *
     * FPS
     */
    @POST("/app/v1/UILiveFPS")
    suspend fun fetchCsgoSituation(@Body body: RequestBody): BaseNetBo<MatchCSGOSituationBo>

    /**
     * 赛前分析
     *
     * FPS
     */
    @POST("/app/v1/UIAnalyseFPS")
    suspend fun fetchCsgoAnalysis(@Body body: RequestBody): BaseNetBo<MatchCSGOAnaBo>

    /**
     * 下注
     */
    @POST("/IFDoForecastBet")
    suspend fun postForecastBet(@Body body: RequestBody): BaseNetBo<JSONObject>

    /**
     * 赛事评论讨论列表
     */
    @POST("/IFAppUIMatchPost")
    suspend fun fetchDiscussions(@Body body: RequestBody): BaseNetBo<NetListHelper<MatchDiscussBo>>


    /**
     * 赛事竞猜详情
     */
    @POST("/IFGetForecastDetailList")
    suspend fun fetchGuessDetails(@Body body: RequestBody): BaseNetBo<MatchGuessBo>

    /**
     * CSGO单局数据
     */
    @POST("/IFAppUIMatchSingleRoundDataFPS")
    suspend fun fetchCsgoRoundData(@Body body: RequestBody): BaseNetBo<MatchDataCSGORoundBo>

    /**
     * MOBA单局数据
     */
    @POST("/IFAppUIMatchSingleRoundDataMOBA")
    suspend fun fetchMobaRoundData(@Body body: RequestBody): BaseNetBo<MatchDataRoundBo>


    /**
     * CDN 配置，t 为时间戳
     */
    @GET("https://app.config.example/cfg.json")
    suspend fun fetchCdnConfig(@Query("t") timestamp: Long): CdnConfigBo
}
