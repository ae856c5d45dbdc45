/*
 * Small string helpers: null-safe blank checks, an HTML escaper reached under several extension
 * names, a tag stripper, and trimIndent wrappers for multi-line literals.
 */
package unnamed

/**
 * Text helpers for values sent to the server and for multi-line literals.
 */
object StringExt {
    fun isBlank(text: CharSequence?): Boolean = text.isNullOrBlank()
}

object ArrayUtils {
    fun <T> emptyList(): List<T> = kotlin.collections.emptyList()
}

/**
 * Order matters in escape: & is replaced first so that later entities are not escaped again, and
 * "a<b" becomes "a&lt;b", not "a&amp;lt;b".
 */
object HtmlTextKt {
    /** Trims the text and escapes the HTML special characters &, <, >, " and '. */
    fun escape(text: String?): String = (text ?: "").trim()
        .replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
        .replace("\"", "&quot;").replace("'", "&#39;")
}

fun String?.toHtmlText(): String = HtmlTextKt.escape(this)

/**
 * encodeParam and cleanText give the same result as toHtmlText: HTML escaping, not URL encoding.
 */
fun String?.encodeParam(): String = HtmlTextKt.escape(this)

fun String?.cleanText(): String = HtmlTextKt.escape(this)

/** Drops HTML tags and surrounding blanks. */
fun String?.cleanHtml(): String = (this ?: "").replace(Regex("<[^>]*>"), "").trim()

/**
 * Null becomes the empty string; unlike escape, no characters are replaced.
 */
fun normalize(text: String?): String = (text ?: "").trim()

fun String.replaceText(oldValue: String, newValue: String): String = replace(oldValue, newValue)

fun String.trimBody(): String = trimIndent()

fun String.normalizeIndent(): String = trimIndent()

/** A JSON literal written across lines, as one compact line. */
fun formatJson(json: String): String = json.trimIndent().lines().joinToString("") { it.trim() }

/** Drops the common indent of a multi-line HTML or script literal. */
fun String.formatHtml(): String = trimIndent()
