// Replacement server (stands in for the app's backend): the data area (DataUrlService): seasons,
// rankings, team and player pages, worked out from the seeded teams, players, leagues and
// matches. Follow/unfollow (/UserCenter/IFAddUserFocus with module "team"/"player") is answered
// in PostEndpoints.
package com.briravia.lkr.server

import com.google.gson.JsonObject

/**
 * Registers the data area's handlers on the router, each answering from the server state's
 * leagues, teams, players and matches. The game comes from type (default lol, with dota2 read as
 * dota). The team or player comes from Req.id over param, teamId, id and playerId, falling back to
 * param parsed as a number when that gives 0. Team wins are finished matches (status 2) where the
 * team's own score is higher. pct rounds down, so 2 of 3 gives 66%. Abilities, player stats and
 * posId are formulas of the id: for team 3 the first ability is 40 + 39 % 60 = 79, and posId
 * cycles through 1 to 5.
 */
fun Router.dataEndpoints(server: ReplacementServer) {
    val state = server.state
    fun Req.game() = str("type", "lol").let { if (it == "dota2") "dota" else it }
    // Team and player pages send {param: id} (the team head sends teamId).
    fun Req.target() = id("param", "teamId", "id", "playerId").takeIf { it != 0 } ?: str("param").toIntOrNull() ?: 0
    fun matchesOf(teamId: Int) = state.table("matches").filter { it.int("hostTeamId") == teamId || it.int("guestTeamId") == teamId }
    fun wins(teamId: Int) = matchesOf(teamId).count { m -> m.int("status") == 2 &&
        (if (m.int("hostTeamId") == teamId) m.int("hostScore") > m.int("guestScore") else m.int("guestScore") > m.int("hostScore")) }
    fun pct(a: Int, b: Int) = if (b == 0) "0%" else "${a * 100 / b}%"
    fun teamBo(id: Int) = state.find("teams", id).let { Json.obj("id" to id, "name" to it?.text("name"), "icon" to it?.text("icon")) }
    fun player(p: JsonObject) = Json.obj("id" to p.int("id").toString(), "name" to p.text("name"), "icon" to p.text("icon"), "pos" to p.text("pos"),
        "club" to p.text("club"), "game" to p.text("game"), "posId" to ((p.int("id") - 1) % 5 + 1).toString())
    fun playersOf(teamId: Int) = state.table("players").filter { it.int("teamId") == teamId }
    fun abilities(seed: Int) = listOf("发育", "团战", "推进", "视野", "前期", "后期").mapIndexed { i, t ->
        val v = 40 + (seed * 13 + i * 17) % 60
        Json.obj("title" to t, "value" to v.toFloat(), "valueStr" to v.toString())
    }
    fun teamData(teamId: Int): JsonObject {
        val ms = matchesOf(teamId)
        val done = ms.count { it.int("status") == 2 }
        return Json.obj("abilityItems" to abilities(teamId),
            "dataItems" to listOf(Json.obj("title" to "比赛场次", "value" to ms.size.toString()), Json.obj("title" to "胜场", "value" to wins(teamId).toString()),
                Json.obj("title" to "胜率", "value" to pct(wins(teamId), done))),
            "matchRecords" to ms.map { m -> Json.obj("id" to m.int("id"), "leagueSeason" to state.find("leagues", m.int("leagueId"))?.text("name"),
                "time" to m.text("startTime"), "host" to teamBo(m.int("hostTeamId")), "guest" to teamBo(m.int("guestTeamId")),
                "hostScore" to m.int("hostScore"), "guestScore" to m.int("guestScore")) },
            "maps" to listOf("Mirage", "Inferno", "Nuke").mapIndexed { i, n -> Json.obj("name" to n, "image" to "", "times" to 3 + i, "winTimes" to 2, "loseTimes" to 1 + i, "winPercent" to pct(2, 3 + i)) })
    }
    fun honors(teamId: Int) = state.table("leagues").filter { l -> state.table("matches").any { it.int("leagueId") == l.int("id") && matchesOf(teamId).contains(it) } }
        .mapIndexed { i, l -> Json.obj("rank" to (i + 1).toString(), "rankName" to if (i == 0) "冠军" else "第${i + 1}名", "season" to l.text("name"), "time" to "2024") }
    fun transfer(teamId: Int) = Json.obj("transIn" to playersOf(teamId).take(1).map { Json.obj("player" to player(it), "time" to "2024-01-01", "otherClub" to "自由选手") },
        "transOut" to emptyList<Any>())
    fun playerInfo(p: JsonObject, req: Req) = Json.obj("id" to p.int("id"), "name" to p.text("name"), "realName" to p.text("name"), "icon" to p.text("icon"),
        "birthDay" to "2000-01-01", "club" to p.text("club"), "country" to "中国", "game" to p.text("game"), "intro" to "${p.text("club")}的${p.text("pos")}选手。",
        "isFollow" to if (state.has("follow:player", req.uid, p.int("id"))) 1 else 0, "pos" to p.text("pos"), "posId" to ((p.int("id") - 1) % 5 + 1).toString(),
        "regionName" to "中国赛区")
    fun stats(p: JsonObject): JsonObject {
        val id = p.int("id"); val w = wins(p.int("teamId")); val l = matchesOf(p.int("teamId")).count { it.int("status") == 2 } - w
        return Json.obj("k" to 30 + id, "d" to 10 + id % 7, "a" to 40 + id * 2, "kda" to "%.1f".format((70f + id * 3) / (10 + id % 7)),
            "win" to w, "lose" to l, "winPercent" to (if (w + l == 0) 0f else w * 100f / (w + l)), "joinPercent" to 65f, "adr" to 80f, "rating" to 1.1f, "avgHeadshot" to 45.5f,
            "dataItems" to listOf(Json.obj("title" to "场均击杀", "subTitle" to "", "valueStr" to "3.2", "subValueStr" to ""),
                Json.obj("title" to "场均伤害", "subTitle" to "占比", "valueStr" to "18000", "subValueStr" to "25%")))
    }

    on("/IFGetAppTournament") { req -> state.table("leagues").filter { it.text("game") == req.game() }.map { Json.obj("id" to it.int("id"), "name" to it.text("name"), "icon" to it.text("icon")) } }
    // Rankings: one subject per value, rows sorted by it.
    on("/IFAppTeamTop") { req ->
        val teams = state.table("teams").filter { it.text("game") == req.game() }
        val season = req.int("tournamentId")
        fun inSeason(t: JsonObject) = matchesOf(t.int("id")).filter { season == 0 || it.int("leagueId") == season }
        listOf("胜场" to { t: JsonObject -> inSeason(t).count { m -> m.int("status") == 2 && (m.int("hostTeamId") == t.int("id")) == (m.int("hostScore") > m.int("guestScore")) } },
            "场次" to { t: JsonObject -> inSeason(t).size }).map { (title, f) ->
            Json.obj("title" to title, "list" to teams.sortedByDescending(f).mapIndexed { i, t -> Json.obj("id" to t.int("id").toString(), "module" to "team",
                "pic" to t.text("icon"), "rank" to i + 1, "title" to t.text("name"), "value" to f(t).toString(), "position" to "", "positionId" to "") })
        }
    }
    on("/IFAppPlayerTop") { req ->
        val ps = state.table("players").filter { it.text("game") == req.game() }
        listOf("KDA", "击杀").map { title ->
            Json.obj("title" to title, "list" to ps.sortedByDescending { it.int("id") }.mapIndexed { i, p -> Json.obj("id" to p.int("id").toString(), "module" to "player",
                "pic" to p.text("icon"), "rank" to i + 1, "title" to p.text("name"), "value" to (stats(p).int("k")).toString(), "position" to p.text("pos"),
                "positionId" to ((p.int("id") - 1) % 5 + 1).toString()) })
        }
    }
    on("/IFAppHeroTop", "/IFAppMapTop") { req ->
        val names = if (req.path.contains("Map")) listOf("Mirage", "Inferno", "Nuke") else listOf("亚索", "盲僧", "寒冰")
        listOf(Json.obj("title" to "出场", "list" to names.mapIndexed { i, n -> Json.obj("id" to (i + 1).toString(), "module" to "hero", "pic" to "", "rank" to i + 1,
            "title" to n, "value" to (30 - i * 7).toString(), "position" to "", "positionId" to "") }))
    }
    on("/IFAppTeamHead") { req ->
        val t = state.get("teams", req.target())
        Json.obj("id" to t.int("id"), "name" to t.text("name"), "icon" to t.text("icon"), "rankInZone" to t.int("id"), "foundTime" to "2015-05-01",
            "zone" to t.text("club"), "isFollow" to if (state.has("follow:team", req.uid, t.int("id"))) 1 else 0)
    }
    on("/app/v1/app-lol-team-data", "/app/v1/app-dota-team-data", "/app/v1/app-csgo-team-data") { req -> teamData(state.get("teams", req.target()).int("id")) }
    on("/app/v1/app-lol-team-player", "/app/v1/app-dota-team-player", "/app/v1/app-csgo-team-player") { req ->
        val id = state.get("teams", req.target()).int("id")
        Json.obj("players" to playersOf(id).map { player(it) }, "transfer" to transfer(id))
    }
    on("/app/v1/app-lol-team-resource", "/app/v1/app-dota-team-resource", "/app/v1/app-csgo-team-resource") { req ->
        val t = state.get("teams", req.target())
        Json.obj("teamInfos" to listOf(Json.obj("title" to "俱乐部", "value" to t.text("club")), Json.obj("title" to "项目", "value" to t.text("game").uppercase()),
            Json.obj("title" to "队员", "value" to playersOf(t.int("id")).size.toString())),
            "honors" to honors(t.int("id")), "players" to playersOf(t.int("id")).map { player(it) }, "transfer" to transfer(t.int("id")))
    }
    on("/app/v1/app-lol-player", "/app/v1/app-dota-player", "/app/v1/app-csgo-player") { req ->
        val p = state.get("players", req.target())
        Json.obj("playerInfo" to playerInfo(p, req), "recentStats" to stats(p), "transfer" to transfer(p.int("teamId")),
            "recentHero" to listOf("亚索", "盲僧").mapIndexed { i, n -> Json.obj("name" to n, "icon" to "", "times" to 10 - i, "win" to 6 - i, "lose" to 4, "winPercent" to pct(6 - i, 10 - i)) },
            "recentEquip" to listOf("AK-47", "AWP").mapIndexed { i, n -> Json.obj("rank" to i + 1, "name" to n, "icon" to "", "kill" to 120 - i * 40, "killPercent" to "${50 - i * 20}%") })
    }
}
