// Replacement server (stands in for the app's backend, which cannot be had): request parsing,
// the reply envelope and the router.
package com.briravia.lkr.server

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.net.URLDecoder

/** A business error: answered as {code, message, data: null}; code is never 0. */
class ApiError(val code: Int, message: String) : RuntimeException(message)

/** A reply written as is, outside the envelope (served files). */
class Raw(val contentType: String, val bytes: ByteArray, val status: Int = 200)

/** One uploaded file part, kept in memory. */
class Part(val field: String, val fileName: String, val contentType: String, val bytes: ByteArray)

/**
 * One request. [params] merges, later winning: query string, form fields (url-encoded or
 * multipart text parts), the JSON body's top-level keys, and the keys inside its "Params" or
 * "params" (a JSON string or object), as RequestBodyBuilder nests them.
 */
class Req(val method: String, val path: String, val params: JsonObject, val parts: List<Part>, val state: ServerState) {
    fun has(key: String) = params.has(key) && !params.get(key).isJsonNull
    fun str(key: String, def: String = ""): String =
        if (has(key)) params.get(key).let { if (it.isJsonPrimitive) it.asString else it.toString() } else def
    fun int(key: String, def: Int = 0): Int = long(key, def.toLong()).toInt()
    fun long(key: String, def: Long = 0): Long =
        if (has(key)) (str(key).trim().toDoubleOrNull()?.toLong() ?: def) else def
    fun array(key: String): JsonArray? = params.get(key)?.let {
        when {
            it.isJsonArray -> it.asJsonArray
            it.isJsonPrimitive -> runCatching { JsonParser.parseString(it.asString).asJsonArray }.getOrNull()
            else -> null
        }
    }

    val token: String? get() = str("stk").ifEmpty { null }
    /** The user whose token came as stk, or null. */
    val user: JsonObject? get() = token?.let { state.userByToken(it) }
    /** The logged-in user, or ApiError 10001 (the app sends such replies to its login page). */
    fun requireUser(): JsonObject = user ?: throw ApiError(10001, "请先登录")

    /** Page from 1 (0 or less reads as 1) and pageSize (default 10). */
    val page: Int get() = int("page", 1).coerceAtLeast(1)
    val pageSize: Int get() = int("pageSize", 10).let { if (it > 0) it else 10 }

    /** {list, page, pageSize, count} for this request's page of [items]; count is the total. */
    fun paged(items: List<Any?>): JsonObject = paged(items, page, pageSize)

