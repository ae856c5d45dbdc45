// Replacement server (stands in for the app's backend): the smelt area (SmeltUrlService):
// balances, the props on offer, smelting (ore and crystal spent, a chance rising with the ore
// put in, part returned on failure), the bag and the balance records; the smelt home (energy boxes
// opened as energy reaches them, tasks done and their awards claimed), orders for a prop in the bag
// (checked against the SMS code the server made), the forecast lists and the service contact.
package com.briravia.lkr.server

import com.google.gson.JsonObject

fun Router.smeltEndpoints(server: ReplacementServer) {
    val state = server.state
    fun currency(u: JsonObject) = Json.obj("userId" to u.int("id"), "ore" to u.int("ore"), "crystal" to u.int("crystal"), "energy" to u.int("energy"))
    fun equip(p: JsonObject) = p.deepCopy().apply {
        this["Id"] = p.int("id"); this["PropId"] = p.int("id"); this["CategoryId"] = p.int("typeId"); this["Type"] = p.int("typeId")
        this["Icon"] = p.text("Cover"); this["categoryCode"] = "lol"; this["MaxCrystal"] = p.int("BaseCrystal")
        this["RetCrystalRate"] = p.int("RetCrystalRate", 50); this["RetOreRate"] = p.int("RetOreRate", 50)
    }
    on("/IFGetUserCurrency") { req -> currency(req.requireUser()) }
    on("/IFGetSmeltPropList") { req ->
        req.paged(state.table("smeltItems").filter { !req.has("typeId") || req.int("typeId") == 0 || it.int("typeId") == req.int("typeId") }.map { equip(it) })
    }
    on("/IFDoPropSmelt") { req ->
        val user = req.requireUser()
        val prop = state.get("smeltItems", req.id("id"))
        val ore = req.int("ore").coerceIn(prop.int("BaseOre"), prop.int("MaxOre"))
        val crystal = prop.int("BaseCrystal")
        if (user.int("ore") < ore || user.int("crystal") < crystal) throw ApiError(4001, "余额不足")
        state.spend(user, -ore, -crystal, 1, "熔炼")
        val span = (prop.int("MaxOre") - prop.int("BaseOre")).coerceAtLeast(1)
        val rate = prop.int("BaseRate") + (ore - prop.int("BaseOre")) * (prop.int("MaxRate") - prop.int("BaseRate")) / span
        if (java.util.Random().nextInt(100) < rate) {
            state.insert("bag", Json.obj("userId" to user.int("id"), "propId" to prop.int("id"), "status" to 1, "time" to now(), "createdAt" to seconds()))
            Json.obj("code" to 1, "retOre" to 0, "retCrystal" to 0)
        } else {
            val retOre = ore * equip(prop).int("RetOreRate") / 100; val retCrystal = crystal * equip(prop).int("RetCrystalRate") / 100
            state.spend(user, retOre, retCrystal, 2, "熔炼返还")
            Json.obj("code" to 0, "retOre" to retOre, "retCrystal" to retCrystal)
        }
    }
    // The bag, by state (0 every prop, else that status).
    on("/IFGetSmeltBagPropList") { req ->
        val me = req.requireUid()
        req.paged(state.table("bag").filter { it.int("userId") == me && (req.int("state") == 0 || it.int("status") == req.int("state")) }.reversed().mapNotNull { b ->
            val p = state.find("smeltItems", b.int("propId")) ?: return@mapNotNull null
            Json.obj("PropBagId" to b.int("id"), "PropId" to p.int("id"), "Name" to p.text("Name"), "Cover" to p.text("Cover"), "Icon" to p.text("Cover"),
                "Status" to b.int("status"), "Type" to p.int("typeId"), "CategoryId" to p.int("typeId").toString(), "categoryCode" to "lol", "gameName" to "",
                "Ore" to p.int("BaseOre"), "Crystal" to p.int("BaseCrystal"), "CreatedAt" to b.int("createdAt"), "OrderCreatedAt" to b.int("orderCreatedAt"),
                "DeliveredAt" to 0, "ExpirationTime" to b.int("createdAt") + 30 * 86400, "expirationTimeStr" to b.text("time"),
                "AccountGameArea" to b.text("accountGameArea"), "AccountNick" to b.text("accountNick"), "ConsumingAccountId" to b.text("accountId"), "ConsumingId" to b.int("id"))
        })
    }
    on("/IFGetCurrencyRecList") { req -> val me = req.requireUid(); req.paged(state.table("currencyRecs").filter { it.int("userId") == me }.reversed()) }

    // Home: boxes open at their energy node, tasks (type 1 done in the app by actionTypeId, else a
    // web page) with their awards; awards are crystal (infoId 1), ore (2) or energy (3).
    fun award(u: JsonObject, a: JsonObject, why: String) = when (a.int("infoId")) {
        1 -> state.spend(u, 0, a.int("number"), 4, why)
        2 -> state.spend(u, a.int("number"), 0, 4, why)
        else -> u["energy"] = u.int("energy") + a.int("number")
    }
    fun awards(t: JsonObject) = t.getAsJsonArray("taskAwardInfo")?.map { it.asJsonObject } ?: emptyList()
    fun task(t: JsonObject, me: Int?) = t.deepCopy().apply {
        this["isOver"] = if (me != null && state.has("task:done", me, t.int("id"))) 1 else 0
        this["isGet"] = if (me != null && state.has("task:got", me, t.int("id"))) 1 else 0
    }
    on("/app/v1/app-smelt-index") { req ->
        val u = req.user; val me = u?.int("id")
        val boxes = state.table("energyBoxes"); val tasks = state.table("tasks").map { task(it, me) }
        Json.obj("boxs" to boxes.map { b -> b.deepCopy().apply { this["isOpen"] = if (me != null && state.has("box:open", me, b.int("id"))) 1 else 0 } },
            "tasks" to tasks, "currency" to u?.let { currency(it) },
            "tips" to Json.obj("forecastAward" to 100, "taskOverNum" to tasks.count { it.int("isOver") == 1 }, "taskTotalNum" to tasks.size,
                "unReadMsg" to "", "contactInfo" to SERVICE, "smeltRuleH5Url" to state.baseUrl + "smelt-rule"))
    }
    on("/IFOpenEnergyBox") { req ->
        val u = req.requireUser(); val me = u.int("id")
        val box = state.get("energyBoxes", req.id("energyId"))
        if (u.int("energy") < box.int("nodeNum")) throw ApiError(4002, "能量不足")
        if (state.has("box:open", me, box.int("id"))) throw ApiError(4003, "宝箱已开启")
        state.toggle("box:open", "$me:${box.int("id")}", true)
        val a = Json.obj("awardRate" to 100, "awardType" to 1, "content" to box.text("content"), "infoId" to box.int("infoId"), "number" to box.int("number"), "icon" to "")
        award(u, a, "能量宝箱")
        listOf(a)
    }
    on("/IFDoTask") { req ->
        val me = req.requireUid()
        state.table("tasks").filter { it.int("actionTypeId") == req.int("actionTypeId") }.forEach { state.toggle("task:done", "$me:${it.int("id")}", true) }
        JsonObject()
    }
    on("/IFGetTaskAward") { req ->
        val u = req.requireUser(); val me = u.int("id")
        val t = state.get("tasks", req.id("taskId"))
        if (!state.has("task:done", me, t.int("id"))) throw ApiError(4004, "任务未完成")
        if (state.has("task:got", me, t.int("id"))) throw ApiError(4005, "奖励已领取")
        state.toggle("task:got", "$me:${t.int("id")}", true)
        awards(t).forEach { award(u, it, "任务奖励") }
        JsonObject()
    }

    // Orders: a prop waiting in the bag (status 1) is claimed with the account to send it to and
    // the SMS code last made for the user's mobile (IFAppSMSGetCode type 8); it then waits (2).
    on("/IFSubmitOrder") { req ->
        val u = req.requireUser()
        val bag = state.get("bag", req.id("propBagId"))
        if (bag.int("userId") != u.int("id")) throw ApiError(404, "bag ${bag.int("id")} 不存在")
        if (bag.int("status") != 1) throw ApiError(4006, "该道具不可领取")
        if (req.str("accountNick").isBlank() || req.str("accountId").isBlank() || req.str("accountGameArea").isBlank()) throw ApiError(4007, "请填写完整的角色信息")
        val mobile = u.text("mobile")
        if (state.smsCodes[mobile] == null || state.smsCodes[mobile] != req.str("smsCode").trim()) throw ApiError(2001, "验证码错误")
        state.smsCodes.remove(mobile); state.smsSentAt.remove(mobile)
        bag["status"] = 2; bag["orderCreatedAt"] = seconds()
        listOf("accountNick", "accountId", "accountGameArea").forEach { bag[it] = req.str(it) }
        JsonObject()
    }
    on("/IFGetCustomerInfo") { SERVICE }

    // Forecasts: the matches with their bets (mine: only those the user bet on), and the user's bets.
    fun teamName(id: Int) = state.find("teams", id)?.text("name") ?: ""
    on("/IFGetForecastMatchList") { req ->
        val me = req.uid
        val mine = req.str("mine") == "true"
        val bets = state.table("bets")
        req.paged(state.table("matches").filter { m -> !mine || bets.any { it.int("matchId") == m.int("id") && it.int("userId") == me } }.map { m ->
            val mb = bets.filter { it.int("matchId") == m.int("id") }
            val my = mb.filter { it.int("userId") == me }
            Json.obj("aLogo" to state.find("teams", m.int("hostTeamId"))?.text("icon"), "aName" to teamName(m.int("hostTeamId")),
                "bLogo" to state.find("teams", m.int("guestTeamId"))?.text("icon"), "bName" to teamName(m.int("guestTeamId")),
                "betNum" to mb.map { it.int("userId") }.distinct().size, "betTargetA" to m.int("hostTeamId"), "betTargetB" to m.int("guestTeamId"),
                "box" to 0, "boxId" to 0, "categoryId" to 0, "categoryCode" to m.text("game"),
                "endBetAt" to if (m.int("status") == 0) startSeconds(m) else 0L, "endBetAtStr" to m.text("startTime"),
                "forecastMatchId" to m.int("id"), "forecastStatus" to m.int("status"), "gameplayId" to 1,
                "isBetA" to if (my.any { it.int("betTarget") == m.int("hostTeamId") }) 1 else 0, "isBetB" to if (my.any { it.int("betTarget") == m.int("guestTeamId") }) 1 else 0,
                "matchId" to m.int("id"), "matchStatus" to m.int("status"), "matchTime" to startSeconds(m), "tournamentId" to m.int("leagueId"),
                "tournamentName" to (state.find("leagues", m.int("leagueId"))?.text("name") ?: ""), "userBetValueSum" to my.sumOf { it.int("betValue") })
        })
    }
    on("/IFGetForecastRecList") { req ->
        val me = req.requireUid()
        req.paged(state.table("bets").filter { it.int("userId") == me }.reversed().map { b ->
            val m = state.get("matches", b.int("matchId"))
            val winner = if (m.int("status") == 2) (if (m.int("hostScore") > m.int("guestScore")) m.int("hostTeamId") else m.int("guestTeamId")) else 0
            Json.obj("aName" to teamName(m.int("hostTeamId")), "bName" to teamName(m.int("guestTeamId")), "betTarget" to b.int("betTarget"),
                "betValue" to b.int("betValue"), "betAward" to if (winner == b.int("betTarget")) b.int("betValue") * 19 / 10 else 0,
                "createdAt" to 0, "createdAtStr" to b.text("time"), "isWin" to if (winner == b.int("betTarget")) 1 else 0,
                "status" to if (m.int("status") == 2) 2 else 1, "teamName" to teamName(b.int("betTarget")), "title" to "比赛胜负",
                "matchId" to m.int("id"), "categoryCode" to m.text("game"), "winTeamName" to if (winner != 0) teamName(winner) else "")
        })
    }
}

private val SERVICE = Json.obj("contactType" to "QQ", "contactValue" to "800800800")

private fun seconds() = (System.currentTimeMillis() / 1000).toInt()

/** Changes [u]'s balances and records it (getType 1 smelt, 2 smelt refund, 3 bet). */
fun ServerState.spend(u: JsonObject, ore: Int, crystal: Int, type: Int, typeStr: String) {
    u["ore"] = u.int("ore") + ore; u["crystal"] = u.int("crystal") + crystal
    insert("currencyRecs", Json.obj("userId" to u.int("id"), "oreChangeNum" to ore, "crystalChangeNum" to crystal, "getType" to type,
        "getId" to 0, "typeStr" to typeStr, "timeStr" to now(), "createdAt" to (System.currentTimeMillis() / 1000).toInt()))
}
