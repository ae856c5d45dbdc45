/*
 * Declares the HTTP API that netModule turns into a Retrofit implementation and that SmeltNetModel
 * hands to callers as urlService. Every call is a suspending POST. Callers build any RequestBody
 * themselves, and responses come back wrapped in BaseNetBo, with list data inside NetListHelper.
 * Each path starts with a slash, so Retrofit resolves it against the host root of the base URL and
 * drops any path segment the base URL carries.
 */
package com.zenderix.smelt.net

import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.bo.NetListHelper
import com.zenderix.base.bo.lkr.CurrencyBo
import com.zenderix.base.bo.lkr.MixHomeBo
import com.zenderix.base.bo.lkr.MixServiceBo
import com.zenderix.base.net.BaseUrlService
import com.zenderix.match.data.MatchGuessBo
import com.zenderix.smelt.data.EquipBo
import com.zenderix.smelt.data.MixGuessBo
import com.zenderix.smelt.data.MixGuessRecordBo
import com.zenderix.smelt.data.MixGuessedBo
import com.zenderix.smelt.data.MixPropertyBo
import com.zenderix.smelt.data.MixResultBo
import com.zenderix.smelt.data.OpenBoxResultBo
import com.zenderix.smelt.data.OrderItemBo
import com.zenderix.smelt.data.helper.RemindHelper
import okhttp3.RequestBody
import org.json.JSONObject
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Two pairs of methods share one endpoint. getGuessMatchList and getGuessedMatchList both post to
 * /IFGetForecastMatchList with a caller-built body, but they parse the reply as MixGuessBo or
 * MixGuessedBo lists. getCurrencyInfo and getUserCurrency both post to /IFGetUserCurrency and take
 * no parameters. Most methods declare a nullable result, but getCurrencyInfo and
 * getMatchGuessDetail declare a non-null one. Calls that return a JSONObject leave reading the
 * fields to the caller.
 */
interface SmeltUrlService : BaseUrlService {
    /**
     * 获取首页信息
     */
    @POST("/app/v1/app-smelt-index")
    suspend fun getSmeltHome(): BaseNetBo<MixHomeBo>?

    /**
     * 获取熔炉列表
     */
    @POST("/IFGetSmeltPropList")
    suspend fun getSmeltPropList(@Body body: RequestBody): BaseNetBo<NetListHelper<EquipBo>>?

    /**
     * 提交订单
     */
    @POST("/IFSubmitOrder")
    suspend fun submitOrder(@Body body: RequestBody): BaseNetBo<JSONObject>?

    /**
     * 获取玩家熔炉道具列表
     */
    @POST("/IFGetSmeltBagPropList")
    suspend fun getBagPropList(@Body body: RequestBody): BaseNetBo<NetListHelper<OrderItemBo>>?

    /**
     * 熔炼道具
     */
    @POST("/IFDoPropSmelt")
    suspend fun doPropSmelt(@Body body: RequestBody): BaseNetBo<MixResultBo>?

    /**
     * 开启能量盒
     */
    @POST("/IFOpenEnergyBox")
    suspend fun openEnergyBox(@Body body: RequestBody): BaseNetBo<List<OpenBoxResultBo>>?

    /**
     * 获取用户货币信息
     */
    @POST("/IFGetUserCurrency")
    suspend fun getCurrencyInfo(): BaseNetBo<CurrencyBo>

    /**
     * 提醒列表
     */
    @POST("/UserCenter/IFGetRemind")
    suspend fun getRemindList(@Body body: RequestBody): BaseNetBo<NetListHelper<RemindHelper>>?

    /**
     * 获取玩家的点券流水
     */
    @POST("/IFGetCurrencyRecList")
    suspend fun getCurrencyRecordList(@Body body: RequestBody): BaseNetBo<NetListHelper<MixPropertyBo>>?

    /**
     * 获取比赛竞猜列表
     */
    @POST("/IFGetForecastMatchList")
    suspend fun getGuessMatchList(@Body body: RequestBody): BaseNetBo<NetListHelper<MixGuessBo>>?

    /**
     * 获取竞猜详情
     */
    @POST("/IFGetForecastDetailList")
    suspend fun getMatchGuessDetail(@Body body: RequestBody): BaseNetBo<MatchGuessBo>

    /**
     * 获取竞猜记录
     */
    @POST("/IFGetForecastRecList")
    suspend fun getGuessRecordList(@Body body: RequestBody): BaseNetBo<NetListHelper<MixGuessRecordBo>>?

    /**
     * 获取已竞猜的比赛列表
     */
    @POST("/IFGetForecastMatchList")
    suspend fun getGuessedMatchList(@Body body: RequestBody): BaseNetBo<NetListHelper<MixGuessedBo>>?

    /**
     * 获取用户货币余额
     */
    @POST("/IFGetUserCurrency")
    suspend fun getUserCurrency(): BaseNetBo<CurrencyBo>?

    /**
     * 获取客服相关信息
     */
    @POST("/IFGetCustomerInfo")
    suspend fun getCustomerInfo(@Body body: RequestBody): BaseNetBo<MixServiceBo>?

    /**
     * 做任务
     */
    @POST("/IFDoTask")
    suspend fun doTask(@Body body: RequestBody): BaseNetBo<JSONObject>?

    /**
     * 领取任务奖励
     */
    @POST("/IFGetTaskAward")
    suspend fun getTaskAward(@Body body: RequestBody): BaseNetBo<JSONObject>?
}
