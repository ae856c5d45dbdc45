// Replacement server (stands in for the app's backend): the smelt area (SmeltUrlService):
// balances, the props on offer, smelting (ore and crystal spent, a chance rising with the ore
// put in, part returned on failure), the bag and the balance records.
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
            state.insert("bag", Json.obj("userId" to user.int("id"), "propId" to prop.int("id"), "status" to 1, "time" to now()))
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
                "Ore" to p.int("BaseOre"), "Crystal" to p.int("BaseCrystal"), "CreatedAt" to 0, "OrderCreatedAt" to 0, "DeliveredAt" to 0, "ExpirationTime" to 0,
                "expirationTimeStr" to "", "AccountGameArea" to "", "AccountNick" to "", "ConsumingAccountId" to "", "ConsumingId" to 0)
        })
    }
    on("/IFGetCurrencyRecList") { req -> val me = req.requireUid(); req.paged(state.table("currencyRecs").filter { it.int("userId") == me }.reversed()) }
}

/** Changes [u]'s balances and records it (getType 1 smelt, 2 smelt refund, 3 bet). */
fun ServerState.spend(u: JsonObject, ore: Int, crystal: Int, type: Int, typeStr: String) {
    u["ore"] = u.int("ore") + ore; u["crystal"] = u.int("crystal") + crystal
    insert("currencyRecs", Json.obj("userId" to u.int("id"), "oreChangeNum" to ore, "crystalChangeNum" to crystal, "getType" to type,
        "getId" to 0, "typeStr" to typeStr, "timeStr" to now(), "createdAt" to (System.currentTimeMillis() / 1000).toInt()))
}
