// Replacement server (stands in for the app's backend): the user area (user UserUrlService,
// IUserNetApi, ListApi): login by SMS code or password, SMS codes (the server makes them and logs
// them, standing in for the SMS gateway), tokens, profile edits, follows, fans, moments, history.
package com.briravia.lkr.server

import com.google.gson.JsonObject
import java.text.SimpleDateFormat

/**
 * Registers the user-area handlers on the router, and all of them read and write the one
 * server.state. Each SMS code is a six-digit number kept per mobile along with its send time.
 * checkCode accepts only the latest code, and only within five minutes, so a client must call
 * IFAppSMSGetCode before the login, password or phone handlers that spend a code. Login, password
 * change and phone change each end in newToken, which hands the request's own token to
 * state.logout before asking state.login for a new one. Most list handlers build rows with the
 * shared view helpers, read follows, reads and history from the state's relation sets, and pass
 * the result to paged.
 */
const val SMS_CODE_MILLIS = 5 * 60 * 1000L

fun Router.userEndpoints(server: ReplacementServer) {
    val state = server.state
    fun userByMobile(mobile: String) = state.table("users").firstOrNull { it.text("mobile") == mobile }
    fun Req.mobile(key: String = "mobile") = str(key).trim().ifEmpty { user?.text("mobile") ?: "" }

    /** Checks [code] against the last one made for [mobile]; [consume] spends it. */
    fun checkCode(mobile: String, code: String, consume: Boolean) {
        val sent = state.smsCodes[mobile]
        if (sent == null || sent != code.trim()) throw ApiError(2001, "验证码错误")
        if (System.currentTimeMillis() - (state.smsSentAt[mobile] ?: 0) > SMS_CODE_MILLIS) throw ApiError(2002, "验证码已过期")
        if (consume) { state.smsCodes.remove(mobile); state.smsSentAt.remove(mobile) }
    }
    /** A new token for [user], replacing the request's own. */
    fun Req.newToken(user: JsonObject): String { token?.let { state.logout(it) }; return state.login(user.int("id")) }

    // SMS type 1 login, 2 forgotten password, 3/4 verify the bound mobile (sent empty), 5 bind a new one.
    on("/IFAppSMSGetCode") { req ->
        val mobile = req.mobile()
        if (!Regex("1\\d{10}").matches(mobile)) throw ApiError(2000, "手机号格式不正确")
        when (req.str("type")) {
            "2", "3", "4" -> userByMobile(mobile) ?: throw ApiError(2003, "该手机号未注册")
            "5" -> if (userByMobile(mobile) != null) throw ApiError(2004, "该手机号已被绑定")
        }
        val code = (100000 + java.util.Random().nextInt(900000)).toString()
        state.smsCodes[mobile] = code
        state.smsSentAt[mobile] = System.currentTimeMillis()
        System.err.println("[server] SMS code for $mobile: $code")
        Unit
    }
    on("/IFAppSMSCheckCode") { req -> checkCode(req.mobile(), req.str("code"), false); Unit }

    // Login: type 1 mobile (qstr) + SMS code (tstr or code), registering new mobiles; type 2 mobile
    // or nickname (qstr) + password (tstr). One-key login (type 0) has no carrier to ask.
    on("/UserCenter/IFLogin") { req ->
        val user = when (req.int("type")) {
            1 -> {
                val mobile = req.str("qstr").trim()
                checkCode(mobile, req.str("tstr").ifEmpty { req.str("code") }, true)
                userByMobile(mobile) ?: state.insert("users", Json.obj("nickname" to "用户" + mobile.takeLast(4), "mobile" to mobile,
                    "password" to "", "sex" to 0, "avatarUrl" to "", "background" to "", "remark" to "",
                    "joinTime" to now().substring(0, 10), "ore" to 0, "crystal" to 0))
            }
            2 -> state.table("users").firstOrNull { (it.text("mobile") == req.str("qstr") || it.text("nickname") == req.str("qstr")) &&
                it.text("password").isNotEmpty() && it.text("password") == req.str("tstr") } ?: throw ApiError(2005, "账号或密码错误")
            else -> throw ApiError(2006, "一键登录不可用")
        }
        dbUser(user, req.newToken(user))
    }
    on("/UserCenter/IFLogout") { req -> req.token?.let { state.logout(it) }; Unit }
    on("/UserCenter/IFAppGetUserInfo") { req -> dbUser(req.requireUser(), req.token!!) }
    on("/UserCenter/IFAppUserCenterForgetPass") { req ->
        val user = userByMobile(req.str("mobile")) ?: throw ApiError(2003, "该手机号未注册")
        checkCode(req.str("mobile"), req.str("code"), true)
        user["password"] = req.str("pass").ifEmpty { throw ApiError(2007, "密码不能为空") }
        Unit
    }
    on("/UserCenter/IFAppUserCenterModifyPass") { req ->
        val user = req.requireUser()
        if (req.str("code").isNotEmpty()) checkCode(user.text("mobile"), req.str("code"), true)
        else if (user.text("password").isNotEmpty() && user.text("password") != req.str("oldPass")) throw ApiError(2005, "原密码错误")
        user["password"] = req.str("pass").ifEmpty { throw ApiError(2007, "密码不能为空") }
        Json.obj("token" to req.newToken(user))
    }
    on("/UserCenter/IFAppUserCenterModifyPhone") { req ->
        val user = req.requireUser()
        val mobile = req.str("mobile").trim()
        if (userByMobile(mobile) != null) throw ApiError(2004, "该手机号已被绑定")
        checkCode(mobile, req.str("code"), true)
        user["mobile"] = mobile
        Json.obj("token" to req.newToken(user), "mobile" to mobile)
    }
    on("/UserCenter/IFAppModifyUserInfo") { req ->
        val user = req.requireUser()
        if (req.has("nickName")) {
            val name = req.str("nickName").trim()
            if (name.isEmpty() || name.length > 16) throw ApiError(2008, "昵称长度为1-16个字")
            if (state.table("users").any { it !== user && it.text("nickname") == name }) throw ApiError(2009, "昵称已被占用")
            user["nickname"] = name
        }
        if (req.has("avatar")) user["avatarUrl"] = req.str("avatar")
        if (req.has("sex")) user["sex"] = req.int("sex")
        if (req.has("background")) user["background"] = req.str("background")
        Json.obj("sex" to user.int("sex"), "avatarUrl" to user.text("avatarUrl"), "nickName" to user.text("nickname"))
    }
    on("/UserCenter/IFGetTrends") { req -> req.trends(req.requireUser()) }
    on("/IFGetUserBaseInfo") { req ->
        val u = state.get("users", req.id("otherUserId", "userId"))
        val id = u.int("id")
        req.trends(u).apply {
            this["userId"] = id; this["nickname"] = u.text("nickname"); this["Avatar"] = u.text("avatarUrl"); this["gender"] = u.int("sex")
            this["background"] = u.text("background"); this["joinTime"] = joinDays(u); this["createdAt"] = joinSeconds(u)
            this["PostCount"] = get("trendsCount"); this["PostStatCount"] = get("trendsCount")
            this["CommentCount"] = state.table("comments").count { it.int("userId") == id }
            this["isFocus"] = if (state.has("follow:user", req.uid, id)) 1 else 0
            this["isShield"] = if (state.has("shield:user", req.uid, id)) 1 else 0
        }
    }

    // Messages: notices (the "notices" table, userId 0 for everyone), reminders (comments on the
    // user's posts) and forecast notices; a red spot shows until the item is read.
    fun Req.notices(table: String): List<JsonObject> {
        val me = requireUid()
        return state.table(table).filter { it.int("userId") == 0 || it.int("userId") == me }.sortedByDescending { it.int("id") }
            .map { n -> n.deepCopy().apply { this["redSpot"] = if (state.has("read:$table", me, n.int("id"))) 0 else 1 } }
    }
    on("/UserCenter/IFGetNotice") { req -> req.paged(req.notices("notices")) }
    on("/UserCenter/IFGetForecastNotice") { req -> req.paged(req.notices("forecastNotices")) }
    on("/UserCenter/IFGetNoticeDetal") { req ->
        val n = state.get("notices", req.id("id", "noticeId"))
        state.toggle("read:notices", "${req.requireUid()}:${n.int("id")}", true)
        n
    }
    on("/UserCenter/IFCancelAppRedSpot") { req ->
        val me = req.requireUid()
        val table = if (req.str("type") == "forecast") "forecastNotices" else "notices"
        val ids = if (req.has("id")) listOf(req.int("id")) else state.table(table).map { it.int("id") }
        ids.forEach { state.toggle("read:$table", "$me:$it", true) }
        JsonObject()
    }
    on("/UserCenter/IFGetRemind") { req ->
        val me = req.requireUid()
        val mine = state.table("posts").filter { it.int("userId") == me }.associateBy { it.int("id") }
        req.paged(state.table("comments").filter { it.int("postId") in mine && it.int("userId") != me }.sortedByDescending { it.int("id") }.map { c ->
            val author = req.userView(c.int("userId"))
            Json.obj("authorId" to author.int("id"), "avatar" to author.text("icon"), "nickname" to author.text("name"), "content" to c.text("comment"),
                "postId" to c.int("postId"), "title" to mine[c.int("postId")]?.text("title"), "time" to c.text("time"), "createdAt" to 0, "redSpot" to 0, "url" to "")
        })
    }
    on("/UserCenter/IFGetCustomerServiceUrl") { Json.obj("appid" to "", "corpId" to "", "url" to state.baseUrl + "service") }
    on("/IFGetGameAreaList") { req -> req.paged(state.table("gameAreas").filter { !req.has("type") || it.text("game") == req.str("type") }) }
    on("/IFAdvertising") { state.table("banners") }
    on("/IFGetServiceGroupList") { req -> req.paged(state.table("serviceGroups")) }

    // Follows: the request's otherUserId, else the logged-in user's.
    fun Req.target() = if (has("otherUserId")) int("otherUserId") else requireUid()
    fun Req.followed(module: String, table: String, view: Req.(JsonObject) -> JsonObject) =
        paged(state.ids("follow:$module", target()).mapNotNull { state.find(table, it) }.map { view(it) })
    on("/IFGetHomeFocusUser", "/UserCenter/IFGetFocusUser") { req -> req.followed("user", "users") { userView(it) } }
    on("/IFGetHomeFocusAppTopic", "/UserCenter/IFGetFocusAppTopic") { req -> req.followed("topic", "topics") { topicView(it) } }
    on("/IFGetHomeFocusAppPrefecture", "/UserCenter/IFGetFocusAppPrefecture") { req ->
        req.followed("prefecture", "sections") { s -> sectionView(s).apply { this["cover"] = s.text("icon"); this["focusCount"] = get("fansCount") } }
    }
    on("/UserCenter/IFGetFocusAppTeams") { req -> req.followed("team", "teams") { teamView(it).apply { this["follow"] = 1 } } }
    on("/UserCenter/IFGetFocusAppPlayer") { req -> req.followed("player", "players") { playerView(it) } }
    // Recommended: users, topics or sections (module) the user does not follow yet.
    on("/IFGetHomeFocusRecommend") { req ->
        val module = req.str("module", "user")
        val me = req.uid
        val rows = when (module) {
            "topic" -> state.table("topics").map { req.topicView(it).apply { this["content"] = it.text("desc") } }
            "prefecture" -> state.table("sections").map { req.sectionView(it).apply { this["content"] = it.text("desc") } }
            else -> state.table("users").filter { it.int("id") != me }.map { req.userView(it).apply { this["content"] = it.text("remark") } }
        }
        req.paged(rows.filter { it.int("followState") == 0 }.onEach { it["subject"] = module })
    }
    fun Req.fans() = paged(state.holders("follow:user", target()).mapNotNull { state.find("users", it) }.map { userView(it).apply { this["follow"] = get("followState") } })
    on("/UserCenter/IFGetMyFans", "/IFGetHomeUserFans") { req -> req.fans() }

    // Moments.
    on("/IFGetHomeUserPost", "/UserCenter/IFGetPostList") { req -> val id = req.target(); req.pagedPosts { it.int("userId") == id } }
    on("/IFGetHomeCommentReply") { req -> val id = req.target(); req.paged(req.moments { it.int("userId") == id }) }
    on("/UserCenter/IFGetCommentReply") { req ->
        val me = req.requireUid()
        val r = Req(req.method, req.path, req.params.deepCopy().apply { if (req.has("replyPage")) add("page", req.params.get("replyPage")) }, req.parts, state)
        r.paged(req.moments { c -> c.int("userId") != me && state.find("comments", c.int("parentId"))?.int("userId") == me })
    }
    on("/UserCenter/IFGetBrowsingHistory") { req -> req.paged(state.ids("history", req.requireUid()).mapNotNull { state.find("posts", it) }.map { req.postView(it) }) }
    on("/UserCenter/IFGetMyAppPostFavoriteRec") { req -> req.paged(state.ids("collect", req.requireUid()).mapNotNull { state.find("posts", it) }.map { req.postView(it) }) }
    on("/UserCenter/IFGetDeclare") { req ->
        val me = req.requireUid()
        req.paged(state.table("posts").sortedByDescending { it.int("id") }.mapNotNull { p ->
            val declareId = state.ids("declare:${p.int("id")}", me).firstOrNull() ?: return@mapNotNull null
            Json.obj("declareId" to declareId, "postId" to p.int("id"), "postTitle" to p.text("title"), "postStatus" to p.int("status"),
                "postDeleteFlag" to 0, "time" to p.text("time"), "declareCount" to state.count("declare:${p.int("id")}", declareId),
                "topic" to state.find("topics", p.int("topicId"))?.let { req.topicView(it) })
        })
    }
}

