/*
 * Declares Retrofit suspend calls for startup data: a CDN config, menu icons and popup ads. Each
 * result is nullable, and the two POST calls return BaseNetBo-wrapped lists.
 */
package com.briravia.lkr.net

import com.briravia.lkr.data.PopAdBo
import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.db.bo.MainMenuBo
import com.zenderix.base.net.BaseUrlService
import com.zenderix.bridge.bo.CdnConfigBo
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import java.util.ArrayList

/**
 * Retrofit uses the full URL on getCdnConfig as given, ignoring the base URL; the other paths
 * resolve against that base.
 */
interface MainUrlService : BaseUrlService {
    /**
     * CDN config
     */
    @GET("https://app.example/cfg.json")
    suspend fun getCdnConfig(@Query("t") t: Long): CdnConfigBo?

    //获取用户引导图标
    @POST("/UserCenter/IFGetMenuIcon")
    suspend fun getMenuIcons(@Body body: RequestBody): BaseNetBo<MutableList<MainMenuBo>>?

    @POST("/IFGetAppPopManage")
    suspend fun getPopManage(@Body requestBody: RequestBody): BaseNetBo<ArrayList<PopAdBo>>?
}
