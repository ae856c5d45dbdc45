// Replacement server: stands in for the app's backend, which cannot be had. Plain JDK HttpServer
// on 127.0.0.1; every reply is the app's envelope {code, message, data}, code 0 on success.
package com.briravia.lkr.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress

/**
 * Start with [start] (port 0 picks a free one), point the app's host setting at [url], [stop] at
 * the end. [state] is the in-memory data the endpoints read and change; [router] holds them.
 * Each area adds its endpoints in its own file as `fun Router.xxxEndpoints(server)`, listed in
 * [areas].
 */
class ReplacementServer(seedResource: String = "/seed.json") {
    val state = ServerState(seedResource)
    val router = Router()
    /** Paths asked for that no endpoint answers, in order (also logged to stderr). */
    val unknownPaths: MutableList<String> = java.util.Collections.synchronizedList(ArrayList())
    private var server: HttpServer? = null

    private val areas: List<Router.(ReplacementServer) -> Unit> = listOf(
        { baseEndpoints(it) },
        { postEndpoints(it) },
        { homeEndpoints(it) },
        { communityEndpoints(it) },
        { userEndpoints(it) },
        { matchEndpoints(it) },
        { smeltEndpoints(it) },
        { dataEndpoints(it) },
    )

    init {
        areas.forEach { router.it(this) }
    }

    val port: Int get() = server?.address?.port ?: error("server not started")
    val url: String get() = "http://127.0.0.1:$port/"

    fun start(port: Int = 0): ReplacementServer {
        val s = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0)
        s.createContext("/") { exchange -> try { dispatch(exchange) } finally { exchange.close() } }
        s.executor = null
        s.start()
        server = s
        state.baseUrl = url
        return this
    }

    fun stop() {
        server?.stop(0)
        server = null
    }

    private fun dispatch(exchange: HttpExchange) {
        val path = exchange.requestURI.rawPath
        val reply: Any? = try {
            val body = exchange.requestBody.readBytes()
            val req = Req.parse(exchange.requestMethod, path, exchange.requestURI.rawQuery,
                exchange.requestHeaders.getFirst("Content-Type"), body, state)
            val handler = router.find(path) ?: run {
                unknownPaths.add(path)
                System.err.println("[server] no endpoint: ${exchange.requestMethod} $path ${req.params}")
                throw ApiError(404, "no endpoint: $path")
            }
            // One request at a time against the state.
            val data = synchronized(state) { handler(req) }
            if (data is Raw) data else Json.envelope(0, "success", data.takeUnless { it == Unit })
        } catch (e: ApiError) {
            Json.envelope(e.code, e.message ?: "error", null)
        } catch (e: Exception) {
            System.err.println("[server] $path failed: $e")
            e.printStackTrace()
            Json.envelope(500, e.toString(), null)
        }
        val raw = reply as? Raw ?: Raw("application/json; charset=utf-8", (reply as String).toByteArray(Charsets.UTF_8))
        exchange.responseHeaders.add("Content-Type", raw.contentType)
        exchange.sendResponseHeaders(raw.status, if (raw.bytes.isEmpty()) -1 else raw.bytes.size.toLong())
        if (raw.bytes.isNotEmpty()) exchange.responseBody.write(raw.bytes)
    }
}

/** Starts the server on the port given as the first argument (default 8089) and prints its URL. */
fun main(args: Array<String>) {
    val server = ReplacementServer().start(args.firstOrNull()?.toIntOrNull() ?: 8089)
    println(server.url)
}
