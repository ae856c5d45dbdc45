// Replacement server (stands in for the app's backend): the home area (ChannelNetApi,
// MainUrlService, the home feeds of IPostNetApi) and search (SearchUrlService).
package com.briravia.lkr.server

fun Router.homeEndpoints(server: ReplacementServer) {
    val state = server.state

    on("/IFGetChannel") { state.table("channels").filter { it.int("status") == 1 }.sortedBy { it.int("sort") } }
    // Menus (code "menu" for the home, "user" for the user centre) and pop-up ads: whatever the
    // state holds (the seed has none, so the app keeps its own).
    on("/UserCenter/IFGetMenuIcon") { req -> state.table("menus").filter { it.text("code") == req.str("code", "menu") } }
    on("/IFGetAppPopManage") { state.table("popAds") }
    // The CDN configuration file is read as it is, outside the envelope; the app's one converter
    // reads every reply's code, so the file carries code 0 too.
    on("/cfg.json") {
        Raw("application/json", Json.gson.toJson(Json.obj("code" to 0, "prod_domain" to state.baseUrl, "test_domain" to state.baseUrl,
            "android_version_code" to state.androidVersionCode, "android_version_name" to state.androidVersionName, "android_force" to false)).toByteArray())
    }

    // Feeds: channel types as the app reads them (1 focus, 2 recommend, 3 a game channel); the
    // recommend channel shows every channel's posts, the focus feeds are empty when logged out.
    // The recommend and focus feeds get the channel's type as channelId (2, 1), not its id.
    fun inChannel(req: Req): (com.google.gson.JsonObject) -> Boolean {
        val channel = state.find("channels", req.id("channelId"))
        return { channel == null || channel.int("type") == 2 || it.int("channelId") == channel.int("id") }
    }
    on("/IFGetRecommendPost") { req -> req.pagedPosts() }
    on("/IFGetChannelPost") { req -> req.pagedPosts(inChannel(req)) }
    on("/IFGetHomeFocusUserPost") { req ->
        val follows = state.ids("follow:user", req.uid).toSet()
        req.pagedPosts { it.int("userId") in follows }
    }
    on("/IFGetHomeMyFocus") { req -> req.paged(state.ids("follow:user", req.uid).mapNotNull { state.find("users", it) }.map { req.userView(it) }) }
    on("/IFGetHomeHotMatch") { req ->
        val code = req.str("code")
        state.table("matches").filter { code !in gameTypes || it.text("game") == code }.sortedBy { it.int("status") == 2 }.take(req.pageSize)
            .map { req.hotMatchView(it) }
    }

    // Search by keyword.
    fun Req.found(table: String, vararg fields: String) = state.search(table, keyword(), *fields)
    fun Req.users() = found("users", "nickname").map { userView(it) }
    fun Req.teams() = found("teams", "name", "club").map { teamView(it) }
    fun Req.players() = found("players", "name", "club").map { playerView(it) }
    fun Req.topics() = found("topics", "name", "desc").map { topicView(it) }
    fun Req.searchPosts() = posts { it.text("title").contains(keyword(), true) || it.text("content").contains(keyword(), true) }.map { postView(it) }
    on("/IFGetSearchAppUser") { req -> req.paged(req.users()) }
    on("/IFGetSearchAppTeam") { req -> req.paged(req.teams()) }
    on("/IFGetSearchAppPlayer") { req -> req.paged(req.players()) }
    on("/IFGetSearchAppTopic") { req -> req.paged(req.topics()) }
    on("/IFGetAppPostSearch") { req -> req.paged(req.searchPosts()) }
    on("/app/v1/appSearch") { req ->
        val word = req.keyword().trim()
        if (word.isNotEmpty()) {
            val row = state.table("hotWords").firstOrNull { it.text("word") == word } ?: state.insert("hotWords", Json.obj("word" to word, "hit" to 0))
            row["hit"] = row.int("hit") + 1
        }
        Json.obj("user" to req.paged(req.users()), "team" to req.paged(req.teams()), "player" to req.paged(req.players()),
            "post" to req.paged(req.searchPosts()), "topic" to req.paged(req.topics()))
    }
    fun Req.hotTopics() = paged(state.table("topics").sortedByDescending { it.int("hotCount") }.map { topicView(it) })
    on("/IFGetHotTopic") { req -> req.hotTopics() }
    on("/app/v1/appSearchIndex") { req ->
        Json.obj("hotTopic" to req.hotTopics(), "hotWord" to state.table("hotWords").sortedByDescending { it.int("hit") }.take(10))
    }
}
