package com.briravia.lkr.module_data.net

import com.briravia.lkr.module_data.data.DataCSGODataBo
import com.briravia.lkr.module_data.data.DataCSGOMemberBo
import com.briravia.lkr.module_data.data.DataCSGOTeamInfoBo
import com.briravia.lkr.module_data.data.DataDataBo
import com.briravia.lkr.module_data.data.DataMemberBo
import com.briravia.lkr.module_data.data.DataTeamInfoBo
import com.briravia.lkr.module_data.data.DataTeamMemberBo
import com.briravia.lkr.module_data.data.LeagueSeason
import com.briravia.lkr.module_data.data.RankSubjectBo
import com.briravia.lkr.module_data.data.TeamDataBo
import com.zenderix.base.bo.BaseNetBo
import com.zenderix.base.net.BaseUrlService
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

//数据
interface DataUrlService : BaseUrlService {

    //LOL战队信息
    @POST("/app/v1/app-lol-team-resource")
    suspend fun getLolTeamResource(@Body body: RequestBody): BaseNetBo<DataTeamInfoBo>?

    //LOL战队成员
    @POST("/app/v1/app-lol-team-player")
    suspend fun getLolTeamPlayers(@Body body: RequestBody): BaseNetBo<DataTeamMemberBo>?

    //LOL战队数据
    @POST("/app/v1/app-lol-team-data")
    suspend fun getLolTeamData(@Body body: RequestBody): BaseNetBo<DataDataBo>?

    //LOL成员信息
    @POST("/app/v1/app-lol-player")
    suspend fun getLolPlayer(@Body body: RequestBody): BaseNetBo<DataMemberBo>?

    //CSGO战队信息
    @POST("/app/v1/app-csgo-team-resource")
    suspend fun getCsgoTeamResource(@Body body: RequestBody): BaseNetBo<DataCSGOTeamInfoBo>?

    //CSGO战队成员
    @POST("/app/v1/app-csgo-team-player")
    suspend fun getCsgoTeamPlayers(@Body body: RequestBody): BaseNetBo<DataTeamMemberBo>?

    //CSGO战队数据
    @POST("/app/v1/app-csgo-team-data")
    suspend fun getCsgoTeamData(@Body body: RequestBody): BaseNetBo<DataCSGODataBo>?

    //CSGO成员信息
    @POST("/app/v1/app-csgo-player")
    suspend fun getCsgoPlayer(@Body body: RequestBody): BaseNetBo<DataCSGOMemberBo>?

    //DOTA2战队信息
    @POST("/app/v1/app-dota-team-resource")
    suspend fun getDotaTeamResource(@Body body: RequestBody): BaseNetBo<DataTeamInfoBo>?

    //DOTA2战队成员
    @POST("/app/v1/app-dota-team-player")
    suspend fun getDotaTeamPlayers(@Body body: RequestBody): BaseNetBo<DataTeamMemberBo>?

    //DOTA2战队数据
    @POST("/app/v1/app-dota-team-data")
    suspend fun getDotaTeamData(@Body body: RequestBody): BaseNetBo<DataDataBo>?

    //DOTA2成员信息
    @POST("/app/v1/app-dota-player")
    suspend fun getDotaPlayer(@Body body: RequestBody): BaseNetBo<DataMemberBo>?

    //专题排行榜成员
    @POST("/IFAppPlayerTop")
    suspend fun getPlayerTop(@Body body: RequestBody): BaseNetBo<MutableList<RankSubjectBo>>?

    //专题排行榜英雄
    @POST("/IFAppHeroTop")
    suspend fun getHeroTop(@Body body: RequestBody): BaseNetBo<MutableList<RankSubjectBo>>?

    //专题排行榜战队
    @POST("/IFAppTeamTop")
    suspend fun getTeamTop(@Body body: RequestBody): BaseNetBo<MutableList<RankSubjectBo>>?

    //专题排行榜地图
    @POST("/IFAppMapTop")
    suspend fun getMapTop(@Body body: RequestBody): BaseNetBo<MutableList<RankSubjectBo>>?

    //战队头部信息
    @POST("/IFAppTeamHead")
    suspend fun getTeamHead(@Body body: RequestBody): BaseNetBo<TeamDataBo>?

    //关注
    @POST("/UserCenter/IFAddUserFocus")
    suspend fun addUserFocus(@Body body: RequestBody): BaseNetBo<Any>?

    //取消关注
    @POST("/UserCenter/IFCancelUserFocus")
    suspend fun cancelUserFocus(@Body body: RequestBody): BaseNetBo<Any>?

    //获取所有赛事信息
    @POST("/IFGetAppTournament")
    suspend fun getTournaments(@Body body: RequestBody): BaseNetBo<List<LeagueSeason>>?
}