fun joinSeconds(u: JsonObject): Int =
    runCatching { (SimpleDateFormat("yyyy-MM-dd").parse(u.text("joinTime")).time / 1000).toInt() }.getOrDefault(0)

/** The day of membership the user is on, as the app shows it ("加入第#天"): 1 on the day they joined. */
fun joinDays(u: JsonObject): Int =
    runCatching { java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.parse(u.text("joinTime")), java.time.LocalDate.now()).toInt() + 1 }.getOrDefault(0)

/** The user as UserDbBo (what the app keeps after login). */
fun dbUser(u: JsonObject, token: String) = Json.obj("userId" to u.int("id").toString(), "nickname" to u.text("nickname"),
    "avatarUrl" to u.text("avatarUrl"), "token" to token, "mobile" to u.text("mobile"), "isSetPwd" to if (u.text("password").isEmpty()) 0 else 1,
    "sex" to u.int("sex"), "joinTime" to joinDays(u), "background" to u.text("background"), "flag" to 0)

/** UserTrends: balances and counts. */
fun Req.trends(u: JsonObject): JsonObject {
    val id = u.int("id")
    return Json.obj("crystalCount" to u.int("crystal"), "oreCount" to u.int("ore"), "focusCount" to state.ids("follow:user", id).size,
        "passivelyFocusCount" to state.count("follow:user", id), "trendsCount" to state.table("posts").count { it.int("userId") == id })
}

/** Comments in the fields of ReplyMomentsBo, newest first. */
fun Req.moments(filter: (JsonObject) -> Boolean): List<JsonObject> =
    state.table("comments").filter(filter).sortedByDescending { it.int("id") }.map { c ->
        val post = state.find("posts", c.int("postId"))
        replyView(c).apply {
            this["postTitle"] = post?.text("title"); this["postStatus"] = post?.int("status") ?: 0; this["postDeleteFlag"] = if (post == null) 1 else 0
            this["section"] = post?.let { p -> state.find("sections", p.int("sectionId"))?.let { sectionView(it) } }
        }
    }
