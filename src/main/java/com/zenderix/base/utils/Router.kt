package com.zenderix.base.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.zenderix.base.view.WebActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

/**
 * Only http(s) and inkr URIs are handled; any other scheme, a foreign host or a path with neither a
 * route nor a handler is silently ignored.
 */
fun Context.openUri(uri: Uri) {
	when (uri.scheme) {
		"http", "https" -> startActivity(Intent(this, WebActivity::class.java).apply {
			putExtra("URL", uri.toString())
		})
		"inkr" -> if (uri.host == Router.instance.packageName) {
			// A handler (a suspend function) runs off the main thread with the link's query.
			handlers[uri.path]?.let { GlobalScope.launch(Dispatchers.IO) { it(parseQuery(uri.query ?: "")!!) } }
			val clazz = Router.instance.routes[uri.path] ?: return
			startActivity(Intent(this, clazz).apply {
				// Every query value is passed as a String extra.
				parseQuery(uri.query ?: "")?.forEach { putExtra(it.key, it.value) }
			})
		}
	}
}

@Suppress("SpellCheckingInspection")
fun Context.openUrl(url: String) {
    val uri = Uri.parse(url)
    openUri(uri)
}

class Router {
	var appContext: Context? = null
	var packageName: String? = null
	var routes = mutableMapOf<String, Class<out Any>>()

	/**
	 * Must run before openUri, otherwise packageName stays null and no inkr link matches.
	 */
	fun init(
		context: Context, build: Router.() -> Unit
	) {
		appContext = context
		packageName = context.applicationInfo.packageName
		build(this)
	}

	fun addRoute(p: Pair<String, Class<out Any>>) {
		routes[p.first] = p.second
	}

	fun Pair<String, Class<out Any>>.addRouteExtension() {
		addRoute(this)
	}

	@JvmName("addHandler")
	fun Pair<String, suspend (Map<String, String>) -> Any?>.addHandler() {
		// Handlers go into the top-level map shared by all Router instances, which openUri reads.
		handlers[first] = second
	}

	@JvmName("addHandlerPair")
	fun addHandler(p: Pair<String, suspend (Map<String, String>) -> Any?>) = p.addHandler()

	companion object {
		val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED, ::Router)

		fun getInstanceLazy() = instance
	}
}

var handlers = mutableMapOf<String, suspend (Map<String, String>) -> Any?>()

/**
 * Example: "a=1&b&c=x=y" gives {a=1, b="", c=x}; values are not URL-decoded, and "" yields
 * {""=""}.
 */
fun parseQuery(source: String): HashMap<String, String>? {
	var index: Array<String>
	val query = source.split("&".toRegex()).toTypedArray()
	val map = HashMap<String, String>()
	for (value in query) {
		index = value.split("=".toRegex()).toTypedArray()
		if (index.size >= 2) {
			map[index[0]] = index[1]
		} else {
			map[index[0]] = ""
		}
	}
	return map
}
