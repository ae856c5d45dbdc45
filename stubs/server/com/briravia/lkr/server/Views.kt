// Replacement server (stands in for the app's backend): shared helpers for all areas. Relations
// (follows, collects, stances, shields, likes) are sets of "userId:subjectId"; rows are shown to
// the app in the shapes its Bo classes read (one view may carry the field names of several Bos).
package com.briravia.lkr.server

import com.google.gson.JsonObject
import java.text.SimpleDateFormat
import java.util.Date

/** The logged-in user's id, or null. */
val Req.uid: Int? get() = user?.int("id")
fun Req.requireUid(): Int = requireUser().int("id")

/** True when [uid] is in relation [name] with [id]. */
fun ServerState.has(name: String, uid: Int?, id: Any) = uid != null && "$uid:$id" in set(name)
/** How many users are in relation [name] with [id]. */
fun ServerState.count(name: String, id: Any) = set(name).count { it.substringAfter(':') == id.toString() }
/** Ids [uid] is in relation [name] with, latest first. */
fun ServerState.ids(name: String, uid: Int?): List<Int> =
    set(name).filter { it.startsWith("$uid:") }.map { it.substringAfter(':').toInt() }.reversed()
/** Users in relation [name] with [id], latest first. */
fun ServerState.holders(name: String, id: Any): List<Int> =
    set(name).filter { it.substringAfter(':') == id.toString() }.map { it.substringBefore(':').toInt() }.reversed()

/** Shield modules by shieldedType (SubjectTypeInt). */
val shieldModules = mapOf(1 to "prefecture", 2 to "topic", 3 to "user")

fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())
fun Req.id(vararg keys: String): Int = keys.firstNotNullOfOrNull { k -> int(k).takeIf { has(k) } } ?: 0
fun Req.keyword(): String = listOf("keyWord", "keyword", "param", "key").map { str(it) }.firstOrNull { it.isNotEmpty() } ?: ""

/** An add and a cancel path that put the user in or out of relation [name] with the id [key] reads. */
fun Router.relation(add: String, cancel: String, name: (Req) -> String, key: (Req) -> Int, reply: (Req, Int) -> Any? = { _, _ -> Unit }) {
    for ((path, on) in listOf(add to true, cancel to false)) on(path) { req ->
        val id = key(req)
        req.state.toggle(name(req), "${req.requireUid()}:$id", on)
        reply(req, id)
    }
}

fun Req.userView(u: JsonObject): JsonObject {
    val id = u.int("id")
    val fans = state.count("follow:user", id)
    val posts = state.table("posts").count { it.int("userId") == id }
    return Json.obj("id" to id, "icon" to u.text("avatarUrl"), "name" to u.text("nickname"), "nickname" to u.text("nickname"),
        "gender" to u.int("sex"), "fansCount" to fans, "fans" to fans, "postCount" to posts, "topicCount" to posts,
        "followState" to if (state.has("follow:user", uid, id)) 1 else 0, "isShield" to if (state.has("shield:user", uid, id)) 1 else 0,
        "remark" to u.text("remark"), "background" to u.text("background"))
}

fun Req.userView(id: Int): JsonObject = userView(state.find("users", id) ?: Json.obj("id" to id, "nickname" to "已注销"))

fun Req.sectionView(s: JsonObject): JsonObject = s.deepCopy().apply {
    val id = s.int("id")
    this["fansCount"] = s.int("fansCount") + state.count("follow:prefecture", id)
    this["postCount"] = state.table("posts").count { it.int("sectionId") == id }
    this["isFollow"] = if (state.has("follow:prefecture", uid, id)) 1 else 0
    this["followState"] = get("isFollow")
    this["title"] = s.text("name")
}

/** Topic in the fields of TopicBo and of the hot/search/select topic helpers. */
fun Req.topicView(t: JsonObject): JsonObject = t.deepCopy().apply {
    val id = t.int("id")
    val fans = t.int("fansCount") + state.count("follow:topic", id)
    val posts = state.table("posts").count { it.int("topicId") == id }
    this["fansCount"] = fans; this["fans"] = fans
    this["postCount"] = posts; this["topicCount"] = posts
    this["isFollow"] = if (state.has("follow:topic", uid, id)) 1 else 0
    this["followState"] = get("isFollow")
    this["title"] = t.text("name"); this["icon"] = t.text("cover"); this["hot"] = t.int("hotCount")
    this["isHot"] = if (t.int("hotCount") >= 500) 1 else 0
}