    companion object {
        fun paged(items: List<Any?>, page: Int, pageSize: Int): JsonObject {
            val from = ((page - 1).toLong() * pageSize).coerceAtMost(items.size.toLong()).toInt()
            val to = (from + pageSize).coerceAtMost(items.size)
            return JsonObject().apply {
                add("list", Json.gson.toJsonTree(items.subList(from, to)))
                addProperty("page", page)
                addProperty("pageSize", pageSize)
                addProperty("count", items.size)
            }
        }

        fun parse(method: String, path: String, query: String?, contentType: String?, body: ByteArray, state: ServerState): Req {
            val params = JsonObject()
            val parts = ArrayList<Part>()
            decodeForm(query, params)
            val type = contentType?.lowercase() ?: ""
            when {
                type.startsWith("multipart/") -> parseMultipart(contentType!!, body, params, parts)
                type.startsWith("application/x-www-form-urlencoded") -> decodeForm(String(body, Charsets.UTF_8), params)
                body.isNotEmpty() -> {
                    val text = String(body, Charsets.UTF_8).trim()
                    if (text.startsWith("{")) runCatching { JsonParser.parseString(text).asJsonObject }.getOrNull()?.let { mergeJson(it, params) }
                }
            }
            return Req(method, path, params, parts, state)
        }

        private fun mergeJson(json: JsonObject, into: JsonObject) {
            for ((k, v) in json.entrySet()) into.add(k, v)
            for (key in listOf("Params", "params")) {
                val nested = json.get(key) ?: continue
                val obj = when {
                    nested.isJsonObject -> nested.asJsonObject
                    nested.isJsonPrimitive -> runCatching { JsonParser.parseString(nested.asString).asJsonObject }.getOrNull()
                    else -> null
                } ?: continue
                for ((k, v) in obj.entrySet()) into.add(k, v)
            }
        }

        private fun decodeForm(text: String?, into: JsonObject) {
            if (text.isNullOrEmpty()) return
            for (pair in text.split('&')) {
                if (pair.isEmpty()) continue
                val i = pair.indexOf('=')
                val k = URLDecoder.decode(if (i < 0) pair else pair.substring(0, i), "UTF-8")
                val v = if (i < 0) "" else URLDecoder.decode(pair.substring(i + 1), "UTF-8")
                into.add(k, JsonPrimitive(v))
            }
        }

        private fun parseMultipart(contentType: String, body: ByteArray, params: JsonObject, parts: MutableList<Part>) {
            val boundary = contentType.split(';').map { it.trim() }
                .firstOrNull { it.startsWith("boundary=", ignoreCase = true) }
                ?.substringAfter('=')?.trim('"') ?: return
            // ISO-8859-1 keeps one char per byte, so indices map straight back onto the bytes.
            val text = String(body, Charsets.ISO_8859_1)
            val delimiter = "--$boundary"
            var pos = text.indexOf(delimiter)
            while (pos >= 0) {
                val start = pos + delimiter.length
                if (text.startsWith("--", start)) break
                val headersEnd = text.indexOf("\r\n\r\n", start)
                if (headersEnd < 0) break
                val next = text.indexOf("\r\n$delimiter", headersEnd + 4)
                if (next < 0) break
                val headers = text.substring(start, headersEnd).split("\r\n").filter { it.isNotBlank() }
                val disposition = headers.firstOrNull { it.startsWith("content-disposition", true) } ?: ""
                val name = Regex("""\bname="([^"]*)"""").find(disposition)?.groupValues?.get(1) ?: ""
                val fileName = Regex("""filename="([^"]*)"""").find(disposition)?.groupValues?.get(1)
                val partType = headers.firstOrNull { it.startsWith("content-type", true) }?.substringAfter(':')?.trim()
                val bytes = body.copyOfRange(headersEnd + 4, next)
                if (fileName != null) parts.add(Part(name, fileName, partType ?: "application/octet-stream", bytes))
                else params.addProperty(name, String(bytes, Charsets.UTF_8))
                pos = next + 2
            }
        }
    }
}

object Json {
    val gson = com.google.gson.GsonBuilder().serializeNulls().create()

    fun envelope(code: Int, message: String, data: Any?): String = gson.toJson(JsonObject().apply {
        addProperty("code", code)
        addProperty("message", message)
        add("data", gson.toJsonTree(data))
    })

    fun obj(vararg pairs: Pair<String, Any?>): JsonObject =
        JsonObject().apply { for ((k, v) in pairs) add(k, gson.toJsonTree(v)) }
}

typealias Handler = (Req) -> Any?

/**
 * Handlers by path, for any method. A handler returns the reply's data (anything Gson can write,
 * JsonElement too), a [Raw], or throws [ApiError]. Paths match without a trailing slash; when no
 * exact path matches, the [match] routes are tried in the order they were added.
 */
class Router {
    private val exact = HashMap<String, Handler>()
    private val matchers = ArrayList<Pair<(String) -> Boolean, Handler>>()

    fun on(path: String, handler: Handler) { exact[norm(path)] = handler }
    fun on(vararg paths: String, handler: Handler) = paths.forEach { on(it, handler) }
    fun match(test: (String) -> Boolean, handler: Handler) { matchers.add(test to handler) }
    fun prefix(prefix: String, handler: Handler) = match({ it.startsWith(prefix) }, handler)

    fun find(path: String): Handler? = exact[norm(path)] ?: matchers.firstOrNull { it.first(path) }?.second

    val paths: Set<String> get() = exact.keys

    private fun norm(path: String) = path.trimEnd('/').ifEmpty { "/" }
}
