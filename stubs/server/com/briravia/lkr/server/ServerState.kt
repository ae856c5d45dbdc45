// Replacement server (stands in for the app's backend): all state, in memory, seeded from the
// class-path file seed.json (stubs/server/data/seed.json).
package com.briravia.lkr.server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.util.UUID
import java.util.concurrent.atomic.AtomicInteger

/** A file kept from an upload, served back at /files/<id>/<name>. */
class StoredFile(val id: String, val name: String, val contentType: String, val bytes: ByteArray, val ownerId: Int?)

/**
 * Tables are lists of JSON rows, named as in seed.json (users, channels, sections, topics, posts,
 * comments, teams, players, leagues, matches, smeltItems); every row has an int "id". Relations
 * and flags (follows, collects, likes...) go in named sets of strings via [set].
 */
class ServerState(seedResource: String = "/seed.json") {
    val tables = LinkedHashMap<String, MutableList<JsonObject>>()
    /** token -> user id. */
    val tokens = HashMap<String, Int>()
    /** Uploaded files by id. */
    val files = LinkedHashMap<String, StoredFile>()
    /** mobile -> last SMS code the server made (it stands in for the SMS gateway). */
    val smsCodes = HashMap<String, String>()
    /** mobile -> when its code was made (codes last five minutes). */
    val smsSentAt = HashMap<String, Long>()
    /** The server's URL (set when it starts), for links to files it serves. */
    var baseUrl = ""
    /** When each member went into its set ("name:member" -> time), e.g. when a block was made. */
    val addedAt = HashMap<String, String>()
    /** The Android release cfg.json offers (none by default; a test sets a newer one). */
    var androidVersionCode = 0
    var androidVersionName = ""
    private val sets = HashMap<String, MutableSet<String>>()
    private val fileIds = AtomicInteger()

    init {
        val text = ServerState::class.java.getResourceAsStream(seedResource)?.use { String(it.readBytes(), Charsets.UTF_8) }
            ?: error("seed $seedResource not on the class path")
        val seed = JsonParser.parseString(text).asJsonObject
        for ((name, value) in seed.entrySet()) {
            when {
                value.isJsonArray -> tables[name] = value.asJsonArray.map { it.asJsonObject }.toMutableList()
                name == "tokens" -> value.asJsonObject.entrySet().forEach { (t, id) -> tokens[t] = id.asInt }
            }
        }
    }

    fun table(name: String): MutableList<JsonObject> = tables.getOrPut(name) { ArrayList() }

    fun find(table: String, id: Int): JsonObject? = table(table).firstOrNull { it.get("id")?.asInt == id }

    /** The row, or ApiError(404) naming what is missing. */
    fun get(table: String, id: Int): JsonObject = find(table, id) ?: throw ApiError(404, "$table $id 不存在")

    fun nextId(table: String): Int = (table(table).maxOfOrNull { it.get("id")?.asInt ?: 0 } ?: 0) + 1

    /** Adds [row] with the next id (unless it has one) and returns it. */
    fun insert(table: String, row: JsonObject): JsonObject {
        if (!row.has("id")) row.addProperty("id", nextId(table))
        table(table).add(row)
        return row
    }

    /** Rows whose [fields] contain [keyword], ignoring case. */
    fun search(table: String, keyword: String, vararg fields: String): List<JsonObject> =
        table(table).filter { row -> fields.any { f -> row.text(f).contains(keyword, ignoreCase = true) } }

    fun userByToken(token: String): JsonObject? = tokens[token]?.let { find("users", it) }

    /** Logs [userId] in: a new token that maps to the user. */
    fun login(userId: Int): String = UUID.randomUUID().toString().replace("-", "").also { tokens[it] = userId }

    fun logout(token: String) { tokens.remove(token) }

    fun set(name: String): MutableSet<String> = sets.getOrPut(name) {
        object : LinkedHashSet<String>() { override fun add(element: String) = super.add(element).also { if (it) addedAt["$name:$element"] = now() } }
    }

    /** Flips [member] in set [name]; true when it is now in. */
    fun toggle(name: String, member: Any, on: Boolean? = null): Boolean {
        val s = set(name)
        val key = member.toString()
        val want = on ?: (key !in s)
        if (want) s.add(key) else s.remove(key)
        return want
    }

    fun addFile(name: String, contentType: String, bytes: ByteArray, ownerId: Int?): StoredFile {
        val id = "f" + fileIds.incrementAndGet()
        return StoredFile(id, name.ifEmpty { "file" }, contentType, bytes, ownerId).also { files[id] = it }
    }
}

fun JsonObject.text(key: String): String = get(key)?.takeUnless { it.isJsonNull }?.let { if (it.isJsonPrimitive) it.asString else it.toString() } ?: ""
fun JsonObject.int(key: String, def: Int = 0): Int = get(key)?.takeUnless { it.isJsonNull }?.let { runCatching { it.asInt }.getOrNull() } ?: def
operator fun JsonObject.set(key: String, value: Any?) = add(key, Json.gson.toJsonTree(value))