fun Req.declares(postId: Int): List<JsonObject> = state.table("declares").map { d ->
    d.deepCopy().apply { this["count"] = state.count("declare:$postId", d.int("id")) }
}

/** Post in the fields of PostBo (and MainPostHelper, SearchPostHelper). */
fun Req.postView(p: JsonObject): JsonObject = p.deepCopy().apply {
    val id = p.int("id")
    val author = state.find("users", p.int("userId"))
    this["user"] = author?.let { userView(it) }
    this["name"] = author?.text("nickname"); this["icon"] = author?.text("avatarUrl")
    this["section"] = state.find("sections", p.int("sectionId"))?.let { sectionView(it) }
    this["topic"] = state.find("topics", p.int("topicId"))?.let { topicView(it) }
    val comments = state.table("comments").count { it.int("postId") == id }
    this["commentNum"] = comments; this["commentCount"] = comments
    this["collectCount"] = p.int("collectCount") + state.count("collect", id)
    this["collectState"] = if (state.has("collect", uid, id)) 1 else 0
    val declares = declares(id)
    this["declares"] = declares
    this["declareCount"] = declares.sumOf { it.int("count") }
    this["myDeclareId"] = state.ids("declare:$id", uid).firstOrNull() ?: 0
}

/** Posts the viewer may see (not from shielded users, sections or topics), newest first. */
fun Req.posts(filter: (JsonObject) -> Boolean = { true }): List<JsonObject> {
    val me = uid
    return state.table("posts").filter { p ->
        filter(p) && !state.has("shield:user", me, p.int("userId")) && !state.has("shield:prefecture", me, p.int("sectionId")) &&
            !state.has("shield:topic", me, p.int("topicId"))
    }.sortedByDescending { it.int("id") }
}

fun Req.pagedPosts(filter: (JsonObject) -> Boolean = { true }) = paged(posts(filter).map { postView(it) })

/** Game codes as the app's game type ints (getGameIcon). */
val gameTypes = mapOf("lol" to 1, "dota" to 2, "csgo" to 3)

fun Req.teamView(t: JsonObject): JsonObject = t.deepCopy().apply {
    val id = t.int("id")
    this["logo"] = t.text("icon"); this["teamClub"] = t.text("club"); this["type"] = gameTypes[t.text("game")] ?: 0
    this["fans"] = state.count("follow:team", id); this["followState"] = if (state.has("follow:team", uid, id)) 1 else 0
}

fun Req.playerView(p: JsonObject): JsonObject = p.deepCopy().apply {
    val id = p.int("id")
    this["teamName"] = state.find("teams", p.int("teamId"))?.text("name") ?: ""; this["location"] = p.text("pos")
    this["type"] = gameTypes[p.text("game")] ?: 0
    this["fans"] = state.count("follow:player", id); this["followState"] = if (state.has("follow:player", uid, id)) 1 else 0
}

val matchStatusNames = listOf("未开始", "进行中", "已结束")

/** When the match starts, in seconds. */
fun startSeconds(m: JsonObject) = runCatching { SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(m.text("startTime")).time / 1000 }.getOrDefault(0L)

/** Match in the fields of the home's MatchHelper (home/away teams with logo, name, score). */
fun Req.hotMatchView(m: JsonObject): JsonObject {
    fun side(team: String, score: String) = state.find("teams", m.int(team)).let { Json.obj("logo" to it?.text("icon"), "name" to it?.text("name"), "score" to m.int(score)) }
    val start = m.text("startTime")
    return Json.obj("id" to m.int("id"), "status" to m.int("status"), "statusName" to matchStatusNames.getOrElse(m.int("status")) { "" },
        "home" to side("hostTeamId", "hostScore"), "away" to side("guestTeamId", "guestScore"), "type" to m.text("game"),
        "leagueName" to state.find("leagues", m.int("leagueId"))?.text("name"), "rule" to "BO${m.int("bo")}", "stageName" to "",
        "date" to start.substring(5, 10), "time" to start.substring(11, 16))
}
