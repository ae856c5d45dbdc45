// Replacement server (stands in for the app's backend): the match area (MatchUrlService): game
// tabs with their leagues, match days, details, discussion posts and forecast bets against the
// user's ore balance; analysis, live rounds and per-game data built from the match's scores.
package com.briravia.lkr.server

import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Registers the match area's handlers on the router. Stored status 0, 1 and 2 (not started, live,
 * over) is sent as 1, 2 and 3, and a match's day is the first ten characters of its startTime.
 * Forecast odds are 95% of both pools divided by one side's pool, at least 1.01, or 1.9 for an
 * empty side: pools of 300 and 100 give about 1.27 and 3.8. A bet needs, in this order, a
 * logged-in user, an unstarted match, the host or guest as target, a positive value and enough
 * ore; only then is ore spent and the bet stored. Rounds number hostScore plus guestScore, and the
 * host wins the first hostScore of them.
 */
fun Router.matchEndpoints(server: ReplacementServer) {
    val state = server.state
    val weekdays = listOf("星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六")
    fun day(m: JsonObject) = m.text("startTime").take(10)
    fun team(id: Int, req: Req) = state.find("teams", id)?.let { Json.obj("id" to id, "name" to it.text("name"), "icon" to it.text("icon"),
        "club" to it.text("club"), "game" to it.text("game"), "follow" to if (state.has("follow:team", req.uid, id)) 1 else 0) }
    fun Req.leagueMatches() = state.table("matches").filter { !has("prefectureId") || it.int("leagueId") == int("prefectureId") }.sortedBy { it.text("startTime") }
    fun Req.bets(matchId: Int) = state.table("bets").filter { it.int("matchId") == matchId }

    on("/IFAppUIMatchChannel") {
        gameTypes.map { (code, id) ->
            val leagues = state.table("leagues").filter { it.text("game") == code }
            Json.obj("id" to id.toString(), "code" to code, "name" to code.uppercase(), "img_url" to "", "defPrefectureId" to (leagues.firstOrNull()?.int("id")?.toString() ?: ""),
                "pList" to leagues.map { Json.obj("name" to it.text("name"), "leagueId" to it.int("id").toString(), "channelId" to it.int("channelId").toString()) })
        }
    }
    // Pages of pageSize match days: opType 0 the days from today on (filled up with the days just
    // before); 1 the days after matchDay; 2 the days just before it; 3 that day (the calendar sends
    // it unpadded, e.g. 2024-5-6). Statuses go out as the app reads them: 1 not started, 2 live, 3 over.
    on("/IFAppUIMatch") { req ->
        val d = req.str("matchDay").let { s -> runCatching { SimpleDateFormat("yyyy-MM-dd").run { format(parse(s)) } }.getOrDefault(s) }
        val today = SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())
        val all = req.leagueMatches().groupBy { day(it) }
        val n = req.pageSize
        val picked = when (req.int("opType")) {
            1 -> all.keys.filter { it > d }.take(n); 2 -> all.keys.filter { it < d }.takeLast(n); 3 -> all.keys.filter { it == d }
            else -> all.keys.filter { it >= today }.take(n).let { after -> all.keys.filter { it < today }.takeLast(n - after.size) + after }
        }
        val days = picked.associateWith { all.getValue(it) }
        Req.paged(days.map { (date, matches) ->
            val cal = Calendar.getInstance().apply { time = SimpleDateFormat("yyyy-MM-dd").parse(date) }
            Json.obj("isToday" to (date == today), "date" to date, "header" to "${date.substring(5)} ${weekdays[cal.get(Calendar.DAY_OF_WEEK) - 1]}",
                "children" to matches.map { m ->
                    val host = state.find("teams", m.int("hostTeamId")); val guest = state.find("teams", m.int("guestTeamId"))
                    Json.obj("matchId" to m.int("id").toString(), "leagueName" to state.find("leagues", m.int("leagueId"))?.text("name"),
                        "time" to m.text("startTime").substring(11, 16), "bo" to "BO${m.int("bo")}", "hostIcon" to host?.text("icon"), "guestIcon" to guest?.text("icon"),
                        "hostName" to host?.text("name"), "guestName" to guest?.text("name"), "hostScore" to m.int("hostScore").toString(),
                        "guestScore" to m.int("guestScore").toString(), "status" to m.int("status") + 1,
                        "isBet" to if (req.bets(m.int("id")).any { it.int("userId") == req.uid }) 1 else 0)
                })
        }, 1, n)
    }
    on("/IFAppUIMatchCalendarWatch") { req ->
        // Days of the month of matchDay ("Y-M-01"), by day of the month.
        val month = req.str("matchDay").split("-").take(2).map { it.toIntOrNull() ?: 0 }
        req.leagueMatches().groupBy { day(it) }.filter { (d, _) -> listOf(d.take(4).toInt(), d.substring(5, 7).toInt()) == month }
            .map { (d, ms) -> Json.obj("day" to d.substring(8).toInt().toString(), "count" to ms.size) }
    }
    // A live match (status 1) has a stream and an animation page.
    fun live(m: JsonObject, ext: String) = if (m.int("status") == 1) "${server.url}live/${m.int("id")}.$ext" else null
    on("/IFAppUIMatchDetailsTop") { req ->
        val m = state.get("matches", req.id("matchId", "param"))
        Json.obj("id" to m.int("id"), "title" to state.find("leagues", m.int("leagueId"))?.text("name"), "time" to m.text("startTime"),
            "bo" to "BO${m.int("bo")}", "host" to team(m.int("hostTeamId"), req), "guest" to team(m.int("guestTeamId"), req),
            "hostScore" to m.int("hostScore").toString(), "guestScore" to m.int("guestScore").toString(), "status" to m.int("status") + 1,
            "box" to m.int("hostScore") + m.int("guestScore"), "videoUrl" to live(m, "m3u8"), "animUrl" to live(m, "html"), "gameType" to m.text("game"))
    }
    // Discussion: posts in the channel of the match's league.
    on("/IFAppUIMatchPost") { req ->
        val m = state.get("matches", req.id("matchId"))
        val channel = state.find("leagues", m.int("leagueId"))?.int("channelId")
        req.paged(req.posts { it.int("channelId") == channel }.map { p ->
            Json.obj("postId" to p.int("id").toString(), "title" to p.text("title"), "topic" to state.find("topics", p.int("topicId"))?.text("name"),
                "icon" to state.find("users", p.int("userId"))?.text("avatarUrl"), "section" to state.find("sections", p.int("sectionId"))?.text("name"),
                "time" to p.text("time"), "commentNum" to state.table("comments").count { it.int("postId") == p.int("id") },
                "author" to state.find("users", p.int("userId"))?.text("nickname"))
        })
    }

    // Forecasts: one win/lose play (gameplayId 1) for the whole match (boxId 0), open until it starts.
    on("/IFGetForecastDetailList") { req ->
        val m = state.get("matches", req.id("matchId"))
        val id = m.int("id")
        val bets = req.bets(id)
        val a = m.int("hostTeamId"); val b = m.int("guestTeamId")
        fun pool(t: Int) = bets.filter { it.int("betTarget") == t }.sumOf { it.int("betValue") }
        val total = pool(a) + pool(b)
        fun rate(t: Int) = if (pool(t) == 0) 1.9f else (total * 0.95f / pool(t)).coerceAtLeast(1.01f)
        val mine = bets.filter { it.int("userId") == req.uid }
        val endBetAt = if (m.int("status") == 0) startSeconds(m) else 0L
        val item = Json.obj("boxId" to 0, "gameplayId" to 1, "title" to "比赛胜负", "betTargetA" to a, "betTargetB" to b,
            "betAValue" to pool(a), "betBValue" to pool(b), "betNum" to bets.map { it.int("userId") }.distinct().size,
            "betRateAFloat" to rate(a), "betRateBFloat" to rate(b), "betStatus" to if (m.int("status") == 0) 0 else 2,
            "supportRateA" to if (total == 0) 50 else pool(a) * 100 / total, "supportRateB" to if (total == 0) 50 else 100 - pool(a) * 100 / total,
            "isBetA" to if (mine.any { it.int("betTarget") == a }) 1 else 0, "isBetB" to if (mine.any { it.int("betTarget") == b }) 1 else 0,
            "endBetAt" to endBetAt, "endBetAtStr" to m.text("startTime"),
            "winTarget" to if (m.int("status") == 2) (if (m.int("hostScore") > m.int("guestScore")) a else b) else 0)
        Json.obj("ore" to (req.user?.int("ore") ?: 0), "groupList" to listOf(Json.obj("boxId" to 0, "endBetAt" to endBetAt, "endBetAtStr" to m.text("startTime"), "list" to listOf(item))))
    }
    on("/IFDoForecastBet") { req ->
        val user = req.requireUser()
        val m = state.get("matches", req.id("matchId"))
        val target = req.int("betTarget"); val value = req.int("betValue")
        if (m.int("status") != 0) throw ApiError(3001, "竞猜已截止")
        if (target != m.int("hostTeamId") && target != m.int("guestTeamId")) throw ApiError(3002, "竞猜选项不存在")
        if (value <= 0) throw ApiError(3003, "请输入竞猜数量")
        if (user.int("ore") < value) throw ApiError(3004, "矿石不足")
        state.spend(user, -value, 0, 3, "竞猜")
        state.insert("bets", Json.obj("userId" to user.int("id"), "matchId" to m.int("id"), "boxId" to req.int("boxId"),
            "gameplayId" to req.int("gameplayId"), "betTarget" to target, "betValue" to value, "time" to now()))
        Json.obj("ore" to user.int("ore"))
    }

    // Analysis, live rounds and per-game data: one round per game played (box), no events, heroes or players.
    fun Req.match() = state.get("matches", id("matchId", "param"))
    fun cmp(name: String, a: Int, b: Int) = Json.obj("name" to name, "hostValue" to a, "hostValueStr" to "$a", "guestValue" to b, "guestValueStr" to "$b")
    fun teamCompare(m: JsonObject) = Json.obj("title" to "队伍对比", "compareItems" to listOf(cmp("胜局", m.int("hostScore"), m.int("guestScore"))))
    fun rounds(m: JsonObject, extra: (Int) -> Map<String, Any?>) = (1..m.int("hostScore") + m.int("guestScore")).map { r ->
        val hostWon = r <= m.int("hostScore")
        Json.obj(*(mapOf("round" to r, "hostScore" to if (hostWon) 1 else 0, "guestScore" to if (hostWon) 0 else 1, "useTime" to "30:00",
            "compareItem" to cmp("击杀", 0, 0), "hostTags" to listOf<String>(), "guestTags" to listOf<String>(), "hostNums" to listOf<String>(),
            "guestNums" to listOf<String>(), "hostBans" to listOf<String>(), "guestBans" to listOf<String>(), "hostPicks" to listOf<String>(),
            "guestPicks" to listOf<String>(), "halfRound" to listOf<Any>()) + extra(r)).toList().toTypedArray())
    }
    on("/app/v1/UIAnalyseMOBA") { req ->
        val m = req.match()
        Json.obj("teamCompare" to teamCompare(m), "playersCompare" to Json.obj("title" to "选手对比", "positionCompareItems" to listOf<Any>()),
            "bp" to Json.obj("hostBans" to listOf<Any>(), "guestBans" to listOf<Any>(), "hostPicks" to listOf<Any>(), "guestPicks" to listOf<Any>()))
    }
    on("/app/v1/UIAnalyseFPS") { req -> Json.obj("teamCompare" to teamCompare(req.match()), "maps" to listOf<Any>()) }
    on("/app/v1/UILiveMOBA") { req ->
        val m = req.match()
        Json.obj("host" to team(m.int("hostTeamId"), req), "guest" to team(m.int("guestTeamId"), req), "rounds" to rounds(m) { mapOf("events" to listOf<Any>()) })
    }
    on("/app/v1/UILiveFPS") { req -> Json.obj("rounds" to rounds(req.match()) { mapOf("events" to listOf<Any>()) }) }
    on("/IFAppUIMatchSingleRoundDataMOBA") { req ->
        rounds(req.match()) { mapOf("skillCompareItems" to listOf<Any>(), "positionCompareItems" to listOf<Any>()) }.getOrNull(req.int("boxNum") - 1)
    }
    on("/IFAppUIMatchSingleRoundDataFPS") { req ->
        rounds(req.match()) { mapOf("bps" to listOf<Any>(), "hostRate" to "", "guestRate" to "", "hostPlayers" to listOf<Any>(), "guestPlayers" to listOf<Any>()) }
            .getOrNull(req.int("boxNum") - 1)
    }
}
